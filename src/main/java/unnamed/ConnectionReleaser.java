/*
 * Closeable handle that releases one use of a pooled connection. close decrements the connection's
 * open count under the registry lock and removes the connection from the registry once the count
 * hits zero while removeWhenIdle is set.
 */
package unnamed;

import java.io.Closeable;

public final class ConnectionReleaser implements Closeable {
    public boolean closed;

    public final ConnectionRegistry registry;

    public final PooledConnection connection;

    public ConnectionReleaser(ConnectionRegistry registry, PooledConnection connection) {
        this.registry = registry;
        this.connection = connection;
    }

    @Override
    public final void close() {
        // A second close returns here, so one handle decrements the count at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ConnectionRegistry registry = this.registry;
        synchronized (registry) {
            PooledConnection connection = this.connection;
            // Remove the connection once its last user is gone and it is marked for removal
            if (--connection.openCount == 0 && connection.removeWhenIdle) {
                ConnectionRegistryCompanion companion = ConnectionRegistry.Companion;
                registry.remove(connection);
            }
        }
    }
}
