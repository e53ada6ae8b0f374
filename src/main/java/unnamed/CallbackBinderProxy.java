/*
 * Hands a binder and a string straight to its superclass constructor and adds nothing else.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class CallbackBinderProxy extends zaa {
    public CallbackBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
