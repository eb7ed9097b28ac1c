// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage;

import java.util.List;

public class ao extends ah {
    public final List<ah> filters;
    public ao(List<ah> filters) { this.filters = filters; }
}
