// Stand-in for com.google.firebase.auth.GoogleAuthCredential (Firebase Auth is not served by Maven Central).
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    /** The idToken. */
    public final String a;
    /** The accessToken. */
    public final String b;

    public GoogleAuthCredential(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }
}
