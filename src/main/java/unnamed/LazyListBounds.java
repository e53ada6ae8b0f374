/*
 * Abstract holder whose only declared member is the pe0 instance reached as
 * LazyListBounds.Companion.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class LazyListBounds {

    @NotNull
    public static final pe0 Companion = new pe0();
}
