/*
 * Static bitmap helpers: dp-to-px conversion, fitting a bitmap into a box, two-pass sampled
 * decoding from a content Uri, decoding a resource to an exact size, alpha masking, and saving a
 * JPEG. loadBitmap first calls decodeBounds to read the size, then opens the Uri again to decode
 * the pixels.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        // 10 dp at density 2.75 is 27.5, which Math.round makes 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Border width in px for the seek bar's progress, which counts dp. */
    public static int getPadding(Context context, int progress) {
        return dpToPx(context, progress);
    }

    /** Scales up or down, keeping the ratio, so the bitmap fits in maxW x maxH touching one side. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxW, int maxH) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Compares the two aspect ratios by cross-multiplying in long, so large sizes cannot
        // overflow int. For 1000x500 into 400x400, 400000 > 200000, so the width is the limit and
        // the result is 400 x 200.
        if ((long) w * maxH > (long) h * maxW) {
            return Bitmap.createScaledBitmap(bitmap, maxW, Math.round((float) h * maxW / w), true);
        }
        // Height is the limit: 500x1000 into 400x400 gives 200 x 400.
        return Bitmap.createScaledBitmap(bitmap, Math.round((float) w * maxH / h), maxH, true);
    }

    public static BitmapFactory.Options decodeBounds(Uri uri, Context context) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only outWidth and outHeight are filled; no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        return options;
    }

    /** Decodes the Uri subsampled by a power of 2 while the longer side stays at least maxSide. */
    public static Bitmap loadBitmap(Uri uri, Context context, int maxSide) throws IOException {
        BitmapFactory.Options bounds = decodeBounds(uri, context);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // For longer = 4000 and maxSide = 1000: 2000 ≥ 1000 gives 2, 1000 ≥ 1000 gives 4, then 500
        // stops the loop, so the image decodes at 1000 on its longer side.
        while (longer / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        // The Uri is opened a second time because the bounds pass consumed the first stream.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream returns null for data it cannot decode; that becomes an IOException, so
        // callers handle one failure path.
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return bitmap;
    }

    /** The drawable scaled to exactly w x h. */
    public static Bitmap decodeResource(Context context, int resId, int w, int h) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** source's colours with mask's alpha; both are the same size. */
    public static Bitmap applyMask(Bitmap source, Bitmap mask) {
        // DST_IN keeps the copy's pixels and scales their alpha by the mask's alpha; the mask's
        // colours are not used.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        new Canvas(result).drawBitmap(mask, 0, 0, paint);
        return result;
    }

    /** A mutable ARGB_8888 copy. */
    public static Bitmap prepareBitmap(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Writes the bitmap as a JPEG named prefix + time into DCIM/Passport Photo, the folder the
     * gallery lists, and tells the media scanner.
     */
    public static File saveJpeg(Context context, Bitmap bitmap, String prefix) throws IOException {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Passport Photo");
        // mkdirs returns false when the folder already exists, so its result is not checked; if
        // the folder cannot be made, FileOutputStream throws FileNotFoundException.
        folder.mkdirs();
        File file = new File(folder, prefix + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the top of JPEG's 0–100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The scan is requested after try-with-resources has closed the stream, so it covers the
        // finished file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
