// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class bb extends ah {
    public float min, mid, max;
    public void a(float min, float mid, float max) { this.min = min; this.mid = mid; this.max = max; }
}
