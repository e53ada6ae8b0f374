/*
 * StateProvider that reports enabled when the active flag of the node behind its source is set. A
 * companion and a default ProviderKey are set once, when the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ScreenStateProvider implements StateProvider {

    @NotNull
    public static final ScreenStateProviderCompanion Companion;

    public static final ProviderKey defaultValue;
    public final StateSource source;

    static {
        ScreenStateProviderCompanion companion = new ScreenStateProviderCompanion();
        Companion = companion;
        defaultValue = ProviderKey.defaultKey;
    }

    public ScreenStateProvider(StateSource stateSource) {
        this.source = stateSource;
    }

    @Override // unnamed.StateProvider
    public final boolean isEnabled() {
        // Casting source to ModifierNode throws ClassCastException if the source is of another
        // type.
        return ((ModifierNode) this.source).node.active;
    }
}
