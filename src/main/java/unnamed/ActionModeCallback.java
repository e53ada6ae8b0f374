/*
 * Receives support action mode start and finish events, and may supply the mode a window is
 * starting.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;

public interface ActionModeCallback {
    void onSupportActionModeFinished(ActionMode actionMode);

    void onSupportActionModeStarted(ActionMode actionMode);

    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
