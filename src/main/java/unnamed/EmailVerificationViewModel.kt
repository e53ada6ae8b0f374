/*
 * Drives an email verification screen: a countdown to code expiry, the typed code and mailed
 * token, and verify and resend requests on the view model scope. The expiry start time lives in
 * savedState, so a recreated model resumes the remaining time. Values sit in StateCells and are
 * exposed through FusedStateFlow wrappers, and onCleared stops the timer.
 */
package unnamed

import android.os.CountDownTimer
import kotlinx.coroutines.launch

class EmailVerificationViewModel(val repository: AuthProvider, val savedState: PermissionSource) : BaseViewModel() {
    var countDownTimer: CountDownTimer? = null

    val isVerified = StateCells.create(false)
    val resendResult = StateCells.create<Any?>(null)
    val errorMessage = StateCells.create<Throwable?>(null)
    val emailFlow = StateCells.create("")
    val tokenFlow = StateCells.create(savedState.get<String>("emailVerificationToken") ?: "")
    val remainingSecondsFlow = StateCells.create(0L)
    /** The code typed in (DispatchFunction 26). */
    val code = kotlinx.coroutines.flow.MutableStateFlow("")
    /** The errors the activity collects (MultiTaskSuspendLambda 8). */
    @JvmField val sideEffect = LocationConfig(0)

    val isVerifiedState = FusedStateFlow(isVerified)
    val resendResultState = FusedStateFlow(resendResult)
    val errorMessageState = FusedStateFlow(errorMessage)
    val parentEmailState = savedState.getStateFlow("parentEmail", "")
    val emailState = FusedStateFlow(emailFlow)
    val tokenState = FusedStateFlow(tokenFlow)
    val remainingSecondsState = FusedStateFlow(remainingSecondsFlow)

    /**
     * 300000 ms is five minutes.
     */
    val expirationMillis = 300000L

    /**
     * Example: a start stored 120000 ms ago resumes at 180000 ms. An elapsed time of zero or less,
     * or of 300000 or more, shows 0 and stores 0L, so later inits keep landing in this branch; a
     * missing key starts a full countdown.
     */
    init {
        val startTime = savedState.get<Long>("emailExpirationStartTime")
        if (startTime != null) {
            val elapsed = System.currentTimeMillis() - startTime
            if (elapsed in 1 until expirationMillis) {
                startCountdown(expirationMillis - elapsed)
            } else {
                updateRemainingSeconds(0)
                savedState.set("emailExpirationStartTime", 0L)
            }
        } else {
            startCountdown(expirationMillis)
        }
    }

    /** Checks the typed code against the mailed token; [onVerified] runs once it is accepted, a refusal goes to errorMessage. */
    fun verify(onVerified: () -> Unit) {
        val job = ViewModels.viewModelScope(this).launch(ViewModelErrorHandler(this, 0)) {
            repository.verifyEmail(tokenFlow.value, code.value)
            onVerified()
        }
        // isVerified is set true right after launch; LoadingResetCallback runs when the job
        // completes, normally or with an error.
        isVerified.updateState(null, true)
        job.invokeOnCompletion(LoadingResetCallback(this, 0))
    }

    fun resendVerification(action: () -> Unit) {
        val job = CoroutineLauncher.launch(
            ViewModels.viewModelScope(this),
            ViewModelErrorHandler(this, 0),
            null,
            ViewModelTaskLambda(this, action, null, 18),
            2
        )
        isVerified.updateState(null, true)
        job.invokeOnCompletion(LoadingResetCallback(this, 0))
    }

    /**
     * Whole seconds, truncated: 2999 ms gives 2, and anything below 1 gives 0. The compareAndSet
     * loop retries if another writer changed the value in between.
     */
    fun updateRemainingSeconds(ms: Long) {
        while (true) {
            val prev = remainingSecondsFlow.value
            val next = if (ms < 1L) 0L else ms / 1000L
            if (remainingSecondsFlow.compareAndSet(prev, next)) break
        }
    }

    fun startCountdown(durationMillis: Long) {
        countDownTimer?.cancel()
        countDownTimer = null
        updateRemainingSeconds(durationMillis)
        // Only a full-length countdown records a new start time, so a resumed one keeps the
        // original.
        if (durationMillis == expirationMillis) {
            savedState.set("emailExpirationStartTime", System.currentTimeMillis())
        }
        countDownTimer = ExpirationTimer(
            durationMillis,
            this,
            0
        ).start()
    }

    /**
     * Cancelling stops timer ticks after the model is cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
