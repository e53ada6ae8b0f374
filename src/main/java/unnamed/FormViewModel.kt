package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * AcceptTermsActivity's view model: the terms checkboxes (terms of service, privacy policy, location,
 * marketing), the under-14 flag and the parent's name, birthday (yyyyMMdd digits) and email that an
 * under-14 sign-up needs. childEmail is the address being registered (the screen's "email" extra).
 */
class FormViewModel(
    @JvmField val auth: AuthProvider,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    @JvmField val flagD = MutableStateFlow(false)
    @JvmField val flagE = MutableStateFlow(false)
    @JvmField val flagF = MutableStateFlow(false)
    @JvmField val flagG = MutableStateFlow(false)
    @JvmField val flagH = MutableStateFlow(false)
    @JvmField val textI = MutableStateFlow("")
    @JvmField val digitsJ = MutableStateFlow("")
    @JvmField val nameState = MutableStateFlow("")
    @JvmField val childEmail = MutableStateFlow(savedStateHandle.get<String>("email"))

    // The parent's name, birthday and email as the parent-verification hand-off reads them.
    @JvmField val parentName = FusedStateFlow(textI)
    @JvmField val parentBirthday = FusedStateFlow(digitsJ)
    @JvmField val parentEmail = FusedStateFlow(nameState)

    /** Whether back asks before leaving: once any term is checked (AcceptTermsContent's BackHandler). */
    @JvmField val backHandlerEnabled: StateFlow<Boolean> = combine(flagD, flagE, flagF, flagG, flagH) { flags -> flags.any { it } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // The setters the terms screen references (viewModel::onX); their bodies are DispatchFunction 1-9.
    fun onAllCheckedChange(checked: Boolean) { DispatchFunction(this, 2)(checked) }

    fun onTermsOfServiceCheckedChange(checked: Boolean) { DispatchFunction(this, 3)(checked) }

    fun onPrivacyPolicyCheckedChange(checked: Boolean) { DispatchFunction(this, 4)(checked) }

    fun onLocationCheckedChange(checked: Boolean) { DispatchFunction(this, 5)(checked) }

    fun onMarketingCheckedChange(checked: Boolean) { DispatchFunction(this, 6)(checked) }

    fun onUnder14YearsCheckedChange(checked: Boolean) { DispatchFunction(this, 7)(checked) }

    fun onParentNameChange(name: String) { DispatchFunction(this, 8)(name) }

    fun onParentBirthdayChange(birthday: String) { DispatchFunction(this, 9)(birthday) }

    fun onParentEmailChange(email: String) { DispatchFunction(this, 1)(email) }

    /**
     * The under-14 request's inputs as SuspendBlock2 1 reads them, in the request's order: the parent's name, birthday
     * and e-mail, and the child's address; the request goes through [repository].
     */
    @JvmField val emailInput = InputField(textI)
    @JvmField val nameInput = InputField(digitsJ)
    @JvmField val birthDateInput = InputField(nameState)
    @JvmField val guardianInput = InputField(childEmail)
    @JvmField val repository: AuthProvider = auth

    /** A failed request, shown by the screen (ScreenActionCoroutine 0 -> MultiCaseSuspendLambda 0). */
    @JvmField val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    companion object {
        @JvmField val STRIP_REGEX = Regex("\\s")
    }
}

/** FormViewModel under the name SuspendBlock2 1 reads it by. */
typealias Under14AuthViewModel = FormViewModel

/** One input of the under-14 request (its state). */
class InputField(@JvmField val state: StateFlow<*>)

/** The under-14 request under the name SuspendBlock2 1 sends it by: the parent's address gets a code; the token comes back. */
suspend fun AuthProvider.authenticateUnder14Email(request: com.bridero.kint5.model.request.Under14EmailAuthenticationRequest): String =
    requestUnder14EmailVerification(request)
