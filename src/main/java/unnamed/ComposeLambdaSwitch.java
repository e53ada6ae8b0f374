/*
 * Implements a two-argument function whose behaviour is chosen by an integer kind fixed at
 * construction. invoke switches on kind, casts the captured object and both arguments to the types
 * that branch expects, and runs one body. Most branches are composable bodies taking a Composer
 * and an Integer of changed flags: they emit a layout node with children, hand off to a single
 * composable helper, or skip their group. Other branches compare rectangles, route listeners into
 * a holder, size and place three grid columns, or build bottom-sheet anchors with a resolved sheet
 * value. Casts happen only inside invoke, so a kind paired with the wrong captured or argument
 * types fails with ClassCastException at call time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import android.graphics.RectF;

import com.bridero.kint5.model.ApiErrorMetadata;
import com.bridero.kint5.model.product.TnaProductPrice;
import com.bridero.kint5.model.user.InvitationInfo;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

// Runs the lambda body selected by kind against the captured value.
public final class ComposeLambdaSwitch implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 15, 17, 19, 20 and 22 to 26 have their own cases.
     * Every other value, 16, 18 and 21 included, runs the default category-title branch.
     */
    public final int kind;
    /**
     * The single object a branch works on. Each branch casts it to its own type, so it must match
     * the kind chosen alongside it.
     */
    public final Object captured;

    /**
     * Pairs a captured value with the branch that will use it. Neither is checked here, so a
     * mismatch only shows up as a cast failure inside invoke.
     */
    public ComposeLambdaSwitch(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    public ComposeLambdaSwitch(Object captured, int ignored, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Fixes kind at 22, the three-column grid branch, and captures only the arrangement. That
     * branch uses the arrangement both for its spacing and for placing the columns.
     */
    public ComposeLambdaSwitch(SessionState state, Arrangement arrangement) {
        this.kind = 22;
        this.captured = arrangement;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int normalizedKind = this.kind;
        // Read once before the switch and passed as the alignment argument to the box measure
        // policies built in kinds 8, 9 and 10.
        Shape defaultShape = LayoutAlignments.columnAlignment;
        Object captured = this.captured;

        switch (normalizedKind) {
            case 0: {
                // Draws one bordered, padded node whose only child is a text line taken from the
                // section state.
                SectionState state = (SectionState) captured;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                // Decodes the changed flags the same way in every node-emitting branch. For
                // changed 2, skipping is false and changedBit is 0; for 3, skipping is true and
                // changedBit is 1; for 0, skipping is true and changedBit is 0. Both go to
                // shouldExecute, and when it returns false the branch skips its group and emits
                // nothing.
                boolean skipping = (changed & 3) != 2;
                int changedBit = changed & 1;
                Composer composerImpl = (Composer) composer;

                if (ComposeJavaJoins.shouldExecute(composerImpl, changedBit, skipping)) {
                    CompositionKey key = CardDefaults.compositionKey;
                    ReviewOptions.Companion.getClass();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    FillModifier zero = SpacerModifiers.fillWidth;
                    modifierCompanion.then(zero);
                    LocalKey localColors = ColorsKey.colors;
                    AppColors colors = (AppColors) composerImpl.consume(localColors);
                    // The border has width 1 and a 16-unit rounded shape around the fill-width
                    // modifier. The 16-unit padding is applied outside that call, so the content
                    // sits inside the border.
                    Modifier paddingModifier2 = PaddingModifiers.padding(
                            BorderModifiers.border(zero, 1.0F, colors.border, RoundedShapes.rounded(16.0F)), 16.0F);
                    RowPolicy columnWeight = ColumnWeights.measurePolicy(LayoutAlignment.rowStart, LayoutAlignments.rowAlignment, composerImpl, 48);
                    // The key hash is computed before the node starts and reaches the node through
                    // the hash setter below.
                    int hash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
                    CompositionLocalMap composeState = composerImpl.getCurrentCompositionLocalMap();
                    Modifier startReplaceableGroup = ComposedModifier.materialize(composerImpl, paddingModifier2);
                    ComposeNodeFactory.Companion.getClass();
                    Function0 node = ComposeNodeConstants.nodeFactory;
                    // The node-emission order shared by kinds 0, 8, 9, 10 and 14. Start the node,
                    // then create it from the factory while the composer is inserting, or reuse
                    // the existing node otherwise. Next apply the measure policy, composition
                    // locals, hash, update side effect and materialized modifier, all before any
                    // child content. endNode closes it after the children.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(node);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setAndUpdate(composerImpl, columnWeight, ComposeNodeConstants.setMeasurePolicy);
                    ComposeUtils.setAndUpdate(composerImpl, composeState, ComposeNodeConstants.setLocals);
                    // Unlike the other four properties, the hash goes through updateIfInserting
                    // rather than setAndUpdate.
                    ComposeUtils.updateIfInserting(composerImpl, hash, ComposeNodeConstants.setHash);
                    ComposeUtils.sideEffect(composerImpl, ComposeNodeConstants.onUpdate);
                    ComposeUtils.setAndUpdate(composerImpl, startReplaceableGroup, ComposeNodeConstants.setModifier);

                    // Body typography and text colour are read from composition locals here, so a
                    // change to either local reaches this text when the branch recomposes.
                    String listText = state.text;
                    Typography typography = (Typography) composerImpl.consume(TypographyLocal.typography);
                    NodeOwner searchTipTitle = typography.body;
                    AppColors appColors = (AppColors) composerImpl.consume(localColors);
                    long color = appColors.text;
                    TextColor.Companion.getClass();
                    TextStyles.text(listText, null, color, 0L, 0L, null, 0L, 2, false,
                            3, 0, searchTipTitle, composerImpl, 0,
                            24960, 110586);
                    // Closes the node begun above. The text is emitted between startNode and
                    // endNode, so it becomes the node's child.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Adapts the comparator to RectF arguments by converting each rectangle first,
                // then returns the comparator's Integer result unchanged.
                RectComparator comparator = (RectComparator) captured;
                RectF r1 = (RectF) arg1;
                RectF r2 = (RectF) arg2;
                return comparator.compare(ComposeUtils.fromRectF(r1), ComposeUtils.fromRectF(r2));
            }
            case 2: {
                PromoBadge promoBadge = (PromoBadge) captured;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The incoming flags were only type-checked above, so a non-Integer argument fails
                // the cast and null fails getClass. The helper receives flags rebuilt by
                // interleaveBits(1) instead, the same pattern used in kinds 4, 6, 7, 11, 19, 20,
                // 24 and 25.
                CommonUtils.promotionBadge(promoBadge, composer,
                        UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 3: {
                IconModel iconModel = (IconModel) captured;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                boolean skipping = (changed & 3) != 2;
                int changedBit = changed & 1;
                Composer composerImpl = (Composer) composer;

                if (ComposeJavaJoins.shouldExecute(composerImpl, changedBit, skipping)) {
                    CompositionKey key = CardDefaults.compositionKey;
                    // A null icon still opens and closes a group, under a key one apart from the
                    // icon path. Both branches therefore keep the group structure balanced, and
                    // moving between null and non-null replaces the group's contents.
                    if (iconModel == null) {
                        composerImpl.startReplaceableGroup(1699787925);
                    } else {
                        composerImpl.startReplaceableGroup(1699787926);
                        long color = 0;
                        IconHelper.icon(iconModel, null, SpacerModifiers.size(Modifier.Companion, IconSizes.standard),
                                color, composerImpl, 392, 8);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TopicSpec topicSpec = (TopicSpec) captured;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                SectionComposables.topicSpec(topicSpec, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 5: {
                // arg1 is only type-checked as an Integer. arg2 is routed by its runtime type, and
                // an object matching more than one of the checks below is handled by every
                // matching block, in order.
                ItemHolder itemHolder = (ItemHolder) captured;
                ((Integer) arg1).getClass();

                if (arg2 instanceof ListenerA) {
                    ListenerA listenerA = (ListenerA) arg2;
                    ListenerSet listenerSet = itemHolder.listenerSet;
                    // The holder's set is created lazily on the first ListenerA and stored back
                    // into the holder, so later calls add to that same set.
                    if (listenerSet == null) {
                        ListenerSet freshSet = ListenerTypes.empty;
                        ListenerSet newSet = new ListenerSet();
                        itemHolder.listenerSet = newSet;
                        listenerSet = newSet;
                    }
                    listenerSet.add(listenerA);
                    // Each ListenerA is recorded twice, once in the set and once in the pending
                    // collection. Passing the same listener again repeats both additions, subject
                    // to whatever duplicate handling those collections have.
                    itemHolder.pending.add(listenerA);
                }

                if (arg2 instanceof ListenerB) {
                    itemHolder.handleListener((ListenerB) arg2);
                }

                // A RecomposeScope argument is released only after any listener handling above has
                // run.
                if (arg2 instanceof RecomposeScope) {
                    ((RecomposeScope) arg2).release();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Painter painter = (Painter) captured;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposeHelpers.painterContent(painter, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 7: {
                ImageAsset imageAsset = (ImageAsset) captured;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposeHelpers.imageAssetContent(imageAsset, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 8: {
                // Marker card. A box node holds the title, subtitle and caption. After the node
                // comes an optional rating, then either a closed notice or the opening hours.
                MapMarkerState markerState = (MapMarkerState) captured;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                boolean skipping = (changed & 3) != 2;
                int changedBit = changed & 1;
                Composer composerImpl = (Composer) composer;

                if (ComposeJavaJoins.shouldExecute(composerImpl, changedBit, skipping)) {
                    CompositionKey key = CardDefaults.compositionKey;
                    // A new density of 1 with font scale 1 is built on every pass that executes,
                    // then fed into the 4-unit box configuration below.
                    Density density = DensityKt.Density(1.0F, 1.0F);
                    BoxMeasureConfig measureConfig = new BoxMeasureConfig(4.0F, true, density);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    ReviewOptions.Companion.getClass();
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(measureConfig, defaultShape, composerImpl, 6);
                    int hash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
                    CompositionLocalMap composeState = composerImpl.getCurrentCompositionLocalMap();
                    Modifier startReplaceableGroup = ComposedModifier.materialize(composerImpl, modifierCompanion);
                    ComposeNodeFactory.Companion.getClass();
                    Function0 node = ComposeNodeConstants.nodeFactory;
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(node);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setAndUpdate(composerImpl, measurePolicy, ComposeNodeConstants.setMeasurePolicy);
                    ComposeUtils.setAndUpdate(composerImpl, composeState, ComposeNodeConstants.setLocals);
                    ComposeUtils.updateIfInserting(composerImpl, hash, ComposeNodeConstants.setHash);
                    ComposeUtils.sideEffect(composerImpl, ComposeNodeConstants.onUpdate);
                    ComposeUtils.setAndUpdate(composerImpl, startReplaceableGroup, ComposeNodeConstants.setModifier);

                    MapMarkers.title(markerState.title, composerImpl, 0);
                    MapMarkers.subtitle(markerState.subtitle, composerImpl, 0);
                    MapMarkers.caption(markerState.caption, composerImpl, 0);
                    // endNode comes before the rating and status groups, so those are emitted
                    // after the node rather than as its children.
                    composerImpl.endNode();

                    // The rating appears when either count is positive: primaryCount 0 with
                    // secondaryCount 3 still shows it. Only when both are zero or below does an
                    // empty group open instead.
                    if (markerState.primaryCount <= 0 && markerState.secondaryCount <= 0) {
                        composerImpl.startReplaceableGroup(909870670);
                    } else {
                        composerImpl.startReplaceableGroup(913361797);
                        ComposeHelpers4.rating(markerState.primaryCount, markerState.score, markerState.secondaryCount, null, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();

                    LocalTime openTime = markerState.openTime;
                    YearMonthHolder hours = markerState.hours;

                    // Closed status takes precedence: when permanentlyClosed is true, the opening
                    // hours are never drawn, even if openTime and hours are both set.
                    if (markerState.permanentlyClosed) {
                        composerImpl.startReplaceableGroup(913668511);
                        String permanentlyClosed = StringResources.string(com.bridero.kint5.R.string.poi_business_status_permanently_closed, composerImpl);
                        Typography typ = (Typography) composerImpl.consume(TypographyLocal.typography);
                        NodeOwner caption = typ.caption;
                        AppColors appColors = (AppColors) composerImpl.consume(ColorsKey.colors);
                        long color2 = appColors.text;
                        TextStyles.text(permanentlyClosed, null, color2, 0L, 0L, null, 0L,
                                0, false, 0, 0, caption,
                                composerImpl, 0, 0, 131066);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Opening hours need both values. If either is null, an empty group opens
                        // under the same key as the empty rating group above.
                        if (openTime != null && hours != null) {
                            composerImpl.startReplaceableGroup(913942055);
                            ComposeHelpers2.openingHours(openTime, hours, composerImpl, 0);
                        } else {
                            composerImpl.startReplaceableGroup(909870670);
                        }
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Same node layout as kind 8, for an event item. The title and address are
                // followed by a period line built from remaining days and the item's start and end
                // fields.
                FestaItemUiModel item = (FestaItemUiModel) captured;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                boolean skipping = (changed & 3) != 2;
                int changedBit = changed & 1;
                Composer composerImpl = (Composer) composer;

                if (ComposeJavaJoins.shouldExecute(composerImpl, changedBit, skipping)) {
                    CompositionKey key = CardDefaults.compositionKey;
                    Density density = DensityKt.Density(1.0F, 1.0F);
                    BoxMeasureConfig measureConfig = new BoxMeasureConfig(4.0F, true, density);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    ReviewOptions.Companion.getClass();
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(measureConfig, defaultShape, composerImpl, 6);
                    int hash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
                    CompositionLocalMap composeState = composerImpl.getCurrentCompositionLocalMap();
                    Modifier startReplaceableGroup = ComposedModifier.materialize(composerImpl, modifierCompanion);
                    ComposeNodeFactory.Companion.getClass();
                    Function0 node = ComposeNodeConstants.nodeFactory;
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(node);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setAndUpdate(composerImpl, measurePolicy, ComposeNodeConstants.setMeasurePolicy);
                    ComposeUtils.setAndUpdate(composerImpl, composeState, ComposeNodeConstants.setLocals);
                    ComposeUtils.updateIfInserting(composerImpl, hash, ComposeNodeConstants.setHash);
                    ComposeUtils.sideEffect(composerImpl, ComposeNodeConstants.onUpdate);
                    ComposeUtils.setAndUpdate(composerImpl, startReplaceableGroup, ComposeNodeConstants.setModifier);

                    String title = item.title;
                    String address = item.address;
                    String remainingDays = item.remainingDays;
                    int commentCount = item.commentCount;
                    int headcount = item.headcount;
                    MapMarkers.title(title, composerImpl, 0);
                    MapMarkers.subtitle(address, composerImpl, 0);
                    MapMarkers.period(remainingDays, item.periodStart, item.periodEnd, null, composerImpl, 0);
                    composerImpl.endNode();

                    // The counts row shows when either headcount or commentCount is positive;
                    // headcount 0 with commentCount 2 still shows it.
                    if (headcount <= 0 && commentCount <= 0) {
                        composerImpl.startReplaceableGroup(-585343602);
                    } else {
                        composerImpl.startReplaceableGroup(-580423437);
                        ComposeHelpers.counts(headcount, commentCount, null, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Item card. Its title and three optional rows are all children of one node,
                // because endNode is called only after the promo badge group.
                ItemModel itemModel = (ItemModel) captured;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                boolean skipping = (changed & 3) != 2;
                int changedBit = changed & 1;
                Composer composerImpl = (Composer) composer;

                if (ComposeJavaJoins.shouldExecute(composerImpl, changedBit, skipping)) {
                    CompositionKey key = CardDefaults.compositionKey;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    ReviewOptions.Companion.getClass();
                    // This box policy uses columnTop with flags 0, rather than the 4-unit spaced
                    // configuration used by kinds 8 and 9.
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(LayoutAlignment.columnTop, defaultShape, composerImpl, 0);
                    int hash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
                    CompositionLocalMap composeState = composerImpl.getCurrentCompositionLocalMap();
                    Modifier startReplaceableGroup = ComposedModifier.materialize(composerImpl, modifierCompanion);
                    ComposeNodeFactory.Companion.getClass();
                    Function0 node = ComposeNodeConstants.nodeFactory;
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(node);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setAndUpdate(composerImpl, measurePolicy, ComposeNodeConstants.setMeasurePolicy);
                    ComposeUtils.setAndUpdate(composerImpl, composeState, ComposeNodeConstants.setLocals);
                    ComposeUtils.updateIfInserting(composerImpl, hash, ComposeNodeConstants.setHash);
                    ComposeUtils.sideEffect(composerImpl, ComposeNodeConstants.onUpdate);
                    ComposeUtils.setAndUpdate(composerImpl, startReplaceableGroup, ComposeNodeConstants.setModifier);

                    String title = itemModel.title;
                    MapMarkers.title(title, composerImpl, 0);
                    String subtitleText = itemModel.subtitle;
                    // A null subtitle becomes empty, so the length test below and the likes row
                    // always receive a non-null string.
                    String safeSubtitle = subtitleText == null ? "" : subtitleText;
                    int likeCount = itemModel.likeCount;
                    boolean hasSubtitle = safeSubtitle.length() > 0;

                    // The likes row shows when there are likes or a non-empty subtitle. likeCount
                    // 0 with subtitle "x" still shows it, while likeCount 0 with a null subtitle
                    // opens an empty group.
                    if (likeCount <= 0 && !hasSubtitle) {
                        composerImpl.startReplaceableGroup(-1181403324);
                    } else {
                        // Non-empty branches pass their own key and a spacer height to spacedGroup
                        // instead of calling startReplaceableGroup. They share the endReplaceGroup
                        // below with the empty branch.
                        ComposeStateUtils.spacedGroup(composerImpl, -1175724682, modifierCompanion, 4.0F, composerImpl);
                        boolean isLiked = itemModel.liked;
                        ColorTokens.likes(isLiked, likeCount, safeSubtitle, null, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();

                    TnaProductPrice price = itemModel.price;
                    if (price == null) {
                        composerImpl.startReplaceableGroup(-1175435112);
                    } else {
                        // The price row is spaced by 8 units, twice the 4 used before the likes
                        // row and the promo badge.
                        float spacerHeight = 8.0F;
                        ComposeStateUtils.spacedGroup(composerImpl, -1175435111, modifierCompanion, spacerHeight, composerImpl);
                        int currency = itemModel.currency;
                        PriceViews.price(price, currency, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();

                    PromoBadge promoBadge = itemModel.promoBadge;
                    // The promo badge is the last optional row, so its group must close before
                    // endNode ends the card.
                    if (promoBadge == null) {
                        composerImpl.startReplaceableGroup(-1175272703);
                    } else {
                        float smallSpace = 4.0F;
                        ComposeStateUtils.spacedGroup(composerImpl, -1175272702, modifierCompanion, smallSpace, composerImpl);
                        CommonUtils.promotionBadge(promoBadge, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ListAccessor listAccessor = (ListAccessor) captured;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ReviewScreenKt.listAccessorContent(listAccessor, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 12: {
                // Both offsets are cast, so they must be Offsets, but the result never depends on
                // them: this branch always returns the captured value.
                FixedValue result = (FixedValue) captured;
                Offset p1 = (Offset) arg1;
                Offset p2 = (Offset) arg2;
                return result;
            }
            case 13: {
                ErrorSink errorSink = (ErrorSink) captured;
                Long value1 = (Long) arg1;
                Long value2 = (Long) arg2;
                // Only IllegalArgumentException from update is swallowed. Any other exception
                // still propagates, and Unit is returned when update completes or is rejected.
                try {
                    errorSink.update(value1, value2);
                } catch (IllegalArgumentException e) {
                    // Rejected values are ignored
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Box node whose content is an optional lambda, called with the shared box scope
                // instance. A null lambda leaves the node empty but still opens and closes a
                // group, keeping the group structure the same shape.
                ContentLambda contentLambda = (ContentLambda) captured;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                boolean skipping = (changed & 3) != 2;
                int changedBit = changed & 1;
                Composer composerImpl = (Composer) composer;

                if (ComposeJavaJoins.shouldExecute(composerImpl, changedBit, skipping)) {
                    CompositionKey key = CardDefaults.compositionKey;
                    ReviewOptions.Companion.getClass();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The box policy is built directly from the box alignment with false, not
                    // through the composer-aware measurePolicy helpers the other node branches
                    // use.
                    MeasurePolicy measurePolicy = BoxPolicies.boxPolicy(LayoutAlignments.boxAlignment, false);
                    int hash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
                    CompositionLocalMap composeState = composerImpl.getCurrentCompositionLocalMap();
                    Modifier startReplaceableGroup = ComposedModifier.materialize(composerImpl, modifierCompanion);
                    ComposeNodeFactory.Companion.getClass();
                    Function0 node = ComposeNodeConstants.nodeFactory;
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(node);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setAndUpdate(composerImpl, measurePolicy, ComposeNodeConstants.setMeasurePolicy);
                    ComposeUtils.setAndUpdate(composerImpl, composeState, ComposeNodeConstants.setLocals);
                    ComposeUtils.updateIfInserting(composerImpl, hash, ComposeNodeConstants.setHash);
                    ComposeUtils.sideEffect(composerImpl, ComposeNodeConstants.onUpdate);
                    ComposeUtils.setAndUpdate(composerImpl, startReplaceableGroup, ComposeNodeConstants.setModifier);

                    if (contentLambda == null) {
                        composerImpl.startReplaceableGroup(-1715352292);
                    } else {
                        composerImpl.startReplaceableGroup(-1715352291);
                        int scopeFlags = 6;
                        contentLambda.invoke(BoxScopeHolder.instance, composerImpl, scopeFlags);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                MenuEntry menuEntry = (MenuEntry) captured;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                Composer composerImpl = (Composer) composer;
                // Wraps a plain field read in a replaceable group and returns the label itself, so
                // this branch yields a String instead of Unit.
                composerImpl.startReplaceableGroup(666084174);
                CompositionKey key = CardDefaults.compositionKey;
                String label = menuEntry.label;
                composerImpl.endReplaceGroup();
                return label;
            }
            case 17: {
                SubtitleModel subtitle = (SubtitleModel) captured;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                boolean skipping = (changed & 3) != 2;
                int changedBit = changed & 1;
                Composer composerImpl = (Composer) composer;

                if (ComposeJavaJoins.shouldExecute(composerImpl, changedBit, skipping)) {
                    CompositionKey key = CardDefaults.compositionKey;
                    // Colours are consumed twice from the same local: once for the primary
                    // background, once for the text colour.
                    String label = subtitle.label;
                    LocalKey colorsKey = ColorsKey.colors;
                    AppColors appColors = (AppColors) composerImpl.consume(colorsKey);
                    long bg = appColors.primary;
                    Typography typography = (Typography) composerImpl.consume(TypographyLocal.typography);
                    NodeOwner heading = typography.heading;
                    AppColors colors2 = (AppColors) composerImpl.consume(colorsKey);
                    long color = colors2.text;
                    LabelText.label(label, bg, heading, color, null, composerImpl, 48);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                SectionHeader sectionHeader = (SectionHeader) captured;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                TextStyles2.sectionHeader(sectionHeader, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 20: {
                Visitor visitor = (Visitor) captured;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Unlike the other helper calls, visitor.render takes the flags first and the
                // composer second, as does kind 25.
                visitor.render(UiCommonUtils.interleaveBits(1), composer);
                return Unit.INSTANCE;
            }
            case 22: {
                Arrangement arrangement = (Arrangement) captured;
                DensityScope density = (DensityScope) arg1;
                Constraints constraints = (Constraints) arg2;

                // An unbounded width is reported but not returned from. The computation carries on
                // with gridWidth equal to Integer.MAX_VALUE.
                if (Constraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    ErrorReporter.report("LazyVerticalGrid's width should be bound by parent.");
                }

                int gridWidth = Constraints.maxWidth(constraints.value);
                // The spacing is rounded to pixels and doubled. A spacing that rounds to 8 px
                // removes 16 px from the width shared among the columns.
                int paddingPx = density.roundToPx(arrangement.spacing()) * 2;
                int availableWidth = gridWidth - paddingPx;

                int columnCount = 3;
                // Splits the width into three. For availableWidth 1000, base is 333 and remainder
                // 1, so the loop yields 334, 333, 333; for 984, all three are 328.
                int baseSize = availableWidth / columnCount;
                int remainder = availableWidth % columnCount;

                ArrayList sizesList = new ArrayList(columnCount);
                int index = 0;
                int upperBound = columnCount;

                // The first columns take one extra pixel each until the remainder is used up
                while (index < upperBound) {
                    int extra = index < remainder ? 1 : 0;
                    int size = baseSize + extra;
                    sizesList.add(size);
                    index++;
                }

                int[] sizes = CollectionsKt.toIntArray(sizesList);
                // The positions array starts zeroed. arrange then fills it left to right across
                // the full gridWidth, using the column sizes computed above.
                int[] positions = new int[sizes.length];

                arrangement.arrange(density, gridWidth, sizes, LayoutDirection.Ltr, positions);
                // Sizes and positions are returned together, and positions is only meaningful
                // because arrange has already run on it.
                return new CallAdapterImpl(28, sizes, positions);
            }
            case 23: {
                DragHandler change = (DragHandler) captured;
                PointerScope arg1Change = (PointerScope) arg1;
                // The pointer scope is cast but not consulted. Only the packed drag offset reaches
                // the handler.
                change.onDrag(((PointerOffset) arg2).packed);
                return Unit.INSTANCE;
            }
            case 24: {
                ApiErrorMetadata metadata = (ApiErrorMetadata) captured;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposeHelpers2.errorContent(metadata, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 25: {
                Visitor2 visitor = (Visitor2) captured;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                visitor.render(UiCommonUtils.interleaveBits(1), composer);
                return Unit.INSTANCE;
            }
            case 26: {
                SheetState sheetState = (SheetState) captured;
                Offset anchorOffset = (Offset) arg1;
                // Each anchor value is an offset from the top within the maximum height. Hidden
                // always sits at the full height.
                float maxHeight = Constraints.maxHeight(((Constraints) arg2).value);
                Map sheetMap = new LinkedHashMap();
                float fullHeight = maxHeight;
                float halfHeight = maxHeight / 2.0F;
                SheetValue hidden = SheetValue.Hidden;
                sheetMap.put(hidden, fullHeight);

                // Takes the int held in the low 32 bits of anchorOffset's packed value. The same
                // value is read again below for the Expanded anchor.
                int expandedHeightCandidate = (int) (anchorOffset.packedValue & 4294967295L);
                // PartiallyExpanded is added only when that int exceeds half the max height and
                // partial expansion is not skipped. With maxHeight 2000, a value of 1500 adds it
                // at 1000; a value of 800 does not.
                boolean shouldIncludeExpanded = (float) expandedHeightCandidate > halfHeight && !sheetState.skipPartiallyExpanded;
                if (shouldIncludeExpanded) {
                    SheetValue expandedState = SheetValue.PartiallyExpanded;
                    sheetMap.put(expandedState, halfHeight);
                }

                int anchorHeight = (int) (anchorOffset.packedValue & 4294967295L);
                // Expanded sits at the full height minus the int, floored at 0: 2000 minus 1500
                // gives 500, and 2500 gives 0. When the int is 0, neither Expanded nor
                // PartiallyExpanded is added, so Hidden is the only anchor.
                if (anchorHeight != 0) {
                    SheetValue fullyExpanded = SheetValue.Expanded;
                    float expandedOffset = Math.max(0.0F, fullHeight - anchorHeight);
                    sheetMap.put(fullyExpanded, expandedOffset);
                }

                // The LinkedHashMap keeps the insertion order Hidden, PartiallyExpanded, Expanded
                // for the anchors built from it.
                SheetAnchors anchors = new SheetAnchors(sheetMap);
                int stateIndex = ((SheetValue) sheetState.anchoredState.currentValue.getValue()).ordinal();
                SheetValue resolvedState = null;
                // Falls back to the nearest anchor that exists for the current value
                switch (stateIndex) {
                    case 0:
                        resolvedState = hidden;
                        break;
                    case 1:
                        resolvedState = SheetValue.Expanded;
                        if (!sheetMap.containsKey(resolvedState)) {
                            resolvedState = hidden;
                        }
                        break;
                    // For ordinal 2, the order tried is PartiallyExpanded, then Expanded, then
                    // Hidden. When Hidden is the only anchor, every handled ordinal resolves to
                    // Hidden.
                    case 2:
                        resolvedState = SheetValue.PartiallyExpanded;
                        if (!sheetMap.containsKey(resolvedState)) {
                            SheetValue expanded2 = SheetValue.Expanded;
                            if (sheetMap.containsKey(expanded2)) {
                                resolvedState = expanded2;
                            } else {
                                resolvedState = hidden;
                            }
                        }
                        break;
                    default:
                        // Any ordinal beyond 2 goes to unreachable, and this branch returns null
                        // instead of a Pair.
                        Assertions2.unreachable();
                        return null;
                }
                return new Pair(anchors, resolvedState);
            }
            default: {
                // Handles every kind without its own case: captured is treated as a category, and
                // its list screen title is drawn as a single text.
                CategoryType categoryType = (CategoryType) captured;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                boolean skipping = (changed & 3) != 2;
                int changedBit = changed & 1;
                Composer composerImpl = (Composer) composer;

                if (ComposeJavaJoins.shouldExecute(composerImpl, changedBit, skipping)) {
                    CompositionKey key = CardDefaults.compositionKey;
                    int typeIndex = categoryType.ordinal();
                    int groupKey;
                    int titleRes;
                    // Ordinal 0 picks the restaurant list title and ordinal 1 the attraction list
                    // title, each with its own group key for the lookup. Any other ordinal throws
                    // the exception built by unexpectedBranch.
                    switch (typeIndex) {
                        case 0: {
                            groupKey = 533288583;
                            titleRes = com.bridero.kint5.R.string.poi_list_restaurant_screen_title;
                            break;
                        }
                        case 1: {
                            groupKey = 533291943;
                            titleRes = com.bridero.kint5.R.string.poi_list_attraction_screen_title;
                            break;
                        }
                        default: {
                            throw ComposeHelper.unexpectedBranch(composerImpl, 533286877, false);
                        }
                    }
                    // stringInGroup receives the chosen group key together with the resource id,
                    // so the two titles are resolved in separate groups.
                    String title = ComposeHelpersX.stringInGroup(composerImpl, groupKey, titleRes, composerImpl, false);

                    Typography typography = (Typography) composerImpl.consume(TypographyLocal.typography);
                    NodeOwner subtitle = typography.subtitle;
                    AppColors appColors = (AppColors) composerImpl.consume(ColorsKey.colors);
                    long color = appColors.text;
                    // The title is drawn with subtitle typography and the theme's text colour,
                    // both consumed from composition locals just above.
                    TextStyles.text(title, null, color, 0L, 0L, null, 0L, 0,
                            false, 0, 0, subtitle,
                            composerImpl, 0, 0, 131066);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
