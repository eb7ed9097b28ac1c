package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drags a view with one finger and passes multi-finger scale and rotate to a MultiTouchDetector.
 * Returning true consumes the touch.
 */
public class ImageTouchHandler implements View.OnTouchListener {

    boolean pixelTouched = false;
    Bitmap touchBitmap;

    public ImageTouchHandler() {
    }
    /**
     * Returns true when the touched pixel of a snapshot of the view is fully transparent. Once a
     * DOWN lands on such a pixel, MOVE keeps returning true until UP recycles the snapshot.
     */
    public boolean hitTest(View v, MotionEvent event) {
        try {
            if ((event.getAction() == MotionEvent.ACTION_MOVE) && pixelTouched) {
                return true;
            }
            if ((event.getAction() == MotionEvent.ACTION_UP) && pixelTouched) {
                pixelTouched = false;
                if (touchBitmap != null)
                    touchBitmap.recycle();
                return true;
            }

            //get the coords of the view relative to the screen
            int[] viewCoords = new int[2];
            v.getLocationOnScreen(viewCoords);

            // Screen-relative touch point, rotated back by the view's rotation so it lines up with
            // the unrotated snapshot.
            int touchX = (int) (event.getRawX() - viewCoords[0]);
            int touchY = (int) (event.getRawY() - viewCoords[1]);

            float angle = v.getRotation();
            Matrix matrix = new Matrix();
            matrix.postRotate(-angle);
            float[] point = new float[]{touchX, touchY};
            matrix.mapPoints(point);

            touchX = (int) point[0];
            touchY = (int) point[1];

            //on DOWN, create the bitmap from the view
            if ((event.getAction() == MotionEvent.ACTION_DOWN)) {

                pixelTouched = false;

                //to create the bitmap the view must be enabled and drawing should be cached
                v.setDrawingCacheEnabled(true);
                // Copies the cache so the bitmap outlives turning the cache off below.
                touchBitmap = Bitmap.createBitmap(v.getDrawingCache());

                //rescale the touch coordinates into the bitmaps width
                float scale = touchBitmap.getWidth() / (touchBitmap.getWidth() * v.getScaleX());
                touchX = (int) (touchX * scale);

                scale = touchBitmap.getHeight() / (touchBitmap.getHeight() * v.getScaleX());
                touchY = (int) (touchY * scale);

                //turn off caching since we only need to cache the bitmap
                v.setDrawingCacheEnabled(false);
            }


            // A point outside the snapshot never counts as transparent.
            if ((touchX < 0) || (touchY < 0) || (touchX > touchBitmap.getWidth()) || (touchY > touchBitmap.getHeight())) {
                return false;
            } else {

                //check the pixel color to find the transparent pixel

                boolean touched = touchBitmap.getPixel(touchX, touchY) == Color.TRANSPARENT;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Only DOWN latches pixelTouched, which makes the MOVE and UP shortcuts above
                    // apply.
                    pixelTouched = touched;
                }
                return touched;
            }

            //checking the pixel color failed so err on the side of allowing the touch
        } catch (Exception ex) {
            return false;
        }

    }
    private boolean useTouchPixelCheck = false;

    public boolean rotateWithGesture = true;
    public boolean rotationEnabled = false;
    public boolean scaleEnabled = true;
    public boolean translateEnabled = true;

    private GestureCallback listener = null;

    //last touch position
    private float lastTouchX;
    private float lastTouchY;
    /**
     * -1 means no pointer is being tracked.
     */
    private int activePointerId = -1;

    private MultiTouchDetector gestureHandler = new MultiTouchDetector(new ScaleRotateListener(this));
    //max scale of 8
    public float maxScale = 8f;
    //min scale of 0.5
    public float minScale = .5f;


    public ImageTouchHandler setListener(GestureCallback callback) {
        listener = callback;
        return this;

    }

    public ImageTouchHandler setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
        return this;
    }

    GestureDetector gestureDetector = null;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        final View view = v;

        // The multi-touch detector sees every event, including ones the hit test passes on.
        gestureHandler.onTouchEvent(view, event);

        // Returning false lets the next listener take touches on transparent pixels.
        if (useTouchPixelCheck && hitTest(v, event)) {
            //return false = next touch listener
            return false;
        }

        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        // With translation off, the event is still consumed after scale and rotate handling.
        if (!translateEnabled) {
            return true;
        }


        final int action = event.getAction();

        switch (event.getActionMasked() & action) {
            case MotionEvent.ACTION_DOWN: {

                if (listener != null)
                    listener.onGestureStart(view);

                lastTouchX = event.getX();
                lastTouchY = event.getY();
                // Only this pointer id drives dragging.
                activePointerId = event.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    lastTouchX = event.getX(newPointerIndex);
                    lastTouchY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            }

            case MotionEvent.ACTION_UP:

                activePointerId = -1;

                if (listener != null)
                    listener.onGestureEnd(view);
                break;
            case MotionEvent.ACTION_MOVE: {
                // Find the index of the active pointer and fetch its position
                final int pointerIndex = event.findPointerIndex(activePointerId);
                // No active pointer, for example after CANCEL reset it to -1, so the view is not
                // moved.
                if (pointerIndex == -1)
                    break; //error

                float x = event.getX(pointerIndex);
                float y = event.getY(pointerIndex);

                //if we are scaling we don't want to do simple tranformations.
                if (!gestureHandler.isInProgress()) {
                    // Coordinates are local to the view, which moves with the finger, so the delta
                    // is taken against the DOWN point and lastTouchX/Y are left unchanged.
                    float dx = x - lastTouchX;
                    float dy = y - lastTouchY;

                    // The delta is mapped through the view's matrix so a scaled or rotated view
                    // follows the finger on screen.
                    translateView(view, dx, dy);
                }

            }
            break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;

        }

        ////return true = skip next touch listener
        return true;
    }

    /**
     * Order matters: pivot first so the view does not jump, then translation, then clamped scale,
     * then rotation only if it is enabled.
     */
    void applyTransform(View v, TransformState state) {
        setPivotKeepPosition(v, state.pivotX, state.pivotY);
        translateView(v, state.deltaX, state.deltaY);

        // For example, scale 6 times factor 2 gives 12, which is clamped to the maximum of 8.
        float newScale = Math.max(state.minimumScale, Math.min(state.maximumScale, v.getScaleX() * state.deltaScale));

        v.setScaleX(newScale);
        v.setScaleY(newScale);

        if (rotationEnabled) {
            float newRot = normalizeAngle(v.getRotation() + state.deltaAngle);
            v.setRotation(newRot);
        }
    }

    /**
     * normalize the angle by 360 degree
     *
     * @param angle the angle to normalize
     * @return the normalize angle
     */
    private static float normalizeAngle(float angle) {
        // Wraps once only. For example, 190 becomes -170.
        if (angle > 180.0f) {
            angle -= 360.0f;
        } else if (angle < -180.0f) {
            angle += 360.0f;
        }
        return angle;
    }

    private static void translateView(View v, float deltaX, float deltaY) {

        float[] mappedPoints = new float[]{
                deltaX,
                deltaY
        };

        // mapVectors applies scale and rotation but not translation, which suits a delta.
        Matrix m = v.getMatrix();
        m.mapVectors(mappedPoints);

        v.setTranslationX(v.getTranslationX() + mappedPoints[0]);
        v.setTranslationY(v.getTranslationY() + mappedPoints[1]);
    }

    private static void setPivotKeepPosition(View v, float px, float py) {
        // Skipped when the pivot is unchanged, since there is nothing to compensate.
        if (v.getPivotX() != px || v.getPivotY() != py) {

            float[] position1, position2;

            position1 = new float[]{0, 0};
            v.getMatrix().mapPoints(position1);

            // Keep the visual position of the View so that it
            // does not depend on the Pivot position
            v.setPivotX(px);
            v.setPivotY(py);

            position2 = new float[]{0, 0};
            v.getMatrix().mapPoints(position2);

            //adjust using pivot
            float adjust_x = position2[0] - position1[0];
            v.setTranslationX(v.getTranslationX() - adjust_x);

            float adjust_y = position2[1] - position1[1];
            v.setTranslationY(v.getTranslationY() - adjust_y);
        }
    }
}
