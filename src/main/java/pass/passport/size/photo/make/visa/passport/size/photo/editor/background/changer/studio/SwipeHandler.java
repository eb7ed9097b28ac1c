/*
 * Base class for the side-menu drag handlers. It holds the last touch x, whether the drag began
 * with the menu scrolled, and the last move direction.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.MotionEvent;

abstract class SwipeHandler {
    final AdHelper parent;

    float startX;
    boolean isScrolled;
    boolean movedRight;
    SwipeHandler(AdHelper helper) {
        startX = 0f;
        isScrolled = false;
        movedRight = false;
        parent = helper;
    }
    public abstract boolean handleTouch(MotionEvent event);
}
