/*
 * Binder base for a remote service interface, with a static interface version fixed at 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteServiceStub extends Binder implements RemoteService, IInterface {
    public static final int interfaceVersion;

    static {
        interfaceVersion = 0;
    }
}
