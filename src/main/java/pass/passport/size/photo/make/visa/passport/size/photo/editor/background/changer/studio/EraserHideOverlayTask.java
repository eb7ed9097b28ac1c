package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

/**
 * Only state 5 has an effect, making offsetSeekBarLayout GONE; other values are ignored.
 */
class EraserHideOverlayTask implements Runnable {
    final EraserToolListener owner;

    EraserHideOverlayTask(EraserToolListener owner, int state) {
        this.owner = owner;
        this.state = state;
    }

    private final int state;

    @Override
    public void run() {
        if (this.state == 5) {
            this.owner.activity.offsetSeekBarLayout.setVisibility(View.GONE);
        }
    }
}
