/*
 * Exposes one static JsonSupportCompanion instance as Companion.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class SerializationHolder {
    @NotNull
    public static final JsonSupportCompanion Companion = new JsonSupportCompanion();
}
