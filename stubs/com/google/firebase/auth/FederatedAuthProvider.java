// Stand-in for com.google.firebase.auth.FederatedAuthProvider (Firebase Auth is not served by Maven Central):
// a provider signed in with through its web page (FirebaseAuth.startActivityForSignInWithProvider).
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
    public abstract String getProviderId();
}
