// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Shows the image as it is; the filter and ratio are only kept. */
public class GPUImageView extends ImageView {
    private final GPUImage gpuImage = new GPUImage();
    private ah filter;
    public float ratio;

    public GPUImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setRatio(float ratio) { this.ratio = ratio; }
    public void setImage(Bitmap bitmap) { gpuImage.image = bitmap; setImageBitmap(bitmap); }
    public void setFilter(ah filter) { this.filter = filter; }
    public ah getFilter() { return filter; }
    public GPUImage getGPUImage() { return gpuImage; }
    /** Request render. */
    public void a() { invalidate(); }
    /** Capture: a copy of the image shown. */
    public Bitmap b() throws InterruptedException { return gpuImage.image.copy(Bitmap.Config.ARGB_8888, true); }
}
