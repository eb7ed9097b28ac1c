/*
 * Runnable that applies one drawable id to a FeatherActivity's image views. It reads the cut-out
 * from the static FeatherActivity.cutoutBitmap, so that field must be set before run is called.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

/**
 * Shows the chosen transparent-background pattern behind the cut-out, shows the cut-out, and sizes
 * the image's background layout (the part saved as the photo) to the cut-out.
 */
final class BackgroundSetupRunnable implements Runnable {
    final FeatherActivity activity;
    private final int drawableRes;

    BackgroundSetupRunnable(FeatherActivity featherActivity, int drawableRes) {
        activity = featherActivity;
        this.drawableRes = drawableRes;
    }

    @Override
    public void run() {
        // The pattern is scaled to screenWidth x availableHeight, not to the cut-out, so it fills
        // that area whatever the cut-out's size.
        activity.transparentBgImage.setImageBitmap(BitmapUtils.decodeResource(activity, drawableRes, activity.screenWidth, activity.availableHeight));
        activity.mainImage.setImageBitmap(FeatherActivity.cutoutBitmap);
        // The layout params are changed in place; requestLayout below is what makes the new size
        // take effect.
        activity.imageBackgroundLayout.getLayoutParams().width = FeatherActivity.cutoutBitmap.getWidth();
        activity.imageBackgroundLayout.getLayoutParams().height = FeatherActivity.cutoutBitmap.getHeight();
        activity.imageBackgroundLayout.requestLayout();
    }
}
