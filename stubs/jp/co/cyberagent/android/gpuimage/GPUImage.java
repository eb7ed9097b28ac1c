// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/** Holds the image shown; no effect is ever applied to it. */
public class GPUImage {
    Bitmap image;
    /**
     * The real method returns a new bitmap with the filter rendered into it.
     */
    public Bitmap getBitmapWithFilterApplied() { return image; }
}
