// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageOpacityFilter extends GPUImageFilter {
    public float opacity;
    public GPUImageOpacityFilter(float opacity) { this.opacity = opacity; }
}
