package unnamed

import com.bridero.kint5.feature.voucher.RedeemOfflineVoucherActivity

/**
 * RedeemOfflineVoucherActivity's content: kind 0 wraps kind 1 in the app theme; kind 1 is the voucher
 * screen (ScreenStateHelper.renderScreenState: back closes the activity, the phone number opens the
 * dialer).
 */
class VoucherScreenContent(val activity: RedeemOfflineVoucherActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        val changed = p2 as Int
        if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> AppTheme.Content(null, null, null, ComposeJavaJoins.rememberLambda(-1618474419, VoucherScreenContent(activity, 1), impl), impl, 3072)
            else -> {
                val activity = activity
                ScreenStateHelper.renderScreenState(
                    { activity.finish() },
                    { phoneNumber: String -> activity.navigator.openDialerScreen(phoneNumber) },
                    activity.viewModel,
                    impl,
                    0,
                )
            }
        }
        return Unit
    }
}
