/*
 * An abstract ScopeBase subclass whose only member of its own is a shared, non-null companion
 * instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class CoroutineScopeBase extends ScopeBase {
    @NotNull
    public static final CoroutineScopeBaseCompanion Companion = new CoroutineScopeBaseCompanion();
}
