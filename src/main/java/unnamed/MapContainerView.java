/*
 * FrameLayout that hosts a map. The constructor fills its MapLifecycleDelegate with this view, the
 * context, the options and an empty pending-callback list. onDestroy forwards a call to the remote
 * map proxy once a delegate exists.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;

public final class MapContainerView extends FrameLayout {

    public final MapLifecycleDelegate mapDelegate = new MapLifecycleDelegate();

    public MapContainerView(Context context, GoogleMapOptions googleMapOptions) {
        super(context);
        mapDelegate.onDelegateCreatedListener = new PolymorphicWrapper(mapDelegate, 27);
        mapDelegate.pendingCallbacks = new ArrayList();
        mapDelegate.containerView = this;
        mapDelegate.context = context;
        mapDelegate.options = googleMapOptions;
        setClickable(true);
    }

    public final void onDestroy() {
        ContextHolder holder = (ContextHolder) mapDelegate.delegate;
        // Before the delegate is created there is no proxy to call, so the method does nothing.
        if (holder != null) {
            try {
                zza proxy = (MapViewProxy) holder.secondary;
                proxy.zzc(6, proxy.zza());
            } catch (RemoteException e) {
                // A RemoteException from the proxy goes to handleRemoteException instead of
                // propagating.
                Resources2.handleRemoteException(e);
            }
        }
    }
}
