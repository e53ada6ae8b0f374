/*
 * Packs five captured values and a kind code into one Function2, so a single class can stand in
 * for many two-argument lambdas. Each constructor either fixes the kind or receives it, and
 * spreads its arguments over first to fifth in its own order. invoke switches on kind, casts those
 * fields back to the types that constructor took, and forwards them. Most kinds treat the call as
 * a composable call, with a Composer and an Integer, and render a screen or section. Kind 1
 * instead takes a MeasureScope and Constraints, measures three subcomposed slots and returns the
 * layout result; every other branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

/**
 * Two-argument lambda that dispatches on {@code kind} to one of several composable bodies,
 * passing along the five captured values.
 */
public final class DispatchingLambda4 implements Function2 {
    /**
     * Selects the branch of invoke; any kind without a case of its own, such as 5, 7, 9 or 13,
     * falls through to the default branch.
     */
    public final int kind;
    /**
     * The five slots are untyped, and which value lands in which slot depends on the constructor,
     * so invoke must cast each slot back to exactly the type stored there or a ClassCastException
     * follows.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Takes its kind from i2 and puts the ActionTarget in first, the Function2 in fourth and the
     * three plain objects in second, third and fifth.
     */
    public DispatchingLambda4(ActionTarget actionTarget, Function2 function2, Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = actionTarget;
        this.fourth = function2;
        this.second = obj;
        this.third = obj2;
        this.fifth = obj3;
    }

    /**
     * Always builds kind 12, whose branch reads the SearchRequest2 from second and the four
     * callbacks from first, fourth, third and fifth.
     */
    public DispatchingLambda4(SearchRequest2 searchRequest2, Function1 function1, Function2 function2, Function1 function12, Function1 function13, int i) {
        this.kind = 12;
        this.second = searchRequest2;
        this.first = function1;
        this.fourth = function2;
        this.third = function12;
        this.fifth = function13;
    }

    /**
     * Takes its kind from i2 and stores all five arguments in order, first to fifth.
     */
    public DispatchingLambda4(Object obj, ActionTarget actionTarget, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = actionTarget;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
    }

    /**
     * Takes its kind from i, the only int it receives, and stores the five arguments in order.
     */
    public DispatchingLambda4(Object obj, Object obj2, ActionTarget actionTarget, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = actionTarget;
        this.fourth = obj3;
        this.fifth = obj4;
    }

    /**
     * Always builds kind 4: the date, list and config item go to second, third and fourth, the
     * Function1 to first and the Function0 to fifth, which is the layout case 4 casts back.
     */
    public DispatchingLambda4(LocalDate localDate, List list, ConfigItem configItem, Function1 function1, Function0 function0, int i) {
        this.kind = 4;
        this.second = localDate;
        this.third = list;
        this.fourth = configItem;
        this.first = function1;
        this.fifth = function0;
    }

    /**
     * Takes its kind from i2; the Function1 goes to first while the two Function0 values take
     * second and third, so the chosen kind's branch must expect that layout.
     */
    public DispatchingLambda4(Function0 function0, Function0 function02, Function1 function1, ActionTarget actionTarget, BaseViewModel baseViewModel, int i, int i2) {
        this.kind = i2;
        this.second = function0;
        this.third = function02;
        this.first = function1;
        this.fourth = actionTarget;
        this.fifth = baseViewModel;
    }

    /**
     * Always builds kind 23; the two dates go to third and fifth around the Function2 in fourth,
     * matching the casts in case 23.
     */
    public DispatchingLambda4(Function0 function0, Function0 function02, Function2 function2, LocalDate localDate, LocalDate localDate2, int i) {
        this.kind = 23;
        this.first = function0;
        this.second = function02;
        this.fourth = function2;
        this.third = localDate;
        this.fifth = localDate2;
    }

    /**
     * Takes its kind from i2 and stores a Function1 in first, three Function0 values in second to
     * fourth and the view model in fifth, the layout kinds 6 and 10 read.
     */
    public DispatchingLambda4(Function0 function0, Function1 function1, Function0 function02, Function0 function03, BaseViewModel baseViewModel, int i, int i2) {
        this.kind = i2;
        this.second = function0;
        this.first = function1;
        this.third = function02;
        this.fourth = function03;
        this.fifth = baseViewModel;
    }

    /**
     * Always builds kind 1, the layout branch: the optional top-slot Function2 goes to fourth, the
     * lambda handed to the sheet to first, and the modifier, LayoutSpec and lambda handed to the
     * body to second, third and fifth.
     */
    public DispatchingLambda4(Function2 function2, ComposableLambda composableLambdaImpl, Modifier composeState, LayoutSpec layoutSpec, ComposableLambda composableLambdaImpl2) {
        this.kind = 1;
        this.fourth = function2;
        this.first = composableLambdaImpl;
        this.second = composeState;
        this.third = layoutSpec;
        this.fifth = composableLambdaImpl2;
    }

    /**
     * Always builds kind 21, with the Function2 in fourth, the two Function1 in first and second,
     * the Function0 in third and the TripEditor in fifth.
     */
    public DispatchingLambda4(Function2 function2, Function1 function1, Function1 function12, Function0 function0, TripEditor tripEditor, int i) {
        this.kind = 21;
        this.fourth = function2;
        this.first = function1;
        this.second = function12;
        this.third = function0;
        this.fifth = tripEditor;
    }

    /**
     * Always builds kind 8; the ConsentRequest in second decides which content case 8 shows.
     */
    public DispatchingLambda4(ConsentRequest consentRequest, Function0 function0, ConsentDetail consentDetail, Function1 function1, Function1 function12) {
        this.kind = 8;
        this.second = consentRequest;
        this.third = function0;
        this.fourth = consentDetail;
        this.first = function1;
        this.fifth = function12;
    }

    /**
     * For composable kinds p1 must be a Composer and p2 an Integer; for kind 1 they must be a
     * MeasureScope and a Constraints. Each branch reads its other inputs only from the five
     * fields, so one instance always passes the same values.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            // Forwards first to fifth to ShowDetailSection in field order, as most forwarding
            // branches below do in their own order.
            case 0:
                Function1 onItemSelected = (Function1) this.first;
                ReviewResult selectedDetail = (ReviewResult) this.second;
                ReviewResult candidateDetail = (ReviewResult) this.third;
                Function2 detailContent = (Function2) this.fourth;
                ContentState contentState = (ContentState) this.fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The Integer in p2 was only cast and null-checked above; the composable is called
                // with UiCommonUtils.interleaveBits(1) in its place, and the other forwarding
                // branches follow the same pattern.
                ComposeHelpers3.ShowDetailSection(onItemSelected, selectedDetail, candidateDetail, detailContent, contentState, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            case 1:
                // Measures the optional top slot, then the sheet below it and the body, and lays them out.
                Function2 content = (Function2) this.fourth;
                ComposableLambda topBar = (ComposableLambda) this.first;
                Modifier layoutInfo = (Modifier) this.second;
                LayoutSpec layoutSpec = (LayoutSpec) this.third;
                ComposableLambda bottomBar = (ComposableLambda) this.fifth;
                MeasureScope scope = (MeasureScope) p1;
                Constraints constraints = (Constraints) p2;
                // The call only forces a null check on the MeasureScope before it is used.
                scope.getClass();
                int maxWidth = Constraints.getMaxWidth(constraints.value);
                int maxHeight = Constraints.getMaxHeight(constraints.value);
                // One constraint value derived from the incoming ones is reused to measure both
                // the top slot and the body.
                long looseConstraints = Constraints.copyWithDefaults(constraints.value, 0, 0, 0, 0, 10);
                Placeable topBarPlaceable = null;
                // The top slot is subcomposed only when fourth is non-null; without it the top
                // height counts as 0 below.
                if (content != null) {
                    List<Measurable> measurables = scope.subcompose(PanelSlot.Top, ComposeJavaJoins.composableLambda(-602244382, new SlotContent(4, content), true));
                    // get(0) assumes the slot emitted at least one measurable; an empty list
                    // throws IndexOutOfBoundsException, and the same holds for the sheet and body
                    // below.
                    topBarPlaceable = measurables.get(0).measure(looseConstraints);
                }
                int topBarHeight = topBarPlaceable != null ? topBarPlaceable.height : 0;
                // The height passed for the sheet is what is left below the top slot: with
                // maxHeight 1000 and a top slot 120 high it is 880, and with no top slot it is the
                // full 1000.
                long sheetConstraints = Constraints.copyWithDefaults(looseConstraints, 0, 0, 0, maxHeight - topBarHeight, 7);
                // SheetLayout receives the lambda from first together with the full maxHeight and
                // the top slot's height.
                List<Measurable> bottomMeasurables = scope.subcompose(PanelSlot.Sheet, ComposeJavaJoins.composableLambda(-284898623, new SheetLayout(topBar, maxHeight, topBarHeight), true));
                Placeable bottomBarPlaceable = bottomMeasurables.get(0).measure(sheetConstraints);
                // The body slot wraps second, third and fifth in ComposeContentLambda2 and is
                // subcomposed after the sheet.
                List<Measurable> contentMeasurables = scope.subcompose(PanelSlot.Body, ComposeJavaJoins.composableLambda(-244303156, new ComposeContentLambda2(layoutInfo, layoutSpec, bottomBar, 5), true));
                // The sheet's x offset centres it: maxWidth 1080 and a sheet 720 wide give (1080 -
                // 720) / 2 = 180, and a sheet wider than maxWidth is clamped to start at 0.
                int startX = Integer.max(0, (maxWidth - bottomBarPlaceable.width) / 2);
                // The body is measured with the same constraints as the top slot, not with the
                // reduced sheet height.
                Placeable contentPlaceable = contentMeasurables.get(0).measure(looseConstraints);
                // The layout always claims the full maxWidth by maxHeight; LayoutResult gets all
                // three placeables, the sheet's x offset and the top height, with a null top
                // placeable when fourth was null.
                return DensityScope2.layout(scope, maxWidth, maxHeight, new LayoutResult(contentPlaceable, bottomBarPlaceable, startX, topBarHeight, topBarPlaceable));

            // Passes the two Function0 in first and second and the three Strings in third to fifth
            // to ConfirmDialog.
            case 2:
                Function0 onDismiss = (Function0) this.first;
                Function0 onConfirm = (Function0) this.second;
                String title = (String) this.third;
                String message = (String) this.fourth;
                String confirmLabel = (String) this.fifth;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                ScreenComponents.ConfirmDialog(onDismiss, onConfirm, title, message, confirmLabel, composer2, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            // Passes the String in first and the four Function0 in second to fifth to
            // TitledScreen.
            case 3:
                String label = (String) this.first;
                Function0 onButtonClick = (Function0) this.second;
                Function0 onHyphenLike = (Function0) this.third;
                Function0 onLongPress = (Function0) this.fourth;
                Function0 onDoubleTap = (Function0) this.fifth;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                FontFamilies.TitledScreen(label, onButtonClick, onHyphenLike, onLongPress, onDoubleTap, composer3, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            // The Function1 lives in first even though it is the fourth argument of
            // DateOptionsSection; the constructor taking a LocalDate and a List stored it there.
            case 4:
                LocalDate date = (LocalDate) this.second;
                List options = (List) this.third;
                ConfigItem configItem = (ConfigItem) this.fourth;
                Function1 onSelect = (Function1) this.first;
                Function0 onDismiss2 = (Function0) this.fifth;
                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeHelpers3.DateOptionsSection(date, options, configItem, onSelect, onDismiss2, composer4, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            // Kinds 6 and 10 share one layout: Function1 in first, Function0 in second to fourth
            // and a view model in fifth.
            case 6:
                Function0 onDismiss3 = (Function0) this.second;
                Function1 onSelect2 = (Function1) this.first;
                Function0 someFlag = (Function0) this.third;
                Function0 anotherFlag = (Function0) this.fourth;
                PreferenceObserver preferenceObserver = (PreferenceObserver) this.fifth;
                Composer composer6 = (Composer) p1;
                ((Integer) p2).getClass();
                PreferenceComposables.PreferenceScreen(onDismiss3, onSelect2, someFlag, anotherFlag, preferenceObserver, composer6, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            // Unlike the forwarding branches, kind 8 decodes p2 itself to decide whether to
            // compose or skip.
            case 8:
                ConsentRequest consentRequest = (ConsentRequest) this.second;
                Function0 onSchedule = (Function0) this.third;
                ConsentDetail seed = (ConsentDetail) this.fourth;
                Function1 onAction = (Function1) this.first;
                Function1 onEdit = (Function1) this.fifth;
                Composer composer8 = (Composer) p1;
                int p24 = (Integer) p2;
                // With p2 = 2, changed is false and the mask 0; with p2 = 3, changed is true and
                // the mask 1; shouldExecute combines both with the Composer.
                boolean changed4 = (p24 & 3) != 2;
                int mask4 = p24 & 1;
                Composer impl4 = (Composer) composer8;
                if (ComposeJavaJoins.shouldExecute(impl4, mask4, changed4)) {
                    OpaqueKey key4 = ColorTokens.key;
                    // Shows the empty state only when the current status is a CouponSuccess and
                    // the count is 0; any other status, or a non-zero count, shows the item list.
                    if (consentRequest.getStatus().current instanceof CouponSuccess && consentRequest.getCount() == 0) {
                        // Each branch opens a replace group with its own key, so switching between
                        // empty state and list replaces one group's content with the other's.
                        impl4.startReplaceGroup(1419252042);
                        EmptySerializers.EmptyState(onSchedule, seed, null, impl4, 0);
                        impl4.endReplaceGroup();
                    } else {
                        impl4.startReplaceGroup(1419400098);
                        EmptySerializers.ItemList(consentRequest, onAction, onEdit, null, impl4, 8);
                        impl4.endReplaceGroup();
                    }
                } else {
                    // When shouldExecute returns false, the group's content is skipped rather than
                    // composed.
                    impl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 10:
                Function0 onForgotPassword = (Function0) this.second;
                Function1 onLogin = (Function1) this.first;
                Function0 onRegister = (Function0) this.third;
                Function0 onSkipNow = (Function0) this.fourth;
                EmailVerificationViewModel viewModel = (EmailVerificationViewModel) this.fifth;
                Composer composer10 = (Composer) p1;
                ((Integer) p2).getClass();
                EmailVerificationForm.Form(onForgotPassword, onLogin, onRegister, onSkipNow, viewModel, composer10, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            // Emits one container node whose children are the lambda in third followed by the slot
            // content in fourth.
            case 11:
                Modifier modifier = (Modifier) this.first;
                MutableState nullableValue = (MutableState) this.second;
                ComposableLambda content2 = (ComposableLambda) this.third;
                ScaffoldSlot contentSlot = (ScaffoldSlot) this.fourth;
                Function0 onHeroClick = (Function0) this.fifth;
                Composer composer11 = (Composer) p1;
                int p25 = (Integer) p2;
                // Decodes p2 in the same way as kind 8.
                boolean changed5 = (p25 & 3) != 2;
                int mask5 = p25 & 1;
                Composer impl5 = (Composer) composer11;
                if (ComposeJavaJoins.shouldExecute(impl5, mask5, changed5)) {
                    OpaqueKey key5 = ColorTokens.key;
                    // Remembered callback that writes into the captured state.
                    Object cached = impl5.rememberedValue();
                    Composer.Companion.getClass();
                    Object sentinel = ComposerConstants.EMPTY;
                    // On first composition the slot holds the sentinel, so the StateSetterLambda
                    // is created once and stored; later recompositions reuse that instance, so
                    // withPositionListener keeps getting the same callback.
                    if (cached == sentinel) {
                        cached = new StateSetterLambda(nullableValue, 18);
                        impl5.updateRememberedValue(cached);
                    }
                    Modifier filtered = OffsetMath.withPositionListener(modifier, (Function1) cached);
                    ReviewOptions.Companion.getClass();
                    Alignment boxAlignment = LayoutHelper.boxPolicy(LayoutAlignments.defaultAlignment, true);
                    // Long.hashCode folds the 64-bit key hash into an int by XORing its high and
                    // low halves.
                    int hash = Long.hashCode(ComposeJavaJoins.keyHash(impl5));
                    CompositionLocalMap scope2 = impl5.getCurrentCompositionLocalMap();
                    // The modifier is materialized against this Composer before the node is
                    // opened.
                    Modifier composed = ComposeStateUtils.materialize(impl5, filtered);
                    ComposeNodeFactory.Companion.getClass();
                    Function0 factory = ComposeNodeConstants.nodeFactory;
                    // Emits the container node, creating it when inserting and reusing it otherwise.
                    impl5.startNode();
                    if (impl5.getInserting()) {
                        impl5.createNode(factory);
                    } else {
                        impl5.useNode();
                    }
                    // All node properties are set after createNode or useNode and before any child
                    // is emitted.
                    ComposeUtils.setAndUpdate(impl5, boxAlignment, ComposeNodeConstants.setPolicy);
                    ComposeUtils.setAndUpdate(impl5, scope2, ComposeNodeConstants.setLocals);
                    ComposeUtils.updateIfInserting(impl5, hash, ComposeNodeConstants.setKeyHash);
                    ComposeUtils.sideEffect(impl5, ComposeNodeConstants.afterUpdate);
                    ComposeUtils.setAndUpdate(impl5, composed, ComposeNodeConstants.setModifier);
                    // Children go between startNode and endNode in this order: the lambda from
                    // third with 0, then the slot's Content with the callback from fifth and 6.
                    content2.invoke(impl5, 0);
                    contentSlot.Content(onHeroClick, impl5, 6);
                    impl5.endNode();
                } else {
                    // Decoded bits that fail shouldExecute skip the whole node and its children.
                    impl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // PlaceDetailsCard takes the fields in the order second, first, fourth, third, fifth,
            // as the kind-12 constructor stored them.
            case 12:
                SearchRequest2 searchRequest = (SearchRequest2) this.second;
                Function1 onTabSelected = (Function1) this.first;
                Function2 content3 = (Function2) this.fourth;
                Function1 onReset = (Function1) this.third;
                Function1 onRetry = (Function1) this.fifth;
                Composer composer12 = (Composer) p1;
                ((Integer) p2).getClass();
                CommonUtilsKt.PlaceDetailsCard(searchRequest, onTabSelected, content3, onReset, onRetry, composer12, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            // Function1 in first sits between Function0 values in second, third and fourth; the
            // text state comes from fifth.
            case 14:
                Function0 onNavigateBack3 = (Function0) this.second;
                Function1 onEmailChange = (Function1) this.first;
                Function0 onResend = (Function0) this.third;
                Function0 onSkip = (Function0) this.fourth;
                TextState emailState = (TextState) this.fifth;
                Composer composer14 = (Composer) p1;
                ((Integer) p2).getClass();
                EmailVerificationScreen.Content(onNavigateBack3, onEmailChange, onResend, onSkip, emailState, composer14, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            // The Function1 in first becomes the third argument of ErrorScreen.Content, after the
            // Function0 values from second and third.
            case 15:
                Function0 onNavigateBack4 = (Function0) this.second;
                Function0 onRefresh2 = (Function0) this.third;
                Function1 onDismiss5 = (Function1) this.first;
                Function0 onRetry2 = (Function0) this.fourth;
                ErrorOwner errorOwner = (ErrorOwner) this.fifth;
                Composer composer15 = (Composer) p1;
                ((Integer) p2).getClass();
                ErrorScreen.Content(onNavigateBack4, onRefresh2, onDismiss5, onRetry2, errorOwner, composer15, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            // Two Function1 fields, first and fourth, follow the Function0 values from second and
            // third, with the search view model in fifth.
            case 16:
                Function0 onNavigateBack5 = (Function0) this.second;
                Function0 onCoupons = (Function0) this.third;
                Function1 onTicket = (Function1) this.first;
                Function1 onPoint = (Function1) this.fourth;
                TripSearchViewModel searchViewModel = (TripSearchViewModel) this.fifth;
                Composer composer16 = (Composer) p1;
                ((Integer) p2).getClass();
                TripSearchScreen.Content(onNavigateBack5, onCoupons, onTicket, onPoint, searchViewModel, composer16, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            // All four callbacks here are Function0, taken from first to fourth in order, with the
            // view model in fifth.
            case 17:
                Function0 onNavigateBack6 = (Function0) this.first;
                Function0 onSave2 = (Function0) this.second;
                Function0 onDelete2 = (Function0) this.third;
                Function0 onSearch2 = (Function0) this.fourth;
                ReviewSpecViewModel specViewModel = (ReviewSpecViewModel) this.fifth;
                Composer composer17 = (Composer) p1;
                ((Integer) p2).getClass();
                ReviewSpecScreen.Content(onNavigateBack6, onSave2, onDelete2, onSearch2, specViewModel, composer17, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            // Kinds 18 to 20 share one layout: Function1 in first, second and third, Function2 in
            // fourth and a kind-specific value in fifth; only the section called differs.
            case 18:
                Function1 onEmailLogin = (Function1) this.first;
                Function2 content4 = (Function2) this.fourth;
                Function1 onSocialLogin = (Function1) this.second;
                Function1 onBack2 = (Function1) this.third;
                SignInVariant signInVariant = (SignInVariant) this.fifth;
                Composer composer18 = (Composer) p1;
                ((Integer) p2).getClass();
                AuthComposables.SignInSection(onEmailLogin, content4, onSocialLogin, onBack2, signInVariant, composer18, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            case 19:
                Function1 onClose = (Function1) this.first;
                Function2 content5 = (Function2) this.fourth;
                Function1 onError = (Function1) this.second;
                Function1 onMessage = (Function1) this.third;
                FestaSearchResult searchResult = (FestaSearchResult) this.fifth;
                Composer composer19 = (Composer) p1;
                ((Integer) p2).getClass();
                AuthComposables.FestaSearchSection(onClose, content5, onError, onMessage, searchResult, composer19, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            case 20:
                Function1 onClose2 = (Function1) this.first;
                Function2 content6 = (Function2) this.fourth;
                Function1 onError2 = (Function1) this.second;
                Function1 onMessage2 = (Function1) this.third;
                PoiSearchResult poiResult = (PoiSearchResult) this.fifth;
                Composer composer20 = (Composer) p1;
                ((Integer) p2).getClass();
                AuthComposables.PoiSearchSection(onClose2, content6, onError2, onMessage2, poiResult, composer20, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            // The Function2 from fourth is passed first, ahead of the two Function1, the Function0
            // and the TripEditor.
            case 21:
                Function2 content7 = (Function2) this.fourth;
                Function1 cityLabel = (Function1) this.first;
                Function1 dateLabel = (Function1) this.second;
                Function0 onOpenMap = (Function0) this.third;
                TripEditor tripEditor = (TripEditor) this.fifth;
                Composer composer21 = (Composer) p1;
                ((Integer) p2).getClass();
                TripEditorScreen.Content(content7, cityLabel, dateLabel, onOpenMap, tripEditor, composer21, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            // Passes the Function2 from fourth second, between the Function0 in first and the two
            // dates in second and third, with the Modifier from fifth last.
            case 22:
                Function0 onOptionSelect = (Function0) this.first;
                Function2 content8 = (Function2) this.fourth;
                LocalDate startDate = (LocalDate) this.second;
                LocalDate endDate = (LocalDate) this.third;
                Modifier listState = (Modifier) this.fifth;
                Composer composer22 = (Composer) p1;
                ((Integer) p2).getClass();
                ParcelUtils.DateRangeContent(onOptionSelect, content8, startDate, endDate, listState, composer22, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            // minDate comes from third and maxDate from fifth, matching the kind-23 constructor's
            // placement of its two dates.
            case 23:
                Function0 onOptionSelect2 = (Function0) this.first;
                Function0 onSkip2 = (Function0) this.second;
                Function2 content9 = (Function2) this.fourth;
                LocalDate minDate = (LocalDate) this.third;
                LocalDate maxDate = (LocalDate) this.fifth;
                Composer composer23 = (Composer) p1;
                ((Integer) p2).getClass();
                Pruner.DateRangeDialog(onOptionSelect2, onSkip2, content9, minDate, maxDate, composer23, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            // Any kind without its own case lands here, so such an instance must hold two
            // Function1, a Function0, a Function1 and a RecordState in first to fifth.
            default:
                Function1 onOptionSelect3 = (Function1) this.first;
                Function1 onSkip3 = (Function1) this.second;
                Function0 onDismiss6 = (Function0) this.third;
                Function1 onMarkAsRead = (Function1) this.fourth;
                RecordState record = (RecordState) this.fifth;
                Composer composer24 = (Composer) p1;
                ((Integer) p2).getClass();
                BaseRecord.RecordContent(onOptionSelect3, onSkip3, onDismiss6, onMarkAsRead, record, composer24, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
