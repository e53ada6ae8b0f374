/*
 * Abstract base that joins BindingCallback with Android's ServiceConnection and declares no
 * members of its own.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class ServiceConnectionBase implements BindingCallback, ServiceConnection {
}
