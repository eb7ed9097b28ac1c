// A small replacement for the Android Image Cropper library's CropImageView, not the library:
// one crop window that a drag moves; no handles to resize it, no rotation.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The crop window in source pixels.
    private final RectF window = new RectF();
    private Bitmap bitmap;
    private boolean fixedRatio;
    private int ratioX, ratioY;
    private float lastX, lastY;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetWindow();
    }

    /** Fixes the window to x:y, the largest such window centred in the image. */
    public void setAspectRatio(int x, int y) {
        // A zero or negative x or y is not rejected here, while the library throws
        // IllegalArgumentException.
        fixedRatio = true;
        ratioX = x;
        ratioY = y;
        resetWindow();
    }

    /** Free window: the whole image. */
    public void clearAspectRatio() {
        fixedRatio = false;
        resetWindow();
    }

    /** The source pixels under the window, at source resolution; null without an image. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int left = Math.round(window.left), top = Math.round(window.top);
        return Bitmap.createBitmap(bitmap, left, top,
                Math.round(window.right) - left, Math.round(window.bottom) - top);
    }

    private void resetWindow() {
        if (bitmap != null) {
            float w = bitmap.getWidth(), h = bitmap.getHeight();
            float cw = fixedRatio ? Math.min(w, h * ratioX / ratioY) : w;
            float ch = fixedRatio ? cw * ratioY / ratioX : h;
            window.set((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
        }
        invalidate();
    }

    private float scale() {
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        float s = scale();
        canvas.translate((getWidth() - bitmap.getWidth() * s) / 2, (getHeight() - bitmap.getHeight() * s) / 2);
        canvas.scale(s, s);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.save();
        canvas.clipRect(window, Region.Op.DIFFERENCE);
        canvas.clipRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawColor(0x88000000);
        canvas.restore();
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(2 / s);
        canvas.drawRect(window, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        // A drag anywhere on the view moves the window, clamped to the image; the library moves it
        // only when the touch begins inside the window.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float s = scale();
            float dx = Math.max(-window.left, Math.min(bitmap.getWidth() - window.right, (event.getX() - lastX) / s));
            float dy = Math.max(-window.top, Math.min(bitmap.getHeight() - window.bottom, (event.getY() - lastY) / s));
            window.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
