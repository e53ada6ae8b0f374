// Stand-in for the measurement flags com.google.android.gms.internal.measurement.zzags (play-services-measurement-base,
// not served by Maven Central; measurement is not rebuilt): every numeric flag reads 0.
package com.google.android.gms.internal.measurement;

public final class zzags {
    public static long zzP() {
        return 0L;
    }

    public static long zzaj() {
        return 0L;
    }

    public static long zzJ() {
        return 0L;
    }

    public static long zzr() {
        return 0L;
    }

    public static long zzE() {
        return 0L;
    }

    public static long zzao() {
        return 0L;
    }
}
