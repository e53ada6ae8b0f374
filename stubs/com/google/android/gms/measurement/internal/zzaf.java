// Stand-in for com.google.android.gms.measurement.internal.zzaf of Google Analytics for Firebase (play-services-measurement,
// not served by Maven Central; measurement is not rebuilt): the result of one row's upload.
package com.google.android.gms.measurement.internal;

public class zzaf {
    public final long rowId;
    public final int status;
    public final long creationTime;

    public zzaf(long rowId, int status, long creationTime) {
        this.rowId = rowId;
        this.status = status;
        this.creationTime = creationTime;
    }
}
