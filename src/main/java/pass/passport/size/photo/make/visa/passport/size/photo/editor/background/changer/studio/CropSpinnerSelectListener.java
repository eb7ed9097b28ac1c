/*
 * When the unit spinner's selection changes, runs the activity's isWidthValid and isHeightValid on
 * the current field texts with the newly selected unit.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class CropSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    final CropPhotoActivity activity;
    private final Spinner spinner;

    CropSpinnerSelectListener(CropPhotoActivity activity, Spinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        String _widthText = this.activity.widthEdit.getText().toString().trim();
        String _heightText = this.activity.heightEdit.getText().toString().trim();
        // The unit comes from the stored spinner, not from the position argument.
        int selSpinner = this.spinner.getSelectedItemPosition();
        // Each field gets its own try, so an empty or non-numeric width does not stop the height
        // from being checked, and the other way round. A field that fails to parse is skipped
        // without calling its check.
        try {
            this.activity.isWidthValid(Float.parseFloat(_widthText), selSpinner);
        } catch (NumberFormatException ignored) {
            ignored.printStackTrace();
        }
        try {
            this.activity.isHeightValid(Float.parseFloat(_heightText), selSpinner);
        } catch (NumberFormatException ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }
}
