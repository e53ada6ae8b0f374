// Stand-in for com.google.android.gms.measurement.internal.zzom of Google Analytics for Firebase (play-services-measurement,
// not served by Maven Central; measurement is not rebuilt): one queued upload row. a is its row id, f its creation time.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zzom {
    public final long a;
    public final byte[] b;
    public final String c;
    public final Bundle d;
    public final int e;
    public final long f;
    public final String g;

    public zzom(long rowId, byte[] data, String url, Bundle headers, int type, long creationTime, String appId) {
        this.a = rowId;
        this.b = data;
        this.c = url;
        this.d = headers;
        this.e = type;
        this.f = creationTime;
        this.g = appId;
    }
}
