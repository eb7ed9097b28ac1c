// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class bx extends ah {
    public float saturation;
    public bx(float saturation) { this.saturation = saturation; }
    public void setSaturation(float saturation) { this.saturation = saturation; }
}
