/*
 * HolderBase subclass that exposes one shared HolderCompanion instance as Companion.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CompanionHolder2 extends HolderBase {
    @NotNull
    public static final HolderCompanion Companion = new HolderCompanion();
}
