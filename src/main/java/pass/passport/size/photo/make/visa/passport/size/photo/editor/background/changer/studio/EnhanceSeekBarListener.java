/*
 * Seek bar handler for the enhance screen. Each progress change goes to the current filter
 * adjuster, the filtered bitmap is copied into photoView, and the GPU view is asked to redraw.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.widget.SeekBar;

class EnhanceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final EnhanceActivity activity;

    EnhanceSeekBarListener(EnhanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With no adjuster, photoView is not updated, but gpuImageView.requestRender() still runs.
        if (activity.filterAdjuster != null) {
            activity.filterAdjuster.adjust(progress);
            // A filtered bitmap is produced on every change, so photoView shows the result while
            // the slider moves.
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
