package com.bridero.kint5.worker

import android.content.Context
import android.provider.Settings
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.bridero.kint5.TestApplication
import com.bridero.kint5.backend.BackendStandIn
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.request.DeviceRequest
import com.google.firebase.auth.FirebaseAuth
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AuthRepository

/**
 * TestApplication is required: app.component, app.firebaseInitializer and TestApplication.backend
 * all come from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class DeviceInformationUpdateWorkerTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication

    /** The worker as the app's WorkManager builds it (AppWorkerFactory), for a signed-in user. */
    private fun worker(): ListenableWorker {
        // The email is the key read back later in the test, and the password "pw" must match the
        // sign-in below.
        val account = BackendStandIn.Account("u-dev", "dev@example.com", "pw", "Dev", "JP", "en", false, false, null)
        TestApplication.backend!!.accounts[account.email] = account
        runBlocking {
            val firebase = FirebaseAuth.getInstance()
            firebase.signInWithEmailAndPassword(account.email, "pw").await()
            val idToken = firebase.d(firebase.currentUser, false).await().token!!
            // Its device id "dev-0" differs from the "dev-42" the first test expects, so that
            // assertion shows the worker reads ANDROID_ID itself rather than reusing the login's
            // device.
            val device = DeviceRequest("dev-0", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)
            (app.component.authProvider.get() as AuthRepository).loginWithApp(AppAuthLoginRequest(idToken, device))
        }
        // Runs each task inline, so no background thread has to be waited for.
        val direct = Executor { it.run() }
        // Random id, empty input, no tags and zero counts. The two updaters hand back fresh, unset
        // futures.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), object : WorkerFactory() {
                // Returns null for every class; it only fills the parameter slot, and the real
                // worker comes from the call below.
                override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? = null
            },
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() },
        )
        // createWorker is given the worker's fully qualified class name; the !! fails the test if
        // the factory does not build that class.
        return app.firebaseInitializer.createWorker(app, DeviceInformationUpdateWorker::class.java.name, params)!!
    }

    @Test
    fun theDeviceIsSentWithItsIdAndPushToken() {
        // Must run before worker() so that the value is in place when the worker reads it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-42")
        val worker = worker() as DeviceInformationUpdateWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        val sent = TestApplication.backend!!.accounts["dev@example.com"]!!.device!!.jsonObject
        assertEquals("dev-42", sent["deviceId"]!!.jsonPrimitive.content)
        // A second fetchPushToken call is expected to return the same token the worker sent.
        assertEquals(runBlocking { worker.deviceRepository.fetchPushToken() }, sent["pushToken"]!!.jsonPrimitive.content)
    }

    @Test
    fun aRefusedDeviceEndsTheWorkWithFailure() {
        // No device id: the backend refuses the request (400), which the worker does not retry.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "")
        val worker = worker() as DeviceInformationUpdateWorker
        // The result is failure, not retry.
        assertEquals(ListenableWorker.Result.failure(), runBlocking { worker.doWork() })
    }
}
