package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * What the auth screens' contents are drawn with, in the hand-lowered form of RouteFinderContent: a
 * padded column (closed by the caller with impl.end(true)), a title, a body text, a one-line text
 * field and a text action.
 */
object AuthScreenParts {
    @JvmStatic fun column(impl: UiComposer) = column(impl, androidx.compose.foundation.layout.PaddingValues(0.dp))

    /** A column filling the screen, without padding (the steps it holds pad themselves). */
    @JvmStatic fun plainColumn(impl: UiComposer) = wrapColumn(impl, Modifier.Companion.fillMaxSize())

    /** A column with [modifier] (closed by the caller with impl.end(true)). */
    @JvmStatic fun wrapColumn(impl: UiComposer, modifier: Modifier) {
        val policy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, Alignments.start, impl, 0)
        val hash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(impl, modifier)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(NodeSetters.nodeFactory) else impl.useNode()
        NodeUpdaters.update(impl, policy, NodeSetters.setMeasurePolicy)
        NodeUpdaters.update(impl, locals, NodeSetters.setLocals)
        NodeUpdaters.updateKeyHash(impl, hash, NodeSetters.setKeyHash)
        NodeUpdaters.reconcile(impl, NodeSetters.initNode)
        NodeUpdaters.update(impl, materialized, NodeSetters.setModifier)
    }

    /** The column inside a Scaffold's [padding] (below its top bar). */
    @JvmStatic fun column(impl: UiComposer, padding: androidx.compose.foundation.layout.PaddingValues) {
        val modifier = Typography2.symmetricPadding(SpacerModifiers.fillMaxWidth(Modifier.Companion.padding(padding), 1.0f), 20.0f, 16.0f, 0)
        val policy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, Alignments.start, impl, 0)
        val hash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(impl, modifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(NodeSetters.nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdaters.update(impl, policy, NodeSetters.setMeasurePolicy)
        NodeUpdaters.update(impl, locals, NodeSetters.setLocals)
        NodeUpdaters.updateKeyHash(impl, hash, NodeSetters.setKeyHash)
        NodeUpdaters.reconcile(impl, NodeSetters.initNode)
        NodeUpdaters.update(impl, materialized, NodeSetters.setModifier)
    }

    @JvmStatic fun title(text: String, impl: UiComposer) = TextComposables.text(
        text, SpacerModifiers.fillMaxWidth(Modifier.Companion, 1.0f), ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0,
        false, 0, 0, ThemeHelpers.typography(impl).headingStyle, impl, 48, 0, 131064
    )

    @JvmStatic fun body(text: String, impl: UiComposer) = TextComposables.text(
        text, Modifier.Companion, ThemeHelpers.colors(impl).subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
        ThemeHelpers.typography(impl).bodyStyle, impl, 48, 0, 131064
    )

    /** A text field showing [value]; each edit hands its text to [onChange]. */
    @JvmStatic fun field(value: String, onChange: Function1<*, *>, impl: UiComposer) {
        val change = onChange as Function1<String, Any?>
        MemoTextField.show(
            TextFieldValue(value, TextRange(value.length)), { edit: TextFieldValue -> change(edit.text); Unit },
            SpacerModifiers.fillMaxWidth(Modifier.Companion, 1.0f), ThemeHelpers.typography(impl).bodyStyle, impl, 0
        )
    }

    /** [label] as a tappable text that calls [onClick] while [enabled]. */
    @JvmStatic fun action(label: String, enabled: Boolean, onClick: Function0<*>, impl: UiComposer) = TextComposables.text(
        label, Modifier.Companion.clickable(enabled = enabled, onClick = { onClick.invoke(); Unit }),
        ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle,
        impl, 0, 0, 131064
    )

    /** A check row's check (BulletSection.CheckableItem): [painter] at [size], full when checked, faint when not; a tap toggles it. */
    @JvmStatic fun checkIcon(checked: Boolean, onCheckedChange: Function1<*, *>, painter: Painter, size: Float, impl: UiComposer) {
        val change = onCheckedChange as Function1<Boolean, Any?>
        ComposeJavaJoins.image(
            painter, null, Modifier.Companion.size(size.dp).toggleable(value = checked, onValueChange = { change(it); Unit }),
            Alignment.Center, ContentScale.Fit, if (checked) 1.0f else 0.3f, impl, 0, 0
        )
    }

    /** [modifier] made clickable with [interactionSource], no indication (PasswordVisibilityIcon's toggle). */
    @JvmStatic fun clickable(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource, onClick: Function0<*>): Modifier =
        modifier.clickable(interactionSource = interactionSource, indication = null, onClick = { onClick.invoke(); Unit })
}
