/*
 * Packs up to three captured values and an integer kind into one two-argument function, so a
 * single class can stand for many different composable content blocks. Constructors store the
 * values in first, second and third (two of them fix kind to 9 or 16 and place their arguments to
 * match those branches), and invoke switches on kind, casts the captured values to the types that
 * branch expects and treats p0 as the Composer. Most branches just forward to a rendering helper,
 * passing a constant run through UiCommonUtils.interleaveBits. The rest read p1 as a change mask,
 * decide whether to run or skip the group, and build content inline, caching click lambdas in the
 * composer's remembered slots. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.tooling.PreviewActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bridero.kint5.model.curation.QuickMenuItem;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * The three captured values have types that depend on kind and are only fixed by the casts in
     * the matching branch of invoke; a value of the wrong type there fails with a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch of invoke; values without a case of their own (11, 13, 23, 24, 26 and
     * anything outside 0 to 28) fall to the default branch, which expects a TravelMode array in
     * first.
     */
    public final int kind;

    /**
     * Stores the three values in order and uses the last argument as the kind.
     */
    public ComposeContentLambda2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Same storage as the four-argument form, but the kind comes from the fifth argument and the
     * fourth is not stored.
     */
    public ComposeContentLambda2(Object obj, Object obj2, Object obj3, int unused, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes kind 9 and stores function0 in first and function1 in second, the order in which case
     * 9 casts them back.
     */
    public ComposeContentLambda2(Function1 function1, Function0 function0, Voucher voucher, int i) {
        this.kind = 9;
        this.second = function1;
        this.first = function0;
        this.third = voucher;
    }

    /**
     * Fixes kind 16; case 16 reads the Function0 from first, the observer from second and the
     * lifecycle owner from third.
     */
    public ComposeContentLambda2(androidx.lifecycle.c_2 observer, LifecycleOwner lifecycleOwner, Function0 function0, int i) {
        this.kind = 16;
        this.second = observer;
        this.third = lifecycleOwner;
        this.first = function0;
    }

    /**
     * p0 must be the Composer for every kind; p1 is cast to an Integer change mask only in the
     * branches that compose inline (3, 4, 5, 7, 17, 20, 22, 27 and default), while the forwarding
     * branches never read it.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        String text = null;
        // Value a remembered slot holds before anything is stored there; branches compare against
        // it to decide whether a cached lambda must be built.
        Dispatcher2 empty = ComposerSentinel.Empty;
        // Never reassigned, so the ternaries in cases 4 and 5 reduce to the plain low-bits test.
        boolean fallback = false;
        Object noise = this.third;
        Object obj = this.second;
        Object obj2 = this.first;
        // Each case casts first, second and third to the types its helper needs, and the order
        // varies: case 9, for example, takes second as the Function1 and first as the Function0.
        switch (kind) {
            case 0: {
                Function0 function0 = (Function0) obj2;
                Function0 function02 = (Function0) obj;
                ScreenState arrowPad = (ScreenState) noise;
                Composer defaults3 = (Composer) p0;
                // Forwarding branches pass a constant through interleaveBits in place of p1, so
                // the change mask given to invoke is not handed on.
                ScreenHelpers.renderContent(function0, function02, arrowPad, defaults3, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function1 = (Function1) obj2;
                ListState reviewBlock = (ListState) obj;
                Modifier filled = (Modifier) noise;
                Composer defaults3 = (Composer) p0;
                ReviewScreenKt.renderReview(function1, reviewBlock, filled, defaults3, UiCommonUtils.interleaveBits(385));
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 function12 = (Function1) obj2;
                Function2 function2 = (Function2) obj;
                TripItem waypoint = (TripItem) noise;
                Composer defaults3 = (Composer) p0;
                ReviewScreenKt.renderTrip(function12, function2, waypoint, defaults3, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier filled2 = (Modifier) obj2;
                MutableState imageLoadCount = (MutableState) obj;
                ComposableLambda original = (ComposableLambda) noise;
                Composer defaults3 = (Composer) p0;
                int changed = (Integer) p1;
                // Only the low two bits of the mask decide this flag: a mask of 6 (binary 110) has
                // low bits 2 and gives false, while 5 gives true; bit 0 is passed to shouldExecute
                // separately.
                boolean shouldRun = (changed & 3) != 2;
                Composer composerImpl = (Composer) defaults3;
                // When shouldExecute returns false, skipToGroupEnd skips the group and the
                // previous output is kept.
                if (ComposeJavaJoins.shouldExecute(composerImpl, changed & 1, shouldRun)) {
                    OpaqueKey opaqueKey = ColorTokens.traceKey;
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // The setter lambda has no key, so it is created only when the slot is empty
                    // and the same instance is reused on every later recomposition.
                    if (objRememberedValue == empty) {
                        objRememberedValue = new StateSetterLambda(imageLoadCount, 1);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    Modifier filled3 = OffsetMath.withLayout(filled2, (Function1) objRememberedValue);
                    // Children are laid out with a center alignment policy.
                    MeasurePolicy measurePolicyA = AlignmentFactory.createPolicy(Alignments.CENTER, true);
                    // The composer's long key hash is folded to an int with Long.hashCode before
                    // it is written to the node.
                    int i3 = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
                    CompositionLocalMap compositionLocal = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializeComposeState = ComposeStateUtils.materialize(composerImpl, filled3);
                    Function0 nodeApplier = ComposeNodeConstants.CONSTRUCTOR;
                    // A node must exist before the Updater calls below write to it: while
                    // inserting, a new one is built from the CONSTRUCTOR factory, otherwise the
                    // existing node is reused.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeApplier);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, composition locals, key hash and the materialized modifier
                    // are written onto the current node in this order, with a hook applied right
                    // after the key hash.
                    Updater.set(composerImpl, measurePolicyA, ComposeNodeConstants.SET_MEASURE_POLICY);
                    Updater.set(composerImpl, compositionLocal, ComposeNodeConstants.SET_LOCALS);
                    Updater.setHash(composerImpl, i3, ComposeNodeConstants.SET_KEY_HASH);
                    Updater.applyHook(composerImpl, ComposeNodeConstants.KEY_HASH_HOOK);
                    Updater.set(composerImpl, materializeComposeState, ComposeNodeConstants.SET_MODIFIER);
                    // Children from the captured lambda are composed inside the node just set up.
                    FloatHasher.placeChildren(0, original, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ColorValue colorValue = (ColorValue) obj2;
                String str = (String) obj;
                NodeOwner nodeOwner = (NodeOwner) noise;
                Composer defaults3 = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int skipFlag = changed & 1;
                Composer composerImpl2 = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl2, skipFlag, shouldRun)) {
                    OpaqueKey opaqueKey3 = ColorTokens.traceKey;
                    // The text fills the full available width.
                    Modifier fullWidth = SpacerModifiers.width(Modifier.Companion, 1.0F);
                    long j = colorValue.packedValue;
                    // The packed color is wrapped in ColorUtils2 and passed with the composer to
                    // androidx.compose.runtime.d.i; the colorValue of the value that call yields
                    // becomes the text color, and the other arguments are fixed constants.
                    Text.Text(str, fullWidth,
                            ((ColorUtils2) androidx.compose.runtime.d.i(new ColorUtils2(j), composerImpl2).getValue()).colorValue,
                            0L, 0L, null, 0L, 0, false, 0, 0, nodeOwner, composerImpl2, 48, 0, 131064);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier filled4 = (Modifier) obj2;
                ColorPair colorPair = (ColorPair) obj;
                ComposableLambda composableLambd = (ComposableLambda) noise;
                Composer defaults3 = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int skipFlag = changed & 1;
                Composer composerImpl3 = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl3, skipFlag, shouldRun)) {
                    OpaqueKey opaqueKey4 = ColorTokens.traceKey;
                    long j2 = colorPair.startColor;
                    // Both colors of the pair go through the same d.i step as in case 4, start
                    // before end, and become the surface's two color arguments.
                    long startColor = ((ColorUtils2) androidx.compose.runtime.d.i(new ColorUtils2(j2), composerImpl3).getValue()).colorValue;
                    long j3 = colorPair.endColor;
                    SurfaceComposables.Surface(filled4, null, startColor,
                            ((ColorUtils2) androidx.compose.runtime.d.i(new ColorUtils2(j3), composerImpl3).getValue()).colorValue,
                            0.0F, 0.0F,
                            CommonUtils.rememberComposableLambda(-1145344431, new ContentLambda(composableLambd, 2), composerImpl3),
                            composerImpl3, 12582912, 114);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier filled5 = (Modifier) obj2;
                MapMarkers markers = (MapMarkers) obj;
                ComposableLambda content = (ComposableLambda) noise;
                Composer defaults3 = (Composer) p0;
                ReviewScreenKt.renderMapMarkers(filled5, markers, content, defaults3, UiCommonUtils.interleaveBits(385));
                return Unit.INSTANCE;
            }
            case 7: {
                Voucher voucher = (Voucher) obj2;
                State titleText = (MutableState) obj;
                Function1 function13 = (Function1) noise;
                Composer defaults3 = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2;
                Composer composerImpl5 = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl5, changed & 1, shouldRun)) {
                    OpaqueKey opaqueKey5 = ColorTokens.traceKey;
                    boolean z3;
                    // The flag is false only when the voucher shows its label and the title is
                    // null or empty: showLabel true with "" gives false, showLabel true with "A"
                    // gives true, and showLabel false gives true whatever the title.
                    if (voucher.showLabel) {
                        CharSequence value = (CharSequence) titleText.getValue();
                        if (value == null || value.length() == 0) {
                            z3 = false;
                        } else {
                            z3 = true;
                        }
                    } else {
                        z3 = true;
                    }
                    // The action is rebuilt when function13 changes or the slot is empty, so a new
                    // callback is never paired with a stale cached action; titleText is captured
                    // but is not part of the key.
                    boolean zChanged = composerImpl5.changed(function13);
                    Object objRememberedValue2 = composerImpl5.rememberedValue();
                    // Breaking out of the labeled block keeps the cached value; falling through
                    // builds a new one and stores it.
                    remember: {
                        if (!zChanged) {
                            if (objRememberedValue2 != empty) {
                                break remember;
                            }
                        }
                        objRememberedValue2 = new DispatchingAction(20, function13, titleText);
                        composerImpl5.updateRememberedValue(objRememberedValue2);
                    }
                    ScreenComponents.ProgressPanel((Function0) objRememberedValue2, null, 0L, z3, ComposeHelpers.stiffKeyA, composerImpl5, 24576, 6);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 function03 = (Function0) obj2;
                Function0 function04 = (Function0) obj;
                ReviewTarget systemContext = (ReviewTarget) noise;
                Composer defaults3 = (Composer) p0;
                CommonUtils.scaffoldWithTopBar(function03, function04, systemContext, defaults3, UiCommonUtils.interleaveBits(49));
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 function14 = (Function1) obj;
                Function0 function05 = (Function0) obj2;
                Voucher voucherFuture = (Voucher) noise;
                Composer defaults3 = (Composer) p0;
                ReviewScreenKt.renderVoucher(function14, function05, voucherFuture, defaults3, UiCommonUtils.interleaveBits(49));
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 function06 = (Function0) obj2;
                Function0 function07 = (Function0) obj;
                String noiseSeedStr = (String) noise;
                Composer defaults3 = (Composer) p0;
                BaseRecord.renderRecord(function06, function07, noiseSeedStr, defaults3, UiCommonUtils.interleaveBits(49));
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 function16 = (Function1) obj2;
                ItemModel items = (ItemModel) obj;
                List models = (List) noise;
                Composer defaults3 = (Composer) p0;
                EmptySerializers.renderList(function16, items, models, defaults3, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 14: {
                List items2 = (List) obj2;
                Function1 function17 = (Function1) obj;
                ComposableLambda content2 = (ComposableLambda) noise;
                Composer defaults3 = (Composer) p0;
                BaseRecord.renderItems(items2, function17, content2, defaults3, UiCommonUtils.interleaveBits(433));
                return Unit.INSTANCE;
            }
            case 15: {
                String app2 = (String) obj2;
                String image = (String) obj;
                String imageBytes = (String) noise;
                Composer defaults3 = (Composer) p0;
                ScreenComponents.ThreeFieldRow(app2, image, imageBytes, defaults3, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 16: {
                androidx.lifecycle.c_2 observer = (androidx.lifecycle.c_2) obj;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) noise;
                Function0 cleanupBlock = (Function0) obj2;
                Composer defaults3 = (Composer) p0;
                LifecycleHelper.observeLifecycle(observer, lifecycleOwner, cleanupBlock, defaults3, UiCommonUtils.interleaveBits(7));
                return Unit.INSTANCE;
            }
            case 17: {
                Function0 function09 = (Function0) obj2;
                Function0 function010 = (Function0) obj;
                State animatableValue = (MutableState) noise;
                Composer defaults3 = (Composer) p0;
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2;
                int skipFlag = changed & 1;
                Composer composerImpl6 = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl6, skipFlag, shouldRun)) {
                    OpaqueKey opaqueKey8 = ColorTokens.traceKey;
                    // The Boolean state is read during composition, so the menu recomposes
                    // whenever that value changes.
                    UiUtils.MyPageMenu(function09, function010, (Boolean) animatableValue.getValue(), composerImpl6, 0);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Function1 function18 = (Function1) obj2;
                Function1 stateContainerSetter = (Function1) obj;
                TripItem2 tripDate = (TripItem2) noise;
                Composer defaults3 = (Composer) p0;
                ComposeHelpers4.EditableTitleRow(function18, stateContainerSetter, tripDate, defaults3, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 19: {
                Function0 function011 = (Function0) obj2;
                ListEntry entry = (ListEntry) obj;
                Modifier example = (Modifier) noise;
                Composer defaults3 = (Composer) p0;
                EmptySerializers.renderEntry(function011, entry, example, defaults3, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 20: {
                Iterable filterEntries = (EntryList) obj2;
                EntryCallbacks callbacks = (EntryCallbacks) obj;
                DeepLinkData deepLinks = (DeepLinkData) noise;
                Composer defaults3 = (Composer) p0;
                int intValue = (Integer) p1;
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                Composer composerImpl7 = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl7, skipFlag, shouldRun)) {
                    OpaqueKey opaqueKey9 = ColorTokens.traceKey;
                    int i7 = 0;
                    // Each entry gets a row whose click lambda captures its index: for three
                    // entries i7 runs 0, 1, 2, and each lambda is rebuilt when callbacks,
                    // deepLinks or its own index changes.
                    for (Object element : filterEntries) {
                        int i8 = i7 + 1;
                        // i7 turns negative only if the count passes Integer.MAX_VALUE and wraps;
                        // throwIndexOverflow is called then, and the throw null ends the branch
                        // abruptly if that call returns.
                        if (i7 < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        ListEntry entry2 = (ListEntry) element;
                        // The non-short-circuit | makes all three changed calls run on every pass,
                        // so the composer records each of the three values even when an earlier
                        // one already reports a change.
                        boolean zChanged2 = composerImpl7.changedInstance(callbacks) | composerImpl7.changed(deepLinks) | composerImpl7.changed(i7);
                        Object objRememberedValue3 = composerImpl7.rememberedValue();
                        remember: {
                            if (!zChanged2) {
                                if (objRememberedValue3 != empty) {
                                    break remember;
                                }
                            }
                            objRememberedValue3 = new SwitchingLambda(callbacks, deepLinks, i7, 1);
                            composerImpl7.updateRememberedValue(objRememberedValue3);
                        }
                        Function0 onClick = (Function0) objRememberedValue3;
                        // The label is the entry's string resource, resolved with the composer.
                        ListItemHelper.renderListItem(0, composerImpl7, Pruner.stringResource(entry2.labelRes, composerImpl7), onClick);
                        i7 = i8;
                    }
                    OpaqueKey opaqueKey10 = ColorTokens.traceKey;
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                List items3 = (List) obj2;
                ItemCallbacks operations = (ItemCallbacks) obj;
                Function2 itemContent = (Function2) noise;
                Composer defaults3 = (Composer) p0;
                ListRenderer.renderList(items3, operations, itemContent, defaults3, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 22: {
                String format = (String) obj2;
                String key = (String) obj;
                Object[] formatArgs = (Object[]) noise;
                Composer defaults3 = (Composer) p0;
                int changed = (Integer) p1;
                int previewFlag = PreviewActivity.c;
                boolean shouldRun = (changed & 3) != 2;
                int skipFlag = changed & 1;
                Composer composerImpl8 = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl8, skipFlag, shouldRun)) {
                    OpaqueKey opaqueKey11 = ColorTokens.traceKey;
                    // Arrays.copyOf hands the formatter a fresh array of the same length rather
                    // than the captured one.
                    OffsetMath.formatText(format, key, composerImpl8, Arrays.copyOf(formatArgs, formatArgs.length));
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Function1 function111 = (Function1) obj2;
                Function1 function113 = (Function1) obj;
                ViewPresenter presenter = (ViewPresenter) noise;
                Composer defaults3 = (Composer) p0;
                PresenterHelper.renderPresenter(function111, function113, presenter, defaults3, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 27: {
                Function0 callback = (Function0) obj2;
                Number shortNameRes = (Integer) obj;
                State checked = (MutableState) noise;
                Composer defaults3 = (Composer) p0;
                int changed = (Integer) p1;
                boolean z4 = (changed & 3) != 2;
                int i11 = changed & 1;
                Composer composerImptimer = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImptimer, i11, z4)) {
                    OpaqueKey opaqueKey12 = ColorTokens.traceKey;
                    // Distinct group keys keep the two branches apart; only the non-null path
                    // resolves a string resource.
                    if (shortNameRes == null) {
                        composerImptimer.startReplaceGroup(2131747502);
                    } else {
                        composerImptimer.startReplaceGroup(2131747503);
                        text = Pruner.stringResource(shortNameRes.intValue(), composerImptimer);
                    }
                    composerImptimer.endReplaceGroup();
                    // A null resource yields an empty label rather than null.
                    CommonUtilsKt.ToggleRow(0, composerImptimer, text == null ? "" : text, callback, (Boolean) checked.getValue());
                } else {
                    composerImptimer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Function0 function014 = (Function0) obj2;
                RouteFinderLocation manipulation = (RouteFinderLocation) obj;
                RouteFinderLocation mediaSource = (RouteFinderLocation) noise;
                Composer defaults3 = (Composer) p0;
                AnalyticsUtils.logRouteSelection(function014, manipulation, mediaSource, defaults3, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached by every kind without its own case, so first must hold a TravelMode
                // array, second a State and third a Function1.
                TravelMode[] shimmerBrush = (TravelMode[]) obj2;
                State trigger = (State) obj;
                Function1 intObservers = (Function1) noise;
                Composer defaults3 = (Composer) p0;
                int changed = (Integer) p1;
                boolean z5 = (changed & 3) != 2;
                int i12 = changed & 1;
                Composer composerImpl9 = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl9, i12, z5)) {
                    OpaqueKey opaqueKey13 = ColorTokens.traceKey;
                    // One badge per mode, and only the mode equal to trigger's current value is
                    // marked selected: with modes [A, B, C] and trigger holding B, only B gets
                    // true.
                    for (TravelMode mode : shimmerBrush) {
                        boolean z6 = mode == (TravelMode) trigger.getValue();
                        // Keying on the ordinal as well as on trigger and intObservers gives each
                        // badge a lambda bound to its own mode.
                        boolean zChanged3 = composerImpl9.changed(trigger) | composerImpl9.changed(mode.ordinal()) | composerImpl9.changed(intObservers);
                        Object objRememberedValue4 = composerImpl9.rememberedValue();
                        remember: {
                            if (!zChanged3) {
                                if (objRememberedValue4 != empty) {
                                    break remember;
                                }
                            }
                            objRememberedValue4 = new SwitchLambda(mode, intObservers, trigger, 24);
                            composerImpl9.updateRememberedValue(objRememberedValue4);
                        }
                        SharedUtil.StatusBadge(mode, z6, (Function0) objRememberedValue4, composerImpl9, 0);
                    }
                    OpaqueKey opaqueKey14 = ColorTokens.traceKey;
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
