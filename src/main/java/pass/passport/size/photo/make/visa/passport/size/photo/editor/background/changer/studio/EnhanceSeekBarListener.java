package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.widget.SeekBar;

/**
 * Feeds the seek bar value to filterAdjuster and shows the result in photoView.
 */
class EnhanceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final EnhanceActivity activity;

    EnhanceSeekBarListener(EnhanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // With no adjuster, photoView is not updated, but gpuImageView.requestRender() still runs.
        if (activity.filterAdjuster != null) {
            activity.filterAdjuster.adjust(i);
            activity.photoView.setImageBitmap(activity.gpuImageView.getGPUImage().getBitmapWithFilterApplied());
        }
        activity.gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
