package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

/**
 * Sets the tbg drawable, decoded within screenWidth x previewHeight, as the background, then calls
 * importImage.
 */
class EraserBackgroundTask implements Runnable {
    final EraserActivity activity;

    EraserBackgroundTask(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tbgImage.setImageBitmap(BitmapUtils.decodeResource(activity, R.drawable.tbg, activity.screenWidth, activity.previewHeight));
        activity.importImage();
    }
}
