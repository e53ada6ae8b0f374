package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * SignUpWithEmailActivity's view model: the first commit's EmailVerificationViewModel2.kt (merged here whole), and
 * the screen's callbacks, written from SignUpEmailContent (the text changes are ReviewCallbackAdapter 7-10's: dropped
 * while loading).
 */
@OptIn(kotlinx.coroutines.FlowPreview::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class EmailVerificationViewModel2(
    val authRepository: AuthRepository,
    private val savedStateHandle: androidx.lifecycle.SavedStateHandle
) : ViewModel() {
    var pendingRequest: Job? = null
    private var countDownTimer: CountDownTimer? = null

    @JvmField val isLoading = LoadingFlag(false)
    private val lastError = MutableStateFlow<AppException?>(null)
    private val verificationState = MutableStateFlow<VerificationPhase>(VerificationIdle)
    /**
     * One replayed slot plus one extra with DROP_OLDEST means emitting never suspends; a late
     * collector still gets the newest event, and older undelivered events are dropped.
     */
    private val events = MutableSharedFlow<AuthSideEffect>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val email = MutableStateFlow("")
    val validationError = MutableStateFlow(ValidationError.NONE)
    private val verificationCode = MutableStateFlow("")
    /** The address check's failure (SuspendWorker 17). */
    val error = MutableStateFlow<Throwable?>(null)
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
    val verificationStateFlow = verificationState.asStateFlow()
    val eventsFlow = events.asSharedFlow()
    val emailFlow = email.asStateFlow()
    val validationErrorFlow = validationError.asStateFlow()
    val verificationCodeFlow = verificationCode.asStateFlow()
    val secretCodeFlow = secretCode.asStateFlow()
    val remainingSecondsFlow = remainingSeconds.asStateFlow()
    val passwordFlow = password.asStateFlow()
    val passwordStateFlow = passwordFlow
        .passwordStateMapper().stateIn(viewModelScope, SharingStarted.Lazily, null)
    val confirmPasswordFlow = confirmPassword.asStateFlow()
    val confirmPasswordErrorFlow = confirmPasswordFlow
        .confirmPasswordMapper().stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            false
        )
    val passwordsMatchFlow = combine(
        passwordFlow,
        confirmPasswordFlow,
        passwordsMatch()
    ).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        false
    )
    val emailVerificationModeFlow = isEmailVerificationMode.asStateFlow()

    private val emailExpirationMillis = 300_000L
    private val settings = VerificationSettings.Default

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
        // Collected eagerly in viewModelScope so it runs from creation until cleared; after catch
        // records an error, this pipeline stops.
        verificationState
            .flatMapLatest(emailTick())
            .catch { throwable -> lastError.value = throwable.toAppException() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

        // Only an address left unchanged for one second reaches verificationFlowCollector, and
        // flatMapLatest cancels work for an older address.
        email
            .flatMapLatest(emailDebounceMapper())
            .debounce(1.seconds)
            .flatMapLatest(verificationFlowCollector())
            .catch { throwable -> lastError.value = throwable.toAppException() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

        password
            .flatMapLatest { input ->
                val formatted = input.filterAllowedPasswordChars()
                validatePassword(AppPassword.from(formatted)).asFlow()
            }
            .catch { throwable -> lastError.value = throwable.toAppException() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

        // In verification mode the fields are restored from the handle and an email is sent as
        // soon as the ViewModel is created.
        if (isEmailVerificationMode.value) {
            email.update { savedStateHandle.get<String>("email") ?: "" }
            password.update { savedStateHandle.get<String>("password") ?: "" }
            confirmPassword.update { savedStateHandle.get<String>("password") ?: "" }
            verificationState.update { VerificationInput(email = email.value) }
            sendVerificationEmail { startCountdown(emailExpirationMillis) }
        }
    }

    // The pipelines' steps (the first commit's are in no file; written from the pipelines above).
    /** The rules' error of each password (PasswordValidationFlow 0). */
    private fun Flow<String>.passwordStateMapper(): Flow<Any?> = transform { PasswordValidationFlow(this, this@EmailVerificationViewModel2, 0).emit(it) }

    /** Whether the confirmation differs from the password (PasswordValidationFlow 1). */
    private fun Flow<String>.confirmPasswordMapper(): Flow<Any?> = transform { PasswordValidationFlow(this, this@EmailVerificationViewModel2, 1).emit(it) }

    private fun passwordsMatch(): suspend (String, String) -> Boolean = { password, confirm -> password == confirm }

    /** Whether the phase verifies an address. */
    private fun emailTick(): suspend (VerificationPhase) -> Flow<Boolean> = { phase -> flowOf(phase is VerificationInput) }

    /** Each typed address, for the debounce. */
    private fun emailDebounceMapper(): suspend (String) -> Flow<String> = { email -> flowOf(email) }

    /** The address's check (PasswordValidationFlow 2: CHECKING, then whether it is free). */
    private fun verificationFlowCollector(): suspend (String) -> Flow<Any?> = { email ->
        flow { PasswordValidationFlow(this, this@EmailVerificationViewModel2, 2).emit(email) }
    }

    /** The password rules' result (PasswordValidationFlow 0's rules over the allowed characters). */
    private fun validatePassword(password: AppPassword): suspend () -> Boolean = {
        password.value.length >= 8 && passwordRules.isValidCombination(password.value) && passwordRules.isNonConsecutive(password.value)
    }

    /** The password rules PasswordValidationFlow 0 checks after the length. */
    val passwordRules get() = PasswordRules

    fun onEmailTextChange(text: String) {
        if (!isLoading.value) email.value = text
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
        val job = viewModelScope.launch {
            try {
                authRepository.verifyEmail(emailVerificationToken.value, secretCode.value)
                isVerified.value = true
                verified.send(Unit)
            } catch (e: Exception) {
                dialogState.value = InvalidCodeDialogState(e.message)
            }
        }
        // Loading ends with the request, however it ends.
        @Suppress("UNCHECKED_CAST")
        job.invokeOnCompletion(FlagResetCallback(this, 0) as (Throwable?) -> Unit)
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
            if (throwable is EmailAlreadyUsedException) validationError.value = EmailValidationState.ALREADY_SIGNED_UP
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

// EmailVerificationViewModel2's names that no file of the first commit declares (written from the view model).
/** The address check's state (EmailVerificationViewModel2.validationError). */
typealias ValidationError = EmailValidationState

/** SuspendWorker 17's names for the view model and its address state. */
typealias SignUpViewModel = EmailVerificationViewModel2
val SignUpViewModel.emailStatus get() = validationError

/** Where the verification stands: nothing sent yet, or an address being verified. */
sealed interface VerificationPhase
object VerificationIdle : VerificationPhase
data class VerificationInput(val email: String) : VerificationPhase

/** The view model's one-time events. */
interface AuthSideEffect

/** The verification's settings (one: the default). */
enum class VerificationSettings { Default }

/** A password as typed (AppPassword.from). */
@JvmInline
value class AppPassword(val value: String) {
    companion object {
        fun from(value: String) = AppPassword(value)
    }
}

/** The password without whitespace (the characters a password may hold: GUESS). */
fun String.filterAllowedPasswordChars(): String = filterNot { it.isWhitespace() }

/**
 * The address check PasswordValidationFlow 2 launches as SuspendTask(viewModel, email, continuation, null, 17):
 * SuspendWorker 17 over the view model, the continuation and the address.
 */
fun SuspendTask(viewModel: SignUpViewModel, email: String, continuation: kotlin.coroutines.Continuation<Any?>, completion: Any?, kind: Int):
    suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    val worker = SuspendWorker(viewModel, continuation, email, kind)
    return { worker(this) }
}

/** EmailVerificationViewModel2's loading flag: a MutableStateFlow that the Java FlagResetCallback clears through updateState. */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class LoadingFlag(initial: Boolean) : MutableStateFlow<Boolean> by MutableStateFlow(initial) {
    fun updateState(expected: Any?, value: Any?) {
        this.value = value as Boolean
    }
}
