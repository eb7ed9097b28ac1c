/*
 * Runs when the processing dialog closes. It shows the new sourceBitmap in both gpuImageView and
 * photoView, sizes the GPU view to the bitmap's pixel dimensions and puts the seek bar back to its
 * middle.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.DialogInterface;
import android.util.Log;

class EnhanceDismissListener implements DialogInterface.OnDismissListener {
    final EnhanceActivity activity;

    EnhanceDismissListener(EnhanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        float width = activity.sourceBitmap.getWidth();
        float height = activity.sourceBitmap.getHeight();
        Log.i("Output Size: ", new StringBuilder(String.valueOf(width)).append(" ").append(height).toString());
        // The ratio is width over height in floats, so a 1200x1600 bitmap gives 0.75.
        activity.gpuImageView.setRatio(width / height);
        activity.gpuImageView.setImage(activity.sourceBitmap);
        activity.gpuImageView.requestRender();
        activity.gpuImageView.getLayoutParams().width = (int) width;
        activity.gpuImageView.getLayoutParams().height = (int) height;
        activity.gpuImageView.postInvalidate();
        activity.gpuImageView.requestLayout();
        activity.photoView.setImageBitmap(activity.sourceBitmap);
        // The listener is removed before setProgress(50), so this reset does not call the filter
        // adjuster or redraw through the seek bar handler.
        activity.seekBar.setOnSeekBarChangeListener(null);
        activity.seekBar.setProgress(50);
    }
}
