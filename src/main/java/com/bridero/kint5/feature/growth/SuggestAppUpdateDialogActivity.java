/*
 * Shows a suggest-app-update dialog screen in Compose, with injection through a lazily built
 * ActivityComponentHolder. AppUpdateDialogs is told about the activity at two points: in onCreate
 * after injection and before the content is set, and in finish after the base finish has run.
 * onDestroy releases the holder after the base teardown.
 */
package com.bridero.kint5.feature.growth;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityComponentHolder;
import unnamed.AppUpdateDialogs;
import unnamed.BaseActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeContentSetter;
import unnamed.ContextAvailableInjector;
import unnamed.IntentNavigator;
import unnamed.SubListener;
import unnamed.SuggestAppUpdateContent;
import unnamed.ViewModelFactorySupport;

public final class SuggestAppUpdateDialogActivity extends BaseActivity implements SubListener {
   public static final int $stable = 0;
   /**
    * Volatile so the unlocked null check in getComponentManager never sees a partly built holder
    * published by another thread.
    */
   public volatile ActivityComponentHolder componentManager;
   public IntentNavigator navigator;
   public final Object componentLock = new Object();
   public boolean injected;

   public SuggestAppUpdateDialogActivity() {
      this.injected = false;
      this.addOnContextAvailableListener(new ContextAvailableInjector(this, 11));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final void finish() {
      super.finish();
      // Runs after super.finish, so AppUpdateDialogs sees an activity whose isFinishing already
      // returns true.
      AppUpdateDialogs.onFinish(this);
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Lazily creates the component manager with double-checked locking.
   public final ActivityComponentHolder getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentHolder(this);
            }
         }
      }

      return this.componentManager;
   }

   public final void inject(Bundle bundle) {
      super.onCreate(bundle);
      this.getComponentManager().ensureInjected();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      // inject runs the base onCreate and then ensureInjected, so injection has finished before
      // AppUpdateDialogs or the Compose content touch the activity.
      this.inject(bundle);
      AppUpdateDialogs.onCreateDialog(this);
      ComposeContentSetter.setContent(this, new ComposableLambdaImpl(-1279694769, true, new SuggestAppUpdateContent(this, 0)));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.getComponentManager().release();
   }
}
