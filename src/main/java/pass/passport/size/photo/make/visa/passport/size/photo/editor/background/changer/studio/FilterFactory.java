package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.aa;
import jp.co.cyberagent.android.gpuimage.ab;
import jp.co.cyberagent.android.gpuimage.ac;
import jp.co.cyberagent.android.gpuimage.ad;
import jp.co.cyberagent.android.gpuimage.ae;
import jp.co.cyberagent.android.gpuimage.af;
import jp.co.cyberagent.android.gpuimage.ag;
import jp.co.cyberagent.android.gpuimage.ah;
import jp.co.cyberagent.android.gpuimage.ao;
import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.aq;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.at;
import jp.co.cyberagent.android.gpuimage.au;
import jp.co.cyberagent.android.gpuimage.av;
import jp.co.cyberagent.android.gpuimage.aw;
import jp.co.cyberagent.android.gpuimage.ax;
import jp.co.cyberagent.android.gpuimage.ay;
import jp.co.cyberagent.android.gpuimage.az;
import jp.co.cyberagent.android.gpuimage.ba;
import jp.co.cyberagent.android.gpuimage.bb;
import jp.co.cyberagent.android.gpuimage.bc;
import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.be;
import jp.co.cyberagent.android.gpuimage.bf;
import jp.co.cyberagent.android.gpuimage.bh;
import jp.co.cyberagent.android.gpuimage.bi;
import jp.co.cyberagent.android.gpuimage.bj;
import jp.co.cyberagent.android.gpuimage.bk;
import jp.co.cyberagent.android.gpuimage.bl;
import jp.co.cyberagent.android.gpuimage.bm;
import jp.co.cyberagent.android.gpuimage.bn;
import jp.co.cyberagent.android.gpuimage.bo;
import jp.co.cyberagent.android.gpuimage.bp;
import jp.co.cyberagent.android.gpuimage.bq;
import jp.co.cyberagent.android.gpuimage.bw;
import jp.co.cyberagent.android.gpuimage.bx;
import jp.co.cyberagent.android.gpuimage.by;
import jp.co.cyberagent.android.gpuimage.bz;
import jp.co.cyberagent.android.gpuimage.ca;
import jp.co.cyberagent.android.gpuimage.cb;
import jp.co.cyberagent.android.gpuimage.cc;
import jp.co.cyberagent.android.gpuimage.cd;
import jp.co.cyberagent.android.gpuimage.ce;
import jp.co.cyberagent.android.gpuimage.cf;
import jp.co.cyberagent.android.gpuimage.cg;
import jp.co.cyberagent.android.gpuimage.ch;
import jp.co.cyberagent.android.gpuimage.ci;
import jp.co.cyberagent.android.gpuimage.cj;
import jp.co.cyberagent.android.gpuimage.cm;
import jp.co.cyberagent.android.gpuimage.cn;
import jp.co.cyberagent.android.gpuimage.cu;
import jp.co.cyberagent.android.gpuimage.cv;
import jp.co.cyberagent.android.gpuimage.cw;
import jp.co.cyberagent.android.gpuimage.g;
import jp.co.cyberagent.android.gpuimage.i;
import jp.co.cyberagent.android.gpuimage.j;
import jp.co.cyberagent.android.gpuimage.k;
import jp.co.cyberagent.android.gpuimage.l;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.n;
import jp.co.cyberagent.android.gpuimage.o;
import jp.co.cyberagent.android.gpuimage.p;
import jp.co.cyberagent.android.gpuimage.q;
import jp.co.cyberagent.android.gpuimage.r;
import jp.co.cyberagent.android.gpuimage.s;
import jp.co.cyberagent.android.gpuimage.t;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;
import jp.co.cyberagent.android.gpuimage.x;
import jp.co.cyberagent.android.gpuimage.y;
import jp.co.cyberagent.android.gpuimage.z;

/**
 * Builds a filter for a FilterType in two steps. filterCodes maps the enum's ordinal to a case
 * number, and createFilter switches on that number.
 */
public class FilterFactory {
    /**
     * Lazily filled cache that stays null until the first call to filterCodes. It is not
     * synchronized, so two threads may each build a table, but both tables get identical contents.
     */
    private static int[] ordinalToCode = null;

    // Maps each filter type's ordinal to its case number in createFilter; built once on first use.
    static int[] filterCodes() {
        // The field is read once into a local, so the null check and the return use the same
        // array.
        int[] codes = ordinalToCode;
        if (codes == null) {
            // Sized from values(), so every ordinal has a slot. Codes start at 1, and a type not
            // listed below keeps 0, which createFilter sends to its default branch.
            codes = new int[FilterType.values().length];
            // Each store has its own try. A FilterType constant absent at run time then throws
            // NoSuchFieldError for that entry alone, and the remaining entries are still filled.
            try {
                codes[FilterType.BLEND_ADD.ordinal()] = 33;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_ALPHA.ordinal()] = 38;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_CHROMA_KEY.ordinal()] = 46;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_COLOR.ordinal()] = 39;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_COLOR_BURN.ordinal()] = 24;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_COLOR_DODGE.ordinal()] = 25;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_DARKEN.ordinal()] = 26;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_DIFFERENCE.ordinal()] = 27;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_DISSOLVE.ordinal()] = 28;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_DIVIDE.ordinal()] = 34;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_EXCLUSION.ordinal()] = 29;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_HARD_LIGHT.ordinal()] = 31;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_HUE.ordinal()] = 40;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_LIGHTEN.ordinal()] = 32;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_LINEAR_BURN.ordinal()] = 43;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_LUMINOSITY.ordinal()] = 42;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_MULTIPLY.ordinal()] = 35;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_NORMAL.ordinal()] = 47;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_OVERLAY.ordinal()] = 36;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_SATURATION.ordinal()] = 41;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_SCREEN.ordinal()] = 37;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_SOFT_LIGHT.ordinal()] = 44;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_SOURCE_OVER.ordinal()] = 30;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BLEND_SUBTRACT.ordinal()] = 45;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BOX_BLUR.ordinal()] = 51;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BRIGHTNESS.ordinal()] = 11;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.BULGE_DISTORTION.ordinal()] = 59;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.CGA_COLORSPACE.ordinal()] = 52;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.COLOR_BALANCE.ordinal()] = 68;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.CONTRAST.ordinal()] = 1;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.CROSSHATCH.ordinal()] = 50;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.DILATION.ordinal()] = 53;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.EMBOSS.ordinal()] = 8;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.EXPOSURE.ordinal()] = 16;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.FALSE_COLOR.ordinal()] = 67;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.FILTER_GROUP.ordinal()] = 7;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.GAMMA.ordinal()] = 10;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.GAUSSIAN_BLUR.ordinal()] = 49;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.GLASS_SPHERE.ordinal()] = 60;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.GRAYSCALE.ordinal()] = 2;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.HAZE.ordinal()] = 61;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.HIGHLIGHT_SHADOW.ordinal()] = 17;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.HUE.ordinal()] = 13;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.INVERT.ordinal()] = 12;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.KUWAHARA.ordinal()] = 54;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.LAPLACIAN.ordinal()] = 62;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.LEVELS_FILTER_MIN.ordinal()] = 69;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.LOOKUP_AMATORKA.ordinal()] = 48;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.MONOCHROME.ordinal()] = 18;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.NON_MAXIMUM_SUPPRESSION.ordinal()] = 63;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.OPACITY.ordinal()] = 19;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.PIXELATION.ordinal()] = 14;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.POSTERIZE.ordinal()] = 9;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.RGB.ordinal()] = 20;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.RGB_DILATION.ordinal()] = 55;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.SATURATION.ordinal()] = 15;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.SEPIA.ordinal()] = 4;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.SHARPEN.ordinal()] = 3;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.SKETCH.ordinal()] = 56;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.SMOOTH_TOON.ordinal()] = 58;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.SOBEL_EDGE_DETECTION.ordinal()] = 5;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.SPHERE_REFRACTION.ordinal()] = 64;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.SWIRL.ordinal()] = 65;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.THREE_X_THREE_CONVOLUTION.ordinal()] = 6;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.TONE_CURVE.ordinal()] = 23;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.TOON.ordinal()] = 57;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.VIGNETTE.ordinal()] = 22;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.WEAK_PIXEL_INCLUSION.ordinal()] = 66;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                codes[FilterType.WHITE_BALANCE.ordinal()] = 21;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            // The field is assigned only after every entry has been set.
            ordinalToCode = codes;
        }
        return codes;
    }

    /**
     * Returns a new filter instance on each call. Throws IllegalStateException for a type with no
     * code, and cases 24 to 47 can return null when instantiateFilter fails.
     */
    static ah createFilter(Context context, FilterType filterType) {
        ah filter;
        // Adding a type needs both a code in filterCodes and a matching case here. A code with no
        // case lands in the default branch. For example, SEPIA's slot holds 4, so SEPIA reaches
        // case 4 and gets a new bz.
        switch (filterCodes()[filterType.ordinal()]) {
            default: {
                // Reached for code 0, which is the value of any type left out of filterCodes.
                throw new IllegalStateException("No filter of that type!");
            }
            case 1: {
                return new v(2.0f);
            }
            case 2: {
                return new at();
            }
            case 3: {
                filter = new ca();
                ((ca) filter).a(2.0f);
                return filter;
            }
            case 4: {
                return new bz();
            }
            case 5: {
                return new cd();
            }
            case 6: {
                // Nine weights that sum to zero: -1 + 1 - 2 + 2 - 1 + 1 = 0.
                filter = new g();
                ((g) filter).a(new float[]{-1.0f, 0.0f, 1.0f, -2.0f, 0.0f, 2.0f, -1.0f, 0.0f, 1.0f});
                return filter;
            }
            case 7: {
                // The filters are passed to ao in this list order: v, then aa, then at.
                List<ah> filters = new LinkedList<>();
                filters.add(new v());
                filters.add(new aa());
                filters.add(new at());
                return new ao(filters);
            }
            case 8: {
                return new ad();
            }
            case 9: {
                return new bo();
            }
            case 10: {
                return new ap(2.0f);
            }
            case 11: {
                return new l(1.5f);
            }
            case 12: {
                return new t();
            }
            case 13: {
                return new ay(90.0f);
            }
            case 14: {
                return new bn();
            }
            case 15: {
                return new bx(1.0f);
            }
            case 16: {
                return new af(0.0f);
            }
            case 17: {
                return new aw(0.0f, 1.0f);
            }
            case 18: {
                float[] color = new float[4];
                color[0] = 0.6f;
                color[1] = 0.45f;
                color[2] = 0.3f;
                color[3] = 1.0f;
                return new bh(1.0f, color);
            }
            case 19: {
                return new bl(1.0f);
            }
            case 20: {
                return new bq(1.0f, 1.0f, 1.0f);
            }
            case 21: {
                return new cw(5000.0f, 0.0f);
            }
            case 22: {
                PointF center = new PointF();
                center.x = 0.5f;
                center.y = 0.5f;
                float[] vignetteColor = new float[3];
                vignetteColor[0] = 0.0f;
                vignetteColor[1] = 0.0f;
                vignetteColor[2] = 0.0f;
                return new cu(center, vignetteColor, 0.3f, 0.75f);
            }
            case 23: {
                // openRawResource throws Resources.NotFoundException if R.raw.tone_cuver_sample is
                // absent. Nothing here catches it.
                filter = new cj();
                ((cj) filter).a(context.getResources().openRawResource(R.raw.tone_cuver_sample));
                return filter;
            }
            case 24: {
                // Cases 24 to 47 each pass a different class to instantiateFilter and can return
                // null. Unlike the other cases, they do not throw when construction fails.
                return FilterFactory.instantiateFilter(context, r.class);
            }
            case 25: {
                return FilterFactory.instantiateFilter(context, s.class);
            }
            case 26: {
                return FilterFactory.instantiateFilter(context, x.class);
            }
            case 27: {
                return FilterFactory.instantiateFilter(context, y.class);
            }
            case 28: {
                return FilterFactory.instantiateFilter(context, ab.class);
            }
            case 29: {
                return FilterFactory.instantiateFilter(context, ae.class);
            }
            case 30: {
                return FilterFactory.instantiateFilter(context, cf.class);
            }
            case 31: {
                return FilterFactory.instantiateFilter(context, au.class);
            }
            case 32: {
                return FilterFactory.instantiateFilter(context, bc.class);
            }
            case 33: {
                return FilterFactory.instantiateFilter(context, i.class);
            }
            case 34: {
                return FilterFactory.instantiateFilter(context, ac.class);
            }
            case 35: {
                return FilterFactory.instantiateFilter(context, bi.class);
            }
            case 36: {
                return FilterFactory.instantiateFilter(context, bm.class);
            }
            case 37: {
                return FilterFactory.instantiateFilter(context, by.class);
            }
            case 38: {
                return FilterFactory.instantiateFilter(context, j.class);
            }
            case 39: {
                return FilterFactory.instantiateFilter(context, q.class);
            }
            case 40: {
                return FilterFactory.instantiateFilter(context, ax.class);
            }
            case 41: {
                return FilterFactory.instantiateFilter(context, bw.class);
            }
            case 42: {
                return FilterFactory.instantiateFilter(context, bf.class);
            }
            case 43: {
                return FilterFactory.instantiateFilter(context, bd.class);
            }
            case 44: {
                return FilterFactory.instantiateFilter(context, ce.class);
            }
            case 45: {
                return FilterFactory.instantiateFilter(context, ch.class);
            }
            case 46: {
                return FilterFactory.instantiateFilter(context, o.class);
            }
            case 47: {
                return FilterFactory.instantiateFilter(context, bk.class);
            }
            case 48: {
                // The object is built as be but configured through the cn cast, so be has to be a
                // cn or this throws ClassCastException. decodeResource returns null if the
                // drawable cannot be decoded.
                filter = new be();
                ((cn) filter).a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
                return filter;
            }
            case 49: {
                return new aq();
            }
            case 50: {
                return new w();
            }
            case 51: {
                return new k();
            }
            case 52: {
                return new n();
            }
            case 53: {
                return new z();
            }
            case 54: {
                return new az();
            }
            case 55: {
                return new bp();
            }
            case 56: {
                return new cb();
            }
            case 57: {
                return new cm();
            }
            case 58: {
                return new cc();
            }
            case 59: {
                return new m();
            }
            case 60: {
                return new as();
            }
            case 61: {
                return new av();
            }
            case 62: {
                return new ba();
            }
            case 63: {
                return new bj();
            }
            case 64: {
                return new cg();
            }
            case 65: {
                return new ci();
            }
            case 66: {
                return new cv();
            }
            case 67: {
                return new ag();
            }
            case 68: {
                return new p();
            }
            case 69: {
                filter = new bb();
                ((bb) filter).a(0.0f, 3.0f, 1.0f);
                return filter;
            }
        }
    }

    /**
     * Creates filterClass through its no-argument constructor and passes it a bitmap decoded from
     * R.drawable.appicon. The class must be a cn with an accessible no-argument constructor. Any
     * Exception, including a failed cast, is printed and yields null.
     */
    private static ah instantiateFilter(Context context, Class filterClass) {
        cn filter;
        try {
            // Class.newInstance can rethrow a checked constructor exception undeclared. The catch
            // still takes it because it catches Exception. Errors such as
            // ExceptionInInitializerError are not caught.
            filter = (cn) filterClass.newInstance();
            // A fresh bitmap is decoded on every call, so each filter receives its own instance.
            filter.a(BitmapFactory.decodeResource(context.getResources(), R.drawable.appicon));
        }
        catch (Exception ex) {
            ex.printStackTrace();
            filter = null;
        }
        return filter;
    }
}
