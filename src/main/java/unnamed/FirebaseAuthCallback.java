/*
 * Handles Firebase auth success and failure callbacks in two variants chosen by kind. On failure,
 * auth.b() runs for a fixed set of status codes; kind 0 adds 17091 to the three codes both
 * variants share. On success, both call FirebaseAuth.f with the user and token and both flags
 * true. Only kind 0 first checks both arguments for null and passes the token to user.B0.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzahv;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Objects;

public final class FirebaseAuthCallback implements UserUpdateListener, AuthFailureListener {
    public final int kind;
    public final FirebaseAuth auth;

    public FirebaseAuthCallback(FirebaseAuth firebaseAuth, int i) {
        this.kind = i;
        // Only kind 1 skips the explicit null check on the FirebaseAuth argument.
        switch (i) {
            case 1:
                this.auth = firebaseAuth;
                return;
            default:
                Objects.requireNonNull(firebaseAuth);
                this.auth = firebaseAuth;
                return;
        }
    }

    // Signs the user out on the listed error codes.
    @Override
    public final void onAuthError(Status status) {
        // Any status code not listed returns without doing anything.
        switch (this.kind) {
            case 0:
                int m = status.a;
                if (m == 17011 || m == 17021 || m == 17005 || m == 17091) {
                    this.auth.b();
                    return;
                }
                return;
            default:
                int n = status.a;
                if (n == 17011 || n == 17021 || n == 17005) {
                    this.auth.b();
                    return;
                }
                return;
        }
    }

    /**
     * Kind 0 rejects a null token or user before applying the token to the user. The other kind
     * only checks auth, by calling getClass on it.
     */
    @Override
    public final void onAuthSuccess(zzahv tokenResponse, FirebaseUser user) {
        switch (this.kind) {
            case 0:
                UiCommonUtils.checkNotNull(tokenResponse);
                UiCommonUtils.checkNotNull(user);
                user.B0(tokenResponse);
                FirebaseAuth.f(this.auth, user, tokenResponse, true, true);
                return;
            default:
                this.auth.getClass();
                FirebaseAuth.f(this.auth, user, tokenResponse, true, true);
                return;
        }
    }
}
