package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

/**
 * Switches the eraser toolbar by state: 1, 2 and 4 replace mainPanel with a single panel, while 3
 * and 5 move into or out of panelFive.
 */
class EraserToolSwitchTask implements Runnable {
    final EraserActivity activity;

    EraserToolSwitchTask(EraserActivity activity, int i) {
        this.activity = activity;
        this.state = i;
    }

    private final int state;

    @Override
    public void run() {
        // Each opened panel enables one button and disables another: 2 restore to erase, 1 brush
        // to zoom, 4 zoom to finish, 3 erase to brush.
        if (this.state == 2) {
            this.activity.mainPanel.setVisibility(View.GONE);
            // Stops any running animation on the panel being hidden.
            this.activity.mainPanel.clearAnimation();
            this.activity.panelTwo.setVisibility(View.VISIBLE);
            this.activity.panelTwo.startAnimation(this.activity.fadeInAnimation);
            this.activity.sideImage2.startAnimation(this.activity.fadeInAnimation);
            this.activity.eraseButton.setEnabled(true);
            this.activity.restoreButton.setEnabled(false);
        }
        if (this.state == 1) {
            this.activity.mainPanel.setVisibility(View.GONE);
            this.activity.mainPanel.clearAnimation();
            this.activity.panelOne.setVisibility(View.VISIBLE);
            this.activity.panelOne.startAnimation(this.activity.fadeInAnimation);
            this.activity.sideImage1.startAnimation(this.activity.fadeInAnimation);
            this.activity.zoomButton.setEnabled(true);
            this.activity.brushButton.setEnabled(false);
        }
        if (this.state == 4) {
            this.activity.mainPanel.setVisibility(View.GONE);
            this.activity.mainPanel.clearAnimation();
            this.activity.panelFour.setVisibility(View.VISIBLE);
            this.activity.panelFour.startAnimation(this.activity.fadeInAnimation);
            this.activity.sideImage4.startAnimation(this.activity.fadeInAnimation);
            this.activity.finishButton.setEnabled(true);
            this.activity.zoomButton.setEnabled(false);
        }
        // State 3 leaves panelFive for panelThree and stops the toolRow animations that state 5
        // started.
        if (this.state == 3) {
            this.activity.panelFive.setVisibility(View.GONE);
            this.activity.toolRow1.clearAnimation();
            this.activity.toolRow2.clearAnimation();
            this.activity.toolRow3.clearAnimation();
            this.activity.toolRow4.clearAnimation();
            this.activity.panelThree.setVisibility(View.VISIBLE);
            this.activity.panelThree.startAnimation(this.activity.fadeInAnimation);
            this.activity.sideImage3.startAnimation(this.activity.fadeInAnimation);
            this.activity.brushButton.setEnabled(true);
            this.activity.eraseButton.setEnabled(false);
        }
        // State 5 shows panelFive, fades in its four tool rows, hides maskView and panelFour, and
        // stops finishButton's animation.
        if (this.state == 5) {
            this.activity.mainPanel.setVisibility(View.GONE);
            this.activity.mainPanel.clearAnimation();
            this.activity.panelFive.setVisibility(View.VISIBLE);
            this.activity.toolRow1.startAnimation(this.activity.fadeInAnimation);
            this.activity.toolRow2.startAnimation(this.activity.fadeInAnimation);
            this.activity.toolRow3.startAnimation(this.activity.fadeInAnimation);
            this.activity.toolRow4.startAnimation(this.activity.fadeInAnimation);
            this.activity.maskView.setVisibility(View.GONE);
            this.activity.panelFour.setVisibility(View.GONE);
            this.activity.finishButton.clearAnimation();
        }
    }
}
