/*
 * Shows a maintenance screen in Compose, built from the ApiErrorMetadata passed in the intent's
 * "metadata" extra. On API 33 and later the typed getter is used. Earlier versions use the untyped
 * getter and drop any value that is not ApiErrorMetadata, so MaintenanceLambda may receive null.
 */
package com.bridero.kint5.feature.maintenance;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.bridero.kint5.model.ApiErrorMetadata;

import java.io.Serializable;

import unnamed.BaseComposeActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeContentSetter;
import unnamed.MaintenanceLambda;

public final class MaintenanceActivity extends BaseComposeActivity {
   public static final int $stable = 0;

   public MaintenanceActivity() {
      super(0);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Intent intent = this.getIntent();
      // getClass throws NullPointerException if the activity has no intent.
      intent.getClass();
      Serializable extra;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         extra = intent.getSerializableExtra("metadata", ApiErrorMetadata.class);
      } else {
         Serializable rawMetadata = intent.getSerializableExtra("metadata");
         Serializable metadata = rawMetadata;
         if (!(rawMetadata instanceof ApiErrorMetadata)) {
            metadata = null;
         }

         extra = (ApiErrorMetadata)metadata;
      }

      ComposeContentSetter.setContent(this, new ComposableLambdaImpl(204224723, true, new MaintenanceLambda((ApiErrorMetadata)extra, this, 0)));
   }
}
