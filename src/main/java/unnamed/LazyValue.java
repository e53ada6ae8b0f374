/*
 * Holds a provider that may still be the UNINITIALIZED placeholder. If a real provider is present,
 * addCallback runs the handler at once. Otherwise it wraps the current initializerChain and the
 * new handler in a ChainedHandler under the object's lock. get delegates to whatever provider
 * value holds at that moment.
 */
package unnamed;

public final class LazyValue implements xi6 {
    public static final hz4 EMPTY = new hz4(14);
    public static final PlaceholderProvider UNINITIALIZED = new PlaceholderProvider(8);
    public ProviderHandler initializerChain;
    public volatile xi6 value;

    public LazyValue(hz4 handler, xi6 provider) {
        this.initializerChain = handler;
        this.value = provider;
    }

    public final void addCallback(ProviderHandler handler) {
        xi6 provider = this.value;
        PlaceholderProvider uninitialized = UNINITIALIZED;
        // Fast path without locking: value is volatile, so this read sees the latest assignment.
        if (provider != uninitialized) {
            handler.handle(provider);
            return;
        }
        xi6 provider2 = null;
        synchronized (this) {
            try {
                // Re-read under the lock, because another thread may have replaced the placeholder
                // after the first check.
                xi6 provider3 = this.value;
                if (provider3 != uninitialized) {
                    provider2 = provider3;
                } else {
                    // Not available yet: chain the handler to run once it is.
                    ProviderHandler previous = this.initializerChain;
                    this.initializerChain = new ChainedHandler(11, previous, handler);
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        // A handler found ready inside the lock runs only after the lock is released.
        if (provider2 != null) {
            handler.handle(provider2);
        }
    }

    @Override
    public final Object get() {
        return this.value.get();
    }
}
