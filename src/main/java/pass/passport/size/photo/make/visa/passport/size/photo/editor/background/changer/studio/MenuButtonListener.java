/*
 * Forwards each tap on the menu button to the AdHelper given at construction and keeps no state of
 * its own.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

class MenuButtonListener implements View.OnClickListener {
    final AdHelper helper;

    MenuButtonListener(AdHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        // The menu button opens the side menu, or closes it when open.
        helper.toggleMenu();
    }
}
