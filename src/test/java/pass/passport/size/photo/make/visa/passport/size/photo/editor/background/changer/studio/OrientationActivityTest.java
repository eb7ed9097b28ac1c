/*
 * Checks the orientation screen, which loads a photo from the intent's Uri into the static
 * OrientationActivity.inputBitmap, offers a size dialog, and turns or mirrors that bitmap in
 * place. The static fields inputBitmap and selectedFlagId are the state the screen shares with
 * StraightenActivity and with later starts, so the tests read them directly. Preferences under
 * "MyPrefs" decide whether the tutorials show and keep the last chosen size as JSON under
 * "prevSize". Most tests go through start(), which writes a real JPEG so the decoding path is
 * exercised.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrientationActivityTest {
    /**
     * Same preference file the activities use; Robolectric gives each test a fresh one.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Marks the orientation and straighten tutorials as seen, so only the size dialog appears
        // unless a test clears a flag.
        prefs.edit().putBoolean("orientation", true).putBoolean("straighten", true).commit();
        // Static fields can keep a value from an earlier test in the same sandbox, so the chosen
        // flag is cleared before each test.
        OrientationActivity.selectedFlagId = 0;
    }

    /** A 160 x 100 JPEG, blue with a red top-left quarter, opened as a file:// Uri. */
    private OrientationActivity start() throws Exception {
        Bitmap photo = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawRect(0, 0, 80, 50, red);
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrientationActivity.class)
                .setData(Uri.fromFile(file));
        return Robolectric.buildActivity(OrientationActivity.class, intent).setup().get();
    }

    @Test
    public void photoFitsScreenSizeIsChosenAndDoneOpensStraighten() throws Exception {
        OrientationActivity activity = start();
        int screen = activity.getResources().getDisplayMetrics().widthPixels;
        // The photo is scaled to the screen width with its 160:100 aspect ratio kept. On a 480 px
        // wide screen it would become 480 x 300.
        assertEquals(screen, OrientationActivity.inputBitmap.getWidth());
        assertEquals(screen * 100 / 160, OrientationActivity.inputBitmap.getHeight());

        Dialog sizes = ShadowDialog.getLatestDialog();
        activity.expListView.performItemClick(null, 1, 0); // first size of the open first group
        // Runs the dialog's dismissal and whatever the dismissal posts, so the checks below see
        // the settled state.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sizes.isShowing());
        assertSame(sizes, ShadowDialog.getLatestDialog()); // tutorial already seen: none follows
        assertEquals(R.drawable.flag_us, OrientationActivity.selectedFlagId);
        // The chosen size is stored as JSON holding at least width and drawableId, and a later
        // start reads it back.
        JSONObject saved = new JSONObject(prefs.getString("prevSize", ""));
        assertEquals(51, saved.getInt("width"));
        assertEquals(R.drawable.flag_us, saved.getInt("drawableId"));
        assertNotNull(activity.flagBtn.getBackground());

        // Done must start StraightenActivity, and that screen must show exactly the oriented
        // bitmap, compared pixel by pixel.
        activity.findViewById(R.id.done).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StraightenActivity.class.getName(), next.getComponent().getClassName());
        StraightenActivity straighten = Robolectric.buildActivity(StraightenActivity.class, next).setup().get();
        Bitmap shown = ((BitmapDrawable) straighten.imageView.getDrawable()).getBitmap();
        assertArrayEquals(pixels(OrientationActivity.inputBitmap), pixels(shown));
    }

    @Test
    public void savedSizeFlagIsRestoredOnANewStart() throws Exception {
        // Stores a size by its toString form, as the screen itself does, so the restore path can
        // parse it on start.
        prefs.edit().putString("prevSize", new PhotoSizeInfo(33, 48, PhotoSizeInfo.UNIT_PHYSICAL,
                R.drawable.flag_cn, "China", "33 x 48 mm").toString()).commit();
        OrientationActivity activity = start();
        assertEquals(R.drawable.flag_cn, OrientationActivity.selectedFlagId);
        assertNotNull(activity.flagBtn.getBackground());
    }

    @Test
    public void turnsSwapTheSidesAndFlipsMirrorThePixels() throws Exception {
        OrientationActivity activity = start();
        // Sizes are captured before turning, because each turn replaces the static bitmap with a
        // new one.
        int w = OrientationActivity.inputBitmap.getWidth(), h = OrientationActivity.inputBitmap.getHeight();

        activity.findViewById(R.id.leftrotate).performClick(); // red quarter: top-left -> bottom-left
        assertEquals(h, OrientationActivity.inputBitmap.getWidth());
        assertEquals(w, OrientationActivity.inputBitmap.getHeight());
        // After a left turn the image is h wide and w tall, so the old top-left corner sits at x
        // 5, y w - 5, near the bottom-left.
        assertRed(5, w - 5);
        activity.findViewById(R.id.rightrotate).performClick(); // back to top-left
        assertEquals(w, OrientationActivity.inputBitmap.getWidth());
        assertRed(5, 5);
        activity.findViewById(R.id.horizontalflip).performClick(); // -> top-right
        // A horizontal flip mirrors x, so the red corner moves from (5, 5) to (w - 5, 5). The
        // vertical flip then mirrors y as well.
        assertRed(w - 5, 5);
        activity.findViewById(R.id.verticalflip).performClick(); // -> bottom-right
        assertRed(w - 5, h - 5);
    }

    /** A photo that can't be read leaves no image, not the last session's, and the turns do nothing. */
    @Test
    public void unreadablePhotoLeavesNothingToTurn() throws Exception {
        // A valid photo is loaded first, so inputBitmap is set and the assertion below proves the
        // failed load clears it.
        start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrientationActivity.class)
                .setData(Uri.fromFile(new File("missing.jpg")));
        OrientationActivity activity = Robolectric.buildActivity(OrientationActivity.class, intent).setup().get();
        // Nothing was decoded, so the turn and flip buttons must leave the bitmap null instead of
        // failing.
        assertNull(OrientationActivity.inputBitmap);
        activity.findViewById(R.id.leftrotate).performClick();
        activity.findViewById(R.id.horizontalflip).performClick();
        assertNull(OrientationActivity.inputBitmap);
    }

    /** Until "Got it" is pressed once, closing the size dialog brings up the tutorial. */
    @Test
    public void tutorialFollowsTheSizeDialogUntilGotIt() throws Exception {
        // Clearing the flag makes the tutorial follow the size dialog. It is set back to true only
        // by the tutorial's next button.
        prefs.edit().putBoolean("orientation", false).commit();
        start();
        Dialog sizes = ShadowDialog.getLatestDialog();
        sizes.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tutorial = ShadowDialog.getLatestDialog();
        // Identity comparison: a new dialog must have replaced the size dialog as the latest one.
        assertTrue(tutorial != sizes && tutorial.isShowing());
        tutorial.findViewById(R.id.next).performClick();
        assertFalse(tutorial.isShowing());
        assertTrue(prefs.getBoolean("orientation", false));
    }

    private static int[] pixels(Bitmap b) {
        // Copies the whole bitmap row by row, with stride equal to the width, into one array for
        // an exact comparison.
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    private static void assertRed(int x, int y) {
        int c = OrientationActivity.inputBitmap.getPixel(x, y);
        // Loose thresholds absorb JPEG and scaling drift: a pixel counts as red if its red channel
        // exceeds 200 and its blue channel stays under 60.
        assertTrue(Color.red(c) > 200 && Color.blue(c) < 60);
    }
}
