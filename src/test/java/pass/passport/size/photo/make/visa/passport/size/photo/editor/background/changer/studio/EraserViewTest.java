/*
 * Exercises EraserView directly, with no activity: a 100x100 photo is set, touch is enabled, and
 * strokes are fed in as synthetic MotionEvents before pixels are read from getFinalBitmap.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pixel rules of EraserView on a photo of a dark square (30..69) on white, 100x100. */
@RunWith(RobolectricTestRunner.class)
public class EraserViewTest {
    private static final int DARK = Color.rgb(40, 40, 40);
    private EraserView view;

    @Before
    public void setUp() {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        for (int x = 30; x < 70; x++)
            for (int y = 30; y < 70; y++)
                photo.setPixel(x, y, DARK);
        view = new EraserView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(photo);
        view.setTouchEnabled(true);
    }

    private void drag(float... xy) {
        drag(view, xy);
    }

    /** Touches the view down at the first point, moves through the others and lifts at the last. */
    static void drag(View view, float... xy) {
        // All events share one timestamp, so the view sees a drag with no elapsed time.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair is sent as DOWN and the last as UP; with a single pair only DOWN is
            // sent, so a one-point call never lifts.
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy[i], xy[i + 1], 0));
        }
    }

    private int pixel(int x, int y) {
        return view.getFinalBitmap().getPixel(x, y);
    }

    @Test
    public void autoClearsTheConnectedSimilarRegionAndAWiderThresholdRedoesIt() {
        view.setMODE(2);
        drag(5, 5, 5, 5);
        assertEquals(0, Color.alpha(pixel(5, 5)));
        // The far corner clears too, because the white surrounds the square as one connected
        // region.
        assertEquals(0, Color.alpha(pixel(95, 95)));
        assertEquals(DARK, pixel(50, 50));

        // Raising the threshold and reapplying it redoes the last automatic clear, which now takes
        // in the dark square as well.
        view.setThreshold(255);
        view.applyThreshold();
        assertEquals(0, Color.alpha(pixel(50, 50)));
    }

    @Test
    public void eraseClearsAtTheOffsetPointUndoRedoAndRestorePaintsBack() {
        view.setMODE(1);
        view.setRadius(4);
        view.setOffset(20);
        // An offset of 20 moves the cut 20 px above the finger: a drag along y 70 clears y 50,
        // while (50,70) itself stays white.
        drag(50, 70, 65, 70, 80, 70);
        assertEquals(0, Color.alpha(pixel(50, 50)));
        assertEquals(0, Color.alpha(pixel(65, 50)));
        assertEquals(Color.WHITE, pixel(50, 70));

        // refresh shows the unedited pixel, and finishLoading brings the erased state back.
        view.refresh();
        assertEquals(DARK, pixel(50, 50));
        view.finishLoading();
        assertEquals(0, Color.alpha(pixel(50, 50)));

        view.setMODE(4);
        drag(50, 70, 50, 70);
        assertEquals(DARK, pixel(50, 50));
    }

    @Test
    public void lassoKeepsInsideOrRemovesInsideByTheCutChoice() {
        view.setMODE(3);
        view.setInsideCut(false);
        // A closed square from 20 to 80 around the dark block; with insideCut false, the inside is
        // kept and the outside cleared.
        drag(20, 20, 80, 20, 80, 80, 20, 80);
        assertEquals(0, Color.alpha(pixel(5, 5)));
        assertEquals(DARK, pixel(50, 50));

        // Changing the choice alone re-cuts with the same lasso, without a new drag.
        view.setInsideCut(true);
        assertEquals(Color.WHITE, pixel(5, 5));
        assertEquals(0, Color.alpha(pixel(50, 50)));
    }
}
