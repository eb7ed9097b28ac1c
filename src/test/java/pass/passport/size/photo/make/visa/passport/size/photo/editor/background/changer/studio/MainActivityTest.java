/*
 * Drives the home screen through Robolectric. Each test builds a fresh MainActivity, clicks its
 * views, then reads the result from the shadow's queue of started intents or from the latest
 * dialog and toast. The tests cover the launcher entry, the one-time tutorial that gates the image
 * picker, passing a picked image on to OrientationActivity, the gallery button, the back-press
 * confirmation that leads to the exit page, and the privacy row's need for an active network.
 * State between activity instances within one test is carried only by the "MyPrefs" shared
 * preferences.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs the full create-start-resume lifecycle so the layout is attached and clickable. Every
     * call gives a new instance that reads the same application preferences.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launcherStartsHomeScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher entry from the merged manifest, so the next assertion fails if
        // MAIN/LAUNCHER points at any other activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // Built with the launch intent, as the launcher would start it. isShown is true only when
        // the view and all of its ancestors are visible.
        Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(home.findViewById(R.id.start).isShown());
        assertTrue(home.findViewById(R.id.mygallery).isShown());
        assertTrue(home.findViewById(R.id.Img_menu).isShown());
    }

    @Test
    public void firstStartShowsTutorialOnceThenPickerOpensOrientation() {
        MainActivity home = start();
        home.findViewById(R.id.start).performClick();
        Dialog tutorial = ShadowDialog.getLatestDialog();
        assertTrue(tutorial.isShowing());
        // While the tutorial is up, nothing has been started: the picker waits for the dialog's
        // button.
        assertNull(shadowOf(home).getNextStartedActivity());
        tutorial.findViewById(R.id.next).performClick();
        assertFalse(tutorial.isShowing());
        // The "mainpage" flag is what later starts check, so it must already be stored when the
        // tutorial closes.
        assertTrue(home.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("mainpage", false));
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        // Later starts go straight to the picker.
        MainActivity again = start();
        // A second instance shares the preferences, so the flag set above skips the tutorial. The
        // latest dialog is still the old object, which proves no new dialog appeared.
        again.findViewById(R.id.start).performClick();
        assertEquals(tutorial, ShadowDialog.getLatestDialog());
        picker = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Delivers the picker result as if a photo had been chosen. The returned data Uri must
        // reach OrientationActivity unchanged as its intent data.
        shadowOf(again).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        Intent orientation = shadowOf(again).getNextStartedActivity();
        assertEquals(OrientationActivity.class.getName(), orientation.getComponent().getClassName());
        assertEquals(photo, orientation.getData());
        // A cancelled pick arrives with a null result intent and must start nothing.
        shadowOf(again).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void galleryButtonOpensSavedPhotos() {
        MainActivity home = start();
        home.findViewById(R.id.mygallery).performClick();
        assertEquals(GalleryActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backConfirmsThenExitPageRatesAndCloses() {
        MainActivity home = start();
        home.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button handling runs through messages on the main looper. The looper is idled
        // before checking that the negative button only closes the dialog and leaves the screen
        // running.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        Intent exit = shadowOf(home).getNextStartedActivity();
        HtmlPageActivity page = Robolectric.buildActivity(HtmlPageActivity.class, exit).setup().get();
        // The rate row must open the store entry for this app's own package, and the exit row must
        // finish the page.
        page.findViewById(R.id.Reteunsapps).performClick();
        assertEquals(Uri.parse("market://details?id=" + page.getPackageName()),
                shadowOf(page).getNextStartedActivity().getData());
        page.findViewById(R.id.Exitapps).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyRowNeedsNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a click on the row is refused with a toast and starts nothing,
        // and the privacy page keeps its web view gone.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity home = start();
        home.findViewById(R.id.lin_pp).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Please check your internet connection !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, Robolectric.buildActivity(PrivacyActivity.class).setup().get()
                .findViewById(R.id.webView).getVisibility());

        // A connected Wi-Fi network lets a click on txt_pp start PrivacyActivity. That page loads
        // AppConfig.appPrivacyUrl followed by the package name and ".html".
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        home.findViewById(R.id.txt_pp).performClick();
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        assertEquals(AppConfig.appPrivacyUrl + page.getPackageName() + ".html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
