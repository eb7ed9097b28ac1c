/*
 * Robolectric checks of two BitmapUtils helpers: fitting a bitmap into a box with its aspect ratio
 * kept, and combining a source's colours with a mask's alpha.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    /** The eraser and orientation screens fit photos into their box, growing small ones too. */
    @Test
    public void resizeBitmapFitsUpAndDownKeepingRatio() {
        // 2000x1000 into 1080x1080: the width limits, at scale 1080/2000 = 0.54, giving 1080x540.
        Bitmap down = BitmapUtils.resizeBitmap(Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888), 1080, 1080);
        assertEquals(1080, down.getWidth());
        assertEquals(540, down.getHeight());
        // 300x400 into 1080x1920: the width allows 3.6x and the height 4.8x; the smaller wins,
        // giving 1080x1440.
        Bitmap up = BitmapUtils.resizeBitmap(Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888), 1080, 1920);
        assertEquals(1080, up.getWidth());
        assertEquals(1440, up.getHeight());
    }

    /** The eraser's save keeps the source colours where the edited result is opaque, nothing elsewhere. */
    @Test
    public void applyMaskTakesAlphaFromMaskAndColourFromSource() {
        Bitmap source = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        Bitmap mask = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        mask.eraseColor(Color.BLUE);
        // Only (0,0) is clear in the mask; the rest is opaque blue.
        mask.setPixel(0, 0, Color.TRANSPARENT);

        Bitmap result = BitmapUtils.applyMask(source, mask);

        assertEquals(4, result.getWidth());
        assertEquals(2, result.getHeight());
        // Red, not blue: the colour comes from the source wherever the mask is opaque.
        assertEquals(Color.RED, result.getPixel(1, 1));
        assertEquals(0, Color.alpha(result.getPixel(0, 0)));
    }
}
