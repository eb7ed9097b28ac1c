// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class v extends ah {
    public float contrast = 1.0f;
    public v() { }
    public v(float contrast) { this.contrast = contrast; }
    public void setContrast(float contrast) { this.contrast = contrast; }
}
