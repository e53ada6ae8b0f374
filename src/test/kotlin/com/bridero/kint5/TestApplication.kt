package com.bridero.kint5

import androidx.startup.AppInitializer
import com.bridero.kint5.backend.BackendStandIn
import com.bridero.kint5.initializer.FirebaseInitializer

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
        backend?.stop()
        backend = BackendStandIn.start()
        AppInitializer.getInstance(this).initializeComponent(FirebaseInitializer::class.java)
        super.onCreate()
    }

    companion object {
        var backend: BackendStandIn? = null
    }
}
