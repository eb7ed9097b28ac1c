package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

/**
 * EraserView's reports to its activity; calls may come from any thread.
 */
interface EraserProgressCallback {
    /** code: the step just done (3 erase, 1 auto, 5 lasso closed, 2 restore). */
    void onProgressUpdate(int code);

    /** state: 1 long work starts, 0 it ended. */
    void onProgressVisibility(int state);
}
