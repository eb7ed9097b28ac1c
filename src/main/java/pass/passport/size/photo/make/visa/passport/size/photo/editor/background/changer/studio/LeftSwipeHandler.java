/*
 * Drags the left menu open or closed as the finger moves, then animates it to one end on release.
 * An open left menu is a negative horizontal scroll of the sliding view, down to minus
 * leftMenuWidth. startX, isScrolled and movedRight are read and written through
 * parent2.leftSwipeHandler, not through this object's own fields, so those values are shared with
 * whatever handler that field holds. Only down, move and up are handled; other actions leave the
 * state unchanged.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.MotionEvent;

class LeftSwipeHandler extends SwipeHandler {
    final AdHelper parent2;
    LeftSwipeHandler(AdHelper parent, AdHelper parent2_) {
        super(parent);
        parent2 = parent2_;
    }
    @Override
    public boolean handleTouch(MotionEvent event) {

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                parent2.leftSwipeHandler.startX = event.getX();
                // The drag is followed only if the menu was already scrolled when the finger went
                // down. From scroll 0 the move and up events do nothing until the next down.
                parent2.leftSwipeHandler.isScrolled = parent2.slidingView.getScrollX() != 0;
                break;

            case MotionEvent.ACTION_MOVE:
                if (parent2.leftSwipeHandler.isScrolled) {
                    float eventX = event.getX();
                    // The value is negated so that a finger moving right gives a negative delta,
                    // which scrolls further negative and opens the menu. For example, moving from
                    // 50 to 80 gives -30.
                    float currentDistance = -(eventX - parent2.leftSwipeHandler.startX);

                    int scrollX = parent2.slidingView.getScrollX();

                    parent2.leftSwipeHandler.movedRight = (parent2.leftSwipeHandler.startX < eventX);
                    parent2.leftSwipeHandler.startX = eventX;

                    // Keeps the scroll between 0 and -leftMenuWidth. For example, with a width of
                    // 300, a scroll of -280 plus -30 is -310, so the view snaps to -300.
                    if ((scrollX + currentDistance) > 0) {
                        parent2.slidingView.scrollTo(0, 0);
                    } else if (scrollX + currentDistance < -parent2.leftMenuWidth) {
                        parent2.slidingView.scrollTo(-parent2.leftMenuWidth, 0);
                    }  else {
                        //calc the distance the user dragged the finger
                        //use this value so the scrolling speed is the same for the fingers speed
                        parent2.slidingView.scrollBy((int) currentDistance, 0);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (parent2.leftSwipeHandler.isScrolled) {

                    int currentScroll = parent2.slidingView.getScrollX();

                    // The last move direction picks the target: fully open at -leftMenuWidth, or
                    // closed at 0. startScroll takes a distance, not a position, so the current
                    // scroll is subtracted. For example, at -200 with a width of 300 and moving
                    // right, the distance is -100.
                    int destination = parent2.leftSwipeHandler.movedRight ? -parent2.leftMenuWidth - currentScroll : -currentScroll;

                    parent2.scroller.startScroll(currentScroll, 0, destination, 0, parent2.leftScrollDuration);
                    parent2.invalidate();
                }
                break;
        }
        // Always returns false, whatever the event.
        return false;
    }
}
