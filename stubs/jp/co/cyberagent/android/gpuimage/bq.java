// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class bq extends ah {
    public float red, green, blue;
    public bq(float red, float green, float blue) { this.red = red; this.green = green; this.blue = blue; }
}
