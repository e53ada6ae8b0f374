/*
 * Names WorkManager, one-time requests, existing-work policies and the configuration provider
 * under project aliases, and forwards three extension calls to getInstance, enqueueUniqueWork and
 * setInitialDelay.
 */
package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.time.Duration

// Joins of the project's names for androidx.work (WorkManager).

typealias WorkQueues = WorkManager
typealias WorkRequestSpec = OneTimeWorkRequest
typealias ExistingWorkMode = ExistingWorkPolicy
typealias ConfigurationSource = Configuration.Provider

fun WorkManager.Companion.get(context: Context): WorkManager = getInstance(context)

/**
 * For a name already queued, the policy decides what happens to the existing work.
 */
fun WorkManager.enqueueUnique(name: String, mode: ExistingWorkPolicy, request: OneTimeWorkRequest) =
    enqueueUniqueWork(name, mode, request)

fun OneTimeWorkRequest.Builder.setDelay(duration: Duration): OneTimeWorkRequest.Builder = setInitialDelay(duration)
