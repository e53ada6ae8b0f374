/*
 * Renders one of five Compose bodies, picked by switchCase, when invoked with a composer and its
 * changed flags. Case 1 lays out an alert dialog's content: a styled column holding a
 * title-and-message column and a row for the custom slot and the buttons. Case 6 renders the
 * region picker, case 8 the report form, and case 9 the route details panel. The default renders
 * the trip page and passes it many owner-bound callbacks. Each constructor fills seven shared
 * slots that the matching case casts back, so a constructor's slot order and its case's reads must
 * change together.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Moved out of ComposeBodyLambda.java (R8-merged; its other bodies stay there, out of the build): the class (R8's `ad`)
// with body 1, the app's alert dialog content (SlotAlertDialog's): the dialog style's container and paddings, the
// title and message in their colors and styles, then the custom slot and the buttons; and body 6, the region picker
// (RegionSelectHost) with its separate select, deselect, confirm and cancel callbacks; body 8, the report screen's
// content (ScreenComponents.ReportForm, which it calls ScreenSections.ReportFormSheetContent) in its padding; body 9,
// the restart of the route finder's route panel (BaseDaoScreens.RouteDetailsPanel); and the default body, the trip
// page's content (TripScheduleContent case 2's ComposableBlock 11): the trip plan's callbacks over the page's host,
// handed to ScreenContentRenderer.render. The first commit's text names TripCartAction SearchCartActionLambda and
// DateChangeCallback 0 TripResultLambda; here they stand under their built names, as do
// MapRequest (ActivityResultLauncher), ls6 (the empty marker, Object) and CartState (Modifier, render's options).
public final class ComposeBodyLambdaScreens implements Function2 {
    /**
     * Picks the body in invoke and is fixed once built. Only 1, 6, 8 and 9 have their own case, so
     * any other value, such as 0 or 7, runs the trip page body.
     */
    public final int switchCase;
    /**
     * The seven slots are untyped, and what each holds depends on switchCase. The typed
     * constructors below store their arguments out of order (onConfirm goes into first, for
     * example), and each case reads them back by that same mapping.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Fixes the case at 6. The slot mapping is onRegionSelected to third, onRegionDeselected to
     * fourth, onConfirm to first, onCancel to second, the view model to seventh, selectedRegionIds
     * to fifth and isActivating to sixth, which is exactly what case 6 reads.
     */
    public ComposeBodyLambdaScreens(Function1 onRegionSelected, Function1 onRegionDeselected, Function0 onConfirm, Function0 onCancel, RegionSelectionViewModel viewModel, State selectedRegionIds, State isActivating) {
        this.switchCase = 6;
        this.third = onRegionSelected;
        this.fourth = onRegionDeselected;
        this.first = onConfirm;
        this.second = onCancel;
        this.seventh = viewModel;
        this.fifth = selectedRegionIds;
        this.sixth = isActivating;
    }

    /**
     * Stores the seven values in order under the caller's kind. For case 1 they are modifier,
     * button style, dialog style, title, message, custom slot and buttons. For case 8 they are
     * onReportClick, onTemplateSelected, onFieldValueChange, padding, then three states. For the
     * default they are owner, scope, launcher, showPageSelector, cartData, selectedPage and
     * tripResult.
     */
    public ComposeBodyLambdaScreens(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.switchCase = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
    }

    /**
     * Always builds case 9, whatever int is passed: that last argument is not stored. The panel's
     * callbacks go into third and fourth, primary and origin into first and second, and the
     * filter, list state and key into fifth to seventh.
     */
    public ComposeBodyLambdaScreens(Function1 onTicketClick, Function2 onDirectionIndexSelected, TravelMode primary, RouteFinderLocation origin, PathFilter flow, LazyListState screen, ReviewKey state, int ignored) {
        this.switchCase = 9;
        this.third = onTicketClick;
        this.fourth = onDirectionIndexSelected;
        this.first = primary;
        this.second = origin;
        this.fifth = flow;
        this.sixth = screen;
        this.seventh = state;
    }

    /**
     * obj is the Composer and obj2 the boxed changed flags. Every case returns Unit.INSTANCE after
     * emitting into the composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer's empty marker. The default body compares rememberedValue against it to
        // tell that nothing was stored yet at that slot.
        Object emptySlot = ComposerEmpty.b;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (switchCase) {
            case 1: {
                Modifier modifier = (Modifier) first;
                DialogButtonStyle style = (DialogButtonStyle) second;
                AlertDialogStyle alertDialogStyle = (AlertDialogStyle) third;
                Function2 title = (Function2) fourth;
                Function2 message = (Function2) fifth;
                Function2 custom = (Function2) sixth;
                ComposableLambda buttons = (ComposableLambda) seventh;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Cases 1, 6, 8 and the default share this guard. With changed = 2, shouldRender
                // is false and the low bit is 0, so shouldExecute may let the body skip. With
                // changed = 1, shouldRender is true and the low bit is 1.
                boolean shouldRender = (changed & 3) != 2;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, changed & 1, shouldRender)) {
                    CompositionKeyType sourceInfo = CompositionKeyHolder.a;
                    // The outer column's modifier is built from the caller's modifier, the
                    // fraction 1.0, the button style's frameColor with the dialog style's
                    // containerShape, and then its contentPadding. The order is part of the
                    // layout, so reordering these wrappers changes the result.
                    Modifier styledModifier = PaddingJoins.Q(BackgroundJoins.q(SizeJoins.c(modifier, 1.0F), style.frameColor, alertDialogStyle.containerShape), alertDialogStyle.contentPadding);
                    float contentSpacing = alertDialogStyle.contentSpacing;
                    // contentSpacing sets the outer column's arrangement. textSpacing and
                    // buttonsSpacing feed the inner column and the row the same way, so each level
                    // spaces its children on its own.
                    lz contentArrangement = new lz(contentSpacing, true, new dd(1));
                    te.Companion.getClass();
                    Alignment.Horizontal startAlignment = se.n;
                    MeasurePolicy contentPolicy = ColumnJoins.a(contentArrangement, startAlignment, impl, 0);
                    // Long.hashCode folds the 64-bit key hash into an int by XOR-ing its two
                    // halves. For example, 0x1_00000002 gives 1 ^ 2 = 3. The node then stores that
                    // int as its compound hash.
                    int compoundHash = Long.hashCode(ComposeJavaJoins.keyHash(impl));
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierJoins.x(impl, styledModifier);
                    s41.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNodeJoins.b;
                    // Opens the outer column's node. While inserting, a node is created from
                    // nodeFactory; on recomposition the existing one is reused. Each
                    // startReusableNode must be closed by one endNode, and this one closes last,
                    // at the end of the case.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNodeJoins.f;
                    // The node's setters run in a fixed order: measure policy, composition locals,
                    // compound hash, the apply effect, then the materialized modifier. The inner
                    // column and the row repeat the same sequence below.
                    UpdaterJoins.B(impl, contentPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNodeJoins.e;
                    UpdaterJoins.B(impl, localMap, setLocalMap);
                    Integer compoundHashKey = compoundHash;
                    Function2 setCompoundHash = ComposeUiNodeJoins.g;
                    UpdaterJoins.v(impl, compoundHashKey, setCompoundHash);
                    Function1 applyEffect = ComposeUiNodeJoins.h;
                    UpdaterJoins.z(impl, applyEffect);
                    Function2 setModifier = ComposeUiNodeJoins.d;
                    UpdaterJoins.B(impl, materialized, setModifier);
                    // Title and message column
                    Modifier textModifier = SizeJoins.c(Modifier.Companion, 1.0F);
                    // The inner column holds only the title and message. It gets its own node, so
                    // their spacing is textSpacing and not the outer contentSpacing.
                    float textSpacing = alertDialogStyle.textSpacing;
                    MeasurePolicy textPolicy = ColumnJoins.a(new lz(textSpacing, true, new dd(1)), startAlignment, impl, 0);
                    int textHash = Long.hashCode(ComposeJavaJoins.keyHash(impl));
                    CompositionLocalMap textLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = ComposedModifierJoins.x(impl, textModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    UpdaterJoins.B(impl, textPolicy, setMeasurePolicy);
                    UpdaterJoins.B(impl, textLocalMap, setLocalMap);
                    // For the inner column and the row, the compound hash and the apply effect go
                    // through this single call with the same setters the outer node used one by
                    // one.
                    bb1.s(textHash, impl, setCompoundHash, impl, applyEffect);
                    UpdaterJoins.B(impl, textMaterialized, setModifier);
                    // A missing title still opens a replace group, under a key one less than the
                    // present case. Present and absent slots thus sit in different groups, and
                    // switching between them does not reuse the other's slot state. The group is
                    // closed after the branch.
                    if (title == null) {
                        impl.startReplaceGroup(-754135929);
                    } else {
                        impl.startReplaceGroup(-754135928);
                        // The title is drawn with the style's titleLabel under
                        // LocalContentColorHolder.a. It is wrapped in TitleSlotLambda kind 0 with
                        // the dialog style, so the slot gets the dialog's text styling.
                        ProvidableCompositionLocal titleResolver = LocalContentColorHolder.a;
                        iw1.e(ui7.i(style.titleLabel, titleResolver), dw.Q(-983506284, new TitleSlotLambda(alertDialogStyle, title, 0), impl), impl, 56);
                    }
                    impl.endReplaceGroup();
                    // The message follows the same keyed pattern as the title, using
                    // TitleSlotLambda kind 1. Here each branch ends its own group instead of
                    // sharing one endReplaceGroup, but the groups still balance.
                    if (message == null) {
                        impl.startReplaceGroup(-753890006);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-753890005);
                        ProvidableCompositionLocal messageResolver = LocalContentColorHolder.a;
                        iw1.e(ui7.i(style.messageLabel, messageResolver), dw.Q(974455869, new TitleSlotLambda(alertDialogStyle, message, 1), impl), impl, 56);
                        impl.endReplaceGroup();
                    }
                    // Closes the inner column. The row that follows becomes a sibling of the text
                    // column inside the outer column, not a child of it.
                    impl.endNode();
                    // Custom content and buttons row
                    mn3 alignmentModifier = new mn3(se.p);
                    float buttonsSpacing = alertDialogStyle.buttonsSpacing;
                    MeasurePolicy rowPolicy = RowJoins.a(new lz(buttonsSpacing, true, new dd(1)), se.k, impl, 0);
                    int rowHash = Long.hashCode(ComposeJavaJoins.keyHash(impl));
                    CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierJoins.x(impl, alignmentModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    UpdaterJoins.B(impl, rowPolicy, setMeasurePolicy);
                    UpdaterJoins.B(impl, rowLocalMap, setLocalMap);
                    bb1.s(rowHash, impl, setCompoundHash, impl, applyEffect);
                    UpdaterJoins.B(impl, rowMaterialized, setModifier);
                    // The custom slot is optional and keyed like the title: its content uses
                    // footerLabel and TitleSlotLambda kind 2.
                    if (custom == null) {
                        impl.startReplaceGroup(-1530940875);
                    } else {
                        impl.startReplaceGroup(-1530940874);
                        ProvidableCompositionLocal customResolver = LocalContentColorHolder.a;
                        iw1.e(ui7.i(style.footerLabel, customResolver), dw.Q(-930363930, new TitleSlotLambda(alertDialogStyle, custom, 2), impl), impl, 56);
                    }
                    impl.endReplaceGroup();
                    // The buttons have no null branch, unlike the three slots before them. They
                    // always render through ButtonsSlotLambda kind 1 with the style's
                    // actionsLabel.
                    ProvidableCompositionLocal buttonsResolver = LocalContentColorHolder.a;
                    iw1.e(ui7.i(style.actionsLabel, buttonsResolver), dw.Q(-622405556, new ButtonsSlotLambda(alertDialogStyle, buttons, 1), impl), impl, 56);
                    // These two endNode calls close the row and then the outer column, matching
                    // the two nodes still open at this point.
                    impl.endNode();
                    impl.endNode();
                } else {
                    // Reached when shouldExecute says the inputs are unchanged. The whole dialog
                    // group keeps its earlier output.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The region picker reads the slots laid out by the six-callback constructor. It
            // passes the current values of the two states, so reading them here ties this body's
            // recomposition to their changes.
            case 6: {
                Function1 onRegionSelected = (Function1) third;
                Function1 onRegionDeselected = (Function1) fourth;
                Function0 onConfirm = (Function0) first;
                Function0 onCancel = (Function0) second;
                RegionSelectionViewModel viewModel = (RegionSelectionViewModel) seventh;
                State selectedRegionIds = (State) fifth;
                State isActivating = (State) sixth;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldRender = (changed & 3) != 2;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, changed & 1, shouldRender)) {
                    CompositionKeyType sourceInfo = CompositionKeyHolder.a;
                    // selectedRegionIds is cast to List and isActivating to Boolean. The selection
                    // mode comes straight from the view model's field, not from a state.
                    RegionSelectionScreen.render(onRegionSelected, onRegionDeselected, onConfirm, onCancel, (List) selectedRegionIds.getValue(), (Boolean) isActivating.getValue(), viewModel.selectionMode, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The report form is built by the general constructor, so the caller must pass
            // onReportClick first, onTemplateSelected second and onFieldValueChange third. The
            // padding is fourth, and the templates, message and validity states are fifth to
            // seventh.
            case 8: {
                Function0 onReportClick = (Function0) first;
                Function1 onFieldValueChange = (Function1) third;
                Function1 onTemplateSelected = (Function1) second;
                PaddingValues margin = (PaddingValues) fourth;
                State templates = (State) fifth;
                State message = (State) sixth;
                State isMessageValid = (State) seventh;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldRender = (changed & 3) != 2;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, changed & 1, shouldRender)) {
                    CompositionKeyType sourceInfo = CompositionKeyHolder.a;
                    // Each state's value is read and cast: templates and message to String,
                    // isMessageValid to Boolean. The margin is passed through PaddingJoins.Q on a
                    // fresh Modifier chain, and the result is the form's modifier.
                    ScreenComponents.ReportForm(onReportClick, onFieldValueChange, onTemplateSelected, (String) templates.getValue(), (String) message.getValue(), (Boolean) isMessageValid.getValue(), PaddingJoins.Q(Modifier.Companion, margin), impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The route panel runs no changed-flags guard. It calls RouteDetailsPanel on every
            // invocation and leaves any skipping to the panel itself.
            case 9: {
                Function1 onTicketClick = (Function1) third;
                Function2 onDirectionIndexSelected = (Function2) fourth;
                TravelMode primary = (TravelMode) first;
                RouteFinderLocation origin = (RouteFinderLocation) second;
                PathFilter flow = (PathFilter) fifth;
                LazyListState screen = (LazyListState) sixth;
                ReviewKey state = (ReviewKey) seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming changed value is unboxed and discarded. The panel instead receives
                // xh4.L(7) as its flags, whatever the caller passed.
                BaseDaoScreens.RouteDetailsPanel(onTicketClick, onDirectionIndexSelected, primary, origin, flow, screen, state, composer, xh4.L(7));
                return Unit.INSTANCE;
            }
            // The trip page body. fourth and fifth are cast to MutableState but used only through
            // State reads, while sixth and seventh are handed on to the callbacks that take them.
            default: {
                SearchCartViewModelOwner owner = (SearchCartViewModelOwner) first;
                CoroutineScope scope = (CoroutineScope) second;
                ActivityResultLauncher mapRequest = (ActivityResultLauncher) third;
                State showPageSelector = (MutableState) fourth;
                State cartData = (MutableState) fifth;
                MutableState selectedPage = (MutableState) sixth;
                MutableState tripResult = (MutableState) seventh;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldRender = (changed & 3) != 2;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, changed & 1, shouldRender)) {
                    CompositionKeyType sourceInfo = CompositionKeyHolder.a;
                    // Each callback is remembered and rebuilt only when the owner (or its other inputs) changes
                    boolean invalid = impl.changedInstance(owner);
                    // Each callback below follows one remember pattern. It reads the next
                    // remembered slot and rebuilds only if a key changed or the slot is still
                    // empty. The composer hands out slots in call order, so these blocks must keep
                    // their order and must never be skipped conditionally.
                    Object remembered = impl.rememberedValue();
                    Composer.Companion.getClass();
                    if (invalid || remembered == emptySlot) {
                        // Kind 10 carries selectedPage as its confirm flag. Its invoke ignores the
                        // trip argument and runs TripCartAction 8 on the same owner.
                        remembered = new CartEventLambda(10, owner, selectedPage);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onReserve = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        // Most callbacks here are keyed on the owner alone. A new owner instance
                        // rebuilds all of them, while the same owner keeps the first instances, so
                        // render receives stable callbacks across recompositions.
                        remembered = new TripPlanHandler(owner, 8);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onPaymentSelected = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripCartAction(owner, 5);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 onCancel = (Function0) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripCartAction(owner, 6);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 onRefresh = (Function0) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripCartAction(owner, 7);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 onSync = (Function0) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 14);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onRefundSelected = (Function1) remembered;
                    // onTrySync is the one callback keyed on scope, owner and launcher together,
                    // since CartSyncLambda captures all three. The two states it also captures are
                    // not keys. It navigates only when the launcher is non-null.
                    invalid = impl.changedInstance(scope) | impl.changedInstance(owner) | impl.changedInstance(mapRequest);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new CartSyncLambda(scope, owner, cartData, showPageSelector, mapRequest, 5);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 onTrySync = (Function0) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 15);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onOverviewSearch = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 16);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onTrainSearch = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripScheduleContent(owner, 3);
                        impl.updateRememberedValue(remembered);
                    }
                    // TripScheduleContent kinds 3 and 1 are the two-argument callbacks, cast to
                    // Function2. The rest are Function1 or Function0 depending on the class and
                    // kind built.
                    Function2 onPathShowRequested = (Function2) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 0);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onTabChanged = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 1);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onSelectedTab = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 2);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onSyncToggleChanged = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripCartAction(owner, 1);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 onPlanLater = (Function0) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 3);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onVoiceSearchClick = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 4);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onClearDepartureTime = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripScheduleContent(owner, 1);
                        impl.updateRememberedValue(remembered);
                    }
                    Function2 onKeywordSearch = (Function2) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 5);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onSelectPaymentMethod = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 6);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onArrivalTimeClick = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 7);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onHelperConfirm = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 9);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onRefundTypeSelected = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 10);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onDepartureTimeClick = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        // DateChangeCallback captures tripResult, but only the owner is a key. A
                        // different tripResult state under the same owner keeps the earlier
                        // callback.
                        remembered = new DateChangeCallback(tripResult, owner);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 onTripResultClick = (Function0) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripCartAction(owner, 2);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 onVoiceSearchCancel = (Function0) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 11);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onStationClick = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 12);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onArrivalTimeChange = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripPlanHandler(owner, 13);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 onDepartureTimeChange = (Function1) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripCartAction(owner, 3);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 onSecondaryAction = (Function0) remembered;
                    invalid = impl.changedInstance(owner);
                    remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new TripCartAction(owner, 4);
                        impl.updateRememberedValue(remembered);
                    }
                    // render takes 29 callbacks in this fixed order; the last is the
                    // TripCartAction 4 still held in remembered. Then come showPageSelector's
                    // value as a Boolean, cartData's value cast to Modifier as render's options,
                    // the owner's settings, a null, and changed flags of 0.
                    ScreenContentRenderer.render(onReserve, onPaymentSelected, onCancel, onRefresh, onSync, onRefundSelected, onTrySync, onOverviewSearch, onTrainSearch, onPathShowRequested, onTabChanged, onSelectedTab, onSyncToggleChanged, onPlanLater, onVoiceSearchClick, onClearDepartureTime, onKeywordSearch, onSelectPaymentMethod, onArrivalTimeClick, onHelperConfirm, onRefundTypeSelected, onDepartureTimeClick, onTripResultClick, onVoiceSearchCancel, onStationClick, onArrivalTimeChange, onDepartureTimeChange, onSecondaryAction, (Function0) remembered, (Boolean) showPageSelector.getValue(), (Modifier) cartData.getValue(), owner.settings(), null, impl, 0);
                } else {
                    // Reached when shouldExecute reports nothing to redo. None of the remembered
                    // callbacks are read, and the page keeps its earlier content.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
