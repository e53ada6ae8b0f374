/*
 * Hosts the notification screen, injected through a lazily built ActivityComponentHolder, and
 * shows NotificationContent in Compose. It holds a CategoryController view model through
 * ViewModelLazy. onCreate runs inject, sets the content and starts a suspend task on the lifecycle
 * scope. Each onResume asks whether notifications are enabled, writes the negated answer into the
 * controller's enabledState, and then launches a refresh coroutine in the controller's view-model
 * scope.
 */
package com.bridero.kint5.feature.notification;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityInjector;
import unnamed.ActivityViewModelProvider2;
import unnamed.AnalyticsTracker2;
import unnamed.BaseActivity;
import unnamed.CategoryController;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeContentSetter;
import unnamed.CoroutineLauncher;
import androidx.lifecycle.ViewModelLazy;
import unnamed.IntentNavigator;
import unnamed.MultiTaskSuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.NotificationContent;
import unnamed.NotificationPermissionChecker;
import unnamed.NotificationRefreshAction;
import unnamed.ParcelUtils;
import unnamed.SubListener;
import unnamed.TripInsightsSuspendLambda;
import unnamed.ViewModelFactorySupport;
import androidx.lifecycle.ViewModelKt;

public final class NotificationActivity extends BaseActivity implements SubListener {
   public static final int $stable = 0;
   /**
    * Volatile so a holder created under componentLock is seen fully built by other threads in the
    * unlocked check.
    */
   public volatile ActivityComponentHolder componentManager;
   public IntentNavigator navigator;
   public AnalyticsTracker2 uiState;
   public final Object componentLock = new Object();
   public boolean injected;
   public final ViewModelLazy viewModel;

   public NotificationActivity() {
      this.injected = false;
      this.addOnContextAvailableListener(new ActivityInjector(this, 17));
      ActivityViewModelProvider2 provider = new ActivityViewModelProvider2(this, 0);
      // The producers go in ViewModelLazy's order of store, factory and extras: provider 1 for the
      // store, provider 0 for the factory and provider 2 for the extras.
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CategoryController.class), new ActivityViewModelProvider2(this, 1), provider, new ActivityViewModelProvider2(this, 2));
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
      ComposeContentSetter.setContent(this, new ComposableLambdaImpl(-1337788277, true, new NotificationContent(this, 0)));
      CoroutineLauncher.launch(ParcelUtils.getLifecycleScope(this), null, null, new MultiTaskSuspendLambda(this, null, 0), 3);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.getComponentManager().release();
   }

   @Override
   public final void onResume() {
      super.onResume();
      ViewModelLazy holder = this.viewModel;
      // getValue builds the controller on first access and then returns the cached instance, so
      // refreshed below is this same controller.
      CategoryController controller = (CategoryController)holder.getValue();
      boolean notificationsEnabled = new NotificationPermissionChecker(this).manager.areNotificationsEnabled();
      MutableStateFlow enabledState = controller.enabledState;
      // The value is negated before it is written: with notifications switched off,
      // areNotificationsEnabled returns false and enabledState receives true.
      Boolean disabled = !notificationsEnabled;
      enabledState.getClass();
      // Written on every resume so later permission changes are reflected.
      enabledState.setValue(disabled);
      CategoryController refreshed = (CategoryController)holder.getValue();
      // The coroutine runs in the controller's viewModelScope, so it is cancelled when the view
      // model is cleared, not when the activity pauses. NotificationRefreshAction is passed to the
      // launch along with it.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(refreshed), new NotificationRefreshAction(refreshed, 0), null, new TripInsightsSuspendLambda(refreshed, null, 1), 2);
   }
}
