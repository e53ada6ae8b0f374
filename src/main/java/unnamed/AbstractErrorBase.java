/*
 * Abstract zzb subclass implementing RemoteService that passes null to its parent constructor and
 * exposes a constant zero.
 */
package unnamed;

import com.google.android.gms.internal.common.zzb;

public abstract class AbstractErrorBase extends zzb implements RemoteService {
    public static final int INITIAL_VALUE;

    protected AbstractErrorBase() {
        super(null);
    }

    static {
        INITIAL_VALUE = 0;
    }
}
