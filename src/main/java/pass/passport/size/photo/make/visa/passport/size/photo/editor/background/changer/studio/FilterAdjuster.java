/*
 * Turns one seek bar position into a parameter on a single GPUImage filter, and picks the setter
 * by the filter's runtime class; the filter is fixed at construction and adjust may be called any
 * number of times.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * Maps a 0..100 seek bar value onto the parameter range of the filter it was made for; 50 gives
 * the neutral value. Other filters are left as they are.
 */
class FilterAdjuster {
    private final GPUImageFilter filter;

    FilterAdjuster(GPUImageFilter filter) {
        this.filter = filter;
    }

    void adjust(int percent) {
        // The first matching instanceof branch wins; a filter of any other type is left untouched
        // and no error is raised.
        if (filter instanceof GPUImageContrastFilter) {
            ((GPUImageContrastFilter) filter).setContrast(range(percent, 0.0f, 2.0f));
        } else if (filter instanceof GPUImageBrightnessFilter) {
            ((GPUImageBrightnessFilter) filter).setBrightness(range(percent, -1.0f, 1.0f));
        } else if (filter instanceof GPUImageSharpenFilter) {
            ((GPUImageSharpenFilter) filter).setSharpness(range(percent, -4.0f, 4.0f));
        } else if (filter instanceof GPUImageSaturationFilter) {
            ((GPUImageSaturationFilter) filter).setSaturation(range(percent, 0.0f, 2.0f));
        } else if (filter instanceof GPUImageExposureFilter) {
            ((GPUImageExposureFilter) filter).setExposure(range(percent, -10.0f, 10.0f));
        } else if (filter instanceof GPUImageWhiteBalanceFilter) {
            ((GPUImageWhiteBalanceFilter) filter).setTemperature(range(percent, 2000.0f, 8000.0f));
        }
    }

    private static float range(int percent, float start, float end) {
        // Linear map with no clamping: percent 50 on the white balance range gives 2000 + 6000 *
        // 50 / 100 = 5000, percent 25 on brightness gives -1 + 2 * 25 / 100 = -0.5, and 120 on
        // contrast gives 2.4.
        return start + (end - start) * percent / 100.0f;
    }
}
