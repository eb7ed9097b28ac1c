/*
 * Acts only when the user lets go of the seek bar: progress 0 sets EraserActivity.resultBitmap as
 * the cutout and shows it directly, and any other value passes that bitmap and the progress to
 * processImageAsync.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.widget.SeekBar;

final class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final FeatherActivity activity;

    FilterSeekBarListener(FeatherActivity featherActivity) {
        activity = featherActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getProgress() == 0) {
            FeatherActivity.cutoutBitmap = EraserActivity.resultBitmap;
            activity.mainImage.setImageBitmap(FeatherActivity.cutoutBitmap);
        } else {
            // The slider position becomes the intensity for processing; this listener does not
            // display the result itself.
            activity.processImageAsync(EraserActivity.resultBitmap, seekBar.getProgress());
        }
    }
}
