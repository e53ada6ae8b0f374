// Stand-in for com.linecorp.linesdk.auth.LineAuthenticationParams of the LINE SDK (not served by Maven Central).
// The app builds it from its own (renamed) builder, kept as given.
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;
import java.io.Serializable;
import java.util.List;

public class LineAuthenticationParams implements Serializable {
    public final transient Object builder;

    public LineAuthenticationParams(Object builder) {
        this.builder = builder;
    }

    /** The login's parameters: the scopes asked for. */
    public static class Builder {
        public List<Scope> scopes;
    }
}
