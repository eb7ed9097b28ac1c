package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    final FeatherActivity activity;

    FinishOnDismissListener(FeatherActivity featherActivity) {
        activity = featherActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissing alone closes nothing. Only with imageSaved set does the activity finish,
        // with RESULT_OK.
        if (activity.imageSaved) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
