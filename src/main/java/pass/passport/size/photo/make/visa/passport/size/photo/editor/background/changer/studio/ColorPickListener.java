/*
 * Receives the result of an AmbilWarna colour dialog: on OK the chosen colour is kept in the
 * activity's selectedColor and painted as the background of imageBackgroundLayout, while cancel
 * changes nothing.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import yuku.ambilwarna.AmbilWarnaDialog;

final class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final FeatherActivity activity;

    ColorPickListener(FeatherActivity featherActivity) {
        activity = featherActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.selectedColor = color;
        activity.imageBackgroundLayout.setBackgroundColor(activity.selectedColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
