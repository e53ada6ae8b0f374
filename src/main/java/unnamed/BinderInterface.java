/*
 * Turns an IBinder, passed as service, into an object; each implementation picks the result.
 */
package unnamed;

import android.os.IBinder;

public interface BinderInterface {
    Object fromBinder(IBinder service);
}
