/*
 * Credential error fixed to the androidx.credentials.TYPE_UNKNOWN_ERROR type string, with one
 * shared Companion instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UnknownCredentialError extends ErrorBase {
    @NotNull
    public static final ErrorCompanion Companion = new ErrorCompanion();

    public UnknownCredentialError() {
        super("androidx.credentials.TYPE_UNKNOWN_ERROR");
    }
}
