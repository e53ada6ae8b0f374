@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.graphics.Color
import com.bridero.kint5.R

/**
 * The dialog functions of the app's merged class ScreenComponents (ny4), moved as they stand out of
 * ScreenComponents.kt (which stays out of the build: R8 names with several meanings each): SlotAlertDialog,
 * DialogActionButton and ConfirmDialog. When ScreenComponents.kt comes in, they move back into its companion.
 * The R8 names they call are joined in ComposeJoins.kt (u42, ie, he, nl0, lq1, xa1 ...) or written below from
 * these callers (fe, ad, p81, sc).
 */
abstract class ScreenComponents {

    companion object {
        @JvmStatic
        fun SlotAlertDialog(
            onDismiss: Function0<*>,
            confirmButton: d31?,
            modifier: q65?,
            dismissButton: Function2<*, *, *>?,
            title: Function2<*, *, *>?,
            text: Function2<*, *, *>?,
            style: ie?,
            colors: fe?,
            properties: u42?,
            composer: v41,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as d51
            comp.a0(-268957972)
            var dirty = if ((changed and 6) == 0) {
                (if (comp.h(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(confirmButton)) 32 else 16)
            }
            var dirty1 = dirty or 0x180
            // defaults bits: 8 dismissButton, 0x10 title, 0x20 text, 0x40 style, 0x80 colors.
            val dismissDefault = defaults and 8
            var dismiss = dismissButton
            if (dismissDefault != 0) {
                dirty1 = dirty or 0xd80
            } else if ((changed and 0xc00) == 0) {
                dirty1 = dirty1 or (if (comp.h(dismissButton)) 2048 else 1024)
            }
            val titleDefault = defaults and 0x10
            var titleSlot = title
            if (titleDefault != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty1 = dirty1 or (if (comp.h(title)) 16384 else 8192)
            }
            val textDefault = defaults and 0x20
            var textSlot = text
            if (textDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty1 = dirty1 or (if (comp.h(text)) 131072 else 65536)
            }
            var dialogStyle = style
            if ((0x180000 and changed) == 0) {
                val styleFlag = if ((defaults and 0x40) == 0) {
                    if (comp.f(style)) 1048576 else 524288
                } else {
                    524288
                }
                dirty1 = dirty1 or styleFlag
            }
            var dialogColors = colors
            if ((0xc00000 and changed) == 0) {
                val colorsFlag = if ((defaults and 0x80) == 0) {
                    if (comp.f(colors)) 8388608 else 4194304
                } else {
                    4194304
                }
                dirty1 = dirty1 or colorsFlag
            }
            var dirty2 = dirty1 or 0x6000000
            val dialogProperties: u42?
            val dialogModifier: q65?
            if (comp.O(dirty2 and 1, (0x2492493 and dirty2) != 38347922)) {
                comp.T()
                if ((changed and 1) != 0 && !comp.y()) {
                    comp.R()
                    if ((defaults and 0x40) != 0) {
                        dirty2 = dirty2 and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        // 0xfe3fffff clears bits 22-24, the colors slot. 0x380000.inv() above
                        // clears bits 19-21, the style slot.
                        dirty2 = dirty2 and 0xfe3fffff.toInt()
                    }
                    dialogProperties = properties
                    dialogModifier = modifier
                } else {
                    val companion = q65.Companion
                    if (dismissDefault != 0) {
                        dismiss = null
                    }
                    if (titleDefault != 0) {
                        titleSlot = null
                    }
                    if (textDefault != 0) {
                        textSlot = null
                    }
                    if ((defaults and 0x40) != 0) {
                        dialogStyle = l84.J(comp)
                        dirty2 = dirty2 and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        val theme = ei5.a
                        val containerColor = (comp.j(theme) as di5).a
                        val titleColor = (comp.j(theme) as di5).d
                        val textColor = (comp.j(theme) as di5).e
                        val iconColor = (comp.j(theme) as di5).g
                        val buttonColor = (comp.j(theme) as di5).d
                        dialogColors = fe(containerColor, titleColor, textColor, iconColor, buttonColor)
                        dirty2 = dirty2 and 0xfe3fffff.toInt()
                    }
                    dialogProperties = u42(true)
                    dialogModifier = companion
                }
                comp.q()
                he.a(
                    onDismiss, dialogModifier, dialogProperties,
                    dw.Q(698451878, ad(dialogModifier, dialogColors, dialogStyle, titleSlot, textSlot, dismiss, confirmButton, 1), comp),
                    comp, (dirty2 and 0xe) or 0xc00 or ((dirty2 shr 3) and 0x70) or ((dirty2 shr 18) and 0x380), 0
                )
            } else {
                comp.R()
                dialogModifier = modifier
                dialogProperties = properties
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { c: d51, _: Int -> SlotAlertDialog(
                    onDismiss, confirmButton, dialogModifier, dismiss, titleSlot, textSlot, dialogStyle, dialogColors,
                    dialogProperties, c, ChangedFlags.update(changed or 1), defaults
                ) }
            }
        }

        @JvmStatic
        fun parseLatLng(args: k67): Pair<Double, Double>? {
            // Both values must be present and numeric. A missing or unparsable latitude or
            // longitude returns null, never a partial pair.
            val lat = (cn4.D(args, "latitude") as String?)?.toDoubleOrNull() ?: return null
            val lng = (cn4.D(args, "longitude") as String?)?.toDoubleOrNull() ?: return null

            return Pair(lat, lng)
        }

        @JvmStatic
        fun FestaEmptyView(modifier: q65, composer: v41, changed: Int) {
            val comp = composer as d51
            comp.a0(1277456041)
            if (comp.O(changed and 1, (changed and 3) != 2)) {
                val columnPolicy = f01.a(nz.e, se.o, comp, 54)
                val hash = comp.T.hashCode()
                val locals = comp.l()
                val materialized = gj1.x(comp, modifier)
                val factory = r41.b
                comp.c0()
                if (comp.S) {
                    comp.k(factory)
                } else {
                    comp.l0()
                }
                ei4.B(comp, columnPolicy, r41.f)
                ei4.B(comp, locals, r41.e)
                ei4.v(comp, hash, r41.g)
                ei4.z(comp, r41.h)
                ei4.B(comp, materialized, r41.d)
                val title = pk4.v(R.string.festa_list_empty_view_title, comp)
                val typography = pi5.a
                ii8.c(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, (comp.j(typography) as ni5).g, comp, 0, 0, 131070)
                xh4.e(comp, ox7.d(q65.Companion, 12.0f))
                val description = pk4.v(R.string.festa_list_empty_view_description, comp)
                val descriptionStyle = (comp.j(typography) as ni5).A
                ii8.c(
                    description, null, (comp.j(ei5.a) as di5).f, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, comp,
                    0, 0, 131066
                )
                comp.p(true)
            } else {
                comp.R()
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = fb0(modifier, changed, 5)
            }
        }

        @JvmStatic
        fun DialogActionButton(
            onClick: Function0<*>,
            style: ie?,
            containerColor: Long,
            enabled: Boolean,
            content: Function2<*, *, *>,
            composer: v41,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as d51
            comp.a0(-1343580930)
            val dirty = changed or (if (comp.h(onClick)) 4 else 2) or 0x10
            // containerColor is only compared when the 4 bit of defaults is clear. A defaulted
            // color always reports 128.
            val colorFlag = if ((defaults and 4) == 0 && comp.e(containerColor)) 256 else 128
            val dirty1 = dirty or colorFlag
            val enabledDefault = defaults and 8
            val dirty2 = if (enabledDefault != 0) {
                dirty1 or 0xc00
            } else {
                dirty1 or (if (comp.g(enabled)) 2048 else 1024)
            }
            val buttonStyle: ie?
            var color = containerColor
            var isEnabled = enabled
            if (comp.O(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
                comp.T()
                var dirty3: Int
                if ((changed and 1) != 0 && !comp.y()) {
                    comp.R()
                    buttonStyle = style
                    // When passed values are kept, a defaulted color clears both the style and
                    // color slots (0x3f0, bits 4-9). Otherwise only style's slot (0x70) is
                    // cleared.
                    dirty3 = if ((defaults and 4) != 0) dirty2 and 0x3f0.inv() else dirty2 and 0x70.inv()
                } else {
                    buttonStyle = l84.J(comp)
                    dirty3 = dirty2 and 0x70.inv()
                    if ((defaults and 4) != 0) {
                        color = (comp.j(xa1.a) as Color).value.toLong()
                        dirty3 = dirty2 and 0x3f0.inv()
                    }
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                }
                comp.q()
                val companion = q65.Companion
                val unspecified = lz0.h
                val buttonColors = nl0.a(unspecified, color, unspecified, (comp.j(ei5.a) as di5).G, comp, 0)
                // buttonStyle is forced non-null. A null style kept from the caller throws here.
                lq1.e(
                    onClick, companion, isEnabled, zl0.Size40, buttonStyle!!.e, buttonColors, null,
                    comp.j(ii8.a) as kj8, content, null, null, buttonStyle.c, comp,
                    (dirty3 and 0xe) or 0x30180c30 or ((dirty3 shr 3) and 0x380) or 0x6000000, 6
                )
            } else {
                comp.R()
                buttonStyle = style
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { c: d51, _: Int -> DialogActionButton(onClick, buttonStyle, color, isEnabled, content, c, ChangedFlags.update(changed or 1), defaults) }
            }
        }

        @JvmStatic
        fun ConfirmDialog(
            onDismiss: Function0<*>,
            onConfirm: Function0<*>,
            title: String?,
            message: String?,
            confirmLabel: String?,
            composer: v41,
            changed: Int
        ) {
            val comp = composer as d51
            comp.a0(481804248)
            val dirty = changed or (if (comp.h(onDismiss)) 4 else 2) or (if (comp.h(onConfirm)) 32 else 16) or
                (if (comp.f(title)) 256 else 128) or (if (comp.f(message)) 2048 else 1024) or
                (if (comp.f(confirmLabel)) 16384 else 8192)
            if (comp.O(dirty and 1, (dirty and 0x2493) != 9362)) {
                SlotAlertDialog(
                    onDismiss, dw.Q(962822288, p81(onConfirm, confirmLabel, 0), comp), null, null,
                    dw.Q(-490644179, sc(title, 5), comp), dw.Q(456522764, sc(message, 6), comp), null, null, null, comp,
                    (dirty and 0xe) or 0x36030, 460
                )
            } else {
                comp.R()
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { c: d51, _: Int -> ConfirmDialog(onDismiss, onConfirm, title, message, confirmLabel, c, ChangedFlags.update(changed or 1)) }
            }
        }
    }
}

/** The alert dialogs' colors: container, title, text, icon and button (the theme's a, d, e, g and d). */
class fe(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
)

/**
 * The alert dialogs' content, shown by he.a (BasicAlertDialog): the dialog surface in the style's extra-large
 * shape and the dialog colors, with the title, the text and the buttons (dismiss, then confirm) in a flow row.
 * Kind 1 is the SlotAlertDialog content.
 */
class ad(
    @JvmField val modifier: q65?,
    @JvmField val colors: fe?,
    @JvmField val style: ie?,
    @JvmField val title: Function2<*, *, *>?,
    @JvmField val text: Function2<*, *, *>?,
    @JvmField val dismissButton: Function2<*, *, *>?,
    @JvmField val confirmButton: Function2<*, *, *>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val comp = composer as d51
        if (comp.O((changed as Int) and 1, (changed and 3) != 2)) {
            val dialogColors = colors!!
            ComposeJavaJoins.alertDialogContent(
                dw.Q(1163582547, Buttons(dismissButton, confirmButton), comp), modifier ?: q65.Companion, title, text,
                style!!.e, dialogColors.a, dialogColors.e, dialogColors.d, dialogColors.b, dialogColors.c, comp
            )
        } else {
            comp.R()
        }
        return Unit
    }

    // The buttons slot: the dialog's flow row with the dismiss button (when given) and the confirm button.
    private class Buttons(val dismissButton: Function2<*, *, *>?, val confirmButton: Function2<*, *, *>?) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            val comp = composer as d51
            if (comp.O((changed as Int) and 1, (changed and 3) != 2)) {
                ComposeJavaJoins.alertDialogFlowRow(dw.Q(-1838524361, Row(dismissButton, confirmButton), comp), comp)
            } else {
                comp.R()
            }
            return Unit
        }
    }

    private class Row(val dismissButton: Function2<*, *, *>?, val confirmButton: Function2<*, *, *>?) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            val comp = composer as d51
            if (comp.O((changed as Int) and 1, (changed and 3) != 2)) {
                (dismissButton as Function2<Any?, Any?, Any?>?)?.invoke(comp, 0)
                (confirmButton as Function2<Any?, Any?, Any?>?)?.invoke(comp, 0)
            } else {
                comp.R()
            }
            return Unit
        }
    }
}

/**
 * ConfirmDialog's confirm button (kind 0): the label on a DialogActionButton that calls onConfirm; the label is a
 * text, or its own text content (a DialogContentLambda label).
 */
class p81(@JvmField val onConfirm: Function0<*>, @JvmField val label: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val comp = composer as d51
        if (comp.O((changed as Int) and 1, (changed and 3) != 2)) {
            val content = label as? Function2<*, *, *> ?: sc(label as String?, 5)
            ScreenComponents.DialogActionButton(onConfirm, null, 0L, true, dw.Q(-1021546387, content, comp), comp, 0, 0xe)
        } else {
            comp.R()
        }
        return Unit
    }
}

/** A dialog's text slot: kind 5 the title (or a button's label), kind 6 the message; a null text shows nothing. */
class sc(@JvmField val text: String?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val comp = composer as d51
        if (comp.O((changed as Int) and 1, (changed and 3) != 2)) {
            if (text != null) {
                TextComposables.Text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142)
            }
        } else {
            comp.R()
        }
        return Unit
    }
}

/** The design system's button sizes under their R8 name. */
typealias zl0 = ButtonSize

/** FestaEmptyView's restart block (kind 5): the view composed again with the same modifier. */
class fb0(@JvmField val modifier: q65, @JvmField val changed: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ScreenComponents.FestaEmptyView(modifier, composer as d51, ChangedFlags.update(changed or 1))
        return Unit
    }
}
