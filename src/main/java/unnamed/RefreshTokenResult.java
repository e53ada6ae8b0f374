package unnamed;

import java.util.List;

public final class RefreshTokenResult {
    public final String accessToken;
    public final long expiresInMillis;
    public final List scopes;
    public final String refreshToken;

    public RefreshTokenResult(String accessToken, long expiresInMillis, String refreshToken, List list) {
        this.accessToken = accessToken;
        this.expiresInMillis = expiresInMillis;
        this.refreshToken = refreshToken;
        this.scopes = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Exact class match. With a final class this is the same as an instanceof test.
        if (obj == null || RefreshTokenResult.class != obj.getClass()) return false;
        RefreshTokenResult other = (RefreshTokenResult)obj;
        if (this.expiresInMillis != other.expiresInMillis) return false;
        // Every field must be non-null, or equals and hashCode throw.
        if (!this.accessToken.equals(other.accessToken)) return false;
        if (!this.refreshToken.equals(other.refreshToken)) return false;
        return this.scopes.equals(other.scopes);
    }

    public final int hashCode() {
        int h = this.accessToken.hashCode() * 31;
        long e = this.expiresInMillis;
        // Folds the fields that equals compares. e ^ (e >>> 32) folds the long into an int the
        // same way Long.hashCode does, so 0x1_00000001 gives 0.
        return this.scopes.hashCode() + ComposeHelper.hashCombineString(((h + ((int) (e ^ (e >>> 32)))) * 31), 31, this.refreshToken);
    }

    public final String toString() {
        // Both tokens are always masked, so logging this object never shows them.
        return "RefreshTokenResult{accessToken='#####', expiresInMillis=" + this.expiresInMillis 
            + ", refreshToken='#####', scopes=" + this.scopes + '}';
    }
}
