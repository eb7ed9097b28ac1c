/*
 * Two callbacks, one per direction, so a screen can enable each button and show its count
 * independently.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

/**
 * Told by EraserView after every edit, undo and redo whether undo and redo are possible, and how
 * many steps each holds.
 */
interface UndoRedoStateListener {
    void onUndoStateChanged(boolean enabled, int count);

    void onRedoStateChanged(boolean enabled, int count);
}
