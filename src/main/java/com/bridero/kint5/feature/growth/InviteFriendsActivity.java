/*
 * Hosts the invite-friends screen, injected through a lazily built ActivityComponentHolder, and
 * shows InviteFriendsContent in Compose. It also starts a screen coroutine on the activity's
 * lifecycle scope. onCreate must call inject first, because inject runs the base onCreate and then
 * ensures injection, so injected fields are set before the content or the coroutine use them.
 * onDestroy releases the holder after the base teardown.
 */
package com.bridero.kint5.feature.growth;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityInjector;
import unnamed.AnalyticsTracker2;
import unnamed.BaseActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeContentSetter;
import unnamed.CoroutineLauncher;
import androidx.lifecycle.ViewModelLazy;
import unnamed.InviteFriendsContent;
import unnamed.InviteFriendsViewModel;
import unnamed.InviteFriendsViewModelSource;
import unnamed.ParcelUtils;
import unnamed.ScreenActionCoroutine;
import unnamed.SubListener;
import unnamed.ViewModelFactorySupport;

public final class InviteFriendsActivity extends BaseActivity implements SubListener {
   public static final int $stable = 0;
   /**
    * Volatile so that a holder published inside the lock is seen fully built by another thread in
    * the unlocked null check of getComponentManager.
    */
   public volatile ActivityComponentHolder componentManager;
   public AnalyticsTracker2 analytics;
   public final Object componentLock = new Object();
   public boolean injected;
   public final ViewModelLazy viewModel;

   public InviteFriendsActivity() {
      this.injected = false;
      this.addOnContextAvailableListener(new ActivityInjector(this, 10));
      InviteFriendsViewModelSource source = new InviteFriendsViewModelSource(this, 0);
      // ViewModelLazy takes the store producer, the factory producer and the extras producer in
      // that order. So source 1 supplies the store, source 0 the factory and source 2 the creation
      // extras, and the view model is built only on the first getValue.
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InviteFriendsViewModel.class), new InviteFriendsViewModelSource(this, 1), source, new InviteFriendsViewModelSource(this, 2));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the framework's default factory to ViewModelFactorySupport.activityFactory, and
      // whatever that returns is the factory the view models are built with.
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
      ComposeContentSetter.setContent(this, new ComposableLambdaImpl(-1488627037, true, new InviteFriendsContent(this, 0)));
      CoroutineLauncher.launch(ParcelUtils.getLifecycleScope(this), null, null, new ScreenActionCoroutine(this, null, 18), 3);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.getComponentManager().release();
   }
}
