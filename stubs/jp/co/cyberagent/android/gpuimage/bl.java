// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class bl extends ah {
    public float opacity;
    public bl(float opacity) { this.opacity = opacity; }
}
