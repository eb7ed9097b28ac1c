// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class aw extends ah {
    public float shadows, highlights;
    public aw(float shadows, float highlights) { this.shadows = shadows; this.highlights = highlights; }
}
