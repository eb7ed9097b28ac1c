// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGammaFilter extends GPUImageFilter {
    public float gamma;
    public GPUImageGammaFilter(float gamma) { this.gamma = gamma; }
}
