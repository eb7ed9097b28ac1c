/*
 * UI-thread Runnable posted by EraserProgressListener: state 0 hides progressView and state 1
 * shows it. Any other value leaves progressView unchanged.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

class EraserProgressVisibilityTask implements Runnable {
    final EraserProgressListener owner;

    EraserProgressVisibilityTask(EraserProgressListener owner, int state) {
        this.owner = owner;
        this.state = state;
    }

    private final int state;

    @Override
    public void run() {
        if (this.state == 0) {
            this.owner.activity.progressView.setVisibility(View.GONE);
        }
        if (this.state == 1) {
            this.owner.activity.progressView.setVisibility(View.VISIBLE);
        }
    }
}
