/*
 * Click handler that finishes HtmlPageActivity.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    /**
     * The activity that onClick finishes.
     */
    final HtmlPageActivity activity;

    ExitClickListener(HtmlPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // MainActivity finished when it opened this page, so this closes the app.
        activity.finish();
    }
}
