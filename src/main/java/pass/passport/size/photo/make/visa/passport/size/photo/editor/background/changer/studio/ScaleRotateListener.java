/*
 * Turns two-finger gestures from MultiTouchDetector into view transforms for ImageTouchHandler.
 * onScaleBegin records the focus point and span vector at the start of the gesture. Each onScale
 * then builds a TransformState from the detector, the handler's flags and its scale limits, and
 * passes it to applyTransform.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

class ScaleRotateListener extends GestureCallbacks {
    final ImageTouchHandler parent;

    ScaleRotateListener(ImageTouchHandler parent) {
        this.parent = parent;
    }
    private Vector2D startVector = new Vector2D();
    private float startFocusX;
    private float startFocusY;
    @Override
    public boolean onScaleBegin(View view, MultiTouchDetector detector) {


        startFocusX = detector.getFocusX();
        startFocusY = detector.getFocusY();

        // The span vector is copied into startVector rather than kept as a reference, so later
        // detector updates cannot change the start of the gesture.
        startVector.set(detector.getCurrentSpanVector());

        return true;
    }

    @Override
    public boolean onScale(View view, MultiTouchDetector detector) {

        TransformState state = new TransformState(parent);

        state.deltaScale = parent.scaleEnabled ? detector.getScaleFactor() : 1.0f;

        // The angle is measured from the starting span vector, not the previous event. It only
        // rotates the view when the handler's rotationEnabled is also true, because applyTransform
        // checks that flag.
        state.deltaAngle = parent.rotateWithGesture ? Vector2D.angleBetween(startVector, detector.getCurrentSpanVector()) : 0f;

        // Translation is measured from the focus point at the start of the gesture.
        state.deltaX = parent.translateEnabled ? detector.getFocusX() - startFocusX : 0;
        state.deltaY = parent.translateEnabled ? detector.getFocusY() - startFocusY : 0;

        // The pivot stays at the starting focus for the whole gesture.
        state.pivotX = startFocusX;
        state.pivotY = startFocusY;

        state.minimumScale = parent.minScale;
        state.maximumScale = parent.maxScale;

        parent.applyTransform(view, state);

        return false;
    }

}
