/*
 * Zero constant whose class initialization also calls into a WindowInsetsCompat static member.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public abstract class InsetsDefaults {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        WindowInsetsCompat.b.s();
    }
}
