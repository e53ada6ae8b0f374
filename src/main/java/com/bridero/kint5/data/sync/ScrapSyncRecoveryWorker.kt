/*
 * Runs the repository's sync once as background work and turns the outcome into a WorkManager
 * result: success when sync returns, failure when it throws.
 */
package com.bridero.kint5.data.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.SearchController as ProductRepository

class ScrapSyncRecoveryWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val repository: ProductRepository,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result =
        try {
            repository.sync()
            Result.success()
        } catch (e: Exception) {
            // Returns failure, not retry, so WorkManager does not reschedule this run after an
            // exception.
            Result.failure()
        }

    companion object
}
