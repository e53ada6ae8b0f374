package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.stateIn

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * SignUpWithEmailActivity's view model: the members its screen uses, moved as they stand out of
 * EmailVerificationViewModel2.kt (which stays out of the build: its init pipelines need names that
 * exist nowhere), and the screen's callbacks, written from SignUpEmailContent (the text changes are
 * ReviewCallbackAdapter 7-10's: dropped while loading).
 */
class EmailVerificationViewModel2(
    private val authRepository: AuthRepository,
    private val savedStateHandle: NavigationHandler
) : ViewModel() {
    private var countDownTimer: CountDownTimer? = null

    private val isLoading = MutableStateFlow(false)
    private val lastError = MutableStateFlow<AppException?>(null)
    private val email = MutableStateFlow("")
    private val secretCode = MutableStateFlow("")
    private val remainingSeconds = MutableStateFlow(0L)
    val password = MutableStateFlow(savedStateHandle.get<String>("password") ?: "")
    /**
     * Seeded from the same "password" key, so both fields start out matching.
     */
    private val confirmPassword = MutableStateFlow(savedStateHandle.get<String>("password") ?: "")
    private val isEmailVerificationMode = MutableStateFlow(savedStateHandle.get<Boolean>("emailVerificationMode") ?: false)

    val isLoadingFlow = isLoading.asStateFlow()
    val lastErrorFlow = lastError.asStateFlow()
    val emailFlow = email.asStateFlow()
    val secretCodeFlow = secretCode.asStateFlow()
    val remainingSecondsFlow = remainingSeconds.asStateFlow()
    val passwordFlow = password.asStateFlow()
    val confirmPasswordFlow = confirmPassword.asStateFlow()
    val emailVerificationModeFlow = isEmailVerificationMode.asStateFlow()

    private val emailExpirationMillis = 300_000L

    /** The dialog the screen shows (NoDialogState: none). */
    val dialogState = MutableStateFlow<SignUpDialogState>(NoDialogState)
    /** The token of the address's verification request, once sent. */
    val emailVerificationToken = MutableStateFlow("")
    /** Whether the code was confirmed; the sign-up goes on to the profile step then. */
    val isVerified = MutableStateFlow(false)
    private val verified = Channel<Unit>(Channel.CONFLATED)
    /** One event a confirmed code (SignUpWithEmailCoroutine 0 opens the profile step). */
    val verifiedEvents = verified.receiveAsFlow()

    init {
        // In verification mode the fields are restored from the handle and an email is sent as
        // soon as the ViewModel is created.
        if (isEmailVerificationMode.value) {
            email.update { savedStateHandle.get<String>("email") ?: "" }
            password.update { savedStateHandle.get<String>("password") ?: "" }
            confirmPassword.update { savedStateHandle.get<String>("password") ?: "" }
            sendVerificationEmail()
        }
    }

    /** The address field's state: VALIDATED once it is a well-formed address, ALREADY_SIGNED_UP when the backend refused it. */
    val emailValidationState = MutableStateFlow(EmailValidationState.NONE)

    /** Why the password is refused (PasswordSetupFields' helper text), none while it is empty. */
    val passwordError = password.transform<String, Any?> { PasswordValidationFlow(this, this@EmailVerificationViewModel2, 0).emit(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The password rules PasswordValidationFlow 0 checks after the length. */
    val passwordRules = PasswordRules

    fun onEmailTextChange(text: String) {
        if (isLoading.value) return
        email.value = text
        emailValidationState.value =
            if (android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches()) EmailValidationState.VALIDATED else EmailValidationState.NONE
    }

    fun onVerificationCodeTextChange(text: String) {
        if (!isLoading.value) secretCode.value = text
    }

    fun onPasswordTextChange(text: String) {
        if (!isLoading.value) password.value = text
    }

    fun onConfirmPasswordTextChange(text: String) {
        if (!isLoading.value) confirmPassword.value = text
    }

    /** Sends the verification code to the typed address and starts its countdown. */
    fun requestEmailAuthentication() {
        sendVerificationEmail { startCountdown(emailExpirationMillis) }
    }

    /** Confirms the typed code: an expired one asks to resend, a wrong one says so. */
    fun verifyAuthenticationCode() {
        // A countdown was started and ran out: the code has expired.
        if (countDownTimer == null && savedStateHandle.contains("emailExpirationStartTime")) {
            dialogState.value = ExpiredCodeDialogState(null)
            return
        }
        isLoading.value = true
        viewModelScope.launch {
            try {
                authRepository.verifyEmail(emailVerificationToken.value, secretCode.value)
                isVerified.value = true
                verified.send(Unit)
            } catch (e: Exception) {
                dialogState.value = InvalidCodeDialogState(e.message)
            } finally {
                isLoading.value = false
            }
        }
    }

    private fun sendVerificationEmail(onFinished: () -> Unit = {}) {
        // An email in the handle takes precedence over the typed value.
        val email = savedStateHandle.get<String>("email") ?: this.email.value

        val job = viewModelScope.launch {
            emailVerificationToken.value = authRepository.requestEmailVerification(email)
            onFinished()
        }

        isLoading.value = true
        // Runs on success, failure and cancellation alike, so loading is always cleared; any
        // throwable becomes lastError.
        job.invokeOnCompletion { throwable ->
            isLoading.value = false
            if (throwable is EmailAlreadyUsedException) emailValidationState.value = EmailValidationState.ALREADY_SIGNED_UP
            throwable?.let { exception ->
                lastError.value = exception.toAppException()
            }
        }
    }

    private fun updateRemainingSeconds(millisUntilFinished: Long) {
        // Whole seconds, rounded down: 299_999 ms shows 299, and anything under 1_000 ms shows 0.
        remainingSeconds.update { if (millisUntilFinished < 1_000L) 0L else millisUntilFinished / 1_000L }
    }

    private fun startCountdown(millisInFuture: Long) {
        // Cancel any running timer first so two timers never write remainingSeconds at once.
        countDownTimer?.cancel()
        countDownTimer = null

        updateRemainingSeconds(millisInFuture)

        val now = System.currentTimeMillis()
        // Only a full 300_000 ms countdown records its start time in the handle; shorter runs keep
        // whatever start time is already stored.
        if (millisInFuture == emailExpirationMillis)
            savedStateHandle.set("emailExpirationStartTime", now)

        countDownTimer = object : CountDownTimer(millisInFuture, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                updateRemainingSeconds(millisUntilFinished)
            }

            override fun onFinish() {
                remainingSeconds.value = 0L
                countDownTimer = null
            }
        }.start()
    }

    override fun onCleared() {
        // The timer keeps ticking after the ViewModel is gone unless it is cancelled here.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}

/** A failure as the app's exception (kept as it is when it already is one). */
fun Throwable.toAppException(): AppException = this as? AppException ?: AppException(message ?: toString(), this)

/** The dialog SignUpEmailContent shows; message is the failure's text. */
sealed class SignUpDialogState(val message: String?)
object NoDialogState : SignUpDialogState(null)
object LeavePageDialogState : SignUpDialogState(null)
class RequestFailedDialogState(message: String?) : SignUpDialogState(message)
class InvalidCodeDialogState(message: String?) : SignUpDialogState(message)
class ExpiredCodeDialogState(message: String?) : SignUpDialogState(message)

/**
 * The sign-up's password rules beyond the length (PasswordValidationFlow 0 reads them as viewModel.passwordRules; GUESS:
 * the first commit's rule object is missing, the helper texts give the rules): at least two kinds of characters
 * (letters, digits, others), and no character three times in a row.
 */
object PasswordRules {
    fun isValidCombination(password: String): Boolean =
        listOf(password.any { it.isLetter() }, password.any { it.isDigit() }, password.any { !it.isLetterOrDigit() }).count { it } >= 2

    fun isNonConsecutive(password: String): Boolean = password.windowed(3).none { it[0] == it[1] && it[1] == it[2] }
}

/** PasswordRuleError under the name PasswordValidationFlow reports it by. */
typealias PasswordStrength = PasswordRuleError
