/*
 * Runs a suspend task built from this worker on the IO dispatcher and returns its value, cast to
 * Result, as the worker result. The config flow source is supplied through assisted Hilt injection
 * along with the context and worker parameters.
 */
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
import unnamed.MultiTaskSuspendLambda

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
            MultiTaskSuspendLambda(this@NotificationChannelUpdateWorker, 1).invoke(this) as Result
        }
    }

    companion object
}
