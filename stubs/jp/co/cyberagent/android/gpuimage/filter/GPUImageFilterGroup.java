// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    public final List<GPUImageFilter> filters;
    public GPUImageFilterGroup(List<GPUImageFilter> filters) { this.filters = filters; }
}
