// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {
    public float sharpness;
    public void setSharpness(float sharpness) { this.sharpness = sharpness; }
}
