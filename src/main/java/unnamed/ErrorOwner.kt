package unnamed

import androidx.lifecycle.SavedStateHandle
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * RegisterActivity's view model, the profile step of a sign-up (ProviderFactory2 builds it): the
 * sign-up request being filled in (started from the screen's extras: the address, the password of an
 * e-mail sign-up and its verification token; the accepted optional terms are written in when the
 * terms screen returns), the picked profile image, and whether the sign-up request runs. The
 * screen's saved state is read under three names (handle, stateHandle, savedStateHandle).
 */
class ErrorOwner @JvmOverloads constructor(
    @JvmField val auth: AuthRepository,
    @JvmField val savedStateHandle: SavedStateHandle,
    /** The profile repository; its device store builds the device the sign-up is sent with (ViewModelLaunchTask 18). */
    @JvmField val settingsRepository: SettingsRepository? = null,
) : BaseViewModel() {
    @JvmField val handle: SavedStateHandle = savedStateHandle
    @JvmField val stateHandle: SavedStateHandle = savedStateHandle

    @JvmField val uiState = MutableStateFlow(
        SignUpRequest(
            name = "",
            photo = null,
            gender = null,
            email = savedStateHandle.get<String>("email"),
            lang = Locale.getDefault().language,
            password = savedStateHandle.get<String>("password"),
            emailVerificationToken = savedStateHandle.get<String>("emailVerificationToken"),
            locationAgreement = savedStateHandle.get<Boolean>("acceptLocationTerms") ?: false,
            marketingAgreement = savedStateHandle.get<Boolean>("acceptMarketingTerms") ?: false,
        )
    )
    @JvmField val profileImageUri = MutableStateFlow("")
    @JvmField val isSubmitting = MutableStateFlow(false)
    @JvmField val isLoading = MutableStateFlow(false)
    @JvmField val loading: MutableStateFlow<Boolean> = isLoading

    @JvmField val sideEffect = LocationConfig(0)
}
