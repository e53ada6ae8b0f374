/*
 * Emits the app's title bar and the memo title bar's slot contents by driving the composer
 * directly. titleBar opens one reusable layout node for a row 56 high with children spaced 12dp
 * apart and centred vertically. Inside that node it composes the navigation slot, the title and
 * the action slot, closes the node, then adds the separator. iw2 and h25 fill the memo bar's
 * navigation and action slots, and i25 re-runs MemoScreenTitleBar with its captured arguments.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bridero.kint5.R

// The app's title bar (ny4.f) and the memo title bar's parts (ComposeHelpers2Parts.MemoScreenTitleBar): none is declared
// in the tree; written from the calls.

/**
 * A title bar: [navigationIcon] at the start, [title] filling the rest of the row, [actions] at the end; a line under it
 * when [elevated] (the content scrolled under it).
 */
fun titleBar(title: String, navigationIcon: Any?, actions: Any?, elevated: Boolean, composer: UiComposer) {
    val impl = composer
    val companion = Modifier.Companion
    val rowModifier = Typography2.symmetricPadding(SpacerModifiers.height(SpacerModifiers.fillMaxWidth(companion, 1.0f), 56.0f), 16.0f, 0.0f, 2)
    val rowPolicy = RowPolicies.policy(Arrangement.spacedBy(12.0f.dp), Alignment.CenterVertically, impl, 0)
    // The key hash, composition locals and materialized modifier are read before
    // startReusableNode, from the enclosing group. They are written onto the node after it is
    // created or reused.
    val rowHash = impl.compoundKeyHash.hashCode()
    val rowLocals = impl.currentCompositionLocalMap()
    val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
    // On first composition the node is created from the factory. On recomposition the existing
    // node is reused and only its properties are set below.
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(NodeSetters.nodeFactory)
    } else {
        impl.useNode()
    }
    NodeUpdaters.update(impl, rowPolicy, NodeSetters.setMeasurePolicy)
    NodeUpdaters.update(impl, rowLocals, NodeSetters.setLocals)
    NodeUpdaters.updateKeyHash(impl, rowHash, NodeSetters.setKeyHash)
    NodeUpdaters.reconcile(impl, NodeSetters.initNode)
    NodeUpdaters.update(impl, rowMaterialized, NodeSetters.setModifier)
    (navigationIcon as androidx.compose.runtime.internal.ComposableLambda?)?.invoke(impl, 0)
    TextComposables.text(
        title, rd4(1.0f, true), ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0, false, 1, 0,
        ThemeHelpers.typography(impl).headingStyle, impl, 0, 0, 131064
    )
    (actions as androidx.compose.runtime.internal.ComposableLambda?)?.invoke(null, impl, 0)
    // Closes the node opened by startReusableNode, so everything composed since, in call order,
    // becomes the row's children. The separator below sits outside the row.
    impl.end(true)
    if (elevated) {
        xh4.e(impl, SpacerModifiers.height(SpacerModifiers.fillMaxWidth(companion, 1.0f), 1.0f))
    }
}

/**
 * Wraps a Float in Compose's Dp value class, so 12.0f.dp is a 12 dp gap.
 */
private val Float.dp get() = androidx.compose.ui.unit.Dp(this)

/** The memo title bar's navigation: back, which leaves the memo (kind 5). */
class iw2(private val onClick: Function0<*>, private val kind: Int, private val unused: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        val changed = p2 as Int
        // When shouldExecute returns false, skipToGroupEnd keeps the label from the previous
        // composition.
        if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
            return Unit
        }
        TextComposables.text(
            StringResources.stringResource(R.string.back, impl), Modifier.Companion.clickable(onClick = { onClick.invoke(); Unit }),
            ThemeHelpers.colors(impl).subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle, impl, 0, 0, 131064
        )
        return Unit
    }
}

/** The memo title bar's action while the memo is edited: done, which saves it, once there is something to save. */
class h25(private val editing: Boolean, private val editMemo: Function0<*>, private val saveEnabled: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        val changed = p2 as Int
        // Skips the same way as the navigation label when shouldExecute returns false.
        if (!impl.shouldExecute(changed and 1, (changed and 0x11) != 0x10)) {
            impl.skipToGroupEnd()
            return Unit
        }
        // Each branch opens its own replace group under a distinct key. Toggling editing then
        // swaps the group instead of reusing the label's slots, and the empty branch still leaves
        // a group in place.
        if (editing) {
            impl.startReplaceGroup(1378807457)
            // With saveEnabled false, the label is drawn in the subtitle colour and the clickable
            // is disabled, so a tap does not call editMemo.
            TextComposables.text(
                StringResources.stringResource(R.string.kint5_common_done, impl),
                Modifier.Companion.clickable(enabled = saveEnabled, onClick = { editMemo.invoke(); Unit }),
                if (saveEnabled) ThemeHelpers.colors(impl).titleColor else ThemeHelpers.colors(impl).subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                ThemeHelpers.typography(impl).headingStyle, impl, 0, 0, 131064
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1378807458)
            impl.endReplaceGroup()
        }
        return Unit
    }
}

/** MemoScreenTitleBar's restart. */
class i25(
    private val editing: Boolean, private val elevated: Boolean, private val saveEnabled: Boolean,
    private val showMemo: Function0<*>, private val editMemo: Function0<*>, private val changed: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // Passes the captured arguments with the stored changed flags plus bit 0 set.
        ComposeHelpers2Parts.MemoScreenTitleBar(editing, elevated, saveEnabled, showMemo, editMemo, p1, changed or 1)
    }
}
