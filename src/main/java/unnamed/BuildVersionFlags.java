package unnamed;

import android.os.Build;

/**
 * Holds a flag computed once, at class load: whether the device runs API 34 or later.
 */
public abstract class BuildVersionFlags {
    public static final boolean isApi34OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
}
