// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class g extends ah {
    public float[] kernel;
    public void a(float[] kernel) { this.kernel = kernel; }
}
