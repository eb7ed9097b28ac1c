// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class l extends ah {
    public float brightness;
    public l(float brightness) { this.brightness = brightness; }
    public void setBrightness(float brightness) { this.brightness = brightness; }
}
