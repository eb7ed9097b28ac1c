package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EraserFeatherTest {
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    /** Idles the main looper until done() holds, giving worker threads time. */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            main.idleFor(Duration.ofMillis(20));
        }
    }

    /** Auto on the white, Save, Feather's save: Enhance gets the cut-out with the white removed. */
    @Test
    public void cutOutTravelsFromEraserThroughFeatherBackToEnhance() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putBoolean("enhance", true).commit();
        int dark = Color.rgb(40, 40, 40);
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        for (int x = 60; x < 140; x++)
            for (int y = 60; y < 140; y++)
                photo.setPixel(x, y, dark);
        CropPhotoActivity.croppedBitmap = photo;
        EnhanceActivity enhance = Robolectric.buildActivity(EnhanceActivity.class).setup().get();
        enhance.findViewById(R.id.btn_removebg).performClick();
        ShadowActivity.IntentForResult toEraser = shadowOf(enhance).getNextStartedActivityForResult();

        EraserActivity eraser = Robolectric.buildActivity(EraserActivity.class, toEraser.intent).setup().get();
        await(() -> eraser.eraserView != null);
        eraser.findViewById(R.id.auto_btn).performClick();
        float y = 45 + eraser.eraserView.getOffset();
        long t = SystemClock.uptimeMillis();
        eraser.eraserView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 45, y, 0));
        eraser.eraserView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 45, y, 0));
        eraser.findViewById(R.id.save_image_btn).performClick();
        ShadowActivity.IntentForResult toFeather = shadowOf(eraser).getNextStartedActivityForResult();
        assertEquals(FeatherActivity.class.getName(), toFeather.intent.getComponent().getClassName());

        FeatherActivity feather = Robolectric.buildActivity(FeatherActivity.class, toFeather.intent).setup().get();
        main.idleFor(Duration.ofMillis(100));
        feather.findViewById(R.id.save_image_btn).performClick();
        await(feather::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(feather).getResultCode());

        shadowOf(eraser).receiveResult(toFeather.intent, Activity.RESULT_OK, null);
        assertTrue(eraser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
        shadowOf(enhance).receiveResult(toEraser.intent, Activity.RESULT_OK, null);
        Bitmap cut = EnhanceActivity.sourceBitmap;
        assertSame(FeatherActivity.cutoutBitmap, cut);
        assertEquals(0, Color.alpha(cut.getPixel(3, 3)));
        assertEquals(dark, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
    }
}
