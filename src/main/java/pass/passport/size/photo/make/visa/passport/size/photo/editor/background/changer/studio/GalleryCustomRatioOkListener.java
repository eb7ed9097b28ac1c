/*
 * Turns the custom size dialog's two text fields and unit spinner into a PhotoSizeInfo, then hands
 * it to PrintPhotoActivity together with the photo Uri. Width and height are parsed before
 * anything else, so a bad entry stops the flow before the dialog is touched.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

/**
 * Prints the photo on a sheet of the typed size. Spinner positions: 0 pixels, 1 millimetres,
 * 2 centimetres, 3 inches; the last three are sent in millimetres. A field that is not a number
 * gives a toast and keeps the dialog open.
 */
class GalleryCustomRatioOkListener implements View.OnClickListener {
    final GalleryActivity activity;
    private final EditText widthText;
    private final EditText heightText;
    private final Spinner unitSpinner;
    private final Dialog dialog;
    private final Uri uri;

    GalleryCustomRatioOkListener(GalleryActivity activity, EditText widthText, EditText heightText, Spinner unitSpinner, Dialog dialog, Uri uri) {
        this.activity = activity;
        this.widthText = widthText;
        this.heightText = heightText;
        this.unitSpinner = unitSpinner;
        this.dialog = dialog;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        try {
            // trim drops surrounding spaces; an empty field also throws NumberFormatException and
            // lands in the toast branch.
            float w = Float.parseFloat(widthText.getText().toString().trim());
            float h = Float.parseFloat(heightText.getText().toString().trim());
            int unit = unitSpinner.getSelectedItemPosition();
            PhotoSizeInfo info;
            if (unit == 0) {
                // The cast truncates: 35.7 typed as pixels or millimetres becomes 35.
                info = new PhotoSizeInfo((int) w, (int) h, PhotoSizeInfo.UNIT_PIXEL, 0, "PIXEL", "PIXEL");
            } else if (unit == 1) {
                info = new PhotoSizeInfo((int) w, (int) h, PhotoSizeInfo.UNIT_PHYSICAL, 0, "MM", "MM");
            } else if (unit == 2) {
                info = new PhotoSizeInfo(activity.centimetresToMillimetres(w), activity.centimetresToMillimetres(h), PhotoSizeInfo.UNIT_PHYSICAL, 0, "CM", "CM");
            } else {
                // Any other position, including -1 when nothing is selected, takes the inches
                // branch.
                info = new PhotoSizeInfo(activity.inchesToMillimetres(w), activity.inchesToMillimetres(h), PhotoSizeInfo.UNIT_PHYSICAL, 0, "INCHES", "INCHES");
            }
            dialog.dismiss();
            Intent intent = new Intent(activity, PrintPhotoActivity.class);
            intent.setData(uri);
            // The size travels as its toString() text under "sizeInfo" and the photo as the intent
            // data, so PrintPhotoActivity gets both from one intent.
            intent.putExtra("sizeInfo", info.toString());
            activity.startActivity(intent);
        } catch (NumberFormatException e) {
            Toast.makeText(activity, activity.getResources().getString(R.string.fill_details), Toast.LENGTH_SHORT).show();
        }
    }
}
