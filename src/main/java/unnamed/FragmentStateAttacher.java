/*
 * Prepares a fragment's saved-state registry before attachment: it attaches the registry
 * controller, enables SavedStateHandle support, then restores the registry from the
 * "registryState" bundle inside the fragment's saved state.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;

public final class FragmentStateAttacher extends SavedStateAttacher {
    public final Fragment fragment;

    public FragmentStateAttacher(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPreAttached() {
        Fragment fragment = this.fragment;
        fragment.mSavedStateRegistryController.performAttach();
        SavedStateHandleSupport.enableSavedStateHandles(fragment);
        Bundle fragmentState = fragment.mSavedFragmentState;
        // A fragment with no saved state passes null, so the restore starts empty.
        Bundle registryState = fragmentState != null ? fragmentState.getBundle("registryState") : null;
        fragment.mSavedStateRegistryController.performRestore(registryState);
    }
}
