// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageTwoInputFilter extends GPUImageFilter {
    public Bitmap bitmap;
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
}
