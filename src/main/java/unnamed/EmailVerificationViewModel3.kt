/*
 * Runs an email code-verification screen. It keeps the entered code, token, loading, error and
 * countdown state in flows, calls the repository to verify a code or request a new one, and runs a
 * 300-second countdown. The countdown's start time is stored in savedStateHandle, so a recreated
 * instance resumes the remaining time instead of restarting. Failures from either repository call
 * reach errorMessage through a CoroutineExceptionHandler.
 */
package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EmailVerificationViewModel3(
    private val repository: AuthProvider,
    private val service: SettingsRepository,
    private val savedStateHandle: PermissionSource
) : BaseViewModel() {
    private val _isLoading = MutableStateFlow(false)
    private val _errorMessage = MutableStateFlow<String?>(null)
    private val _statusMessage = MutableStateFlow<String?>(null)
    private val _verificationCode = MutableStateFlow("")
    /**
     * Falls back to an empty token when savedStateHandle holds none.
     */
    private val _emailVerificationToken = MutableStateFlow<String>(savedStateHandle["emailVerificationToken"] ?: ""
    )
    private val _remainingSeconds = MutableStateFlow(0L)

    private val isSignUp: Boolean = savedStateHandle["isSignUp"] ?: false
    
    private var countDownTimer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds; startTimer compares against it to decide whether to record
     * a new start time.
     */
    private val expirationMillis = 300_000L

    val isLoading = FusedStateFlow(_isLoading)
    val errorMessage = FusedStateFlow(_errorMessage)
    val statusMessage = FusedStateFlow(_statusMessage)
    val email = savedStateHandle.getStateFlow("email", "")
    val verificationCode = FusedStateFlow(_verificationCode)
    val emailVerificationToken = FusedStateFlow(_emailVerificationToken)
    val remainingSeconds = FusedStateFlow(_remainingSeconds)
    /** The errors the activity collects (MultiTaskSuspendLambda 16). */
    @JvmField val sideEffect = LocationConfig(0)

    init {
        val startTime = savedStateHandle.get<Long>("emailExpirationStartTime")
        if (startTime != null) {
            val elapsed = System.currentTimeMillis() - startTime
            // Resumes with what is left, e.g. elapsed 120000 starts a 180000 ms timer (180 s);
            // elapsed of 0 or less, or 300000 or more, is treated as expired.
            if (elapsed in 1L..<expirationMillis) {
                startTimer(expirationMillis - elapsed)
            } 
            else
            {
                updateRemainingSeconds(0)
                // Stores 0 as the start time, so on the next creation elapsed equals the current
                // clock value and the expired branch is taken again.
                savedStateHandle.set("emailExpirationStartTime", 0L)
            }
        }
        else
        {
            // No stored start time means a first visit; startTimer records the start because the
            // duration is the full length.
            startTimer(expirationMillis)
        }
    }

    fun verifyEmail(onResult: () -> Unit) {
        val job = viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> _errorMessage.value = throwable.message }
        ) {
            // A refused code throws (VerificationFailedException and the like); its message goes
            // to errorMessage through the handler above.
            repository.verifyEmail(_emailVerificationToken.value, _verificationCode.value)
            onResult()
        }
        // Set after launch, and cleared by the completion handler whether the job succeeds, fails
        // or is cancelled.
        _isLoading.value = true
        // Loading ends however the job finishes
        job.invokeOnCompletion { _isLoading.value = false }
    }

    /** Sends a new code to the address (the code step's resend): a new token and a full countdown; a failure goes to errorMessage. */
    fun resend() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> _errorMessage.value = throwable.message }) {
            _emailVerificationToken.value = repository.requestEmailVerification(email.value)
            startTimer(expirationMillis)
        }
    }

    fun updateCode(code: String) {
        _verificationCode.value = code
    }

    fun updateRemainingSeconds(millis: Long) {
        // Converts milliseconds to whole seconds by truncation, e.g. 180000 gives 180 and 999
        // gives 0; values below 1 give 0.
        _remainingSeconds.update { if (millis < 1L) 0L else millis / 1000L }
    }

    fun startTimer(duration: Long) {
        // Cancels any running timer first, so only one countdown drives remainingSeconds at a
        // time.
        countDownTimer?.cancel()
        countDownTimer = null
        updateRemainingSeconds(duration)
        // Only a full-length run records a new start time; a resumed run keeps the stored one, so
        // repeated recreation does not extend the countdown.
        if (duration == expirationMillis) {
            val startTime = System.currentTimeMillis()
            savedStateHandle.set("emailExpirationStartTime", startTime)
        }
        countDownTimer = ExpirationCountDownTimer(duration, this, 1)
        countDownTimer?.start()
    }

    override fun onCleared() {
        // Stops the timer so it makes no further callbacks after the instance is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
