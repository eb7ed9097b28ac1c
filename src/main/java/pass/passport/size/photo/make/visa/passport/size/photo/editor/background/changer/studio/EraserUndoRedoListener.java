package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

/**
 * z picks the icon: ic_undo or ic_redo when true, the _1 variant when false; i is forwarded
 * unchanged to updateColorSwatch.
 */
class EraserUndoRedoListener implements UndoRedoStateListener {
    final EraserActivity activity;

    EraserUndoRedoListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUndoStateChanged(boolean z, int i) {
        if (z) {
            activity.updateColorSwatch(activity.undoText, i, activity.undoButton, R.drawable.ic_undo, z);
        } else {
            activity.updateColorSwatch(activity.undoText, i, activity.undoButton, R.drawable.ic_undo_1, z);
        }
    }

    @Override
    public void onRedoStateChanged(boolean z, int i) {
        if (z) {
            activity.updateColorSwatch(activity.redoText, i, activity.redoButton, R.drawable.ic_redo, z);
        } else {
            activity.updateColorSwatch(activity.redoText, i, activity.redoButton, R.drawable.ic_redo_1, z);
        }
    }
}
