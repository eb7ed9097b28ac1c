/*
 * When the dialog closes, takes the bitmap from slot 0 of the shared array, stores it in the
 * static FeatherActivity.cutoutBitmap and shows it in the activity's main image view.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.DialogInterface;
import android.graphics.Bitmap;

final class BitmapResultDismissListener implements DialogInterface.OnDismissListener {
    final FeatherActivity activity;
    private final Bitmap[] bitmaps;

    BitmapResultDismissListener(FeatherActivity featherActivity, Bitmap[] results) {
        activity = featherActivity;
        bitmaps = results;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        FeatherActivity.cutoutBitmap = this.bitmaps[0];
        activity.mainImage.setImageBitmap(FeatherActivity.cutoutBitmap);
    }
}
