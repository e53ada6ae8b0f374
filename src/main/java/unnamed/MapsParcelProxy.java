/*
 * Passes an IBinder and a string to the zza base constructor and adds nothing else.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class MapsParcelProxy extends zza {
    public MapsParcelProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
