/*
 * Reacts to the end of a gesture by showing the editor's main layout, hiding the tutorial panels
 * and opening a modal instruction dialog. Its OK button is wired to InstructionDialogOkListener,
 * which records the tutorial as seen and finishes the activity. The start of a gesture does
 * nothing.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;

class InstructionDialogHandler implements GestureCallback {
	InstructionDialogHandler(EraserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGestureStart(View v) {
	}
	@Override
	public void onGestureEnd(View v) {
		activity.mainLayout.setVisibility(View.VISIBLE);
		activity.instructionLayout.setVisibility(View.GONE);
		activity.descLayout.setVisibility(View.GONE);
		// Also stops any animation still running on the now hidden description panel.
		activity.descLayout.clearAnimation();

		// Show instruction dialog
		int theme = android.R.style.Theme_Dialog;
		// The device-default dialog theme exists from API 14; older devices keep the plain dialog
		// theme.
		if(Build.VERSION.SDK_INT >= 14)
			theme = android.R.style.Theme_DeviceDefault_Dialog;
		final Dialog dialog = new Dialog(activity, theme);
		// The no-title feature must be requested before setContentView, or Android throws.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.instructiondialog);
		// Back presses and outside taps cannot close it, so the OK button is the only way out.
		dialog.setCancelable(false);
		Button b = (Button) dialog.findViewById(R.id.ok);
		b.setOnClickListener(new InstructionDialogOkListener(this, dialog));

		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
		dialog.show();
	}

	final EraserActivity activity;
}
