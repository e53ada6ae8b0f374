package com.bridero.kint5.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.CoroutineBuilders
import unnamed.IoDispatcher
import unnamed.LocalConfigFlowDataSource
import unnamed.NotificationUtil

/**
 * Notification Channel Update Worker
 */
@HiltWorker
class NotificationChannelUpdateWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val configFlow: LocalConfigFlowDataSource
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        return CoroutineBuilders.withContext(IoDispatcher) {
            val config = configFlow.getConfig()
            // With no config or no push list, no channel is touched, yet the work still reports
            // success and is not rerun.
            config?.push?.let {
                NotificationUtil.createNotificationChannels(view = null, pushVos = it, usesPush = true)
            }
            Result.success()
        }
    }

    companion object
}
