/*
 * Mutable holder for an item list, which starts empty, and a pending flag, which starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemBuffer {
    public final List items = new ArrayList();
    public boolean pending = false;
}
