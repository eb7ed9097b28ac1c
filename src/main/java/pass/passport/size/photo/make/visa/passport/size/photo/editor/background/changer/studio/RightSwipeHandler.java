/*
 * Mirror of the left handler for a menu opened by a positive horizontal scroll, from 0 up to
 * rightMenuWidth. It shares startX, isScrolled and movedRight through parent3.rightSwipeHandler.
 * On release it animates either fully open or closed, depending on which way the finger last
 * moved.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.MotionEvent;

class RightSwipeHandler extends SwipeHandler {
    final AdHelper parent3;

    RightSwipeHandler(AdHelper parent, AdHelper parent3) {
        super(parent);
        this.parent3 = parent3;
    }

    @Override
    public boolean handleTouch(MotionEvent event) {

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
               parent3.rightSwipeHandler.startX = event.getX();
                // Only a gesture that starts with the view already scrolled is followed. At scroll
                // 0, the later move and up events are ignored.
                parent3.rightSwipeHandler.isScrolled = parent3.slidingView.getScrollX() != 0;
                break;

            case MotionEvent.ACTION_MOVE:
                if (parent3.rightSwipeHandler.isScrolled) {
                    float eventX = event.getX();
                    float currentDistance = -(eventX - parent3.rightSwipeHandler.startX);

                    int scrollX = parent3.slidingView.getScrollX();

                    // movedRight is set when x decreased, meaning the finger moved left. That is
                    // the direction that opens this menu, because the scroll grows positive.
                    parent3.rightSwipeHandler.movedRight = (eventX < parent3.rightSwipeHandler.startX);
                    parent3.rightSwipeHandler.startX = eventX;

                    // Keeps the scroll between 0 and rightMenuWidth. For example, with a width of
                    // 300 and a scroll of 280, a finger going from 100 to 70 adds 30, which gives
                    // 310, so the view snaps to 300.
                    if ((scrollX + currentDistance) < 0) {
                        parent3.slidingView.scrollTo(0, 0);
                    } else if (scrollX + currentDistance < parent3.rightMenuWidth) {
                        //calc the distance the user dragged the finger
                        //use this value so the scrolling speed is the same for the fingers speed
                        parent3.slidingView.scrollBy((int) currentDistance, 0);
                    } else {
                        parent3.slidingView.scrollTo(parent3.rightMenuWidth, 0);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (parent3.rightSwipeHandler.isScrolled) {

                    int currentScroll = parent3.slidingView.getScrollX();

                    // The distance goes to the open end or back to 0. For example, at 200 with a
                    // width of 300 it is +100 when open was chosen and -200 otherwise.
                    int destination = parent3.rightSwipeHandler.movedRight ? parent3.rightMenuWidth - currentScroll : -currentScroll;

                    parent3.scroller.startScroll(currentScroll, 0, destination, 0, parent3.rightScrollDuration);
                    parent3.invalidate();
                }
                break;
        }
        return false;
    }
}
