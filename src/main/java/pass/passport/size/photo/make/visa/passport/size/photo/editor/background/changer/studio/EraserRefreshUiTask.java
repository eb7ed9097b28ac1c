/*
 * Runnable that calls EraserView's refresh, which is its undo, so running it steps back one edit.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

/**
 * Posted by EraserRefreshTask through runOnUiThread; calls eraserView.refresh().
 */
class EraserRefreshUiTask implements Runnable {
    final EraserRefreshTask owner;

    EraserRefreshUiTask(EraserRefreshTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Reaches the view through owner's activity field.
        owner.activity.eraserView.refresh();
    }
}
