// Stand-in for com.linecorp.linesdk.api.LineApiClient of the LINE SDK (not served by Maven Central; LINE's
// servers are not rebuilt): the profile of the user that the stand-in sign-in (LineAuthenticationActivity)
// signs in.
package com.linecorp.linesdk.api;

import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

public class LineApiClient {
    public final String channelId;
    public boolean loggedOut;

    public LineApiClient(String channelId) {
        this.channelId = channelId;
    }

    public LineApiResponse<LineProfile> getProfile() {
        return new LineApiResponse<>(new LineProfile(LineAuthenticationActivity.USER_ID, "LINE user"));
    }

    public LineApiResponse<Void> logout() {
        loggedOut = true;
        return new LineApiResponse<>(null);
    }
}
