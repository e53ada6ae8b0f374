/*
 * Builds WorkManager workers that need constructor dependencies, handing each of three worker
 * classes the repositories or data sources this factory holds.
 */
package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.bridero.kint5.data.sync.ScrapSyncRecoveryWorker
import com.bridero.kint5.worker.DeviceInformationUpdateWorker
import com.bridero.kint5.worker.NotificationChannelUpdateWorker

/**
 * The dependencies are captured once and shared by every worker this factory creates.
 */
class AppWorkerFactory(
    private val notificationChannelManager: LocalConfigFlowDataSource,
    private val deviceInformationRepository: DeviceInfoRepository,
    private val preferences: SettingsRepository,
    private val scrapSyncRepository: SearchController,
) : WorkerFactory() {
    override fun createWorker(
        context: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        // Matches the fully qualified class name stored with the work request; any other name
        // yields null, so WorkManager falls back to its default reflection-based creation.
        return when (workerClassName) {
            NotificationChannelUpdateWorker::class.java.name -> {
                NotificationChannelUpdateWorker(context, workerParameters, notificationChannelManager)
            }
            DeviceInformationUpdateWorker::class.java.name -> {
                DeviceInformationUpdateWorker(context, workerParameters, deviceInformationRepository, preferences)
            }
            ScrapSyncRecoveryWorker::class.java.name -> {
                ScrapSyncRecoveryWorker(context, workerParameters, scrapSyncRepository)
            }
            else -> null
        }
    }
}
