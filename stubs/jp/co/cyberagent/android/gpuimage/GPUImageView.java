// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** Shows the image as it is; the filter and ratio are only kept. */
public class GPUImageView extends ImageView {
    private final GPUImage gpuImage = new GPUImage();
    private GPUImageFilter filter;
    public float ratio;

    public GPUImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    /**
     * The real view resizes itself to this ratio.
     */
    public void setRatio(float ratio) { this.ratio = ratio; }
    public void setImage(Bitmap bitmap) { gpuImage.image = bitmap; setImageBitmap(bitmap); }
    /**
     * The real view draws the image through this filter.
     */
    public void setFilter(GPUImageFilter filter) { this.filter = filter; }
    public GPUImageFilter getFilter() { return filter; }
    public GPUImage getGPUImage() { return gpuImage; }
    public void requestRender() { invalidate(); }
    /** A copy of the image shown. */
    public Bitmap capture() throws InterruptedException { return gpuImage.image.copy(Bitmap.Config.ARGB_8888, true); }
}
