/*
 * Acts as a full-size touch catcher over the sliding content. It forwards each touch to AdHelper,
 * corrected for the current horizontal scroll, and reports a click when a finger lifts almost
 * where it went down.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

class ClickableOverlay extends View {
    private View.OnClickListener clickListener;
    private float downX;
    private float downY;
    final AdHelper parent;

    public ClickableOverlay(AdHelper parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
        super.setOnClickListener(listener);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // setLocation changes this same event, so the x and y read below are the shifted values.
        // Because y is always 0 here, the tap test in effect checks only horizontal movement.
        event.setLocation(event.getX() - parent.slidingView.getScrollX(), 0);
        parent.onTouchEvent(event);

        int action = event.getAction() & MotionEvent.ACTION_MASK;
        float x = event.getX();
        float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_UP:
                // A tap needs less than 3 pixels of movement each way. For example, down at x 100
                // and up at 102 fires the click, but up at 103 does not.
                if (clickListener != null && Math.abs(downX - x) < 3 && Math.abs(downY - y) < 3) {
                    clickListener.onClick(this);
                }
                break;
        }
        // Every event is consumed, so this view keeps getting the rest of each gesture.
        return true;
    }
}
