/*
 * Checks the slide-out side menu that MainActivity and GalleryActivity share through the same view
 * ids. Img_menu toggles the menu; open, the screen content moves right and the rows under it
 * become visible. Each row starts an intent and closes the menu again. The promotion row opens a
 * card whose install button goes to the store, or to the web store page when nothing handles the
 * market link. Robolectric neither runs the slide by itself nor draws frames, so settle() advances
 * the clock and draws once before anything is checked.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {

    /** Lets the slide run out and draws one frame (Robolectric draws none by itself). */
    private static void settle(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View decor = activity.getWindow().getDecorView();
        // Uses the decor view's size from the layout pass; the drawn bitmap is only a target and
        // is thrown away.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static MainActivity openMenu() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.Img_menu).performClick();
        settle(home);
        return home;
    }

    @Test
    public void menuButtonOpensAndClosesTheMenu() {
        // Both screens are checked in one loop because they use the same ids for the button and
        // the menu rows.
        for (Class<? extends Activity> type : new Class[] {MainActivity.class, GalleryActivity.class}) {
            Activity activity = Robolectric.buildActivity(type).setup().get();
            View button = activity.findViewById(R.id.Img_menu);
            View menu = activity.findViewById(R.id.lin_rateapp);
            assertFalse(menu.isShown());
            button.performClick();
            settle(activity);
            assertTrue(menu.isShown());
            int[] at = new int[2];
            button.getLocationOnScreen(at);
            // The type name is the failure message, so a failed assertion shows which screen did
            // not slide.
            assertTrue(type.getSimpleName(), at[0] > 0);   // the screen slid right, beside the menu
            button.performClick();
            settle(activity);
            assertFalse(menu.isShown());
            button.getLocationOnScreen(at);
            // Closed again, the content returns to the left edge exactly.
            assertEquals(0, at[0]);
        }
    }

    @Test
    public void rowFiresItsIntentAndClosesTheMenu() {
        MainActivity home = openMenu();
        home.findViewById(R.id.txt_shareapp).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Starting the share intent also closes the menu; settling runs that slide before the
        // row's visibility is checked.
        settle(home);
        assertFalse(home.findViewById(R.id.lin_rateapp).isShown());

        // The icon of the rate row must open the store entry for this app's own package.
        home.findViewById(R.id.img_rateapp).performClick();
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()),
                shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void promoRowOpensCardWhoseInstallOpensTheStore() {
        MainActivity home = openMenu();
        home.findViewById(R.id.lin_3).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        // The card is filled from the AppConfig title and description for the promoted app.
        assertEquals(AppConfig.tvRemoteTitle, ((TextView) card.findViewById(R.id.txt_appname)).getText().toString());
        assertEquals(AppConfig.tvRemoteDescription, ((TextView) card.findViewById(R.id.txt_dis)).getText().toString());
        // Tapping the card's top area closes it without starting anything.
        card.findViewById(R.id.lintop).performClick();
        assertFalse(card.isShowing());

        home.findViewById(R.id.img_3).performClick();
        card = ShadowDialog.getLatestDialog();
        // Install closes the card and opens the market link for AppConfig.tvRemotePackage.
        card.findViewById(R.id.btninstall).performClick();
        assertFalse(card.isShowing());
        assertEquals(Uri.parse("market://details?id=" + AppConfig.tvRemotePackage),
                shadowOf(home).getNextStartedActivity().getData());

        // Without a store app, the web store page opens instead.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + AppConfig.tvRemotePackage);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With activity checking on, starting an intent that no activity resolves throws. Only the
        // http intent, registered for the fake browser, can then start, so the market link fails
        // and the code must fall back to the web page.
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.txt_3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btninstall).performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
    }
}
