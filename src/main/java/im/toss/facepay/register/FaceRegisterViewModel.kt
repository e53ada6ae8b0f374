package im.toss.facepay.register

import android.os.SystemClock
import android.util.Size
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import im.toss.facepay.external.R
import im.toss.facepay.register.common.RegisterError
import im.toss.facepay.validation.model.common.ValidationResult
import im.toss.facepay.validation.model.warning.FaceWarning
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The register screen's state machine: the cushion countdown, then frame checks until a frame
 * passes, then the upload. A check that keeps failing for blur, or no passing frame within
 * TIMEOUT_MILLIS, ends in Failed until the user retries.
 */
internal class FaceRegisterViewModel(
    val transactionId: String,
    val cameraId: String,
    val pictureSize: Size,
) : ViewModel() {

    sealed class Action {
        object Start : Action()
        object BackPressed : Action()
        object CushionFinished : Action()
        object SkipCushion : Action()
        object Retry : Action()
        data class FrameCaptured(val frame: ByteArray) : Action()
        data class MotionChanged(val moving: Boolean) : Action()
    }

    sealed class UiState {
        object Cushion : UiState()

        data class Detecting(val message: String) : UiState()

        data class Failed(val reason: Reason) : UiState() {
            enum class Reason { Timeout, Blur }
        }

        sealed class Captured : UiState() {
            object Uploading : Captured()
        }
    }

    sealed class Effect {
        object Registered : Effect()
        data class ApiError(val errorCode: String?) : Effect()
        object Cancel : Effect()
        object ResetGuide : Effect()
        data class ShowMessage(val messageRes: Int, val highlight: Boolean = false) : Effect()
        data class ValidationFailed(val result: ValidationResult) : Effect()
        data class RegisterFailed(val error: RegisterError) : Effect()
    }

    private val state = MutableStateFlow<UiState?>(null)
    val uiState: StateFlow<UiState?> = state.asStateFlow()

    private val effects = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = effects.receiveAsFlow()

    /** Frames are analysed one at a time on their own thread. */
    val frameAnalyzer: Executor = Executors.newSingleThreadExecutor()
    private val frameDispatcher = (frameAnalyzer as java.util.concurrent.ExecutorService).asCoroutineDispatcher()

    /** True once blur has failed the capture: the blur hint then asks to clean the lens. */
    var captureMode = false
        private set

    private var blurCount = 0
    private var lastWarningTime = 0L
    private var frameJob: Job? = null
    private var timeoutJob: Job? = null

    fun dispatch(action: Action) {
        when (action) {
            Action.Start -> if (state.value == null) state.value = UiState.Cushion
            Action.CushionFinished, Action.SkipCushion -> if (state.value == UiState.Cushion) startDetecting()
            Action.Retry -> {
                TossFaceRegisterSdk.resetToFrontCapture()
                blurCount = 0
                startDetecting()
            }
            Action.BackPressed -> {
                timeoutJob?.cancel()
                TossFaceRegisterSdk.finishValidation(ValidationResult(FaceWarning.NO_FACE))
                send(Effect.Cancel)
            }
            is Action.MotionChanged -> if (state.value is UiState.Detecting) {
                send(if (action.moving) Effect.ShowMessage(R.string.face_register_blur_face_warning) else Effect.ResetGuide)
            }
            is Action.FrameCaptured -> onFrame(action.frame)
        }
    }

    private fun startDetecting() {
        state.value = UiState.Detecting("")
        lastWarningTime = 0L
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch {
            delay(TIMEOUT_MILLIS)
            fail(UiState.Failed.Reason.Timeout)
        }
    }

    private fun onFrame(frame: ByteArray) {
        // A frame arriving while the previous one is still checked is dropped.
        if (state.value !is UiState.Detecting || frameJob?.isActive == true) return
        frameJob = viewModelScope.launch(frameDispatcher) {
            val result = TossFaceRegisterSdk.qualityChecker.check(frame)
            if (state.value !is UiState.Detecting) return@launch
            if (result.isPassed) {
                upload(frame, result)
            } else {
                onCheckFailed(result)
            }
        }
    }

    private fun onCheckFailed(result: ValidationResult) {
        if (result.warning == FaceWarning.BLURRY && ++blurCount > BLUR_LIMIT) {
            captureMode = true
            fail(UiState.Failed.Reason.Blur)
            return
        }
        // Warnings go out at most every WARNING_INTERVAL_MILLIS.
        val now = SystemClock.elapsedRealtime()
        if (now - lastWarningTime > WARNING_INTERVAL_MILLIS) {
            lastWarningTime = now
            send(Effect.ValidationFailed(result))
        }
    }

    private suspend fun upload(frame: ByteArray, result: ValidationResult) {
        timeoutJob?.cancel()
        state.value = UiState.Captured.Uploading
        TossFaceRegisterSdk.finishValidation(result)
        try {
            TossFaceRegisterSdk.apiUseCase.register(transactionId, frame)
            send(Effect.Registered)
        } catch (e: Exception) {
            send(Effect.ApiError(e.message))
        }
    }

    private fun fail(reason: UiState.Failed.Reason) {
        timeoutJob?.cancel()
        state.value = UiState.Failed(reason)
        TossFaceRegisterSdk.finishValidation(ValidationResult(if (reason == UiState.Failed.Reason.Blur) FaceWarning.BLURRY else FaceWarning.NO_FACE))
    }

    private fun send(effect: Effect) {
        effects.trySend(effect)
    }

    override fun onCleared() {
        frameDispatcher.close()
    }

    companion object {
        private const val TIMEOUT_MILLIS = 10_000L
        private const val WARNING_INTERVAL_MILLIS = 1_500L
        private const val BLUR_LIMIT = 3

        fun provideFactory(transactionId: String, cameraId: String, pictureSize: Size): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    @Suppress("UNCHECKED_CAST")
                    return FaceRegisterViewModel(transactionId, cameraId, pictureSize) as T
                }
            }
    }
}
