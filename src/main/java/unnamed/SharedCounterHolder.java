/*
 * Loads the datastore_shared_counter native library when the class is initialized, then creates
 * the single shared NativeSharedCounter.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterHolder {
    public static final SharedCounterHolder INSTANCE = new SharedCounterHolder();
    public static final NativeSharedCounter sharedCounter;

    static {
        // Loading comes first, so the library is present before the counter is constructed.
        System.loadLibrary("datastore_shared_counter");
        sharedCounter = new NativeSharedCounter();
    }
}
