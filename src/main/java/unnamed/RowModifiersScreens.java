/*
 * Emits the My page top bar and an info banner through direct Compose runtime calls, plus the
 * shadow modifier the bar uses. MyPageMenu lays out a 56-high full-width row with the title at one
 * end and an inner row of icon buttons at the other. Its shadow elevation animates between 0 and 3
 * with isDebugMode through withShadow. Both composables open a restart group and compute change
 * bits, then either emit nodes or skip. They end by registering a lambda that re-runs them with
 * the same arguments.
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

// Moved out of RowModifiers.java (R8-merged; the rest stays out of the build): the My page's top bar and its shadow.
public final class RowModifiersScreens {
    private RowModifiersScreens() {
    }

    /**
     * i holds the caller's bits; below, three bits per parameter, starting at bit 1, are ORed into
     * it.
     */
    public final static void MyPageMenu(final Function0 onLabClick, final Function0 onSettingsClick, final boolean isDebugMode, Composer composer, final int i) {
        // Calling getClass on a null callback throws NullPointerException, so both callbacks are
        // required.
        onLabClick.getClass();
        onSettingsClick.getClass();
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1957236596);
        // The values 4, 32 and 256 mark a changed parameter, and 2, 16 and 128 an unchanged one.
        // Example: with i = 0 and nothing changed, n = 146, so (n & 0x93) == 146 and shouldExecute
        // gets false; any change makes it true.
        final int n = i | (composerImpl.changedInstance(onLabClick) ? 4 : 2) | (composerImpl.changedInstance(onSettingsClick) ? 32 : 16) | (composerImpl.changed(isDebugMode) ? 256 : 128);
        if (ComposeJavaJoins.shouldExecute(composerImpl, n & 1, (n & 0x93) != 146)) {
            OpaqueKey str1 = ColorTokens.defaultKey;
            // The target is 3 when isDebugMode is set, else 0; the State animates toward it, so
            // the shadow fades in or out rather than jumping.
            final State animatableValue = DpAnimations.animateDpAsState(isDebugMode ? 3.0F : 0.0F, null, composerImpl, 384, 10);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier modifierMenu = SpacerModifiers.fillMaxWidth(modifier, 1.0F);
            // Mask 30 sets bit 2, which picks the default shape over the null passed here, and bit
            // 4, so the shadow is clipped whenever the animated elevation is above 0.
            modifierMenu = withShadow(((DpValue) animatableValue.getValue()).value, 30, modifierMenu, null);
            androidx.compose.runtime.CompositionLocal colorLocal = AppColorLocals.localAppColor;
            modifierMenu = FieldElement2.clipToBounds(BackgroundModifiers.background(
                    modifierMenu, ((AppColors) composerImpl.consume(colorLocal)).a, FontFamilies.defaultBrush));
            ShapeHolder var_9 = ShapeHolder.DEFAULT;
            // Height comes before padding in the chain, so the padding lies inside the 56-high
            // bar.
            Modifier modifierRow = FontFamilies.paddingEach(
                    SpacerModifiers.height(modifierMenu, 56.0F), 20.0F, 0.0F, 12.0F, 0.0F, 10);

            ReviewOptions.Companion.getClass();
            Arrangement.HorizontalOrVertical spaceBetween = LayoutAlignment.spaceBetween;
            Alignment.Vertical verticalAlignment = LayoutAlignments.bottom;
            // With two children, spaceBetween puts the title at the start and the button row at
            // the end, both aligned to the bottom.
            MeasurePolicy rowMeasurePolicy = MeasurePolicies.rowMeasurePolicy(spaceBetween, verticalAlignment, composerImpl, 54);
            // Long.hashCode folds the 64-bit key hash into an int by XOR-ing its high and low
            // halves.
            int compoundedKey = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeStateUtils.materialize(composerImpl, modifierRow);
            ComposeNodeFactory.Companion.getClass();
            Function0 constructor = ComposeNodeConstants.constructor;
            // On first composition a new layout node is built from the constructor; later passes
            // reuse the existing node, and the setters below update it.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy;
            ComposeUtils.setAndUpdate(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeNodeConstants.setCompositionLocals;
            ComposeUtils.setAndUpdate(composerImpl, currentCompositionLocalScope, setCompositionLocals);
            Integer keyHash = compoundedKey;
            Function2 setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash;
            ComposeUtils.updateKeyHash(composerImpl, keyHash, setCompositeKeyHash);
            Function1 applyOnDeactivated = ComposeNodeConstants.applyOnDeactivated;
            ComposeUtils.sideEffect(composerImpl, applyOnDeactivated);
            Function2 setModifier = ComposeNodeConstants.setModifier;
            ComposeUtils.setAndUpdate(composerImpl, materialized, setModifier);

            String str3 = Pruner.getString(R.string.my_page_screen_title, composerImpl);
            final androidx.compose.ui.text.TextStyle subtitle16Bold = ((AppTypography) composerImpl.consume(TypographyLocals.localTypography)).m;
            TextComposable.show(
                    str3,
                    null,
                    ((AppColors) composerImpl.consume(colorLocal)).d,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    subtitle16Bold,
                    composerImpl,
                    0,
                    0,
                    131066
            );

            // The inner row has no size modifier, so it wraps its icons and packs them together
            // from the start of its own space.
            MeasurePolicy rowMeasurePolicy2 = MeasurePolicies.rowMeasurePolicy(LayoutAlignment.start, verticalAlignment, composerImpl, 48);
            int compoundedKey2 = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposeStateUtils.materialize(composerImpl, modifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setAndUpdate(composerImpl, rowMeasurePolicy2, setMeasurePolicy);
            ComposeUtils.setAndUpdate(composerImpl, currentCompositionLocalScope2, setCompositionLocals);
            ComposeUtils.updateKeyHash(composerImpl, compoundedKey2, setCompositeKeyHash);
            ComposeUtils.sideEffect(composerImpl, applyOnDeactivated);
            ComposeUtils.setAndUpdate(composerImpl, materialized2, setModifier);

            // Each branch opens a group under its own key, and the single endReplaceGroup closes
            // whichever one was opened. The distinct keys let the composer tell a bar with the lab
            // button from one without it when the local changes.
            if ((Boolean) composerImpl.consume(LabLocals.localLabEnabled)) {
                composerImpl.startReplaceableGroup(1151998000);
                Painter painter = ComposeUiHelpers.loadVectorPainter(R.drawable.ic_lab_24, 0, composerImpl);
                FieldElement2.iconButton(onLabClick, painter, null, false, null, null, null, composerImpl, n & 0xe | 0x1c0, 248);
            }
            else {
                composerImpl.startReplaceableGroup(1149673558);
            }
            composerImpl.endReplaceGroup();

            final Painter painter2 = ComposeUiHelpers.loadVectorPainter(R.drawable.ic_setting_24, 0, composerImpl);
            // The expression n >> 3 & 0xe shifts onSettingsClick's bits from slot 4-6 into slot
            // 1-3, where the button takes its click callback; the lab button's bits already sit
            // there.
            FieldElement2.iconButton(onSettingsClick, painter2, null, false, null, null, null, composerImpl, n >> 3 & 0xe | 0x1c0, 248);

            // The first endNode closes the inner row and the second closes the outer bar, matching
            // the two startNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        // When a scope comes back, MyPageMenuUpdater stores the original arguments, including i
        // rather than n, so a re-run computes the change bits again.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new MyPageMenuUpdater(onLabClick, onSettingsClick, isDebugMode, i, 5));
        }
    }

    /**
     * Bit 2 of i picks the default shape over brush_shadowBrush, and bit 4 allows clipping.
     * Example with i = 30 from MyPageMenu: elevation 0 returns receiver unchanged, while elevation
     * 3 appends a clipped ShadowElement with the default shape.
     */
    public static Modifier withShadow(
            final float elevation,
            final int i,
            Modifier receiver,
            androidx.compose.ui.graphics.Shape brush_shadowBrush) {
        androidx.compose.ui.graphics.Shape colorFill;
        if ((i & 2) != 0) {
            colorFill = FontFamilies.defaultBrush;
        } else {
            colorFill = brush_shadowBrush;
        }

        // clipping is only enabled through the mask and only for a positive elevation
        boolean isClipped = (i & 4) != 0 && DpValue.compare(elevation, 0.0F) > 0;
        long shadowColor = ColorConstants.unspecified;
        // Because isClipped already needs a positive elevation, this check comes down to elevation
        // <= 0, negative values included.
        if (DpValue.compare(elevation, 0.0F) <= 0 && !isClipped) {
            return receiver;
        }
        return receiver.then(new ShadowElement(elevation, colorFill, isClipped, shadowColor, shadowColor));
    }

    // Moved out of RowModifiers.java: the info banner (a full-width rounded box of the given colour, its content in a row).
    public final static void InfoBanner(final long l, ComposableLambda composableLambdaImpl, Composer composer, final int arg3) {
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(71369710);
        // Only the colour l is compared here; the content lambda's bits come from arg3 alone.
        // Example: an unchanged l gives 2, and if the caller reports the lambda unchanged (16),
        // arg is 18, so (arg & 0x13) == 18 and shouldExecute gets false.
        final int arg = (composerImpl.changed(l) ? 4 : 2) | arg3;
        if (ComposeJavaJoins.shouldExecute(composerImpl, arg & 1, (arg & 0x13) != 18)) {
            // The order is fillMaxWidth, then a clip to a 12-radius rounded shape, then the
            // background, so the colour stays inside the rounded outline; the 16 padding comes
            // inside that.
            Modifier bannerModifier = FontFamilies.padding(
                    BackgroundModifiers.background(
                            ClipModifiers.clip(SpacerModifiers.fillMaxWidth(Modifier.Companion, 1.0F), RoundedShapes.rounded(12.0F)),
                            l,
                            FontFamilies.defaultBrush),
                    16.0F);
            Arrangement.HorizontalOrVertical arrangement = AuthComposeJoins.spacedBy(20.0F);
            ReviewOptions.Companion.getClass();
            MeasurePolicy boxMeasurePolicy = MeasurePolicies.rowMeasurePolicy(arrangement, LayoutAlignments.top, composerImpl, 6);
            int compoundedKey = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeStateUtils.materialize(composerImpl, bannerModifier);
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

            // The caller's content lambda is passed to NotificationJoins.content with this
            // composer while the row node is open.
            NotificationJoins.content(6, composableLambdaImpl, composerImpl, true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ArgsInvoker2(l, composableLambdaImpl, arg3, 1));
        }
    }
}
