/*
 * Applies the eraser threshold only when the user releases the seek bar; moving it changes nothing
 * until then.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.widget.SeekBar;

class ThresholdSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	ThresholdSeekBarListener(EraserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Releases before the eraser view exists are ignored.
		if(activity.eraserView != null){
			// Progress is offset by 10, so a bar at 0 gives a threshold of 10 and one at 50 gives
			// 60.
			activity.eraserView.setThreshold(seekBar.getProgress() + 10);
			activity.eraserView.applyThreshold();
		}
	}

	final EraserActivity activity;
}
