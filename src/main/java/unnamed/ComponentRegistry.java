/*
 * Keeps an initially empty map of entries together with its owner; the given context is not
 * stored.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ComponentRegistry {
    public final HashMap entries = new HashMap<>();
    public final Provider owner;

    public ComponentRegistry(Context context, Provider owner) {
        this.owner = owner;
    }
}
