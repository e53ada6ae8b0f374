/*
 * Compose host that holds a HostState and a mutable state cell for its content. The constructor
 * installs content built around a ComposeCallback tied to this host, and setContentState replaces
 * the cell's value for composables that read it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import org.jetbrains.annotations.NotNull;

public final class ComposeRootHost extends ComposeHostBase implements ComposeOwner, StateHolder3 {
    @NotNull
    private static final HostCompanion Companion = new HostCompanion();
    public HostState state;
    public final MutableState contentState;

    public ComposeRootHost(HostState hostState) {
        this.state = hostState;
        this.contentState = androidx.compose.runtime.d.g(null, SizedFactory.DEFAULT_POLICY);
        ComposeCallback callback = new ComposeCallback(this, 7);
        ModifierSpec spec = ModifierSpecs.DEFAULT;
        setComposeContent(new ComposeContentSpec(null, null, callback));
    }

    /**
     * The cell is cast to StateCell for the write, so contentState must be backed by a StateCell.
     */
    @Override
    public final void setContentState(ContentState contentState) {
        ((StateCell) this.contentState).setValue(contentState);
    }
}
