/*
 * Hosts the analytics viewer screen. The constructor prepares a lazily created SearchHandler view
 * model. onCreate runs the base set-up, then calls zd2.a on the activity, installs a tracked
 * Compose lambda as the content, and launches a load coroutine in the activity's lifecycle scope.
 * The view model is built only when something first reads it, not when the activity is
 * constructed.
 */
package com.bridero.android.common.analytics.viewer;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import unnamed.AnalyticsViewerLoadCoroutine;
import unnamed.AnalyticsViewerScreenLambda;
import unnamed.AnalyticsViewerViewModelLambda;
import unnamed.CommonUtils;
import unnamed.ComposeJavaJoins;
import unnamed.ComposeHost;
import unnamed.ParcelUtils;
import unnamed.SearchHandler;
import unnamed.zd2;

public final class AnalyticsViewerActivity extends ComponentActivity {
    public final ViewModelLazy viewModel;
    
    public AnalyticsViewerActivity() {
        AnalyticsViewerViewModelLambda factoryProducer = new AnalyticsViewerViewModelLambda(this, 1);
        // ViewModelLazy takes the store producer, the factory producer and the extras producer in
        // that order, so selectors 2, 1 and 3 decide which role each lambda instance plays.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchHandler.class), new AnalyticsViewerViewModelLambda(this, 2), factoryProducer, new AnalyticsViewerViewModelLambda(this, 3));
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zd2.a(this, null, 3);
        AnalyticsViewerScreenLambda content = new AnalyticsViewerScreenLambda(this, 1);
        ComposeHost.setContent(this, ComposeJavaJoins.composableLambda(-209002093, content, true));
        // Launched after setContent, so the content is already installed when the load coroutine
        // is started.
        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, new AnalyticsViewerLoadCoroutine(this, null), 3);
    }
}
