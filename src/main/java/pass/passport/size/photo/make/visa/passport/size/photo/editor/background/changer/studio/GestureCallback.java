/*
 * Callbacks that fire when a drag gesture on a view begins and when it ends.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

public interface GestureCallback {

    void onGestureStart(View view);
    void onGestureEnd(View view);


}
