/*
 * Applies the custom size typed into the crop activity's width and height fields when the dialog's
 * confirm button is clicked. Both texts are parsed as floats, and the spinner position picks how
 * they are used. Position 0 gives UNIT_PIXEL labelled "PIXEL", and 1 gives UNIT_PHYSICAL labelled
 * "MM". Positions 2 and 3 give UNIT_PHYSICAL after the values pass through the activity's cmToMm
 * or inchToMm. A matching position stores a new PhotoSizeInfo as currentRatio, sets the crop
 * view's aspect ratio, closes the dialog and saves the raw texts and unit index on the activity.
 * Input that cannot be parsed shows a toast instead.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

class CropConfirmListener implements View.OnClickListener {
    final CropPhotoActivity activity;
    private final Spinner spinner;
    private final Dialog dialog;

    CropConfirmListener(CropPhotoActivity activity, Spinner spinner, Dialog dialog) {
        this.activity = activity;
        this.spinner = spinner;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("ShowToast")
    public void onClick(View view) {
        String _widthText = this.activity.widthEdit.getText().toString().trim();
        String _heightText = this.activity.heightEdit.getText().toString().trim();
        int selSpinner = this.spinner.getSelectedItemPosition();
        try {
            // An empty or non-numeric field throws here, before any activity state is touched, so
            // a failed parse leaves currentRatio, the crop view and the dialog unchanged.
            float w = Float.parseFloat(_widthText);
            float h = Float.parseFloat(_heightText);
            Log.i("testing", "Width : " + w + "  and Height : " + h + " Selected Postion : " + selSpinner);
            // These checks are separate ifs but the values cannot overlap, so at most one branch
            // runs. A position outside 0 to 3 matches none, and the click then changes nothing and
            // leaves the dialog open.
            if (selSpinner == 0) {
                // The int cast truncates toward zero: 35.9 by 45.2 becomes a 35 by 45 ratio, and
                // any value below 1 becomes 0.
                this.activity.currentRatio = new PhotoSizeInfo((int) w, (int) h, PhotoSizeInfo.UNIT_PIXEL, 0, "PIXEL", "PIXEL");
                this.activity.cropImageView.setAspectRatio((int) w, (int) h);
                this.dialog.dismiss();
                // The trimmed texts as typed are stored, not the truncated or converted numbers.
                this.activity.widthText = _widthText;
                this.activity.heightText = _heightText;
                this.activity.unitIndex = selSpinner;
            }
            if (selSpinner == 1) {
                this.activity.currentRatio = new PhotoSizeInfo((int) w, (int) h, PhotoSizeInfo.UNIT_PHYSICAL, 0, "MM", "MM");
                this.activity.cropImageView.setAspectRatio((int) w, (int) h);
                this.dialog.dismiss();
                this.activity.widthText = _widthText;
                this.activity.heightText = _heightText;
                this.activity.unitIndex = selSpinner;
            }
            if (selSpinner == 2) {
                this.activity.currentRatio = new PhotoSizeInfo(this.activity.cmToMm(w), this.activity.cmToMm(h), PhotoSizeInfo.UNIT_PHYSICAL, 0, "CM", "CM");
                this.activity.cropImageView.setAspectRatio(this.activity.cmToMm(w), this.activity.cmToMm(h));
                this.dialog.dismiss();
                this.activity.widthText = _widthText;
                this.activity.heightText = _heightText;
                this.activity.unitIndex = selSpinner;
            }
            if (selSpinner == 3) {
                this.activity.currentRatio = new PhotoSizeInfo(this.activity.inchToMm(w), this.activity.inchToMm(h), PhotoSizeInfo.UNIT_PHYSICAL, 0, "INCHES", "INCHES");
                this.activity.cropImageView.setAspectRatio(this.activity.inchToMm(w), this.activity.inchToMm(h));
                this.dialog.dismiss();
                this.activity.widthText = _widthText;
                this.activity.heightText = _heightText;
                this.activity.unitIndex = selSpinner;
            }
        } catch (NumberFormatException ignored) {
            // Reached only when a field fails to parse; the dialog is not dismissed, so the user
            // can correct the values.
            ignored.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.fill_details), Toast.LENGTH_SHORT).show();
        }
    }
}
