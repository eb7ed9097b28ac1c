/*
 * Two hooks that a MultiTouchDetector calls while two fingers are down; whatever onScaleBegin
 * returns becomes the detector's in-progress flag, so false makes the next move begin again.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

/**
 * Receives the two-finger gesture steps of a MultiTouchDetector. onScale returns whether the
 * detector should measure the next step from here (true) or keep measuring from the start (false).
 */
abstract class GestureCallbacks {
    abstract boolean onScaleBegin(View view, MultiTouchDetector detector);

    abstract boolean onScale(View view, MultiTouchDetector detector);
}
