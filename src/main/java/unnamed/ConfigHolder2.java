package unnamed;

public abstract class ConfigHolder2 {
    /**
     * As a compile-time constant, initialValue is inlined where it is read, so reading it never
     * loads this class or runs the static block below.
     */
    public static final int initialValue = 0;

    static {
        // Forces the lazily created configuration to resolve when this class loads
        ConfigValue resolved = (ConfigValue) ConfigHolder.Companion.getLazyConfig().getValue();
    }
}
