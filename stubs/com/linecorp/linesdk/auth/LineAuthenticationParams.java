// Stand-in for com.linecorp.linesdk.auth.LineAuthenticationParams of the LINE SDK (not served by Maven Central).
// The app builds it from its own (renamed) builder, kept as given.
package com.linecorp.linesdk.auth;

import java.io.Serializable;

public class LineAuthenticationParams implements Serializable {
    public final transient Object builder;

    public LineAuthenticationParams(Object builder) {
        this.builder = builder;
    }
}
