// Stand-in for com.linecorp.linesdk.LineCredential of the LINE SDK (not served by Maven Central).
// a is the access token (shrunk name).
package com.linecorp.linesdk;

public class LineCredential {
    public final LineAccessToken a;

    public LineCredential(LineAccessToken accessToken) {
        this.a = accessToken;
    }
}
