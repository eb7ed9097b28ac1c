// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.PointF;

public class GPUImageVignetteFilter extends GPUImageFilter {
    public PointF center;
    public float[] color;
    public float start, end;
    /**
     * Only stores the arguments in this stub; GPUImage's own constructor also hands them to the
     * vignette shader.
     */
    public GPUImageVignetteFilter(PointF center, float[] color, float start, float end) { this.center = center; this.color = color; this.start = start; this.end = end; }
}
