package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

/**
 * Both callbacks are posted to the UI thread; update value 5 hides offsetSeekBarLayout, and visibility uses 0
 * and 1.
 */
class EraserToolListener implements EraserProgressCallback {
    final EraserActivity activity;

    EraserToolListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressUpdate(int code) {
        activity.runOnUiThread(new EraserHideOverlayTask(this, code));
    }

    @Override
    public void onProgressVisibility(int state) {
        activity.runOnUiThread(new EraserToolProgressVisibilityTask(this, state));
    }
}
