package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

class ShareButtonListener implements View.OnClickListener {
    final ShareImageActivity activity;

    ShareButtonListener(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All share-menu work is delegated to the activity's menu helper.
        activity.menuHelper.toggleMenu();
    }
}
