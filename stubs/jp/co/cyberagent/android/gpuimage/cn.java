// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class cn extends ah {
    public Bitmap bitmap;
    public void a(Bitmap bitmap) { this.bitmap = bitmap; }
}
