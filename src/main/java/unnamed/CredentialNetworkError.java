/*
 * Credential error type that passes the androidx.credentials network-error type string to v72 and
 * exposes a pf5 companion.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CredentialNetworkError extends v72 {

    @NotNull
    public static final pf5 Companion = new pf5();

    public CredentialNetworkError() {
        super("androidx.credentials.TYPE_NETWORK_ERROR");
    }

}
