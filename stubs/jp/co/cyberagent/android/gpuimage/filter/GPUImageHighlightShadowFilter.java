// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    public float shadows, highlights;
    public GPUImageHighlightShadowFilter(float shadows, float highlights) { this.shadows = shadows; this.highlights = highlights; }
}
