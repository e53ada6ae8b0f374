// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth is not served by Maven Central).
// z0() is the shrunk name of the user's FirebaseApp, y0(credential) of reauthenticate. The stand-in has no
// anonymous sign-in, so isAnonymous() is false.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import java.util.List;

public abstract class FirebaseUser implements UserInfo {
    public abstract List<? extends UserInfo> getProviderData();

    public abstract FirebaseApp z0();

    public abstract Task<Void> y0(AuthCredential credential);

    public boolean isAnonymous() {
        return false;
    }
}
