package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

/**
 * Switches the eraser toolbar by state: 1, 2 and 4 replace descLayout with a single hint panel, while 3
 * and 5 move into or out of instructionLayout.
 */
class EraserToolSwitchTask implements Runnable {
    final EraserActivity activity;

    EraserToolSwitchTask(EraserActivity activity, int state) {
        this.activity = activity;
        this.state = state;
    }

    private final int state;

    @Override
    public void run() {
        // Each opened panel enables one button and disables another: 2 restore to erase, 1 auto
        // to zoom, 4 zoom to lasso, 3 erase to auto.
        if (this.state == 2) {
            this.activity.descLayout.setVisibility(View.GONE);
            // Stops any running animation on the panel being hidden.
            this.activity.descLayout.clearAnimation();
            this.activity.colorLayout.setVisibility(View.VISIBLE);
            this.activity.colorLayout.startAnimation(this.activity.scaleAnim);
            this.activity.eraseButtonLayout.startAnimation(this.activity.scaleAnim);
            this.activity.eraseButton.setEnabled(true);
            this.activity.restoreButton.setEnabled(false);
        }
        if (this.state == 1) {
            this.activity.descLayout.setVisibility(View.GONE);
            this.activity.descLayout.clearAnimation();
            this.activity.zoomLayout.setVisibility(View.VISIBLE);
            this.activity.zoomLayout.startAnimation(this.activity.scaleAnim);
            this.activity.zoomButtonLayout.startAnimation(this.activity.scaleAnim);
            this.activity.zoomButton.setEnabled(true);
            this.activity.autoButton.setEnabled(false);
        }
        if (this.state == 4) {
            this.activity.descLayout.setVisibility(View.GONE);
            this.activity.descLayout.clearAnimation();
            this.activity.lassoLayout.setVisibility(View.VISIBLE);
            this.activity.lassoLayout.startAnimation(this.activity.scaleAnim);
            this.activity.lassoButtonLayout.startAnimation(this.activity.scaleAnim);
            this.activity.lassoButton.setEnabled(true);
            this.activity.zoomButton.setEnabled(false);
        }
        // State 3 leaves instructionLayout for autoLayout2 and stops the row animations that
        // state 5 started.
        if (this.state == 3) {
            this.activity.instructionLayout.setVisibility(View.GONE);
            this.activity.instruction1Layout.clearAnimation();
            this.activity.instruction2Layout.clearAnimation();
            this.activity.insideCutLayout.clearAnimation();
            this.activity.outsideCutLayout.clearAnimation();
            this.activity.autoLayout2.setVisibility(View.VISIBLE);
            this.activity.autoLayout2.startAnimation(this.activity.scaleAnim);
            this.activity.autoButtonLayout.startAnimation(this.activity.scaleAnim);
            this.activity.autoButton.setEnabled(true);
            this.activity.eraseButton.setEnabled(false);
        }
        // State 5 shows instructionLayout, fades in its four rows, hides offsetSeekBarLayout and
        // lassoLayout, and stops lassoButton's animation.
        if (this.state == 5) {
            this.activity.descLayout.setVisibility(View.GONE);
            this.activity.descLayout.clearAnimation();
            this.activity.instructionLayout.setVisibility(View.VISIBLE);
            this.activity.instruction1Layout.startAnimation(this.activity.scaleAnim);
            this.activity.instruction2Layout.startAnimation(this.activity.scaleAnim);
            this.activity.insideCutLayout.startAnimation(this.activity.scaleAnim);
            this.activity.outsideCutLayout.startAnimation(this.activity.scaleAnim);
            this.activity.offsetSeekBarLayout.setVisibility(View.GONE);
            this.activity.lassoLayout.setVisibility(View.GONE);
            this.activity.lassoButton.clearAnimation();
        }
    }
}
