package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import jp.co.cyberagent.android.gpuimage.af;
import jp.co.cyberagent.android.gpuimage.ah;
import jp.co.cyberagent.android.gpuimage.bx;
import jp.co.cyberagent.android.gpuimage.ca;
import jp.co.cyberagent.android.gpuimage.cw;
import jp.co.cyberagent.android.gpuimage.l;
import jp.co.cyberagent.android.gpuimage.v;

/**
 * Maps a 0..100 seek bar value onto the parameter range of the filter it was made for; 50 gives
 * the neutral value. Other filters are left as they are.
 */
class FilterAdjuster {
    private final ah filter;

    FilterAdjuster(ah filter) {
        this.filter = filter;
    }

    void adjust(int percent) {
        if (filter instanceof v) {
            ((v) filter).setContrast(range(percent, 0.0f, 2.0f));
        } else if (filter instanceof l) {
            ((l) filter).setBrightness(range(percent, -1.0f, 1.0f));
        } else if (filter instanceof ca) {
            ((ca) filter).setSharpness(range(percent, -4.0f, 4.0f));
        } else if (filter instanceof bx) {
            ((bx) filter).setSaturation(range(percent, 0.0f, 2.0f));
        } else if (filter instanceof af) {
            ((af) filter).setExposure(range(percent, -10.0f, 10.0f));
        } else if (filter instanceof cw) {
            ((cw) filter).setTemperature(range(percent, 2000.0f, 8000.0f));
        }
    }

    private static float range(int percent, float start, float end) {
        return start + (end - start) * percent / 100.0f;
    }
}
