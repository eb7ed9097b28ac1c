/*
 * Seek bar handler that turns each progress change into an eraser brush radius and redraws
 * eraserView; changes that arrive before eraserView exists are ignored.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.widget.SeekBar;

class EraserRadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final EraserActivity activity;

    EraserRadiusSeekBarListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.eraserView != null) {
            // Adding 2 keeps the radius at 2 or more; progress 0 gives radius 2 and progress 30
            // gives 32.
            activity.eraserView.setRadius(progress + 2);
            activity.eraserView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
