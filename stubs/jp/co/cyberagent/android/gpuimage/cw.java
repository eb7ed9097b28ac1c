// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class cw extends ah {
    public float temperature, tint;
    public cw(float temperature, float tint) { this.temperature = temperature; this.tint = tint; }
    public void setTemperature(float temperature) { this.temperature = temperature; }
}
