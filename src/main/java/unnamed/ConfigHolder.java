/*
 * Abstract holder whose only member is one shared static companion instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ConfigHolder {
    @NotNull
    public static final ConfigHolderCompanion Companion = new ConfigHolderCompanion();
}
