/*
 * On click, toggles the left menu if it is not GONE, otherwise the right menu if it is not GONE.
 * When both are GONE, nothing happens.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final AdHelper parent;
    ToggleClickListener(AdHelper parent) {
        this.parent = parent;
    }
    @Override
    public void onClick(View v) {
        if (parent.leftMenu.getVisibility() != View.GONE) {
            parent.toggleLeftMenu();
        } else if (parent.rightMenu.getVisibility() != View.GONE) {
            parent.toggleRightMenu();
        }
    }
}
