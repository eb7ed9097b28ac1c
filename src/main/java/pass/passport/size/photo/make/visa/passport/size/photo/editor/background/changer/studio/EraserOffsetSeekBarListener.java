/*
 * Seek bar handler that turns each progress change into an eraser offset and redraws eraserView;
 * changes that arrive before eraserView exists are ignored.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.widget.SeekBar;

class EraserOffsetSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final EraserActivity activity;

    EraserOffsetSeekBarListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.eraserView != null) {
            // Progress is shifted down by 150, so position 0 gives an offset of -150 and position
            // 150 gives 0.
            activity.eraserView.setOffset(progress - 150);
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
