package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

/**
 * Sets the tbg drawable, decoded within maxWidth x maxHeight, as the background, then calls
 * initViews.
 */
class EraserBackgroundTask implements Runnable {
    final EraserActivity activity;

    EraserBackgroundTask(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backgroundView.setImageBitmap(BitmapUtils.decodeResource(activity, R.drawable.tbg, activity.maxWidth, activity.maxHeight));
        activity.initViews();
    }
}
