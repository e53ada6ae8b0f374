/*
 * Exposes the shared ComposerConstants singleton as the interface constant Companion.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Defaults3 {
    @NotNull
    ComposerConstants Companion = ComposerConstants.INSTANCE;
}
