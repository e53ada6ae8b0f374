// Stand-in for com.google.firebase.auth.FacebookAuthCredential (Firebase Auth is not served by Maven Central).
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    /** The accessToken. */
    public final String a;

    public FacebookAuthCredential(String a) {
        this.a = a;
    }

    @Override
    public String getProvider() {
        return "facebook.com";
    }
}
