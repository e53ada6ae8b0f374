// Stand-in for com.google.android.gms.measurement.internal.zzr of Google Analytics for Firebase (play-services-measurement,
// not served by Maven Central; measurement is not rebuilt): the app's metadata sent with measurement calls.
package com.google.android.gms.measurement.internal;

public class zzr {
}
