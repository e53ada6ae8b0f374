/*
 * Tests NotificationChannelUpdateWorker with a remote config whose default "notification_channels"
 * value carries a JSON channel list, so no fetch is involved. worker() initializes FirebaseApp,
 * sets that default, and builds the worker directly over a LocalConfigFlowDataSource, using inline
 * executors and an unused factory. One test creates a stray channel first and expects the worker
 * to leave only the listed channels. The other expects failure when the text does not parse.
 */
package com.bridero.kint5.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import unnamed.LocalConfigFlowDataSource

/**
 * A plain Application, so Firebase has to be initialized by hand in worker().
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationChannelUpdateWorkerTest {

    private fun worker(channelsJson: String): NotificationChannelUpdateWorker {
        val app = RuntimeEnvironment.getApplication()
        // Needed before FirebaseRemoteConfig.getInstance() can return an instance for this app.
        FirebaseApp.initializeApp(app)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The channel list goes in as the default value for its key.
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("notification_channels" to channelsJson))
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), object : WorkerFactory() {
                override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? = null
            },
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() },
        )
        // Built with its constructor, handing the data source in directly rather than through a
        // factory.
        return NotificationChannelUpdateWorker(app, params, LocalConfigFlowDataSource(remoteConfig))
    }

    @Test
    fun workCreatesTheListedChannelsAndDeletesTheOthers() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
        // A channel that exists before the work runs and is not in the list, so the final check
        // also proves it was deleted.
        manager.createNotificationChannel(NotificationChannel("old", "Old", NotificationManager.IMPORTANCE_LOW))
        // One channel, "trip", in group "kint5.channel.group", with importance 4, the value of
        // NotificationManager.IMPORTANCE_HIGH.
        val worker = worker("""[{"id":"trip","groupId":"kint5.channel.group","name":"Trips","importance":4}]""")

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        val channel = manager.getNotificationChannel("trip")
        assertEquals("Trips", channel.name)
        assertEquals("kint5.channel.group", channel.group)
        // All the manager's channel ids: "old" is gone and only "trip" remains.
        assertEquals(listOf("trip"), manager.notificationChannels.map { it.id })
    }

    @Test
    fun anUnreadableChannelListFailsTheWork() {
        // Text that does not parse as JSON ends in failure, not retry.
        assertEquals(ListenableWorker.Result.failure(), runBlocking { worker("not json").doWork() })
    }
}
