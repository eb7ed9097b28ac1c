// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class ca extends ah {
    public float sharpness;
    public void a(float sharpness) { setSharpness(sharpness); }
    public void setSharpness(float sharpness) { this.sharpness = sharpness; }
}
