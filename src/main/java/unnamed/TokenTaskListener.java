/*
 * Installation state listener that completes its task with an auth token. On an exception it sets
 * the task's exception. On a status 4 entry whose token is not expired, it wraps the token, its
 * lifetime and its creation time in an InstallationToken.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenTaskListener implements InstallationStateListener {
    public final TokenExpiryChecker handler;
    public final TaskCompletionSource tcs;

    public TokenTaskListener(TokenExpiryChecker handler, TaskCompletionSource tcs) {
        this.handler = handler;
        this.tcs = tcs;
    }

    @Override
    public final boolean onException(Exception exc) {
        this.tcs.trySetException(exc);
        return true;
    }

    @Override
    public final boolean onStateReached(InstallationEntry entry) {
        if (entry.status != 4 || this.handler.isAuthTokenExpired(entry)) {
            return false;
        }
        String token = entry.authToken;
        if (token != null) {
            // setResult, unlike trySetResult, throws if the task is already complete, so this path
            // expects to run at most once.
            this.tcs.setResult(new InstallationToken(token, entry.expiresInSecs, entry.tokenCreationTimestamp));
            return true;
        }
        // A missing token on an otherwise valid entry is reported and treated as not handled.
        LogUtil.reportNull("Null token");
        return false;
    }
}
