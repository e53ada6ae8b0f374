// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth is not served by Maven Central; the service
// is not rebuilt). a(credential) signs in with any credential and keeps the user: the uid is derived from the
// provider and the credential's email or token, and the ID token that d(user, refresh) hands out is
// "stub-firebase:<provider>:<uid>", which the app then sends to its backend. No password is checked.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzab;
import com.google.firebase.auth.internal.zzaf;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in with the credential (signInWithCredential). */
    public Task<AuthResult> a(AuthCredential credential) {
        String provider = credential.getProvider();
        String email = credential instanceof EmailAuthCredential ? ((EmailAuthCredential) credential).email : null;
        String key = email != null ? email : tokenOf(credential);
        String uid = UUID.nameUUIDFromBytes((provider + ":" + key).getBytes(StandardCharsets.UTF_8)).toString();
        zzaf user = new zzaf(new zzab(uid, "firebase", null, email));
        user.providers.add(new zzab(key, provider, null, email));
        currentUser = user;
        notifyListeners();
        return Tasks.forResult(new AuthResult(user));
    }

    /** The user's ID token (getAccessToken). */
    public Task<GetTokenResult> d(FirebaseUser user, boolean forceRefresh) {
        if (user == null || user != currentUser) {
            return Tasks.forException(new IllegalStateException("user is not signed in"));
        }
        return Tasks.forResult(new GetTokenResult("stub-firebase:" + user.getProviderData().get(1).getProviderId() + ":" + user.getUid()));
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            listener.onAuthStateChanged(this);
        }
    }

    private static String tokenOf(AuthCredential credential) {
        if (credential instanceof GoogleAuthCredential) return ((GoogleAuthCredential) credential).a;
        if (credential instanceof FacebookAuthCredential) return ((FacebookAuthCredential) credential).a;
        if (credential instanceof TwitterAuthCredential) return ((TwitterAuthCredential) credential).a;
        if (credential instanceof GithubAuthCredential) return ((GithubAuthCredential) credential).a;
        if (credential instanceof PlayGamesAuthCredential) return ((PlayGamesAuthCredential) credential).a;
        if (credential instanceof zze) return ((zze) credential).b != null ? ((zze) credential).b : ((zze) credential).c;
        return String.valueOf(credential);
    }
}
