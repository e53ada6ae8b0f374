/*
 * Builds the terms-acceptance screen as a Compose function object whose kind field picks its role:
 * kind 0 composes a kind-1 instance as nested content, and kind 1 draws the screen itself. The
 * screen body remembers a detail-visibility flag and one callback per user action. It hands the
 * callbacks to termsAgreementContent, installs a back handler gated by the view model's
 * backHandlerEnabled flow, optionally composes ConditionalComposable and reports the screen to
 * analytics. User input goes either to the view model's change handlers or to AcceptTermsAction
 * and AcceptTermsValueAction objects bound to the activity.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.bridero.kint5.feature.auth.AcceptTermsActivity

/**
 * 약관동의하는 화면
 */
class AcceptTermsContent(
    @JvmField val activity: AcceptTermsActivity,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Any kind other than 0, not only 1, composes the screen body.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // kind 0 wraps the screen content (kind 1) in sj4.d
        if (kind == 0) {
            val composerImpl = composer as ComposerImpl
            // When the low two bits of changed equal 2, the caller reports unchanged inputs, so
            // the body runs only if the composer is not skipping; otherwise skipToGroupEnd keeps
            // the previous output for this group.
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                sj4.d(
                    null,
                    null,
                    null,
                    dw.Q(886963372, AcceptTermsContent(activity, 1), composerImpl),
                    composerImpl,
                    3072
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
        } else {
            contentBody(composer, changed)
        }
    }

    /**
     * Remembered values and changedInstance checks read composition slots in sequence, so every
     * call below must run in the same order on each pass; adding one conditionally outside a
     * replace group would shift the later slots.
     */
    private fun contentBody(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Sentinel that rememberedValue returns for a slot never written, used to detect the
            // first composition.
            val empty = ComposerEmpty.b
            var detailState = composerImpl.rememberedValue()
            // Created once with no key, so the flag starts false and keeps its value across
            // recompositions while this group stays composed.
            if (detailState === empty) {
                detailState = androidx.compose.runtime.mutableStateOf(false)
                composerImpl.updateRememberedValue(detailState)
            }
            val isShowContentDetail = detailState as MutableState<Any?>
            val viewModel = activity.viewModel
            // The collected state is read only at the back handler, after termsAgreementContent
            // has been called.
            val state = CollectAsStateJoins.c(viewModel.backHandlerEnabled, composerImpl, 0)

            // Each callback is remembered and recreated only when its receiver changes
            var keyChanged = composerImpl.changedInstance(activity)
            var onClose = composerImpl.rememberedValue()
            // Keyed on the activity instance: a new activity gets a fresh AcceptTermsAction, while
            // an unchanged one reuses the stored object so the child sees a stable callback.
            if (keyChanged || onClose === empty) {
                onClose = AcceptTermsAction(activity, 0)
                composerImpl.updateRememberedValue(onClose)
            }
            keyChanged = composerImpl.changedInstance(viewModel)
            var onAllCheckedChange = composerImpl.rememberedValue()
            if (keyChanged || onAllCheckedChange === empty) {
                // Method references are bound to the current view model and rebuilt whenever
                // changedInstance reports a different one, so no callback keeps pointing at a
                // replaced view model.
                onAllCheckedChange = viewModel::onAllCheckedChange
                composerImpl.updateRememberedValue(onAllCheckedChange)
            }
            keyChanged = composerImpl.changedInstance(viewModel)
            var onTermsOfServiceCheckedChange = composerImpl.rememberedValue()
            if (keyChanged || onTermsOfServiceCheckedChange === empty) {
                onTermsOfServiceCheckedChange = viewModel::onTermsOfServiceCheckedChange
                composerImpl.updateRememberedValue(onTermsOfServiceCheckedChange)
            }
            keyChanged = composerImpl.changedInstance(viewModel)
            var onPrivacyPolicyCheckedChange = composerImpl.rememberedValue()
            if (keyChanged || onPrivacyPolicyCheckedChange === empty) {
                onPrivacyPolicyCheckedChange = viewModel::onPrivacyPolicyCheckedChange
                composerImpl.updateRememberedValue(onPrivacyPolicyCheckedChange)
            }
            keyChanged = composerImpl.changedInstance(viewModel)
            var onLocationCheckedChange = composerImpl.rememberedValue()
            if (keyChanged || onLocationCheckedChange === empty) {
                onLocationCheckedChange = viewModel::onLocationCheckedChange
                composerImpl.updateRememberedValue(onLocationCheckedChange)
            }
            keyChanged = composerImpl.changedInstance(viewModel)
            var onMarketingCheckedChange = composerImpl.rememberedValue()
            if (keyChanged || onMarketingCheckedChange === empty) {
                onMarketingCheckedChange = viewModel::onMarketingCheckedChange
                composerImpl.updateRememberedValue(onMarketingCheckedChange)
            }
            keyChanged = composerImpl.changedInstance(viewModel)
            var onUnder14YearsCheckedChange = composerImpl.rememberedValue()
            if (keyChanged || onUnder14YearsCheckedChange === empty) {
                onUnder14YearsCheckedChange = viewModel::onUnder14YearsCheckedChange
                composerImpl.updateRememberedValue(onUnder14YearsCheckedChange)
            }
            keyChanged = composerImpl.changedInstance(viewModel)
            var onParentNameChange = composerImpl.rememberedValue()
            if (keyChanged || onParentNameChange === empty) {
                onParentNameChange = viewModel::onParentNameChange
                composerImpl.updateRememberedValue(onParentNameChange)
            }
            keyChanged = composerImpl.changedInstance(viewModel)
            var onParentBirthdayChange = composerImpl.rememberedValue()
            if (keyChanged || onParentBirthdayChange === empty) {
                onParentBirthdayChange = viewModel::onParentBirthdayChange
                composerImpl.updateRememberedValue(onParentBirthdayChange)
            }
            keyChanged = composerImpl.changedInstance(viewModel)
            var onParentEmailChange = composerImpl.rememberedValue()
            if (keyChanged || onParentEmailChange === empty) {
                onParentEmailChange = viewModel::onParentEmailChange
                composerImpl.updateRememberedValue(onParentEmailChange)
            }
            keyChanged = composerImpl.changedInstance(activity)
            var onClickServiceTerm = composerImpl.rememberedValue()
            if (keyChanged || onClickServiceTerm === empty) {
                onClickServiceTerm = AcceptTermsAction(activity, 1)
                composerImpl.updateRememberedValue(onClickServiceTerm)
            }
            keyChanged = composerImpl.changedInstance(activity)
            var onClickPrivacy = composerImpl.rememberedValue()
            if (keyChanged || onClickPrivacy === empty) {
                // Unlike the other activity actions this is an AcceptTermsValueAction, which is
                // why it is cast to Function1 rather than Function0 below.
                onClickPrivacy = AcceptTermsValueAction(activity, 1)
                composerImpl.updateRememberedValue(onClickPrivacy)
            }
            keyChanged = composerImpl.changedInstance(activity)
            var onClickBack = composerImpl.rememberedValue()
            if (keyChanged || onClickBack === empty) {
                onClickBack = AcceptTermsAction(activity, 2)
                composerImpl.updateRememberedValue(onClickBack)
            }

            // The thirteen callbacks are positional and cast to star-projected function types, so
            // a swapped argument would still compile and route input to the wrong handler.
            TermsAgreementContentKt.termsAgreementContent(
                onClose as Function0<*>,
                onAllCheckedChange as Function1<*, *>,
                onTermsOfServiceCheckedChange as Function1<*, *>,
                onPrivacyPolicyCheckedChange as Function1<*, *>,
                onLocationCheckedChange as Function1<*, *>,
                onMarketingCheckedChange as Function1<*, *>,
                onUnder14YearsCheckedChange as Function1<*, *>,
                onParentNameChange as Function1<*, *>,
                onParentBirthdayChange as Function1<*, *>,
                onParentEmailChange as Function1<*, *>,
                onClickServiceTerm as Function0<*>,
                onClickPrivacy as Function1<*, *>,
                onClickBack as Function0<*>,
                null,
                composerImpl,
                0
            )

            val enabled = state.value as Boolean
            var onShowDetail = composerImpl.rememberedValue()
            if (onShowDetail === empty) {
                // Needs no key because it only captures the remembered detail state, which is the
                // same object for the life of this group; the same holds for onBackPressed below.
                onShowDetail = DetailVisibilityAction(isShowContentDetail, 0)
                composerImpl.updateRememberedValue(onShowDetail)
            }
            // The handler is active only while backHandlerEnabled is true, and when it fires it
            // runs DetailVisibilityAction mode 0 on the detail flag.
            AuthComposeJoins.backHandler(enabled, onShowDetail as Function0<*>, composerImpl, 48, 0)

            // Each branch opens a replace group with its own key, and both close at the shared
            // endReplaceGroup, so toggling the flag swaps one group for the other instead of
            // reusing slots across branches.
            if (isShowContentDetail.value as Boolean) {
                composerImpl.startReplaceGroup(889444816)
                keyChanged = composerImpl.changedInstance(activity)
                var onCloseDetail = composerImpl.rememberedValue()
                if (keyChanged || onCloseDetail === empty) {
                    onCloseDetail = AcceptTermsAction(activity, 3)
                    composerImpl.updateRememberedValue(onCloseDetail)
                }
                var onBackPressed = composerImpl.rememberedValue()
                if (onBackPressed === empty) {
                    onBackPressed = DetailVisibilityAction(isShowContentDetail, 1)
                    composerImpl.updateRememberedValue(onBackPressed)
                }
                ConditionalComposableKt.ConditionalComposable(
                    onCloseDetail as Function0<*>,
                    onBackPressed as Function0<*>,
                    composerImpl,
                    48
                )
            } else {
                // The empty branch still opens a group so the start and end calls stay balanced.
                composerImpl.startReplaceGroup(884594742)
            }
            composerImpl.endReplaceGroup()

            // Runs on every executed pass of the body, not just the first, with the fixed name
            // AcceptTermScreen and ScreenType.약관동의; passes that skip never reach it.
            AnalyticsUtils.trackScreen(
                activity.session,
                "AcceptTermScreen",
                ScreenType.약관동의,
                null,
                composerImpl,
                432,
                8
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
