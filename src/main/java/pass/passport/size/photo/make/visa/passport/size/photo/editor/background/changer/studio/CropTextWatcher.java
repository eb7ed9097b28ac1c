/*
 * Runs the activity's width and height checks on every text change, using the unit the spinner
 * currently shows.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Spinner;

class CropTextWatcher implements TextWatcher {
    final CropPhotoActivity activity;
    private final Spinner spinner;

    CropTextWatcher(CropPhotoActivity activity, Spinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields are read afresh instead of using s, so the same watcher works on either edit
        // text and always checks the pair.
        String _widthText = this.activity.widthEdit.getText().toString().trim();
        String _heightText = this.activity.heightEdit.getText().toString().trim();
        int selSpinner = this.spinner.getSelectedItemPosition();
        // Partial input such as an empty field, "-" or "." fails to parse and only skips that
        // field's check. The separate try blocks let the other field still be checked.
        try {
            this.activity.isWidthValid(Float.parseFloat(_widthText), selSpinner);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            this.activity.isHeightValid(Float.parseFloat(_heightText), selSpinner);
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
