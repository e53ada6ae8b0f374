/*
 * Draws the notification screen's composables: the banner shown while notifications are off, the
 * storage policy text, and the notification list's section headers and cards. Each method opens a
 * restart group and builds `dirty` from `i` and change probes on its arguments. It then either
 * emits its layout nodes or skips to the group end, and registers a lambda that re-invokes it with
 * the original arguments. A card is built along one path: PressableNotificationCard emits a row
 * holding NotificationIcon (which draws through IconCircle) and NotificationTimeInfo (which draws
 * through NotificationMessageText). The model's slot-0 flags are passed down that chain, so each
 * level can reuse its parent's probe instead of probing again. Colours and text styles come from
 * the theme, read either through fj4 or by consuming LocalColorsHolder and LocalTypographyHolder.
 */
package unnamed;

import android.text.format.DateUtils;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.bridero.kint5.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The notification screen's parts of the app's R8-merged helper class ComposeHelpers4, moved out of
 * ComposeHelpers4.java (whose other members stay out of the build): the banner shown while notifications are
 * off, the storage policy text, and the notification list's cards (icon, type, message, time) and section headers.
 */
public final class NotificationScreens {
    /**
     * Holds only static composables, so it has no instances.
     */
    private NotificationScreens() {
    }

    /**
     * Emits the banner as an outer row. The row holds a weighted inner row (icon box plus a
     * two-line text column) followed by the enable button, which calls onEnableClick.
     */
    public static final void NotificationPermissionContent(Function0 onEnableClick, Modifier modifier, Composer v, int i) {
        // Calling getClass on a null onEnableClick throws NullPointerException before any group is
        // started.
        onEnableClick.getClass();
        Composer composer = (Composer) v;
        composer.startRestartGroup(-634980299);
        // ORs 4 into slot 0 when the composer sees a new onEnableClick instance and 2 when it sees
        // the same one. For example, with i = 0 and the same lambda, dirty is 2.
        int dirty = i | (composer.changedInstance(onEnableClick) ? 4 : 2);
        // Only slots 0 and 1 are tested (0x13 against 18). modifier is never probed here, so its
        // slot comes only from i.
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            Object key = CompositionKeyHolder.a;
            Modifier bannerModifier = PaddingJoins.U(BackgroundJoins.q(SizeJoins.c(modifier, 1.0F), fj4.p(composer).I, RoundedCornerShapeJoins.a(16.0F)), 16.0F, 12.0F, 20.0F, 12.0F);
            lz rowArrangement = new lz(12.0F, true, new dd(1));
            Alignment.Companion.getClass();
            // The same vertical alignment centres both the outer row and the inner row.
            Alignment.Vertical verticalAlignment = se.l;
            MeasurePolicy rowPolicy = RowJoins.a(rowArrangement, verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierJoins.x(composer, bannerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNodeJoins.b;
            // createNode runs on first insertion; otherwise the existing node is reused. The five
            // setter calls that follow must run in this order for each node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setter functions are kept in locals so the three nested nodes below reuse them.
            Function2 setMeasurePolicy = ComposeUiNodeJoins.f;
            UpdaterJoins.B(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNodeJoins.e;
            UpdaterJoins.B(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNodeJoins.g;
            UpdaterJoins.v(composer, keyHash, setKeyHash);
            Function1 applyUpdate = ComposeUiNodeJoins.h;
            UpdaterJoins.z(composer, applyUpdate);
            Function2 setModifier = ComposeUiNodeJoins.d;
            UpdaterJoins.B(composer, materialized, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A weight of 1 with fill lets the inner row take the width that remains after the
            // unweighted button is measured.
            Modifier weight = new LayoutWeightElement(1.0F, true);
            modifierCompanion.getClass();
            // The inner row spaces its icon box and text column 8 apart, compared with 12 for the
            // outer row.
            MeasurePolicy contentRowPolicy = RowJoins.a(new lz(8.0F, true, new dd(1)), verticalAlignment, composer, 54);
            int compositeKeyHash1 = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierJoins.x(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterJoins.B(composer, contentRowPolicy, setMeasurePolicy);
            UpdaterJoins.B(composer, localMap1, setLocalMap);
            bb1.s(compositeKeyHash1, composer, setKeyHash, composer, applyUpdate);
            UpdaterJoins.B(composer, materialized1, setModifier);
            Modifier iconBoxSize = SizeJoins.l(modifierCompanion, 44.0F);
            long iconBackground = fj4.p(composer).a;
            Shape circle = RoundedCornerShapeJoins.a;
            // The icon box is a 44 square that uses the same circle shape for its background and
            // for the nl9.u step.
            Modifier iconBoxModifier = nl9.u(BackgroundJoins.q(iconBoxSize, iconBackground, circle), 1.0F, fj4.p(composer).p, circle);
            MeasurePolicy boxPolicy = BoxJoins.d(se.f, false);
            int compositeKeyHash2 = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierJoins.x(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterJoins.B(composer, boxPolicy, setMeasurePolicy);
            UpdaterJoins.B(composer, localMap2, setLocalMap);
            bb1.s(compositeKeyHash2, composer, setKeyHash, composer, applyUpdate);
            UpdaterJoins.B(composer, materialized2, setModifier);
            // A 24 icon sits inside the 44 box.
            IconComposables.icon(cn4.O(R.drawable.img_notification_permission, 0, composer), null, SizeJoins.l(modifierCompanion, 24.0F), null, null, 1.0F, composer,
                    440, 120);
            // Closes the icon box, so the text column opens as its sibling inside the inner row.
            composer.endNode();
            MeasurePolicy textColumnPolicy = ColumnJoins.a(new lz(2.0F, true, new dd(1)), se.n, composer, 6);
            int compositeKeyHash3 = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierJoins.x(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterJoins.B(composer, textColumnPolicy, setMeasurePolicy);
            UpdaterJoins.B(composer, localMap3, setLocalMap);
            bb1.s(compositeKeyHash3, composer, setKeyHash, composer, applyUpdate);
            UpdaterJoins.B(composer, materialized3, setModifier);
            // The message and sub-message stack in a column with spacing 2. They use typography y
            // and G and colours b and e.
            String message = StringResourceJoins.v(R.string.notification_enable_banner_message, composer);
            TextStyle messageStyle = fj4.s(composer).y;
            TextJoins.c(message, null, fj4.p(composer).b, 0L, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
            String subMessage = StringResourceJoins.v(R.string.notification_enable_banner_sub_message, composer);
            TextStyle subMessageStyle = fj4.s(composer).G;
            TextJoins.c(subMessage, null, fj4.p(composer).e, 0L, 0L, null, 0L, 0, false, 0, 0, subMessageStyle, composer, 0, 0, 131066);
            // This call and the next close the text column and the inner row, so the button
            // becomes the outer row's last direct child.
            composer.endNode();
            composer.endNode();
            // dirty & 0xe forwards onEnableClick's slot-0 bits, because onEnableClick is also the
            // first argument of lq1.k.
            lq1.k(onEnableClick, StringResourceJoins.v(R.string.notification_enable_action, composer), null, false, ButtonSize.Size32, null, null, null,
                    null, composer, dirty & 0xe | 0x6000, 0, 4076);
            // Closes the outer banner row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda receives the original i rather than dirty, so a restarted call probes
        // onEnableClick again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new dr(onEnableClick, modifier, i, 25));
        }
    }

    /**
     * Emits a full-width box padded by PaddingJoins.S(16, 40) that holds the storage policy
     * description text.
     */
    public static final void StoragePolicyDescription(Modifier modifier, Composer v, int i) {
        Composer composer = (Composer) v;
        composer.startRestartGroup(-1252827019);
        // i | 6 fixes slot 0, so modifier is never compared. When the body runs, resolvedModifier
        // is Modifier.Companion; the passed modifier is kept only when the body is skipped.
        int dirty = i | 6;
        Modifier resolvedModifier;
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 3) != 2)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Object key = CompositionKeyHolder.a;
            Modifier paddedModifier = PaddingJoins.S(SizeJoins.c(modifierCompanion, 1.0F), 16.0F, 40.0F);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxJoins.d(se.f, false);
            int compositeKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierJoins.x(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNodeJoins.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterJoins.B(composer, boxPolicy, ComposeUiNodeJoins.f);
            UpdaterJoins.B(composer, localMap, ComposeUiNodeJoins.e);
            UpdaterJoins.v(composer, compositeKeyHash, ComposeUiNodeJoins.g);
            UpdaterJoins.z(composer, ComposeUiNodeJoins.h);
            UpdaterJoins.B(composer, materialized, ComposeUiNodeJoins.d);
            // Reads typography G and colour f by consuming the composition locals directly rather
            // than through fj4.
            String description = StringResourceJoins.v(R.string.notification_storage_policy_description, composer);
            TextStyle descriptionStyle = ((AppTypography) composer.consume(LocalTypographyHolder.a)).G;
            TextJoins.c(description, null, ((AppColors) composer.consume(LocalColorsHolder.a)).f, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
            composer.endNode();
            resolvedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The cast matches updateScope's parameter type. The fb0 lambda receives
            // resolvedModifier and the original i.
            scope.updateScope((Function2) new fb0(resolvedModifier, i, 6));
        }
    }

    /**
     * Emits one list card: a clickable row holding the category icon and the text column, scaled
     * while pressed. The list item lambda ue1 calls this with i = 0.
     */
    public static final void PressableNotificationCard(Function1 onClick, NotificationUiModel notificationUiModel, Composer v, int i) {
        // A null onClick throws here, before the restart group opens.
        onClick.getClass();
        Composer composer = (Composer) v;
        composer.startRestartGroup(-1493859611);
        // Slot 0 holds onClick (4 changed, 2 same) and slot 1 holds the model (32 changed, 16
        // same). For example, with both unchanged and i = 0, dirty = 18, and 18 & 0x13 = 18, so
        // the third argument is false.
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | i | (composer.changedInstance(notificationUiModel) ? 32 : 16);
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            Object key = CompositionKeyHolder.a;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeJoins.c(modifierCompanion, 1.0F);
            Shape shape = n07.a;
            float horizontalPadding = n07.b;
            float innerPadding = n07.c;
            // A single ThrottleTimer starting at 0 is created on first composition and kept across
            // recompositions.
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = ComposerEmpty.b;
            if (remembered == empty) {
                remembered = new ThrottleTimer(0L);
                composer.updateRememberedValue(remembered);
            }
            // The same timer goes to the click handler below, so each click can compare against
            // the previous click's state.
            ThrottleTimer lastClickTime = (ThrottleTimer) remembered;
            Object remembered1 = composer.rememberedValue();
            // When the slot is empty, mh1.i supplies the source. The same source feeds both the
            // press check and the clickable, so presses on the card drive the scale.
            MutableInteractionSource interaction = (MutableInteractionSource) (remembered1 == empty ? mh1.i(composer) : remembered1);
            // The target scale is 0.95 when ui7.u returns true for the interaction and 1.0
            // otherwise. The value goes to qo.b under the label "pressScale".
            float scale = NotificationJoins.floatValue((Number) qo.b(MeComposeJoins.pressed(composer, 376761299, interaction) ? 0.95F : 1.0F, NotificationJoins.tween(100, 2, ud2.a),
                    "pressScale", composer, 3072, 20).getValue(), composer, false, 843466016);
            // The click handler a5 is built with lastClickTime, onClick and the model. The ripple
            // and the interaction source are attached to the same clickable.
            Modifier clickableModifier = ClickableJoins.b(fillWidth.then(ClipModifiers.clip(PaddingJoins.T(modifierCompanion, horizontalPadding, 0.0F, 2), shape)), interaction,
                    RippleJoins.a(0.0F, 6, true), true, null, new a5(lastClickTime, onClick, notificationUiModel, 7), 24);
            // The ag0 modifier is rebuilt whenever c reports that scale changed.
            boolean scaleChanged = composer.changed(scale);
            Object remembered2 = composer.rememberedValue();
            // The first composition also builds the ag0 block, because the slot is still empty
            // then.
            if (scaleChanged || remembered2 == empty) {
                remembered2 = new ag0(scale, 17);
                composer.updateRememberedValue(remembered2);
            }
            // NotificationJoins.graphicsLayer runs the remembered block on the layer scope and
            // then appends clickableModifier, so the layer wraps the clickable area. The inner
            // horizontal padding follows it.
            Modifier cardModifier = PaddingJoins.T(NotificationJoins.graphicsLayer(modifierCompanion, (Function1) remembered2, clickableModifier)
                    .then(PaddingJoins.T(modifierCompanion, innerPadding, 0.0F, 2)), 0.0F, 12.0F, 1);
            lz rowArrangement = new lz(12.0F, true, new dd(1));
            Alignment.Companion.getClass();
            // The row spaces the icon and the text column 12 apart and aligns them with se.k.
            MeasurePolicy rowPolicy = RowJoins.a(rowArrangement, se.k, composer, 54);
            int compositeKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierJoins.x(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNodeJoins.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterJoins.B(composer, rowPolicy, ComposeUiNodeJoins.f);
            UpdaterJoins.B(composer, localMap, ComposeUiNodeJoins.e);
            UpdaterJoins.v(composer, compositeKeyHash, ComposeUiNodeJoins.g);
            UpdaterJoins.z(composer, ComposeUiNodeJoins.h);
            UpdaterJoins.B(composer, materialized, ComposeUiNodeJoins.d);
            // dirty >> 3 & 0xe moves notificationUiModel from slot 1 to slot 0, which is its
            // position in both child calls.
            int itemFlags = dirty >> 3 & 0xe;
            // The icon is emitted first and the text column second.
            NotificationIcon(notificationUiModel, composer, itemFlags);
            NotificationTimeInfo(notificationUiModel, composer, itemFlags);
            // Closes the card row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The dr lambda (kind 26) receives onClick, the model and the original i.
            scope.updateScope(new dr(onClick, notificationUiModel, i, 26));
        }
    }

    /**
     * Emits a column with spacing 4. Its first child is a row with the category label and the
     * relative time; its second child is the notification message.
     */
    public static final void NotificationTimeInfo(NotificationUiModel notificationUiModel, Composer v, int i) {
        Composer composer = (Composer) v;
        composer.startRestartGroup(-1480508656);
        int dirty;
        // The model is probed only when i carries no bits in slot 0. A caller such as
        // PressableNotificationCard passes those bits in.
        if ((i & 6) == 0) {
            dirty = i | (composer.changedInstance(notificationUiModel) ? 4 : 2);
        } else {
            dirty = i;
        }
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 3) != 2)) {
            Object key = CompositionKeyHolder.a;
            lz columnArrangement = new lz(4.0F, true, new dd(1));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment.Companion.getClass();
            MeasurePolicy columnPolicy = ColumnJoins.a(columnArrangement, se.n, composer, 6);
            int compositeKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierJoins.x(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNodeJoins.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeJoins.f;
            UpdaterJoins.B(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNodeJoins.e;
            UpdaterJoins.B(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNodeJoins.g;
            UpdaterJoins.v(composer, keyHash, setKeyHash);
            Function1 applyUpdate = ComposeUiNodeJoins.h;
            UpdaterJoins.z(composer, applyUpdate);
            Function2 setModifier = ComposeUiNodeJoins.d;
            UpdaterJoins.B(composer, materialized, setModifier);
            // The label and time row uses spacing 4 and se.l alignment.
            MeasurePolicy rowPolicy = RowJoins.a(new lz(4.0F, true, new dd(1)), se.l, composer, 54);
            int compositeKeyHash1 = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierJoins.x(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterJoins.B(composer, rowPolicy, setMeasurePolicy);
            UpdaterJoins.B(composer, localMap1, setLocalMap);
            bb1.s(compositeKeyHash1, composer, setKeyHash, composer, applyUpdate);
            UpdaterJoins.B(composer, materialized1, setModifier);
            // Passes the model's slot-0 bits on. Once probed they are nonzero, so
            // NotificationMessageText skips its own changedInstance call. For example, i = 0 with
            // a new model gives dirty 4, and the child sees (4 & 6) != 0.
            NotificationMessageText(notificationUiModel, composer, dirty & 0xe);
            // The notification is read once and supplies both the date and the message.
            NotificationEntry notification = notificationUiModel.getNotification();
            // The time is shown relative to the current clock with a one-minute resolution, so
            // spans under a minute are reported as zero minutes.
            String relativeTime = DateUtils.getRelativeTimeSpanString(notification.getDate().getTime(), System.currentTimeMillis(), 60000L)
                    .toString();
            // The locals are kept so that the message text below reuses the same typography and
            // colour locals.
            CompositionLocal typographyLocal = LocalTypographyHolder.a;
            // The time uses typography G and colour e, the same pair the banner's sub-message
            // uses.
            TextStyle timeStyle = ((AppTypography) composer.consume(typographyLocal)).G;
            CompositionLocal colorsLocal = LocalColorsHolder.a;
            TextJoins.c(relativeTime, null, ((AppColors) composer.consume(colorsLocal)).e, 0L, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066);
            // Closes the label and time row, so the message becomes the column's second child.
            composer.endNode();
            String message = notification.getMessage();
            // The message uses typography A and colour d.
            TextStyle messageStyle = ((AppTypography) composer.consume(typographyLocal)).A;
            TextJoins.c(message, null, ((AppColors) composer.consume(colorsLocal)).d, 0L, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
            // Closes the column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // jk5 with kind 1 calls NotificationTimeInfo again with the same model and i | 1.
            scope.updateScope(new jk5(notificationUiModel, i, 1));
        }
    }

    /**
     * Shows the notification's category name, not its message text. gk4.B maps TRIPS, RESERVATION
     * and ACTIVITY to their own strings, and maps INFO and a null category to the info string.
     */
    public static final void NotificationMessageText(NotificationUiModel notificationUiModel, Composer v, int i) {
        Composer composer = (Composer) v;
        composer.startRestartGroup(604671429);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(notificationUiModel) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 3) != 2)) {
            Object key = CompositionKeyHolder.a;
            String typeLabel = StringResourceJoins.v(gk4.B(notificationUiModel.getNotification().getCategory()), composer);
            // The label uses typography E and colour d.
            TextStyle labelStyle = ((AppTypography) composer.consume(LocalTypographyHolder.a)).E;
            TextJoins.c(typeLabel, null, ((AppColors) composer.consume(LocalColorsHolder.a)).d, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // jk5 with kind 2 calls NotificationMessageText again with i | 1.
            scope.updateScope(new jk5(notificationUiModel, i, 2));
        }
    }

    /**
     * Picks the circle colour from the category, then draws the icon content inside IconCircle.
     */
    public static final void NotificationIcon(NotificationUiModel notificationUiModel, Composer v, int i) {
        Composer composer = (Composer) v;
        composer.startRestartGroup(166273881);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(notificationUiModel) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 3) != 2)) {
            Object key = CompositionKeyHolder.a;
            CategoryEvent type = notificationUiModel.getNotification().getCategory();
            int typeIndex;
            if (type == null) {
                typeIndex = -1;
            } else {
                // The shown map stores ordinal + 1, so INFO maps to 1, TRIPS to 2, RESERVATION to
                // 3 and ACTIVITY to 4. A null category skips the lookup and takes -1.
                typeIndex = NotificationTypeSwitchMap.$SwitchMap$unnamed$NotificationType[type.ordinal()];
            }
            long background;
            // -1 (a null type) and 1 use colour b, and 2, 3 and 4 use colour M. Any other index
            // throws, so a new NotificationType needs a branch here.
            if (typeIndex != -1 && typeIndex != 1) {
                if (typeIndex != 2 && typeIndex != 3 && typeIndex != 4) {
                    throw ui7.l(composer, 1927313160, false);
                }
                // The two colour branches use different replace-group keys, so a card that
                // switches category keeps each branch's slots apart.
                composer.startReplaceGroup(1927319482);
                background = ((AppColors) composer.consume(LocalColorsHolder.a)).M;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1927315158);
                background = ((AppColors) composer.consume(LocalColorsHolder.a)).b;
                composer.endReplaceGroup();
            }
            // The model is wrapped into ComposeLambdaSwitchScreens (kind 27) and then dw.Q. With i
            // = 48 and an unchanged colour, IconCircle's dirty is 2 | 48 = 50, and 50 & 0x13 = 18.
            IconCircle(background, dw.Q(1887221548, new ComposeLambdaSwitchScreens(notificationUiModel, 27), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // jk5 with kind 0 calls NotificationIcon again with i | 1.
            scope.updateScope(new jk5(notificationUiModel, i, 0));
        }
    }

    /**
     * Emits a 40 box with a circle-shaped background in the given colour, with content centred by
     * se.f.
     */
    public static final void IconCircle(long color, ComposableLambda content, Composer v, int i) {
        Composer composer = (Composer) v;
        composer.startRestartGroup(1168425075);
        // Only color is probed. content's slot comes from i, yet the 0x13 mask still tests it.
        int dirty = (composer.changed(color) ? 4 : 2) | i;
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            Object key = CompositionKeyHolder.a;
            Modifier circleModifier = BackgroundJoins.q(SizeJoins.l(Modifier.Companion, 40.0F), color, RoundedCornerShapeJoins.a);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxJoins.d(se.f, false);
            int compositeKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierJoins.x(composer, circleModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNodeJoins.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterJoins.B(composer, boxPolicy, ComposeUiNodeJoins.f);
            UpdaterJoins.B(composer, localMap, ComposeUiNodeJoins.e);
            UpdaterJoins.v(composer, compositeKeyHash, ComposeUiNodeJoins.g);
            UpdaterJoins.z(composer, ComposeUiNodeJoins.h);
            UpdaterJoins.B(composer, materialized, ComposeUiNodeJoins.d);
            // NotificationJoins.content invokes content with 6 and then calls endNode, which
            // closes the box started above. IconCircle itself has no endNode call.
            NotificationJoins.content(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ArgsInvoker2 receives color, content, the original i and kind 0.
            scope.updateScope(new ArgsInvoker2(color, content, i, 0));
        }
    }

    /**
     * Emits a full-width header box that shows the section title. ue1 calls it before the first
     * item of each section.
     */
    public static final void NotificationSectionHeader(NotificationSection section, Composer v, int i) {
        Composer composer = (Composer) v;
        composer.startRestartGroup(-1118973675);
        // The section is probed by its ordinal, so the same section always gives 2 in slot 0.
        int dirty = i | (composer.changed(section.ordinal()) ? 4 : 2);
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 3) != 2)) {
            Object key = CompositionKeyHolder.a;
            Modifier fillWidth = SizeJoins.c(Modifier.Companion, 1.0F);
            CompositionLocal colorsLocal = LocalColorsHolder.a;
            // The header chain is: full width, background colour a with PaddingJoins.j_2, then
            // PaddingJoins.V, then SizeJoins.d with 42.
            Modifier headerModifier = SizeJoins.d(PaddingJoins.V(BackgroundJoins.q(fillWidth, ((AppColors) composer.consume(colorsLocal)).a, PaddingJoins.j_2), 20.0F, 8.0F, 20.0F, 0.0F, 8), 42.0F);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxJoins.d(se.e, false);
            int compositeKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierJoins.x(composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNodeJoins.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterJoins.B(composer, boxPolicy, ComposeUiNodeJoins.f);
            UpdaterJoins.B(composer, localMap, ComposeUiNodeJoins.e);
            UpdaterJoins.v(composer, compositeKeyHash, ComposeUiNodeJoins.g);
            UpdaterJoins.z(composer, ComposeUiNodeJoins.h);
            UpdaterJoins.B(composer, materialized, ComposeUiNodeJoins.d);
            // In NotificationSection, TODAY has ordinal 0 and PREVIOUS has ordinal 1.
            int ordinal = section.ordinal();
            String title;
            // Ordinal 0 shows the today title and 1 the previous title; any other section ordinal
            // throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ui7.l(composer, -1762099233, false);
                }
                title = StringResourceJoins.v(R.string.notification_section_previous, composer);
            } else {
                title = StringResourceJoins.v(R.string.notification_section_today, composer);
            }
            // The title uses typography m and colour d.
            TextStyle titleStyle = ((AppTypography) composer.consume(LocalTypographyHolder.a)).m;
            TextJoins.c(title, null, ((AppColors) composer.consume(colorsLocal)).d, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the section and kind 28; i is not passed to it.
            scope.updateScope(new ComposeLambdaSwitchScreens(section, 28));
        }
    }
}
