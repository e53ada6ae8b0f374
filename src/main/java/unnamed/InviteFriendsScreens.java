/*
 * Draws the invite-friends screen in Compose. InviteFriendsContent takes the invitation info,
 * image URL, notices and callbacks. It builds a scrolling column from them: the image box with
 * InviteFriendsButtons at its bottom, then a details column holding InvitedFriendsAvatars and
 * InvitationCountSection, both fed info.getCount(). Each function opens a restart group and folds
 * its changed mask with its own argument checks into a dirty mask, which decides whether the body
 * runs or is skipped. On every exit it closes the group and hands the scope a restarter holding
 * its arguments, so the composer can call it again. Scroll position reaches the caller through
 * onScrolled, from an effect keyed on the remembered scroll state.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.bridero.kint5.R;
import com.bridero.kint5.model.user.InvitationInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The invite-friends screen's parts of the app's R8-merged class EmptySerializers, moved out of
 * EmptySerializers.java (whose other members stay out of the build): the screen's content, its buttons, the
 * invited friends' avatars and the invitation count with the notices.
 */
public final class InviteFriendsScreens {
    /**
     * Only static members; the class is never instantiated.
     */
    private InviteFriendsScreens() {
    }

    /**
     * Emits nothing when info is null. changed carries the caller's per-parameter change bits,
     * three bits per parameter slot above bit 0.
     */
    public static final void InviteFriendsContent(Function1 onScrolled, Function1 onCopyCode, Function1 onInvite,
            InvitationInfo info, String imageUrl, List notices, Modifier modifier, Composer composerRef,
            int changed) {
        Composer composer = (Composer) composerRef;
        // Every path out of this method, including the null-info return, must reach
        // endRestartGroup to match this start.
        composer.startRestartGroup(-1640727163);
        // For each argument checked here, the higher value of its slot means the argument changed
        // and the lower means it is the same. For example, a new onCopyCode sets 32 and an
        // unchanged one sets 16. onScrolled has no check of its own, so its slot holds only what
        // the caller passed in changed.
        int dirty = changed | (composer.changedInstance(onCopyCode) ? 32 : 16)
                | (composer.changedInstance(onInvite) ? 256 : 128) | (composer.changedInstance(info) ? 2048 : 1024)
                | (composer.changed(imageUrl) ? 16384 : 8192) | (composer.changedInstance(notices) ? 131072 : 65536)
                | (composer.changed(modifier) ? 1048576 : 524288);
        ScopeUpdateScope scope;
        InviteFriendsRestarter restarter;
        // 0x92493 keeps bit 0 and the low bit of each of the seven slots; 599186 is that mask
        // without bit 0. The comparison is false only when every slot reads "same" and bit 0 is
        // clear. That false value and bit 0 go to shouldExecute, which decides between running the
        // body and skipping to the group end.
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (0x92493 & dirty) != 599186)) {
            // Without invitation info nothing is emitted. The restart group must still be closed
            // and the scope registered on this early exit. That keeps groups balanced and lets the
            // function run again.
            if (info == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new InviteFriendsRestarter(onScrolled, onCopyCode, onInvite, info, imageUrl, notices,
                            modifier, changed, 0);
                    scope.updateScope(restarter);
                    return;
                }
                return;
            }
            // This scroll state is both the column's scroll source and the key of the launched
            // effect at the end, so both see the same position.
            androidx.compose.foundation.ScrollState scrollState = ComposeUtils.rememberScroll(composer);
            Modifier scrollModifier = ComposeUtils.verticalScroll(modifier.then(SizeModifiers.FILL_MAX_SIZE),
                    scrollState, 14);
            Arrangement.Vertical top = Arrangements.verticalTop;
            Alignment.Horizontal centerHorizontally = AlignmentValues.centerHorizontally;
            // Children are stacked from the top and centred horizontally.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            // A node is created only while the composer is inserting, on first composition;
            // afterwards the existing node is reused and only updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are pushed onto the node
            // just opened, before any child is emitted.
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = UiNodeSetters.setLocals;
            NodeUpdates.set(composer, locals, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdates.setInt(composer, keyHash, setKeyHash);
            Function1 assertNotDeactivated = UiNodeSetters.assertNotDeactivated;
            NodeUpdates.check(composer, assertNotDeactivated);
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdates.set(composer, materialized, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            // aspectRatio is width divided by height. A 360 px wide box is therefore 360 /
            // 0.8152174 ≈ 441.6 px tall.
            Modifier imageBoxModifier = KtxUtils.aspectRatio(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.8152174F);
            // The box aligns children to the bottom centre. The buttons column, emitted after the
            // image, is drawn over it at its lower edge.
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.bottomCenter, false);
            int boxHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, imageBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, boxLocals, setLocals);
            InlineHelpers.setCompositeKeyHash(boxHash, composer, setKeyHash, composer, assertNotDeactivated);
            NodeUpdates.set(composer, boxMaterialized, setModifier);
            Modifier imageModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // Shifting by 12 brings imageUrl's slot down to bits 1 to 3. Masking with 0xe passes
            // its change bits as asyncImage's first slot, and 0x30 sets both low bits of the
            // modifier's slot.
            int shifted = dirty >> 12;
            LayoutUtils.asyncImage(imageUrl, imageModifier, null, null, null, null, 0.0F, 0, composer,
                    shifted & 0xe | 0x30, 0, 16380);
            // dirty >> 3 & 0x3fe moves the onCopyCode, onInvite and info slots down one slot. That
            // matches the child's parameter positions.
            InviteFriendsButtons(onCopyCode, onInvite, info, composer, dirty >> 3 & 0x3fe);
            // Closes the image box. The details column that follows is a sibling of the box inside
            // the outer column.
            composer.endNode();
            Modifier detailsModifier = LayoutUtils.paddingEach(
                    LayoutUtils.paddingWithDefaults(SizeModifiers.fillMaxWidth(companion, 1.0F), 20.0F, 0.0F, 2), 0.0F,
                    32.0F, 0.0F, 20.0F, 5);
            MeasurePolicy detailsPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int detailsHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ModifierMaterializer.materialize(composer, detailsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, detailsPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, detailsLocals, setLocals);
            InlineHelpers.setCompositeKeyHash(detailsHash, composer, setKeyHash, composer, assertNotDeactivated);
            NodeUpdates.set(composer, detailsMaterialized, setModifier);
            // Passes 0 as changed, so the avatars function checks count itself.
            InvitedFriendsAvatars(info.getCount(), 0, composer);
            // shifted & 0x70 carries the notices slot, which sits three slots above imageUrl's in
            // dirty, into the child's second slot. The count slot is left uncertain for the child
            // to check.
            InvitationCountSection(info.getCount(), notices, composer, shifted & 0x70);
            // The details column is closed before the outer column; the two endNode calls must
            // follow the nesting order.
            composer.endNode();
            composer.endNode();
            // The scroll effect is rebuilt, and restarted, only when the scroll state object
            // changes.
            boolean scrollChanged = composer.changed(scrollState);
            // Reads this call's next remembered slot. The effect object is kept until a new scroll
            // state forces a rebuild.
            Object scrollEffect = composer.rememberedValue();
            cached: {
                if (!scrollChanged) {
                    if (scrollEffect != ComposerConstants.EMPTY) {
                        break cached;
                    }
                }
                // The effect gets the scroll state and onScrolled; ContentLambda2 turns each
                // reported position into the top bar's scrolled flag.
                scrollEffect = new ScrollReportEffect(scrollState, onScrolled, null, 1);
                composer.updateRememberedValue(scrollEffect);
            }
            // Keyed on the scroll state, so the effect keeps running across recompositions while
            // the state object stays the same.
            Effects.launchedEffect(composer, scrollState, (Function2) scrollEffect);
        } else {
            // Nothing changed, so the composer keeps the nodes from the last run.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can trigger a rerun, so no restarter is registered.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restarter keeps the caller's changed, not dirty, so a rerun starts from the same
        // caller flags.
        restarter = new InviteFriendsRestarter(onScrolled, onCopyCode, onInvite, info, imageUrl, notices, modifier,
                changed, 1);
        scope.updateScope(restarter);
    }

    /**
     * Slots: onCopyCode in bits 1 to 3, onInvite in bits 4 to 6 and info in bits 7 to 9. A slot is
     * checked here only when the caller left it as zero.
     */
    public static final void InviteFriendsButtons(Function1 onCopyCode, Function1 onInvite, InvitationInfo info,
            Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(917276267);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onCopyCode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onInvite) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(info) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bits of the three slots; 146 is the all-"same" pattern
        // without bit 0. Any change or a set bit 0 makes the comparison true.
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x93) != 146)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier padded = LayoutUtils.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 20.0F, 16.0F);
            lz arrangement = new lz(16.0F, true, new dd(1));
            // Children are aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement,
                    AlignmentValues.startHorizontally, composer, 6);
            int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdates.set(composer, locals, UiNodeSetters.setLocals);
            NodeUpdates.setInt(composer, hashCode, UiNodeSetters.setKeyHash);
            NodeUpdates.check(composer, UiNodeSetters.assertNotDeactivated);
            NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier);
            // Each click action is remembered and rebuilt only when its callback or info changes.
            // Otherwise the buttons keep the same lambda across recompositions.
            boolean copyChanged = (dirty & 0xe) == 4 | composer.changedInstance(info);
            // Remembered slots are read in a fixed order, copy action then invite action. Each
            // call must reach both reads so the slots line up across recompositions.
            Object copyAction = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            copyCached: {
                if (!copyChanged) {
                    if (copyAction != empty) {
                        break copyCached;
                    }
                }
                // The rebuilt action pairs onCopyCode with the current info, so a click uses the
                // latest invitation info.
                copyAction = new InviteAction(onCopyCode, info, 0);
                composer.updateRememberedValue(copyAction);
            }
            Function0 onCopyClick = (Function0) copyAction;
            // The copy button's content lambda is remembered under a fixed key and gets info.
            ComposableLambda copyContent = ComposeUtils.rememberLambda(-1755896013, new ComposeLambdaSwitchScreens(info, 21), composer);
            Modifier copyModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // Both buttons share this size and take the full width.
            ButtonSize size = ButtonSize.Size44;
            Buttons.outlinedButton(onCopyClick, copyContent, copyModifier, false, size, null, null, null,
                    ButtonColorDefaults.outlinedColors(0L, 0L, composer, 63), 0.0F, null, composer, 25008, 0, 1768);
            // The invite button's label and its 24 dp bubble icon both come from app resources.
            String inviteLabel = StringResources.string(R.string.invite_friends_invite_button, composer);
            Painter icon = Painters.painterResource(R.drawable.ic_bubble_line_24, 0, composer);
            Modifier inviteModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // 32 is onInvite's "changed" value in the second slot. Like the copy action, the
            // invite action is rebuilt when either the callback or info changes.
            boolean inviteChangedFlag = (dirty & 0x70) == 32;
            boolean inviteChanged = composer.changedInstance(info) | inviteChangedFlag;
            Object inviteAction = composer.rememberedValue();
            inviteCached: {
                if (!inviteChanged) {
                    if (inviteAction != empty) {
                        break inviteCached;
                    }
                }
                inviteAction = new InviteAction(onInvite, info, 1);
                composer.updateRememberedValue(inviteAction);
            }
            // The invite button is the primary button and shows the icon beside the label.
            Buttons.primaryButton((Function0) inviteAction, inviteLabel, inviteModifier, false, size, icon, null, null,
                    null, composer, 287104, 0, 4040);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Closing the group and registering a restarter happens on both the run and the skip
        // paths.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InviteButtonsRestarter(onCopyCode, onInvite, info, changed, 12));
        }
    }

    /**
     * Unlike its siblings, this function takes changed before the composer. count fills the only
     * slot, bits 1 to 3.
     */
    public static final void InvitedFriendsAvatars(int count, int changed, Composer composerRef) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-720524777);
        int dirty = (composer.changed(count) ? 4 : 2) | changed;
        ScopeUpdateScope scope;
        AvatarsRestarter restarter;
        // (dirty & 3) != 2 is true when count changed (4) or bit 0 is set. For example, an
        // unchanged count gives dirty & 3 == 2, and the body may be skipped.
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 3) != 2)) {
            // A count of zero or less emits nothing, but closes the restart group and registers
            // the scope as the early exit above does.
            if (count <= 0) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new AvatarsRestarter(count, changed, 0);
                    scope.updateScope(restarter);
                    return;
                }
                return;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = LayoutUtils.paddingEach(companion, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            // The box places its children at the top centre. The avatar row and the optional extra
            // image are stacked within it.
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.topCenter, false);
            int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdates.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = UiNodeSetters.setLocals;
            NodeUpdates.set(composer, locals, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdates.setInt(composer, keyHash, setKeyHash);
            Function1 assertNotDeactivated = UiNodeSetters.assertNotDeactivated;
            NodeUpdates.check(composer, assertNotDeactivated);
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdates.set(composer, materialized, setModifier);
            // The avatar images sit side by side from the start, centred vertically.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.horizontalStart,
                    AlignmentValues.centerVertically, composer, 48);
            int rowHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, rowLocals, setLocals);
            InlineHelpers.setCompositeKeyHash(rowHash, composer, setKeyHash, composer, assertNotDeactivated);
            NodeUpdates.set(composer, rowMaterialized, setModifier);
            // Counts 1 to 3 show the matching avatar image; 4 and above show the fourth image
            // followed by a 4 dp spacer. Each branch has its own replace-group key so the composer
            // can tell the branches apart.
            if (count != 1) {
                if (count != 2) {
                    if (count != 3) {
                        composer.startReplaceGroup(-1505281649);
                        Images.image(Painters.painterResource(R.drawable.img_invite_friends_avatar_4, 0, composer), null,
                                null, null, null, 0.0F, composer, 56, 124);
                        // The spacer adds 4 dp after the fourth image, inside the row.
                        Spacers.spacer(composer, SizeModifiers.width(companion, 4.0F));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-464205597);
                        Images.image(Painters.painterResource(R.drawable.img_invite_friends_avatar_3, 0, composer), null,
                                null, null, null, 0.0F, composer, 56, 124);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-464211517);
                    Images.image(Painters.painterResource(R.drawable.img_invite_friends_avatar_2, 0, composer), null,
                            null, null, null, 0.0F, composer, 56, 124);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-464217437);
                Images.image(Painters.painterResource(R.drawable.img_invite_friends_avatar_1, 0, composer), null, null,
                        null, null, 0.0F, composer, 56, 124);
                composer.endReplaceGroup();
            }
            // Closes the row. Any extra image below goes into the box, drawn over the row at the
            // top centre. For example, count 5 shows the fourth image and spacer, then the extra
            // image; count 4 shows only the fourth image and spacer.
            composer.endNode();
            // More than four adds the extra image. The else branch opens an empty group so a start
            // and end pair exists either way.
            if (count > 4) {
                composer.startReplaceGroup(124691955);
                Images.image(Painters.painterResource(R.drawable.img_invite_friends_avatar_alpha, 0, composer), null,
                        null, null, null, 0.0F, composer, 56, 124);
            } else {
                composer.startReplaceGroup(118052933);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new AvatarsRestarter(count, changed, 1);
        scope.updateScope(restarter);
    }

    /**
     * Slots: count in bits 1 to 3 and notices in bits 4 to 6. notices must be non-null and hold
     * only Strings: a null list fails at iterator() and any other element fails the String cast.
     */
    public static final void InvitationCountSection(int count, List notices, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(1263346974);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(notices) ? 32 : 16;
        }
        int index = 0;
        // 0x13 keeps bit 0 and both slots' low bits; 18 means both are unchanged and bit 0 is
        // clear.
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            // The count fills the label's format argument. For example, count 3 is passed as {3}.
            String countLabel = StringResources.stringWithArgs(R.string.invite_friends_invitation_count_label,
                    new Object[]{count}, composer);
            // Typography and colours are read from composition locals, so the text follows the
            // current theme.
            TextStyle titleStyle = ((AppTypography) composer.consume(AppTypographyLocals.LOCAL)).titleMedium;
            TextComponents.text(countLabel, null, ((AppColors) composer.consume(AppColorLocals.LOCAL)).textPrimary, 0L,
                    0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.height(Modifier.Companion, 20.0F));
            StringBuilder builder = new StringBuilder();
            Iterator iterator = notices.iterator();
            // Builds a bulleted list, one notice per line.
            while (true) {
                // current is the zero-based position of the item about to be read; index already
                // points past it.
                int current = index;
                if (!iterator.hasNext()) {
                    break;
                }
                Object item = iterator.next();
                index = current + 1;
                // current goes negative only after the counter wraps past Integer.MAX_VALUE items.
                if (current < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                String notice = (String) item;
                // Each notice is written as a bullet, a space and the notice text.
                builder.append("\u2022 ");
                builder.append(notice);
                // Every notice but the last ends with a newline. Example: ["A", "B"] gives "• A\n•
                // B"; an empty list gives an empty string.
                if (current < notices.size() - 1) {
                    builder.append("\n");
                }
            }
            String noticeText = builder.toString();
            Modifier textModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            TextStyle bodyStyle = ((AppTypography) composer.consume(AppTypographyLocals.LOCAL)).bodyMedium;
            // The notice text uses the theme's secondary text colour and the full width, below the
            // count label and its 20 dp spacer.
            TextComponents.text(noticeText, textModifier, ((AppColors) composer.consume(AppColorLocals.LOCAL)).textSecondary,
                    0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter holds count, the caller's changed and the same notices list for a
            // rerun.
            scope.updateScope(new InvitationCountRestarter(count, changed, notices));
        }
    }
}
