/*
 * Background-state listener that passes each change on to all instances held in InstanceRegistry.
 * It also exposes a shared AtomicReference slot that starts empty.
 */
package unnamed;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerRegistry implements BackgroundStateListener
{
    public static final AtomicReference listener;
    
    static {
        listener = new AtomicReference<>();
    }
    
    // Forwards the background state to every registered instance.
    @Override
    public final void onBackgroundStateChanged(final boolean background) {
        final Random random = InstanceRegistry.RANDOM;
        // Locking on InstanceRegistry.class stops code that takes the same lock from changing the
        // map during iteration. Each callback also runs while this lock is held.
        synchronized (InstanceRegistry.class) {
            for (final RegisteredInstance instance : (Collection<RegisteredInstance>) InstanceRegistry.INSTANCES.values()) {
                instance.notifyBackgroundState(background);
            }
        }
    }
}
