// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth is not served by Maven Central).
package com.google.firebase.auth;

public abstract class AuthCredential {
    /** The provider id, e.g. "google.com". */
    public abstract String getProvider();
}
