/*
 * Turns the seek bar's progress into the straighten angle and passes it to the image processor. A
 * progress layout is shown while the thumb is being dragged.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;
import android.widget.SeekBar;

class StraightenSeekListener implements SeekBar.OnSeekBarChangeListener {
    final StraightenActivity activity;

    StraightenSeekListener(StraightenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seek bar's midpoint (45) means no rotation
        this.activity.straightenAngle = progress - 45;
        // Example: progress 60 gives an angle of 15, and progress 0 gives -45. The angle is stored
        // on the activity before it is handed to imageProcessor.
        this.activity.imageProcessor.setAngle(this.activity.straightenAngle);
        // postInvalidate asks for a redraw, and requestLayout also asks for a new measure and
        // layout pass for the image view.
        this.activity.imageView.postInvalidate();
        this.activity.imageView.requestLayout();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Shown for the whole drag and hidden again in onStopTrackingTouch.
        this.activity.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.progressLayout.setVisibility(View.GONE);
    }
}
