/*
 * Follows a finished photo from the save screen to the share and print screens. SaveImageActivity
 * takes the static EnhanceActivity.sourceBitmap, adds a border and writes a JPEG into
 * DCIM/Passport Photo. It then starts ShareImageActivity with the file's Uri string as the "uri"
 * extra. The share screen sends the file or opens a list of print sheets, and PrintPhotoActivity
 * tiles copies of the photo onto the chosen sheet in resultBitmap. Saving runs on another thread
 * that posts back to the main looper, so the tests poll with waitFor instead of asserting straight
 * away.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import org.json.JSONObject;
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
public class SaveSharePrintTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The save folder. It is listed to find the one file a save produces, and each test starts
     * with an empty sandbox storage.
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Passport Photo");

    @Before
    public void skipTutorials() {
        // Marks the border and share tutorials as seen, so only the dialogs under test appear.
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("addborder", true).putBoolean("shareimage", true).commit();
    }

    /** A 420 x 540 px photo (35 x 45 mm at 12 px/mm), plain blue. */
    private static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(420, 540, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        return photo;
    }

    /** Saving and sharing run on a new thread that posts back: idle the UI thread until done. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Checks the condition before the first wait, so a finished task returns at once.
        // Otherwise it sleeps 10 ms, runs posted main-looper work and fails after 1000 rounds,
        // about ten seconds.
        for (int i = 0; !done.call(); i++) {
            assertTrue(i < 1000);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent nextStarted(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it found, since a captured local
        // must be effectively final.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void doneSavesBorderedJpegAndShareSendsIt() throws Exception {
        EnhanceActivity.sourceBitmap = photo();
        SaveImageActivity save = Robolectric.buildActivity(SaveImageActivity.class).setup().get();
        ((SeekBar) save.findViewById(R.id.seekbar)).setProgress(20);
        // Picks red as the border colour the way the colour dialog's OK would; the dialog argument
        // is not needed.
        new BorderColorListener(save).onOk(null, Color.RED);
        save.findViewById(R.id.done).performClick();
        Intent next = nextStarted(save);
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertEquals(ShareImageActivity.class.getName(), next.getComponent().getClassName());
        // The share screen receives the saved file's Uri as a string extra. Only one file may
        // exist, so files[0] is the saved one.
        assertEquals(Uri.fromFile(files[0]).toString(), next.getStringExtra("uri"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        // The mask 0xffe0e0e0 keeps alpha and the top three bits of each channel, so JPEG drift
        // below 32 per channel passes. 0xffe00000 therefore means red at least 224 with green and
        // blue under 32.
        assertEquals(0xffe00000, saved.getPixel(5, 5) & 0xffe0e0e0); // red border, blue photo (JPEG: nearly)
        // The centre of the 420 x 540 photo lies well inside the blue area, whatever border width
        // is added around it.
        assertEquals(0xff0000e0, saved.getPixel(210, 270) & 0xffe0e0e0);
        // No ad callback fires with the stand-in: the save neither waits for one nor closes the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(save.isFinishing());
        ShareImageActivity share = Robolectric.buildActivity(ShareImageActivity.class, next).setup().get();
        share.findViewById(R.id.btn_share).performClick();
        // The share button starts a chooser, and the actual ACTION_SEND intent travels inside it
        // as EXTRA_INTENT.
        Intent send = nextStarted(share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(files[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The share screen for a saved photo file, with its print list open. */
    private ShareImageActivity shareScreenWithPrintList() throws Exception {
        // PNG keeps every pixel exactly Color.BLUE, which copies() relies on when counting.
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(context, ShareImageActivity.class).putExtra("uri", Uri.fromFile(file).toString());
        ShareImageActivity share = Robolectric.buildActivity(ShareImageActivity.class, intent).setup().get();
        // Label checks make sure the button ids point at the Help and Print buttons before Print
        // is clicked.
        assertEquals("Help", ((TextView) share.findViewById(R.id.tutorial)).getText().toString());
        TextView print = share.findViewById(R.id.btn_more);
        assertEquals("Print", print.getText().toString());
        print.performClick();
        return share;
    }

    private PrintPhotoActivity printOn(ShareImageActivity share, String sheet) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        for (int i = 0; i < list.getCount(); i++) {
            // Clicks the row whose head text matches the sheet name; the click starts
            // PrintPhotoActivity, which is then built from that intent.
            if (((PhotoSizeInfo) list.getItemAtPosition(i)).getHeadText().equals(sheet)) list.performItemClick(null, i, i);
        }
        return Robolectric.buildActivity(PrintPhotoActivity.class, shadowOf(share).getNextStartedActivity()).setup().get();
    }

    private static int copies(Bitmap sheet) {
        int[] px = new int[sheet.getWidth() * sheet.getHeight()];
        sheet.getPixels(px, 0, sheet.getWidth(), 0, 0, sheet.getWidth(), sheet.getHeight());
        int blue = 0;
        // Only exact Color.BLUE pixels are counted, so borders, gaps and blank sheet areas never
        // add to the total.
        for (int p : px) blue += p == Color.BLUE ? 1 : 0;
        // The count must be a whole multiple of one 420 x 540 photo. Any cut-off or scaled copy
        // makes the division fail.
        assertEquals(0, blue % (420 * 540));
        return blue / (420 * 540);
    }

    @Test
    public void sheetsTileCopiesTurnAndSave() throws Exception {
        // At 12 px per mm a 4 x 6 in sheet is about 101.6 x 152.4 mm. That fits 2 columns of 35 mm
        // photos and 3 rows of 45 mm ones, giving 6 copies.
        assertEquals(6, copies(printOn(shareScreenWithPrintList(), "4 x 6 in").resultBitmap));
        PrintPhotoActivity a4 = printOn(shareScreenWithPrintList(), "A4");
        // A4 is 210 x 297 mm: 210 / 35 = 6 columns and 297 / 45 = 6 whole rows, giving 36 copies.
        assertEquals(36, copies(a4.resultBitmap));
        a4.findViewById(R.id.btn_rotation).performClick();
        assertEquals(3564, a4.resultBitmap.getWidth());
        // Turned, the sheet is 297 mm wide, and 297 x 12 = 3564 px. Then 297 / 35 gives 8 columns
        // and 210 / 45 gives 4 rows, 32 copies in all.
        assertEquals(32, copies(a4.resultBitmap));
        a4.findViewById(R.id.done).performClick();
        // Done saves the sheet on another thread. It is finished when the folder holds one file
        // and the latest dialog has closed.
        waitFor(() -> folder.list() != null && folder.list().length == 1 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3564, BitmapFactory.decodeFile(folder.listFiles()[0].getPath()).getWidth());
    }

    @Test
    public void customSheetNeedsBothNumbersAndConvertsInches() throws Exception {
        ShareImageActivity share = shareScreenWithPrintList();
        // The list's footer opens the dialog for a custom sheet size.
        ShadowDialog.getLatestDialog().findViewById(R.id.footer).performClick();
        Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.dimen_width)).setText("4");
        custom.findViewById(R.id.button_ok).performClick();
        // With only the width filled, OK shows the fill_details toast, keeps the dialog open and
        // starts nothing.
        assertEquals(context.getString(R.string.fill_details), ShadowToast.getTextOfLatestToast());
        assertTrue(custom.isShowing());
        assertNull(shadowOf(share).getNextStartedActivity());
        ((EditText) custom.findViewById(R.id.dimen_height)).setText("6");
        ((Spinner) custom.findViewById(R.id.unit_spinner)).setSelection(3);
        // Spinner position 3 gives 4 x 6 in, stored as whole millimetres: 4 x 25.4 = 101.6 becomes
        // 101 and 6 x 25.4 = 152.4 becomes 152, both truncated.
        custom.findViewById(R.id.button_ok).performClick();
        JSONObject size = new JSONObject(shadowOf(share).getNextStartedActivity().getStringExtra("sizeInfo"));
        assertEquals(101, size.getInt("width"));
        assertEquals(152, size.getInt("height"));
        assertEquals(PhotoSizeInfo.UNIT_PHYSICAL, size.getInt("type"));
    }

    /** The print screen for a custom size typed into the share screen's dialog. */
    private PrintPhotoActivity printCustom(String width, String height, int unit) throws Exception {
        ShareImageActivity share = shareScreenWithPrintList();
        ShadowDialog.getLatestDialog().findViewById(R.id.footer).performClick();
        Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.dimen_width)).setText(width);
        ((EditText) custom.findViewById(R.id.dimen_height)).setText(height);
        ((Spinner) custom.findViewById(R.id.unit_spinner)).setSelection(unit);
        custom.findViewById(R.id.button_ok).performClick();
        // Builds the print screen from the intent the custom dialog's OK started.
        return Robolectric.buildActivity(PrintPhotoActivity.class, shadowOf(share).getNextStartedActivity()).setup().get();
    }

    /** 2 x 2 m can't be had at full size and is built at 90%; a 0 x 0 px sheet ends in an alert that only OK closes. */
    @Test
    public void tooLargeSheetShrinksAndAnImpossibleOneEndsInAnAlert() throws Exception {
        PrintPhotoActivity large = printCustom("2000", "2000", 1);
        // With unit 1, 2000 mm at 12 px per mm would be 24000 px wide. The screen falls back to
        // 90%, which is 21600 px.
        assertEquals(21600, large.resultBitmap.getWidth());
        // That bitmap is 21600 x 21600 at 4 bytes per pixel, about 1.9 GB, so its memory is freed
        // before the next screen is built.
        large.resultBitmap.recycle();
        PrintPhotoActivity impossible = printCustom("0", "0", 0);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.invalid_size_title), shadowOf(alert).getTitle().toString());
        // The back press must not close the alert; only its positive button does, and that button
        // finishes the print screen.
        alert.onBackPressed();
        assertTrue(alert.isShowing());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(impossible.isFinishing());
    }
}
