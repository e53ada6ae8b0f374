/*
 * Builds the settings screen as a composable lambda object: index 0 wraps a theme around a second
 * instance with index 1, whose body shows the screen content. That body keeps three boolean
 * visibility flags in the composer's remembered slots and passes a row of remembered callbacks to
 * ViewModelScreen. Depending on those flags, it also shows a logout dialog, a language picker and
 * a currency picker. Callbacks that capture only a flag are created once, while callbacks that
 * capture the activity are rebuilt whenever changedInstance reports a different activity object.
 * The inner body ends by reporting the screen through AnalyticsUtils.trackScreen.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bridero.kint5.feature.settings.SettingsActivity
import java.util.Locale

/**
 * caseIndex chooses the body: 0 runs the theme wrapper, and any other value runs the screen
 * content, so an instance with index 0 always nests an instance with index 1 inside itself.
 */
class SettingsScreenContent(
    val activity: SettingsActivity,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Both arguments are cast unchecked, so a composer that is not ComposerImpl or a changed value
     * that is not Int throws ClassCastException; both branches return Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = composerArg as ComposerImpl
                // Worked example for the test below: changed 2 gives (2 and 3) == 2, so the first
                // argument is false, while changed 0 or 1 gives true; the low bit is passed
                // separately as the second argument.
                val changed = changedArg as Int
                // skips the body when nothing changed since the last composition
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The content lambda handed to dw.Q is a new SettingsScreenContent with
                    // caseIndex 1, so the else branch below runs inside this wrapper.
                    AppThemes.wrap(
                        null,
                        null,
                        null,
                        dw.Q(1233539425, SettingsScreenContent(activity, 1), composer),
                        composer,
                        3072,
                    )
                } else {
                    // On this path nothing is read or remembered, so the values stored on an
                    // earlier pass are left as they were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                // Same changed-bit test as case 0.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // empty is the value rememberedValue returns for a slot that has never been
                    // filled; every lazy creation below compares against it by identity.
                    val empty = ComposerEmpty.b

                    // dialog
                    var logoutDialogState = composer.rememberedValue()
                    // Only on the first pass is the flag created, as false, and stored; later
                    // passes get the same MutableState back, so any value a callback wrote into it
                    // survives recomposition.
                    if (logoutDialogState === empty) {
                        logoutDialogState = androidx.compose.runtime.mutableStateOf<Any?>(false)
                        composer.updateRememberedValue(logoutDialogState)
                    }
                    val isShowLogoutDialog = logoutDialogState as MutableState<Any?>
                    // The language and currency flags follow the same create-once pattern; the
                    // reads run in a fixed order on every executed pass, which pairs each read
                    // with the value stored at the same position on the previous pass, so
                    // reordering them or making them conditional would hand back the wrong
                    // objects.
                    var languagePickerState = composer.rememberedValue()
                    if (languagePickerState === empty) {
                        languagePickerState = androidx.compose.runtime.mutableStateOf<Any?>(false)
                        composer.updateRememberedValue(languagePickerState)
                    }
                    val isShowLanguagePickerBottomSheet = languagePickerState as MutableState<Any?>
                    var currencyPickerState = composer.rememberedValue()
                    if (currencyPickerState === empty) {
                        currencyPickerState = androidx.compose.runtime.mutableStateOf<Any?>(false)
                        composer.updateRememberedValue(currencyPickerState)
                    }
                    val isShowCurrencyPickerBottomSheet = currencyPickerState as MutableState<Any?>

                    // The supported currencies come from the view model's flow through
                    // CollectAsStateJoins.c; the value is later cast to List, so anything else
                    // collected there would throw.
                    val supportedCurrencies = CollectAsStateJoins.c(activity.viewModel.value.supportedCurrencies, composer, 0) as State<Any?>

                    // remembered callbacks are recreated when the activity instance changes
                    ViewModelScreenKt.ViewModelScreen(
                        run {
                            // Each activity-capturing callback is rebuilt when changedInstance
                            // sees a different activity object or the slot is still empty;
                            // otherwise the stored lambda is reused, so ViewModelScreen receives
                            // the same instance across passes.
                            val activityChanged = composer.changedInstance(activity)
                            var action = composer.rememberedValue()
                            if (activityChanged || action === empty) {
                                // Only the integer argument distinguishes these otherwise
                                // identical entries, and the entries are passed in this fixed
                                // order.
                                action = SettingsActivityAction(activity, 7)
                                composer.updateRememberedValue(action)
                            }
                            // The cast only checks the type at runtime; it holds as long as the
                            // remembered reads above keep their order.
                            action as Function0<*>
                        },
                        run {
                            val activityChanged = composer.changedInstance(activity)
                            var action = composer.rememberedValue()
                            if (activityChanged || action === empty) {
                                action = SettingsActivityAction(activity, 0)
                                composer.updateRememberedValue(action)
                            }
                            action as Function0<*>
                        },
                        run {
                            val activityChanged = composer.changedInstance(activity)
                            var action = composer.rememberedValue()
                            if (activityChanged || action === empty) {
                                action = SettingsActivityAction(activity, 1)
                                composer.updateRememberedValue(action)
                            }
                            action as Function0<*>
                        },
                        run {
                            val activityChanged = composer.changedInstance(activity)
                            var action = composer.rememberedValue()
                            if (activityChanged || action === empty) {
                                action = SettingsActivityAction(activity, 2)
                                composer.updateRememberedValue(action)
                            }
                            action as Function0<*>
                        },
                        run {
                            val activityChanged = composer.changedInstance(activity)
                            var action = composer.rememberedValue()
                            if (activityChanged || action === empty) {
                                action = SettingsActivityAction(activity, 3)
                                composer.updateRememberedValue(action)
                            }
                            action as Function0<*>
                        },
                        run {
                            val activityChanged = composer.changedInstance(activity)
                            var action = composer.rememberedValue()
                            if (activityChanged || action === empty) {
                                action = SettingsActivityAction(activity, 4)
                                composer.updateRememberedValue(action)
                            }
                            action as Function0<*>
                        },
                        run {
                            // This callback captures only the remembered language flag, whose
                            // identity never changes, so it is built once with no key check; it is
                            // passed as a one-argument function.
                            var action = composer.rememberedValue()
                            if (action === empty) {
                                action = StateSetterLambda(isShowLanguagePickerBottomSheet, 26)
                                composer.updateRememberedValue(action)
                            }
                            action as Function1<*, *>
                        },
                        run {
                            // Rebuilt when either the supportedCurrencies state object or the
                            // activity changes, because CapturingAction holds both together with
                            // the currency flag; the non-short-circuit or makes both checks run on
                            // every pass.
                            val keysChanged = composer.changed(supportedCurrencies) or composer.changedInstance(activity)
                            var action = composer.rememberedValue()
                            if (keysChanged || action === empty) {
                                action = CapturingAction(isShowCurrencyPickerBottomSheet, activity, supportedCurrencies, 28)
                                composer.updateRememberedValue(action)
                            }
                            action as Function0<*>
                        },
                        run {
                            val activityChanged = composer.changedInstance(activity)
                            var action = composer.rememberedValue()
                            if (activityChanged || action === empty) {
                                action = SettingsActivityAction(activity, 5)
                                composer.updateRememberedValue(action)
                            }
                            action as Function0<*>
                        },
                        run {
                            val activityChanged = composer.changedInstance(activity)
                            var action = composer.rememberedValue()
                            if (activityChanged || action === empty) {
                                action = SettingsActivityAction(activity, 6)
                                composer.updateRememberedValue(action)
                            }
                            action as Function0<*>
                        },
                        run {
                            val activityChanged = composer.changedInstance(activity)
                            var action = composer.rememberedValue()
                            if (activityChanged || action === empty) {
                                action = SettingsActivityAction(activity, 8)
                                composer.updateRememberedValue(action)
                            }
                            action as Function0<*>
                        },
                        run {
                            val activityChanged = composer.changedInstance(activity)
                            var action = composer.rememberedValue()
                            if (activityChanged || action === empty) {
                                action = SettingsActivityAction(activity, 9)
                                composer.updateRememberedValue(action)
                            }
                            action as Function0<*>
                        },
                        run {
                            // Built once, since it captures only the logout flag.
                            var action = composer.rememberedValue()
                            if (action === empty) {
                                action = StateAction(isShowLogoutDialog, 12)
                                composer.updateRememberedValue(action)
                            }
                            action as Function0<*>
                        },
                        run {
                            val activityChanged = composer.changedInstance(activity)
                            var action = composer.rememberedValue()
                            if (activityChanged || action === empty) {
                                action = SettingsActivityAction(activity, 10)
                                composer.updateRememberedValue(action)
                            }
                            action as Function0<*>
                        },
                        null,
                        composer,
                        1572864,
                    )

                    // The logout block and the two picker blocks each open a replace group with
                    // their own key in the shown branch, while every hidden branch uses the same
                    // key 630544001; the endReplaceGroup after each if/else closes whichever group
                    // was opened, so each branch must open exactly one.
                    if (isShowLogoutDialog.value as Boolean) {
                        composer.startReplaceGroup(634523130)
                        var onClickConfirm = composer.rememberedValue()
                        if (onClickConfirm === empty) {
                            // onClickConfirm captures only the logout flag and is created on the
                            // first pass that shows the dialog; onLogout below is rebuilt when the
                            // activity changes.
                            onClickConfirm = StateAction(isShowLogoutDialog, 13)
                            composer.updateRememberedValue(onClickConfirm)
                        }
                        val activityChanged = composer.changedInstance(activity)
                        var onLogout = composer.rememberedValue()
                        if (activityChanged || onLogout === empty) {
                            onLogout = SettingsActivityAction(activity, 11)
                            composer.updateRememberedValue(onLogout)
                        }
                        LogoutDialog(onClickConfirm as Function0<*>, onLogout as Function0<*>, composer, 6)
                    } else {
                        composer.startReplaceGroup(630544001)
                    }
                    composer.endReplaceGroup()

                    if (isShowLanguagePickerBottomSheet.value as Boolean) {
                        composer.startReplaceGroup(634858178)
                        // While the sheet is open, the current locale is read on every pass and
                        // the LanguageItem list is rebuilt each time rather than remembered.
                        val currentLocale = BaseDao.getCurrentLocale()
                        val supportedLocales = LanguageList.supportedLocales
                        val languageList = ArrayList<Any?>(dz0.o(supportedLocales, 10))
                        for (itemLocale in supportedLocales as Iterable<Locale>) {
                            val item = LanguageItem(itemLocale)
                            // An item is marked only when isSameLanguage returns true for the
                            // current locale and that item's locale; if none match, no item is
                            // shown as selected. The result must be a Boolean or the cast throws.
                            val isSelected = LanguageList.isSameLanguage.invoke(currentLocale, itemLocale) as Boolean
                            (item.isSelected as MutableState<Any?>).value = isSelected
                            languageList.add(item)
                        }
                        var onClose = composer.rememberedValue()
                        if (onClose === empty) {
                            onClose = StateAction(isShowLanguagePickerBottomSheet, 14)
                            composer.updateRememberedValue(onClose)
                        }
                        // The language callback captures the sheet flag, the current locale and
                        // the activity, so it is rebuilt when the locale object or the activity
                        // differs from the previous pass; both checks always run.
                        val keysChanged = composer.changedInstance(currentLocale) or composer.changedInstance(activity)
                        var onChangeLanguage = composer.rememberedValue()
                        if (keysChanged || onChangeLanguage === empty) {
                            onChangeLanguage = CapturingCallback(isShowLanguagePickerBottomSheet, currentLocale, activity, 24)
                            composer.updateRememberedValue(onChangeLanguage)
                        }
                        // The picker gets the freshly built list, so the selection flags reflect
                        // the locale read on this pass.
                        ComposeUtils.LanguagePicker(
                            onClose as Function0<*>,
                            onChangeLanguage as Function1<*, *>,
                            languageList,
                            composer,
                            6,
                        )
                    } else {
                        composer.startReplaceGroup(630544001)
                    }
                    composer.endReplaceGroup()

                    // The sheet needs both the flag and a non-empty list; with the flag true but
                    // an empty list the else branch runs and the flag stays true, so the sheet
                    // appears as soon as a later pass sees a non-empty list.
                    if (isShowCurrencyPickerBottomSheet.value as Boolean && !(supportedCurrencies.value as List<*>).isEmpty()) {
                        composer.startReplaceGroup(636821532)
                        var onClose = composer.rememberedValue()
                        if (onClose === empty) {
                            // Created on the first pass that shows the sheet; it captures only the
                            // currency flag.
                            onClose = StateAction(isShowCurrencyPickerBottomSheet, 11)
                            composer.updateRememberedValue(onClose)
                        }
                        val activityChanged = composer.changedInstance(activity)
                        var onChangeCurrency = composer.rememberedValue()
                        if (activityChanged || onChangeCurrency === empty) {
                            // The currency callback captures only the activity, so unlike onClose
                            // it is keyed on changedInstance(activity).
                            onChangeCurrency = CurrencyPickCallback(activity, 14)
                            composer.updateRememberedValue(onChangeCurrency)
                        }
                        ComposeUtils.CurrencyPicker(
                            onClose as Function0<*>,
                            onChangeCurrency as Function1<*, *>,
                            supportedCurrencies.value as List<*>,
                            composer,
                            6,
                        )
                    } else {
                        composer.startReplaceGroup(630544001)
                    }
                    composer.endReplaceGroup()

                    // Runs on every pass that executes the body, after the three conditional
                    // blocks, whether or not a dialog or sheet is open.
                    AnalyticsUtils.trackScreen(activity.analytics, "SettingsScreen", ScreenType.설정, null, composer, 432, 8)
                } else {
                    // Same skip path as case 0.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
