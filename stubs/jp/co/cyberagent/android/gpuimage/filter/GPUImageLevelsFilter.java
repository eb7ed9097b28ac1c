// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLevelsFilter extends GPUImageFilter {
    public float min, mid, max;
    public void setMin(float min, float mid, float max) { this.min = min; this.mid = mid; this.max = max; }
}
