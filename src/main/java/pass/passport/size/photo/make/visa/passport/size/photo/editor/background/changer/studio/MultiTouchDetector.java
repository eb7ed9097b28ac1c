/*
 * Reduces raw MotionEvents to a two-finger gesture: each event recomputes focus, span and span
 * vector from pointers 0 and 1, then starts or continues the gesture through GestureCallbacks.
 * Callbacks read the values through the getters during their call, so they describe the current
 * event.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger scale and rotate detector. It measures the first two pointers in the coordinates of
 * the touched view: their midpoint (focus), their distance (span) and the vector between them.
 */
class MultiTouchDetector {
    private final GestureCallbacks callbacks;
    private boolean inProgress;
    /**
     * previousSpan is the base for getScaleFactor; it moves only when a gesture begins or onScale
     * returns true.
     */
    private float focusX, focusY, span, previousSpan;
    private final Vector2D spanVector = new Vector2D();

    MultiTouchDetector(GestureCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // The gesture ends when fewer than two fingers remain.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 2) {
            inProgress = false;
            return true;
        }
        // One finger alone changes nothing; the stored values keep the last two-finger reading.
        if (event.getPointerCount() < 2)
            return true;
        float dx = event.getX(1) - event.getX(0), dy = event.getY(1) - event.getY(0);
        focusX = (event.getX(0) + event.getX(1)) / 2;
        focusY = (event.getY(0) + event.getY(1)) / 2;
        span = (float) Math.hypot(dx, dy);
        spanVector.set(dx, dy);
        // A new second finger restarts the gesture even mid-gesture, so the base span is reset to
        // the current one.
        if (!inProgress || action == MotionEvent.ACTION_POINTER_DOWN) {
            previousSpan = span;
            inProgress = callbacks.onScaleBegin(view, this);
        } else if (callbacks.onScale(view, this)) {
            previousSpan = span;
        }
        return true;
    }

    boolean isInProgress() {
        return inProgress;
    }

    float getFocusX() {
        return focusX;
    }

    float getFocusY() {
        return focusY;
    }

    /** The span now divided by the span the step is measured from. */
    float getScaleFactor() {
        // With base 100 and span 150 the factor is 1.5; a zero base, with two fingers on one
        // point, gives 1 instead of dividing by zero.
        return previousSpan > 0 ? span / previousSpan : 1f;
    }

    Vector2D getCurrentSpanVector() {
        return spanVector;
    }
}
