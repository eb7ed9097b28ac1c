/*
 * UI-thread Runnable that applies a background drawable and an enabled state to one ImageView and
 * writes an integer into a TextView. The values are captured when the task is built, so it shows
 * the state as of creation even if it runs later.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.widget.ImageView;
import android.widget.TextView;

class EraserColorSwatchTask implements Runnable {
    final EraserActivity activity;

    EraserColorSwatchTask(EraserActivity activity, ImageView imageView, int backgroundRes, boolean enabled, TextView textView, int value) {
        this.activity = activity;
        this.imageView = imageView;
        this.backgroundRes = backgroundRes;
        this.enabled = enabled;
        this.textView = textView;
        this.value = value;
    }

    private final int backgroundRes;
    private final boolean enabled;
    private final ImageView imageView;
    private final int value;
    private final TextView textView;

    @Override
    public void run() {
        this.imageView.setBackgroundResource(this.backgroundRes);
        this.imageView.setEnabled(this.enabled);
        // String.valueOf turns the count into text (3 becomes "3"); setText with a bare int would
        // be read as a string resource id.
        this.textView.setText(String.valueOf(this.value));
    }
}
