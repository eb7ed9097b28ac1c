// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class ap extends ah {
    public float gamma;
    public ap(float gamma) { this.gamma = gamma; }
}
