/*
 * Runs the app's Firebase initializer through the startup library on a plain Application and
 * checks that the default Firebase app was built on that same application object.
 */
package com.bridero.kint5.initializer

import androidx.startup.AppInitializer
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirebaseInitializerTest {

    @Test
    fun startupRunsTheInitializerWhichSetsUpTheDefaultFirebaseApp() {
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(FirebaseInitializer::class.java)
        // assertSame needs the very same object, so an equal but different context would fail.
        assertSame(app, FirebaseApp.getInstance().applicationContext)
    }
}
