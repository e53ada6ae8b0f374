/*
 * Holds one shared ComposableLambdaImpl built from Palette.defaultContent under a fixed key.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final ComposableLambdaImpl defaultOptions = new ComposableLambdaImpl(641200809, Palette.defaultContent, false);
}
