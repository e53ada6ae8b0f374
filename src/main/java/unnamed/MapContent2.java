/*
 * Stores the arguments of one of several composable bodies in nine untyped slots and replays them
 * when Compose calls invoke with a composer and change flags. Each constructor fixes kind and
 * writes its arguments into the slots in its own order. invoke switches on kind, casts the slots
 * back and then takes one of two paths. Some branches forward everything to another function.
 * Others build the body inline from remember caches, replace groups, keyed effect calls and, for
 * kinds 0 and 1, a layout node. A constructor and the branch for the same kind must agree on which
 * slot holds which type. All fields are final, so any changing data lives in the composer's slot
 * table and in the State objects passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * As a Function2 the instance is called with two arguments, a composer and a boxed Integer of
 * flags. It keeps no mutable fields of its own, so the same instance can be invoked again on every
 * recomposition and each call rebuilds its body from the composer's remembered slots.
 */
public final class MapContent2 implements Function2 {
    // Selects which composable body invoke runs; set by the constructor used.
    public final int kind;
    /**
     * The nine slots carry no fixed meaning: each constructor maps its parameters to them in a
     * different order, and invoke casts them back in the branch for that kind. If a slot holds a
     * type other than the one the branch casts to, invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Kind 1: function4 goes into fourth and function1 into fifth, the reverse of the kind-0
     * layout. sheetState sits in ninth, where case 1 uses its ordinal as a change key.
     */
    public MapContent2(Modifier state, ConfigItem config, ConsentRequest consentRequest, Function1 function1, Function2 function2, Function1 function3, Function1 function4, ReviewResult reviewResult, SheetState sheetState) {
        this.kind = 1;
        this.first = state;
        this.second = config;
        this.third = consentRequest;
        this.fifth = function1;
        this.sixth = function2;
        this.eighth = function3;
        this.fourth = function4;
        this.seventh = reviewResult;
        this.ninth = sheetState;
    }

    /**
     * Kind 0: viewMode goes into fourth and its ordinal later serves as a change key. function0 in
     * ninth is what case 0 passes to IdFormatter.f when consentRequest.c() is positive.
     */
    public MapContent2(Modifier state, ConfigItem config, ConsentRequest consentRequest, ViewMode viewMode, Function2 function2, Function2 function3, Function1 function1, Function1 function3Arg, Function0 function0) {
        this.kind = 0;
        this.first = state;
        this.second = config;
        this.third = consentRequest;
        this.fourth = viewMode;
        this.sixth = function2;
        this.seventh = function3;
        this.fifth = function1;
        this.eighth = function3Arg;
        this.ninth = function0;
    }

    /**
     * Kind 6: the three trailing States in sixth to eighth are read in case 6 as String, String
     * and Boolean, so their values must have those types.
     */
    public MapContent2(State entry, Function0 stable, Function1 validator, Function0 statusLabelStable, Function0 actionLabel, Modifier modifierState, State btnModifier, State showStatus, State effectiveEnabled) {
        this.kind = 6;
        this.first = entry;
        this.ninth = stable;
        this.fifth = validator;
        this.second = statusLabelStable;
        this.third = actionLabel;
        this.fourth = modifierState;
        this.sixth = btnModifier;
        this.seventh = showStatus;
        this.eighth = effectiveEnabled;
    }

    /**
     * Kind 7: parameters are stored in declaration order, first through ninth. bounds,
     * stateHolder4 and cameraController later also act as effect keys.
     */
    public MapContent2(LatLngBounds bounds, CameraController cameraController, StateHolder4 stateHolder4, ReviewResult reviewResult, Function1 markerClickCallback, List pList, MutableState mapMarkerAlerts, MutableState collectedMarkers, MutableState pendingRefresh) {
        this.kind = 7;
        this.first = bounds;
        this.second = cameraController;
        this.third = stateHolder4;
        this.fourth = reviewResult;
        this.fifth = markerClickCallback;
        this.sixth = pList;
        this.seventh = mapMarkerAlerts;
        this.eighth = collectedMarkers;
        this.ninth = pendingRefresh;
    }

    /**
     * Kind 3: each stored value is forwarded unchanged to AppUtils.c in case 3, in the
     * constructor's parameter order rather than slot order.
     */
    public MapContent2(Long long1, Long long2, Function2 function2, DateRangeState range, IntRange todayMillis, InputState dayItems, ValidatorState inputValidator, FormatterState focusManager, RangeConfig containerConfig, int ignored) {
        this.kind = 3;
        this.first = long1;
        this.second = long2;
        this.sixth = function2;
        this.third = range;
        this.fourth = todayMillis;
        this.seventh = dayItems;
        this.fifth = inputValidator;
        this.eighth = focusManager;
        this.ninth = containerConfig;
    }

    /**
     * Kind 4: rowContent goes into ninth and the rest shift forward a slot. Case 4 reads them back
     * in the same mapping before calling ScreenHelper.a.
     */
    public MapContent2(Function0 rowContent, Function0 rowColor, Function2 alertContent, Function0 alertColor, Function0 alertBorderColor, Function2 alertBorderWidth, Function2 alertShadowElevation, Function1 alertContainerConfig, SearchHolder alertIcon, int alertText) {
        this.kind = 4;
        this.ninth = rowContent;
        this.first = rowColor;
        this.sixth = alertContent;
        this.second = alertColor;
        this.third = alertBorderColor;
        this.seventh = alertBorderWidth;
        this.fourth = alertShadowElevation;
        this.fifth = alertContainerConfig;
        this.eighth = alertIcon;
    }

    /**
     * Kind 9: dateField, btnModifier and showArrow must be MutableState because case 9 and its
     * remembered callbacks capture them. Slot seventh is read back as a plain State holding a
     * List.
     */
    public MapContent2(Function0 onClick, Function1 config, MutableState dateField, Function2 isSelected, SearchConfig entry, Function1 modifier, MutableState btnModifier, MutableState showArrow, MutableState btnClick) {
        this.kind = 9;
        this.ninth = onClick;
        this.fifth = config;
        this.first = dateField;
        this.sixth = isSelected;
        this.second = entry;
        this.eighth = modifier;
        this.third = btnModifier;
        this.fourth = showArrow;
        this.seventh = btnClick;
    }

    /**
     * Kind 2: validator goes into fifth, and the four ReviewResult values fill first to fourth in
     * order.
     */
    public MapContent2(Function1 validator, ReviewResult mapType, ReviewResult place, ReviewResult selectedTab, ReviewResult mapState, Function2 onResultSelected, Function2 alertContent, Function2 alertIcon, MapSettings alertTitle, int imageUrl) {
        this.kind = 2;
        this.fifth = validator;
        this.first = mapType;
        this.second = place;
        this.third = selectedTab;
        this.fourth = mapState;
        this.sixth = onResultSelected;
        this.seventh = alertContent;
        this.eighth = alertIcon;
        this.ninth = alertTitle;
    }

    /**
     * Kind 5: isConnected in seventh is captured by a setter lambda remembered on the first
     * composition. The three States in third, fourth and sixth are read for Bounds, AnnotatedText
     * and Boolean values.
     */
    public MapContent2(Function1 entry, Function1 statusLabelRes, Function1 statusLabelStable, Function0 actionLabel, Modifier isEnabled, State options, State collectedImageUrl, State pendingAction, MutableState isConnected) {
        this.kind = 5;
        this.fifth = entry;
        this.eighth = statusLabelRes;
        this.first = statusLabelStable;
        this.ninth = actionLabel;
        this.second = isEnabled;
        this.third = options;
        this.fourth = collectedImageUrl;
        this.sixth = pendingAction;
        this.seventh = isConnected;
    }

    /**
     * Kind 8: events goes into fourth and callback into third. Case 8 reads fourth back as a
     * Function1 and third as a ConsentRequest.
     */
    public MapContent2(Function1 responseClass, Function1 tag, Function2 response, Function1 eventType, Function1 events, ReviewResult callbackEnabled, ConsentRequest callback, SheetState title, Modifier description, int callbackParams) {
        this.kind = 8;
        this.fifth = responseClass;
        this.eighth = tag;
        this.sixth = response;
        this.second = eventType;
        this.third = callback;
        this.seventh = callbackEnabled;
        this.fourth = events;
        this.ninth = title;
        this.first = description;
    }

    /**
     * Kind 11, which the default branch of invoke handles. ninth must be a State whose value is a
     * List of MapPlace when the consumed flag is true.
     */
    public MapContent2(MutableState text, CameraController animationDelay, State initialMapType, StateHolder4 initialSelectedPlaceId, Function1 selectedPlaceId, State initialCameraPosition, LaunchScope lastPlacesData, ConfigItem config, State actionLabelStable) {
        this.kind = 11;
        this.first = text;
        this.third = animationDelay;
        this.fourth = initialMapType;
        this.sixth = initialSelectedPlaceId;
        this.fifth = selectedPlaceId;
        this.seventh = initialCameraPosition;
        this.eighth = lastPlacesData;
        this.second = config;
        this.ninth = actionLabelStable;
    }

    /**
     * Runs the body for this.kind. changedArg must be a non-null Integer in every branch,
     * including those that ignore its value, or the cast throws. composerArg is cast to
     * ActiveComposer for kinds 0, 1, 5, 6, 7, 9, 10 and 11 and to Defaults3 for 2, 3, 4 and 8.
     * Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Copied to a local once, so the switch reads the final field a single time.
        int kind = this.kind;
        AlignmentValue alignment = LayoutAlignments.i;

        // Kinds 0 to 9 have their own cases. Any other value, including 11, falls to default,
        // which casts the slots in the kind-11 layout.
        switch (kind) {
            case 0: {
                Modifier composeState = (Modifier) this.first;
                ConfigItem config = (ConfigItem) this.second;
                ConsentRequest consentRequest = (ConsentRequest) this.third;
                ViewMode viewMode = (ViewMode) this.fourth;
                Function2 isClickable = (Function2) this.sixth;
                Function2 itemComposable = (Function2) this.seventh;
                Function1 action = (Function1) this.fifth;
                Function1 actionEnabled = (Function1) this.eighth;
                Function0 emptyContent = (Function0) this.ninth;

                // Every branch casts changedArg to Integer. Even the forwarding branches call
                // getClass on it, so a null flags argument throws NullPointerException there too.
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // Flags are split into two inputs for shouldExecute: bit 0, and whether the low
                // two bits differ from binary 10. For example flags 2 gives (0, false), while
                // flags 3 gives (1, true).
                if (!ComposeJavaJoins.shouldExecute(composer, flags & 1, (flags & 3) != 2)) {
                    // When the body is skipped, skipToGroupEnd keeps the composer's slot table
                    // positioned as if the body had run, and no remember slot below is read.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                OpaqueKey groupableInfo = ColorTokens.a;
                SpacerSpec spacerSpec = SpacerModifiers.c;
                // Combines the caller's Modifier with SpacerModifiers.c. The result goes to
                // ComposeStateUtils.x together with the composer, and the value it returns is
                // later attached to the node.
                Modifier composed = composeState.d(spacerSpec);
                ComposerConstantsHolder.Companion companion = ComposerConstantsHolder.Companion;
                companion.getClass();
                // MeasurePolicy for the node opened below, built from the shared alignment value
                // with false as its second argument.
                MeasurePolicy measurePolicy = BoxUtils.d(alignment, false);
                // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                // halves. For example 0x1_0000_0002 gives 1 ^ 2 = 3.
                int hash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
                CompositionLocalMap parentCompositionContext = composer.getCurrentCompositionLocalMap();
                Modifier nodeApplier = ComposeStateUtils.x(composer, composed);
                ComposeNodeFactory.Companion companion2 = ComposeNodeFactory.Companion;
                companion2.getClass();
                Function0 factory = ComposeNodeConstants.b;
                // Opens a reusable node. On first insertion the factory creates it, and on later
                // recompositions useNode reattaches the existing one, so the node keeps its
                // identity across passes.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // These five calls run after the node exists and before its children, each pairing
                // one computed value with a ComposeNodeConstants entry. Moving them past
                // ReviewRowKt.b would change what the child content sees.
                ComposeUtils.B(composer, measurePolicy, ComposeNodeConstants.f);
                ComposeUtils.B(composer, parentCompositionContext, ComposeNodeConstants.e);
                ComposeUtils.v(composer, hash, ComposeNodeConstants.g);
                ComposeUtils.z(composer, ComposeNodeConstants.h);
                ComposeUtils.B(composer, nodeApplier, ComposeNodeConstants.d);
                Modifier.Companion.d(spacerSpec);
                Border border = FontFamilies.h(0.0f, 0.0f, 0.0f, 50.0f, 7);

                // Uses non-short-circuit | so every changed call runs. Each one reads and updates
                // its own slot, so skipping any of them with || would shift the slots of all later
                // reads. viewMode is compared by ordinal, an int.
                boolean tag = composer.changedInstance(consentRequest) | composer.changed(viewMode.ordinal()) |
                        composer.changed(isClickable) | composer.changed(itemComposable) | composer.changed(action) |
                        composer.changed(actionEnabled);

                Object emptyText = composer.rememberedValue();
                // The remembered lambda is rebuilt when any key changed or when the slot still
                // holds the ComposerSentinel.b marker. Otherwise the instance from the previous
                // pass is reused, so ReviewRowKt.b receives an identical Function1.
                if (tag || emptyText == ComposerSentinel.b) {
                    emptyText = new PermissionLambda(consentRequest, viewMode, isClickable, itemComposable, action, actionEnabled, 3);
                    composer.updateRememberedValue(emptyText);
                }

                ReviewRowKt.b(spacerSpec, config, border, null, null, null, false, null, (Function1) emptyText, composer, 6, 504);

                // Each path opens a replace group with its own key, so switching between showing
                // and hiding emptyContent replaces that group's slots instead of misreading them.
                // The empty else group keeps the single endReplaceGroup below balanced.
                if (consentRequest.c() > 0) {
                    composer.startReplaceGroup(1167742300);
                    IdFormatter.f(emptyContent, composer, 0);
                } else {
                    composer.startReplaceGroup(1163471461);
                }

                // The replace-group end must come before endNode, because the group was opened
                // inside the node started above.
                composer.endReplaceGroup();
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier composeState = (Modifier) this.first;
                ConfigItem config = (ConfigItem) this.second;
                ConsentRequest consentRequest = (ConsentRequest) this.third;
                Function1 action = (Function1) this.fifth;
                Function2 itemComposable = (Function2) this.sixth;
                Function1 isClickable = (Function1) this.eighth;
                Function1 actionEnabled = (Function1) this.fourth;
                ReviewResult reviewResult = (ReviewResult) this.seventh;
                SheetState taskRunner = (SheetState) this.ninth;

                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (!ComposeJavaJoins.shouldExecute(composer, flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                OpaqueKey groupableInfo = ColorTokens.a;
                SpacerSpec spacerSpec = SpacerModifiers.c;
                Modifier composed = composeState.d(spacerSpec);
                ComposerConstantsHolder.Companion companion = ComposerConstantsHolder.Companion;
                companion.getClass();
                MeasurePolicy measurePolicy = BoxUtils.d(alignment, false);
                int hash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
                CompositionLocalMap parentCompositionContext = composer.getCurrentCompositionLocalMap();
                Modifier nodeApplier = ComposeStateUtils.x(composer, composed);
                ComposeNodeFactory.Companion companion2 = ComposeNodeFactory.Companion;
                companion2.getClass();
                Function0 factory = ComposeNodeConstants.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.B(composer, measurePolicy, ComposeNodeConstants.f);
                ComposeUtils.B(composer, parentCompositionContext, ComposeNodeConstants.e);
                ComposeUtils.v(composer, hash, ComposeNodeConstants.g);
                ComposeUtils.z(composer, ComposeNodeConstants.h);
                ComposeUtils.B(composer, nodeApplier, ComposeNodeConstants.d);
                Modifier.Companion.d(spacerSpec);
                Border border = FontFamilies.h(0.0f, 0.0f, 0.0f, 50.0f, 7);

                // Same reuse rule as case 0, with five keys. The CallbackLambda captures the same
                // five values, so it must be rebuilt whenever any of them differs.
                boolean tag = composer.changedInstance(consentRequest) | composer.changed(action) | composer.changed(itemComposable) |
                        composer.changed(isClickable) | composer.changed(actionEnabled);

                Object emptyText = composer.rememberedValue();
                if (tag || emptyText == ComposerSentinel.b) {
                    emptyText = new CallbackLambda(consentRequest, action, itemComposable, isClickable, actionEnabled, 10);
                    composer.updateRememberedValue(emptyText);
                }

                ReviewRowKt.b(spacerSpec, config, border, null, null, null, false, null, (Function1) emptyText, composer, 6, 504);

                // Keyed only on the value of consentRequest.e(). The State built from the
                // TaskRunner is rebuilt just when that value changes, and reused as long as it
                // stays equal.
                boolean hasItems = composer.changed(consentRequest.e());
                Object state = composer.rememberedValue();
                if (hasItems || state == ComposerSentinel.b) {
                    state = androidx.compose.runtime.d.c(new TaskRunner(7, taskRunner, consentRequest));
                    composer.updateRememberedValue(state);
                }

                // Reading the State's value here inside composition makes this body recompose when
                // it changes. The value must be a non-null Boolean or the unboxing throws.
                if (((Boolean) ((State) state).getValue()).booleanValue()) {
                    composer.startReplaceGroup(-1123652478);
                    // Keys match what SwitchLambda captures: consentRequest by instance,
                    // reviewResult by equality and taskRunner by ordinal.
                    boolean clickTag = composer.changedInstance(consentRequest) | composer.changed(reviewResult) | composer.changed(taskRunner.ordinal());

                    Object click = composer.rememberedValue();
                    if (clickTag || click == ComposerSentinel.b) {
                        click = new SwitchLambda(consentRequest, reviewResult, taskRunner, 26);
                        composer.updateRememberedValue(click);
                    }

                    IdFormatter.f((Function0) click, composer, 0);
                } else {
                    // Empty group with a different key, so the remembered click slot in the true
                    // branch is dropped rather than reused when the condition flips.
                    composer.startReplaceGroup(-1138548505);
                }

                composer.endReplaceGroup();
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 action = (Function1) this.fifth;
                ReviewResult mapType = (ReviewResult) this.first;
                ReviewResult place = (ReviewResult) this.second;
                ReviewResult selectedTab = (ReviewResult) this.third;
                ReviewResult mapState = (ReviewResult) this.fourth;
                Function2 onResultSelected = (Function2) this.sixth;
                Function2 alertContent = (Function2) this.seventh;
                Function2 alertIcon = (Function2) this.eighth;
                MapSettings alertTitle = (MapSettings) this.ninth;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwards the nine slots unchanged. The flags value itself is discarded, and the
                // constant from UiCommonUtils.L(1) is passed in its place.
                JsonFactory.c(action, mapType, place, selectedTab, mapState, onResultSelected, alertContent, alertIcon, alertTitle, composer, UiCommonUtils.L(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Long long1 = (Long) this.first;
                Long long2 = (Long) this.second;
                Function2 title = (Function2) this.sixth;
                DateRangeState range = (DateRangeState) this.third;
                IntRange todayMillis = (IntRange) this.fourth;
                InputState dayItems = (InputState) this.seventh;
                ValidatorState inputValidator = (ValidatorState) this.fifth;
                FormatterState focusManager = (FormatterState) this.eighth;
                RangeConfig containerConfig = (RangeConfig) this.ninth;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same forwarding pattern as case 2: the Integer is only null-checked, and
                // AppUtils.c receives UiCommonUtils.L(1) as its last argument.
                AppUtils.c(long1, long2, title, range, todayMillis, dayItems, inputValidator, focusManager, containerConfig, composer, UiCommonUtils.L(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 rowContent = (Function0) this.ninth;
                Function0 rowColor = (Function0) this.first;
                Function2 alertContent = (Function2) this.sixth;
                Function0 alertColor = (Function0) this.second;
                Function0 alertBorderColor = (Function0) this.third;
                Function2 alertBorderWidth = (Function2) this.seventh;
                Function2 alertShadowElevation = (Function2) this.fourth;
                Function1 alertContainerConfig = (Function1) this.fifth;
                SearchHolder alertIcon = (SearchHolder) this.eighth;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwards the slots in the constructor's parameter order, not in slot order, with
                // UiCommonUtils.L(1) as the final argument.
                ScreenHelper.a(rowContent, rowColor, alertContent, alertColor, alertBorderColor,
                        alertBorderWidth, alertShadowElevation, alertContainerConfig, alertIcon, composer, UiCommonUtils.L(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 entry = (Function1) this.fifth;
                Function1 statusLabelRes = (Function1) this.eighth;
                Function1 statusLabelStable = (Function1) this.first;
                Function0 actionLabel = (Function0) this.ninth;
                Modifier isEnabled = (Modifier) this.second;
                State options = (State) this.third;
                State collectedImageUrl = (State) this.fourth;
                State pendingAction = (State) this.sixth;
                MutableState isConnected = (MutableState) this.seventh;

                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (!ComposeJavaJoins.shouldExecute(composer, flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                OpaqueKey groupableInfo = ColorTokens.a;
                // All three State values are read before the call, so a change to any of them
                // recomposes this body. The casts require a Bounds, an AnnotatedText and a
                // non-null Boolean.
                Bounds bounds = (Bounds) options.getValue();
                AnnotatedText region = (AnnotatedText) collectedImageUrl.getValue();
                boolean showDefaultSearchButton = ((Boolean) pendingAction.getValue()).booleanValue();

                // Remembered with no change keys, so the StateSetterLambda around isConnected is
                // created on the first composition and kept afterwards.
                Object callbackState = composer.rememberedValue();
                if (callbackState == ComposerSentinel.b) {
                    callbackState = new StateSetterLambda(isConnected, 15);
                    composer.updateRememberedValue(callbackState);
                }

                // Passes the caller's Modifier through FontFamilies.Q together with
                // Modifier.Companion. 3072 is passed as a fixed constant.
                DelayUtil.r(bounds, region, showDefaultSearchButton, (Function1) callbackState, entry,
                        statusLabelRes, statusLabelStable, actionLabel, FontFamilies.Q(Modifier.Companion, isEnabled),
                        composer, 3072);
                return Unit.INSTANCE;
            }
            case 6: {
                State entry = (State) this.first;
                Function0 stable = (Function0) this.ninth;
                Function1 validator = (Function1) this.fifth;
                Function0 statusLabelStable = (Function0) this.second;
                Function0 actionLabel = (Function0) this.third;
                Modifier modifierState = (Modifier) this.fourth;
                State btnModifier = (State) this.sixth;
                State showStatus = (State) this.seventh;
                State effectiveEnabled = (State) this.eighth;

                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (!ComposeJavaJoins.shouldExecute(composer, flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                OpaqueKey groupableInfo = ColorTokens.a;

                // Each ActionLambda is cached separately: the first is keyed on entry and stable,
                // the second on entry and actionLabel. Changing actionLabel alone rebuilds only
                // the second.
                boolean expandChanged = composer.changed(entry) | composer.changed(stable);
                Object isExpanded = composer.rememberedValue();
                if (expandChanged || isExpanded == ComposerSentinel.b) {
                    isExpanded = new ActionLambda(stable, entry, 0);
                    composer.updateRememberedValue(isExpanded);
                }
                Function0 clickCallbackEnabled = (Function0) isExpanded;

                boolean expandChanged2 = composer.changed(entry) | composer.changed(actionLabel);
                Object isExpanded2 = composer.rememberedValue();
                if (expandChanged2 || isExpanded2 == ComposerSentinel.b) {
                    isExpanded2 = new ActionLambda(actionLabel, entry, 1);
                    composer.updateRememberedValue(isExpanded2);
                }
                Function0 isEnabled = (Function0) isExpanded2;

                // The three State values are read here, in composition, so updates to them
                // recompose this body. The String and Boolean casts fail if the values hold other
                // types.
                OffsetMath.g(clickCallbackEnabled, validator, statusLabelStable, isEnabled,
                        (String) btnModifier.getValue(), (String) showStatus.getValue(),
                        (Boolean) effectiveEnabled.getValue(), FontFamilies.Q(Modifier.Companion, modifierState),
                        composer, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                LatLngBounds bounds = (LatLngBounds) this.first;
                CameraController cameraController = (CameraController) this.second;
                StateHolder4 stateHolder4 = (StateHolder4) this.third;
                ReviewResult reviewResult = (ReviewResult) this.fourth;
                Function1 markerClickCallback = (Function1) this.fifth;
                List pList = (List) this.sixth;
                MutableState mapMarkerAlerts = (MutableState) this.seventh;
                MutableState collectedMarkers = (MutableState) this.eighth;
                MutableState pendingRefresh = (MutableState) this.ninth;

                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (!ComposeJavaJoins.shouldExecute(composer, flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                OpaqueKey groupableInfo = ColorTokens.a;

                // Converts the constant 32.0f to an int through the DensityScope consumed from
                // LocalNotProvidedFail.h. The result is a change key for the first effect lambda
                // below.
                int paddingPx = ((DensityScope) composer.consume(LocalNotProvidedFail.h)).n0(32.0f);

                Object[] keys = {bounds};
                // The effect call is keyed only on bounds, but its lambda is rebuilt when bounds,
                // cameraController or paddingPx changes. A new camera or density therefore
                // refreshes the captured values without changing the keys array.
                boolean changed = composer.changedInstance(bounds) | composer.changedInstance(cameraController) | composer.changed(paddingPx);
                Object movingLabel = composer.rememberedValue();
                if (changed || movingLabel == ComposerSentinel.b) {
                    movingLabel = new BoundsLambda(bounds, cameraController, paddingPx, null, 1);
                    composer.updateRememberedValue(movingLabel);
                }
                // Each of the three effect calls gets its own keys array and remembered Function2.
                // Their order is fixed because each rememberedValue reads the next slot.
                ProvidedLocalsHost.a(keys, (Function2) movingLabel, composer, 0);

                // Keyed on stateHolder4, and the RouteLambda is rebuilt when stateHolder4 or
                // cameraController changes.
                Object[] keys2 = {stateHolder4};
                boolean changed2 = composer.changedInstance(stateHolder4) | composer.changedInstance(cameraController);
                Object click = composer.rememberedValue();
                if (changed2 || click == ComposerSentinel.b) {
                    click = new RouteLambda(stateHolder4, cameraController, null, 2);
                    composer.updateRememberedValue(click);
                }
                ProvidedLocalsHost.a(keys2, (Function2) click, composer, 0);

                // Keyed on cameraController, and the MarkerLambda also captures reviewResult,
                // which is compared by equality.
                Object[] keys3 = {cameraController};
                boolean changed3 = composer.changedInstance(cameraController) | composer.changed(reviewResult);
                Object markerState = composer.rememberedValue();
                if (changed3 || markerState == ComposerSentinel.b) {
                    markerState = new MarkerLambda(cameraController, reviewResult, null, 1);
                    composer.updateRememberedValue(markerState);
                }
                ProvidedLocalsHost.a(keys3, (Function2) markerState, composer, 0);

                // Only markerClickCallback and the pList instance are keys. The three
                // MutableStates are captured by ListLambda but never compared, so swapping them
                // alone does not rebuild the lambda.
                boolean changed4 = composer.changed(markerClickCallback) | composer.changedInstance(pList);
                Object layerDefinition = composer.rememberedValue();
                if (changed4 || layerDefinition == ComposerSentinel.b) {
                    layerDefinition = new ListLambda(markerClickCallback, pList, mapMarkerAlerts, collectedMarkers, pendingRefresh, 1);
                    composer.updateRememberedValue(layerDefinition);
                }
                // The remembered Function1 and the list go to ComposeHelpers.g. pList is passed
                // directly, not as a remembered copy.
                ComposeHelpers.g((Function1) layerDefinition, pList, composer, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 responseClass = (Function1) this.fifth;
                Function1 tag = (Function1) this.eighth;
                Function2 response = (Function2) this.sixth;
                Function1 eventType = (Function1) this.second;
                Function1 callback = (Function1) this.fourth;
                ReviewResult callbackEnabled = (ReviewResult) this.seventh;
                ConsentRequest consentRequest = (ConsentRequest) this.third;
                SheetState taskRunner = (SheetState) this.ninth;
                Modifier composeState = (Modifier) this.first;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MapContent.r(responseClass, tag, response, eventType, callback, callbackEnabled, consentRequest,
                        taskRunner, composeState, composer, UiCommonUtils.L(2097153));
                return Unit.INSTANCE;
            }
            case 9: {
                Function0 onClick = (Function0) this.ninth;
                Function1 config = (Function1) this.fifth;
                MutableState dateField = (MutableState) this.first;
                Function2 isSelected = (Function2) this.sixth;
                SearchConfig entry = (SearchConfig) this.second;
                Function1 modifier = (Function1) this.eighth;
                MutableState btnModifier = (MutableState) this.third;
                MutableState showArrow = (MutableState) this.fourth;
                State btnClick = (State) this.seventh;

                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (!ComposeJavaJoins.shouldExecute(composer, flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                OpaqueKey groupableInfo = ColorTokens.a;

                boolean expandChanged = composer.changed(config) | composer.changed(dateField);
                Object isExpanded = composer.rememberedValue();
                if (expandChanged || isExpanded == ComposerSentinel.b) {
                    isExpanded = new SwitchCallback(config, showArrow, dateField, 1);
                    composer.updateRememberedValue(isExpanded);
                }
                Function1 toggleExpandRaw = (Function1) isExpanded;

                boolean expandChanged2 = composer.changed(dateField) | composer.changed(config);
                Object isExpanded2 = composer.rememberedValue();
                if (expandChanged2 || isExpanded2 == ComposerSentinel.b) {
                    isExpanded2 = new StateLambda(config, dateField, 3);
                    composer.updateRememberedValue(isExpanded2);
                }
                Function1 onToggleExpand = (Function1) isExpanded2;

                boolean expandChanged3 = composer.changed(dateField) | composer.changed(isSelected) | composer.changed(config);
                Object isExpanded3 = composer.rememberedValue();
                if (expandChanged3 || isExpanded3 == ComposerSentinel.b) {
                    isExpanded3 = new SwitchLambda(isSelected, config, dateField, 27);
                    composer.updateRememberedValue(isExpanded3);
                }
                Function0 onMarkerMoved = (Function0) isExpanded3;

                boolean expandChanged4 = composer.changed(isSelected) | composer.changed(dateField) | composer.changedInstance(entry);
                Object isExpanded4 = composer.rememberedValue();
                if (expandChanged4 || isExpanded4 == ComposerSentinel.b) {
                    isExpanded4 = new ActionTask(5, isSelected, showArrow, entry, dateField);
                    composer.updateRememberedValue(isExpanded4);
                }

                MyPageHelpers.i(onClick, toggleExpandRaw, onToggleExpand, onMarkerMoved,
                        (Function0) isExpanded4, modifier, (AnnotatedText) dateField.getValue(),
                        (List) btnClick.getValue(), (Boolean) btnModifier.getValue(), composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                State selectedMarkerName = (State) this.first;
                CameraController cameraController = (CameraController) this.third;
                State cameraState = (State) this.fourth;
                StateHolder4 stateHolder4 = (StateHolder4) this.sixth;
                Function1 markerClickCallback = (Function1) this.fifth;
                State pinnedPlace = (State) this.seventh;
                LaunchScope pinnedBounds = (LaunchScope) this.eighth;
                ConfigItem pinnedRankingIndex = (ConfigItem) this.second;
                State pList = (State) this.ninth;

                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (!ComposeJavaJoins.shouldExecute(composer, flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                OpaqueKey groupableInfo = ColorTokens.a;

                // Boolean consumed from the composition local held in ProvidedLocalsHost.a. It
                // chooses between the live list and SerializerHolder.a below.
                boolean trackAnimation = ((Boolean) composer.consume(ProvidedLocalsHost.a)).booleanValue();
                List viewList = (List) pList.getValue();
                // Keyed on the list value and the flag. pList.getValue is read again inside the
                // block rather than reusing viewList, but both reads fall in the same composition
                // pass.
                boolean fadeIn = composer.changed(viewList) | composer.changed(trackAnimation);

                Object markerLabel = composer.rememberedValue();
                if (fadeIn || markerLabel == ComposerSentinel.b) {
                    // When the flag is false, markers becomes SerializerHolder.a whatever pList
                    // holds. The bounds and marker calls below then work on that list.
                    markerLabel = trackAnimation ? (List) pList.getValue() : SerializerHolder.a;
                    composer.updateRememberedValue(markerLabel);
                }
                List markers = (List) markerLabel;

                // Same derived int as in case 7: 32.0f passed through the consumed DensityScope.
                int paddingPx = ((DensityScope) composer.consume(LocalNotProvidedFail.h)).n0(32.0f);

                boolean resolveTag = composer.changed(markers);
                Object isClickable = composer.rememberedValue();
                if (resolveTag || isClickable == ComposerSentinel.b) {
                    // Bounds enclosing every shown marker, or null when there are none
                    if (!markers.isEmpty()) {
                        BoundsBuilder boundsBuilder = new BoundsBuilder();
                        // The loop casts each element to MapPlace without a check, so any other
                        // element type throws ClassCastException here. Each place adds one LatLng
                        // built from the a and b fields of its f value.
                        for (MapPlace place : (List<MapPlace>) markers) {
                            Subscription subscription = place.f;
                            boundsBuilder.b(new LatLng(subscription.a, subscription.b));
                        }
                        isClickable = boundsBuilder.a();
                    } else {
                        // An empty list gives null bounds, and that null is remembered and passed
                        // to both bounds lambdas below. They must therefore accept a null first
                        // argument.
                        isClickable = null;
                    }
                    composer.updateRememberedValue(isClickable);
                }
                LatLngBounds fullBounds = (LatLngBounds) isClickable;

                // The effect reruns when the selected marker's value changes. Its lambda is
                // rebuilt when fullBounds, cameraController or paddingPx changes.
                Object[] keys = {selectedMarkerName.getValue()};
                boolean changed = composer.changedInstance(fullBounds) | composer.changedInstance(cameraController) | composer.changed(paddingPx);
                Object movingLabel = composer.rememberedValue();
                if (changed || movingLabel == ComposerSentinel.b) {
                    movingLabel = new BoundsLambda(fullBounds, cameraController, paddingPx, null, 2);
                    composer.updateRememberedValue(movingLabel);
                }
                ProvidedLocalsHost.a(keys, (Function2) movingLabel, composer, 0);

                // A second effect keyed on fullBounds itself, so new marker bounds start it even
                // when the selection is unchanged.
                Object[] keys2 = {fullBounds};
                boolean changed2 = composer.changedInstance(fullBounds) | composer.changedInstance(cameraController) | composer.changed(paddingPx);
                Object adsLabel = composer.rememberedValue();
                if (changed2 || adsLabel == ComposerSentinel.b) {
                    adsLabel = new BoundsSuspendLambda(fullBounds, cameraController, paddingPx, null, 4);
                    composer.updateRememberedValue(adsLabel);
                }
                ProvidedLocalsHost.a(keys2, (Function2) adsLabel, composer, 0);

                // The key is the camera State's current LatLngBounds value, read here. The
                // lambda's change check compares the State object itself, so a new value under the
                // same State triggers the effect without rebuilding the lambda.
                Object[] keys3 = {(LatLngBounds) cameraState.getValue()};
                boolean changed3 = composer.changed(cameraState) | composer.changedInstance(cameraController) | composer.changed(paddingPx);
                Object perAdUnitLabel = composer.rememberedValue();
                if (changed3 || perAdUnitLabel == ComposerSentinel.b) {
                    perAdUnitLabel = new CameraLambda(cameraState, cameraController, paddingPx, null, 1);
                    composer.updateRememberedValue(perAdUnitLabel);
                }
                ProvidedLocalsHost.a(keys3, (Function2) perAdUnitLabel, composer, 0);

                // Same route effect as case 7, keyed on stateHolder4, with a RouteLambda built
                // using a different final argument.
                Object[] keys4 = {stateHolder4};
                boolean changed4 = composer.changedInstance(stateHolder4) | composer.changedInstance(cameraController);
                Object layerDefinition = composer.rememberedValue();
                if (changed4 || layerDefinition == ComposerSentinel.b) {
                    layerDefinition = new RouteLambda(stateHolder4, cameraController, null, 3);
                    composer.updateRememberedValue(layerDefinition);
                }
                ProvidedLocalsHost.a(keys4, (Function2) layerDefinition, composer, 0);

                // The lambda is rebuilt when the click callback, the pinnedPlace State object, the
                // pinnedBounds instance or pinnedRankingIndex changes. It then receives the
                // filtered markers list, not the raw pList value.
                boolean changedKeys = composer.changed(markerClickCallback) | composer.changed(pinnedPlace) | composer.changedInstance(pinnedBounds) | composer.changed(pinnedRankingIndex);
                Object isExpanded = composer.rememberedValue();
                if (changedKeys || isExpanded == ComposerSentinel.b) {
                    isExpanded = new SwitchLambda2(20, markerClickCallback, pinnedBounds, pinnedPlace, pinnedRankingIndex);
                    composer.updateRememberedValue(isExpanded);
                }
                ReviewRowKt.k((Function1) isExpanded, markers, composer, 0);

                OpaqueKey groupableInfo2 = ColorTokens.a;
                return Unit.INSTANCE;
            }
        }
    }
}
