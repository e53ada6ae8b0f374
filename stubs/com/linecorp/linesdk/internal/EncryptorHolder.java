// Stand-in for com.linecorp.linesdk.internal.EncryptorHolder of the LINE SDK (not served by Maven Central): the
// SDK prepares its token encryptor once per process on a worker thread; the stand-in stores nothing encrypted,
// so it only records that the preparation ran.
package com.linecorp.linesdk.internal;

import android.content.Context;

public final class EncryptorHolder {
    private static volatile boolean initialized;

    private EncryptorHolder() {
    }

    public static void initializeOnWorkerThread(Context context) {
        initialized = true;
    }
}
