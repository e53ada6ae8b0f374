@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties

/**
 * The dialog functions of the app's merged class ScreenComponents, hand-lowered like their callers: ConfirmDialog,
 * SlotAlertDialog (material3 AlertDialog in the theme's dialog colors) and DialogActionButton (a text button).
 * The rest of ScreenComponents (ScreenComponents.kt, written against R8 names) stays out of the build for now; when
 * it comes in, these move into its companion and this file goes.
 */
object ScreenComponents {
    /** A dialog with a title, a message and one confirm button; dismissing and confirming are separate callbacks. */
    @JvmStatic
    fun ConfirmDialog(
        onDismiss: Function0<*>,
        onConfirm: Function0<*>,
        title: String?,
        message: String?,
        confirmLabel: String?,
        composer: Composer,
        changed: Int
    ) {
        val comp = composer.startRestartGroup(481804248)
        val dirty = changed or (if (comp.changedInstance(onDismiss)) 4 else 2) or (if (comp.changedInstance(onConfirm)) 32 else 16) or
            (if (comp.changed(title)) 256 else 128) or (if (comp.changed(message)) 2048 else 1024) or
            (if (comp.changed(confirmLabel)) 16384 else 8192)
        if (comp.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // modifier, dismiss button, style, colors and properties take their defaults (460).
            SlotAlertDialog(
                onDismiss, ComposeJavaJoins.rememberLambda(962822288, ConfirmButton(onConfirm, confirmLabel), comp), null, null,
                ComposeJavaJoins.rememberLambda(-490644179, DialogText(title), comp),
                ComposeJavaJoins.rememberLambda(456522764, DialogText(message), comp), null, null, null, comp,
                (dirty and 0xe) or 0x36030, 460
            )
        } else {
            comp.skipToGroupEnd()
        }
        comp.endRestartGroup()?.updateScope { c, _ ->
            ConfirmDialog(onDismiss, onConfirm, title, message, confirmLabel, c, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * An alert dialog with slots. defaults bits: 4 modifier, 8 dismissButton, 0x10 title, 0x20 text, 0x40 style,
     * 0x80 colors, 0x100 properties; a defaulted slot is empty, defaulted properties are DialogProperties(). The
     * colors are the theme's (container a, title d, text e, icon g): no caller passes its own style or colors.
     */
    @JvmStatic
    fun SlotAlertDialog(
        onDismiss: Function0<*>,
        confirmButton: Function2<*, *, *>,
        modifier: Modifier?,
        dismissButton: Function2<*, *, *>?,
        title: Function2<*, *, *>?,
        text: Function2<*, *, *>?,
        style: Any?,
        colors: Any?,
        properties: DialogProperties?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val comp = composer.startRestartGroup(-268957972)
        if (comp.shouldExecute(true, changed and 1)) {
            val theme = ThemeHelpers.colors(comp)
            ComposeJavaJoins.alertDialog(
                onDismiss, confirmButton, if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) null else dismissButton,
                if (defaults and 0x10 != 0) null else title,
                if (defaults and 0x20 != 0) null else text,
                theme.a, theme.g, theme.d, theme.e,
                if (defaults and 0x100 != 0 || properties == null) DialogProperties() else properties, comp
            )
        } else {
            comp.skipToGroupEnd()
        }
        comp.endRestartGroup()?.updateScope { c, _ ->
            SlotAlertDialog(
                onDismiss, confirmButton, modifier, dismissButton, title, text, style, colors, properties, c,
                ChangedFlags.update(changed or 1), defaults
            )
        }
    }

    /**
     * A dialog's text button. defaults bits: 2 style, 4 color (the current content color), 8 enabled (true); the
     * color is the label's, and a disabled button's label takes the theme's G.
     */
    @JvmStatic
    fun DialogActionButton(
        onClick: Function0<*>,
        style: Any?,
        containerColor: Long,
        enabled: Boolean,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val comp = composer.startRestartGroup(-1343580930)
        if (comp.shouldExecute(true, changed and 1)) {
            val color = if (defaults and 4 != 0) comp.consume(LocalContentColor).value.toLong() else containerColor
            val isEnabled = if (defaults and 8 != 0) true else enabled
            val unspecified = Color.Unspecified.value.toLong()
            val buttonColors = ComposeJavaJoins.textButtonColors(unspecified, color, unspecified, ThemeHelpers.colors(comp).G, comp)
            ComposeJavaJoins.textButton(onClick, Modifier, isEnabled, buttonColors, RowContent(content), comp)
        } else {
            comp.skipToGroupEnd()
        }
        comp.endRestartGroup()?.updateScope { c, _ ->
            DialogActionButton(onClick, style, containerColor, enabled, content, c, ChangedFlags.update(changed or 1), defaults)
        }
    }

    // The button's row content: the caller's (composer, changed) content, composed whenever the row is.
    private class RowContent(val content: Function2<*, *, *>) : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }

    // ConfirmDialog's confirm button: the label on a dialog text button.
    private class ConfirmButton(val onConfirm: Function0<*>, val label: String?) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            val comp = composer as Composer
            if (comp.shouldExecute(((changed as Int) and 3) != 2, changed and 1)) {
                DialogActionButton(onConfirm, null, 0L, true, ComposeJavaJoins.rememberLambda(-1021546387, DialogText(label), comp), comp, 0, 0xe)
            } else {
                comp.skipToGroupEnd()
            }
            return Unit
        }
    }

    // A dialog's title or message: the text, nothing when null.
    private class DialogText(val text: String?) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            val comp = composer as Composer
            if (comp.shouldExecute(((changed as Int) and 3) != 2, changed and 1)) {
                if (text != null) {
                    TextComposables.Text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142)
                }
            } else {
                comp.skipToGroupEnd()
            }
            return Unit
        }
    }
}
