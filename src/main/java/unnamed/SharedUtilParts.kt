/*
 * Holds three helpers for other parts of the app: a flag check that answers true whenever no flag
 * is bound, a settings row for the location-agreement terms, and a titled sheet shown in a dialog.
 * ToggleRow drives the Compose composer by hand. It computes dirty bits from its arguments, then
 * either skips or builds nested layout nodes (outer column, row, text column, details row), and
 * finally registers a restart block. The node calls must stay balanced: the four startReusableNode
 * calls are closed by four endNode calls in reverse order.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import com.bridero.kint5.R

/**
 * The members of the app's R8-merged helper object SharedUtil that the build's callers need, moved out of
 * unnamed/SharedUtil.kt (which keeps the rest, out of the build). Callers that need another of its members:
 * move it here as it stands.
 */
object SharedUtil {
    @JvmStatic
    fun isFragmentGetContextFixDisabled(context: Context?): Boolean {
        // R8 left the entry point lookup BackgroundJoins.x(d83::class.java, ix.n(context.applicationContext)) as sp1 (its
        // result unused) and inlined its flag set as pr6.N, the empty set: the app binds no flag.
        val flags = emptySet<Boolean>()
        // The flag may be bound at most once.
        check(flags.size <= 1) { "Cannot bind the flag @DisableFragmentGetContextFix more than once." }
        // With no binding the fix counts as disabled, so this returns true. Otherwise the single
        // bound value decides.
        if (flags.isEmpty()) {
            return true
        }
        return flags.iterator().next()
    }


    /**
     * Draws the location-agreement setting inside a column. A row holds the title and description
     * texts beside a switch that shows checked and enabled and receives onToggle. Below it, a
     * clickable details row holds the view-details text and an arrow icon, and its click handler
     * is built from onDetailsClick.
     */
    @JvmStatic
    fun ToggleRow(
        onToggle: Function1<*, *>,
        onDetailsClick: Function0<*>,
        checked: Boolean,
        enabled: Boolean,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1504444525)
        // Each argument gets a 3-bit slot above bit 0: onToggle bits 1-3, onDetailsClick 4-6,
        // checked 7-9, enabled 10-12, modifier 13-15. A slot takes the higher value (4, 32, 256,
        // 2048, 16384) when the composer sees a change and the lower one otherwise, and all are
        // OR-ed into the caller's changed.
        val dirty = changed or (if (impl.changedInstance(onToggle)) 4 else 2) or (if (impl.changedInstance(onDetailsClick)) 32 else 16) or
            (if (impl.changed(checked)) 256 else 128) or (if (impl.changed(enabled)) 2048 else 1024) or
            (if (impl.changed(modifier)) 16384 else 8192)
        // Masking with 0x2493 keeps bit 0 and the lower, unchanged bit of each slot. The result
        // equals 9362 only when all five unchanged bits are set and bit 0 is clear. For example,
        // changed = 0 with nothing different gives 2|16|128|1024|8192 = 9362, so the first
        // argument is false; if checked flips it adds 256 instead of 128, giving 9234, so the
        // argument is true.
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val columnModifier = PaddingJoins.T(modifier.then(SizeJoins.c), 20.0F, 0.0F, 2)
            val top = nz.c
            val start = se.n
            val columnPolicy = ColumnJoins.a(top, start, impl, 0)
            val compositeKey = impl.T.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(impl, columnModifier)
            val factory = ComposeUiNodeJoins.b
            // Reuses the existing node during recomposition and creates one only while inserting;
            // the three node blocks below repeat this pattern with the same factory.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            // The node then gets its measure policy, the current composition locals, the composite
            // key and the materialized modifier, each through its own setter; the row, text and
            // details nodes receive the same four values in the same order.
            val setMeasurePolicy = ComposeUiNodeJoins.f
            UpdaterJoins.B(impl, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNodeJoins.e
            UpdaterJoins.B(impl, localMap, setLocalMap)
            val setCompositeKey = ComposeUiNodeJoins.g
            UpdaterJoins.v(impl, compositeKey, setCompositeKey)
            val applyModifier = ComposeUiNodeJoins.h
            UpdaterJoins.z(impl, applyModifier)
            val setModifier = ComposeUiNodeJoins.d
            UpdaterJoins.B(impl, materialized, setModifier)
            val companion = Modifier.Companion
            xh4.e(impl, SizeJoins.d(companion, 32.0F))
            val rowModifier = PaddingJoins.T(SizeJoins.c(companion, 1.0F), 0.0F, 12.0F, 1)
            val horizontalStart = nz.a
            val centerVertically = se.l
            val rowPolicy = RowJoins.a(horizontalStart, centerVertically, impl, 48)
            val rowKey = impl.T.hashCode()
            val rowLocals = impl.currentCompositionLocalMap
            val rowMaterialized = ComposedModifierJoins.x(impl, rowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            UpdaterJoins.B(impl, rowPolicy, setMeasurePolicy)
            UpdaterJoins.B(impl, rowLocals, setLocalMap)
            bb1.s(rowKey, impl, setCompositeKey, impl, applyModifier)
            UpdaterJoins.B(impl, rowMaterialized, setModifier)
            val weight = rd4(1.0F, true)
            val textPolicy = ColumnJoins.a(lz(4.0F, true, dd(1)), start, impl, 6)
            val textKey = impl.T.hashCode()
            val textLocals = impl.currentCompositionLocalMap
            val textMaterialized = ComposedModifierJoins.x(impl, weight)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            UpdaterJoins.B(impl, textPolicy, setMeasurePolicy)
            UpdaterJoins.B(impl, textLocals, setLocalMap)
            bb1.s(textKey, impl, setCompositeKey, impl, applyModifier)
            UpdaterJoins.B(impl, textMaterialized, setModifier)
            // Title and description come from string resources, each with its own style and color
            // arguments; the text column is closed right after them, before the switch is placed
            // in the row.
            val title = StringResourceJoins.v(R.string.setting_terms_of_location_agreement_switch_title, impl)
            val titleStyle = fj4.s(impl).n
            TextJoins.c(title, null, fj4.p(impl).d, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 0, 0, 131066)
            val description = StringResourceJoins.v(R.string.setting_terms_of_location_agreement_switch_description, impl)
            val descriptionStyle = fj4.s(impl).G
            TextJoins.c(description, null, fj4.p(impl).f, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, impl, 0, 0, 131066)
            impl.endNode()
            xh4.e(impl, SizeJoins.p(companion, 16.0F))
            val switchColors = ve4.h(fj4.p(impl).a, fj4.p(impl).M, impl)
            // Only the switch's three slots are passed on; bit 0 and the onDetailsClick and
            // modifier slots are dropped.
            val shifted = dirty shl 3
            // checked moves from bits 7-9 to 1-3, onToggle from bits 1-3 to 4-6, and enabled from
            // bits 10-12 to 13-15.
            l98.a(
                checked, onToggle, null, enabled, switchColors, impl,
                ((dirty shr 6) and 0xe) or (shifted and 0x70) or (shifted and 0xe000)
            )
            impl.endNode()
            // The details row keeps a remembered last-click time and a remembered interaction
            // source across recompositions.
            var lastClick = impl.rememberedValue()
            // When the remembered slot holds the empty marker, a ThrottleTimer starting at 0 is
            // created and stored, so recompositions keep the same timer for the details click.
            val empty = ComposerEmpty.b
            if (lastClick === empty) {
                lastClick = ThrottleTimer(0L)
                impl.updateRememberedValue(lastClick)
            }
            val lastClickState = lastClick as ThrottleTimer
            val interaction = impl.rememberedValue()
            val interactionSource = (if (interaction === empty) mh1.i(impl) else interaction) as MutableInteractionSource
            impl.startReplaceGroup(377071485)
            impl.endReplaceGroup()
            // Fixed group keys keep the clickable's slot position stable between compositions; the
            // group before it is opened and closed empty.
            impl.startReplaceGroup(843466016)
            val clickableModifier = ClickableJoins.b(companion, interactionSource, null, true, null, su7(lastClickState, onDetailsClick, 1), 24)
            impl.endReplaceGroup()
            val detailsModifier = PaddingJoins.T(clickableModifier, 0.0F, 20.0F, 1)
            val detailsPolicy = RowJoins.a(lz(4.0F, true, dd(1)), centerVertically, impl, 54)
            val detailsKey = impl.T.hashCode()
            val detailsLocals = impl.currentCompositionLocalMap
            val detailsMaterialized = ComposedModifierJoins.x(impl, detailsModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            UpdaterJoins.B(impl, detailsPolicy, setMeasurePolicy)
            UpdaterJoins.B(impl, detailsLocals, setLocalMap)
            bb1.s(detailsKey, impl, setCompositeKey, impl, applyModifier)
            UpdaterJoins.B(impl, detailsMaterialized, setModifier)
            val action = StringResourceJoins.v(R.string.setting_terms_of_location_agreement_view_details_action, impl)
            val actionStyle = fj4.s(impl).A
            TextJoins.c(action, null, fj4.p(impl).f, 0L, 0L, null, 0L, 0, false, 0, 0, actionStyle, impl, 0, 0, 131066)
            ix.a(R.drawable.ic_arrow_1_2_line_24, SizeJoins.l(companion, 16.0F), fj4.p(impl).G, impl, 48, 4)
            impl.endNode()
            impl.endNode()
        } else {
            // When nothing changed and bit 0 is clear, the body's groups are skipped and the
            // existing nodes stay as they are.
            impl.skipToGroupEnd()
        }
        // When a restart scope is returned, it gets an object holding the six original arguments
        // with the caller's changed (not dirty), so a later recomposition can call ToggleRow
        // again.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.d = ld8(onToggle, onDetailsClick, checked, enabled, modifier, changed)
        }
    }

    /**
     * A titled sheet (declared nowhere in the first commit; ComposeUtils' pickers call it): over the screen, a back
     * button ([onBack], which also closes it) and [title] above [content].
     */
    @JvmStatic
    fun titledSheet(
        title: String, onBack: Function0<*>, topPadding: Float, bottomPadding: Float, a: Any?, b: Any?, c: Boolean, d: Boolean,
        e: Boolean, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The sheet is a dialog whose content opens a column, then adds a back icon wired to
        // onBack, the title, and content invoked with null and 0; the closing endNode ends that
        // column.
        ComposeJavaJoins.basicAlertDialog(onBack, null, null, { c1: androidx.compose.runtime.Composer, _: Int ->
            AuthScreenParts.column(c1)
            NavigationIcons.Icon(0, 0, 2, c1, onBack)
            AuthScreenParts.title(title, c1)
            content.invoke(null, c1, 0)
            c1.endNode()
        }, composer, 0, 6)
    }
}
