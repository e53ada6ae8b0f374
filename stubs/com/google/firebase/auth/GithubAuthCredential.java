// Stand-in for com.google.firebase.auth.GithubAuthCredential (Firebase Auth is not served by Maven Central).
package com.google.firebase.auth;

public class GithubAuthCredential extends AuthCredential {
    /** The token. */
    public final String a;

    public GithubAuthCredential(String a) {
        this.a = a;
    }

    @Override
    public String getProvider() {
        return "github.com";
    }
}
