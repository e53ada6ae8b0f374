package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.bridero.kint5.R
import kotlin.jvm.internal.Reflection

/**
 * The memo editor: its title bar (ComposeHelpers2Parts.MemoScreenTitleBar: back [onClose], done [onSave]) above the
 * memo's text field, whose
 * edits go to [onTextChange]. The text is the activity's memo view model's (RangeState.textValue).
 */
fun MemoEditorScreen(
    onClose: Function0<*>,
    onLinkClick: Function1<*, *>,
    onTextClick: Function1<*, *>,
    onTextChange: Function1<*, *>,
    onSave: Function0<*>,
    modifier: Modifier2?,
    composer: UiComposer,
    changed: Int,
) {
    val impl = composer
    impl.startRestartGroup(-1483220771)
    if (impl.shouldExecute(changed and 1, true)) {
        val owner = ComposeJavaJoins.currentViewModelStoreOwner(impl)
        val viewModel = ComposeJavaJoins.viewModel(Reflection.getOrCreateKotlinClass(RangeState::class.java), owner, null, (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras, impl) as RangeState
        val text = ComposeJavaJoins.collectAsState(viewModel.textValue, impl, 0).value as TextFieldValue
        val companion = Modifier2.Companion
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
        // The first commit's memo title bar: back closes, done saves once the memo has text.
        ComposeHelpers2Parts.MemoScreenTitleBar(true, false, text.text.isNotBlank(), onClose, onSave, impl, 0)
        xh4.e(impl, SpacerModifiers.height(companion, 12.0f))
        MemoTextField.show(text, onTextChange, SpacerModifiers.fillMaxWidth(companion, 1.0f), ThemeHelpers.typography(impl).bodyStyle, impl, 0)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> MemoEditorScreen(onClose, onLinkClick, onTextClick, onTextChange, onSave, modifier, c, changed or 1); Unit }
    }
}
