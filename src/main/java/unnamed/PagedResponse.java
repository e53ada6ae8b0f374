/*
 * Holds one page of results plus the token for the next page. The kind decides only the label that
 * toString prints.
 */
package unnamed;

import java.util.ArrayList;

public final class PagedResponse {
    public final int kind;
    public ArrayList items;
    /**
     * Neither items nor the token is set by the constructor, so both stay null until assigned by
     * other code.
     */
    public String nextPageRequestToken;

    public PagedResponse(int i) {
        this.kind = i;
    }

    @Override
    public final String toString() {
        int i = this.kind;
        // Kind 0 labels the list as friends. Every other kind labels it as groups, under the same
        // GetFriendsResponse prefix.
        switch (i) {
            case 0:
                StringBuilder sb = new StringBuilder("GetFriendsResponse{friends=");
                sb.append(this.items);
                sb.append(", nextPageRequestToken='");
                return MessageBuilder2.appendAndBuild(this.nextPageRequestToken, "'}", sb);
            default:
                StringBuilder sb2 = new StringBuilder("GetFriendsResponse{groups=");
                sb2.append(this.items);
                sb2.append(", nextPageRequestToken='");
                return MessageBuilder2.appendAndBuild(this.nextPageRequestToken, "'}", sb2);
        }
    }
}
