/*
 * Builds parts of the account deletion screen by calling the Compose runtime directly: a check
 * row, a titled bullet list, single bullet lines, and two toggle sections that both render through
 * TitleDescriptionSection. Each composable opens a restart group and folds its arguments into a
 * changed bitmask, with bit 0 as the force bit and three bits per parameter above it. It then
 * either emits its layout nodes or skips to the group end when every compared slot reads
 * unchanged. After endRestartGroup, each one registers an updater class from the end of the file,
 * which calls the same composable again with the saved arguments and the force bit set. Data only
 * flows downward: the two sections hand their boolean and callback to a content lambda, and
 * BulletList hands its colour and slot bits to each BulletItem.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.internal.firebase_auth_api.zzajb;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.zze;
import com.bridero.kint5.R;
import com.bridero.kint5.data.network.model.poi.ReadableBusinessHourApiModel;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;

// Moved out of RowModifiers.java (R8-merged; its other members stay there, out of the build): the account deletion
// screen's sections (DeleteDataSection, RejoinSection, TitleDescriptionSection), the bullet lists their contents show
// (DialogContentLambda 11/12 call them as BulletSection.BulletList) and the check row (CheckableItem).
public abstract class BulletSection {
    /**
     * Draws a full-width row spaced 8 apart, holding a 20-unit check icon followed by the label.
     * The modifier argument is only used when the group is skipped; a composed pass lays out from
     * Modifier.Companion.
     */
    public static final void CheckableItem(String label, final boolean checked, Function1 onCheckedChange, Modifier modifier, Composer composer, final int i) {
        // The getClass calls are null checks: a null label or callback throws NullPointerException
        // before any group is opened, so the composer is never left with an unclosed group.
        label.getClass();
        onCheckedChange.getClass();
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1913113701);
        // Slot bits for each parameter: 4 or 2 for label, 32 or 16 for checked, and 256 or 128 for
        // the callback, where the higher value means changed. The modifier slot is always filled
        // with 0xc00 instead of being compared. If nothing changed, the mask is 2|16|128|0xc00 =
        // 0xc92.
        final int arg = i | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(checked) ? 32 : 16) | (composerImpl.changedInstance(onCheckedChange) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        // The mask 0x493 picks the force bit plus the low bit of each slot. For 0xc92 the result
        // is 0x492 = 1170, so the body may be skipped. If only checked differs, the mask is 0xca2,
        // the masked value is 0x482, and the row is composed.
        if (ComposeJavaJoins.shouldExecute(composerImpl, arg & 1, (arg & 0x493) != 1170)) {
            Modifier.Companion companion = Modifier.Companion;
            OpaqueKey str1 = ColorTokens.defaultKey;
            // The fill modifier is only used for this row's own node. It is materialized below,
            // together with the current composition locals.
            Modifier fillModifier = SpacerModifiers.fillMaxWidth(companion, 1.0F);
            MeasurePolicy rowMeasurePolicy = MeasurePolicies.rowMeasurePolicy(AuthComposeJoins.spacedBy(8.0F), LayoutAlignments.center, composerImpl, 54);
            // The compound key hash is taken before startNode so that it identifies this position
            // in the composition. It is passed to setCompositeKeyHash below.
            int compoundedKey = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeStateUtils.materialize(composerImpl, fillModifier);
            ComposeNodeFactory.Companion.getClass();
            Function0 constructor = ComposeNodeConstants.constructor;
            // A new node is created only while the composer is inserting. On recomposition, the
            // existing node in the slot table is reused.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and modifier must be applied between startNode
            // and the first child. Otherwise the children would be measured under the node's
            // previous settings.
            ComposeUtils.setAndUpdate(composerImpl, rowMeasurePolicy, ComposeNodeConstants.setMeasurePolicy);
            ComposeUtils.setAndUpdate(composerImpl, currentCompositionLocalScope, ComposeNodeConstants.setCompositionLocals);
            ComposeUtils.updateKeyHash(composerImpl, compoundedKey, ComposeNodeConstants.setCompositeKeyHash);
            ComposeUtils.sideEffect(composerImpl, ComposeNodeConstants.applyOnDeactivated);
            ComposeUtils.setAndUpdate(composerImpl, materialized, ComposeNodeConstants.setModifier);
            Painter painter = ComposeUiHelpers.loadVectorPainter(R.drawable.ic_done_fill, 0, composerImpl);
            float iconSize = 20.0F;
            int shifted = arg >> 3;
            // The icon gets checked and the callback directly, so tapping it reports through the
            // same onCheckedChange that the caller watches.
            AuthScreenParts.checkIcon(checked, onCheckedChange, painter, iconSize, composerImpl);
            TextStyle node = ((AppTypography) composerImpl.consume(TypographyKey.localTypography)).A;
            // arg & 0xe passes the label's slot as the first-parameter slot of
            // TextComposable.show. An unchanged label therefore lets the text skip as well.
            TextComposable.show(
                    label,
                    null,
                    ((AppColors) composerImpl.consume(ColorsKey.localColors)).textPrimary,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    node,
                    composerImpl,
                    arg & 0xe,
                    0,
                    131066
            );
            // Closes the row opened above. Both children must already be emitted, because the
            // row's measure policy lays them out when the node ends.
            composerImpl.endNode();
            usedModifier = companion;
        } else {
            // On a skipped pass the composer moves past this group's stored slots without running
            // the body.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when the group needs no restart scope. In that case no
        // updater is registered.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The updater receives the original i, not arg. Its invoke adds the force bit, and the
            // skip test in the next pass compares the arguments again.
            recomposeScope.updateScope(new CheckableItemUpdater(label, checked, onCheckedChange, usedModifier, i));
        }
    }

    /**
     * Draws a column spaced 8 apart, with the title first and then one BulletItem per entry of
     * items, all in colour l.
     */
    public final static void BulletList(String title, final List items, final long l, Composer composer, final int i) {
        title.getClass();
        items.getClass();
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(632703165);
        // Three compared slots: title (4/2), items by instance (32/16), and l (256/128). The items
        // slot changes only when a different list instance is passed, not when an element is
        // edited in place.
        final int arg = i | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedInstance(items) ? 32 : 16) | (composerImpl.changed(l) ? 256 : 128);
        // The mask 0x93 checks the force bit and each slot's low bit. With all three unchanged,
        // 2|16|128 = 146 matches, so the body may skip. A changed title gives 148, which masks to
        // 144, and the column is composed.
        if (ComposeJavaJoins.shouldExecute(composerImpl, arg & 1, (arg & 0x93) != 146)) {
            OpaqueKey str1 = ColorTokens.defaultKey;
            Arrangement.HorizontalOrVertical arrangement = AuthComposeJoins.spacedBy(8.0F);
            Modifier.Companion modifier = Modifier.Companion;
            // The column is aligned at the start and has no size modifier. Its width comes from
            // its parent's constraints.
            MeasurePolicy boxMeasurePolicy = ColumnPolicies.columnPolicy(arrangement, LayoutAlignments.start, composerImpl, 6);
            int compoundedKey = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeStateUtils.materialize(composerImpl, modifier);
            ComposeNodeFactory.Companion.getClass();
            Function0 constructor = ComposeNodeConstants.constructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setAndUpdate(composerImpl, boxMeasurePolicy, ComposeNodeConstants.setMeasurePolicy);
            ComposeUtils.setAndUpdate(composerImpl, currentCompositionLocalScope, ComposeNodeConstants.setCompositionLocals);
            ComposeUtils.updateKeyHash(composerImpl, compoundedKey, ComposeNodeConstants.setCompositeKeyHash);
            ComposeUtils.sideEffect(composerImpl, ComposeNodeConstants.applyOnDeactivated);
            ComposeUtils.setAndUpdate(composerImpl, materialized, ComposeNodeConstants.setModifier);

            // The title is drawn in the typography's y style and the primary text colour, not in
            // l. Only the bullet lines below use l.
            TextStyle node = ((AppTypography) composerImpl.consume(TypographyKey.localTypography)).y;
            TextComposable.show(
                    title,
                    null,
                    ((AppColors) composerImpl.consume(ColorsKey.localColors)).textPrimary,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    node,
                    composerImpl,
                    arg & 0xe,
                    0,
                    131066
            );

            // The loop runs in its own group because the number of BulletItem calls changes with
            // the list size. This keeps the slot positions of the surrounding node stable.
            composerImpl.startReplaceableGroup(998596569);

            // An empty list emits no bullet lines but still draws the title.
            final Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to String, so a list holding anything else throws
                // ClassCastException partway through the loop.
                String s = (String)iterator.next();
                // arg >> 3 & 0x70 moves l's slot from bits 7 to 9 into BulletItem's second slot.
                // For example, a changed l (256) arrives as 32. The text slot is left at 0, so
                // BulletItem compares the text itself.
                BulletItem(s, l, composerImpl, arg >> 3 & 0x70);
            }

            // The replace group must be closed before endNode. Group ends nest inside the node
            // that holds the children.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();

            OpaqueKey var_1str = ColorTokens.defaultKey;
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart saves the items reference as it is. A later restart redraws whatever
            // that list holds at that time.
            endRestartGroup.updateScope(new BulletListUpdater(title, items, l, i, 2));
        }
    }

    /**
     * Draws one row with a bullet followed by the text. Both are coloured l and use the
     * typography's A style.
     */
    public final static void BulletItem(String text, final long l, Composer composer, final int i) {
        text.getClass();
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-29114297);
        int textFlags;
        // When the caller has already supplied text's slot bits (nonzero i & 6), they are trusted
        // and no comparison is made. Otherwise changed(text) fills them with 4 or 2.
        if ((i & 6) == 0) {
            textFlags = i | (composerImpl.changed(text) ? 4 : 2);
        } else {
            textFlags = i;
        }
        // The colour slot follows the same rule: it is compared only when i & 0x30 is 0.
        // BulletList always supplies it, with its own result shifted down.
        final int arg = (i & 0x30) == 0 ? textFlags | (composerImpl.changed(l) ? 32 : 16) : textFlags;
        // 0x13 covers the force bit plus the low bits of the text and colour slots, and 18 = 2|16
        // means both are unchanged.
        if (ComposeJavaJoins.shouldExecute(composerImpl, arg & 1, (arg & 0x13) != 18)) {
            OpaqueKey str1 = ColorTokens.defaultKey;
            Modifier.Companion modifier = Modifier.Companion;
            // The row uses start arrangement and vertical centring, so the bullet and the text sit
            // side by side without extra spacing.
            MeasurePolicy rowMeasurePolicy = MeasurePolicies.rowMeasurePolicy(LayoutAlignment.start, LayoutAlignments.center, composerImpl, 48);
            int compoundedKey = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeStateUtils.materialize(composerImpl, modifier);
            ComposeNodeFactory.Companion.getClass();
            Function0 constructor = ComposeNodeConstants.constructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setAndUpdate(composerImpl, rowMeasurePolicy, ComposeNodeConstants.setMeasurePolicy);
            ComposeUtils.setAndUpdate(composerImpl, currentCompositionLocalScope, ComposeNodeConstants.setCompositionLocals);
            ComposeUtils.updateKeyHash(composerImpl, compoundedKey, ComposeNodeConstants.setCompositeKeyHash);
            ComposeUtils.sideEffect(composerImpl, ComposeNodeConstants.applyOnDeactivated);
            ComposeUtils.setAndUpdate(composerImpl, materialized, ComposeNodeConstants.setModifier);

            ProvidableCompositionLocal typographyLocal = TypographyKey.localTypography;
            TextStyle node = ((AppTypography) composerImpl.consume(typographyLocal)).A;
            // arg << 3 & 0x380 moves the colour's slot from bits 4 to 6 into TextComposable's
            // third-parameter slot. For example, 32 becomes 256.
            int colorFlags = arg << 3 & 0x380;
            // The bullet character is followed by two spaces. These give the gap before the text,
            // since the row itself adds none.
            String bullet = "\u2022  ";
            // The bullet passes 6 in its first slot, the same fixed pattern that marks a parameter
            // as never changing, so only the colour can invalidate it.
            TextComposable.show(
                    bullet,
                    null,
                    l,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    node,
                    composerImpl,
                    colorFlags | 6,
                    0,
                    131066
            );
            // The text's own slot (arg & 0xe) is combined with the shared colour slot. Either a
            // change to the text or a change to l recomposes this line.
            TextComposable.show(
                    text,
                    null,
                    l,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ((AppTypography) composerImpl.consume(typographyLocal)).A,
                    composerImpl,
                    arg & 0xe | colorFlags,
                    0,
                    131066
            );

            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Like the other updaters, it keeps the caller's i, so the bits that BulletList
            // supplied are reused on a forced restart.
            endRestartGroup.updateScope(new BulletItemUpdater(text, l, i));
        }
    }

    /**
     * Shows a delete data section: a title and description from string resources, with content
     * built by SectionContentLambda kind 1 from b and onDeleteToggle.
     */
    public final static void DeleteDataSection(final boolean b, Function1 onDeleteToggle, Modifier modifier, Composer composer, int i) {
        onDeleteToggle.getClass();
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1829528424);
        int checkedFlags;
        if ((i & 6) == 0) {
            checkedFlags = (composerImpl.changed(b) ? 4 : 2) | i;
        } else {
            checkedFlags = i;
        }
        // The modifier slot is fixed at 0x180 instead of being compared. When b and the callback
        // are unchanged, the mask is 2|16|0x180 = 0x192, which masks with 0x93 to 146, and the
        // section may skip.
        final int arg = ((i & 0x30) == 0 ? checkedFlags | (composerImpl.changedInstance(onDeleteToggle) ? 32 : 16) : checkedFlags) | 0x180;
        Modifier usedModifier;
        if (ComposeJavaJoins.shouldExecute(composerImpl, arg & 1, (arg & 0x93) != 146)) {
            Modifier.Companion companion = Modifier.Companion;
            OpaqueKey str1 = ColorTokens.defaultKey;
            // 3456 is 0x180|0xc00: both the modifier and content slots of TitleDescriptionSection
            // are fixed. Title and description are left at 0, so they are compared there.
            TitleDescriptionSection(
                    Pruner.getString(R.string.delete_account_data_section_title, composerImpl),
                    Pruner.getString(R.string.delete_account_data_section_description, composerImpl),
                    companion,
                    CommonUtils.rememberComposableLambda(-1204574716, new SectionContentLambda(1, onDeleteToggle, b), composerImpl),
                    composerImpl,
                    3456);
            // When the section is composed, the restart captures Modifier.Companion, the modifier
            // this pass actually used.
            usedModifier = companion;
        }
        else {
            composerImpl.skipToGroupEnd();
            // When the section is skipped, the argument passed in is kept as it is for the next
            // restart.
            usedModifier = modifier;
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Kind 0 makes the updater call DeleteDataSection again.
            endRestartGroup.updateScope(new DeleteSectionUpdater(b, onDeleteToggle, usedModifier, i, 0));
        }
    }

    /**
     * Mirrors DeleteDataSection using the rejoin strings and SectionContentLambda kind 2. The slot
     * handling and skip test are the same.
     */
    public final static void RejoinSection(final boolean b, Function1 onRejoinToggle, Modifier modifier, Composer composer, int i) {
        onRejoinToggle.getClass();
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(228776288);
        int checkedFlags;
        if ((i & 6) == 0) {
            checkedFlags = (composerImpl.changed(b) ? 4 : 2) | i;
        } else {
            checkedFlags = i;
        }
        final int arg = ((i & 0x30) == 0 ? checkedFlags | (composerImpl.changedInstance(onRejoinToggle) ? 32 : 16) : checkedFlags) | 0x180;
        Modifier usedModifier;
        if (ComposeJavaJoins.shouldExecute(composerImpl, arg & 1, (arg & 0x93) != 146)) {
            Modifier.Companion modifier2 = Modifier.Companion;
            OpaqueKey str1 = ColorTokens.defaultKey;
            // The remembered lambda key differs from DeleteDataSection's, so the two sections keep
            // separate cached content lambdas even when placed in the same parent.
            TitleDescriptionSection(
                    Pruner.getString(R.string.delete_account_rejoin_section_title, composerImpl),
                    Pruner.getString(R.string.delete_account_rejoin_section_description, composerImpl),
                    modifier2,
                    CommonUtils.rememberComposableLambda(-1745990196, new SectionContentLambda(2, onRejoinToggle, b), composerImpl),
                    composerImpl,
                    3456);
            usedModifier = modifier2;
        }
        else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Kind 1 routes the restart back to RejoinSection.
            endRestartGroup.updateScope(new DeleteSectionUpdater(b, onRejoinToggle, usedModifier, i, 1));
        }
    }

    /**
     * Draws an outer full-width column padded 20 on each axis and spaced 16 apart. Inside it, a
     * column spaced 4 apart holds the title and description, and the content lambda follows below
     * that inner column.
     */
    public final static void TitleDescriptionSection(final String str, String description, final Modifier modifier, final ComposableLambda composableLambdaImpl, final Composer composer, final int n) {
        str.getClass();
        description.getClass();
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1357291936);
        int arg;
        // Each of the four slots is compared only when the caller left it at 0. Both sections
        // supply the modifier and content slots, so here only str and description are compared.
        if ((n & 6) == 0) {
            arg = (composerImpl.changed(str) ? 4 : 2) | n;
        } else {
            arg = n;
        }
        if ((n & 0x30) == 0) {
            arg |= composerImpl.changed(description) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            arg |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // The content lambda is compared by instance, with 2048 for changed and 1024 for
        // unchanged.
        if ((n & 0xc00) == 0) {
            arg |= composerImpl.changedInstance(composableLambdaImpl) ? 2048 : 1024;
        }
        // Skip test over four slots: 1170 = 2|16|128|1024 means all of them are unchanged and the
        // force bit is clear.
        if (ComposeJavaJoins.shouldExecute(composerImpl, arg & 1, (arg & 0x493) != 1170)) {
            OpaqueKey str1 = ColorTokens.defaultKey;
            // The caller's modifier is extended rather than replaced, so padding and full width
            // are applied on top of whatever it already holds.
            final Modifier modifier3 = FontFamilies.paddingSymmetric(SpacerModifiers.fillMaxWidth(modifier, 1.0F), 20.0F, 20.0F);
            Arrangement.HorizontalOrVertical caseIntValue = AuthComposeJoins.spacedBy(16.0F);
            Alignment.Horizontal top = LayoutAlignments.start;
            // The alignment stored in top is reused for the inner column, so the title,
            // description and content all line up at the start edge.
            MeasurePolicy caseObjectMeasurePolicy = ColumnPolicies.columnPolicy(caseIntValue, top, composerImpl, 6);
            int compoundedKey = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposeStateUtils.materialize(composerImpl, modifier3);
            ComposeNodeFactory.Companion.getClass();
            Function0 constructor = ComposeNodeConstants.constructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy;
            ComposeUtils.setAndUpdate(composerImpl, caseObjectMeasurePolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeNodeConstants.setCompositionLocals;
            ComposeUtils.setAndUpdate(composerImpl, currentCompositionLocalScope, setCompositionLocals);
            Integer keyHash = compoundedKey;
            Function2 setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash;
            ComposeUtils.updateKeyHash(composerImpl, keyHash, setCompositeKeyHash);
            Function1 applyOnDeactivated = ComposeNodeConstants.applyOnDeactivated;
            ComposeUtils.sideEffect(composerImpl, applyOnDeactivated);
            Function2 setModifier = ComposeNodeConstants.setModifier;
            ComposeUtils.setAndUpdate(composerImpl, materialize, setModifier);

            // The inner column's 4-unit spacing separates only the title from the description. The
            // 16-unit outer spacing separates that pair from the content.
            Arrangement.HorizontalOrVertical textArrangement = AuthComposeJoins.spacedBy(4.0F);
            Modifier.Companion modifier2 = Modifier.Companion;
            MeasurePolicy flowRowMeasurePolicy = ColumnPolicies.columnPolicy(textArrangement, top, composerImpl, 6);
            int compoundedKey2 = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposeStateUtils.materialize(composerImpl, modifier2);
            // The inner node reuses the constructor and setters fetched for the outer node. It
            // must open after the outer node's modifier is set and close before the content is
            // emitted.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposeUtils.setAndUpdate(composerImpl, flowRowMeasurePolicy, setMeasurePolicy);
            ComposeUtils.setAndUpdate(composerImpl, currentCompositionLocalScope2, setCompositionLocals);
            // This helper applies the inner node's key hash and the deactivation side effect in a
            // single call, which the outer node does as two steps.
            AuthComposeJoins.updateKeyHashAndApply(compoundedKey2, composerImpl, setCompositeKeyHash, composerImpl, applyOnDeactivated);
            ComposeUtils.setAndUpdate(composerImpl, materialize2, setModifier);

            ProvidableCompositionLocal typographyLocal = TypographyKey.localTypography;
            // The title uses the typography's m style and the description uses A, with both in the
            // primary text colour.
            final TextStyle node = ((AppTypography) composerImpl.consume(typographyLocal)).m;
            ProvidableCompositionLocal colorLocal = ColorsKey.localColors;
            TextComposable.show(
                    str, null, ((AppColors) composerImpl.consume(colorLocal)).textPrimary,
                    0L, 0L, null, 0L, 0, false, 0, 0,
                    node,
                    composerImpl,
                    arg & 0xe,
                    0,
                    131066
            );

            TextStyle node2 = ((AppTypography) composerImpl.consume(typographyLocal)).A;
            // arg >> 3 & 0xe moves description's slot from bits 4 to 6 into the first slot, so the
            // description text skips independently of the title.
            TextComposable.show(
                    description, null, ((AppColors) composerImpl.consume(colorLocal)).textPrimary,
                    0L, 0L, null, 0L, 0, false, 0, 0,
                    node2,
                    composerImpl,
                    arg >> 3 & 0xe, 0, 131066
            );

            // Ending the inner node here places the content as a sibling of the text block inside
            // the outer column, not inside the text column.
            composerImpl.endNode();

            // arg >> 9 & 0xe moves the lambda's slot from bits 10 to 12 down into the first slot.
            // The lambda is then run inside the outer column, which is still open.
            AuthComposeJoins.renderContent(arg >> 9 & 0xe, composableLambdaImpl, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart reuses the same modifier and content that were passed in, since this
            // composable never substitutes them.
            recomposeScope.updateScope(new TitleDescriptionUpdater(str, description, modifier, composableLambdaImpl, n, 17));
        }
    }
}

// The sections' restarts (written: none is in the first commit): each composes its section again with the same
// arguments, marked as forced (| 1).
final class CheckableItemUpdater implements Function2 {
    /**
     * The updater holds the arguments of the most recent pass, including the modifier that was
     * actually used.
     */
    private final String label; private final boolean checked; private final Function1 onCheckedChange; private final Modifier modifier; private final int changed;

    CheckableItemUpdater(String label, boolean checked, Function1 onCheckedChange, Modifier modifier, int changed) {
        this.label = label; this.checked = checked; this.onCheckedChange = onCheckedChange; this.modifier = modifier; this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Adding the force bit (| 1) makes the skip test fail, so the row composes again even when
        // every slot reads unchanged.
        BulletSection.CheckableItem(label, checked, onCheckedChange, modifier, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Restarts BulletList. The trailing constructor argument is not stored.
 */
final class BulletListUpdater implements Function2 {
    private final String title; private final List items; private final long color; private final int changed;

    BulletListUpdater(String title, List items, long color, int changed, int kind) {
        this.title = title; this.items = items; this.color = color; this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved colour goes back into the l parameter, and the saved list reference is reused
        // as it is.
        BulletSection.BulletList(title, items, color, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Restarts BulletItem with its text, colour and the slot bits it first received.
 */
final class BulletItemUpdater implements Function2 {
    private final String text; private final long color; private final int changed;

    BulletItemUpdater(String text, long color, int changed) {
        this.text = text; this.color = color; this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Keeping the original changed bits means the colour slot that BulletList supplied is not
        // compared again during the restart.
        BulletSection.BulletItem(text, color, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

/** kind 0 restarts DeleteDataSection, 1 RejoinSection. */
final class DeleteSectionUpdater implements Function2 {
    /**
     * One class serves both toggle sections. The kind field chooses which one is called again, and
     * all other fields are passed through unchanged.
     */
    private final boolean checked; private final Function1 onToggle; private final Modifier modifier; private final int changed; private final int kind;

    DeleteSectionUpdater(boolean checked, Function1 onToggle, Modifier modifier, int changed, int kind) {
        this.checked = checked; this.onToggle = onToggle; this.modifier = modifier; this.changed = changed; this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any kind other than 0 restarts RejoinSection.
        if (kind == 0) {
            BulletSection.DeleteDataSection(checked, onToggle, modifier, (Composer) composer, changed | 1);
        } else {
            BulletSection.RejoinSection(checked, onToggle, modifier, (Composer) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Restarts TitleDescriptionSection. The trailing constructor argument is not stored.
 */
final class TitleDescriptionUpdater implements Function2 {
    private final String title; private final String description; private final Modifier modifier; private final ComposableLambda content; private final int changed;

    TitleDescriptionUpdater(String title, String description, Modifier modifier, ComposableLambda content, int changed, int kind) {
        this.title = title; this.description = description; this.modifier = modifier; this.content = content; this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The content lambda saved here is the remembered instance, so on restart it compares as
        // unchanged unless the parent supplies a new one.
        BulletSection.TitleDescriptionSection(title, description, modifier, content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
