// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class bh extends ah {
    public float intensity;
    public float[] color;
    public bh(float intensity, float[] color) { this.intensity = intensity; this.color = color; }
}
