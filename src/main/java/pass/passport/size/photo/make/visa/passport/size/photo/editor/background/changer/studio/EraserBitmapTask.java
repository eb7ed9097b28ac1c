package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

/**
 * Copies EnhanceActivity.sourceBitmap, fits it to maxWidth x maxHeight, pads it by 42dp on every
 * side and fits it again; failures set importFailed.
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
            // A mutable copy with the same config, so later edits never touch the enhance result.
            this.activity.workingBitmap = EnhanceActivity.sourceBitmap.copy(EnhanceActivity.sourceBitmap.getConfig(), true);
            StringBuilder sb = new StringBuilder().append(this.activity.workingBitmap.getWidth()).append(" ").append(this.activity.maxWidth).append(" Resizing Image ");
            boolean needsResize = this.activity.workingBitmap.getWidth() > this.activity.maxWidth || this.activity.workingBitmap.getHeight() > this.activity.maxHeight;
            message = sb.append(needsResize).append(" ").append(this.activity.workingBitmap.getHeight()).append(" ").append(this.activity.maxHeight).toString();
            Log.i("texting", message);
            // Resizes when a side exceeds its max or both sides are below it; e.g. with max
            // 1080x1920, 2000x1000 and 500x800 are resized, 1080x900 is kept.
            if (this.activity.workingBitmap.getWidth() > this.activity.maxWidth || this.activity.workingBitmap.getHeight() > this.activity.maxHeight || this.activity.workingBitmap.getWidth() < this.activity.maxWidth && this.activity.workingBitmap.getHeight() < this.activity.maxHeight) {
                this.activity.workingBitmap = BitmapUtils.resizeBitmap(this.activity.workingBitmap, this.activity.maxWidth, this.activity.maxHeight);
            }
            // A null result counts as a failed import.
            if (this.activity.workingBitmap == null) {
                this.activity.importFailed = true;
            } else {
                // originalBitmap and originalWidth/Height describe the fitted image before
                // padding.
                EraserActivity.originalBitmap = this.activity.workingBitmap.copy(this.activity.workingBitmap.getConfig(), true);
                int paddingAmountDPunits = 42;
                // Each side grows by twice this amount, e.g. 126px turns 1000x1200 into 1252x1452.
                int widthHeightIncrement = BitmapUtils.dpToPx(this.activity, paddingAmountDPunits);
                EraserActivity.originalWidth = this.activity.workingBitmap.getWidth();
                EraserActivity.originalHeight = this.activity.workingBitmap.getHeight();
                // Surround the image with a transparent border
                Bitmap resizedLargerBitmap = Bitmap.createBitmap(this.activity.workingBitmap.getWidth() + widthHeightIncrement + widthHeightIncrement, this.activity.workingBitmap.getHeight() + widthHeightIncrement + widthHeightIncrement, this.activity.workingBitmap.getConfig());
                Canvas canvas = new Canvas(resizedLargerBitmap);
                canvas.drawColor(0);
                canvas.drawBitmap(this.activity.workingBitmap, widthHeightIncrement, widthHeightIncrement, null);
                this.activity.workingBitmap = resizedLargerBitmap;
                if (this.activity.workingBitmap.getWidth() > this.activity.maxWidth || this.activity.workingBitmap.getHeight() > this.activity.maxHeight || this.activity.workingBitmap.getWidth() < this.activity.maxWidth && this.activity.workingBitmap.getHeight() < this.activity.maxHeight) {
                    this.activity.workingBitmap = BitmapUtils.resizeBitmap(this.activity.workingBitmap, this.activity.maxWidth, this.activity.maxHeight);
                }
            }
            // Keeps the progress dialog up for one more second.
            Thread.sleep(1000L);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
            this.activity.importFailed = true;
            this.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.importFailed = true;
            this.progressDialog.dismiss();
        }
        // Dismissal fires the dismiss listener that reads importFailed, so the flag must be set
        // before this line.
        this.progressDialog.dismiss();
    }
}
