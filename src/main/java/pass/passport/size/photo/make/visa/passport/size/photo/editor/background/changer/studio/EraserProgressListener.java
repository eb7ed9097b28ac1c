package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

/**
 * onProgressUpdate calls switchToolState on the caller's thread; only visibility changes are posted
 * to the UI thread.
 */
class EraserProgressListener implements EraserProgressCallback {
    final EraserActivity activity;

    EraserProgressListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressUpdate(int code) {
        activity.switchToolState(code);
    }

    @Override
    public void onProgressVisibility(int state) {
        activity.runOnUiThread(new EraserProgressVisibilityTask(this, state));
    }
}
