// Stand-in for com.linecorp.linesdk.auth.LineAuthenticationConfig of the LINE SDK (not served by Maven Central).
// The app builds it from its own (renamed) builder, kept as given.
package com.linecorp.linesdk.auth;

import java.io.Serializable;

public class LineAuthenticationConfig implements Serializable {
    public final transient Object builder;

    public LineAuthenticationConfig(Object builder) {
        this.builder = builder;
    }

    /** The login's configuration: the app's LINE channel. */
    public static class Builder {
        public final String channelId;

        public Builder(String channelId) {
            this.channelId = channelId;
        }
    }
}
