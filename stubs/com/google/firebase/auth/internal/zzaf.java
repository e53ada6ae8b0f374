// Stand-in for com.google.firebase.auth.internal.zzaf, Firebase Auth's shrunk signed-in user (not served by Maven
// Central). b is the "firebase" entry, providers the entries of the signed-in providers.
// Reauthentication succeeds when the credential is of one of the user's providers; an email credential also needs
// the user's email, and its password is checked as the email sign-in checks it (by the backend stand-in).
package com.google.firebase.auth.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import java.util.ArrayList;
import java.util.List;

public class zzaf extends FirebaseUser {
    public zzab b;
    public final List<zzab> providers = new ArrayList<>();

    public zzaf(zzab firebaseEntry) {
        this.b = firebaseEntry;
        providers.add(firebaseEntry);
    }

    @Override
    public String getUid() {
        return b.a;
    }

    @Override
    public String getProviderId() {
        return b.b;
    }

    @Override
    public String getDisplayName() {
        return b.c;
    }

    @Override
    public String getEmail() {
        return b.e;
    }

    @Override
    public List<? extends UserInfo> getProviderData() {
        return providers;
    }

    @Override
    public FirebaseApp z0() {
        return FirebaseApp.getInstance();
    }

    @Override
    public Task<Void> y0(AuthCredential credential) {
        if (credential instanceof EmailAuthCredential && ((EmailAuthCredential) credential).email.equals(b.e)) {
            return FirebaseAuth.getInstance().signInWithEmailAndPassword(b.e, ((EmailAuthCredential) credential).password)
                    .onSuccessTask(result -> Tasks.forResult(null));
        }
        for (zzab entry : providers) {
            if (entry.b.equals(credential.getProvider())
                    && (!(credential instanceof EmailAuthCredential) || ((EmailAuthCredential) credential).email.equals(b.e))) {
                return Tasks.forResult(null);
            }
        }
        return Tasks.forException(new IllegalArgumentException("credential does not belong to the user"));
    }
}
