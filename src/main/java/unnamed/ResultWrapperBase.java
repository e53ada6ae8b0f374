/*
 * An abstract base class whose only member is a shared, non-null companion instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ResultWrapperBase {
    @NotNull
    public static final ResultWrapperBaseCompanion Companion = new ResultWrapperBaseCompanion();
}
