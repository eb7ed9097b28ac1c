// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

public class cu extends ah {
    public PointF center;
    public float[] color;
    public float start, end;
    public cu(PointF center, float[] color, float start, float end) { this.center = center; this.color = color; this.start = start; this.end = end; }
}
