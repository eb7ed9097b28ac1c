/*
 * Tests GalleryActivity under Robolectric against real JPEG files in DCIM/Passport Photo. It
 * covers the grid order, the options dialog's open, edit, print and delete actions, the custom
 * sheet size and the empty-folder label. Every action begins with a grid tap that opens the
 * options dialog, and the resulting intents are read from Robolectric instead of being launched.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    private File dir;

    @Before
    public void writePhotos() throws Exception {
        // The same folder SaveImageTask writes into.
        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Passport Photo");
        dir.mkdirs();
        Bitmap photo = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        // mid.JPEG has an upper-case extension, and the times are out of name order, so the
        // expected order (new, mid, old) can only come from the modification times.
        String[] names = {"old.jpg", "new.jpg", "mid.JPEG"};
        long[] times = {1_000_000L, 3_000_000L, 2_000_000L};
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Set after the stream closes, because writing the file updates its modification time.
            file.setLastModified(times[i]);
        }
    }

    private Uri uri(String name) { return Uri.fromFile(new File(dir, name)); }

    private static Dialog options(GalleryActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.gallery_grid);
        // The position doubles as the item id, and the click goes through the grid the way a real
        // tap would.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsNewestFirstAndOpensEditsAndPrintsTheTappedPhoto() {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gallery_grid);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(uri("new.jpg"), grid.getAdapter().getItem(0));
        assertEquals(uri("mid.JPEG"), grid.getAdapter().getItem(1));
        assertEquals(uri("old.jpg"), grid.getAdapter().getItem(2));
        assertEquals(View.GONE, activity.findViewById(R.id.txt_nopics).getVisibility());

        // Open and edit hand over the photo differently: open as a "uri" string extra, edit as
        // intent data.
        options(activity, 1).findViewById(R.id.open).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(uri("mid.JPEG").toString(), open.getStringExtra("uri"));

        options(activity, 1).findViewById(R.id.edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrientationActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(uri("mid.JPEG"), edit.getData());

        options(activity, 1).findViewById(R.id.print_copies).performClick();
        ListView sheets = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // Idling lets the sheet list lay out its rows; getChildAt(0) would return null before
        // that.
        shadowOf(Looper.getMainLooper()).idle();
        sheets.performItemClick(sheets.getChildAt(0), 0, 0);
        Intent print = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrintPhotoActivity.class.getName(), print.getComponent().getClassName());
        assertEquals(uri("mid.JPEG"), print.getData());
        // The chosen sheet's PhotoSizeInfo travels as its toString under "sizeInfo", the same
        // format ShareCustomRatioOkListener sends.
        assertEquals(sheets.getAdapter().getItem(0).toString(), print.getStringExtra("sizeInfo"));
    }

    @Test
    public void deleteRemovesTheFileAndItsCell() {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        options(activity, 0).findViewById(R.id.delete).performClick();
        assertFalse(new File(dir, "new.jpg").exists());
        GridView grid = activity.findViewById(R.id.gallery_grid);
        // The newest photo is gone, so mid.JPEG moves to the front.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(uri("mid.JPEG"), grid.getAdapter().getItem(0));
        assertEquals(activity.getString(R.string.deleted), ShadowToast.getTextOfLatestToast());

        options(activity, 0).findViewById(R.id.delete).performClick();
        // One photo is left, so the no-photos label stays hidden until the last delete.
        assertEquals(View.GONE, activity.findViewById(R.id.txt_nopics).getVisibility());
        options(activity, 0).findViewById(R.id.delete).performClick();
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_nopics).getVisibility());
    }

    @Test
    public void customSizeNeedsBothFieldsAndSendsInchesAsMillimetres() {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        options(activity, 0).findViewById(R.id.print_copies).performClick();
        // The sheet dialog's footer opens the custom-size dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.footer).performClick();
        Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.dimen_width)).setText("2");
        // Only the width is filled, so OK shows the fill_details toast and keeps the dialog open.
        custom.findViewById(R.id.button_ok).performClick();
        assertEquals(activity.getString(R.string.fill_details), ShadowToast.getTextOfLatestToast());
        assertTrue(custom.isShowing());

        ((EditText) custom.findViewById(R.id.dimen_height)).setText("1.5");
        ((Spinner) custom.findViewById(R.id.unit_spinner)).setSelection(3);
        // Spinner position 3 is inches; 2 x 1.5 in is expected as 50 x 38 mm, that is 50.8 and
        // 38.1 with the fraction dropped.
        custom.findViewById(R.id.button_ok).performClick();
        Intent print = shadowOf(activity).getNextStartedActivity();
        // The custom dialog came from the first cell, so the newest photo is the one printed.
        assertEquals(uri("new.jpg"), print.getData());
        assertEquals(new PhotoSizeInfo(50, 38, PhotoSizeInfo.UNIT_PHYSICAL, 0, "INCHES", "INCHES").toString(),
                print.getStringExtra("sizeInfo"));
    }

    /** Photos deleted elsewhere: on return the grid is empty and the label is back. */
    @Test
    public void emptyFolderShowsTheNoPhotosLabel() {
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        // The files disappear behind the activity's back; only the pause and resume below make it
        // look at the folder again.
        for (File file : dir.listFiles()) {
            file.delete();
        }
        GalleryActivity activity = controller.pause().resume().get();
        assertEquals(0, ((GridView) activity.findViewById(R.id.gallery_grid)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_nopics).getVisibility());
    }
}
