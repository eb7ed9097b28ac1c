// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    public float brightness;
    public GPUImageBrightnessFilter(float brightness) { this.brightness = brightness; }
    public void setBrightness(float brightness) { this.brightness = brightness; }
}
