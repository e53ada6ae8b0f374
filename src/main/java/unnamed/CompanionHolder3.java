/*
 * Holds one shared HolderCompanion instance in the static Companion field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class CompanionHolder3 {
    @NotNull
    public static final HolderCompanion Companion = new HolderCompanion();
}
