package com.bridero.kint5;

/** The build's constants, as the Android build writes them. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.bridero.kint5";
    /** The app's client id, sent with an app token refresh. */
    public static final String CLIENT_ID = "kint5-android";
}
