package unnamed

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import com.bridero.kint5.R
import com.bridero.kint5.feature.growth.InvitationCodeActivity
import com.bridero.kint5.feature.growth.InviteFriendsActivity
import com.bridero.kint5.feature.settings.AccountEditActivity
import com.bridero.kint5.feature.settings.NotificationSettingActivity
import com.bridero.kint5.feature.settings.SettingsActivity
import com.bridero.kint5.feature.settings.TermsOfLocationAgreementActivity
import com.bridero.kint5.model.Currency
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The settings rows' actions (SettingsScreenContent), in the order ViewModelScreen lists them: 7 goes
 * back (through the view model's events); 0 account, 1 notification settings, 2 location terms, 3 invitation code (from settings),
 * 4 invite friends; 5, 6, 8, 9 the terms, privacy, location-terms and youth-protection pages; 10 the
 * account deletion route; 11 (the logout dialog's confirm) logs out (SharedState.logOut) and starts the app afresh.
 */
class SettingsActivityAction(private val activity: SettingsActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val navigator = activity.intentNavigator
        when (kind) {
            0 -> navigator.launchActivity(AccountEditActivity::class.java)
            1 -> navigator.launchActivity(NotificationSettingActivity::class.java)
            2 -> navigator.launchActivity(TermsOfLocationAgreementActivity::class.java)
            3 -> activity.startActivity(Intent(activity, InvitationCodeActivity::class.java).putExtra("from_settings", true))
            4 -> navigator.launchActivity(InviteFriendsActivity::class.java)
            5 -> navigator.openWebPath("/pages/tos.html", activity.getString(R.string.webpage_title_terms_of_service))
            6 -> navigator.openWebPath("/pages/privacy-policy.html", activity.getString(R.string.webpage_title_privacy_policy))
            8 -> navigator.openWebPath("/pages/tolbs.html", activity.getString(R.string.webpage_title_terms_of_location))
            9 -> navigator.openWebPath("/pages/youth-protection-policy.html", activity.getString(R.string.webpage_title_youth_protection_policy))
            10 -> navigator.openPath("/settings/delete-account")
            // back: SettingsEventCollectorCoroutine 0 sends the view model's NavigateBack, which the screen's loop handles
            7 -> activity.lifecycleScope.launch { SettingsEventCollectorCoroutine(0, activity).run() }
            11 -> activity.lifecycleScope.launch(ErrorHandlerLambda(activity)) {
                activity.viewModel.value.sharedState.logOut()
                navigator.openStartFresh()
            }
            else -> activity.finish()
        }
    }
}

/** Opens (kind 12) or closes (11, 13, 14) the dialog or sheet whose flag [state] is. */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 12
    }
}

/** A language picked in the sheet (kind 24): closes the sheet and, for another language, applies it to the app. */
class CapturingCallback(
    private val state: MutableState<Any?>,
    private val currentLocale: Locale,
    private val activity: SettingsActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        val locale = picked as Locale
        state.value = false
        if (!LanguageList.isSameLanguage.invoke(currentLocale, locale)) {
            // AppCompatDelegate applies app locales on Android 13+ only through an AppCompat activity, which this isn't.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                activity.getSystemService(android.app.LocaleManager::class.java)!!.applicationLocales = android.os.LocaleList(locale)
            } else {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
            }
        }
    }
}

/** Saves [currency] as the user's currency and selects it (DispatchLambda2 14's job). */
class CurrencySaveTask(private val viewModel: CurrencyViewModel, private val currency: Currency, completion: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.currencyRepository.setCurrency(currency)
        viewModel.selectedCurrency.value = currency
    }
}

/** The languages the app offers (SupportedLocales) under the settings screen's names. */
typealias LanguageList = SupportedLocales

val SupportedLocales.supportedLocales: List<Locale> get() = locales

val SupportedLocales.isSameLanguage: (Locale, Locale) -> Boolean get() = matcher

/** One row of the language sheet: its locale and whether it is the app's language. */
class LanguageItem(@JvmField val locale: Locale) {
    @JvmField val isSelected: MutableState<Any?> = mutableStateOf(false)
}

/** CollectionsKt.collectionSizeOrDefault. */
object dz0 {
    @JvmStatic fun o(iterable: Any?, default: Int): Int = (iterable as? Collection<*>)?.size ?: default
}

/** The logout confirmation: confirming runs [onLogout], dismissing runs [onDismiss]. */
fun LogoutDialog(onDismiss: Function0<*>, onLogout: Function0<*>, composer: Composer, changed: Int) {
    ScreenComponents.ConfirmDialog(
        onDismiss,
        onLogout,
        ComposeJavaJoins.stringResource(R.string.settings_item_logout, composer),
        ComposeJavaJoins.stringResource(R.string.settings_logout_message, composer),
        ComposeJavaJoins.stringResource(R.string.settings_item_logout, composer),
        composer,
        0,
    )
}

/** The settings screen's top bar (ViewModelScreen's Scaffold): a back button. */
class TopBarContent(private val state: MutableState<*>, private val onBack: Function0<*>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as Composer
        if (!c.shouldCompose((changed as Int) and 1, changed and 3 != 2)) {
            c.skipToGroupEnd()
            return
        }
        MeComposeJoins.iconButton(onBack, ComposeJavaJoins.painterResource(R.drawable.ic_back1_24, c, 0), ComposeJavaJoins.stringResource(R.string.back, c), c)
    }
}

/**
 * The settings screen's body (ViewModelScreen's Scaffold content): its rows, one a callback ViewModelScreen passes
 * on, in its order: account, notifications, location terms, invitation code, invite friends, language, currency
 * (with the selected one, while nothing loads), terms, privacy, location-terms page, youth protection, logout, delete
 * account; the account's rows (account, logout, delete account) only while a user is signed in ([loggedIn]).
 */
class ViewModelScreenBody(
    private val currencies: State<*>,
    private val onAccount: Function0<*>,
    private val onNotifications: Function0<*>,
    private val onLocationTerms: Function0<*>,
    private val onInvitationCode: Function0<*>,
    private val onInviteFriends: Function0<*>,
    private val onLanguage: Function1<*, *>,
    private val onCurrency: Function0<*>,
    private val onTerms: Function0<*>,
    private val onPrivacy: Function0<*>,
    private val onLocationTermsPage: Function0<*>,
    private val onYouthProtection: Function0<*>,
    private val onLogout: Function0<*>,
    private val onDeleteAccount: Function0<*>,
    private val toggle: MutableState<*>,
    private val selectedCurrency: State<*>,
    private val loading: State<*>,
    private val loggedIn: State<*>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        fun text(id: Int) = ComposeJavaJoins.stringResource(id, c)
        @Suppress("UNCHECKED_CAST")
        val language = onLanguage as (Any?) -> Any?
        val currency = selectedCurrency.value
        val signedIn = loggedIn.value == true
        PlainScreen.show(
            arrayOf(
                if (signedIn) PlainScreen.Button(text(R.string.settings_item_account), true, onAccount) else null,
                PlainScreen.Button(text(R.string.my_page_notifications), true, onNotifications),
                PlainScreen.Button(text(R.string.dialog_request_terms_of_location_title), true, onLocationTerms),
                PlainScreen.Button(text(R.string.settings_item_invitation_code), true, onInvitationCode),
                PlainScreen.Button(text(R.string.invite_friends_invite_button), true, onInviteFriends),
                PlainScreen.Button(text(R.string.settings_item_language), true) { language(BaseDao.getCurrentLocale()) },
                PlainScreen.Button(text(R.string.settings_item_currency) + (if (currency != null) " (${(currency as com.bridero.kint5.model.Currency).iso})" else ""), loading.value != true, onCurrency),
                PlainScreen.Button(text(R.string.webpage_title_terms_of_service), true, onTerms),
                PlainScreen.Button(text(R.string.webpage_title_privacy_policy), true, onPrivacy),
                PlainScreen.Button(text(R.string.webpage_title_terms_of_location), true, onLocationTermsPage),
                PlainScreen.Button(text(R.string.webpage_title_youth_protection_policy), true, onYouthProtection),
                if (signedIn) PlainScreen.Button(text(R.string.settings_item_logout), true, onLogout) else null,
                if (signedIn) PlainScreen.Button(text(R.string.settings_item_delete_account), true, onDeleteAccount) else null,
            ),
            Modifier.padding(padding as androidx.compose.foundation.layout.PaddingValues),
            c,
        )
    }
}

/** ViewModelScreen's restart: composes it again with the same arguments. */
class ViewModelScreenRestart(
    private val a0: Function0<*>, private val a1: Function0<*>, private val a2: Function0<*>, private val a3: Function0<*>,
    private val a4: Function0<*>, private val a5: Function0<*>, private val a6: Function1<*, *>, private val a7: Function0<*>,
    private val a8: Function0<*>, private val a9: Function0<*>, private val a10: Function0<*>, private val a11: Function0<*>,
    private val a12: Function0<*>, private val a13: Function0<*>, private val viewModel: CurrencyViewModel?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ViewModelScreenKt.ViewModelScreen(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, viewModel, composer, changed or 1)
    }
}
