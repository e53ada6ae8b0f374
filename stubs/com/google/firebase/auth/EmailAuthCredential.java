// Stand-in for com.google.firebase.auth.EmailAuthCredential (Firebase Auth is not served by Maven Central).
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    public final boolean forLinking;
    public final String email;
    public final String password;
    public final String signInLink;
    public final String cachedState;

    public EmailAuthCredential(boolean forLinking, String email, String password, String signInLink, String cachedState) {
        this.forLinking = forLinking;
        this.email = email;
        this.password = password;
        this.signInLink = signInLink;
        this.cachedState = cachedState;
    }

    @Override
    public String getProvider() {
        // Also "password" for a link credential, as in Firebase Auth.
        return "password";
    }
}
