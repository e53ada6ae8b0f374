// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth is not served by Maven Central).
// e0() is the shrunk name of getUser.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    public AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser e0() {
        return user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
