/*
 * Wraps a remote IBinder and its interface descriptor through zaa and exposes it as xp3.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class ServiceBinderProxy extends zaa implements xp3 {
   public ServiceBinderProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
