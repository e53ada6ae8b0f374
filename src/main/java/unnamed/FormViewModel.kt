package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

    fun onAllCheckedChange(checked: Boolean) {
        flagD.update { checked }
        flagE.update { checked }
        flagF.update { checked }
        flagG.update { checked }
    }

    fun onTermsOfServiceCheckedChange(checked: Boolean) = flagD.update { checked }

    fun onPrivacyPolicyCheckedChange(checked: Boolean) = flagE.update { checked }

    fun onLocationCheckedChange(checked: Boolean) = flagF.update { checked }

    fun onMarketingCheckedChange(checked: Boolean) = flagG.update { checked }

    fun onUnder14YearsCheckedChange(checked: Boolean) = flagH.update { checked }

    // The name keeps what STRIP_REGEX doesn't remove, at most 20 characters.
    fun onParentNameChange(name: String) = textI.update { STRIP_REGEX.replace(name, "").take(20) }

    // Only digits are kept, at most 8 (yyyyMMdd).
    fun onParentBirthdayChange(birthday: String) = digitsJ.update { birthday.filter { Character.isDigit(it) }.take(8) }

    fun onParentEmailChange(email: String) = nameState.update { email }

    companion object {
        @JvmField val STRIP_REGEX = Regex("\\s")
    }
}
