/*
 * Collects static helpers that share no state of their own: float math, Compose UI emission, a
 * composition-local collector scope, auth credential mapping, task-to-coroutine bridging,
 * scrollbar metrics, business-hour parsing, view-tree tag lookups and logging. State lives in the
 * objects passed in, in view tags, or in the composer's remembered slots. The composable methods
 * all follow one protocol: open a restart group, merge the caller's change bits with the
 * composer's checks, then emit nodes or skip, and finally register an updater that re-runs the
 * method with the same arguments. AccountItemCard nests ArrowIcon in its title row,
 * toBusinessHours delegates each time to parseHourMinute, awaitTask rethrows through sneakyThrow,
 * and disposePoolingContainers obtains its listener lists from getPoolingContainerHolder.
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

public abstract class RowModifiers {
    public static final int NO_FLAGS = 0;
    public static final int NO_CHANGES = 0;
    public static final int NO_DEFAULTS = 0;

    /**
     * Linear interpolation between start and stop with the given ratio.
     */
    public static float lerp(float start, float stop, float ratio) {
        // Example: lerp(10, 20, 0.25) gives 0.25*20 + 0.75*10 = 12.5. A ratio of 0 returns start
        // and 1 returns stop, and ratios outside 0..1 extrapolate because nothing clamps them.
        return ratio * stop + (1.0F - ratio) * start;
    }

    /**
     * Runs the given block while observing the snapshot reads made for the owner's node.
     */
    public static final void observeSnapshotReads(final AbstractLayoutNode owner, Function0 block) {
        ScreenStateProvider provider;
        // The provider is created once per owner and cached in readObserver, so repeated calls
        // hand the same provider object to observeReads as the observation scope.
        if (owner.readObserver == null) {
            owner.readObserver = provider = new ScreenStateProvider((ComposeNode) owner);
        } else {
            provider = owner.readObserver;
        }

        SnapshotOwner snapshotOwner = (SnapshotOwner) NodeCoordinator.requireOwner(owner);
        ThemeColors themeColors = snapshotOwner.getSnapshotObserver();
        ScreenStateProvider.Companion companion = ScreenStateProvider.Companion;
        companion.getClass();
        ObserverKey observerKey = ScreenStateProvider.defaultValue;
        // The block is not run here but handed to observeReads together with the cached provider
        // and the shared ScreenStateProvider.defaultValue key.
        themeColors.typography.observeReads(provider, observerKey, block);
    }

    /**
     * Read the content of the stream to a string and return the string.
     */
    public static final String readFully(Reader reader) throws IOException {
        final StringWriter contentStringWriter = new StringWriter();
        // Reads in 8192-char chunks and copies only the count each read reports; the loop ends
        // only when read returns -1, so an empty reader yields an empty string.
        char[] buffer = new char[8 * 1024];
        int dataRead = reader.read(buffer);

        while (dataRead >= 0) {
            contentStringWriter.write(buffer, 0, dataRead);
            dataRead = reader.read(buffer);
        }
        return contentStringWriter.toString();
    }

    /**
     * Checks the credential's runtime type in a fixed order and copies its fields into fixed
     * argument slots of a new zzajb, with a provider id string in the third slot and s in the
     * seventh. A null or unknown credential matches no branch, is logged through AuthLogger and
     * yields null, so callers must handle null.
     */
    public static zzajb toAuthProviderData(final AuthCredential authCredential, final String s) {
        final boolean b = authCredential instanceof GoogleAuthCredential;
        if (b) {
            final GoogleAuthCredential googleAuthCredential = (GoogleAuthCredential)authCredential;
            return new zzajb(googleAuthCredential.a, googleAuthCredential.b, "google.com", null, null, null, s, null, null);
        }
        if (authCredential instanceof FacebookAuthCredential) {
            return new zzajb(null, ((FacebookAuthCredential)authCredential).a, "facebook.com", null, null, null, s, null, null);
        }
        if (authCredential instanceof TwitterAuthCredential) {
            final TwitterAuthCredential twitterAuthCredential = (TwitterAuthCredential)authCredential;
            // This is the only branch that fills the fifth slot, taking the credential's b field.
            return new zzajb(null, twitterAuthCredential.a, "twitter.com", null, twitterAuthCredential.b, null, s, null, null);
        }
        if (authCredential instanceof GithubAuthCredential) {
            return new zzajb(null, ((GithubAuthCredential)authCredential).a, "github.com", null, null, null, s, null, null);
        }
        if (authCredential instanceof PlayGamesAuthCredential) {
            return new zzajb(null, null, "playgames.google.com", null, null, ((PlayGamesAuthCredential)authCredential).a, s, null, null);
        }
        if (authCredential instanceof zze) {
            final zze otherCredential = (zze)authCredential;
            final zzajb d = otherCredential.d;
            // A prebuilt zzajb held in d wins; only without one is a value assembled, with a
            // placed in the slot the other branches fill with a provider id.
            if (d != null) {
                return d;
            }
            return new zzajb(otherCredential.b, otherCredential.c, otherCredential.a, null, otherCredential.f, null, s, otherCredential.e, otherCredential.i);
        }
        AuthLogger.error("Unsupported credential type.");
        return null;
    }

    /**
     * Keeps one remembered CollectScope per call site, links it to the enclosing scope read from
     * collectorKey, and renders the lambda with collectorKey bound to this scope. arg3 carries the
     * caller's change bits: a low force bit, then a slot for each parameter at bit offsets 1, 4, 7
     * and 10.
     */
    public static final void CollectState(Object currentState, int i, SourceFlow actual, final ComposableLambda composableLambdaImpl, Composer composer, final int arg3) {
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(872548579);
        int arg;
        // When the caller left a slot empty, the composer is asked: currentState gets 4 (changed)
        // or 2 (unchanged), i gets 32 or 16, actual gets 256 or 128, and the lambda gets 2048 or
        // 1024.
        if ((arg3 & 6) == 0) {
            arg = (composerImpl.changedInstance(currentState) ? 4 : 2) | arg3;
        } else {
            arg = arg3;
        }
        if ((arg3 & 0x30) == 0) {
            arg |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((arg3 & 0x180) == 0) {
            arg |= composerImpl.changedInstance(actual) ? 256 : 128;
        }
        if ((arg3 & 0xc00) == 0) {
            arg |= composerImpl.changedInstance(composableLambdaImpl) ? 2048 : 1024;
        }
        // 0x493 keeps the force bit plus the "unchanged" bit of each slot, and it equals 1170 =
        // 2+16+128+1024 only when all four parameters are unchanged and no run is forced; only
        // then is the third argument false.
        if (ComposeJavaJoins.shouldExecute(composerImpl, arg & 1, (arg & 0x493) != 1170)) {
            OpaqueKey str1 = ColorTokens.defaultKey;
            // The scope is rebuilt when currentState or actual differs from the last composition,
            // or on first composition when the slot still holds the EMPTY sentinel; otherwise the
            // stored scope carries over.
            final boolean changed = composerImpl.changed(currentState) | composerImpl.changed(actual);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerSentinel.EMPTY;
            boolean createScope = changed;
            if (!createScope) {
                Composer.Companion.getClass();
                createScope = rememberedValue == empty;
            }
            if (createScope) {
                rememberedValue = new CollectScope(currentState, actual);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CollectScope collectScope = (CollectScope) rememberedValue;
            // index is overwritten on every run, so a new i updates the existing scope without
            // recreating it.
            collectScope.index = i;
            final StateValue state = collectScope.state;
            final ProvidableLocal collectorKey = StateResolvers.collectorKey;
            // The enclosing CollectScope provided above this call; it may be null, and the branch
            // below handles that case.
            CollectScope parent = (CollectScope) composerImpl.consume(collectorKey);
            MutableSnapshot.Companion.getClass();
            final MutableSnapshot currentSnapshot = SnapshotSupport.currentSnapshot();

            final Function1 nestedActivated;
            if (currentSnapshot != null) {
                nestedActivated = currentSnapshot.getOnChanged();
            } else {
                nestedActivated = null;
            }

            // The state check and updates run inside a snapshot taken from the current one. The
            // finally block restores the previous snapshot and its change callback even if dispose
            // or start throws.
            MutableSnapshot takeNewSnapshot = SnapshotSupport.takeSnapshot(currentSnapshot);
            try {
                // Only a change of parent is acted on: the new parent is stored in state, and once
                // count is above zero the previously linked parent is disposed before the new one
                // is started and recorded in previous.
                if (parent != (CollectScope) ((SnapshotState) state).getValue()) {
                    ((SnapshotState) state).setValue(parent);
                    if (collectScope.count > 0) {
                        final CollectScope previous = collectScope.previous;
                        if (previous != null) {
                            previous.dispose();
                        }
                        if (parent != null) {
                            parent.start();
                        }
                        else {
                            parent = null;
                        }
                        collectScope.previous = parent;
                    }
                }
            } finally {
                SnapshotSupport.restoreSnapshot(currentSnapshot, takeNewSnapshot, nestedActivated);
            }

            // The disposer function sits in the next remembered slot and is rebuilt whenever
            // collectScope is a different object, so it always wraps the current scope.
            final boolean scopeChanged = composerImpl.changed(collectScope);
            Object disposer = composerImpl.rememberedValue();
            boolean createDisposer = scopeChanged;
            if (!createDisposer) {
                Composer.Companion.getClass();
                createDisposer = disposer == empty;
            }
            if (createDisposer) {
                disposer = new DispatchingFunction(collectScope, 3);
                composerImpl.updateRememberedValue(disposer);
            }
            // runOnceSync receives the scope and its disposer before any content is rendered.
            LocalSnapshotHolder.runOnceSync(collectScope, (Function1) disposer, composerImpl);
            // arg >> 6 & 0x70 shifts the lambda's change bits from 1024/2048 down to 16/32, the
            // second-parameter slot of render; for example 2048 >> 6 = 32.
            MapContent.render(collectorKey.resolve(collectScope), composableLambdaImpl, composerImpl, arg >> 6 & 0x70 | 8);
        } else {
            // Skipping leaves every remembered slot, including the scope and the disposer, as it
            // was.
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater re-invokes CollectState with the same arguments and the caller's
            // original bits arg3, not the merged arg.
            endRestartGroup.updateScope(new CollectStateUpdater(currentState, i, actual, composableLambdaImpl, arg3));
        }
    }


    /**
     * Reads the flags from OptionDefaults.defaultFlags() before the builder exists; the mode left
     * on the returned builder is DefaultMode.INSTANCE.
     */
    public static final OptionsBuilder createDefaultOptions() {
        OptionsHolder.Companion.getClass();
        final int flags = OptionDefaults.defaultFlags();
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        optionsBuilder.mode = InitialMode.INSTANCE;
        OptionDefaults.defaultFlags();
        optionsBuilder.mode = DefaultMode.INSTANCE;
        optionsBuilder.flags = flags;
        return optionsBuilder;
    }

    /**
     * Emits an outer layout node holding a row with the title and an optional arrow, followed by
     * an optional subtitle. The whole card is clickable only when landingLink is non-empty.
     * landingLink, title and subtitle are read without null checks, so all three must be non-null.
     */
    public static final void AccountItemCard(SectionHeader sectionHeader, Function1 onClick, Composer composer, int i) {
        String landingLink = sectionHeader.landingLink;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-89515561);
        int arg;
        if ((i & 6) == 0) {
            arg = i | (composerImpl.changed(sectionHeader) ? 4 : 2);
        } else {
            arg = i;
        }
        if ((i & 0x30) == 0) {
            arg |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }

        // 0x13 is the force bit plus the "unchanged" bits of both slots; 18 = 2 + 16 means
        // sectionHeader and onClick are both unchanged.
        if (ComposeJavaJoins.shouldExecute(composerImpl, arg & 1, (arg & 0x13) != 18)) {
            OpaqueKey str1 = ColorTokens.defaultKey;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SpacerModifiers.fillMaxWidth(companion, 1.0F);
            // An empty landingLink builds the clickable modifier in its disabled form rather than
            // leaving it out.
            boolean clickable = landingLink.length() > 0;
            Indication indication = IndicationDefaults.instance;
            Object rememberedState = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = ComposerSentinel.EMPTY;
            // A LongState starting at 0 is remembered once per card and passed to the click lambda
            // together with onClick and sectionHeader, so its value persists across
            // recompositions.
            if (rememberedState == empty) {
                rememberedState = androidx.compose.runtime.d.f(0L);
                composerImpl.updateRememberedValue(rememberedState);
            }
            LongState lastClick = (LongState) rememberedState;
            Object rememberedSource = composerImpl.rememberedValue();
            // Uses the interaction source from the next remembered slot when one exists; otherwise
            // a new one is created for this pass.
            InteractionSource interactionSource = (InteractionSource) (rememberedSource == empty ? InteractionSources.create(composerImpl) : rememberedSource);
            composerImpl.startReplaceableGroup(377071485);
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceableGroup(843466016);
            Modifier clickModifier = ClickableModifiers.clickable(fillModifier, interactionSource, null, clickable, null, new SelectableLambda(lastClick, onClick, sectionHeader, 20), 24);
            composerImpl.endReplaceGroup();
            // Wraps the clickable area in two padding layers of 20 through two helpers; the
            // trailing integers are passed as given.
            Modifier paddedModifier = FontFamilies.paddingEach(FontFamilies.paddingWithInt(clickModifier, 20.0F, 0.0F, 2), 0.0F, 20.0F, 0.0F, 0.0F, 13);
            ReviewOptions.Companion.getClass();
            // The outer node's measure policy uses a spaced arrangement of 4 with top alignment.
            BoxMeasurePolicy caseObjectMeasurePolicy = TextStyleHolder.rememberTextStyle(new SpacedArrangement(4.0F, true, new SizeSpec(1)), LayoutAlignments.top, composerImpl, 54);
            int compoundedKey = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeStateUtils.materialize(composerImpl, paddedModifier);
            ComposeNodeFactory.Companion.getClass();
            Function0 constructor = ComposeNodeConstants.constructor;
            // Every node is emitted in the same order: start it, create it when inserting or reuse
            // the existing one, then apply the measure policy, composition locals, key hash,
            // deactivation side effect and finally the modifier. Its endNode follows its children.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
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
            ComposeUtils.setAndUpdate(composerImpl, materialized, setModifier);

            Modifier rowModifier = SpacerModifiers.fillMaxWidth(companion, 1.0F);
            // The inner row spaces its children by 20 with center alignment. One FloatHasher call
            // applies both its key hash and its deactivation callback.
            MeasurePolicy rowMeasurePolicy = MeasurePolicies.rowMeasurePolicy(new SpacedArrangement(20.0F, true, new SizeSpec(1)), LayoutAlignments.center, composerImpl, 48);
            int compoundedKey2 = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposeStateUtils.materialize(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposeUtils.setAndUpdate(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            ComposeUtils.setAndUpdate(composerImpl, currentCompositionLocalScope2, setCompositionLocals);
            FloatHasher.updateKeyHashAndApply(compoundedKey2, composerImpl, setCompositeKeyHash, composerImpl, applyOnDeactivated);
            ComposeUtils.setAndUpdate(composerImpl, materialized2, setModifier);

            String title = sectionHeader.title;
            FloatWeightElement floatWeightElement = new FloatWeightElement(1.0F, true);
            StaticLocal typographyLocal = TypographyLocals.localTypography;
            NodeOwner titleStyle = ((Typography) composerImpl.consume(typographyLocal)).itemTitle;
            StaticLocal colorLocal = AppColorLocals.localAppColor;
            long textPrimary = ((AppColor) composerImpl.consume(colorLocal)).textPrimary;
            TextOverflow.Companion.getClass();
            TextComposable.show(
                    title, floatWeightElement, textPrimary, 0L, 0L,
                    null, 0L, 2, false, 2, 0, titleStyle, composerImpl, 0, 24960, 110584
            );
            // Separate replaceable group keys for the arrow and no-arrow branches let the composer
            // tell which branch was composed before. Both branches close through the shared
            // endReplaceGroup below.
            if (landingLink.length() > 0) {
                composerImpl.startReplaceableGroup(324929325);
                ArrowIcon(0, composerImpl);
            }
            else {
                composerImpl.startReplaceableGroup(322712453);
            }
            composerImpl.endReplaceGroup();
            // Closes the inner row, so the subtitle that follows becomes the row's sibling inside
            // the outer node.
            composerImpl.endNode();

            // An empty subtitle emits only an empty group, leaving just the title row.
            if (sectionHeader.subtitle.length() > 0) {
                composerImpl.startReplaceableGroup(215482515);
                String subtitle = sectionHeader.subtitle;
                NodeOwner subtitleStyle = ((Typography) composerImpl.consume(typographyLocal)).body14;
                TextComposable.show(
                        subtitle, null, ((AppColor) composerImpl.consume(colorLocal)).textSecondary, 0L, 0L, null, 0L, 2, false,
                        2, 0, subtitleStyle, composerImpl, 0, 24960, 110586
                );
            }
            else {
                composerImpl.startReplaceableGroup(213149889);
            }
            composerImpl.endReplaceGroup();
            // Closes the outer node opened before the row.
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        final ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Re-invokes the card with the same header, click handler and caller bits i when a
            // restart is requested.
            recomposeScope.updateScope(new AccountItemCardUpdater(sectionHeader, onClick, i, 23));
        }
    }

    /**
     * Draws a 16-wide right-arrow drawable inside a row padded by 3. The method has no parameters,
     * so arg3 holds only the force bit and slot flags, and a value of 0 is the one case in which
     * shouldExecute receives false.
     */
    public static final void ArrowIcon(final int arg3, final Composer composer) {
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-360704792);
        if (ComposeJavaJoins.shouldExecute(composerImpl, arg3 & 1, arg3 != 0)) {
            OpaqueKey str1 = ColorTokens.defaultKey;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            final Modifier modifier = FontFamilies.paddingWithInt(modifierCompanion, 0.0F, 3.0F, 1);
            ReviewOptions.Companion.getClass();
            final Alignment.Vertical centered = LayoutAlignments.center;
            final MeasurePolicy rowMeasurePolicy = MeasurePolicies.rowMeasurePolicy(LayoutAlignment.start, centered, composerImpl, 0);
            final int compoundedKey = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            final CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposeStateUtils.materialize(composerImpl, modifier);
            ComposeNodeFactory.Companion.getClass();
            final Function0 constructor = ComposeNodeConstants.constructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposeUtils.setAndUpdate(composerImpl, rowMeasurePolicy, ComposeNodeConstants.setMeasurePolicy);
            ComposeUtils.setAndUpdate(composerImpl, currentCompositionLocalScope, ComposeNodeConstants.setCompositionLocals);
            ComposeUtils.updateKeyHash(composerImpl, compoundedKey, ComposeNodeConstants.setCompositeKeyHash);
            ComposeUtils.sideEffect(composerImpl, ComposeNodeConstants.applyOnDeactivated);
            ComposeUtils.setAndUpdate(composerImpl, materialize, ComposeNodeConstants.setModifier);

            ErrorReporter.drawIcon(R.drawable.ic_arrow_16_line_right, SpacerModifiers.width(modifierCompanion, 16.0F), 0L, composerImpl, 48, 12);

            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ArrowIconUpdater(arg3, 7));
        }
    }

    /**
     * Pack two 32-bit [Float] values in a [Long] as the most significant and least
     * significant bits respectively.
     *
     * @param a1 most significant [Float] in the resulting [Long].
     * @param a2 least significant [Float] in the resulting [Long].
     * @return [Long] with [a1] as the most significant bits and [a2] as the least
     * significant bits.
     */
    public static final long packFloatPair(float a1, float a2) {
        // raw1 needs no mask because the left shift by 32 pushes its sign-extended upper half out
        // of the long.
        long raw1 = Float.floatToRawIntBits(a1);
        // The mask keeps raw2 in the low 32 bits. -1f has raw bits 0xBF800000, which widen to
        // 0xFFFFFFFFBF800000 and would set every high bit in the OR below.
        long raw2 = Float.floatToRawIntBits(a2) & 0xFFFFFFFFL;
        // Example: packFloatPair(1f, -1f) = 0x3F800000BF800000. The bits are copied raw, so -0f
        // and NaN payloads survive the packing.
        long packed = (raw1 << 32) | raw2;
        PackedFloatsCompanion companion = PackedFloats.Companion;
        return packed;
    }

    /**
     * Splits from and to on ":" and parses each with parseHourMinute. If either time fails, the
     * whole entry becomes null instead of a partial BusinessHours. Example: "09:30" and "18:00"
     * give TimeOfDay(9, 30) and TimeOfDay(18, 0) for the entry's day of week.
     */
    public static final BusinessHours toBusinessHours(final ReadableBusinessHourApiModel read) {
        read.getClass();
        final TimeOfDay parseHourMinute = parseHourMinute(StringsKt.M(read.getFrom(), new String[]{":"}, 0, 6));
        final TimeOfDay parseHourMinute2 = parseHourMinute(StringsKt.M(read.getTo(), new String[]{":"}, 0, 6));
        if (parseHourMinute != null && parseHourMinute2 != null) {
            return new BusinessHours(read.getDayOfWeek(), parseHourMinute, parseHourMinute2);
        }
        return null;
    }

    /**
     * A finished task resolves at once: its exception is checked first and rethrown as it is, a
     * cancelled task becomes a CancellationException, and otherwise the result is returned. An
     * unfinished task gets a cancellable continuation whose completion listener runs on
     * DirectExecutor, and the value from getResult is returned to the caller.
     */
    public static final Object awaitTask(final Task m2, final Continuation3 continuation) {
        try {
            if (m2.isComplete()) {
                final Exception e2 = m2.getException();
                if (e2 != null) {
                    throw e2;
                }
                if (m2.isCanceled()) {
                    throw new CancellationException("Task " + m2 + " was cancelled normally.");
                }
                return m2.getResult();
            }
            final Job4 job4 = new Job4(1, ContinuationIntercepts.intercepted(continuation));
            job4.initCancellability();
            m2.addOnCompleteListener(DirectExecutor.INSTANCE, new ResumeListener(job4));
            Object result = job4.getResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            // Everything caught, including the task's own checked exception and the
            // CancellationException, leaves through sneakyThrow unchanged and unwrapped, even
            // though the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For each view the sequence built from view yields, gets its holder and disposes that
     * holder's listeners from the last index down to 0, so those added last are disposed first.
     * getPoolingContainerHolder attaches an empty holder to any view that had none.
     */
    public static final void disposePoolingContainers(final View view) {
        view.getClass();
        final ViewIterator iterator = SequenceBuilders.iterator(new ViewScopeBlock(view, null));
        while (iterator.hasNext()) {
            final ArrayList listeners = getPoolingContainerHolder((View)iterator.next()).listeners;
            for (int lastIndex = ArrayUtils.lastIndex(listeners); -1 < lastIndex; lastIndex--) {
                ((PoolingListenerEntry) listeners.get(lastIndex)).listener.dispose();
            }
        }
    }

    /**
     * Scrollbar extent. Returns 0 when there are no children or no items, or when either view is
     * null. Without b it counts the items from view to view2 inclusive: positions 3 and 7 give
     * |3-7|+1 = 5. With b it is the pixel span from the start of view to the end of view2, capped
     * at getTotalSpace(): a span of 1200 with 1000 of total space gives 1000.
     */
    public static int countItemsBetween(final ScrollInfo scrollInfo, final FontRequestResult orientationHelper, final View view, final View view2, final LayoutManagerLike layoutManager, final boolean b) {
        if (layoutManager.getChildCount() == 0 || scrollInfo.getItemCount() == 0 || view == null) {
            return 0;
        }
        if (view2 == null) {
            return 0;
        }
        if (!b) {
            return Math.abs(LayoutManagerLike.getPosition(view) - LayoutManagerLike.getPosition(view2)) + 1;
        }
        final int decoratedStart = orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(view);
        return Math.min(orientationHelper.getTotalSpace(), decoratedStart);
    }

    /**
     * n counts the items hidden on the leading side. With b2 these are the items after the larger
     * position (20 items and max 9 give 10); otherwise the items before the smaller one (min 4
     * gives 4). Without b, n itself is the offset.
     */
    public static int computeScrollOffset(final ScrollInfo scrollInfo, final FontRequestResult orientationHelper, final View view, final View view2, final LayoutManagerLike layoutManager, final boolean b, final boolean b2) {
        if (layoutManager.getChildCount() == 0 || scrollInfo.getItemCount() == 0 || view == null) {
            return 0;
        }
        if (view2 == null) {
            return 0;
        }
        final int min = Math.min(LayoutManagerLike.getPosition(view), LayoutManagerLike.getPosition(view2));
        final int max = Math.max(LayoutManagerLike.getPosition(view), LayoutManagerLike.getPosition(view2));
        int n;
        if (b2) {
            n = Math.max(0, scrollInfo.getItemCount() - max - 1);
        }
        else {
            n = Math.max(0, min);
        }
        if (!b) {
            return n;
        }
        // With b the offset is n times the average pixel size of the items spanned, plus how far
        // view's start lies before the start padding. Example: 500 px over positions 4..8 is 100
        // px per item; n = 4 gives 400, and startAfterPadding 0 with a decorated start of -30 adds
        // 30, for 430.
        final int abs = Math.abs(orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(view));
        final int abs2 = Math.abs(LayoutManagerLike.getPosition(view) - LayoutManagerLike.getPosition(view2));
        return Math.round(n * ((float) abs / (abs2 + 1)) + (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(view)));
    }

    /**
     * Range in the same units as the extent and offset. Without b it is the item count; with b it
     * is the average item size (span divided by the inclusive item count between the views) times
     * the item count, so 500 px over 5 items with 20 items gives 2000. The cast truncates the
     * float product.
     */
    public static int computeScrollRange(final ScrollInfo scrollInfo, final FontRequestResult orientationHelper, final View view, final View view2, final LayoutManagerLike layoutManager, final boolean b) {
        if (layoutManager.getChildCount() == 0 || scrollInfo.getItemCount() == 0 || view == null) {
            return 0;
        }
        if (view2 == null) {
            return 0;
        }
        if (!b) {
            return scrollInfo.getItemCount();
        }
        final int n = orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(view);
        return (int) ((float) n / (Math.abs(LayoutManagerLike.getPosition(view) - LayoutManagerLike.getPosition(view2)) + 1) * scrollInfo.getItemCount());
    }

    /**
     * Fetches pieces 0 and 1 with CollectionsKt.I and parses each non-null one with toIntOrNull. A
     * missing or non-numeric piece makes the result null. Pieces past the second are never read,
     * so "10:15:30" yields TimeOfDay(10, 15), and "09" parses as 9.
     */
    public static final TimeOfDay parseHourMinute(final List list) {
        String listHourStr = (String) CollectionsKt.I(0, list);

        Integer hour = null;
        Integer n3 = null;
        if (listHourStr != null) {
            hour = StringsKt.toIntOrNull(listHourStr);
        }

        String listMinuteStr = (String) CollectionsKt.I(1, list);
        if (listMinuteStr != null) {
            n3 = StringsKt.toIntOrNull(listMinuteStr);
        }

        if (hour == null || n3 == null) {
            return null;
        }
        return new TimeOfDay(hour.intValue(), n3.intValue());
    }

    /**
     * Prefixes tag with "TRuntime." and logs only when that tag is loggable at level 3
     * (Log.DEBUG), so String.format is skipped otherwise. msg is a format string with value as its
     * only argument: ("x", "Net", "got %s") logs "got x" under TRuntime.Net.
     */
    public static void logDebug(final Object value, final String tag, final String msg) {
        final String string = "TRuntime.".concat(tag);
        if (Log.isLoggable(string, 3)) {
            Log.d(string, String.format(msg, value));
        }
    }

    /**
     * Uses the same prefix at level 6 (Log.ERROR). msg is logged as it is, not formatted, and the
     * exception goes to Log.e so its stack trace is included.
     */
    public static void logError(Exception exception, final String tag, final String msg) {
        final String string = "TRuntime.".concat(tag);
        if (Log.isLoggable(string, 6)) {
            Log.e(string, msg, (Throwable)exception);
        }
    }

    /**
     * Walks from view toward the root and returns the first SavedStateOwner found under the
     * view_tree_saved_state_registry_owner tag; a tag of any other type counts as absent. The walk
     * ends with null once the next parent is not a View.
     */
    public static final SavedStateOwner findSavedStateOwner(final View view) {
        view.getClass();
        View view2 = view;
        while (view2 != null) {
            final Object tag = view2.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateOwner n;
            if (tag instanceof SavedStateOwner) {
                n = (SavedStateOwner) tag;
            } else {
                n = null;
            }

            if (n != null) {
                return n;
            }
            final ViewParent parent = PermissionUtils.getParent(view2);
            if (parent instanceof View) {
                view2 = (View)parent;
            }
            else {
                view2 = null;
            }
        }
        return null;
    }

    /**
     * Lazily attaches a holder under the pooling_container_listener_holder_tag key, so every later
     * call on the same view returns that holder and its listener list.
     */
    public static final PoolingContainerHolder getPoolingContainerHolder(final View view) {
        PoolingContainerHolder poolingContainerHolder = (PoolingContainerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (poolingContainerHolder == null) {
            poolingContainerHolder = new PoolingContainerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, poolingContainerHolder);
        }
        return poolingContainerHolder;
    }

    /**
     * Checks only indices 0 through 8, whatever the array length. An array shorter than 9 throws
     * ArrayIndexOutOfBoundsException, and elements past index 8 do not affect the result.
     */
    public static boolean isAllZero(long[] values) {
        for (int index = 0; index < 9; index++) {
            if (values[index] != 0L) {
                return false;
            }
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(x), though the method
        // never returns.
        throw (T) thrown;
    }
}
