/*
 * Applies a token refresh result to the shared current access token. run exits without change if
 * there is no current token, if the current token's w differs from the captured token's, or if
 * refreshing is false and the result has neither a token nor expiresAt. Otherwise it builds a new
 * AccessToken, taking each value from the result where present and from the captured token
 * elsewhere, and installs it as current. The manager's refreshInProgress flag is cleared in
 * finally on every path.
 */
package unnamed;

import com.facebook.AccessToken;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TokenRefreshTask implements Runnable {
    public final TokenRefreshResult result;
    public final AccessToken currentToken;
    public final AtomicBoolean refreshing;
    public final HashSet fallbackPermissions;
    public final HashSet fallbackDeclined;
    public final HashSet fallbackExpired;
    public final TokenManager manager;

    public TokenRefreshTask(TokenRefreshResult result, AccessToken currentToken, AtomicBoolean refreshing, HashSet fallbackPermissions, HashSet fallbackDeclined, HashSet fallbackExpired, TokenManager manager) {
        this.result = result;
        this.currentToken = currentToken;
        this.refreshing = refreshing;
        this.fallbackPermissions = fallbackPermissions;
        this.fallbackDeclined = fallbackDeclined;
        this.fallbackExpired = fallbackExpired;
        this.manager = manager;
    }

    @Override
    public final void run() {
        AccessToken currentToken = this.currentToken;
        AtomicBoolean refreshing = this.refreshing;
        // Read before try so the finally block can clear it even after an early return or an
        // exception in the body.
        AtomicBoolean refreshInProgress = manager.refreshInProgress;
        TokenRefreshResult result = this.result;
        String token = (String) result.token;
        int expiresAt = result.expiresAt;
        Long dataAccessExpirationTime = (Long) result.dataAccessExpirationTime;
        String graphDomain = (String) result.graphDomain;
        try {
            TokenManagerCompanion companion = TokenManager.Companion;
            if (companion.getInstance().currentAccessToken == null) {
                return;
            }
            AccessToken latestToken = companion.getInstance().currentAccessToken;
            // Drop the result when the current token meanwhile belongs to another user
            if (!Objects.equals(latestToken != null ? latestToken.w : null, currentToken.w)) {
                return;
            }
            // expiresIn is not checked here, so a result carrying only expiresIn while refreshing
            // is false is dropped.
            if (!refreshing.get() && token == null && expiresAt == 0) {
                return;
            }
            // expiresAt is in seconds and takes precedence over expiresIn; for example, expiresAt
            // 100 gives Date(100000 ms). expiresIn is added to the current time, and when both are
            // zero the captured a_3 is kept.
            Date expires = currentToken.a_3;
            if (result.expiresAt != 0) {
                expires = new Date(result.expiresAt * 1000L);
            } else if (result.expiresIn != 0) {
                long now = new Date().getTime();
                expires = new Date(result.expiresIn * 1000L + now);
            }
            Object tokenCompanion = AccessToken.Companion;
            String newToken = token == null ? currentToken.e : token;
            String applicationId = currentToken.v;
            String userId = currentToken.w;
            // While refreshing is set, the permission sets come from the fallback sets instead of
            // the captured token's b, c and d.
            Collection permissions = refreshing.get() ? this.fallbackPermissions : currentToken.b;
            Collection declinedPermissions = refreshing.get() ? this.fallbackDeclined : currentToken.c;
            Collection expiredPermissions = refreshing.get() ? this.fallbackExpired : currentToken.d;
            TokenSource source = currentToken.f;
            Date lastRefresh = new Date();
            Date dataAccessExpiration;
            // dataAccessExpirationTime is also in seconds. A null value keeps the captured N, just
            // as a null graphDomain keeps O and a null token keeps e.
            if (dataAccessExpirationTime != null) {
                dataAccessExpiration = new Date(dataAccessExpirationTime * 1000L);
            } else {
                dataAccessExpiration = currentToken.N;
            }
            String newGraphDomain = graphDomain == null ? currentToken.O : graphDomain;
            AccessToken accessToken = new AccessToken(newToken, applicationId, userId, permissions, declinedPermissions,
                    expiredPermissions, source, expires, lastRefresh, dataAccessExpiration, newGraphDomain);
            companion.getInstance().setCurrentAccessToken(accessToken, true);
        } finally {
            refreshInProgress.set(false);
        }
    }
}
