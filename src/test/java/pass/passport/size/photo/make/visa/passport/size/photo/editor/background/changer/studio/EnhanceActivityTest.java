/*
 * Drives EnhanceActivity under Robolectric. Each adjustment tool is tapped, the shared seek bar is
 * moved, and the filter on the GPUImageView is read back. OK and Cancel are checked for what they
 * do to the static sourceBitmap and to the bar.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.SeekBar;

import java.util.function.Function;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EnhanceActivityTest {
    private EnhanceActivity activity;
    private GPUImageView gpuImageView;
    private SeekBar seekBar;

    @Before
    public void setUp() {
        // Marks the enhance tutorial as already seen, using the same key TutorialDismissListener
        // writes, so no tutorial dialog opens over the screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putBoolean("enhance", true).commit();
        // Set before the activity is built because it is the photo the enhance screen starts from;
        // a plain green fill lets the OK test check a single pixel.
        CropPhotoActivity.croppedBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        CropPhotoActivity.croppedBitmap.eraseColor(Color.GREEN);
        activity = Robolectric.buildActivity(EnhanceActivity.class).setup().get();
        gpuImageView = activity.findViewById(R.id.gpuimage);
        seekBar = activity.findViewById(R.id.seekbar);
    }

    /** Each tool installs its own filter, opening at its neutral value; the bar's ends are the range's ends. */
    @Test
    public void eachToolInstallsItsFilterAndTheBarSpansItsRange() {
        checkTool(R.id.contrast, GPUImageContrastFilter.class, f -> ((GPUImageContrastFilter) f).contrast, 0f, 1f, 2f);
        checkTool(R.id.brightness, GPUImageBrightnessFilter.class, f -> ((GPUImageBrightnessFilter) f).brightness, -1f, 0f, 1f);
        checkTool(R.id.sharpness, GPUImageSharpenFilter.class, f -> ((GPUImageSharpenFilter) f).sharpness, -4f, 0f, 4f);
        checkTool(R.id.saturation, GPUImageSaturationFilter.class, f -> ((GPUImageSaturationFilter) f).saturation, 0f, 1f, 2f);
        checkTool(R.id.exposure, GPUImageExposureFilter.class, f -> ((GPUImageExposureFilter) f).exposure, -10f, 0f, 10f);
        checkTool(R.id.whitebalance, GPUImageWhiteBalanceFilter.class, f -> ((GPUImageWhiteBalanceFilter) f).temperature, 2000f, 5000f, 8000f);
    }

    /**
     * Shared by all six tools: one click, then the filter's field is read at its opening value and
     * at bar positions 0, 100 and 50.
     */
    private void checkTool(int id, Class<?> type, Function<GPUImageFilter, Float> value, float low, float neutral, float high) {
        activity.findViewById(id).performClick();
        // Read once, after the click: the later asserts expect this same filter object to change
        // as the bar moves.
        GPUImageFilter filter = gpuImageView.getFilter();
        assertEquals(type, filter.getClass());
        assertEquals(neutral, value.apply(filter), 1e-4f);
        // Bar 0 gives the range's low end, 100 its high end and 50 the neutral value; for example,
        // contrast gives 0, 2 and 1, and white balance gives 2000, 8000 and 5000.
        seekBar.setProgress(0);
        assertEquals(low, value.apply(filter), 1e-4f);
        seekBar.setProgress(100);
        assertEquals(high, value.apply(filter), 1e-4f);
        seekBar.setProgress(50);
        assertEquals(neutral, value.apply(filter), 1e-4f);
    }

    /** OK replaces the photo with the captured one behind a dialog; Done hands it to the save screen. */
    @Test
    public void okAppliesThePhotoAndDoneOpensSaveScreen() throws InterruptedException {
        Bitmap before = EnhanceActivity.sourceBitmap;
        // Contrast is set to 80 on a uniformly green photo, and the pixel check below expects
        // green to survive.
        activity.findViewById(R.id.contrast).performClick();
        seekBar.setProgress(80);
        activity.findViewById(R.id.btn_ok).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Polls for up to about 5 s of real time, idling the main looper on each pass so that
        // anything posted back to it can run and close the dialog.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // OK must install a new bitmap object, not modify the old one.
        assertNotSame(before, EnhanceActivity.sourceBitmap);
        assertEquals(Color.GREEN, EnhanceActivity.sourceBitmap.getPixel(5, 5));
        // The new sourceBitmap is the very object the GPUImage returns as its filtered bitmap.
        assertSame(EnhanceActivity.sourceBitmap, gpuImageView.getGPUImage().getBitmapWithFilterApplied());
        assertEquals(50, seekBar.getProgress());

        activity.findViewById(R.id.done).performClick();
        // Done only starts the save screen; the test reads the intent Robolectric recorded instead
        // of launching it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveImageActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Cancel puts the bar and the filter back to neutral and keeps the photo. */
    @Test
    public void cancelResetsTheBar() {
        Bitmap before = EnhanceActivity.sourceBitmap;
        activity.findViewById(R.id.brightness).performClick();
        seekBar.setProgress(90);
        activity.findViewById(R.id.btn_cancel).performClick();
        assertEquals(50, seekBar.getProgress());
        assertEquals(0f, ((GPUImageBrightnessFilter) gpuImageView.getFilter()).brightness, 1e-4f);
        // assertSame, not equals: Cancel must not even replace the bitmap with a copy.
        assertSame(before, EnhanceActivity.sourceBitmap);
    }
}
