package com.bridero.kint5.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.bridero.kint5.model.request.DeviceRequest
import com.google.firebase.FirebaseApp
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import java.io.File
import unnamed.AppBuildConfig
import com.bridero.kint5.data.datastore.model.AppInfo
import unnamed.AppInfoRepository
import unnamed.DeviceInfoRepository
import unnamed.SettingsRepository
import unnamed.AppInfoSerializer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceInformationUpdateWorkerTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aNewDeviceStateIsRegisteredWithThePushToken() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), object : WorkerFactory() {
                override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? = null
            },
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() },
        )
        val registered = mutableListOf<DeviceRequest>()
        // The backend side: records what the worker registers.
        val settings = Proxy.newProxyInstance(SettingsRepository::class.java.classLoader, arrayOf(SettingsRepository::class.java)) { _, method, args ->
            if (method.name == "registerDevice") registered.add(args[0] as DeviceRequest)
            Unit
        } as SettingsRepository
        // A store of this test's own (the app-wide delegate keeps the first test's instance).
        val store = DataStoreFactory.create(AppInfoSerializer.INSTANCE as Serializer<AppInfo>) { File(app.filesDir, "app_info_test.pb") }
        // The app's state after start-up: the advertising id (the request's client id) is stored.
        runBlocking { store.updateData { it.copy(advertisingId = "00000000-0000-0000-0000-000000000000") } }
        val devices = DeviceInfoRepository(app, Dispatchers.Unconfined, AppBuildConfig("1"), AppInfoRepository(store))
        val worker = DeviceInformationUpdateWorker(app, params, devices, settings)

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertEquals(1, registered.size)
        assertEquals(runBlocking { devices.fetchPushToken() }, registered[0].pushToken)
    }
}
