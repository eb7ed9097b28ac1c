package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

final class ColorPickListener implements i {
    final FeatherActivity activity;

    ColorPickListener(FeatherActivity featherActivity) {
        activity = featherActivity;
    }

    /**
     * The chosen color is kept on the activity and painted on the container. Cancelling changes
     * neither.
     */
    @Override
    public void a(a dialog, int color) {
        activity.selectedColor = color;
        activity.imageContainer.setBackgroundColor(activity.selectedColor);
    }

    @Override
    public void onCancel(a dialog) {
    }
}
