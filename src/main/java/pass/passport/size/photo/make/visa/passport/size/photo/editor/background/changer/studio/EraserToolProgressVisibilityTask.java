/*
 * Runnable that applies a stored state value to the progressView of its owner's activity.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

/**
 * Same mapping as EraserProgressVisibilityTask: 1 shows progressView, 0 removes it, other values
 * do nothing.
 */
class EraserToolProgressVisibilityTask implements Runnable {
    final EraserToolListener owner;

    EraserToolProgressVisibilityTask(EraserToolListener owner, int state) {
        this.owner = owner;
        this.state = state;
    }

    /**
     * Fixed at construction, so each posted task applies the state it was created with.
     */
    private final int state;

    @Override
    public void run() {
        // Two separate checks; 0 and 1 exclude each other, so at most one runs.
        if (this.state == 0) {
            this.owner.activity.progressView.setVisibility(View.GONE);
        }
        if (this.state == 1) {
            this.owner.activity.progressView.setVisibility(View.VISIBLE);
        }
    }
}
