// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class af extends ah {
    public float exposure;
    public af(float exposure) { this.exposure = exposure; }
    public void setExposure(float exposure) { this.exposure = exposure; }
}
