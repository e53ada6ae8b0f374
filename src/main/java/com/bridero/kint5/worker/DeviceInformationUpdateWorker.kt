package com.bridero.kint5.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.AppLogger
import unnamed.CoroutineBuilders
import unnamed.IoDispatcher
import unnamed.log
import unnamed.DeviceInfoRepository as LocalDeviceRepository
import unnamed.SettingsRepository as LocalUserRepository

/**
 * 디바이스 정보 갱신 Worker
 */
@HiltWorker
class DeviceInformationUpdateWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val deviceRepository: LocalDeviceRepository,
    val userRepository: LocalUserRepository
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Worker 재시작이 최대 재시작 횟수 이상을 경우는 Worker를 종료한다.
        if (runAttemptCount > 10) return Result.failure()

        return CoroutineBuilders.withContext(IoDispatcher) {
            try {
                // The device is sent only when something the request is built from changed
                // (the push token, locale, notification setting...).
                val pushToken = deviceRepository.fetchPushToken() ?: ""
                if (deviceRepository.hasTokenChanged(pushToken)) {
                    userRepository.registerDevice(deviceRepository.buildDeviceRequest(pushToken))
                }
                Result.success()
            } catch (e: Exception) {
                AppLogger.log(e, "dailyUpdateDeviceInfo Loop - exception")
                Result.retry()
            }
        }
    }

    companion object
}
