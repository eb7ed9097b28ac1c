/*
 * OK button of the instruction dialog: it stores that the tutorial no longer needs showing, closes
 * the dialog and finishes the activity.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class InstructionDialogOkListener implements View.OnClickListener {
	InstructionDialogOkListener(InstructionDialogHandler owner,
			Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences.Editor editor = owner.activity.prefs.edit();
		editor.putBoolean("needForTut", false);
		// commit writes synchronously, so the flag is saved before the activity finishes.
		editor.commit();
		// Dismissing before finish avoids leaking the dialog window as the activity closes.
		dialog.dismiss();
		owner.activity.finish();
	}

	final InstructionDialogHandler owner;
	private final Dialog dialog;
}
