/*
 * Exposes the shared TextDefaultsHolder instance as a constant.
 */
package unnamed;

public abstract class TextDefaults {
    public static final TextDefaultsHolder DEFAULT_INSTANCE = TextDefaultsHolder.INSTANCE;
}
