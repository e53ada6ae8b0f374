// Stand-in for com.google.firebase.auth.TwitterAuthCredential (Firebase Auth is not served by Maven Central).
package com.google.firebase.auth;

public class TwitterAuthCredential extends AuthCredential {
    /** The token. */
    public final String a;
    /** The secret. */
    public final String b;

    public TwitterAuthCredential(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String getProvider() {
        return "twitter.com";
    }
}
