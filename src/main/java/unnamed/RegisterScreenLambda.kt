/*
 * Each invoke first reads the low two bits of changed, then either composes or skips to the group
 * end. The theme variant nests a new variant-1 instance through rememberLambda under a fixed key.
 * The content variant caches four activity-bound callbacks in consecutive remembered slots, passes
 * them to the register screen and then records the screen view.
 */
package unnamed

import com.bridero.kint5.feature.auth.RegisterActivity

/**
 * Composable content of [RegisterActivity].
 *
 * Variant 0 puts the screen content (variant 1) into [ThemeComposables.appTheme];
 * every other variant draws the register screen and logs the screen view.
 */
class RegisterScreenLambda(
    @JvmField val activity: RegisterActivity,
    @JvmField val variant: Int,
) : (SlotComposer, Int) -> Unit {

    override fun invoke(composer: SlotComposer, changed: Int) {
        when (variant) {
            0 -> {
                // The value 2 in the low two bits lets shouldExecute skip; for example, changed 2
                // gives false and changed 0 gives true.
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as SlotComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    ThemeComposables.appTheme(
                        null,
                        null,
                        null,
                        ComposableLambdas.rememberLambda(-1216706564, RegisterScreenLambda(activity, 1), composerImpl),
                        composerImpl,
                        3072,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as SlotComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    val empty = ComposerSentinels.EMPTY

                    // rememberedValue reads slots in call order, so these four blocks must keep
                    // their order; each is rebuilt when the activity instance changes or its slot
                    // is empty.
                    val firstChanged = composerImpl.changedInstance(activity)
                    var firstAction = composerImpl.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        firstAction = RegisterAction(activity, 0)
                        composerImpl.updateRememberedValue(firstAction)
                    }

                    val secondChanged = composerImpl.changedInstance(activity)
                    var secondAction = composerImpl.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = RegisterAction(activity, 1)
                        composerImpl.updateRememberedValue(secondAction)
                    }

                    val valueChanged = composerImpl.changedInstance(activity)
                    var valueAction = composerImpl.rememberedValue()
                    if (valueChanged || valueAction === empty) {
                        // This is the only one-argument callback and is passed third, as
                        // registerScreen's Function1 parameter.
                        valueAction = RegisterValueAction(activity, 1)
                        composerImpl.updateRememberedValue(valueAction)
                    }

                    val lastChanged = composerImpl.changedInstance(activity)
                    var lastAction = composerImpl.rememberedValue()
                    if (lastChanged || lastAction === empty) {
                        lastAction = RegisterAction(activity, 2)
                        composerImpl.updateRememberedValue(lastAction)
                    }

                    RegisterContent.registerScreen(
                        firstAction as Function0<*>,
                        secondAction as Function0<*>,
                        valueAction as Function1<*, *>,
                        lastAction as Function0<*>,
                        null,
                        composerImpl,
                        0,
                    )
                    // This runs after the screen is drawn on every executed pass, reporting the
                    // activity's session under the fixed name "RegisterScreen".
                    ScreenTracking.TrackScreen(activity.session, "RegisterScreen", ScreenType.프로필생성, null, composerImpl, 432, 8)
                } else {
                    // When nothing changed, the body, including the screen-view report, is
                    // skipped.
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
