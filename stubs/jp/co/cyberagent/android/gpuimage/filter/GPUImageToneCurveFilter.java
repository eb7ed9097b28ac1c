// Stand-in for GPUImage: keeps the parameters, renders nothing.
package jp.co.cyberagent.android.gpuimage.filter;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class GPUImageToneCurveFilter extends GPUImageFilter {
    public byte[] curveFile;
    public void setFromCurveFileInputStream(InputStream input) {
        // The bytes are kept unparsed; the real filter reads curve points from them.
        try (InputStream in = input) { curveFile = in.readAllBytes(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
