package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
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
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

// The members SignUpWithEmailActivity uses (its functions, sendVerificationEmail to onCleared) were moved
// into EmailVerificationViewModel2Screen.kt, which is the class the build compiles; this file stays out.
class EmailVerificationViewModel2(
    private val authRepository: AuthRepository,
    private val savedStateHandle: NavigationHandler
) : ViewModel() {
    private var pendingRequest: Job? = null
    private var countDownTimer: CountDownTimer? = null

    private val isLoading = MutableStateFlow(false)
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
    private val validationError = MutableStateFlow(ValidationError.NONE)
    private val verificationCode = MutableStateFlow("")
    private val secretCode = MutableStateFlow("")
    private val remainingSeconds = MutableStateFlow(0L)
    private val password = MutableStateFlow(savedStateHandle.get<String>("password") ?: "")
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
            sendVerificationEmail()
        }
    }
}
