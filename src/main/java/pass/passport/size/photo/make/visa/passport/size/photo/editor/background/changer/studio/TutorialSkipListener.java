/*
 * Dialog button handler that skips the tutorial: it clears the needForTut preference and finishes
 * the activity, whichever button was pressed.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class TutorialSkipListener implements DialogInterface.OnClickListener {
	TutorialSkipListener(EraserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences.Editor editor = activity.prefs.edit();
		editor.putBoolean("needForTut", false);
		// Committed synchronously before finish, so the skip is stored even as the activity
		// closes.
		editor.commit();
		activity.finish();
	}

	final EraserActivity activity;
}
