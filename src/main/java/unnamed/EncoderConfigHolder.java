/*
 * Singleton whose static initializer calls ConfigUtils.initialize() before reading
 * ComposeState.DEFAULT into defaultConfig.
 */
package unnamed;

public final class EncoderConfigHolder {
    public static final EncoderConfigHolder INSTANCE = new EncoderConfigHolder();
    public static final ComposeState defaultConfig;

    static {
        ConfigUtils.initialize();
        defaultConfig = ComposeState.DEFAULT;
    }
}
