// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth is not served by Maven Central; the service
// is not rebuilt). a(credential) signs in with any credential and keeps the user: the uid is derived from the
// provider and the credential's email or token, and the ID token that d(user, refresh) hands out is
// "stub-firebase:<provider>:<uid>", which the app then sends to its backend; no password is checked there.
// signInWithEmailAndPassword checks the password with the backend stand-in (POST <kint5.api_base_url>identity/password),
// which hands back the user's uid and the ID token that d(user, refresh) then returns; a wrong password fails the task.
// c is the auth-state listener list and u the executor the listeners are called on (the main thread), as shrunk.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzab;
import com.google.firebase.auth.internal.zzaf;
import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.json.JSONObject;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public final List<AuthStateListener> c = new CopyOnWriteArrayList<>();
    public final Executor u = command -> new Handler(Looper.getMainLooper()).post(command);
    private final Executor network = Executors.newSingleThreadExecutor();
    private FirebaseUser currentUser;
    private String idToken;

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
        return signInAs(provider, email != null ? email : tokenOf(credential), email);
    }

    /**
     * Signs in through the provider's web sign-in (startActivityForSignInWithProvider); the stand-in shows no web
     * page: the user is the one of this device for that provider.
     */
    public Task<AuthResult> startActivityForSignInWithProvider(android.app.Activity activity, FederatedAuthProvider provider) {
        return signInAs(provider.getProviderId(), android.provider.Settings.Secure.getString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID), null);
    }

    private Task<AuthResult> signInAs(String provider, String key, String email) {
        String uid = UUID.nameUUIDFromBytes((provider + ":" + key).getBytes(StandardCharsets.UTF_8)).toString();
        zzaf user = new zzaf(new zzab(uid, "firebase", null, email));
        user.providers.add(new zzab(key, provider, null, email));
        currentUser = user;
        idToken = null;
        notifyListeners();
        return Tasks.forResult(new AuthResult(user));
    }

    /** Signs in with email and password, checked by the backend stand-in. */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.call(network, () -> {
            JSONObject body = new JSONObject().put("email", email).put("password", password);
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("kint5.api_base_url") + "identity/password").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IllegalArgumentException("sign-in failed (" + code + "): wrong email or password");
            }
            JSONObject response;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                response = new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()));
            }
            zzaf user = new zzaf(new zzab(response.getString("uid"), "firebase", null, email));
            user.providers.add(new zzab(email, "password", null, email));
            currentUser = user;
            idToken = response.getString("idToken");
            notifyListeners();
            return new AuthResult(user);
        });
    }

    /** Sends the password-reset mail; the stand-in has no mail service, so the request simply succeeds. */
    public Task<Void> sendPasswordResetEmail(String email) {
        return Tasks.forResult(null);
    }

    /** Signs the user out. */
    public void signOut() {
        currentUser = null;
        idToken = null;
        notifyListeners();
    }

    /** The provider sign-in still running; the stand-in's provider sign-ins end at once, so there is none. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    /** The user's ID token (getAccessToken). */
    public Task<GetTokenResult> d(FirebaseUser user, boolean forceRefresh) {
        if (user == null || user != currentUser) {
            return Tasks.forException(new IllegalStateException("user is not signed in"));
        }
        if (idToken != null) {
            return Tasks.forResult(new GetTokenResult(idToken));
        }
        return Tasks.forResult(new GetTokenResult("stub-firebase:" + user.getProviderData().get(1).getProviderId() + ":" + user.getUid()));
    }

    private void notifyListeners() {
        for (AuthStateListener listener : c) {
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
