/*
 * Sends the device GUID, user notification ID and network token ID to the device repository
 * through putDevice. It then maps the outcome to a WorkManager result: success on Success, failure
 * on Error, and retry on any thrown exception.
 */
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
import unnamed.LocalDeviceRepository
import unnamed.getAndSaveNetworkTokenId
import unnamed.getFixedDeviceGuid
import unnamed.getUserNotificationId
import unnamed.log
import unnamed.putDevice
import unnamed.LocalUserRepository
import unnamed.ResultData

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
                val deviceGuid = deviceRepository.getFixedDeviceGuid()
                val notiId = userRepository.getUserNotificationId()
                // If any of these three lookups throws, putDevice is never called and the catch
                // below asks for a retry.
                val networkTokenId = deviceRepository.getAndSaveNetworkTokenId()

                when (deviceRepository.putDevice(networkTokenId, deviceGuid, notiId)) {
                    is ResultData.Success -> {
                        Result.success()
                    }
                    is ResultData.Error -> {
                        // An Error result is final: unlike a thrown exception, it schedules no
                        // retry.
                        Result.failure()
                    }
                }
            } catch (e: Exception) {
                AppLogger.log(e, "dailyUpdateDeviceInfo Loop - exception")
                Result.retry()
            }
        }
    }

    companion object
}
