/*
 * Runs one face registration session: UI calls enter through onEvent into a shared flow, and
 * handleEvent handles them one at a time to start the session, start or retry capture, cancel, or
 * take camera frames. Each capture start puts the state into Capturing and arms a 10 second
 * timeout. Frames are analysed one at a time on a single thread under frameMutex. A passing frame
 * is encoded and kept as the best shot, and it starts a result job that runs the countdown and the
 * request. Other frames produce throttled status or guide effects, and repeated blur fails the
 * capture. State is exposed through a StateFlow, and one-off UI actions go through a channel of
 * effects.
 */
package im.toss.facepay.register

import android.os.SystemClock
import android.util.Size
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import im.toss.facepay.image.encode.ImageEncoder
import im.toss.facepay.register.RegisterContract.RegisterEffect
import im.toss.facepay.register.RegisterContract.RegisterEvent
import im.toss.facepay.register.RegisterContract.RegisterResult
import im.toss.facepay.register.api.model.request.register.BoundingBox
import im.toss.facepay.register.api.model.request.register.KeyPointsDto
import im.toss.facepay.register.log.RegisterLogger
import im.toss.facepay.register.state.RegisterState
import im.toss.facepay.validation.ValidationContext
import im.toss.facepay.validation.model.MetricsParser
import im.toss.facepay.validation.model.QualityMetrics
import im.toss.facepay.validation.model.ValidationResult
import im.toss.facepay.validation.model.init.config.ServiceConfig
import im.toss.facepay.validation.model.init.config.service.ResultConfig
import im.toss.facepay.validation.model.session.FinishResult
import im.toss.facepay.validation.model.session.SessionInfo
import im.toss.facepay.validation.model.status.ValidationStatus
import java.util.concurrent.Executors
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.CameraFrame

internal class RegisterViewModel(
    val serviceId: String,
    val transactionId: String,
    val previewSize: Size,
) : ViewModel() {

    /**
     * Null until startSession succeeds, and startSession only proceeds while it is still null, so
     * the session is started at most once.
     */
    val stateFlow = MutableStateFlow<RegisterResult?>(null)
    val state: StateFlow<RegisterResult?> = stateFlow.asStateFlow()

    /**
     * No replay or buffer, so an event emitted while nothing is collecting is dropped.
     */
    private val eventChannel = MutableSharedFlow<RegisterEvent>()

    /**
     * Rendezvous channel: send suspends until the UI receives, which is why sendEffect launches a
     * coroutine for each effect.
     */
    private val effectChannel = Channel<RegisterEffect>()
    val effects: Flow<RegisterEffect> = effectChannel.receiveAsFlow()

    /**
     * Held by frame analysis and by retry, so a retry reset never interleaves with a frame being
     * scored.
     */
    val frameMutex: Mutex = Mutex()

    // Frames are analysed one at a time on their own thread
    val frameDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Set only by StateChanged events and read during frame analysis to decide whether to show a
     * guide instead of scoring.
     */
    var currentState: RegisterState = RegisterState.NOT_INITIALIZED

    /**
     * While this is zero, the cooldown checks in onValidationResult and showGuide never skip.
     */
    private var lastSuccessTime = 0L

    // Time of the first blurry frame
    private var lastCaptureTime = 0L

    /**
     * Counts blurry frames since the last retry and is never reset by a sharp frame.
     */
    private var failCount = 0

    // Time of the last sent effect, used for throttling
    private var lastFrameTime = 0L

    /**
     * Holds the frame analysis in progress; while it is active, newer frames are released and
     * dropped.
     */
    private var frameJob: Job? = null
    private var timeoutJob: Job? = null
    /**
     * Stays active until the countdown and the request finish, and blocks guides, status feedback
     * and new submissions until then.
     */
    private var resultJob: Job? = null

    /**
     * Best passing frame of this capture; retry clears it.
     */
    private var bestShot: RegisterResult.BestShot? = null

    init {
        startEventCollection()
    }

    private fun startEventCollection() {
        viewModelScope.launch {
            // handleEvent does not suspend, so each event is fully handled before the next one is
            // collected.
            eventChannel.collect { handleEvent(it) }
        }
    }

    fun onEvent(event: RegisterEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    /**
     * Measures from the first blurry frame; while lastCaptureTime is 0, it measures the whole
     * elapsedRealtime.
     */
    fun elapsedSinceCapture(): Boolean {
        val elapsed = SystemClock.elapsedRealtime() - lastCaptureTime
        return elapsed > BLUR_LIMIT.inWholeMilliseconds
    }

    private fun handleEvent(event: RegisterEvent) {
        when (event) {
            RegisterEvent.Initialize -> startSession()
            // Both events take the same path, and startCapture ignores them while already
            // Capturing.
            RegisterEvent.StartCapture, RegisterEvent.RestartCapture -> startCapture()
            RegisterEvent.Retry -> retry()
            RegisterEvent.Cancel -> {
                // The SDK is told the session stopped before the UI is asked to close.
                finishStopped("user cancel")
                sendEffect(RegisterEffect.Close)
            }
            is RegisterEvent.FrameReceived -> {
                val args = arrayOf<Any?>(event)
                // Unwraps the camera frame from the event before analysis.
                onFrame(
                    RegisterEvent.FrameReceived.dispatch(
                        args, 705314185, -705314185, System.identityHashCode(args[0])
                    ) as CameraFrame
                )
            }
            is RegisterEvent.StateChanged -> currentState = event.state()
        }
    }

    private fun startSession() {
        if (state.value == null) {
            viewModelScope.launch {
                // Any exception from the SDK start or the logging skips setReady and closes the
                // screen.
                val failure = runCatching {
                    TossFaceRegisterSdk.startSession()
                    TossFaceRegisterSdk.logger
                    RegisterLogger.dispatch(
                        arrayOf<Any?>(), -1856623508, 1856623508, System.currentTimeMillis().toInt()
                    )
                    setReady()
                }.exceptionOrNull()
                if (failure != null) {
                    sendEffect(RegisterEffect.Close)
                }
            }
        }
    }

    private fun startCapture() {
        // Guards against a second timeout and a reset of the Capturing start time while a capture
        // is running.
        if (stateFlow.value is RegisterResult.Capturing) {
            return
        }
        TossFaceRegisterSdk.logger
        RegisterLogger.logCaptureStarted()
        // Cancelling first keeps at most one timeout job alive.
        cancelTimeout()
        startTimeout()
    }

    private fun startTimeout() {
        timeoutJob = viewModelScope.launch {
            lastFrameTime = 0L
            // Clearing lastFrameTime above makes the first feedback of each capture only stamp the
            // time, so nothing is shown for the first frame.
            stateFlow.update { RegisterResult.Capturing(SystemClock.elapsedRealtime()) }
            delay(TIMEOUT)
            // Reached only if no passing frame or blur failure cancels this job within 10 seconds.
            failWith(RegisterResult.Failed.Reason.Timeout)
            finishStopped("timeout")
        }
    }

    private fun cancelTimeout() {
        timeoutJob?.cancel()
    }

    private fun retry() {
        viewModelScope.launch {
            frameMutex.withLock {
                TossFaceRegisterSdk.resetToFrontCapture()
                // Clears the blur counters and the best shot so the next capture starts fresh;
                // startCapture still returns early if the state is Capturing.
                failCount = 0
                lastCaptureTime = 0L
                bestShot = null
                startCapture()
            }
        }
    }

    private fun onFrame(frame: CameraFrame) {
        val mat = frame.mat
        val current = stateFlow.value
        if (current != null && current.isCapturing()) {
            val job = frameJob
            // Drops frames while one is being analysed, so analysis never queues up behind the
            // camera.
            if (job != null && job.isActive) {
                mat.release()
                return
            }
            frameJob = viewModelScope.launch(frameDispatcher) {
                try {
                    frameMutex.withLock {
                        val value = stateFlow.value
                        // The state is checked again under the lock because a timeout, blur
                        // failure or retry may have changed it after the frame was scheduled.
                        if (value != null && value.isCapturing()) {
                            val result = TossFaceRegisterSdk.qualityChecker.check(mat)
                            val registerState = currentState
                            if (state.value is RegisterResult.Capturing) {
                                val box = result.face()?.let { face ->
                                    val rect = face.boundingBox()
                                    BoundingBox(rect.left, rect.top, rect.right, rect.bottom)
                                }
                                val keyPoints = result.face()?.landmarks()?.let { KeyPointsDto.from(it) }
                                // A guide takes priority over scoring, and it is suppressed while
                                // a result is being submitted.
                                if (registerState.requiresGuide()) {
                                    if (resultJob?.isActive != true) {
                                        showGuide(registerState)
                                    }
                                } else if (result.isPassed() && box != null && keyPoints != null) {
                                    // Passing path: the quality data gives the score, and the
                                    // session config gives the JPEG-style quality used to encode
                                    // the frame.
                                    val metricsArgs = arrayOf<Any?>(result.qualityData())
                                    val metrics = MetricsParser.dispatch(
                                        metricsArgs, -1306901003, 1306901004,
                                        System.identityHashCode(metricsArgs[0])
                                    ) as QualityMetrics?
                                    val score = metrics?.scores()?.first
                                    val sessionInfo = ValidationContext.dispatch(
                                        arrayOf<Any?>(), -1518301011, 1518301011,
                                        System.currentTimeMillis().toInt()
                                    ) as SessionInfo
                                    val configArgs = arrayOf<Any?>(sessionInfo.config())
                                    val resultConfig = ServiceConfig.dispatch(
                                        configArgs, 690403839, -690403837,
                                        System.identityHashCode(configArgs[0])
                                    ) as ResultConfig
                                    val image = ImageEncoder.encode(mat, resultConfig.image().quality())
                                    updateBestShot(score, image, box, keyPoints)
                                } else if (resultJob?.isActive != true) {
                                    // Non-passing frames give feedback only while no result is in
                                    // progress.
                                    onValidationResult(result)
                                }
                            }
                        }
                    }
                } finally {
                    // Every path releases the mat exactly once: when dropped, in this finally
                    // block, or when not capturing.
                    mat.release()
                }
            }
            return
        }
        mat.release()
    }

    private fun onValidationResult(result: ValidationResult) {
        // Suppresses feedback for COOLDOWN (1 s) after lastSuccessTime when that time is set.
        if (lastSuccessTime != 0L &&
            SystemClock.elapsedRealtime() - lastSuccessTime <= COOLDOWN.inWholeMilliseconds
        ) {
            return
        }
        if (result.status() == ValidationStatus.BLURRY) {
            if (lastCaptureTime == 0L) {
                lastCaptureTime = SystemClock.elapsedRealtime()
            }
            // Blurry frames 1 to 3 raise failCount to 3 and only show status; the 4th cancels the
            // timeout and fails with Blur.
            if (failCount >= 3) {
                cancelTimeout()
                failWith(RegisterResult.Failed.Reason.Blur)
                return
            }
            failCount++
        }
        showStatus(result)
    }

    private fun showStatus(result: ValidationResult) {
        val status = result.status() ?: ValidationStatus.NONE
        if (lastFrameTime == 0L) {
            lastFrameTime = SystemClock.elapsedRealtime()
            return
        }
        val now = SystemClock.elapsedRealtime()
        // Strictly more than 1500 ms: with a stamp at 1000, a frame at 2400 is skipped and one at
        // 2600 is sent and becomes the new stamp.
        if (now - lastFrameTime > EFFECT_INTERVAL_MILLIS) {
            sendEffect(RegisterEffect.ShowStatus(status))
            lastFrameTime = now
        }
    }

    private fun showGuide(registerState: RegisterState) {
        if (lastSuccessTime != 0L &&
            SystemClock.elapsedRealtime() - lastSuccessTime <= COOLDOWN.inWholeMilliseconds
        ) {
            return
        }
        // Uses the same lastFrameTime as showStatus, so guides and status share one throttle
        // window.
        sendGuide(registerState)
    }

    private fun sendGuide(registerState: RegisterState) {
        if (lastFrameTime == 0L) {
            lastFrameTime = SystemClock.elapsedRealtime()
            return
        }
        val now = SystemClock.elapsedRealtime()
        if (now - lastFrameTime > EFFECT_INTERVAL_MILLIS) {
            sendEffect(RegisterEffect.ShowGuide(registerState))
            lastFrameTime = now
        }
    }

    fun sendEffect(effect: RegisterEffect) {
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    // Keeps the frame with the highest score seen so far
    private fun updateBestShot(score: Float?, image: ByteArray, box: BoundingBox, keyPoints: KeyPointsDto) {
        // An empty best shot counts as negative infinity, so the first passing frame is always
        // kept.
        val currentScore = bestShot?.score() ?: Float.NEGATIVE_INFINITY
        val newScore = score ?: MIN_SCORE
        cancelTimeout()
        // Ties replace the older shot; with a best of 0.7, a new 0.7 replaces it and a new 0.6
        // does not.
        if (currentScore <= newScore) {
            bestShot = RegisterResult.BestShot(newScore, image, box, keyPoints)
        }
        // Also cancels the timeout above, so a capture with a passing frame never times out.
        launchResult()
    }

    private fun launchResult() {
        val job = resultJob
        if (job != null && job.isActive) {
            return
        }
        // The shot is read when this coroutine starts, so better frames that arrive during
        // submission do not change what is submitted.
        resultJob = viewModelScope.launch {
            bestShot?.let { submitBestShot(it) }
        }
    }

    private suspend fun submitBestShot(shot: RegisterResult.BestShot) {
        // Joining the inner job keeps resultJob active until the countdown and the request both
        // complete.
        viewModelScope.launch {
            RegisterCountdown(this@RegisterViewModel)
            RegisterFaceRequest(shot, this@RegisterViewModel)
        }.join()
    }

    private fun failWith(reason: RegisterResult.Failed.Reason) {
        stateFlow.update { RegisterResult.Failed(reason) }
    }

    private fun setReady() {
        stateFlow.update { RegisterResult.Ready }
    }

    fun updateCapturingMessage(message: String) {
        stateFlow.update { current ->
            if (current is RegisterResult.Capturing) {
                // Builds a new Capturing from the current one and the message; any other state is
                // left unchanged.
                RegisterResult.Capturing.dispatch(
                    arrayOf<Any?>(current, message), 93071781, -93071780,
                    System.currentTimeMillis().toInt()
                ) as RegisterResult.Capturing
            } else {
                current
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Closing the dispatcher shuts down its single analysis thread.
        frameDispatcher.close()
    }

    companion object {
        /**
         * Minimum gap, in milliseconds, between status or guide effects.
         */
        private const val EFFECT_INTERVAL_MILLIS = 1500
        private val TIMEOUT = 10.seconds
        private val COOLDOWN = 1.seconds
        private val BLUR_LIMIT = 3.seconds
        /**
         * The smallest positive float, so a missing score still ranks above an empty best shot.
         */
        private const val MIN_SCORE = Float.MIN_VALUE

        fun factory(serviceId: String, transactionId: String, previewSize: Size): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // Ignores modelClass and always builds a RegisterViewModel, so it is only valid
                // for that class.
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    @Suppress("UNCHECKED_CAST")
                    return RegisterViewModel(serviceId, transactionId, previewSize) as T
                }
            }

        /**
         * These helpers report the outcome of the session to the SDK and do not change the state.
         */
        fun finishWithError(message: String) {
            TossFaceRegisterSdk.finishValidation(FinishResult.Error(message))
        }

        private fun finishStopped(reason: String) {
            TossFaceRegisterSdk.finishValidation(FinishResult.Stopped(reason))
        }

        fun finishIncomplete() {
            TossFaceRegisterSdk.finishValidation(FinishResult.Done(false))
        }
    }
}
