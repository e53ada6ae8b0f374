/*
 * Shows a Compose confirmation dialog when the launching intent carries a non-empty "title" or
 * "text" extra, and finishes immediately otherwise. ActivityLifecycleHelper is told when the
 * activity is created and, through the finish override, when it finishes.
 */
package com.bridero.kint5.feature.shared;

import android.content.Intent;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import unnamed.ActivityLifecycleHelper;
import unnamed.BaseActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeHost;
import unnamed.ConfirmDialogCompanion;
import unnamed.ConfirmDialogContentLambda;

public final class ConfirmDialogActivity extends BaseActivity {
    @NotNull
    public static final ConfirmDialogCompanion Companion = new ConfirmDialogCompanion();

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish on every finish, including the early exit in onCreate.
        ActivityLifecycleHelper.notifyFinished(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLifecycleHelper.notifyCreated(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // Closes only when both extras are null or empty. A title of "" with text "Delete?" still
        // shows the dialog.
        if (title == null || title.length() == 0) {
            String text = intent.getStringExtra("text");
            if (text == null || text.length() == 0) {
                finish();
                return;
            }
        }
        ConfirmDialogContentLambda content = new ConfirmDialogContentLambda(this, 0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(1676313097, true, content));
    }
}
