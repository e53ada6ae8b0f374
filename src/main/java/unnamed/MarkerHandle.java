/*
 * Wraps a maps marker delegate so that equality and hashing are answered by the delegate through
 * remote calls. A RemoteException is passed to RemoteExceptionHandler. If the handler returns,
 * equals reports false and hashCode reports 0.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzar;

public final class MarkerHandle {
    public final zzar delegate;

    public MarkerHandle(zzar zzar) {
        UiCommonUtils.checkNotNull(zzar);
        this.delegate = zzar;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a MarkerHandle, including null, is unequal without a remote call.
        if (!(obj instanceof MarkerHandle)) {
            return false;
        }
        try {
            return this.delegate.zzD(((MarkerHandle) obj).delegate);
        } catch (RemoteException e) {
            RemoteExceptionHandler.handle(e);
            return false;
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.delegate.zzh();
        } catch (RemoteException e) {
            RemoteExceptionHandler.handle(e);
            return 0;
        }
    }
}
