/*
 * Composes a review-form screen inside one box layout node. The box holds a sheet layout with
 * sheet, body and overlay slots, then an optional dismiss surface, an optional action panel and a
 * toggle element, all driven by the states and callbacks captured at construction. invoke first
 * decides from the changed flags whether to skip. Otherwise it emits the box node, builds
 * remembered size and bounds updaters from the two offsets, and passes the captured values into
 * nested composable lambdas. panelState decides whether the action panel appears, and remembered
 * values are read in a fixed order on every composition, so that order must not change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import sh.calvin.reorderable.ReorderableLazyListState;

public final class ReviewFormContent implements Function2 {
    /**
     * Offset input; a change rebuilds both the size updater for the sheet modifier and the bounds
     * updater.
     */
    public final float primaryOffset;
    /**
     * Paired with primaryOffset in the bounds updater; a change to either offset rebuilds it.
     */
    public final float secondaryOffset;
    /**
     * Shared by the body, overlay and sheet-overlay lambdas and by the remembered dispatch lambda,
     * which is rebuilt when this value changes.
     */
    public final DataSourceHelper scopeHolder;
    /**
     * Boolean state read three times per composition: it gates the dismiss surface, feeds the
     * action panel and drives the toggle element.
     */
    public final MutableState overlayShown;
    public final MutableState firstState;
    public final MutableState secondState;
    /**
     * Wrapped by the third panel action together with overlayShown and the first and second
     * states.
     */
    public final Function1 firstPanelHandler;
    /**
     * Wrapped by the fourth panel action, which is built with the same states as the third one.
     */
    public final Function1 secondPanelHandler;
    /**
     * Handed to the size and bounds updaters; its value is also read as a FloatComparison for the
     * action panel.
     */
    public final MutableState offsetState;
    /**
     * Read as a Float for the action panel, and also handed to the bounds updater and several
     * content lambdas.
     */
    public final MutableState thirdState;
    /**
     * Its SheetStatus value is read on every composition and passed to the sheet layout.
     */
    public final State sheetStatusState;
    public final Function1 firstHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final State fourthState;
    public final State fifthState;
    /**
     * The action panel is composed only when this state's value is a PanelVisible.
     */
    public final State panelState;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function0 thirdAction;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Function0 fourthAction;
    public final Function1 sixthHandler;
    public final Function1 seventhHandler;
    public final Function2 biHandler;
    public final Function1 eighthHandler;
    public final Function1 ninthHandler;
    public final Function1 tenthHandler;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function1 eleventhHandler;
    public final LazyListState configItem;
    public final ReorderableLazyListState contentOptions;
    public final MutableState sixthState;
    public final MutableIntState carouselController;
    public final State seventhState;
    public final State eighthState;
    public final State ninthState;
    public final Function1 twelfthHandler;
    public final Function1 thirteenthHandler;
    public final Function1 fourteenthHandler;
    /**
     * Shared by the bounds updater and the sheet-overlay lambda.
     */
    public final MutableState tenthState;
    public final CameraPositionState cameraHandle;
    public final boolean flag;
    public final Function1 fifteenthHandler;
    public final Function0 seventhAction;
    public final State eleventhState;
    public final ScreenOptions composeState;
    public final Function1 sixteenthHandler;
    public final CoroutineScope launchScope;
    public final State twelfthState;

    /**
     * Parameters map to fields in order; many share a type, so a swap compiles silently. Several
     * MutableState arguments are stored in ValueHolder fields.
     */
    public ReviewFormContent(final float primaryOffset, final float secondaryOffset, final DataSourceHelper scopeHolder, final MutableState overlayShown, final MutableState firstState, final MutableState secondState, final Function1 firstPanelHandler, final Function1 secondPanelHandler, final MutableState offsetState, final MutableState thirdState, final MutableState sheetStatusState, final Function1 firstHandler, final Function0 firstAction, final Function0 secondAction, final MutableState fourthState, final MutableState fifthState, final MutableState panelState, final Function1 secondHandler, final Function1 thirdHandler, final Function0 thirdAction, final Function1 fourthHandler, final Function1 fifthHandler, final Function0 fourthAction, final Function1 sixthHandler, final Function1 seventhHandler, final Function2 biHandler, final Function1 eighthHandler, final Function1 ninthHandler, final Function1 tenthHandler, final Function0 fifthAction, final Function0 sixthAction, final Function1 eleventhHandler, final LazyListState configItem, final ReorderableLazyListState contentOptions, final MutableState sixthState, final MutableIntState carouselController, final MutableState seventhState, final MutableState eighthState, final MutableState ninthState, final Function1 twelfthHandler, final Function1 thirteenthHandler, final Function1 fourteenthHandler, final MutableState tenthState, final CameraPositionState cameraHandle, final boolean flag, final Function1 fifteenthHandler, final Function0 seventhAction, final MutableState eleventhState, final ScreenOptions composeState, final Function1 sixteenthHandler, final CoroutineScope launchScope, final MutableState twelfthState) {
        this.primaryOffset = primaryOffset;
        this.secondaryOffset = secondaryOffset;
        this.scopeHolder = scopeHolder;
        this.overlayShown = overlayShown;
        this.firstState = firstState;
        this.secondState = secondState;
        this.firstPanelHandler = firstPanelHandler;
        this.secondPanelHandler = secondPanelHandler;
        this.offsetState = offsetState;
        this.thirdState = thirdState;
        this.sheetStatusState = sheetStatusState;
        this.firstHandler = firstHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.panelState = panelState;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.thirdAction = thirdAction;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.fourthAction = fourthAction;
        this.sixthHandler = sixthHandler;
        this.seventhHandler = seventhHandler;
        this.biHandler = biHandler;
        this.eighthHandler = eighthHandler;
        this.ninthHandler = ninthHandler;
        this.tenthHandler = tenthHandler;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.eleventhHandler = eleventhHandler;
        this.configItem = configItem;
        this.contentOptions = contentOptions;
        this.sixthState = sixthState;
        this.carouselController = carouselController;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.twelfthHandler = twelfthHandler;
        this.thirteenthHandler = thirteenthHandler;
        this.fourteenthHandler = fourteenthHandler;
        this.tenthState = tenthState;
        this.cameraHandle = cameraHandle;
        this.flag = flag;
        this.fifteenthHandler = fifteenthHandler;
        this.seventhAction = seventhAction;
        this.eleventhState = eleventhState;
        this.composeState = composeState;
        this.sixteenthHandler = sixteenthHandler;
        this.launchScope = launchScope;
        this.twelfthState = twelfthState;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer) o;
        final int changedFlags = (Integer) o1;
        // shouldRun is false only when the low two bits equal 2; for example, flags 6 give 6 & 3 =
        // 2. Bit 0 becomes forceFlag, so flags 1 give shouldRun true and forceFlag 1. Both values
        // go to shouldExecute, which decides whether to skip.
        final boolean shouldRun = (changedFlags & 3) != 2;
        final int forceFlag = changedFlags & 1;
        final Composer composerImpl = (Composer) composer;
        if (!ComposeJavaJoins.shouldExecute(composerImpl, forceFlag, shouldRun)) {
            // Skipping jumps over this group, so the content composed earlier stays as it was.
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final ProvidableCompositionLocal localContext = LocalDefaults.localContext;
        final Modifier baseModifier = SpacerModifiers.defaultModifier;
        // The box measure policy uses the default alignment with the boolean argument false.
        final MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(LayoutAlignments.defaultAlignment, false);
        final int compositionKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
        final CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        final Modifier modifier = ModifierComposer.composeModifier(composerImpl, baseModifier);
        final Function0 nodeConstructor = ComposeNodeConstants.nodeConstructor;
        // A new box node is created while composition is inserting, and otherwise the existing
        // node is reused. The setters below then update its measure policy, locals, key hash and
        // modifier before any child is emitted.
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
        }
        else {
            composerImpl.useNode();
        }
        ComposeUtils.setAndUpdate(composerImpl, measurePolicy, ComposeNodeConstants.measurePolicySetter);
        ComposeUtils.setAndUpdate(composerImpl, locals, ComposeNodeConstants.localsSetter);
        ComposeUtils.setCompositeKeyHash(composerImpl, compositionKeyHash, ComposeNodeConstants.compositeKeyHashSetter);
        ComposeUtils.sideEffect(composerImpl, ComposeNodeConstants.nodeUpdater);
        ComposeUtils.setAndUpdate(composerImpl, modifier, ComposeNodeConstants.modifierSetter);
        final SheetStatus sheetStatus = (SheetStatus) this.sheetStatusState.getValue();
        final float offset = this.primaryOffset;
        final boolean offsetChanged = composerImpl.changed(offset);
        // rememberedValue is read even when the stored value is reused, which keeps every later
        // remembered slot at the same position in each composition.
        Object offsetUpdater = composerImpl.rememberedValue();
        final MutableState offsetHolder = this.offsetState;
        final Object empty = ComposerSentinel.empty;
        // The empty sentinel marks a slot not yet written, so the updater is built on first
        // composition and again whenever primaryOffset changes.
        if (offsetChanged || offsetUpdater == empty) {
            offsetUpdater = new DpSizeUpdater(offsetHolder, offset, 4);
            composerImpl.updateRememberedValue(offsetUpdater);
        }
        final Modifier sizeModifier = OffsetMath.sizeModifier(baseModifier, (Function1) offsetUpdater);
        // The sheet, body and overlay slot contents are wrapped as remembered composable lambdas,
        // each under its own fixed numeric key and capturing the states and callbacks it needs.
        final ComposableLambda sheetContent = CommonUtils.rememberComposableLambda(-1113046799, new MapContent2Screens(this.firstHandler, this.firstAction, this.secondAction, this.thirdState, this.fourthState, this.fifthState, this.panelState, this.secondState, this.firstState), composerImpl);
        final ComposableLambda bodyContent = CommonUtils.rememberComposableLambda(628494288, new BodyContent(this.secondHandler, this.thirdHandler, this.thirdAction, this.fourthHandler, this.fifthHandler, this.fourthAction, this.sixthHandler, this.seventhHandler, this.biHandler, this.eighthHandler, this.ninthHandler, this.scopeHolder, this.tenthHandler, this.fifthAction, this.sixthAction, this.eleventhHandler, this.configItem, this.contentOptions, this.sixthState, this.carouselController, this.panelState, this.seventhState, this.secondState, this.eighthState, this.ninthState), composerImpl);
        final ComposableLambda overlayContent = CommonUtils.rememberComposableLambda(-65619991, new MultiContentLambda(this.twelfthHandler, this.thirteenthHandler, this.fourteenthHandler, this.scopeHolder, this.thirdState, this.panelState, 17), composerImpl);
        final float secondOffset = this.secondaryOffset;
        // The non-short-circuit | makes both changed calls run every time, so each offset is
        // compared and recorded even when the first one already differs.
        final boolean sizeChanged = composerImpl.changed(offset) | composerImpl.changed(secondOffset);
        Object boundsUpdater = composerImpl.rememberedValue();
        final MutableState tenthState = this.tenthState;
        // The updater is rebuilt when either offset changes; for example, primaryOffset moving
        // from 8 to 12 while secondaryOffset stays the same gives sizeChanged true.
        if (sizeChanged || boundsUpdater == empty) {
            boundsUpdater = new BoundsUpdater(offset, secondOffset, offsetHolder, tenthState, this.thirdState, 1);
            composerImpl.updateRememberedValue(boundsUpdater);
        }
        final boolean scopeChanged = composerImpl.changed(this.scopeHolder);
        Object scopeHandler = composerImpl.rememberedValue();
        // The dispatch lambda is rebuilt only when scopeHolder no longer compares equal to the
        // recorded value; otherwise the remembered one is reused.
        if (scopeChanged || scopeHandler == empty) {
            scopeHandler = new DispatchLambda2(this.scopeHolder, 29);
            composerImpl.updateRememberedValue(scopeHandler);
        }
        // The sheet layout receives the three slot lambdas, the current sheet status, the size
        // modifier and both updaters, plus a fourth lambda, built inline, for the sheet overlay
        // content.
        SheetLayout.render(sheetContent, bodyContent, sheetStatus, sizeModifier, 0.0F, 0.0F, 450.0F, null, overlayContent, (Function1) boundsUpdater, (Function1) scopeHandler, null, false, true, CommonUtils.rememberComposableLambda(193448502, new SheetOverlayContent(this.cameraHandle, this.flag, this.fifteenthHandler, tenthState, this.seventhAction, this.scopeHolder, this.eleventhState, this.composeState, this.sixteenthHandler, this.seventhState, this.launchScope, this.configItem, this.twelfthState), composerImpl), composerImpl, 102236214, 27648, 6320);
        final MutableState shown = this.overlayShown;
        // When the overlay is shown, a click surface is added; its remembered dismiss lambda has
        // no key, so it is created only once.
        if ((Boolean) shown.getValue()) {
            // The shown and hidden branches open groups with different keys, so switching between
            // them replaces the group's content; both branches close at the shared endReplaceGroup
            // below.
            composerImpl.startReplaceableGroup(-2034179044);
            Object dismissAction = composerImpl.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new StateLambda(shown, 22);
                composerImpl.updateRememberedValue(dismissAction);
            }
            TripScheduleComposablesKt.ClickableSurface((Function0) dismissAction, composerImpl, 6);
        }
        else {
            composerImpl.startReplaceableGroup(-2050901808);
        }
        composerImpl.endReplaceGroup();
        // The action panel appears only while panelState holds a PanelVisible; any other value
        // emits an empty group.
        if ((PanelState) this.panelState.getValue() instanceof PanelVisible) {
            composerImpl.startReplaceableGroup(-2033957580);
            Object firstRemembered = composerImpl.rememberedValue();
            if (firstRemembered == empty) {
                firstRemembered = new StateLambda(shown, 23);
                composerImpl.updateRememberedValue(firstRemembered);
            }
            final Function0 firstPanelAction = (Function0) firstRemembered;
            Object secondRemembered = composerImpl.rememberedValue();
            if (secondRemembered == empty) {
                secondRemembered = new StateLambda(shown, 24);
                composerImpl.updateRememberedValue(secondRemembered);
            }
            final Function0 secondPanelAction = (Function0) secondRemembered;
            // changedInstance compares by identity, so the third panel action is rebuilt only when
            // firstState, secondState or the first panel handler is a different object.
            final boolean statesChanged = composerImpl.changedInstance(this.firstState) | composerImpl.changedInstance(this.secondState);
            final Function1 firstPanelHandler = this.firstPanelHandler;
            final boolean firstChanged = statesChanged | composerImpl.changedInstance(firstPanelHandler);
            Object thirdRemembered = composerImpl.rememberedValue();
            if (firstChanged || thirdRemembered == empty) {
                // The trailing 1 and 0 tell the two panel actions apart; otherwise they differ
                // only in the handler they wrap.
                thirdRemembered = new PanelActionLambda(shown, this.firstState, this.secondState, firstPanelHandler, 1);
                composerImpl.updateRememberedValue(thirdRemembered);
            }
            final Function0 thirdPanelAction = (Function0) thirdRemembered;
            final boolean statesChanged2 = composerImpl.changedInstance(this.firstState) | composerImpl.changedInstance(this.secondState);
            final Function1 secondPanelHandler = this.secondPanelHandler;
            final boolean secondChanged = statesChanged2 | composerImpl.changedInstance(secondPanelHandler);
            Object fourthRemembered = composerImpl.rememberedValue();
            if (secondChanged || fourthRemembered == empty) {
                fourthRemembered = new PanelActionLambda(shown, this.firstState, this.secondState, secondPanelHandler, 0);
                composerImpl.updateRememberedValue(fourthRemembered);
            }
            // The panel inputs are read on each composition: the shown flag, the offset state's
            // FloatComparison value and the third state's Float. A null or differently typed value
            // fails the cast or the unboxing.
            TripScheduleComposablesKt.AddActionPanel(firstPanelAction, secondPanelAction, thirdPanelAction, (Function0) fourthRemembered, (Boolean) shown.getValue(), ((FloatComparison) offsetHolder.getValue()).value, (Float) this.thirdState.getValue(), composerImpl, 54);
        }
        else {
            composerImpl.startReplaceableGroup(-2050901808);
        }
        composerImpl.endReplaceGroup();
        // The toggle element gets the current overlay flag and a toggle lambda that is remembered
        // once, on first composition.
        final boolean isShown = (Boolean) shown.getValue();
        Object toggleAction = composerImpl.rememberedValue();
        if (toggleAction == empty) {
            toggleAction = new StateLambda(shown, 21);
            composerImpl.updateRememberedValue(toggleAction);
        }
        FieldElement2.display(isShown, (Function0) toggleAction, composerImpl, 48, 0);
        // Closes the box node opened above, so every element emitted after startNode is its child.
        composerImpl.endNode();
        return Unit.INSTANCE;
    }
}
