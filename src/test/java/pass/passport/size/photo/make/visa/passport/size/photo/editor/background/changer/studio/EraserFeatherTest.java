/*
 * Runs the background-removal flow across activities under Robolectric. Enhance starts the eraser
 * for a result, the eraser starts Feather for a result, and each result is delivered back by hand
 * with receiveResult. Photos pass through static fields, and work that finishes later is waited
 * for by polling. The "needForTut" preference decides whether the eraser tutorial runs, so each
 * test sets or removes it first.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EraserFeatherTest {
    /**
     * One shadow of the main looper, shared by every helper; idling it runs posted work and
     * advances the clock.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    /** Idles the main looper until done() holds, giving worker threads time. */
    private void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds, which is about 5 s of real sleep and 10 s of looper time; after that
        // the test carries on and its asserts report the timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            main.idleFor(Duration.ofMillis(20));
        }
    }

    /** Enhance on the photo, "Remove background" tapped: the eraser's intent. */
    private static ShadowActivity.IntentForResult removeBackground(EnhanceActivity enhance) {
        enhance.findViewById(R.id.btn_removebg).performClick();
        // The intent is taken, not launched: the eraser is built by hand from it, and the same
        // intent later identifies the request in receiveResult.
        return shadowOf(enhance).getNextStartedActivityForResult();
    }

    /** The eraser started with the intent, once its photo is in. */
    private EraserActivity eraser(ShadowActivity.IntentForResult started) throws InterruptedException {
        EraserActivity eraser = Robolectric.buildActivity(EraserActivity.class, started.intent).setup().get();
        // eraserView stays null until the photo is in, which happens after setup returns, so the
        // helper waits for it.
        await(() -> eraser.eraserView != null);
        return eraser;
    }

    /** Enhance on a white photo, with the eraser's tutorial not yet seen. */
    private static EnhanceActivity enhanceBeforeTheTutorial() {
        // Removing "needForTut", rather than setting it, is what makes the eraser treat this as a
        // first visit; "enhance" is set so that Enhance's own tutorial stays closed.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putBoolean("enhance", true).remove("needForTut").commit();
        CropPhotoActivity.croppedBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        CropPhotoActivity.croppedBitmap.eraseColor(Color.WHITE);
        return Robolectric.buildActivity(EnhanceActivity.class).setup().get();
    }

    /** Feather's save; the photo that the save screen gets. */
    private Bitmap featherSave(FeatherActivity feather) throws InterruptedException {
        feather.findViewById(R.id.save_image_btn).performClick();
        await(feather::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(feather).getResultCode());
        // The saved result is read from the static field Enhance uses, not from an intent extra.
        return EnhanceActivity.sourceBitmap;
    }

    /**
     * A stroke 75 px above the finger, auto on the white, Save, Feather's save with and without a
     * colour: Enhance gets the cut-out with the white removed.
     */
    @Test
    public void cutOutTravelsFromEraserThroughFeatherBackToEnhance() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putBoolean("enhance", true).putBoolean("needForTut", false).commit();
        int dark = Color.rgb(40, 40, 40);
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        for (int x = 60; x < 140; x++)
            for (int y = 60; y < 140; y++)
                photo.setPixel(x, y, dark);
        CropPhotoActivity.croppedBitmap = photo;
        EnhanceActivity enhance = Robolectric.buildActivity(EnhanceActivity.class).setup().get();
        ShadowActivity.IntentForResult toEraser = removeBackground(enhance);

        EraserActivity eraser = eraser(toEraser);
        eraser.findViewById(R.id.erase_btn).performClick();
        // The finger drags along y 150 from x 60 to 80; the erased pixel at y 75 and the untouched
        // one at y 150 show that the cut lands 75 px above the finger.
        EraserViewTest.drag(eraser.eraserView, 60, 150, 80, 150);
        assertEquals(0, Color.alpha(eraser.eraserView.getFinalBitmap().getPixel(70, 75)));
        assertEquals(Color.WHITE, eraser.eraserView.getFinalBitmap().getPixel(70, 150));
        eraser.findViewById(R.id.auto_btn).performClick();
        // A tap at (45,120) lands on the white to the left of the square (60..139), so the
        // automatic tool clears the white connected to it.
        EraserViewTest.drag(eraser.eraserView, 45, 120, 45, 120);
        eraser.findViewById(R.id.save_image_btn).performClick();
        // Save starts Feather for a result instead of finishing the eraser.
        ShadowActivity.IntentForResult toFeather = shadowOf(eraser).getNextStartedActivityForResult();
        assertEquals(FeatherActivity.class.getName(), toFeather.intent.getComponent().getClassName());

        // Two Feather screens are built from the same intent, to compare a save with a colour and
        // one without.
        FeatherActivity coloured = Robolectric.buildActivity(FeatherActivity.class, toFeather.intent).setup().get();
        main.idleFor(Duration.ofMillis(100));
        coloured.findViewById(R.id.color_lay).performClick();
        // b9 is the swatch whose colour, #00BCD4, is then expected in the corner where the white
        // was removed.
        coloured.findViewById(R.id.b9).performClick();
        Bitmap onColour = featherSave(coloured);
        assertEquals(Color.parseColor("#00BCD4"), onColour.getPixel(3, 3));
        assertEquals(dark, onColour.getPixel(onColour.getWidth() / 2, onColour.getHeight() / 2));
        FeatherActivity feather = Robolectric.buildActivity(FeatherActivity.class, toFeather.intent).setup().get();
        main.idleFor(Duration.ofMillis(100));
        assertEquals(0, Color.alpha(featherSave(feather).getPixel(3, 3)));

        // The eraser passes Feather's OK on by finishing with RESULT_OK itself.
        shadowOf(eraser).receiveResult(toFeather.intent, Activity.RESULT_OK, null);
        assertTrue(eraser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
        shadowOf(enhance).receiveResult(toEraser.intent, Activity.RESULT_OK, null);
        Bitmap cut = EnhanceActivity.sourceBitmap;
        // The uncoloured save ran last, and Enhance takes that very bitmap from
        // FeatherActivity.cutoutBitmap, so its corner is clear and its centre dark.
        assertSame(FeatherActivity.cutoutBitmap, cut);
        assertEquals(0, Color.alpha(cut.getPixel(3, 3)));
        assertEquals(dark, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
    }

    /** Before the delayed load builds the editor, save and the tools do nothing and a destroy is quiet. */
    @Test
    public void tapsBeforeTheEditorExistsAreIgnored() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putBoolean("needForTut", false).commit();
        // The eraser is built without an intent and not awaited, so these taps arrive while
        // eraserView does not exist yet.
        ActivityController<EraserActivity> early = Robolectric.buildActivity(EraserActivity.class).setup();
        early.get().findViewById(R.id.save_image_btn).performClick();
        early.get().findViewById(R.id.auto_btn).performClick();
        assertFalse(early.get().isFinishing());
        assertNull(shadowOf(early.get()).getNextStartedActivity());
        early.pause().stop().destroy();
    }

    /** The first visit guides each tool in turn; the instruction dialog's OK ends the tutorial for good. */
    @Test
    public void eraserTutorialRunsOnTheFirstVisitOnly() throws Exception {
        EnhanceActivity enhance = enhanceBeforeTheTutorial();
        ShadowActivity.IntentForResult toEraser = removeBackground(enhance);
        EraserActivity eraser = eraser(toEraser);
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        // The first dialog is the tutorial hint; its positive button starts the guided steps, with
        // restore still disabled.
        assertEquals(eraser.getString(R.string.tut_msg), shadowOf(hint).getMessage().toString());
        hint.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(eraser.restoreButton.isEnabled());
        eraser.findViewById(R.id.btn_up).performClick();
        main.idleFor(Duration.ofMillis(400));
        // Each tool must be enabled before its turn, and one tap-stroke with it at (20,150) moves
        // the tutorial on to the next.
        for (int tool : new int[] {R.id.restore_btn, R.id.erase_btn, R.id.auto_btn}) {
            assertTrue(eraser.findViewById(tool).isEnabled());
            eraser.findViewById(tool).performClick();
            EraserViewTest.drag(eraser.eraserView, 20, 150, 20, 150);
            main.idle();
        }
        assertTrue(eraser.zoomButton.isEnabled());
        eraser.zoomButton.performClick();
        // A tap on the main layout in zoom mode is the last step and opens the closing dialog
        // whose OK ends the tutorial.
        EraserViewTest.drag(eraser.mainLayout, 100, 100, 100, 100);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(eraser.isFinishing());

        // Enhance opens the eraser again, now without the tutorial.
        shadowOf(enhance).receiveResult(toEraser.intent, Activity.RESULT_CANCELED, null);
        assertTrue(eraser(shadowOf(enhance).getNextStartedActivityForResult()).autoButton.isEnabled());
    }

    /**
     * Back during the tutorial asks for confirmation. Confirming finishes the eraser, and a new
     * eraser built from the same intent starts with every tool enabled.
     */
    @Test
    public void skipEndsTheEraserTutorial() throws Exception {
        ShadowActivity.IntentForResult toEraser = removeBackground(enhanceBeforeTheTutorial());
        EraserActivity eraser = eraser(toEraser);
        assertFalse(eraser.autoButton.isEnabled());
        eraser.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        main.idle();
        assertTrue(eraser.isFinishing());
        assertTrue(eraser(toEraser).autoButton.isEnabled());
    }
}
