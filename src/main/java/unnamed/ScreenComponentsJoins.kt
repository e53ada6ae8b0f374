/*
 * Static Compose pieces for the app's screens. There is a slot-based alert dialog, a dialog action
 * button, a confirm dialog built from both, a report form, an empty festa view, and the home's
 * banner carousel with its cards and a trailing more card. p81, sc and fb0 are the helper lambdas
 * they pass as content or restart blocks. Each composable opens a restart group and folds each
 * parameter's change state into a dirty int. It runs its body only when a slot changed or bit 0
 * forces it, and resolves defaults between startDefaults and endDefaults. Finally it stores a
 * lambda that calls the same function again with bit 0 set.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.res.Configuration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.bridero.kint5.model.curation.BannerItem
import com.bridero.kint5.R

/**
 * The dialog functions of the app's merged class ScreenComponents (ny4), moved as they stand out of
 * ScreenComponents.kt (which stays out of the build: R8 names with several meanings each): SlotAlertDialog,
 * DialogActionButton, ConfirmDialog and ReportForm, and the home's highlight carousel (BannerCarousel, BannerCardItem,
 * MoreButtonCard). When ScreenComponents.kt comes in, they move back into its companion. The R8 names they call are
 * joined in ComposeJoins.kt (ie, he, ButtonDefaultsJoins, lq1, LocalContentColorHolder ...), DialogJoins.kt (fe, ad) and HomeCarouselJoins.kt, or
 * written below from these callers (p81, sc).
 */
abstract class ScreenComponents {

    companion object {
        /** The band between the My page's groups (UserActivityPanel's; declared nowhere: GUESS 8 dp of the page color). */
        @JvmStatic
        fun SectionSpacer(changed: Int, composer: Composer) =
            ComposeJavaJoins.spacer(BackgroundJoins.q(SizeJoins.d(SizeJoins.c(androidx.compose.ui.Modifier.Companion, 1.0f), 8.0f), fj4.p(composer).L, PaddingJoins.j), composer, 0)

        /**
         * Slots in changed are 3 bits per parameter after bit 0. onDismiss uses bits 1-3 (2 same,
         * 4 changed), confirmButton 4-6 (16 or 32), modifier 7-9, dismissButton 10-12, title
         * 13-15, text 16-18, style 19-21, colors 22-24 and properties 25-27. Bit n of defaults
         * asks for parameter n's default.
         */
        @JvmStatic
        fun SlotAlertDialog(
            onDismiss: Function0<*>,
            confirmButton: androidx.compose.runtime.internal.ComposableLambda?,
            modifier: androidx.compose.ui.Modifier?,
            dismissButton: Function2<*, *, *>?,
            title: Function2<*, *, *>?,
            text: Function2<*, *, *>?,
            style: ie?,
            colors: fe?,
            properties: androidx.compose.ui.window.DialogProperties?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as ComposerImpl
            // The group key must stay the same between compositions; the restart lambda below
            // re-enters the function under it.
            comp.startRestartGroup(-268957972)
            // The function compares onDismiss itself only when the caller left its slot uncertain
            // (bits 1-2 clear), producing 4 for a new instance and 2 for the same one.
            var dirty = if ((changed and 6) == 0) {
                (if (comp.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            // confirmButton is handled the same way, at 32 or 16, and only when its slot bits 4-5
            // are clear.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(confirmButton)) 32 else 16)
            }
            // 0x180 marks modifier's slot static, so modifier is never compared and never counts
            // as a change.
            var dirty1 = dirty or 0x180
            // defaults bits: 8 dismissButton, 0x10 title, 0x20 text, 0x40 style, 0x80 colors.
            val dismissDefault = defaults and 8
            var dismiss = dismissButton
            if (dismissDefault != 0) {
                // 0xd80 is modifier's 0x180 plus dismissButton's static 0xc00, so a defaulted
                // dismissButton is never compared.
                dirty1 = dirty or 0xd80
            } else if ((changed and 0xc00) == 0) {
                dirty1 = dirty1 or (if (comp.changedInstance(dismissButton)) 2048 else 1024)
            }
            val titleDefault = defaults and 0x10
            var titleSlot = title
            if (titleDefault != 0) {
                // A defaulted title is marked static (0x6000) instead of compared.
                dirty1 = dirty1 or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty1 = dirty1 or (if (comp.changedInstance(title)) 16384 else 8192)
            }
            val textDefault = defaults and 0x20
            var textSlot = text
            if (textDefault != 0) {
                // A defaulted text is marked static (0x30000) instead of compared.
                dirty1 = dirty1 or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty1 = dirty1 or (if (comp.changedInstance(text)) 131072 else 65536)
            }
            var dialogStyle = style
            // style is compared by equality (changed) rather than by instance. A defaulted style
            // always reports 524288, the same value.
            if ((0x180000 and changed) == 0) {
                val styleFlag = if ((defaults and 0x40) == 0) {
                    if (comp.changed(style)) 1048576 else 524288
                } else {
                    524288
                }
                dirty1 = dirty1 or styleFlag
            }
            var dialogColors = colors
            // colors follows the same rule at 4194304 or 8388608.
            if ((0xc00000 and changed) == 0) {
                val colorsFlag = if ((defaults and 0x80) == 0) {
                    if (comp.changed(colors)) 8388608 else 4194304
                } else {
                    4194304
                }
                dirty1 = dirty1 or colorsFlag
            }
            // 0x6000000 marks properties' slot static.
            var dirty2 = dirty1 or 0x6000000
            val dialogProperties: androidx.compose.ui.window.DialogProperties?
            val dialogModifier: androidx.compose.ui.Modifier?
            if (comp.shouldExecute((0x2492493 and dirty2) != 38347922, dirty2 and 1)) {
                comp.startDefaults()
                // On a forced restart with valid defaults, the values passed in are kept. These
                // are the ones resolved last time and carried by the restart lambda.
                if ((changed and 1) != 0 && !comp.defaultsInvalid) {
                    comp.skipToGroupEnd()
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
                    // This is a fresh composition or defaults are invalid, so each slot whose
                    // defaults bit is set gets its default value.
                    val companion = androidx.compose.ui.Modifier.Companion
                    if (dismissDefault != 0) {
                        // A defaulted dismissButton, title or text is passed on as null.
                        dismiss = null
                    }
                    if (titleDefault != 0) {
                        titleSlot = null
                    }
                    if (textDefault != 0) {
                        textSlot = null
                    }
                    if ((defaults and 0x40) != 0) {
                        // A defaulted style is read through PaddingJoins.J from the composer.
                        dialogStyle = PaddingJoins.J(comp)
                        dirty2 = dirty2 and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        // A defaulted colors is built from the theme's AppColors fields a, d, e
                        // and g, with d used for both the title and the button colour.
                        val theme = LocalColorsHolder.a
                        val containerColor = (comp.consume(theme) as AppColors).a
                        val titleColor = (comp.consume(theme) as AppColors).d
                        val textColor = (comp.consume(theme) as AppColors).e
                        val iconColor = (comp.consume(theme) as AppColors).g
                        val buttonColor = (comp.consume(theme) as AppColors).d
                        dialogColors = fe(containerColor, titleColor, textColor, iconColor, buttonColor)
                        dirty2 = dirty2 and 0xfe3fffff.toInt()
                    }
                    // On this path modifier and properties are set here whatever the caller
                    // passed. The restart lambda carries these resolved values, so later forced
                    // restarts keep them.
                    dialogProperties = androidx.compose.ui.window.DialogProperties(true)
                    dialogModifier = companion
                }
                comp.endDefaults()
                // onDismiss's slot stays in bits 1-3, and modifier's slot moves right by 3 into
                // bits 4-6. properties' slot moves right by 18 into bits 7-9, and 0xc00 marks the
                // fourth argument, the content lambda, static. That content is an ad of kind 1
                // holding every resolved slot.
                he.a(
                    onDismiss, dialogModifier, dialogProperties,
                    dw.Q(698451878, ad(dialogModifier, dialogColors, dialogStyle, titleSlot, textSlot, dismiss, confirmButton, 1), comp),
                    comp, (dirty2 and 0xe) or 0xc00 or ((dirty2 shr 3) and 0x70) or ((dirty2 shr 18) and 0x380), 0
                )
            } else {
                // When skipped nothing is emitted, and the restart lambda receives the parameters
                // as they were passed.
                comp.skipToGroupEnd()
                dialogModifier = modifier
                dialogProperties = properties
            }
            val scope = comp.endRestartGroup()
            // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda
            // set here recomposes with changed or 1 (the force bit) and the same defaults mask.
            if (scope != null) {
                scope.d = { c: ComposerImpl, _: Int -> SlotAlertDialog(
                    onDismiss, confirmButton, dialogModifier, dismiss, titleSlot, textSlot, dialogStyle, dialogColors,
                    dialogProperties, c, ChangedFlags.update(changed or 1), defaults
                ) }
            }
        }

        @JvmStatic
        fun parseLatLng(args: androidx.lifecycle.SavedStateHandle): Pair<Double, Double>? {
            // Both values must be present and numeric. A missing or unparsable latitude or
            // longitude returns null, never a partial pair.
            val lat = (cn4.D(args, "latitude") as String?)?.toDoubleOrNull() ?: return null
            // The latitude is read first; when it is missing or unparsable, the longitude is never
            // read.
            val lng = (cn4.D(args, "longitude") as String?)?.toDoubleOrNull() ?: return null

            return Pair(lat, lng)
        }

        /**
         * An empty-state column: the empty festa list title, a 12 gap, then the description in
         * AppColors.f, with both strings taken from resources.
         */
        @JvmStatic
        fun FestaEmptyView(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(1277456041)
            // With one parameter, the body is skipped only when bits 0-1 read 2, meaning modifier
            // is unchanged and nothing forces a rerun.
            if (comp.shouldExecute((changed and 3) != 2, changed and 1)) {
                val columnPolicy = ColumnJoins.a(nz.e, se.o, comp, 54)
                val hash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, modifier)
                val factory = ComposeUiNodeJoins.b
                // The node is created on the first composition (inserting) and reused after that.
                // Every startReusableNode here is matched by the endNode below.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, columnPolicy, ComposeUiNodeJoins.f)
                UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
                UpdaterJoins.v(comp, hash, ComposeUiNodeJoins.g)
                UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
                UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
                val title = StringResourceJoins.v(R.string.festa_list_empty_view_title, comp)
                val typography = LocalTypographyHolder.a
                TextJoins.c(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, (comp.consume(typography) as AppTypography).g, comp, 0, 0, 131070)
                // The spacer sits between the title and the description.
                xh4.e(comp, SizeJoins.d(androidx.compose.ui.Modifier.Companion, 12.0f))
                val description = StringResourceJoins.v(R.string.festa_list_empty_view_description, comp)
                val descriptionStyle = (comp.consume(typography) as AppTypography).A
                TextJoins.c(
                    description, null, (comp.consume(LocalColorsHolder.a) as AppColors).f, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, comp,
                    0, 0, 131066
                )
                comp.endNode()
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                // fb0 with kind 5 composes FestaEmptyView again with the same modifier and the
                // force bit set.
                scope.d = fb0(modifier, changed, 5)
            }
        }

        /**
         * A dialog button. Bit 2 of defaults (4) takes the current content colour, and bit 3 (8)
         * sets enabled to true. style has no default bit. Slots are onClick 1-3, style 4-6,
         * containerColor 7-9, enabled 10-12 and content 13-15.
         */
        @JvmStatic
        fun DialogActionButton(
            onClick: Function0<*>,
            style: ie?,
            containerColor: Long,
            enabled: Boolean,
            content: Function2<*, *, *>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(-1343580930)
            // onClick is always compared by instance. 0x10 marks style's slot same without
            // comparing it, so a new style alone does not re-run the body.
            val dirty = changed or (if (comp.changedInstance(onClick)) 4 else 2) or 0x10
            // containerColor is only compared when the 4 bit of defaults is clear. A defaulted
            // color always reports 128.
            val colorFlag = if ((defaults and 4) == 0 && comp.changed(containerColor)) 256 else 128
            val dirty1 = dirty or colorFlag
            val enabledDefault = defaults and 8
            // A defaulted enabled is marked static (0xc00) and not compared; otherwise it is
            // compared by equality.
            val dirty2 = if (enabledDefault != 0) {
                dirty1 or 0xc00
            } else {
                dirty1 or (if (comp.changed(enabled)) 2048 else 1024)
            }
            val buttonStyle: ie?
            var color = containerColor
            var isEnabled = enabled
            // 0x2493 covers bit 0 and the low bits of the five slots, and 9362 (0x2492) is all
            // five reading same with no force. content's slot only ever holds what the caller put
            // in changed.
            if (comp.shouldExecute((dirty2 and 0x2493) != 9362, dirty2 and 1)) {
                comp.startDefaults()
                var dirty3: Int
                // On a forced restart with valid defaults, the style passed in is used, which is
                // the one the restart lambda captured.
                if ((changed and 1) != 0 && !comp.defaultsInvalid) {
                    comp.skipToGroupEnd()
                    buttonStyle = style
                    // When passed values are kept, a defaulted color clears both the style and
                    // color slots (0x3f0, bits 4-9). Otherwise only style's slot (0x70) is
                    // cleared.
                    dirty3 = if ((defaults and 4) != 0) dirty2 and 0x3f0.inv() else dirty2 and 0x70.inv()
                } else {
                    // On a fresh composition the style is always PaddingJoins.J, whether or not a
                    // style was passed.
                    buttonStyle = PaddingJoins.J(comp)
                    dirty3 = dirty2 and 0x70.inv()
                    if ((defaults and 4) != 0) {
                        // The default colour is the current content colour. Color.value's bits are
                        // carried unchanged in the Long.
                        color = (comp.consume(LocalContentColorHolder.a) as Color).value.toLong()
                        dirty3 = dirty2 and 0x3f0.inv()
                    }
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                }
                comp.endDefaults()
                val companion = androidx.compose.ui.Modifier.Companion
                val unspecified = lz0.h
                // color is the second argument here, between two lz0.h values, and AppColors.G is
                // the fourth.
                val buttonColors = ButtonDefaultsJoins.a(unspecified, color, unspecified, (comp.consume(LocalColorsHolder.a) as AppColors).G, comp, 0)
                // buttonStyle is forced non-null. A null style kept from the caller throws here.
                lq1.e(
                    onClick, companion, isEnabled, zl0.Size40, buttonStyle!!.buttonShape, buttonColors, null,
                    comp.consume(androidx.compose.material3.LocalTextStyle) as androidx.compose.ui.text.TextStyle, content, null, null, buttonStyle.buttonPadding, comp,
                    (dirty3 and 0xe) or 0x30180c30 or ((dirty3 shr 3) and 0x380) or 0x6000000, 6
                )
            } else {
                // When skipped, the restart lambda gets the style, color and enabled that were
                // passed.
                comp.skipToGroupEnd()
                buttonStyle = style
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                // The lambda carries the resolved style, color and enabled. A forced restart with
                // valid defaults therefore reuses them instead of reading the theme again.
                scope.d = { c: ComposerImpl, _: Int -> DialogActionButton(onClick, buttonStyle, color, isEnabled, content, c, ChangedFlags.update(changed or 1), defaults) }
            }
        }

        /**
         * A confirm dialog on SlotAlertDialog. The confirm slot is a p81 button that calls
         * onConfirm and shows confirmLabel. The title and text slots are sc lambdas of kinds 5 and
         * 6 over title and message, and dismissing calls onDismiss. All five parameters are
         * compared here: lambdas by instance, strings by equality.
         */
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
            val comp = composer as ComposerImpl
            comp.startRestartGroup(481804248)
            val dirty = changed or (if (comp.changedInstance(onDismiss)) 4 else 2) or (if (comp.changedInstance(onConfirm)) 32 else 16) or
                (if (comp.changed(title)) 256 else 128) or (if (comp.changed(message)) 2048 else 1024) or
                (if (comp.changed(confirmLabel)) 16384 else 8192)
            // Uses the same five-slot test as DialogActionButton: any changed lambda or string
            // re-runs the body.
            if (comp.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                // defaults 460 (0x1cc, bits 2, 3, 6, 7 and 8) leaves modifier, dismissButton,
                // style, colors and properties to SlotAlertDialog, so no dismiss button is shown.
                // The flags pass onDismiss's slot, and 0x36030 marks confirm, title and text
                // static.
                SlotAlertDialog(
                    onDismiss, dw.Q(962822288, p81(onConfirm, confirmLabel, 0), comp), null, null,
                    dw.Q(-490644179, sc(title, 5), comp), dw.Q(456522764, sc(message, 6), comp), null, null, null, comp,
                    (dirty and 0xe) or 0x36030, 460
                )
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                // The restart lambda passes the same five arguments with the force bit set.
                scope.d = { c: ComposerImpl, _: Int -> ConfirmDialog(onDismiss, onConfirm, title, message, confirmLabel, c, ChangedFlags.update(changed or 1)) }
            }
        }

        /** The app's top bar (declared nowhere in the first commit; written as AuthComposeJoins.StyledLabel). */
        @JvmStatic
        fun StyledLabel(
            title: String, modifier: androidx.compose.ui.Modifier?, elevation: Float, colors: Any?, titleStyle: Any?, insets: Any?,
            navigationIcon: Function2<*, *, *>?, actions: Any?, centered: Boolean, composer: Composer, changed: Int, defaults: Int,
        ) = AuthComposeJoins.StyledLabel(title, modifier, elevation, colors, titleStyle, insets, navigationIcon, actions, centered, composer, changed, defaults)

        /**
         * A report form: an email field, the comment label, a comment box with its placeholder,
         * then a full-width submit button. Slots are onSubmit 1-3, onEmailChange 4-6,
         * onCommentChange 7-9, email 10-12, comment 13-15, submitEnabled 16-18 and modifier 19-21.
         * The three lambdas are compared by instance and the rest by equality.
         */
        @JvmStatic
        fun ReportForm(
            onSubmit: Function0<*>,
            onEmailChange: Function1<*, *>,
            onCommentChange: Function1<*, *>,
            email: String,
            comment: String,
            submitEnabled: Boolean,
            modifier: androidx.compose.ui.Modifier,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(-1653200019)
            val dirty = changed or (if (comp.changedInstance(onSubmit)) 4 else 2) or (if (comp.changedInstance(onEmailChange)) 32 else 16) or
                (if (comp.changedInstance(onCommentChange)) 256 else 128) or (if (comp.changed(email)) 2048 else 1024) or
                (if (comp.changed(comment)) 16384 else 8192) or (if (comp.changed(submitEnabled)) 131072 else 65536) or
                (if (comp.changed(modifier)) 1048576 else 524288)
            // 0x92493 against 599186 (0x92492) skips the body only when all seven slots read same
            // and bit 0 is clear.
            if (comp.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
                val fillMax = SizeJoins.c
                val formModifier = PaddingJoins.S(modifier.then(fillMax), 20.0f, 16.0f)
                val vertical = nz.c
                val alignment = se.n
                val columnPolicy = ColumnJoins.a(vertical, alignment, comp, 0)
                val hash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, formModifier)
                val factory = ComposeUiNodeJoins.b
                // This node is the outer column. It holds the scrolling column and the submit
                // button, and it is closed by the last endNode.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeJoins.f
                UpdaterJoins.B(comp, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodeJoins.e
                UpdaterJoins.B(comp, locals, setLocals)
                val setCompositeKeyHash = ComposeUiNodeJoins.g
                UpdaterJoins.v(comp, hash, setCompositeKeyHash)
                val setUpdate = ComposeUiNodeJoins.h
                UpdaterJoins.z(comp, setUpdate)
                val setModifier = ComposeUiNodeJoins.d
                UpdaterJoins.B(comp, materialized, setModifier)
                val companion = androidx.compose.ui.Modifier.Companion
                val padded = PaddingJoins.T(companion, 0.0f, 16.0f, 1)
                // The weight is the constant 1, so this check never reports and the clamp below
                // keeps the value at 1.
                if (!(1.0f > 0.0)) {
                    tw3.a("invalid weight; must be greater than zero")
                }
                // Weight 1 lets the scrolling column take the height left over after the submit
                // button.
                val scrollModifier = dw.k0(padded.then(rd4(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)), dw.R(comp), 14)
                val innerPolicy = ColumnJoins.a(vertical, alignment, comp, 0)
                val innerHash = comp.T.hashCode()
                val innerLocals = comp.currentCompositionLocalMap
                val innerMaterialized = ComposedModifierJoins.x(comp, scrollModifier)
                // This node is the scrolling column that holds the email field, the comment label
                // and the comment box.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, innerPolicy, setMeasurePolicy)
                UpdaterJoins.B(comp, innerLocals, setLocals)
                bb1.s(innerHash, comp, setCompositeKeyHash, comp, setUpdate)
                UpdaterJoins.B(comp, innerMaterialized, setModifier)
                // emailFlags is onEmailChange's slot, where 32 means a new instance. The
                // remembered o4 action is then rebuilt around it; otherwise the one stored earlier
                // is reused.
                val emailFlags = dirty and 0x70
                val emailChanged = emailFlags == 32
                var emailAction = comp.rememberedValue()
                // Every cache below treats ComposerEmpty.b as a slot that has not been filled yet.
                val empty = ComposerEmpty.b
                if (emailChanged || emailAction == empty) {
                    emailAction = o4(onEmailChange, 17)
                    comp.updateRememberedValue(emailAction)
                }
                val onEmailAction = emailAction as Function0<*>
                val emailLabel = StringResourceJoins.v(R.string.report_email_address_label, comp)
                val emailPlaceholder = StringResourceJoins.v(R.string.report_email_address_placeholder, comp)
                val defaultOptions = z84.e
                // email's slot (bits 10-12) moves right by 9 into bits 1-3, and onEmailChange's
                // slot stays in bits 4-6, matching the order of the first two arguments.
                BackgroundJoins.d(
                    email, onEmailChange, onEmailAction, null, false, null, emailLabel, emailPlaceholder, null, false,
                    z84.a(defaultOptions, 0, 6, 119), null, false, null, null, null, false, false, false, comp,
                    ((dirty shr 9) and 0xe) or emailFlags, 0, 523064
                )
                // A 32 gap comes after the email field and a 12 gap after the comment label.
                xh4.e(comp, SizeJoins.d(companion, 32.0f))
                val commentLabel = StringResourceJoins.v(R.string.report_comment_label, comp)
                val labelStyle = fj4.s(comp).D
                TextJoins.c(commentLabel, null, fj4.p(comp).d, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, comp, 0, 0, 131066)
                xh4.e(comp, SizeJoins.d(companion, 12.0f))
                val fullWidth = SizeJoins.c(companion, 1.0f)
                // The weight is again the constant 1, so the comment box takes the height left in
                // the scrolling column.
                if (!(1.0f > 0.0)) {
                    tw3.a("invalid weight; must be greater than zero")
                }
                val commentBoxModifier = fullWidth.then(rd4(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                val boxPolicy = BoxJoins.d(se.b, false)
                val boxHash = comp.T.hashCode()
                val boxLocals = comp.currentCompositionLocalMap
                val boxMaterialized = ComposedModifierJoins.x(comp, commentBoxModifier)
                // This node is the box that stacks the placeholder under the comment field.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, boxPolicy, setMeasurePolicy)
                UpdaterJoins.B(comp, boxLocals, setLocals)
                bb1.s(boxHash, comp, setCompositeKeyHash, comp, setUpdate)
                UpdaterJoins.B(comp, boxMaterialized, setModifier)
                // The placeholder text sits in the same box as the field and is drawn only while
                // comment is empty.
                if (comment.length == 0) {
                    // Each branch opens a replace group with its own key, so switching between
                    // empty and filled text swaps the placeholder's slots in and out without
                    // misreading them.
                    comp.startReplaceGroup(-1546525639)
                    val placeholder = StringResourceJoins.v(R.string.report_comment_placeholder, comp)
                    val placeholderStyle = fj4.s(comp).o
                    val placeholderColor = fj4.p(comp).e0
                    TextJoins.c(placeholder, null, placeholderColor, 0L, 0L, null, 0L, 0, false, 0, 0, placeholderStyle, comp, 0, 0, 131066)
                } else {
                    comp.startReplaceGroup(-1549791613)
                }
                comp.endReplaceGroup()
                // The comment text uses the placeholder's style (fj4.s(comp).o), recoloured with
                // fj4.p(comp).d.
                val commentStyle = androidx.compose.ui.text.TextStyle.a(fj4.s(comp).o, fj4.p(comp).d, 0L, null, null, 0L, null, null, 0L, null, null, 0, 16777214)
                val commentOptions = z84.a(defaultOptions, 0, 7, 119)
                val submitFlags = dirty and 0xe
                // The done action is rebuilt when onSubmit's slot reads 4, when submitEnabled's
                // slot reads 131072, or when the slot is empty.
                val doneChanged = (if (submitFlags == 4) 1 else 0) or (if ((dirty and 0x70000) == 131072) 1 else 0)
                var doneAction = comp.rememberedValue()
                if (doneChanged != 0 || doneAction == empty) {
                    // p4 of kind 4 holds both onSubmit and submitEnabled, which is why a change in
                    // either rebuilds it.
                    doneAction = p4(4, onSubmit, submitEnabled)
                    comp.updateRememberedValue(doneAction)
                }
                val onDone = doneAction as Function1<*, *>
                // comment's slot (bits 13-15) moves right by 12 into bits 1-3, and
                // onCommentChange's slot (bits 7-9) moves right by 3 into bits 4-6. 0x180 marks
                // the third argument, fillMax, static.
                md0.b(
                    comment, onCommentChange, fillMax, false, commentStyle, commentOptions, v84(onDone, null, 62), false, 0, 0,
                    null, null, null, x08(fj4.p(comp).M), null, comp,
                    ((dirty shr 12) and 0xe) or 0x180 or ((dirty shr 3) and 0x70), 0, 48920
                )
                // These two endNode calls close the comment box and the scrolling column. The
                // outer column stays open for the button and is closed after it.
                comp.endNode()
                comp.endNode()
                val submitLabel = StringResourceJoins.v(R.string.report_submit_action, comp)
                val buttonSize = zl0.Size48
                // onSubmit's slot is passed as is, and 0x180 and 0x6000 mark the modifier and
                // buttonSize static. submitEnabled's slot (bits 16-18) moves right by 6 into bits
                // 10-12, the fourth argument.
                lq1.k(
                    onSubmit, submitLabel, SizeJoins.c(companion, 1.0f), submitEnabled, buttonSize, null, null, null, null, comp,
                    submitFlags or 0x6180 or ((dirty shr 6) and 0x1c00), 0, 4064
                )
                comp.endNode()
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.d = jn2(onSubmit, onEmailChange, onCommentChange, email, comment, submitEnabled, modifier, changed)
            }
        }

        // The home's highlight carousel (moved from ScreenComponents.kt as they stand).
        @JvmStatic
        fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape?): androidx.compose.ui.Modifier {
            // clip and withGraphicsLayer differ only in the shape and in bit 2048 of the mask
            // passed to qy3.s0.
            return qy3.s0(modifier, 0.0f, 0.0f, shape, 518143)
        }

        /**
         * ComposedModifierJoins.m receives modifier, ey3.a and an sf1 of kind 2 holding key and
         * callback. BannerCardItem passes its remembered impression action as callback and its
         * card key as key.
         */
        @JvmStatic
        fun visibilityTracked(modifier: androidx.compose.ui.Modifier, key: Any, callback: Function0<*>): androidx.compose.ui.Modifier {
            val factory = sf1(2, key, callback)
            return ComposedModifierJoins.m(modifier, ey3.a, factory)
        }

        /**
         * One banner card: a clipped, clickable box with 16 rounded corners and a size derived
         * from screen width. It shows the mobile image filling the box and, over it, a column with
         * the title and subtitle in shadowed text. Slots are onClick 1-3, onImpression 4-6, item
         * 7-9 and key 10-12, all compared by instance.
         */
        @JvmStatic
        fun BannerCardItem(
            onClick: Function1<*, *>,
            onImpression: Function0<*>,
            item: BannerItem,
            key: Any,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(-1687962820)
            val dirty = changed or (if (comp.changedInstance(onClick)) 4 else 2) or (if (comp.changedInstance(onImpression)) 32 else 16) or
                (if (comp.changedInstance(item)) 256 else 128) or (if (comp.changedInstance(key)) 2048 else 1024)
            // 0x493 against 1170 (0x492) skips the body only when all four slots read same and bit
            // 0 is clear.
            if (comp.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                comp.startDefaults()
                // There are no defaults to resolve. The group is still opened, and on a forced
                // restart with valid defaults it is skipped.
                if ((changed and 1) != 0 && !comp.defaultsInvalid) {
                    comp.skipToGroupEnd()
                }
                comp.endDefaults()
                val blurRadius = (comp.consume(f61.h) as androidx.compose.ui.unit.Density).e0(1.0f)
                val shadowColor = fj4.p(comp).f
                var cachedShadow = comp.rememberedValue()
                val empty = ComposerEmpty.b
                // Built only when the slot is empty, so the shadow keeps the first blurRadius and
                // shadowColor seen.
                if (cachedShadow == empty) {
                    // The Long holds the raw bits of 0f in its high 32 bits and blurRadius in its
                    // low 32. uq7 receives it along with blurRadius and shadowColor.
                    cachedShadow = uq7(
                        blurRadius,
                        shadowColor,
                        (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(blurRadius).toLong() and 0xffffffffL)
                    )
                    comp.updateRememberedValue(cachedShadow)
                }
                val textShadow = cachedShadow as androidx.compose.ui.graphics.Shadow
                val screenWidthDp = (comp.consume(androidx.compose.ui.platform.LocalConfiguration) as Configuration).screenWidthDp
                // Width scales from a 375 dp screen, with a floor of 220. 411 dp gives 411 * 220 /
                // 375 = 241 after integer division. 360 dp gives 211, which is raised to 220.
                val scaledWidth = screenWidthDp * 220 / 375
                val cardWidth = (if (scaledWidth < 220) 220 else scaledWidth).toFloat()
                // Height uses the same scaling with a floor of 280. 411 dp gives 306. 360 dp gives
                // 268, which is raised to 280.
                val scaledHeight = screenWidthDp * 280 / 375
                val cardHeight = (if (scaledHeight >= 280) scaledHeight else 280).toFloat()
                // The same 16 rounded shape clips the card and is given to the image.
                val shape = RoundedCornerShapeJoins.a(16.0f)
                val sized = SizeJoins.d(SizeJoins.p(androidx.compose.ui.Modifier.Companion, cardWidth), cardHeight)
                // invalid is true when onImpression's slot reads 32 (a new instance). vf0 of kind
                // 18 is then rebuilt around it; otherwise the stored one is reused.
                val invalid = (dirty and 0x70) == 32
                var impression = comp.rememberedValue()
                if (invalid || impression == empty) {
                    impression = vf0(18, onImpression)
                    comp.updateRememberedValue(impression)
                }
                // visibilityTracked is applied before clip and uses the card's key, so the
                // impression action is tied to that key.
                val clipped = clip(visibilityTracked(sized, key, impression as Function0<*>), shape)
                var lastClick = comp.rememberedValue()
                // The ThrottleTimer is created once per card and kept across recompositions. The
                // same timer, with onClick and item, goes into the a5 click handler each time.
                if (lastClick == empty) {
                    lastClick = ThrottleTimer(0L)
                    comp.updateRememberedValue(lastClick)
                }
                val lastClickState = lastClick as ThrottleTimer
                val cachedSource = comp.rememberedValue()
                // The remembered interaction source is used when present; otherwise mh1.i supplies
                // one.
                val interactionSource = (if (cachedSource == empty) mh1.i(comp) else cachedSource) as androidx.compose.foundation.interaction.MutableInteractionSource
                ui7.r(comp, 377071485, false, 843466016)
                val clickable = ClickableJoins.b(clipped, interactionSource, RippleJoins.a(0.0f, 6, true), true, null, a5(lastClickState, onClick, item, 6), 24)
                comp.endReplaceGroup()
                val boxPolicy = BoxJoins.d(se.b, false)
                val hash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, clickable)
                val factory = ComposeUiNodeJoins.b
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeJoins.f
                UpdaterJoins.B(comp, boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodeJoins.e
                UpdaterJoins.B(comp, locals, setLocals)
                val setCompositeKeyHash = ComposeUiNodeJoins.g
                UpdaterJoins.v(comp, hash, setCompositeKeyHash)
                val setUpdate = ComposeUiNodeJoins.h
                UpdaterJoins.z(comp, setUpdate)
                val setModifier = ComposeUiNodeJoins.d
                UpdaterJoins.B(comp, materialized, setModifier)
                val mobileImage = item.mobileImage
                val fillMax = SizeJoins.c
                zt9.a(mobileImage, fillMax, null, shape, fj4.p(comp).e0, null, null, null, false, comp, 48, 996)
                val textModifier = PaddingJoins.S(fillMax, 20.0f, 30.0f)
                // The text column sits inside PaddingJoins.S with 20 and 30 over the image, under
                // the box's se.b alignment.
                val columnPolicy = ColumnJoins.a(lz(8.0f, true, dd(1)), se.n, comp, 6)
                val columnHash = comp.T.hashCode()
                val columnLocals = comp.currentCompositionLocalMap
                val columnMaterialized = ComposedModifierJoins.x(comp, textModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, columnPolicy, setMeasurePolicy)
                UpdaterJoins.B(comp, columnLocals, setLocals)
                bb1.s(columnHash, comp, setCompositeKeyHash, comp, setUpdate)
                UpdaterJoins.B(comp, columnMaterialized, setModifier)
                val title = item.title
                // The title and subtitle both take a tg4.L base style, then add the remembered
                // textShadow and kl4.a through the same 14671871 mask.
                val baseTitleStyle = tg4.L(fj4.s(comp).j, comp)
                val lineBreak = kl4.a
                val titleStyle = androidx.compose.ui.text.TextStyle.a(baseTitleStyle, 0L, 0L, null, null, 0L, textShadow, null, 0L, null, null, lineBreak, 14671871)
                val textColor = fj4.p(comp).a
                TextJoins.c(title, null, textColor, 0L, 0L, TextAlign.Start, 0L, 2, false, 2, 0, titleStyle, comp, 0, 24960, 109562)
                val subtitle = item.subtitle
                // A null subtitle still goes through TextJoins.c as an empty string rather than skipping
                // the call.
                val subtitleText = subtitle ?: ""
                val subtitleStyle = androidx.compose.ui.text.TextStyle.a(
                    tg4.L(fj4.s(comp).G, comp), 0L, 0L, null, null, 0L, textShadow, null, 0L, null, null, lineBreak, 14671871
                )
                // The subtitle uses the same colour and the same TextJoins.c settings as the
                // title; only the text and base style differ.
                TextJoins.c(subtitleText, null, fj4.p(comp).a, 0L, 0L, TextAlign.Start, 0L, 2, false, 2, 0, subtitleStyle, comp, 0, 24960, 109562)
                comp.endNode()
                comp.endNode()
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                // vv8 of kind 14 recomposes the card with the same four arguments;
                // BannerCarousel's restart uses kind 13.
                scope.d = vv8(onClick, onImpression, item, key, changed, 14)
            }
        }

        /**
         * The home's highlight row: one BannerCardItem for each banner in section, in list order,
         * then a MoreButtonCard. Slots are onBannerClick 1-3, onBannerImpression 4-6 and
         * onMoreClick 7-9, compared by instance, and section 10-12, compared by equality.
         */
        @JvmStatic
        fun BannerCarousel(
            onBannerClick: Function2<Any?, Any?, Any?>,
            onBannerImpression: Function2<*, *, *>,
            onMoreClick: Function0<*>,
            section: BannerSection,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(356616593)
            val dirty = changed or (if (comp.changedInstance(onBannerClick)) 4 else 2) or (if (comp.changedInstance(onBannerImpression)) 32 else 16) or
                (if (comp.changedInstance(onMoreClick)) 256 else 128) or (if (comp.changed(section)) 2048 else 1024)
            // Uses the same four-slot skip test as BannerCardItem.
            if (comp.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val rowModifier = PaddingJoins.T(dw.W(SizeJoins.c(androidx.compose.ui.Modifier.Companion, 1.0f), dw.R(comp), true, false), 20.0f, 0.0f, 2)
                val arrangement = lz(8.0f, true, dd(1))
                val rowPolicy = RowJoins.a(arrangement, se.k, comp, 6)
                val hash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, rowModifier)
                val factory = ComposeUiNodeJoins.b
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, rowPolicy, ComposeUiNodeJoins.f)
                UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
                UpdaterJoins.v(comp, hash, ComposeUiNodeJoins.g)
                UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
                UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
                // This replace group wraps the whole loop, so a change in the number of banners
                // does not disturb the slots of the more card after it.
                comp.startReplaceGroup(809827122)
                val iterator = section.banners.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    val nextIndex = index + 1
                    // index becomes negative only after wrapping past Int.MAX_VALUE; then cz0.n is
                    // called and the loop throws.
                    if (index < 0) {
                        cz0.n()
                        throw NullPointerException()
                    }
                    val item = element as BannerItem
                    // A movable group keyed by the banner's id keeps each card's remembered values
                    // with its banner when banners are reordered, added or removed.
                    comp.startMovableGroup(339811842, item.id)
                    // The click lambda is rebuilt when onBannerClick's slot reads 4, when
                    // comp.changed(index) is true, or when the slot is empty.
                    val clickChanged = ((dirty and 0xe) == 4) or comp.changed(index)
                    var click = comp.rememberedValue()
                    val empty = ComposerEmpty.b
                    if (clickChanged || click == empty) {
                        // ye4 of kind 1 holds onBannerClick together with this card's index.
                        click = ye4(onBannerClick, index, 1)
                        comp.updateRememberedValue(click)
                    }
                    val clickHandler = click as Function1<*, *>
                    // The impression action is rebuilt when onBannerImpression's slot reads 32 or
                    // when item is not the instance stored last time.
                    val impressionChanged = ((dirty and 0x70) == 32) or comp.changedInstance(item)
                    var impression = comp.rememberedValue()
                    if (impressionChanged || impression == empty) {
                        // ar3 of kind 9 holds onBannerImpression and this banner's item.
                        impression = ar3(9, onBannerImpression, item)
                        comp.updateRememberedValue(impression)
                    }
                    val impressionHandler = impression as Function0<*>
                    val sectionType = CurationSectionType.HIGHLIGHT_CAROUSEL
                    val id = item.id
                    // Key is the string of HIGHLIGHT_CAROUSEL, an underscore, then the item id.
                    // This is separate from the V group keyed by the id alone.
                    BannerCardItem(clickHandler, impressionHandler, item, sectionType.toString() + "_" + id, comp, 0)
                    comp.endReplaceGroup()
                    index = nextIndex
                }
                comp.endReplaceGroup()
                // (dirty shr 6) and 0xe moves onMoreClick's slot (bits 7-9) into MoreButtonCard's
                // first slot.
                MoreButtonCard(onMoreClick, comp, (dirty shr 6) and 0xe)
                comp.endNode()
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                // vv8 of kind 13 recomposes the carousel with the same four arguments and the
                // force bit set.
                scope.d = vv8(onBannerClick, onBannerImpression, onMoreClick, section, changed, 13)
            }
        }

        /**
         * A trailing card 100 wide and as tall as the banner cards. It holds an AppColors.I box of
         * size 55 with the arrow icon, an 8 gap, then the more label in AppColors.d. Clicks go
         * through a remembered ThrottleTimer and z4 of kind 12.
         */
        @JvmStatic
        fun MoreButtonCard(onClick: Function0<*>, composer: Composer, changed: Int) {
            val comp = composer as ComposerImpl
            comp.startRestartGroup(-219191884)
            // onClick is compared only when the caller left its slot uncertain (bits 1-2 clear),
            // giving 4 for a new instance and 2 for the same one.
            val dirty = if ((changed and 6) == 0) {
                (if (comp.changedInstance(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            // The body is skipped only when onClick's slot reads same and bit 0 is clear.
            if (comp.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                // Same height rule as BannerCardItem: screen width times 280 / 375, floored at
                // 280. This keeps the card level with the banners before it.
                val scaledHeight = (comp.consume(androidx.compose.ui.platform.LocalConfiguration) as Configuration).screenWidthDp * 280 / 375
                val cardHeight = (if (scaledHeight >= 280) scaledHeight else 280).toFloat()
                val companion = androidx.compose.ui.Modifier.Companion
                val cardModifier = clip(SizeJoins.d(SizeJoins.p(companion, 100.0f), cardHeight), RoundedCornerShapeJoins.a(16.0f))
                var lastClick = comp.rememberedValue()
                val empty = ComposerEmpty.b
                if (lastClick == empty) {
                    // The timer is created once and kept, so every click on this card is checked
                    // against the same timer.
                    lastClick = ThrottleTimer(0L)
                    comp.updateRememberedValue(lastClick)
                }
                val lastClickState = lastClick as ThrottleTimer
                val cachedSource = comp.rememberedValue()
                val interactionSource = (if (cachedSource == empty) mh1.i(comp) else cachedSource) as androidx.compose.foundation.interaction.MutableInteractionSource
                ui7.r(comp, 377071485, false, 843466016)
                val clickable = ClickableJoins.b(cardModifier, interactionSource, RippleJoins.a(0.0f, 6, true), true, null, z4(lastClickState, onClick, 12), 24)
                comp.endReplaceGroup()
                val alignment = se.o
                val columnPolicy = ColumnJoins.a(nz.e, alignment, comp, 54)
                val hash = comp.T.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ComposedModifierJoins.x(comp, clickable)
                val factory = ComposeUiNodeJoins.b
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeJoins.f
                UpdaterJoins.B(comp, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodeJoins.e
                UpdaterJoins.B(comp, locals, setLocals)
                val setCompositeKeyHash = ComposeUiNodeJoins.g
                UpdaterJoins.v(comp, hash, setCompositeKeyHash)
                val setUpdate = ComposeUiNodeJoins.h
                UpdaterJoins.z(comp, setUpdate)
                val setModifier = ComposeUiNodeJoins.d
                UpdaterJoins.B(comp, materialized, setModifier)
                val colors = LocalColorsHolder.a
                val circleModifier = SizeJoins.l(BackgroundJoins.q(companion, (comp.consume(colors) as AppColors).I, RoundedCornerShapeJoins.a), 55.0f)
                val boxPolicy = BoxJoins.d(se.f, false)
                val boxHash = comp.T.hashCode()
                val boxLocals = comp.currentCompositionLocalMap
                val boxMaterialized = ComposedModifierJoins.x(comp, circleModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                UpdaterJoins.B(comp, boxPolicy, setMeasurePolicy)
                UpdaterJoins.B(comp, boxLocals, setLocals)
                bb1.s(boxHash, comp, setCompositeKeyHash, comp, setUpdate)
                UpdaterJoins.B(comp, boxMaterialized, setModifier)
                ix.a(R.drawable.ic_arrow_24, null, 0L, comp, 0, 14)
                comp.endNode()
                xh4.e(comp, SizeJoins.d(companion, 8.0f))
                val label = StringResourceJoins.v(R.string.home_magazine_more_btn, comp)
                val labelStyle = (comp.consume(LocalTypographyHolder.a) as AppTypography).A
                TextJoins.c(label, null, (comp.consume(colors) as AppColors).d, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, comp, 0, 0, 131066)
                comp.endNode()
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                // lj2 with kind 2 holds changed and onClick for the restart.
                scope.d = lj2(changed, 2, onClick)
            }
        }
    }
}

/** The dialogs' colors (DialogJoins.kt) and content (ComposeBodyLambda's body 1, moved to ComposeBodyLambdaScreens.java). */
typealias fe = DialogButtonStyle
/**
 * SlotAlertDialog builds an ad of kind 1 holding, in this order, the resolved modifier, colors,
 * style, title, text, dismiss and confirm slots.
 */
typealias ad = ComposeBodyLambdaScreens

/**
 * ConfirmDialog's confirm button (kind 0): the label on a DialogActionButton that calls onConfirm; the label is a
 * text, or its own text content (a DialogContentLambda label).
 */
class p81(@JvmField val onConfirm: Function0<*>, @JvmField val label: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Draws a DialogActionButton that calls onConfirm, with defaults 0xe (style, color and enabled
     * all defaulted). The button is therefore always enabled and takes the current content colour.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val comp = composer as ComposerImpl
        // The body is skipped only when changed's low two bits read 2, meaning unchanged and not
        // forced.
        if (comp.shouldExecute(((changed as Int) and 3) != 2, changed and 1)) {
            // A label that is already a composable lambda is used as is. Anything else is cast to
            // String? and shown through sc of kind 5, and a label of any other type throws
            // ClassCastException.
            val content = label as? Function2<*, *, *> ?: sc(label as String?, 5)
            ScreenComponents.DialogActionButton(onConfirm, null, 0L, true, dw.Q(-1021546387, content, comp), comp, 0, 0xe)
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }
}

/** A dialog's text slot: kind 5 the title (or a button's label), kind 6 the message; a null text shows nothing. */
class sc(@JvmField val text: String?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val comp = composer as ComposerImpl
        if (comp.shouldExecute(((changed as Int) and 3) != 2, changed and 1)) {
            // A null text emits no Text at all, so the slot stays empty.
            if (text != null) {
                // The mask 262142 sets every bit but bit 0, so every argument except the text
                // takes its default.
                TextComposables.Text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142)
            }
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }
}

/** The design system's button sizes under their R8 name. */
typealias zl0 = ButtonSize

/** Restart blocks composing a view again with the same modifier: FestaEmptyView's (kind 5), StoragePolicyDescription's (6). */
class fb0(@JvmField val modifier: androidx.compose.ui.Modifier, @JvmField val changed: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Kind 6 composes StoragePolicyDescription. Any other kind, including 5, composes
        // FestaEmptyView, in both cases with the force bit set.
        when (kind) {
            6 -> NotificationScreens.StoragePolicyDescription(modifier, composer as ComposerImpl, ChangedFlags.update(changed or 1))
            else -> ScreenComponents.FestaEmptyView(modifier, composer as ComposerImpl, ChangedFlags.update(changed or 1))
        }
        return Unit
    }
}
