/*
 * Turns a FilterType into a newly built GPUImage filter with fixed settings. createFilter looks up
 * the type's ordinal in the table that filterCodes builds on its first call and caches in a static
 * field, then switches on the code found there to construct the filter. The two-input blend types
 * are built by instantiateFilter through reflection, each fed a bitmap decoded from the app's
 * resources. The cached table is the only shared state, and createFilter fetches it itself, so no
 * separate setup call is needed.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageChromaKeyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDirectionalSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLaplacianFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLinearBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminosityBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNonMaximumSuppressionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSourceOverBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSubtractBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWeakPixelInclusionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public class FilterFactory {
    /**
     * Cached table indexed by FilterType ordinal, null until filterCodes first finishes. A slot
     * that is never assigned holds 0, and no case in createFilter handles 0, so such a type ends
     * in the IllegalStateException branch.
     */
    private static int[] ordinalToCode = null;

    // Maps each filter type's ordinal to its case number in createFilter; built once on first use.
    static int[] filterCodes() {
        // Reading the static field into a local once means the null check and the return both use
        // the same array, even if the field changes between them.
        int[] codes = ordinalToCode;
        if (codes == null) {
            // Sized from the current FilterType constants, so every ordinal is a valid index; Java
            // fills the new array with 0, which marks a type without a code.
            codes = new int[FilterType.values().length];
            // Each store has its own try so that a constant missing from FilterType at run time,
            // which raises NoSuchFieldError, leaves only that slot at 0 while the others are still
            // filled. For example, if BLEND_ADD were absent, its store would be skipped and
            // BLEND_ALPHA would still receive 38. The 69 stores give the codes 1 to 69, each
            // exactly once, and each of those codes has a case in createFilter.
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
                // Codes do not follow the order of these stores, which runs alphabetically by
                // constant name: CONTRAST, well down the list, gets the lowest code 1, while the
                // blend types at the top take 24 to 47.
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
                // The group is the only type whose case combines several filters.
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
                // 69 is the highest code in use; giving a new type a code already used here would
                // send it to that existing case instead of its own.
                codes[FilterType.LEVELS_FILTER_MIN.ordinal()] = 69;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                // Code 48 sits between the blend block (24 to 47) and the filters built with
                // defaults (49 to 68); its case sets its own bitmap rather than going through
                // instantiateFilter.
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
            // Cached only after all stores have run, so later calls skip the build and return this
            // same array.
            ordinalToCode = codes;
        }
        // The cached array itself is returned, not a copy, so a caller that writes into it changes
        // the codes that every later createFilter call sees.
        return codes;
    }

    /**
     * Builds a new filter for filterType; filterType must be non-null because its ordinal is read.
     * context is used only by the tone-curve, lookup and blend cases, to reach resources. An
     * unknown code throws IllegalStateException, while the blend cases return null when
     * instantiateFilter fails, so callers handling every type should expect both outcomes.
     */
    static GPUImageFilter createFilter(Context context, FilterType filterType) {
        GPUImageFilter filter;
        // Adding a type needs both a code in filterCodes and a matching case here. A code with no
        // case lands in the default branch. For example, SEPIA's slot holds 4, so SEPIA reaches
        // case 4 and gets a new GPUImageSepiaToneFilter.
        switch (filterCodes()[filterType.ordinal()]) {
            default: {
                // Taken for code 0, which is what a type left unassigned in filterCodes holds, and
                // for any code without a case; its place at the top of the switch does not change
                // which branch matches.
                throw new IllegalStateException("No filter of that type!");
            }
            // Contrast is fixed at 2.0 here; every case builds its filter with set values, and any
            // other strength has to be applied to the returned object.
            case 1: {
                return new GPUImageContrastFilter(2.0f);
            }
            // Cases 2, 4, 5, 8, 9, 12 and 14 also call only no-argument constructors, so they keep
            // the library's default settings.
            case 2: {
                return new GPUImageGrayscaleFilter();
            }
            case 3: {
                // The variable is typed GPUImageFilter, so the cast is needed to reach
                // setSharpness; sharpness 2.0 is set after construction rather than through the
                // constructor.
                filter = new GPUImageSharpenFilter();
                ((GPUImageSharpenFilter) filter).setSharpness(2.0f);
                return filter;
            }
            case 4: {
                return new GPUImageSepiaToneFilter();
            }
            case 5: {
                return new GPUImageSobelEdgeDetectionFilter();
            }
            case 6: {
                filter = new GPUImage3x3ConvolutionFilter();
                ((GPUImage3x3ConvolutionFilter) filter).setConvolutionKernel(new float[]{-1.0f, 0.0f, 1.0f, -2.0f, 0.0f, 2.0f, -1.0f, 0.0f, 1.0f});
                return filter;
            }
            case 7: {
                // The filters are passed to the group in this list order: contrast, then
                // directional Sobel edge detection, then grayscale.
                List<GPUImageFilter> filters = new LinkedList<>();
                // The contrast filter inside the group uses the library default, not the 2.0 of
                // case 1.
                filters.add(new GPUImageContrastFilter());
                filters.add(new GPUImageDirectionalSobelEdgeDetectionFilter());
                filters.add(new GPUImageGrayscaleFilter());
                return new GPUImageFilterGroup(filters);
            }
            case 8: {
                return new GPUImageEmbossFilter();
            }
            case 9: {
                return new GPUImagePosterizeFilter();
            }
            // Cases 10, 11 and 13 fix strengths that alter an image as soon as the filter runs:
            // gamma 2.0, brightness 1.5 and a hue shift of 90.0.
            case 10: {
                return new GPUImageGammaFilter(2.0f);
            }
            case 11: {
                return new GPUImageBrightnessFilter(1.5f);
            }
            case 12: {
                return new GPUImageColorInvertFilter();
            }
            case 13: {
                return new GPUImageHueFilter(90.0f);
            }
            case 14: {
                return new GPUImagePixelationFilter();
            }
            // Saturation 1.0 here, and exposure 0.0, highlight/shadow (0.0, 1.0), opacity 1.0 and
            // RGB (1.0, 1.0, 1.0) below, are on GPUImage's usual scales the values that leave an
            // image unchanged, so these filters show no effect until their settings are changed.
            case 15: {
                return new GPUImageSaturationFilter(1.0f);
            }
            case 16: {
                return new GPUImageExposureFilter(0.0f);
            }
            case 17: {
                return new GPUImageHighlightShadowFilter(0.0f, 1.0f);
            }
            case 18: {
                // Tint colour as red, green, blue and alpha on a 0 to 1 scale; it is applied at
                // intensity 1.0, the first constructor argument.
                float[] color = new float[4];
                color[0] = 0.6f;
                color[1] = 0.45f;
                color[2] = 0.3f;
                color[3] = 1.0f;
                return new GPUImageMonochromeFilter(1.0f, color);
            }
            case 19: {
                return new GPUImageOpacityFilter(1.0f);
            }
            case 20: {
                return new GPUImageRGBFilter(1.0f, 1.0f, 1.0f);
            }
            case 21: {
                // Temperature 5000 and tint 0.0 are passed to the constructor in that order.
                return new GPUImageWhiteBalanceFilter(5000.0f, 0.0f);
            }
            case 22: {
                // Centre (0.5, 0.5) is the middle of the image in 0 to 1 coordinates; the black
                // colour (0, 0, 0) starts to darken at 0.3 from the centre and reaches full
                // strength at 0.75.
                PointF center = new PointF();
                center.x = 0.5f;
                center.y = 0.5f;
                float[] vignetteColor = new float[3];
                vignetteColor[0] = 0.0f;
                vignetteColor[1] = 0.0f;
                vignetteColor[2] = 0.0f;
                return new GPUImageVignetteFilter(center, vignetteColor, 0.3f, 0.75f);
            }
            case 23: {
                filter = new GPUImageToneCurveFilter();
                ((GPUImageToneCurveFilter) filter).setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.tone_cuver_sample));
                return filter;
            }
            case 24: {
                // All blend codes, 24 to 47, share this path: instantiateFilter makes the class by
                // reflection and gives it the app icon as its second image, so each of these cases
                // can return null rather than throw.
                return FilterFactory.instantiateFilter(context, GPUImageColorBurnBlendFilter.class);
            }
            case 25: {
                return FilterFactory.instantiateFilter(context, GPUImageColorDodgeBlendFilter.class);
            }
            case 26: {
                return FilterFactory.instantiateFilter(context, GPUImageDarkenBlendFilter.class);
            }
            case 27: {
                return FilterFactory.instantiateFilter(context, GPUImageDifferenceBlendFilter.class);
            }
            case 28: {
                return FilterFactory.instantiateFilter(context, GPUImageDissolveBlendFilter.class);
            }
            case 29: {
                return FilterFactory.instantiateFilter(context, GPUImageExclusionBlendFilter.class);
            }
            case 30: {
                return FilterFactory.instantiateFilter(context, GPUImageSourceOverBlendFilter.class);
            }
            case 31: {
                return FilterFactory.instantiateFilter(context, GPUImageHardLightBlendFilter.class);
            }
            case 32: {
                return FilterFactory.instantiateFilter(context, GPUImageLightenBlendFilter.class);
            }
            case 33: {
                return FilterFactory.instantiateFilter(context, GPUImageAddBlendFilter.class);
            }
            case 34: {
                return FilterFactory.instantiateFilter(context, GPUImageDivideBlendFilter.class);
            }
            case 35: {
                return FilterFactory.instantiateFilter(context, GPUImageMultiplyBlendFilter.class);
            }
            case 36: {
                return FilterFactory.instantiateFilter(context, GPUImageOverlayBlendFilter.class);
            }
            case 37: {
                return FilterFactory.instantiateFilter(context, GPUImageScreenBlendFilter.class);
            }
            case 38: {
                return FilterFactory.instantiateFilter(context, GPUImageAlphaBlendFilter.class);
            }
            case 39: {
                return FilterFactory.instantiateFilter(context, GPUImageColorBlendFilter.class);
            }
            case 40: {
                return FilterFactory.instantiateFilter(context, GPUImageHueBlendFilter.class);
            }
            case 41: {
                return FilterFactory.instantiateFilter(context, GPUImageSaturationBlendFilter.class);
            }
            case 42: {
                return FilterFactory.instantiateFilter(context, GPUImageLuminosityBlendFilter.class);
            }
            case 43: {
                return FilterFactory.instantiateFilter(context, GPUImageLinearBurnBlendFilter.class);
            }
            case 44: {
                return FilterFactory.instantiateFilter(context, GPUImageSoftLightBlendFilter.class);
            }
            case 45: {
                return FilterFactory.instantiateFilter(context, GPUImageSubtractBlendFilter.class);
            }
            case 46: {
                return FilterFactory.instantiateFilter(context, GPUImageChromaKeyBlendFilter.class);
            }
            case 47: {
                return FilterFactory.instantiateFilter(context, GPUImageNormalBlendFilter.class);
            }
            case 48: {
                // The object is built as GPUImageLookupFilter but configured through the
                // GPUImageTwoInputFilter cast, so the lookup filter has to be a two-input filter or
                // this throws ClassCastException. decodeResource returns null if the drawable cannot
                // be decoded.
                filter = new GPUImageLookupFilter();
                ((GPUImageTwoInputFilter) filter).setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
                return filter;
            }
            // Cases 49 to 68 call only the no-argument constructor, so these filters carry the
            // library's default settings.
            case 49: {
                return new GPUImageGaussianBlurFilter();
            }
            case 50: {
                return new GPUImageCrosshatchFilter();
            }
            case 51: {
                return new GPUImageBoxBlurFilter();
            }
            case 52: {
                return new GPUImageCGAColorspaceFilter();
            }
            case 53: {
                return new GPUImageDilationFilter();
            }
            case 54: {
                return new GPUImageKuwaharaFilter();
            }
            case 55: {
                return new GPUImageRGBDilationFilter();
            }
            case 56: {
                return new GPUImageSketchFilter();
            }
            case 57: {
                return new GPUImageToonFilter();
            }
            case 58: {
                return new GPUImageSmoothToonFilter();
            }
            case 59: {
                return new GPUImageBulgeDistortionFilter();
            }
            case 60: {
                return new GPUImageGlassSphereFilter();
            }
            case 61: {
                return new GPUImageHazeFilter();
            }
            case 62: {
                return new GPUImageLaplacianFilter();
            }
            case 63: {
                return new GPUImageNonMaximumSuppressionFilter();
            }
            case 64: {
                return new GPUImageSphereRefractionFilter();
            }
            case 65: {
                return new GPUImageSwirlFilter();
            }
            case 66: {
                return new GPUImageWeakPixelInclusionFilter();
            }
            case 67: {
                return new GPUImageFalseColorFilter();
            }
            case 68: {
                return new GPUImageColorBalanceFilter();
            }
            case 69: {
                filter = new GPUImageLevelsFilter();
                ((GPUImageLevelsFilter) filter).setMin(0.0f, 3.0f, 1.0f);
                return filter;
            }
        }
    }

    /**
     * Creates filterClass through its no-argument constructor and passes it a bitmap decoded from
     * R.drawable.appicon. The class must be a GPUImageTwoInputFilter with an accessible no-argument
     * constructor. Any Exception, including a failed cast, is printed and yields null.
     */
    private static GPUImageFilter instantiateFilter(Context context, Class filterClass) {
        GPUImageTwoInputFilter filter;
        try {
            filter = (GPUImageTwoInputFilter) filterClass.newInstance();
            // Each call decodes the app icon again, so every blend filter gets its own bitmap as
            // the second input; if decoding fails, decodeResource returns null and setBitmap
            // receives that null.
            filter.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.appicon));
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // Also reached when setBitmap throws after the cast has succeeded; resetting to null
            // keeps a half-configured filter from being returned.
            filter = null;
        }
        return filter;
    }
}
