/*
 * Listener for a colour-picker dialog that writes into SaveImageActivity's fields.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The chosen colour becomes the border colour and the preview is rebuilt. Cancelling changes
 * nothing.
 */
class BorderColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final SaveImageActivity activity;

    BorderColorListener(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.backgroundColor = color;
        // createBorderedBitmap runs after backgroundColor is assigned, and it starts from
        // savedBitmap rather than the current preview.
        activity.imagePreview.setImageBitmap(activity.createBorderedBitmap(activity.savedBitmap));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
