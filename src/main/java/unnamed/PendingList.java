/*
 * Holds one process-wide list, empty at start and shared through a static field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PendingList {
    public static final ArrayList pending = new ArrayList<>();

    static {
        new AtomicBoolean(false);
    }
}
