// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageWhiteBalanceFilter extends GPUImageFilter {
    public float temperature, tint;
    public GPUImageWhiteBalanceFilter(float temperature, float tint) { this.temperature = temperature; this.tint = tint; }
    public void setTemperature(float temperature) { this.temperature = temperature; }
}
