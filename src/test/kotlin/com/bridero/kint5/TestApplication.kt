package com.bridero.kint5

import androidx.startup.AppInitializer
import com.bridero.kint5.backend.BackendStandIn
import com.bridero.kint5.initializer.FirebaseInitializer
import unnamed.AppDataStores

/**
 * Kint5Application as a device starts it: Robolectric installs no manifest <provider>, so the backend stand-in and the
 * startup initializer the application's onCreate relies on (Firebase) come first; WorkManager initialises on demand
 * from the application's Configuration.Provider.
 */
class TestApplication : Kint5Application() {
    override fun onCreate() {
        // Compose work an earlier test's screens left queued runs first: Robolectric drops the looper's messages
        // between tests, and Compose's per-thread dispatcher would otherwise wait for them in this one.
        Screen.recompose()
        // Each test builds its own stores, in its own files dir, as a new process would: a DataStore runs a write's
        // transform in the writer's context while holding the store's lock, so a write from the main thread that an
        // earlier test left queued (its looper messages are dropped) would keep that store locked for all later tests.
        for (delegate in listOf(AppDataStores.appInfoDelegate, AppDataStores.userAccountDelegate, AppDataStores.userSettingsDelegate,
                AppDataStores.growthDecisionsDelegate, AppDataStores.userEngagementDelegate))
            delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        backend?.stop()
        backend = BackendStandIn.start()
        AppInitializer.getInstance(this).initializeComponent(FirebaseInitializer::class.java)
        super.onCreate()
    }

    companion object {
        var backend: BackendStandIn? = null
    }
}
