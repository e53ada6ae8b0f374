// Stand-in for com.linecorp.linesdk.auth.internal.LineAuthenticationActivity of the LINE SDK (not served by Maven
// Central; LINE's login is not rebuilt). It signs in at once: it finishes with RESULT_OK and a successful
// "authentication_result" holding an access token and an ID token of one LINE user.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineIdToken;
import com.linecorp.linesdk.auth.LineLoginResult;

public class LineAuthenticationActivity extends Activity {
    public static final String USER_ID = "Ustub0000000000000000000000000001";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LineLoginResult result = new LineLoginResult(LineApiResponseCode.SUCCESS,
            new LineIdToken("stub-line-id-token:" + USER_ID),
            new LineCredential(new LineAccessToken("stub-line-access-token:" + USER_ID)), null);
        setResult(RESULT_OK, new Intent().putExtra("authentication_result", result));
        finish();
    }
}
