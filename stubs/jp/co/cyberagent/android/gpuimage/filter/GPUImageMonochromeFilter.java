// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageMonochromeFilter extends GPUImageFilter {
    public float intensity;
    public float[] color;
    public GPUImageMonochromeFilter(float intensity, float[] color) { this.intensity = intensity; this.color = color; }
}
