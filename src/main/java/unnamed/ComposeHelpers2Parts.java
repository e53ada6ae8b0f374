/*
 * Builds a layered text button and a title bar with Compose. LabeledStatusText fills in defaulted
 * arguments, picks a text style from the size variant and the weight, and hands StatusIconRow
 * values built from the label and the resolved variant. StatusIconRow reorders its change flags
 * into StatusIconButton's parameter order. StatusIconButton emits a clickable Box that holds a Row
 * of an optional leading part, the content and an optional trailing part. Each composable here
 * opens a restart group, folds per-parameter change bits into a dirty mask, runs or skips its
 * body, and registers a recompose lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.material3.TextKt;
import com.bridero.kint5.R;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Moved out of ComposeHelpers2.java (R8-merged; the rest stays there, out of the build): the memo editor's title bar;
 * the app's text button (LabeledStatusText over StatusIconRow and StatusIconButton), the invitation screen's skip.
 */
public final class ComposeHelpers2Parts {
    /**
     * The class holds only static composables, and the private constructor keeps it from being
     * instantiated elsewhere.
     */
    private ComposeHelpers2Parts() {
    }

    /**
     * Hands ny4.f the title from the trip_memo_screen_title resource, two values built with dw.Q
     * (one from showMemo, one from editing, editMemo and saveEnabled), and elevated. Unlike the
     * other functions here, it asks the composer about every parameter, whatever the caller's
     * changed bits already say.
     */
    public static final void MemoScreenTitleBar(boolean editing, boolean elevated, boolean saveEnabled,
            Function0 showMemo, Function0 editMemo, Composer composer, int changed) {
        // getClass() works as a null check, so a null showMemo or editMemo throws
        // NullPointerException before any group is opened.
        showMemo.getClass();
        editMemo.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-775989353);
        // Each parameter owns a 3-bit slot starting at bit 1: editing uses bits 1-3, elevated bits
        // 4-6, and so on. 'changed ? 4 : 2' writes Different or Same into that slot. For example,
        // with changed 0 and nothing changed, dirty = 2|16|128|1024|8192 = 9362.
        int dirty = changed | (composerImpl.changed(editing) ? 4 : 2) | (composerImpl.changed(elevated) ? 32 : 16)
                | (composerImpl.changed(saveEnabled) ? 256 : 128) | (composerImpl.changedInstance(showMemo) ? 2048 : 1024)
                | (composerImpl.changedInstance(editMemo) ? 16384 : 8192);
        // Mask 0x2493 keeps bit 0 (forced run) and the Same bit of each of the five slots. The
        // value equals 9362 only when bit 0 is clear and all five slots read Same; the condition
        // is then false and the body may be skipped.
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 0x2493) != 9362)) {
            CompositionKeyType composerKey = CompositionKeyHolder.a;
            // dirty << 21 moves elevated's slot (bits 4-6) to bits 25-27, which is the ninth
            // argument's slot, where elevated is passed. 0xd80000 sets bits 19-20 and 22-23, which
            // marks the seventh and eighth arguments (the two dw.Q values) as static (0b011).
            ny4.f(StringResourceJoins.v(R.string.trip_memo_screen_title, composerImpl), null, 0.0F, null, null, null,
                    dw.Q(256253289, new iw2(showMemo, 5, (byte) 0), composerImpl),
                    dw.Q(1378807456, new h25(editing, editMemo, saveEnabled), composerImpl), elevated, composerImpl,
                    dirty << 21 & 0xe000000 | 0xd80000, 62);
        } else {
            // When the body is skipped, the title bar emitted earlier stays as it is.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise, the lambda
        // keeps the original arguments and the caller's changed value, not dirty, for a later
        // rerun.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new i25(editing, elevated, saveEnabled, showMemo, editMemo, changed));
        }
    }

    /**
     * The caller's modifier, background, clip and click handling go on an outer Box. An inner Row,
     * whose minimum height comes from the variant, holds leading, content and trailing. The
     * changed value carries ten slots (onClick through trailing), and contentPadding is the first
     * slot of changed1.
     */
    public static final void StatusIconButton(Function0 onClick, Modifier modifier, boolean enabled, ButtonVariant variant,
            Shape shape, ButtonColors colors, TextStyle textStyle, ComposableLambda content, Function2 leading, Function2 trailing,
            PaddingValues contentPadding, Composer composer, int changed, int changed1) {
        // The getClass() calls require onClick, modifier, variant, shape, colors, textStyle and
        // contentPadding to be non-null. content, leading and trailing are not checked, and
        // leading and trailing may be null.
        onClick.getClass();
        modifier.getClass();
        variant.getClass();
        shape.getClass();
        colors.getClass();
        // Both content colors are read before composition starts. enabled later picks one of them
        // for the content-color local.
        long disabledContentColor = colors.disabledContentColor;
        long contentColor = colors.contentColor;
        textStyle.getClass();
        contentPadding.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2138364436);
        int dirty;
        // When the caller already set bits 1-2 of a slot, that verdict is kept and the composer is
        // not asked. Only an uncertain (0) slot triggers changed or changedInstance. The same test
        // repeats for each slot below.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Only the variant's ordinal is compared for change tracking.
            dirty |= composerImpl.changed(variant.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(shape) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(colors) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(textStyle) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(leading) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(trailing) ? 536870912 : 268435456;
        }
        // contentPadding is the eleventh parameter, so its flags live in bits 1-3 of changed1.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composerImpl.changed(contentPadding) ? 4 : 2) : changed1;
        // The body can be skipped only when three things hold: bit 0 is clear, all ten slots read
        // Same, and contentPadding reads Same (dirty1 & 3 == 2). 0x12492493 masks bit 0 plus each
        // slot's Same bit, and 306783378 is that pattern without bit 0.
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            CompositionKeyType composerKey = CompositionKeyHolder.a;
            PaddingValues defaultPadding = AppButtonDefaults.contentPadding;
            // The variant ordinal sets the minimum height: 0 gives 40, 1 gives 38 and 2 gives 34.
            int ordinal = variant.ordinal();
            float minHeight;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        j.c();
                        return;
                    }
                    ShapeToken shapeToken = ComponentTokens.shape;
                    minHeight = 34.0F;
                } else {
                    ShapeToken shapeToken = ComponentTokens.shape;
                    minHeight = 38.0F;
                }
            } else {
                ShapeToken shapeToken = ComponentTokens.shape;
                minHeight = 40.0F;
            }
            // The spacing follows the same ordinal: 0 takes largeSpacing, 1 mediumSpacing and 2
            // smallSpacing.
            int spacingOrdinal = variant.ordinal();
            float spacing;
            if (spacingOrdinal != 0) {
                if (spacingOrdinal != 1) {
                    if (spacingOrdinal != 2) {
                        j.c();
                        return;
                    }
                    spacing = ComponentTokens.smallSpacing;
                } else {
                    spacing = ComponentTokens.mediumSpacing;
                }
            } else {
                spacing = ComponentTokens.largeSpacing;
            }
            // The caller's modifier gets a background in containerColor or disabledContainerColor,
            // chosen by enabled, drawn in shape. It is then clipped to that same shape, and the
            // click modifier is added after the clip.
            Modifier clipped = ClipModifiers.clip(BackgroundJoins.q(modifier, enabled ? colors.containerColor : colors.disabledContainerColor, shape),
                    shape);
            Shape rippleKey = n07.a;
            // A ThrottleTimer starting at 0 is stored on first composition and read back on later
            // ones. Every click lambda built for this call site therefore gets the same instance.
            Object rememberedClickTime = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = ComposerEmpty.b;
            if (rememberedClickTime == empty) {
                rememberedClickTime = new ThrottleTimer(0L);
                composerImpl.updateRememberedValue(rememberedClickTime);
            }
            ThrottleTimer lastClickTime = (ThrottleTimer) rememberedClickTime;
            Object rememberedSource = composerImpl.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? mh1.i(composerImpl) : rememberedSource);
            MyPageJoinsKt.r(ui7.INSTANCE, composerImpl, 377071485, false, 843466016);
            // The click lambda pairs lastClickTime with onClick. enabled, the interaction source
            // and the ripple from RippleJoins.a go to ClickableJoins.b along with it.
            Modifier clickable = ClickableJoins.b(clipped, interactionSource, RippleJoins.a(0.0F, 6, true), enabled, null,
                    new su7(lastClickTime, onClick, 3), 24);
            composerImpl.endReplaceGroup();
            te.Companion.getClass();
            MeasurePolicy boxPolicy = BoxJoins.d(se.f, false);
            // The composer's key hash is folded from long to int and written to the Box node below
            // through setKeyHash.
            int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierJoins.x(composerImpl, clickable);
            s41.Companion.getClass();
            Function0 constructor = ComposeUiNodeJoins.b;
            // Emits the Box node: createNode runs on first insertion, and useNode reuses the
            // existing node on recomposition. Measure policy, composition locals, key hash and
            // modifier are then written in that order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeJoins.f;
            UpdaterJoins.B(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNodeJoins.e;
            UpdaterJoins.B(composerImpl, localMap, setLocalMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNodeJoins.g;
            UpdaterJoins.v(composerImpl, keyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNodeJoins.h;
            UpdaterJoins.z(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNodeJoins.d;
            UpdaterJoins.B(composerImpl, boxModifier, setModifier);
            // The Row does not get the caller's modifier. It starts from Modifier.Companion, takes
            // minHeight through MyPageJoinsKt.b, and then contentPadding.
            Modifier rowModifier = PaddingJoins.Q(MyPageJoinsKt.b(SizeJoins.INSTANCE, Modifier.Companion, 0.0F, minHeight, 1), contentPadding);
            MeasurePolicy rowPolicy = RowJoins.a(new lz(spacing, true, new dd(1)), se.l, composerImpl, 48);
            int rowHashCode = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierJoins.x(composerImpl, rowModifier);
            // The Row node uses the same constructor and setters. It becomes a child of the Box
            // because the Box's endNode comes only at the end.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJoins.B(composerImpl, rowPolicy, setMeasurePolicy);
            UpdaterJoins.B(composerImpl, rowLocalMap, setLocalMap);
            bb1.s(rowHashCode, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJoins.B(composerImpl, rowMaterialized, setModifier);
            // Separate replace-group keys for an absent and a present leading part keep the slot
            // table from reusing one case's slots for the other when leading switches between null
            // and non-null. trailing does the same below.
            if (leading == null) {
                composerImpl.startReplaceGroup(1734514382);
            } else {
                composerImpl.startReplaceGroup(1734514383);
                // leading is composed with the enabled or disabled content color provided under
                // LocalContentColorHolder.a.
                iw1.e(ui7.i(enabled ? contentColor : disabledContentColor, LocalContentColorHolder.a), leading, composerImpl, 8);
            }
            composerImpl.endReplaceGroup();
            // content receives LocalTextStyle set to textStyle as well as the same color choice.
            // leading and trailing receive only the color.
            ProvidedValue providedStyle = TextKt.getLocalTextStyle().provides(textStyle);
            ProvidableCompositionLocal localContentColor = LocalContentColorHolder.a;
            iw1.f(new ProvidedValue[]{providedStyle, ui7.i(enabled ? contentColor : disabledContentColor, localContentColor)},
                    dw.Q(1276287638, new le(content, 11), composerImpl), composerImpl, 56);
            if (trailing == null) {
                composerImpl.startReplaceGroup(1734816942);
            } else {
                composerImpl.startReplaceGroup(1734816943);
                iw1.e(ui7.i(enabled ? contentColor : disabledContentColor, localContentColor), trailing, composerImpl,
                        8);
            }
            composerImpl.endReplaceGroup();
            // The two endNode calls close the Row and then the Box, matching the two
            // startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new he8(onClick, modifier, enabled, variant, shape, colors, textStyle, content, leading,
                    trailing, contentPadding, changed, changed1));
        }
    }

    /**
     * Forwards to StatusIconButton after reordering the flags. textWeight is only change-tracked
     * and is not forwarded. Only onClick is null-checked here. A null variant or textWeight is
     * tracked as ordinal -1.
     */
    public static final void StatusIconRow(Function0 onClick, ComposableLambda content, Modifier modifier, boolean enabled,
            ButtonVariant variant, TextWeight textWeight, Function2 leading, Function2 trailing, Shape shape,
            ButtonColors colors, TextStyle textStyle, PaddingValues contentPadding, Composer composer, int changed, int changed1) {
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1601385861);
        int unchangedLow = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unchangedHigh = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        int noOrdinal = -1;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(variant == null ? -1 : variant.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(textWeight != null ? textWeight.ordinal() : noOrdinal) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(leading) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(trailing) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changed(shape) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changed(colors) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(textStyle) ? 4 : unchangedLow);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(contentPadding) ? 32 : unchangedHigh;
        }
        // The body can be skipped only when bit 0 is clear, all ten slots read Same, and dirty1 &
        // 0x13 equals 18, meaning textStyle (bit 1) and contentPadding (bit 4) are both Same.
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            composerImpl.startDefaults();
            // With a forced run and valid defaults, the empty defaults group is jumped over
            // instead of entered.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            CompositionKeyType composerKey = CompositionKeyHolder.a;
            int shiftedRight3 = dirty >> 3;
            int shiftedRight12 = dirty >> 12;
            int shiftedLeft6 = dirty << 6;
            // Moves each slot to its position in StatusIconButton: onClick stays at bits 1-3.
            // modifier, enabled and variant drop one slot (>>3). shape (25-27) and colors (28-30)
            // drop to 13-15 and 16-18 (>>12). content rises from 4-6 to 22-24 (<<18). leading and
            // trailing rise two slots (<<6). textStyle moves from dirty1 bits 1-3 to 19-21.
            // contentPadding goes from dirty1 bits 4-6 to changed1 bits 1-3. textWeight's bits
            // 16-18 are dropped.
            StatusIconButton(onClick, modifier, enabled, variant, shape, colors, textStyle, content, leading, trailing,
                    contentPadding, composerImpl,
                    shiftedRight3 & 0x380 | (dirty & 0xe | shiftedRight3 & 0x70) | shiftedRight3 & 0x1c00
                            | 0xe000 & shiftedRight12 | shiftedRight12 & 0x70000 | dirty1 << 18 & 0x380000
                            | dirty << 18 & 0x1c00000 | 0xe000000 & shiftedLeft6 | shiftedLeft6 & 0x70000000,
                    dirty1 >> 3 & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // As in StatusIconButton, the lambda keeps changed and changed1 as received, not the dirty
        // masks.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new wl0(onClick, content, modifier, enabled, variant, textWeight, leading, trailing,
                    shape, colors, textStyle, contentPadding, changed, changed1));
        }
    }

    /**
     * The defaults mask chooses which arguments get computed values: 0x10 is variant, 0x20
     * textWeight, 0x800 colors and 0x2000 contentPadding. The label and the resolved variant
     * become the content, leading and trailing values passed to StatusIconRow.
     */
    public static final void LabeledStatusText(Function0 onClick, String label, Modifier modifier, boolean enabled,
            ButtonVariant variant, TextWeight textWeight, Shape shape, ButtonColors colors, TextStyle textStyle,
            PaddingValues contentPadding, Composer composer, int changed, int changed1, int defaults) {
        onClick.getClass();
        label.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1672871677);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int colorsFlag = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        // 0xd80 writes static (0b011) into the modifier slot (bits 7-9) and the enabled slot (bits
        // 10-12) without asking the composer. 0x6d80 adds the same for variant when it is
        // defaulted, and 0x30000 does so for textWeight.
        int dirtyWithDefaults = dirty | 0xd80;
        int variantDefault = defaults & 0x10;
        int noOrdinal = -1;
        if (variantDefault != 0) {
            dirtyWithDefaults = dirty | 0x6d80;
        } else if ((changed & 0x6000) == 0) {
            dirtyWithDefaults |= composerImpl.changed(variant == null ? -1 : variant.ordinal()) ? 16384 : 8192;
        }
        int weightDefault = defaults & 0x20;
        if (weightDefault != 0) {
            dirtyWithDefaults |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyWithDefaults |= composerImpl.changed(textWeight != null ? textWeight.ordinal() : noOrdinal) ? 131072 : 65536;
        }
        // 0x36d80000 marks slots 6 to 9 static as well, setting bits 19-20, 22-23, 25-26 and
        // 28-29.
        int dirtyAll = dirtyWithDefaults | 0x36d80000;
        // changed1 gets Same in its first slot. colors sits in dirty1 bits 4-6: it is 32
        // (Different) only when colors has no default bit and the composer reports a change, and
        // 16 otherwise. 0x80 marks bits 7-9 Same.
        int changed1Flags = changed1 | 2;
        ButtonColors resolvedColors;
        if ((defaults & 0x800) == 0) {
            resolvedColors = colors;
            if (composerImpl.changed(colors)) {
                colorsFlag = 32;
            }
        } else {
            resolvedColors = colors;
        }
        int dirty1Base = colorsFlag | changed1Flags;
        int dirty1 = dirty1Base | 0x80;
        int paddingDefault = defaults & 0x2000;
        PaddingValues resolvedPadding;
        if (paddingDefault != 0) {
            // With the padding default bit, 0xc80 marks bits 10-12 static. Without it, the
            // composer is asked about contentPadding only if the caller left bits 10-11 clear.
            dirty1 = dirty1Base | 0xc80;
            resolvedPadding = contentPadding;
        } else if ((changed1 & 0xc00) == 0) {
            resolvedPadding = contentPadding;
            dirty1 |= composerImpl.changed(contentPadding) ? 2048 : 1024;
        } else {
            resolvedPadding = contentPadding;
        }
        Modifier resolvedModifier;
        ButtonVariant resolvedVariant;
        TextWeight resolvedWeight;
        Shape resolvedShape;
        TextStyle resolvedStyle;
        // The skip test has the same shape as the others: dirty1 & 0x493 keeps bit 0 and the Same
        // bits at 1, 4, 7 and 10, and these must equal 1170.
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirty1 & 0x493) != 1170)) {
            composerImpl.startDefaults();
            int finalDirty1;
            // On a forced run with valid defaults, the arguments are used as given; the recompose
            // lambda below passes back values resolved on an earlier run. colors' bits are cleared
            // (~0x7e) when colors is defaulted, otherwise only bits 1-3 are, and bits 7-9 are
            // always cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                finalDirty1 = ((defaults & 0x800) != 0 ? dirty1 & ~0x7e : dirty1 & ~0xe) & ~0x380;
                resolvedModifier = modifier;
                resolvedVariant = variant;
                resolvedWeight = textWeight;
                resolvedShape = shape;
                resolvedStyle = textStyle;
            } else {
                // On this path modifier always becomes Modifier.Companion, enabled always becomes true,
                // and shape is always resolved from ComponentTokens.shape, whatever the caller
                // passed.
                Modifier.Companion modifierCompanion = Modifier.Companion;
                if (variantDefault != 0) {
                    resolvedVariant = ButtonVariant.Medium;
                } else {
                    resolvedVariant = variant;
                }
                if (weightDefault != 0) {
                    resolvedWeight = TextWeight.Bold;
                } else {
                    resolvedWeight = textWeight;
                }
                PaddingValues defaultPadding = AppButtonDefaults.contentPadding;
                CompositionKeyType composerKey = CompositionKeyHolder.a;
                resolvedShape = LocalBrush.resolve(ComponentTokens.shape, composerImpl);
                int maskedDirty1 = dirty1 & ~0xe;
                // The default colors come from AppButtonDefaults.colors with 0L colors and mask
                // 15. The flags compared for the caller's colors no longer apply, so bits 1-6 are
                // cleared.
                if ((defaults & 0x800) != 0) {
                    resolvedColors = AppButtonDefaults.colors(0L, 0L, composerImpl, 15);
                    maskedDirty1 = dirty1 & ~0x7e;
                }
                resolvedVariant.getClass();
                CompositionKeyType styleComposerKey = CompositionKeyHolder.a;
                // The variant ordinal picks the size (0 large, 1 medium, 2 small) and the weight
                // ordinal picks primary (0) or secondary (1). For example, ordinal 1 with weight 0
                // resolves mediumPrimaryText through TypographyKey.resolve.
                int ordinal = resolvedVariant.ordinal();
                resolvedStyle = null;
                TextStyleToken token;
                // Text style depends on both the size variant and the weight.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            j.c();
                        } else {
                            int weightOrdinal = resolvedWeight.ordinal();
                            if (weightOrdinal != 0) {
                                if (weightOrdinal != 1) {
                                    j.c();
                                } else {
                                    token = ComponentTokens.smallSecondaryText;
                                    resolvedStyle = TypographyKey.resolve(token, composerImpl);
                                }
                            } else {
                                token = ComponentTokens.smallPrimaryText;
                                resolvedStyle = TypographyKey.resolve(token, composerImpl);
                            }
                        }
                    } else {
                        int weightOrdinal = resolvedWeight.ordinal();
                        if (weightOrdinal != 0) {
                            if (weightOrdinal != 1) {
                                j.c();
                            } else {
                                token = ComponentTokens.mediumSecondaryText;
                                resolvedStyle = TypographyKey.resolve(token, composerImpl);
                            }
                        } else {
                            token = ComponentTokens.mediumPrimaryText;
                            resolvedStyle = TypographyKey.resolve(token, composerImpl);
                        }
                    }
                } else {
                    int weightOrdinal = resolvedWeight.ordinal();
                    if (weightOrdinal != 0) {
                        if (weightOrdinal != 1) {
                            j.c();
                        } else {
                            token = ComponentTokens.largeSecondaryText;
                            resolvedStyle = TypographyKey.resolve(token, composerImpl);
                        }
                    } else {
                        token = ComponentTokens.largePrimaryText;
                        resolvedStyle = TypographyKey.resolve(token, composerImpl);
                    }
                }
                finalDirty1 = maskedDirty1 & ~0x380;
                // The padding default is AppButtonDefaults.contentPadding; otherwise the caller's
                // padding is kept.
                if (paddingDefault != 0) {
                    resolvedPadding = AppButtonDefaults.contentPadding;
                }
                enabled = true;
                resolvedModifier = modifierCompanion;
            }
            composerImpl.endDefaults();
            CompositionKeyType composerKey = CompositionKeyHolder.a;
            // onClick, modifier, enabled, variant and textWeight keep their bit positions because
            // StatusIconRow uses the same slots. 0xd80030 marks content (bits 4-6), leading
            // (19-21) and trailing (22-24) static. finalDirty1 << 24 moves colors to bits 28-30,
            // and finalDirty1 >> 6 moves bits 7-12 into StatusIconRow's textStyle and
            // contentPadding slots.
            StatusIconRow(onClick, dw.Q(-222072490, new sc(label, 23), composerImpl), resolvedModifier, enabled,
                    resolvedVariant, resolvedWeight, dw.Q(1028433905, new c77(resolvedVariant, 14), composerImpl),
                    dw.Q(1278535184, new c77(resolvedVariant, 15), composerImpl), resolvedShape, resolvedColors,
                    resolvedStyle, resolvedPadding, composerImpl,
                    dirtyAll & 0xe | 0xd80030 | dirtyAll & 0x380 | dirtyAll & 0x1c00 | 0xe000 & dirtyAll
                            | dirtyAll & 0x70000 | finalDirty1 << 24 & 0x70000000,
                    finalDirty1 >> 6 & 0x7e);
        } else {
            // When the body is skipped, the caller's values are kept so the recompose lambda
            // receives them unchanged.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedWeight = textWeight;
            resolvedShape = shape;
            resolvedVariant = variant;
            resolvedStyle = textStyle;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The lambda captures the resolved values together with the original changed, changed1
            // and defaults.
            recomposeScope.updateScope(new ge8(onClick, label, resolvedModifier, enabled, resolvedVariant, resolvedWeight,
                    resolvedShape, resolvedColors, resolvedStyle, resolvedPadding, changed, changed1, defaults));
        }
    }
}
