package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.bridero.kint5.R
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
                    activity,
                )
            }
        }
        return Unit
    }
}

/**
 * The offline voucher screen: back ([onBack]) above the voucher of [viewModel] (its title, description,
 * validity period and, once redeemed, the day it was redeemed), and while it is available its redeem action. The voucher carries no phone number,
 * so [onPhoneClick] is not reached from here.
 */
object ScreenStateHelper {
    @JvmStatic
    fun renderScreenState(onBack: Function0<*>, onPhoneClick: Function1<*, *>, viewModel: StateViewModel, composer: UiComposer, changed: Int, activity: RedeemOfflineVoucherActivity) {
        val impl = composer
        val state = ComposeJavaJoins.collectAsState(viewModel.selectedItem, impl, 0).value
        val voucher = when (state) {
            is RedeemedVoucher -> state.voucher
            is AvailableVoucher -> state.voucher
            is ExpiredVoucher -> state.voucher
            else -> null
        }
        val companion = Modifier2.Companion
        val columnModifier = Typography2.symmetricPadding(companion.then(SpacerModifiers.fillMaxSizeElement), 20.0f, 0.0f, 2)
        val columnPolicy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, Alignments.start, impl, 0)
        val columnHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(NodeSetters.nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdaters.update(impl, columnPolicy, NodeSetters.setMeasurePolicy)
        NodeUpdaters.update(impl, columnLocals, NodeSetters.setLocals)
        NodeUpdaters.updateKeyHash(impl, columnHash, NodeSetters.setKeyHash)
        NodeUpdaters.reconcile(impl, NodeSetters.initNode)
        NodeUpdaters.update(impl, columnMaterialized, NodeSetters.setModifier)
        val back = StringResources.stringResource(R.string.back, impl)
        TextComposables.text(
            back, companion.clickable(onClick = { onBack.invoke() }), ThemeHelpers.colors(impl).titleColor, 0L, 0L,
            null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle, impl, 0, 0, 131064
        )
        if (voucher != null) {
            xh4.e(impl, SpacerModifiers.height(companion, 20.0f))
            TextComposables.text(
                voucher.title.orEmpty(), SpacerModifiers.fillMaxWidth(companion, 1.0f), ThemeHelpers.colors(impl).titleColor, 0L, 0L,
                null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).headingStyle, impl, 48, 0, 131064
            )
            xh4.e(impl, SpacerModifiers.height(companion, 8.0f))
            TextComposables.text(
                voucher.description.orEmpty(), SpacerModifiers.fillMaxWidth(companion, 1.0f), ThemeHelpers.colors(impl).subtitleColor, 0L, 0L,
                null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle, impl, 48, 0, 131064
            )
            xh4.e(impl, SpacerModifiers.height(companion, 8.0f))
            val period = "${voucher.start} ~ ${voucher.end}" + if (state is RedeemedVoucher) " (${state.redeemedDate ?: ""})" else ""
            TextComposables.text(
                period, SpacerModifiers.fillMaxWidth(companion, 1.0f), ThemeHelpers.colors(impl).subtitleColor, 0L, 0L,
                null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle, impl, 48, 0, 131064
            )
        }
        // An available voucher is redeemed here (SuspendStateMachine3 28), with its code when it needs one (showLabel);
        // a refusal goes to the activity's error handling (Lambda2 28).
        if (state is AvailableVoucher) {
            var codeValue = impl.rememberedValue()
            if (codeValue === androidx.compose.runtime.Composer.Empty) {
                codeValue = androidx.compose.runtime.mutableStateOf("")
                impl.updateRememberedValue(codeValue)
            }
            val code = codeValue as androidx.compose.runtime.MutableState<String>
            val redeem = {
                val onError = kotlinx.coroutines.CoroutineExceptionHandler { _, e ->
                    activity.lifecycleScope.launch { Lambda2(activity, 28).emit(e) }
                }
                dw.C(nl9.O(viewModel), onError, null, SuspendStateMachine3(viewModel, state.voucher, code.value, null, 28), 2)
                Unit
            }
            PlainScreen.show(
                arrayOf(
                    if (state.voucher.showLabel) PlainScreen.Field(code.value, null) { text: Any? -> code.value = text as String } else null,
                    PlainScreen.Button(StringResources.stringResource(R.string.kint5_common_ok, impl), !state.voucher.showLabel || code.value.isNotEmpty(), redeem),
                ),
                impl,
            )
        }
        impl.end(true)
    }
}

/** The phone dialer with [phoneNumber] filled in (the voucher's contact number). */
fun IntentNavigator.openDialerScreen(phoneNumber: String) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
