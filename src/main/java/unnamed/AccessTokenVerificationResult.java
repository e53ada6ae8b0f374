/*
 * Immutable value holding a token check's channel id, remaining lifetime in milliseconds and scope
 * list, with equality, hashing and a string form built from all three fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AccessTokenVerificationResult {
    public final String channelId;
    public final long expiresInMillis;
    public final List scopes;

    public AccessTokenVerificationResult(String channelId, long expiresInMillis, List scopes) {
        this.channelId = channelId;
        this.expiresInMillis = expiresInMillis;
        // The list is wrapped in a read-only view, so it cannot be changed through this object,
        // but later changes to the passed list still show through.
        this.scopes = Collections.unmodifiableList(scopes);
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object != null && AccessTokenVerificationResult.class == object.getClass()) {
                AccessTokenVerificationResult accessTokenVerificationResult = (AccessTokenVerificationResult) object;
                if (expiresInMillis != accessTokenVerificationResult.expiresInMillis) {
                    return false;
                } else if (!channelId.equals(accessTokenVerificationResult.channelId)) {
                    return false;
                } else {
                    return scopes.equals(accessTokenVerificationResult.scopes);
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int hash = channelId.hashCode() * 31;
        long expiresIn = this.expiresInMillis;
        // Computes ((channelId hash * 31) + folded expiry) * 31 + scopes hash; the long is folded
        // by XORing its high 32 bits into its low 32, as Long.hashCode does.
        return this.scopes.hashCode() + ((hash + (int) (expiresIn ^ expiresIn >>> 32)) * 31);
    }

    public final String toString() {
        return "AccessTokenVerificationResult{channelId='" + channelId + "', expiresInMillis=" + expiresInMillis + ", scopes=" + scopes + '}';
    }
}
