// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageRGBFilter extends GPUImageFilter {
    public float red, green, blue;
    public GPUImageRGBFilter(float red, float green, float blue) { this.red = red; this.green = green; this.blue = blue; }
}
