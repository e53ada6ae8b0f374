/*
 * Hosts the profile-editing screen, injected through a lazily built ActivityComponentHolder, and
 * shows ProfileContent in Compose. It also starts a suspend task on the activity lifecycle scope.
 * It owns an activity-result launcher whose results go to ProfileResultCallback. The
 * ProfileEditViewModel is resolved lazily, and onCreate must call inject first so that the base
 * onCreate and injection both finish before the content or the coroutine start.
 */
package com.bridero.kint5.feature.my;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityInjector;
import unnamed.AnalyticsTracker2;
import unnamed.BaseActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeContentSetter;
import unnamed.CoroutineLauncher;
import androidx.lifecycle.ViewModelLazy;
import unnamed.MultiTaskSuspendLambda;
import unnamed.ParcelUtils;
import unnamed.ProfileCompanion;
import unnamed.ProfileContent;
import unnamed.ProfileEditViewModel;
import unnamed.ProfileEditViewModelSource;
import unnamed.ProfileResultCallback;
import unnamed.ResultContract;
import unnamed.SubListener;
import unnamed.ViewModelFactorySupport;

public final class ProfileEditActivity extends BaseActivity implements SubListener {
   @NotNull
   public static final ProfileCompanion Companion = new ProfileCompanion();
   /**
    * Volatile so the unlocked check in getComponentManager sees a fully built holder once another
    * thread has published it.
    */
   public volatile ActivityComponentHolder componentManager;
   public AnalyticsTracker2 uiState;
   public final Object componentLock = new Object();
   public boolean injected;
   public final ViewModelLazy viewModel;
   public final ActivityResultLauncher resultLauncher;

   public ProfileEditActivity() {
      this.injected = false;
      this.addOnContextAvailableListener(new ActivityInjector(this, 24));
      ProfileEditViewModelSource source = new ProfileEditViewModelSource(this, 0);
      // ViewModelLazy takes the store, factory and extras producers in that order, so source 1
      // gives the store, source 0 the factory and source 2 the extras; nothing is built until the
      // first getValue.
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileEditViewModel.class), new ProfileEditViewModelSource(this, 1), source, new ProfileEditViewModelSource(this, 2));
      // registerForActivityResult must run before the activity reaches STARTED, which is why the
      // launcher is registered in the constructor; getClass then fails at once if null came back.
      ActivityResultLauncher launcher = this.registerForActivityResult(new ResultContract(), new ProfileResultCallback(this, 20));
      launcher.getClass();
      this.resultLauncher = launcher;
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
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
      this.inject(bundle);
      ComposeContentSetter.setContent(this, new ComposableLambdaImpl(-1845556230, true, new ProfileContent(this, 0)));
      CoroutineLauncher.launch(ParcelUtils.getLifecycleScope(this), null, null, new MultiTaskSuspendLambda(this, null, 11), 3);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The holder is released only after super.onDestroy, so it stays available throughout the
      // base teardown.
      this.getComponentManager().release();
   }
}
