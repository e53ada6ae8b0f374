package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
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
 * off, and the storage policy text.
 */
public final class NotificationScreens {
    private NotificationScreens() {
    }

    public static final void NotificationPermissionContent(Function0 onEnableClick, Modifier modifier, Composer v, int i) {
        onEnableClick.getClass();
        Composer composer = (Composer) v;
        composer.startRestartGroup(-634980299);
        int dirty = i | (composer.changedInstance(onEnableClick) ? 4 : 2);
        // Only slots 0 and 1 are tested (0x13 against 18). modifier is never probed here, so its
        // slot comes only from i.
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            Object key = f51.a;
            Modifier bannerModifier = l84.U(jl3.q(ox7.c(modifier, 1.0F), fj4.p(composer).I, a27.a(16.0F)), 16.0F, 12.0F, 20.0F, 12.0F);
            lz rowArrangement = new lz(12.0F, true, new dd(1));
            Alignment.Companion.getClass();
            Alignment.Vertical verticalAlignment = se.l;
            MeasurePolicy rowPolicy = p47.a(rowArrangement, verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = gj1.x(composer, bannerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = r41.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = r41.f;
            ei4.B(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = r41.e;
            ei4.B(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = r41.g;
            ei4.v(composer, keyHash, setKeyHash);
            Function1 applyUpdate = r41.h;
            ei4.z(composer, applyUpdate);
            Function2 setModifier = r41.d;
            ei4.B(composer, materialized, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier weight = new LayoutWeightElement(1.0F, true);
            modifierCompanion.getClass();
            MeasurePolicy contentRowPolicy = p47.a(new lz(8.0F, true, new dd(1)), verticalAlignment, composer, 54);
            int compositeKeyHash1 = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = gj1.x(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ei4.B(composer, contentRowPolicy, setMeasurePolicy);
            ei4.B(composer, localMap1, setLocalMap);
            bb1.s(compositeKeyHash1, composer, setKeyHash, composer, applyUpdate);
            ei4.B(composer, materialized1, setModifier);
            Modifier iconBoxSize = ox7.l(modifierCompanion, 44.0F);
            long iconBackground = fj4.p(composer).a;
            Shape circle = a27.a;
            Modifier iconBoxModifier = nl9.u(jl3.q(iconBoxSize, iconBackground, circle), 1.0F, fj4.p(composer).p, circle);
            MeasurePolicy boxPolicy = ki0.d(se.f, false);
            int compositeKeyHash2 = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = gj1.x(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ei4.B(composer, boxPolicy, setMeasurePolicy);
            ei4.B(composer, localMap2, setLocalMap);
            bb1.s(compositeKeyHash2, composer, setKeyHash, composer, applyUpdate);
            ei4.B(composer, materialized2, setModifier);
            IconComposables.icon(cn4.O(R.drawable.img_notification_permission, 0, composer), null, ox7.l(modifierCompanion, 24.0F), null, null, 1.0F, composer,
                    440, 120);
            composer.endNode();
            MeasurePolicy textColumnPolicy = f01.a(new lz(2.0F, true, new dd(1)), se.n, composer, 6);
            int compositeKeyHash3 = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = gj1.x(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ei4.B(composer, textColumnPolicy, setMeasurePolicy);
            ei4.B(composer, localMap3, setLocalMap);
            bb1.s(compositeKeyHash3, composer, setKeyHash, composer, applyUpdate);
            ei4.B(composer, materialized3, setModifier);
            String message = pk4.v(R.string.notification_enable_banner_message, composer);
            TextStyle messageStyle = fj4.s(composer).y;
            ii8.c(message, null, fj4.p(composer).b, 0L, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
            String subMessage = pk4.v(R.string.notification_enable_banner_sub_message, composer);
            TextStyle subMessageStyle = fj4.s(composer).G;
            ii8.c(subMessage, null, fj4.p(composer).e, 0L, 0L, null, 0L, 0, false, 0, 0, subMessageStyle, composer, 0, 0, 131066);
            composer.endNode();
            composer.endNode();
            lq1.k(onEnableClick, pk4.v(R.string.notification_enable_action, composer), null, false, ButtonSize.Size32, null, null, null,
                    null, composer, dirty & 0xe | 0x6000, 0, 4076);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new dr(onEnableClick, modifier, i, 25));
        }
    }

    public static final void StoragePolicyDescription(Modifier modifier, Composer v, int i) {
        Composer composer = (Composer) v;
        composer.startRestartGroup(-1252827019);
        // i | 6 fixes slot 0, so modifier is never compared. When the body runs, resolvedModifier
        // is q65.Companion; the passed modifier is kept only when the body is skipped.
        int dirty = i | 6;
        Modifier resolvedModifier;
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 3) != 2)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Object key = f51.a;
            Modifier paddedModifier = l84.S(ox7.c(modifierCompanion, 1.0F), 16.0F, 40.0F);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = ki0.d(se.f, false);
            int compositeKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = gj1.x(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = r41.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ei4.B(composer, boxPolicy, r41.f);
            ei4.B(composer, localMap, r41.e);
            ei4.v(composer, compositeKeyHash, r41.g);
            ei4.z(composer, r41.h);
            ei4.B(composer, materialized, r41.d);
            String description = pk4.v(R.string.notification_storage_policy_description, composer);
            TextStyle descriptionStyle = ((AppTypography) composer.consume(pi5.a)).G;
            ii8.c(description, null, ((AppColors) composer.consume(ei5.a)).f, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
            composer.endNode();
            resolvedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new fb0(resolvedModifier, i, 6));
        }
    }
}
