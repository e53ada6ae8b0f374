// Stand-in for com.linecorp.linesdk.LineIdToken of the LINE SDK (not served by Maven Central).
// Q is the raw token string (shrunk name).
package com.linecorp.linesdk;

public class LineIdToken {
    public final String Q;

    public LineIdToken(String rawString) {
        this.Q = rawString;
    }
}
