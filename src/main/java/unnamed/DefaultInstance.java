/*
 * Subclass of DrawStyle that is reached through its single static INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends DrawStyle {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
