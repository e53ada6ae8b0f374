package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.bridero.kint5.R
import kotlin.jvm.internal.Reflection

/**
 * The memo editor: its title bar (DispatchingLambda4 7: back [onClose], done [onSave]) above the memo's text field, whose
 * edits go to [onTextChange]; focusing the field of a memo being read starts editing it ([onTextClick] at the cursor). The text is the activity's memo view model's (RangeState.textValue).
 */
fun MemoEditorScreen(
    onClose: Function0<*>,
    onLinkClick: Function1<*, *>,
    onTextClick: Function1<*, *>,
    onTextChange: Function1<*, *>,
    onSave: Function0<*>,
    modifier: Modifier?,
    composer: UiComposer,
    changed: Int,
) {
    val impl = composer
    impl.startRestartGroup(-1483220771)
    if (impl.shouldExecute(changed and 1, true)) {
        val owner = ComposeJavaJoins.currentViewModelStoreOwner(impl)
        val viewModel = ComposeJavaJoins.viewModel(Reflection.getOrCreateKotlinClass(RangeState::class.java), owner, null, (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras, impl) as RangeState
        val text = ComposeJavaJoins.collectAsState(viewModel.textValue, impl, 0).value as TextFieldValue
        val companion = Modifier.Companion
        val columnModifier = Typography2.symmetricPadding((modifier ?: companion).then(SpacerModifiers.fillMaxSizeElement), 20.0f, 0.0f, 2)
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
        // The first commit's title-bar slot (DispatchingLambda4 7 -> MemoScreenTitleBar): back closes; done saves once the
        // memo has text, while the memo is edited (boundsState holds BoundsDefaults: a new memo, or a click on the text);
        // a line under the bar once the text is scrolled.
        val scroll = ComposeJavaJoins.rememberScrollState(impl)
        var states = impl.rememberedValue()
        if (states === androidx.compose.runtime.Composer.Empty) {
            val textState = viewModel.textValue
            states = arrayOf(androidx.compose.runtime.mutableStateOf(false), androidx.compose.runtime.derivedStateOf { textState.value.text.isNotBlank() })
            impl.updateRememberedValue(states)
        }
        val elevated = (states as Array<*>)[0] as androidx.compose.runtime.MutableState<Boolean>
        if (elevated.value != scroll.value > 0) elevated.value = scroll.value > 0
        val bounds = ComposeJavaJoins.collectAsState(viewModel.boundsState, impl, 0)
        DispatchingLambda4Screens(elevated, onClose, onSave, bounds, (states as Array<*>)[1], 7).invoke(impl, 0)
        xh4.e(impl, SpacerModifiers.height(companion, 12.0f))
        val onFocus = { focus: androidx.compose.ui.focus.FocusState -> if (focus.hasFocus && bounds.value !is BoundsDefaults) (onTextClick as Function1<Any?, Any?>).invoke(text.selection.start); Unit }
        MemoTextField.show(
            text, onTextChange,
            SpacerModifiers.fillMaxWidth(companion, 1.0f).onFocusChanged(onFocus).verticalScroll(scroll),
            ThemeHelpers.typography(impl).bodyStyle, impl, 0,
        )
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> MemoEditorScreen(onClose, onLinkClick, onTextClick, onTextChange, onSave, modifier, c, changed or 1); Unit }
    }
}
