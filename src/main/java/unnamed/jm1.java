/*
 * Implements gm1 by holding a Context, and exposes a static im1 instance as Companion.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class jm1 implements gm1 {

    @NotNull
    public static final im1 Companion = new im1();
    public final Context a;

    public jm1(Context context) {
        this.a = context;
    }
}
