// Stand-in for com.linecorp.linesdk.LineProfile of the LINE SDK (not served by Maven Central).
// b is the user id (shrunk name).
package com.linecorp.linesdk;

public class LineProfile {
    public final String b;
    public final String displayName;

    public LineProfile(String userId, String displayName) {
        this.b = userId;
        this.displayName = displayName;
    }
}
