/*
 * Keeps the eraser's undo and redo buttons in step with the edit history. Each state change goes
 * to activity.updateColorSwatch with that button, its count label, an icon and the enabled flag.
 * Undo and redo come through separate callbacks but follow the same rule.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

/**
 * enabled picks the icon: ic_undo or ic_redo when true, the _1 variant when false; count is
 * forwarded unchanged to updateColorSwatch.
 */
class EraserUndoRedoListener implements UndoRedoStateListener {
    final EraserActivity activity;

    EraserUndoRedoListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUndoStateChanged(boolean enabled, int count) {
        if (enabled) {
            // The enabled flag is passed on as well as used to pick the icon, so the button's
            // clickability always matches its icon.
            activity.updateColorSwatch(activity.undoText, count, activity.undoButton, R.drawable.ic_undo, enabled);
        } else {
            activity.updateColorSwatch(activity.undoText, count, activity.undoButton, R.drawable.ic_undo_1, enabled);
        }
    }

    @Override
    public void onRedoStateChanged(boolean enabled, int count) {
        if (enabled) {
            activity.updateColorSwatch(activity.redoText, count, activity.redoButton, R.drawable.ic_redo, enabled);
        } else {
            activity.updateColorSwatch(activity.redoText, count, activity.redoButton, R.drawable.ic_redo_1, enabled);
        }
    }
}
