// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class ay extends ah {
    public float hue;
    public ay(float hue) { this.hue = hue; }
}
