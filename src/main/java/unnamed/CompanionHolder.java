/*
 * Exposes one shared HolderCompanion, created when the class loads, through a static field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class CompanionHolder {

	@NotNull
	public static final HolderCompanion Companion = new HolderCompanion();
}
