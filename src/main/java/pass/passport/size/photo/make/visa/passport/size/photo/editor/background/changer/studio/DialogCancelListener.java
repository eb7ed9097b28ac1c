/*
 * Dialog button handler that cancels its dialog on click, whichever button was pressed.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	DialogCancelListener(EraserActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Cancel rather than dismiss, so any cancel listener set on the dialog also runs.
		dialog.cancel();
	}

	final EraserActivity activity;
}
