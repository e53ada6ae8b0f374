/*
 * Keeps zn6 entries in a SparseArray by int key; a(key) returns the stored entry, or creates,
 * stores and returns a new one.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class ao6 {
    public SparseArray a;
    public int b;
    public Set c;

    public final zn6 a(int key) {
        SparseArray sparseArray = this.a;
        zn6 remarkable = (zn6) sparseArray.get(key);
        if (remarkable == null) {
            remarkable = new zn6();
            sparseArray.put(key, remarkable);
        }
        return remarkable;
    }
}
