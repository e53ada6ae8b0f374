package im.toss.facepay.register

import im.toss.facepay.register.api.ApiUseCase
import im.toss.facepay.register.api.remote.error.ApiErrorException
import im.toss.facepay.register.api.remote.model.request.RegisterRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * 등록 화면의 상태를 갱신하고 한 번 일어나고 마는 부수 효과를 [RegisterContract.Effect]로 보냅니다.
 */
internal class RegisterContractUiState {
    /**
     * Every collected event is passed straight to handleEvent.
     */
    private val collector: FlowCollector<RegisterContract.Event> = FlowCollector { event ->
        handleEvent(event)
    }

    /**
     * 감지 제한 시간이 지나면 타임아웃으로 처리합니다.
     */
    private fun timeout(): suspend CoroutineScope.() -> Unit = {
        startDetection()
        delay(detectionTimeoutMillis)
        fail(RegisterContract.UiState.Failure.Reason.Timeout)
        trackFailure("timeout")
    }

    /**
     * 촬영 결과를 등록 API로 보내고, 결과에 따라 완료 또는 오류 효과를 보냅니다.
     */
    private fun register(capture: RegisterContract.UiState.Capture): suspend CoroutineScope.() -> Unit = {
        TossFaceRegisterSdk.logger.onRegisterStart()
        val apiUseCase: ApiUseCase = TossFaceRegisterSdk.apiUseCase
        runCatching {
            // runCatching turns any thrown failure into the onFailure branch, so every failure
            // ends in ShowError, not only ApiErrorException.
            apiUseCase.register(
                registerToken,
                capture.imageBytes,
                RegisterRequest(
                    capture.captureType,
                    capture.captureInfo,
                    service,
                    getOrCreateInstallId(),
                    clientInfo,
                ),
            )
        }.onSuccess {
            // Null tells the logger the call succeeded; the failure branch passes the exception
            // instead.
            TossFaceRegisterSdk.logger.onRegisterResult(null)
            trackRegisterSuccess()
            sendEffect(RegisterContract.Effect.Finish.Registered)
        }.onFailure { e ->
            TossFaceRegisterSdk.logger.onRegisterResult(e)
            // An exception without a message is tracked as an empty string, never null.
            trackError(e.message ?: "")
            // API 오류일 때만 오류 코드를 함께 전달합니다.
            val errorCode = if (e is ApiErrorException) e.errorCode else null
            sendEffect(RegisterContract.Effect.ShowError(errorCode))
        }
    }

    /**
     * 잠금을 잡은 상태에서 촬영과 감지 상태를 처음으로 되돌립니다.
     */
    private fun reset(): suspend CoroutineScope.() -> Unit = {
        mutex.withLock {
            // Every step runs under the mutex, so other code that takes the same lock never sees
            // captures cleared while detection or timeout state is still left over.
            TossFaceRegisterSdk.resetToFrontCapture()
            clearCapturedImages()
            resetDetection()
            resetTimeout()
            resetQualityChecker()
        }
    }

    /**
     * 얼굴 각도를 최대 180도로 제한해 보정한 뒤 90도를 더해 전달합니다.
     */
    private fun rotate(face: hv.b_2): suspend CoroutineScope.() -> Unit = {
        val horizontal = minOf(180.0f, (face.d() * 3.0).toFloat())
        val vertical = minOf(180.0f, (face.a() * 2.5).toFloat())
        val smoothedHorizontal = smooth(horizontalSmoother, horizontal)
        val smoothedVertical = smooth(verticalSmoother, vertical)
        updateHeadRotation(Pair(smoothedHorizontal + 90.0f, smoothedVertical + 90.0f))
    }
}
