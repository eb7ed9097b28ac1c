package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

/**
 * z picks the icon: ic_undo or ic_redo when true, the _1 variant when false; i is forwarded
 * unchanged to updateUndoRedoButton.
 */
class EraserUndoRedoListener implements UndoRedoStateListener {
    final EraserActivity activity;

    EraserUndoRedoListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUndoStateChanged(boolean z, int i) {
        if (z) {
            activity.updateUndoRedoButton(activity.undoButton, i, activity.undoText, R.drawable.ic_undo, z);
        } else {
            activity.updateUndoRedoButton(activity.undoButton, i, activity.undoText, R.drawable.ic_undo_1, z);
        }
    }

    @Override
    public void onRedoStateChanged(boolean z, int i) {
        if (z) {
            activity.updateUndoRedoButton(activity.redoButton, i, activity.redoText, R.drawable.ic_redo, z);
        } else {
            activity.updateUndoRedoButton(activity.redoButton, i, activity.redoText, R.drawable.ic_redo_1, z);
        }
    }
}
