/*
 * Supplies the composable bodies of the account edit screen as one Function2 whose caseIndex picks
 * the branch. Case 0 passes a remembered case-1 instance into ProvideLocalsComposable.provide.
 * Case 1 remembers two AccountEditAction callbacks tied to the activity, hands them to
 * AccountEditScreen.content, and then records the screen view through trackScreen.
 */
package unnamed

import com.bridero.kint5.feature.settings.AccountEditActivity

class AccountEditContentLambda(activity: AccountEditActivity, caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * 0 selects the wrapper branch; every other value falls to the else branch, which draws the
     * screen.
     */
    val caseIndex: Int = caseIndex
    val activity: AccountEditActivity = activity

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val caseIndex = this.caseIndex
        val activity = this.activity
        val composer = obj as UiComposer
        val flags = obj2 as Int
        return when (caseIndex) {
            0 -> {
                val composerImpl = composer as UiComposerImpl
                // Only the low two bits of flags reach shouldExecute; with flags = 2 the second
                // argument is false. When shouldExecute returns false, the group is skipped and
                // nothing below is recomposed.
                if (composerImpl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    ProvideLocalsComposable.provide(null, null, null, ComposableLambdas.rememberLambda(-2012407497, AccountEditContentLambda(activity, 1), composerImpl), composerImpl, 3072)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val changed = composerImpl.changed(activity)
                    var action0 = composerImpl.rememberedValue()
                    val empty = ComposerConstants.empty
                    // A callback is rebuilt only when the activity changed or the slot still holds
                    // the empty marker; otherwise the stored instance is reused across
                    // recompositions. The two slots are read in this fixed order.
                    if (changed || action0 === empty) {
                        action0 = AccountEditAction(activity, 0)
                        composerImpl.updateRememberedValue(action0)
                    }
                    val function = action0 as Function0<*>
                    val changed1 = composerImpl.changed(activity)
                    var action1 = composerImpl.rememberedValue()
                    if (changed1 || action1 === empty) {
                        action1 = AccountEditAction(activity, 1)
                        composerImpl.updateRememberedValue(action1)
                    }
                    AccountEditScreen.content(function, action1 as Function0<*>, null, composerImpl, 0)
                    AnalyticsUtils.trackScreen(activity.analytics, "AccountEditScreen", ScreenType.계정정보수정, null, composerImpl, 432, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
