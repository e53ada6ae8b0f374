package unnamed

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import com.bridero.kint5.R
import com.bridero.kint5.feature.auth.AcceptTermsActivity
import kotlinx.coroutines.launch

/** The terms whose pages AcceptTermsLinks opens. */
enum class FilterOption { SERVICE, PRIVACY, LOCATION }

/** AcceptTermsActivity's value callbacks: AcceptTermsLinks (a term's page). */
typealias AcceptTermsValueAction = AcceptTermsLinks

/**
 * AcceptTermsActivity's actions. 0 closes the screen; 1 goes on with the checked terms (both
 * mandatory terms are needed): under 14 the parent's address gets a code first (SuspendBlock2 1; the token goes to
 * AcceptTermsResultHandler, which opens the parent verification), otherwise the optional terms go
 * back as the result; 2 is the screen's back (the BackHandler asks first once a term is checked);
 * 3 leaves from the leave dialog.
 */
class AcceptTermsAction(val activity: AcceptTermsActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val viewModel = activity.viewModel
                if (!viewModel.flagD.value || !viewModel.flagE.value) return
                if (viewModel.flagH.value) {
                    // The request (SuspendBlock2 1) hands its token to the parent verification; a failure goes to the
                    // screen's errors.
                    viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, e -> viewModel.errors.tryEmit(e) }) {
                        SuspendBlock2(viewModel, AcceptTermsResultHandler(activity), 1).invoke(null)
                    }
                } else {
                    val data = Intent()
                        .putExtra("acceptLocationTerms", viewModel.flagF.value)
                        .putExtra("acceptMarketingTerms", viewModel.flagG.value)
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                }
            }
            2 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.finish()
        }
    }
}

/** The leave dialog's visibility: 0 shows it, 1 hides it. */
class DetailVisibilityAction(val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 0
    }
}

/** The terms screen: the checkboxes as toggles, the under-14 parent fields, the term pages and go on. */
object TermsAgreementContentKt {
    @JvmStatic fun termsAgreementContent(
        onClose: Function0<*>, onAllCheckedChange: Function1<*, *>, onTermsOfServiceCheckedChange: Function1<*, *>,
        onPrivacyPolicyCheckedChange: Function1<*, *>, onLocationCheckedChange: Function1<*, *>, onMarketingCheckedChange: Function1<*, *>,
        onUnder14YearsCheckedChange: Function1<*, *>, onParentNameChange: Function1<*, *>, onParentBirthdayChange: Function1<*, *>,
        onParentEmailChange: Function1<*, *>, onClickServiceTerm: Function0<*>, onClickPrivacy: Function1<*, *>, onClickBack: Function0<*>,
        modifier: Modifier?, impl: UiComposer, changed: Int,
    ) {
        val owner = ComposeJavaJoins.currentViewModelStoreOwner(impl)
        val viewModel = ViewModelProvider(owner)[FormViewModel::class.java]
        val checked = listOf(viewModel.flagD, viewModel.flagE, viewModel.flagF, viewModel.flagG, viewModel.flagH)
            .map { ComposeJavaJoins.collectAsState(it, impl, 0).value as Boolean }
        val open = onClickPrivacy as Function1<FilterOption, Any?>
        AuthScreenParts.column(impl)
        toggle(StringResources.string(R.string.accept_terms_all, impl), checked.take(4).all { it }, onAllCheckedChange, impl)
        toggle(StringResources.string(R.string.my_page_terms_of_service, impl), checked[0], onTermsOfServiceCheckedChange, impl)
        AuthScreenParts.action(StringResources.string(R.string.webpage_title_terms_of_service, impl), true, { open(FilterOption.SERVICE) }, impl)
        toggle(StringResources.string(R.string.my_page_privacy_policy, impl), checked[1], onPrivacyPolicyCheckedChange, impl)
        AuthScreenParts.action(StringResources.string(R.string.webpage_title_privacy_policy, impl), true, { open(FilterOption.PRIVACY) }, impl)
        toggle(StringResources.string(R.string.setting_terms_of_location_agreement_switch_title, impl), checked[2], onLocationCheckedChange, impl)
        AuthScreenParts.action(StringResources.string(R.string.webpage_title_terms_of_location, impl), true, { open(FilterOption.LOCATION) }, impl)
        toggle(StringResources.string(R.string.accept_terms_marketing, impl), checked[3], onMarketingCheckedChange, impl)
        toggle(StringResources.string(R.string.accept_terms_under_14, impl), checked[4], onUnder14YearsCheckedChange, impl)
        if (checked[4]) {
            AuthScreenParts.body(StringResources.string(R.string.accept_terms_parent_name, impl), impl)
            AuthScreenParts.field(ComposeJavaJoins.collectAsState(viewModel.parentName, impl, 0).value as String, onParentNameChange, impl)
            AuthScreenParts.body(StringResources.string(R.string.accept_terms_parent_birthday, impl), impl)
            AuthScreenParts.field(ComposeJavaJoins.collectAsState(viewModel.parentBirthday, impl, 0).value as String, onParentBirthdayChange, impl)
            AuthScreenParts.body(StringResources.string(R.string.accept_terms_parent_email, impl), impl)
            AuthScreenParts.field(ComposeJavaJoins.collectAsState(viewModel.parentEmail, impl, 0).value as String, onParentEmailChange, impl)
        }
        AuthScreenParts.action(StringResources.string(R.string.kint5_common_done, impl), checked[0] && checked[1], onClickServiceTerm, impl)
        AuthScreenParts.action(StringResources.string(R.string.back, impl), true, onClickBack, impl)
        impl.end(true)
    }

    private fun toggle(label: String, checked: Boolean, onChange: Function1<*, *>, impl: UiComposer) =
        AuthScreenParts.action((if (checked) "[v] " else "[ ] ") + label, true, { (onChange as Function1<Boolean, Any?>)(!checked) }, impl)
}

/** The leave dialog: leave (onClose) or stay (onBack). */
object ConditionalComposableKt {
    @JvmStatic fun ConditionalComposable(onClose: Function0<*>, onBack: Function0<*>, impl: UiComposer, changed: Int) =
        ScreenComponents.ConfirmDialog(
            onBack, onClose, StringResources.string(R.string.signup_email_leave_page_dialog_title, impl),
            StringResources.string(R.string.signup_email_leave_page_dialog_message, impl),
            StringResources.string(R.string.signup_email_leave_page_dialog_leave, impl), impl, 0,
        )
}
