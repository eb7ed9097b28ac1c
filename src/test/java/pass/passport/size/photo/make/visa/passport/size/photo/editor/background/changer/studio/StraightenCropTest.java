/*
 * Checks the straighten and crop screens, which read static bitmaps left by the earlier steps.
 * StraightenActivity turns OrientationActivity.inputBitmap by the seek bar's angle and stores the
 * result in StraightenActivity.straightenedBitmap. CropPhotoActivity crops that bitmap to a ratio
 * or to a custom size, and for physical units the size is converted at 12 px per mm. Done stores
 * CropPhotoActivity.croppedBitmap and starts EnhanceActivity. setUp fills both static inputs with
 * the same test photo, so each screen can also be built without the one before it.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StraightenCropTest {

    @Before
    public void setUp() {
        // Marks both tutorials as seen, so the only dialogs are the ones the tests open.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("straighten", true).putBoolean("cropphoto", true).commit();
        // White, with a black band along the middle row.
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        // Rows 47 to 53 make a 7 px black band through the centre row y = 50, so a turn shows up
        // as the band tilting.
        for (int x = 0; x < 200; x++) for (int y = 47; y <= 53; y++) photo.setPixel(x, y, Color.BLACK);
        OrientationActivity.inputBitmap = photo;
        // Both statics hold the photo, so the crop screen works even when it is built without
        // straightening first.
        StraightenActivity.straightenedBitmap = photo;
    }

    @Test
    public void straightenThenCropToA35x45mmPhoto() {
        StraightenActivity straighten = Robolectric.buildActivity(StraightenActivity.class).setup().get();
        ((SeekBar) straighten.findViewById(R.id.seekBar)).setProgress(60);
        assertTurnedBy15Degrees(((BitmapDrawable) straighten.imageView.getDrawable()).getBitmap());
        straighten.findViewById(R.id.done).performClick();
        // Done stores the turned bitmap in the static field the crop screen reads.
        assertTurnedBy15Degrees(StraightenActivity.straightenedBitmap);
        Intent next = shadowOf(straighten).getNextStartedActivity();
        assertEquals(CropPhotoActivity.class.getName(), next.getComponent().getClassName());

        CropPhotoActivity crop = Robolectric.buildActivity(CropPhotoActivity.class, next).setup().get();
        Dialog custom = openCustomDialog(crop, "35", "45", 1);
        // 35 x 45 with unit 1 (mm) is accepted and closes the dialog.
        custom.findViewById(R.id.button_ok).performClick();
        assertFalse(custom.isShowing());
        crop.findViewById(R.id.cutom).performClick(); // reopened: the same size and unit, OK unchanged
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        crop.findViewById(R.id.done).performClick();
        // The crop is sized at 12 px per mm: 35 x 12 = 420 and 45 x 12 = 540, whatever the source
        // resolution.
        assertEquals(420, CropPhotoActivity.croppedBitmap.getWidth());
        assertEquals(540, CropPhotoActivity.croppedBitmap.getHeight());
        assertEquals(EnhanceActivity.class.getName(),
                shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
    }

    /** A plain ratio keeps the source resolution: 1:1 of a 200 x 100 photo is 100 x 100. */
    @Test
    public void ratioOneToOneGivesASquareCrop() {
        CropPhotoActivity crop = Robolectric.buildActivity(CropPhotoActivity.class).setup().get();
        crop.findViewById(R.id.ratio).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ratio1).performClick();
        crop.findViewById(R.id.done).performClick();
        assertEquals(100, CropPhotoActivity.croppedBitmap.getWidth());
        assertEquals(100, CropPhotoActivity.croppedBitmap.getHeight());
    }

    @Test
    public void customSizeNeedsBothFieldsAndStaysWithinTheScreen() {
        CropPhotoActivity crop = Robolectric.buildActivity(CropPhotoActivity.class).setup().get();
        Dialog custom = openCustomDialog(crop, "35", "", 1);
        // An empty height is refused with the fill_details toast and the dialog stays open.
        custom.findViewById(R.id.button_ok).performClick();
        assertEquals(crop.getString(R.string.fill_details), ShadowToast.getTextOfLatestToast());
        assertTrue(custom.isShowing());

        // Limits: the screen at 12 px per mm, in each unit.
        int w = crop.getResources().getDisplayMetrics().widthPixels;
        int h = crop.getResources().getDisplayMetrics().heightPixels;
        // Unit 0 counts pixels, so the limit is the screen width itself. Unit 1 allows width / 12
        // mm; unit 2 allows height / 120, ten times the mm rate.
        assertTrue(crop.isWidthValid(w, 0));
        assertFalse(crop.isWidthValid(w + 1, 0));
        assertTrue(crop.isWidthValid(w / 12, 1));
        assertFalse(crop.isWidthValid(w / 12 + 1, 1));
        assertTrue(crop.isHeightValid(h / 120, 2));
        assertFalse(crop.isHeightValid(h / 120 + 1, 2));
        // A rejected height puts the size_warn text and the allowed maximum on the height field's
        // error.
        assertEquals(crop.getString(R.string.size_warn) + " " + h / 120, crop.heightEdit.getError().toString());
    }

    @Test
    public void doneWithoutAPhotoShowsTheErrorDialog() {
        // Without a straightened bitmap there is nothing to crop, so Done must show the
        // invalid_ratio_msg alert and start nothing.
        StraightenActivity.straightenedBitmap = null;
        CropPhotoActivity crop = Robolectric.buildActivity(CropPhotoActivity.class).setup().get();
        crop.findViewById(R.id.done).performClick();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(crop.getString(R.string.invalid_ratio_msg), shadowOf(error).getMessage().toString());
        assertNull(shadowOf(crop).getNextStartedActivity());
    }

    private static Dialog openCustomDialog(CropPhotoActivity crop, String width, String height, int unit) {
        // Opens the custom size dialog and fills it. The unit is set before the fields, and OK is
        // left to the caller.
        crop.findViewById(R.id.cutom).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.unit_spinner)).setSelection(unit);
        ((EditText) dialog.findViewById(R.id.dimen_width)).setText(width);
        ((EditText) dialog.findViewById(R.id.dimen_height)).setText(height);
        return dialog;
    }

    /**
     * Turned clockwise by 15 degrees about the centre (100, 50), the band's point 50 px right of
     * the centre moves to (148, 63).
     */
    private static void assertTurnedBy15Degrees(Bitmap b) {
        // 50 px right of the centre is (150, 50). Turned 15 degrees clockwise it lands at x = 100
        // + 50 cos 15 ≈ 148.3 and y = 50 + 50 sin 15 ≈ 62.9, so that pixel must be dark.
        assertTrue(Color.red(b.getPixel(148, 63)) < 80);
        // At (148, 50) the tilted band's middle is about 12.5 px away across the band, well past
        // its half-width of 3.5 px, so the pixel must be white.
        assertTrue(Color.red(b.getPixel(148, 50)) > 180);
    }
}
