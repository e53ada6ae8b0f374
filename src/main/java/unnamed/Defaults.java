/*
 * Exposes a single shared DefaultsCompanion through the interface constant.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Defaults {
    @NotNull
    public static final DefaultsCompanion Companion = DefaultsCompanion.instance;
}
