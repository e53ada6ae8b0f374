/*
 * Process-start setup wrapped in a trace section: it attaches analytics and crash loggers, starts
 * AppsFlyer with this class as conversion listener, and registers process and activity lifecycle
 * observers. It also schedules a delayed notification-channel worker and launches a flow that
 * passes each value from two merged sources through the currency cache invalidation action.
 * Conversion callbacks turn first-launch attribution data into an analytics event and log every
 * result.
 */
package com.bridero.kint5

import android.os.Trace
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.bridero.kint5.worker.NotificationChannelUpdateWorker
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AnalyticsEvent2
import unnamed.AnalyticsLogger
import unnamed.AnalyticsTracker2
import unnamed.AppConfig
import unnamed.AppLifecycleObserver
import unnamed.AppProcessObserver
import unnamed.AppWorkerFactory
import unnamed.BaseApplication
import unnamed.ClickAction
import unnamed.ComponentOwner
import androidx.work.OneTimeWorkRequest.Builder as ConfigSnapshot
import unnamed.ConfigurationSource
import unnamed.CoroutineContextHolder
import unnamed.CoroutineLauncher
import unnamed.CrashReportLogger
import unnamed.CrashlyticsReporter
import unnamed.CurrencyCacheInvalidator
import unnamed.DataProvider
import unnamed.ExceptionHandlerBlock
import unnamed.ExistingWorkMode
import unnamed.FlowOps
import unnamed.HandlerKey
import unnamed.LaunchActivityCallbacks
import unnamed.LazyRef
import unnamed.ListFactory
import unnamed.LoggerHolder
import unnamed.addLogger
import unnamed.beginSection
import unnamed.enqueueUnique
import unnamed.get
import unnamed.setDelay
import unnamed.log
import unnamed.logException
import unnamed.logFailure
import unnamed.logger
import unnamed.PendingEntry
import unnamed.PendingList
import unnamed.ProcessLifecycleHolder
import unnamed.RemoteConfigClient
import unnamed.ScopeLauncher
import unnamed.StateStream
import unnamed.CacheInvalidationAction as SuspendAction
import unnamed.LifecycleEventCollector as SuspendBlock
import unnamed.EachValueFlow as TransformedFlow
import unnamed.WorkQueues
import unnamed.WorkRequestSpec
import unnamed.toAttributionMap

open class Kint5Application : BaseApplication(), ConfigurationSource, ComponentOwner, AppsFlyerConversionListener {

    lateinit var faLogGuard: DataProvider
    lateinit var currencyCacheInvalidator: CurrencyCacheInvalidator
    lateinit var analytics: AnalyticsTracker2
    lateinit var deviceIntegrityChecker: ClickAction
    lateinit var crashlyticsReporter: CrashlyticsReporter

    // Dispatcher Helpers
    lateinit var defaultDispatcher: CoroutineContextHolder

    lateinit var remoteConfigClient: RemoteConfigClient
    lateinit var lazyFirst: LazyRef<RemoteConfigClient>
    lateinit var lazySecond: LazyRef<RemoteConfigClient>

    lateinit var firebaseInitializer: AppWorkerFactory

    lateinit var lifecycleAware: AppLifecycleObserver

    lateinit var appBuildConfig: AppConfig

    override fun onCreate() {
        // Paired with Trace.endSection in the finally block, so the section closes even if setup
        // throws.
        CoroutineLauncher.beginSection("Kint5Application.onCreate")
        try {
            super.onCreate()

            val pending = PendingList.pending
            // Reading analytics fails early when it has not been injected.
            analytics
            val entry = PendingEntry()
            AtomicBoolean(false)
            AtomicBoolean(false)
            // The new entry is appended to the shared PendingList.pending list.
            PendingList.pending.add(entry)
            analytics

            // Initialize logging.
            LoggerHolder.logger.addLogger(AnalyticsLogger(analytics))
            // Both loggers are attached to the shared LoggerHolder.logger that the log calls below
            // also use.
            LoggerHolder.logger.addLogger(CrashReportLogger(crashlyticsReporter, appBuildConfig))

            setupAppsFlyer()

            initLifecycleAware()
            // A second observer on the process lifecycle, separate from lifecycleAware, which is
            // registered in initLifecycleAware.
            ProcessLifecycleHolder.instance.registry.addObserver(AppProcessObserver(this))

            scheduleNotificationChannelUpdate()

            val invalidator = currencyCacheInvalidator
            // Merging the two state streams means a new value from either source goes through the
            // action, and the collection lasts as long as invalidator.scope.
            val sources = FlowOps.mergeFlows(
                invalidator.firstSource.state as StateStream,
                invalidator.secondSource.state as StateStream,
            )
            val action = SuspendAction(invalidator, null, 8)
            FlowOps.launchIn(TransformedFlow(sources, action, 3), invalidator.scope)
        } finally {
            Trace.endSection()
        }
    }

    fun initLifecycleAware() {
        val observer = lifecycleAware
        // DispatchActivity is the only class in the set passed to LaunchActivityCallbacks.
        val launchActivities = ListFactory.singleSet(DispatchActivity::class.java)
        ProcessLifecycleHolder.instance.registry.addObserver(observer)
        registerActivityLifecycleCallbacks(LaunchActivityCallbacks(launchActivities, observer))

        val guard = faLogGuard
        val dispatcher = defaultDispatcher
        val guardEvents = lifecycleAware.events
        // Collects lifecycleAware.events in the guard's scope on defaultDispatcher, with an
        // exception handler added to the context.
        ScopeLauncher.launch(
            guard.scope,
            dispatcher + ExceptionHandlerBlock(HandlerKey.INSTANCE, 3),
            null,
            SuspendBlock(guardEvents, guard, null, 16),
            2
        )

        val checker = deviceIntegrityChecker
        val checkerEvents = lifecycleAware.events
        // Same pattern for the checker, but on its own dispatcher rather than defaultDispatcher.
        ScopeLauncher.launch(
            checker.scope,
            checker.dispatcher + ExceptionHandlerBlock(HandlerKey.INSTANCE, 1),
            null,
            SuspendBlock(checkerEvents, checker, null, 9),
            2
        )
    }

    fun scheduleNotificationChannelUpdate() {
        // A one-time request built with a ten-second delay.
        val df = ConfigSnapshot(NotificationChannelUpdateWorker::class.java).apply {
            setDelay(Duration.ofSeconds(10))
        }
        val pr: WorkRequestSpec = df.build()
        try {
            val kl = WorkQueues.get(this@Kint5Application)
            // A fixed unique name with REPLACE mode ties the request from each process start to
            // the same name.
            kl.enqueueUnique("NotificationChannelUpdateWorker", ExistingWorkMode.REPLACE, pr)
        } catch (e: IllegalStateException) {
            LoggerHolder.logger.logException(e)
        }
    }

    override fun onAppOpenAttribution(pairs: Map<String, String>?) {}

    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
        // Null conversion data becomes an empty map, so no event is tracked. Only a value equal to
        // Boolean true under is_first_launch counts; a string or a missing key gives false.
        val attributionData = conversionData?.toAttributionMap() ?: emptyMap()
        val isFirstLaunch = attributionData.get("is_first_launch") == true

        val event =
            if (isFirstLaunch) {
                AnalyticsEvent2(attributionData)
            } else {
                null
            }
        if (event != null) {
            analytics.track(event)
        }

        // Logged on every call, with the raw conversionData, whether or not an event was tracked.
        LoggerHolder.logger.log("AppsFlyer.onConversionDataSuccess: $conversionData")
    }

    override fun onAttributionFailure(error: String?) {}

    override fun onConversionDataFail(errorMessage: String?) {
        LoggerHolder.logger.logFailure("AppsFlyer.onConversionDataFail : $errorMessage")
    }

    private fun setupAppsFlyer() {
        // The same key from resources is used for both init and start.
        val appKey = getString(R.string.appsflyer_app_key)
        val appsFlyer =
            AppsFlyerLib.getInstance().apply {
                // Deep link listener
                subscribeForDeepLink {
                    // The deep link listener only logs, and only in debug builds.
                    if (BuildConfig.DEBUG) {
                        LoggerHolder.logger.log("AppsFlyer Deeplink: ${it.status}")
                    }
                }
                // Passing this application as the listener routes conversion callbacks to the
                // overrides above.
                init(appKey, this@Kint5Application, this@Kint5Application)
            }

        appsFlyer.start(this, appKey)
    }

    companion object {
        @JvmField
        val RESERVED: Int = 0
    }
}
