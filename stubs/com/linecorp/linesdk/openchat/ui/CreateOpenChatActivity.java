// Stand-in for com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity of the LINE SDK (not served by Maven
// Central): the screen that makes an open chat, which is not rebuilt; it closes at once.
package com.linecorp.linesdk.openchat.ui;

import android.app.Activity;
import android.os.Bundle;

public class CreateOpenChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
