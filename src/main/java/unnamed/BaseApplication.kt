/*
 * Builds the app's dependency container on first use. Once per instance, it copies services from
 * that container into the fields of the application subclass before Application.onCreate runs. The
 * same container is what generatedComponent returns to ComponentOwner callers. The WorkManager
 * configuration wraps the worker factory that injection stores, so it reflects that factory only
 * after onCreate has run.
 */
package unnamed

import android.app.Application
import androidx.work.Configuration
import com.bridero.kint5.Kint5Application
import dagger.internal.DoubleCheck

/**
 * Base of Kint5Application. It creates the application's ServiceContainer on first use, injects
 * the application's fields before its onCreate runs, and gives WorkManager the injected worker
 * factory.
 */
abstract class BaseApplication : Application(), ComponentOwner {
    /**
     * Guards inject, so a second call returns at once and leaves the fields as they are.
     */
    private var injected = false

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still build only one
     * container.
     */
    val component: ServiceContainer by lazy {
        ServiceContainer(AppContextModule(this), SettingsModule(), ContextKey(), AppModule())
    }

    override fun generatedComponent(): Any = component

    val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory((this as Kint5Application).firebaseInitializer).build()

    override fun onCreate() {
        // Injection runs before super.onCreate, so every field is filled by the time the
        // platform's onCreate work starts.
        inject()
        super.onCreate()
    }

    @Suppress("UNCHECKED_CAST")
    private fun inject() {
        if (injected) return
        injected = true
        val app = this as Kint5Application
        val container = component
        app.faLogGuard = container.provider11.get() as DataProvider
        app.currencyCacheInvalidator = container.currencyCacheInvalidator.get() as CurrencyCacheInvalidator
        app.analytics = container.createExecutor()
        app.deviceIntegrityChecker = container.provider6.get() as ClickAction
        app.crashlyticsReporter = container.provider5.get() as CrashlyticsReporter
        app.defaultDispatcher = container.provider8.get() as CoroutineContextHolder
        app.remoteConfigClient = container.remoteConfigClient.get() as RemoteConfigClient
        // Each DoubleCheck.lazy wraps the same provider separately, so the two fields each cache
        // the value of their own first get.
        app.lazyFirst = DoubleCheck.lazy(container.remoteConfigClient) as LazyRef<RemoteConfigClient>
        app.lazySecond = DoubleCheck.lazy(container.remoteConfigClient) as LazyRef<RemoteConfigClient>
        app.firebaseInitializer = AppWorkerFactory(
            LocalConfigFlowDataSource(container.remoteConfigClient.get() as RemoteConfigClient),
            container.tokenStore.get() as DeviceInfoRepository,
            container.settingsRepository.get() as SettingsRepository,
            container.searchController.get() as SearchController,
        )
        app.lifecycleAware = container.lifecycleAware.get() as AppLifecycleObserver
        app.appBuildConfig = container.appBuildConfig.get() as AppConfig
    }
}
