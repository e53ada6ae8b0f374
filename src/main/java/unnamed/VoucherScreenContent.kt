package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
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
                )
            }
        }
        return Unit
    }
}

/**
 * The offline voucher screen: back ([onBack]) above the voucher of [viewModel] (its title, description,
 * validity period and, once redeemed, the day it was redeemed), and while it is available its redeem action. The voucher carries no phone number,
 * so [onPhoneClick] is not reached from here. ComposeContentLambda2 24 is its restart; the activity is the composition's context.
 */
object ScreenStateHelper {
    @JvmStatic
    fun renderScreenState(onBack: Function0<*>, onPhoneClick: Function1<*, *>, viewModel: StateViewModel, composer: UiComposer, changed: Int) {
        val impl = composer.startRestartGroup(-1618474420)
        if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
            impl.endRestartGroup()?.updateScope(ComposeContentLambda2Screens(onBack, onPhoneClick, viewModel, 24) as (UiComposer, Int) -> Unit)
            return
        }
        val activity = impl.readLocal(androidx.compose.ui.platform.LocalContext) as RedeemOfflineVoucherActivity
        val state = ComposeJavaJoins.collectAsState(viewModel.selectedItem, impl, 0).value
        val voucher = when (state) {
            is RedeemedVoucher -> state.voucher
            is AvailableVoucher -> state.voucher
            is ExpiredVoucher -> state.voucher
            else -> null
        }
        val companion = Modifier.Companion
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
        // An available voucher is redeemed here (SuspendStateMachine3 28); a refusal goes to the activity's error handling
        // (Lambda2 28). A voucher that needs a code (showLabel) takes it in the first commit's code entry
        // (ComposeContentLambda3 5): its submit stores the code and raises the submitted flag, which redeems with it.
        if (state is AvailableVoucher) {
            var statesValue = impl.rememberedValue()
            if (statesValue === androidx.compose.runtime.Composer.Empty) {
                statesValue = arrayOf(androidx.compose.runtime.mutableStateOf<Any?>(""), androidx.compose.runtime.mutableStateOf<Any?>(false))
                impl.updateRememberedValue(statesValue)
            }
            val code = (statesValue as Array<*>)[0] as MutableState<Any?>
            val submitted = (statesValue as Array<*>)[1] as MutableState<Any?>
            val redeem = {
                val onError = kotlinx.coroutines.CoroutineExceptionHandler { _, e ->
                    activity.lifecycleScope.launch { Lambda2(activity, 28).emit(e) }
                }
                dw.C(nl9.O(viewModel), onError, null, SuspendStateMachine3(viewModel, state.voucher, code.value as String, null, 28), 2)
                Unit
            }
            if (state.voucher.showLabel) {
                impl.startReplaceGroup(-1618474418)
                AuthComposeJoins.renderContent(0, ComposeJavaJoins.rememberLambda(-1618474417, ComposeContentLambda3(activity, code, submitted, 5), impl), impl, false)
                val onSubmitted: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                    if (submitted.value == true) {
                        submitted.value = false
                        redeem()
                    }
                }
                ComposeJavaJoins.launchedEffect(submitted.value, onSubmitted as Function2<*, *, *>, impl, 0)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-1618474416)
                PlainScreen.show(arrayOf(PlainScreen.Button(StringResources.stringResource(R.string.kint5_common_ok, impl), true, redeem)), impl)
                impl.endReplaceGroup()
            }
        }
        impl.end(true)
        impl.endRestartGroup()?.updateScope(ComposeContentLambda2Screens(onBack, onPhoneClick, viewModel, 24) as (UiComposer, Int) -> Unit)
    }
}

/** The phone dialer with [phoneNumber] filled in (the voucher's contact number). */
fun IntentNavigator.openDialerScreen(phoneNumber: String) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The voucher's code entry (ComposeContentLambda3 5's content): the code, then OK (with a code) and cancel. */
object VoucherScreens {
    @JvmStatic
    fun redeemContent(onCancel: Function0<*>, onSubmit: Function1<*, *>, modifier: Modifier?, composer: UiComposer, changed: Int) {
        val impl = composer
        var codeValue = impl.rememberedValue()
        if (codeValue === androidx.compose.runtime.Composer.Empty) {
            codeValue = androidx.compose.runtime.mutableStateOf("")
            impl.updateRememberedValue(codeValue)
        }
        val code = codeValue as androidx.compose.runtime.MutableState<String>
        PlainScreen.show(
            arrayOf(
                PlainScreen.Field(code.value, null) { text: Any? -> code.value = text as String },
                PlainScreen.Button(StringResources.stringResource(R.string.kint5_common_ok, impl), code.value.isNotEmpty()) { (onSubmit as (Any?) -> Any?).invoke(code.value); Unit },
                PlainScreen.Button(StringResources.stringResource(R.string.kint5_common_cancel, impl), true) { onCancel.invoke(); Unit },
            ),
            modifier,
            impl,
        )
    }
}

/** The voucher screen's actions on its activity: kind 1 leaves the screen (the code entry's cancel). */
class VoucherActionLambda(private val activity: RedeemOfflineVoucherActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

/** A value handed to two states: kind 1 stores it in [first] and raises [second] (the code entry's submit). */
class StatePairLambda(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        first.value = value
        second.value = true
    }
}

/** ComposeContentLambda3's arity: a content lambda of scope, composer and flags. */
typealias ThreeArgFunction = Function3<Any?, Any?, Any?, Any?>
