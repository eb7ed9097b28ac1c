/*
 * A mutable bundle with no logic of its own; every float starts at 0, including the scale limits,
 * until the caller fills it in.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

/**
 * One gesture step for ImageTouchHandler.applyTransform: move, scale and turn about a pivot, with
 * the scale limits.
 */
class TransformState {
    final ImageTouchHandler parent;
    float deltaX, deltaY, deltaScale, deltaAngle, pivotX, pivotY, minimumScale, maximumScale;

    TransformState(ImageTouchHandler parent) {
        this.parent = parent;
    }
}
