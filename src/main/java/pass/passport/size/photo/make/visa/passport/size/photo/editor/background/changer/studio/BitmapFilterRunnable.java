/*
 * Runs the activity's composeSmoothedMask on the source bitmap with the given intensity, places
 * the result in slot 0 of the caller's array, then dismisses the progress dialog.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

final class BitmapFilterRunnable implements Runnable {
    final FeatherActivity activity;
    private final Bitmap bitmap;
    private final Bitmap[] bitmaps;
    private final ProgressDialog dialog;
    private final int intense;

    BitmapFilterRunnable(FeatherActivity featherActivity, Bitmap[] results, Bitmap source, int intensity, ProgressDialog progressDialog) {
        activity = featherActivity;
        bitmaps = results;
        bitmap = source;
        intense = intensity;
        dialog = progressDialog;
    }

    @Override
    public void run() {
        // The result is written before the dismiss so that a dismiss listener reading slot 0, such
        // as BitmapResultDismissListener, finds the new bitmap.
        this.bitmaps[0] = activity.composeSmoothedMask(this.bitmap, this.intense);
        this.dialog.dismiss();
    }
}
