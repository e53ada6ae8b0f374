/*
 * Passes a binder and a string to its superclass constructor and adds nothing else.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.auth_api.zba;

public final class AuthBinderProxy extends zba {
    public AuthBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
