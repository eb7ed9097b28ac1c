// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHueFilter extends GPUImageFilter {
    public float hue;
    public GPUImageHueFilter(float hue) { this.hue = hue; }
}
