/*
 * Posted to the UI thread by EraserLoadingTask so that eraserView.finishLoading runs there, as
 * view work must.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

class EraserLoadingFinishTask implements Runnable {
    final EraserLoadingTask owner;

    EraserLoadingFinishTask(EraserLoadingTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.eraserView.finishLoading();
    }
}
