/*
 * Routes the launching intent to a handler chosen by link type, then starts app startup work.
 * onCreate calls injectAndCreate first, so context-available listeners, including the one added in
 * init, run before any lateinit field is read. It then classifies the intent as an AppsFlyer link,
 * a match of linePayPattern, or general, and looks up the handler in dispatcherContainer. onResume
 * hands AppsFlyer intents to the AppsFlyer SDK for deep linking.
 */
package com.bridero.kint5

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.AppsFlyerLib
import unnamed.ActivityComponentHolder
import unnamed.ActivityInjector
import unnamed.AppStartupManager
import unnamed.CallAdapterImpl
import unnamed.DeepLinkPattern
import unnamed.DefaultIntentHandler
import unnamed.FlowHolder
import unnamed.IntentHandler
import unnamed.IntentNavigator
import unnamed.LinkType
import unnamed.SubListener
import unnamed.SuspendHelper
import unnamed.ViewModelFactorySupport
import unnamed.registerPreDrawListener

class DispatchActivity : ComponentActivity(), SubListener {
    val lock = Any()
    @JvmField var injected = false

    @Volatile
    private var componentManager: ActivityComponentHolder? = null

    lateinit var dispatcherContainer: CallAdapterImpl

    lateinit var appStartupManager: AppStartupManager

    lateinit var navigator: IntentNavigator

    lateinit var dispatchHelper: FlowHolder

    init {
        addOnContextAvailableListener(ActivityInjector(this, 5))
    }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactorySupport.activityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * This is double-checked locking: the volatile field lets the common path skip the lock, and
     * the second check under the lock keeps two threads from creating separate holders.
     */
    fun getComponentManager(): ActivityComponentHolder {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentHolder(this)
                }
            }
        }
        return componentManager!!
    }

    fun injectAndCreate(savedInstanceState: Bundle?) {
        // ComponentActivity.onCreate dispatches context-available listeners, so the
        // ActivityInjector added in init has run once this returns.
        super.onCreate(savedInstanceState)
        getComponentManager().onCreated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectAndCreate(savedInstanceState)

        // The splash theme is applied before any routing.
        val ew = installSplashScreen()

        // The flag is set when the activity is relaunched from recent tasks; that path skips
        // routing, the pre-draw listener and startup.
        val isAlreadyRedirected = intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
        if (isAlreadyRedirected) {
            navigator.handleRelaunch()
            return
        }

        ew.registerPreDrawListener(
            SuspendHelper(9)
        )

        val v = dispatcherContainer
        val intent = intent
        val b = v.helper as FlowHolder

        val type =
            if (b.isAppsFlyerIntent(intent)) {
                LinkType.APPS_FLYER
            } else {
                val dataString = intent.dataString
                if (dataString != null) {
                    val e = b.linePayPattern as DeepLinkPattern

                    val match =
                        e.hosts.any { host ->
                            val escapedHost = host.replace(".", "\\.")

                            // <scheme>:[//]<host> followed by an optional path
                            val regex =
                                Regex("^${e.scheme}:(//)?${escapedHost}(/.*)?$", RegexOption.IGNORE_CASE)

                            regex.containsMatchIn(dataString)
                        }

                    if (match) LinkType.LINE_PAY_CALLBACK else LinkType.GENERAL
                } else {
                    LinkType.GENERAL
                }
            }

        // A link type with no registered handler falls back to DefaultIntentHandler.
        val gx2 = (v.handlers[type] as IntentHandler?) ?: DefaultIntentHandler()
        val handledIntent = getIntent()
        gx2.handle(handledIntent)

        appStartupManager.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        getComponentManager().onDestroyed()
    }

    override fun onResume() {
        super.onResume()
        val i = dispatchHelper
        // Checked through dispatchHelper here, while onCreate used dispatcherContainer.helper.
        if (i.isAppsFlyerIntent(intent)) {
            AppsFlyerLib.getInstance().performOnDeepLinking(intent, this)
        }
    }

    companion object
}
