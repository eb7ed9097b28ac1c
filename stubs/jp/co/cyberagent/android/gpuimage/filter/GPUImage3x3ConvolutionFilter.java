// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImage3x3ConvolutionFilter extends GPUImageFilter {
    public float[] kernel;
    public void setConvolutionKernel(float[] kernel) { this.kernel = kernel; }
}
