// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageContrastFilter extends GPUImageFilter {
    /**
     * The library's no-argument constructor uses 1.2, not 1.0.
     */
    public float contrast = 1.0f;
    public GPUImageContrastFilter() { }
    public GPUImageContrastFilter(float contrast) { this.contrast = contrast; }
    public void setContrast(float contrast) { this.contrast = contrast; }
}
