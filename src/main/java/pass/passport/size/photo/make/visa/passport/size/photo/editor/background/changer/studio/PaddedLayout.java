/*
 * Applies only the left and top of a padding rectangle to AdHelper's insetContainer and sets right
 * and bottom to zero. It then requests a layout pass of itself.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.Context;
import android.graphics.Rect;
import android.widget.LinearLayout;

class PaddedLayout extends LinearLayout {
    final AdHelper parent;

    public PaddedLayout(AdHelper parent, Context context) {
        super(context);
        this.parent = parent;
    }

    public void applyPadding(Rect padding) {
        parent.insetContainer.setPadding(padding.left, padding.top, 0, 0);
        requestLayout();
    }
}
