// Replacement for an unknown straighten library (package com.b.a, class a): keeps a source photo
// and a preview of it turned by the current angle.
package com.b.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;

public class a {
    private static a instance;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private Bitmap source;
    private Bitmap preview;
    private float angle;

    public static a a() {
        if (instance == null) instance = new a();
        return instance;
    }

    /** Keeps src and returns the preview (same size, mutable) that setAngle redraws. */
    public Bitmap a(Bitmap src) {
        source = src;
        preview = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(preview), src);
        return preview;
    }

    public void setAngle(float deg) {
        angle = deg;
        Canvas canvas = new Canvas(preview);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        draw(canvas, source);
    }

    /** A new bitmap: src turned by the current angle, same size, transparent corners. */
    public Bitmap b(Bitmap src) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(out), src);
        return out;
    }

    private void draw(Canvas canvas, Bitmap src) {
        canvas.rotate(angle, src.getWidth() / 2f, src.getHeight() / 2f);
        canvas.drawBitmap(src, 0, 0, paint);
    }
}
