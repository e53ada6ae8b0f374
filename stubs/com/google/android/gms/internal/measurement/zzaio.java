// Stand-in for the measurement flag com.google.android.gms.internal.measurement.zzaio (play-services-measurement-base,
// not served by Maven Central; measurement is not rebuilt): the flag is off.
package com.google.android.gms.internal.measurement;

public final class zzaio {
    public static boolean zza() {
        return false;
    }
}
