/*
 * Binder interface with three remote methods, each of which can throw RemoteException. The
 * constant h holds the dotted name androidx.room.IMultiInstanceInvalidationService, built by
 * replacing '$' with '.'.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface mp3 extends IInterface {
    String h = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    int h(kp3 callback, String db) throws RemoteException;

    void D(int clientId, String[] tables) throws RemoteException;

    void x(kp3 callback, int clientId) throws RemoteException;
}
