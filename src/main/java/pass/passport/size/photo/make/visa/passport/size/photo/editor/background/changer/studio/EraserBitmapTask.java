/*
 * Job that builds the eraser's working images from EnhanceActivity.sourceBitmap. It leaves a
 * fitted, unpadded copy in EraserActivity.sourceBitmap, with that copy's size in imageWidth and
 * imageHeight, and the padded, refitted image in originalBitmap. A null bitmap or a caught failure
 * sets importPending. After success or a caught failure the progress dialog is dismissed, so its
 * dismiss handler can either report the error or open the editor.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

/**
 * Copies EnhanceActivity.sourceBitmap, fits it to screenWidth x previewHeight, pads it by 42dp on every
 * side and fits it again; failures set importPending.
 */
class EraserBitmapTask implements Runnable {
    final EraserActivity activity;

    EraserBitmapTask(EraserActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.progressDialog = dialog;
    }

    private final ProgressDialog progressDialog;

    @Override
    public void run() {
        String message;
        try {
            // copy with mutable true gives a separate bitmap that can be drawn on, so work here
            // does not change the bitmap the enhance screen holds.
            this.activity.originalBitmap = EnhanceActivity.sourceBitmap.copy(EnhanceActivity.sourceBitmap.getConfig(), true);
            StringBuilder sb = new StringBuilder().append(this.activity.originalBitmap.getWidth()).append(" ").append(this.activity.screenWidth).append(" Resizing Image ");
            // needsResize feeds only the log message; the real test below also resizes images that
            // are smaller in both dimensions.
            boolean needsResize = this.activity.originalBitmap.getWidth() > this.activity.screenWidth || this.activity.originalBitmap.getHeight() > this.activity.previewHeight;
            message = sb.append(needsResize).append(" ").append(this.activity.originalBitmap.getHeight()).append(" ").append(this.activity.previewHeight).toString();
            Log.i("texting", message);
            // Resizes when the image exceeds the preview on either side or is smaller on both
            // sides. With a 1080x1500 preview, 2000x1000 and 500x700 are resized, but 1080x900 is
            // kept because its width already matches.
            if (this.activity.originalBitmap.getWidth() > this.activity.screenWidth || this.activity.originalBitmap.getHeight() > this.activity.previewHeight || this.activity.originalBitmap.getWidth() < this.activity.screenWidth && this.activity.originalBitmap.getHeight() < this.activity.previewHeight) {
                this.activity.originalBitmap = BitmapUtils.resizeBitmap(this.activity.originalBitmap, this.activity.screenWidth, this.activity.previewHeight);
            }
            // A null bitmap marks the import as failed and skips padding; the dialog is still
            // dismissed below.
            if (this.activity.originalBitmap == null) {
                this.activity.importPending = true;
            } else {
                // sourceBitmap and imageWidth/Height describe the fitted image before
                // padding.
                EraserActivity.sourceBitmap = this.activity.originalBitmap.copy(this.activity.originalBitmap.getConfig(), true);
                int paddingAmountDPunits = 42;
                // The padding is added on both sides, so each dimension grows by twice this value;
                // a 100 px padding turns 1000x1400 into 1200x1600.
                int widthHeightIncrement = BitmapUtils.dpToPx(this.activity, paddingAmountDPunits);
                EraserActivity.imageWidth = this.activity.originalBitmap.getWidth();
                EraserActivity.imageHeight = this.activity.originalBitmap.getHeight();
                // Surround the image with a transparent border
                Bitmap resizedLargerBitmap = Bitmap.createBitmap(this.activity.originalBitmap.getWidth() + widthHeightIncrement + widthHeightIncrement, this.activity.originalBitmap.getHeight() + widthHeightIncrement + widthHeightIncrement, this.activity.originalBitmap.getConfig());
                Canvas canvas = new Canvas(resizedLargerBitmap);
                canvas.drawColor(Color.TRANSPARENT);
                // Drawing at offset (pad, pad) leaves an equally wide empty border on all four
                // sides.
                canvas.drawBitmap(this.activity.originalBitmap, widthHeightIncrement, widthHeightIncrement, null);
                this.activity.originalBitmap = resizedLargerBitmap;
                // Padding makes an image that was fitted to one preview edge larger than the
                // preview, so it is scaled back using the same test.
                if (this.activity.originalBitmap.getWidth() > this.activity.screenWidth || this.activity.originalBitmap.getHeight() > this.activity.previewHeight || this.activity.originalBitmap.getWidth() < this.activity.screenWidth && this.activity.originalBitmap.getHeight() < this.activity.previewHeight) {
                    this.activity.originalBitmap = BitmapUtils.resizeBitmap(this.activity.originalBitmap, this.activity.screenWidth, this.activity.previewHeight);
                }
            }
            // After success the worker waits one second before the dialog is dismissed.
            Thread.sleep(1000L);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
            this.activity.importPending = true;
            this.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.importPending = true;
            this.progressDialog.dismiss();
        }
        // Dismissal fires the dismiss listener that reads importPending, so the flag must be set
        // before this line.
        this.progressDialog.dismiss();
    }
}
