// Stand-in for com.linecorp.linesdk.LineAccessToken of the LINE SDK (not served by Maven Central).
// a is the token string (shrunk name).
package com.linecorp.linesdk;

public class LineAccessToken {
    public final String a;

    public LineAccessToken(String token) {
        this.a = token;
    }
}
