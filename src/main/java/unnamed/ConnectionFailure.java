/*
 * Immutable pairing of a ConnectionResult with an int id; the result goes through
 * NullChecks.requireNonNull before it is stored.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailure {
    public final int id;
    public final ConnectionResult result;

    public ConnectionFailure(ConnectionResult connectionResult, int i) {
        NullChecks.requireNonNull(connectionResult);
        this.result = connectionResult;
        this.id = i;
    }
}
