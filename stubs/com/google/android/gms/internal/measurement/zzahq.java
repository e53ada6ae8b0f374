// Stand-in for the measurement flag com.google.android.gms.internal.measurement.zzahq (play-services-measurement-base,
// not served by Maven Central; measurement is not rebuilt): the flag is off.
package com.google.android.gms.internal.measurement;

public final class zzahq {
    public static boolean zza() {
        return false;
    }
}
