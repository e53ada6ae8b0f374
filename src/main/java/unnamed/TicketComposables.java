/*
 * Draws an offline ticket card in Compose, and a horizontal pager of such cards with a dot
 * indicator beneath. offlineTicketCard stacks ticketHeader, dashedDivider, ticketCode, ticketInfo
 * and ticketFooter inside one rounded column, passing each ticket-taking child the ticket's change
 * bits from its own dirty value. Every function has the same shape: it opens a restart group,
 * merges the caller's flags with its own change checks into a dirty value, then either emits its
 * layout node and children or skips to the group end. It then closes the group and hands any
 * returned scope a lambda that calls it again with the same arguments. Colors and text styles come
 * from composition locals.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import android.graphics.DashPathEffect;

import com.bridero.kint5.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class TicketComposables {
    static {
        // This runs once when the class loads: getClass() on each value throws
        // NullPointerException if it is null, and neither value is kept.
        TicketDefaults defaults = TicketDefaults.INSTANCE;
        LocalDate date = LocalDate.now();
        date.getClass();
        defaults.getClass();
        date.getClass();
    }

    public static final void offlineTicketCard(TicketData ticket, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-666825732);
        // changedInstance gives 4 when the ticket instance differs from the last one seen at this
        // slot and 2 when it is the same, merged with the caller's flags. The second argument to
        // shouldExecute is false only when dirty & 3 is exactly 2. For example, a new instance
        // with changed 0 gives dirty 4, so the body runs.
        int dirty = (composerImpl.changedInstance(ticket) ? 4 : 2) | changed;
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            CompositionKey marker = ComposeMarkers.marker;
            Modifier.Companion companion = Modifier.Companion;
            // The chain is built from the inside out: fillMaxWidth, then a 2-unit shadow on a
            // 20-radius rounded shape, then a clip and a surface-color background on that same
            // shape, so shadow, clip and fill share one outline.
            Modifier modifier = DefaultSpring.background(
                    ClipModifiers.clip(
                            ShadowModifiers.shadow(2.0F, 28, SpacerModifiers.fillMaxWidth(companion, 1.0F), RoundedShapes.rounded(20.0F)),
                            RoundedShapes.rounded(20.0F)),
                    ((AppColors) composerImpl.consume(ColorsKey.local)).surface,
                    RoundedShapes.rounded(20.0F));
            AlignmentDefaults.Companion.getClass();
            MeasurePolicy policy = BoxMeasurePolicy.columnPolicy(Arrangements.top, BoxAlignment.centerHorizontally, composerImpl, 48);
            // The key hash, current locals and materialized modifier are all read before the node
            // starts, then written into it by the setters that follow.
            int keyHash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            // A node is created from the constructor only while the composer is inserting. On
            // recomposition the node at this slot is reused and only the setters update it. Each
            // startReusableNode is paired with the endNode after the children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, policy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals, NodeSetters.setLocals);
            NodeUpdater.setKeyHash(composerImpl, keyHash, NodeSetters.setKeyHash);
            NodeUpdater.init(composerImpl, NodeSetters.onAttach);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier);
            // dirty & 0xe keeps bits 1 to 3, which hold the ticket's changed or unchanged result,
            // and drops the low bit. Each ticket-taking child gets that value so it can skip when
            // the ticket is the same; for dirty 2 the children get 2.
            int ticketFlags = dirty & 0xe;
            ticketHeader(ticket, composerImpl, ticketFlags);
            // dashedDivider and ticketFooter take no ticket and get 0 as their flags. The spacers
            // add gaps of 28 before the code, 20 before the info and 40 before the footer.
            dashedDivider(0, composerImpl);
            SpacerComposables.spacer(composerImpl, SpacerModifiers.height(companion, 28.0F));
            ticketCode(ticket, composerImpl, ticketFlags);
            SpacerComposables.spacer(composerImpl, SpacerModifiers.height(companion, 20.0F));
            ticketInfo(ticket, composerImpl, ticketFlags);
            SpacerComposables.spacer(composerImpl, SpacerModifiers.height(companion, 40.0F));
            ticketFooter(0, composerImpl);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup runs on both the draw path and the skip path. A returned scope gets the
        // ticket and the caller's original changed value, not dirty. The last argument is 0 here,
        // while ticketHeader, ticketInfo and ticketCode pass 1, 2 and 3 to the same lambda type.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TicketCardLambda(ticket, changed, 0));
        }
    }

    public static final void ticketPager(List tickets, Modifier modifier, Composer composer, int changed) {
        // tickets must be non-null; getClass() throws NullPointerException otherwise.
        tickets.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2060043449);
        // tickets contributes 4 or 2, and modifier contributes 32 or 16. The 0x13 mask keeps the
        // low bit plus the lowest bit of each parameter's field, and 18 is 2 | 16, so the check is
        // false only when both are unchanged. For example, the same list with a new modifier gives
        // 34, and 34 & 0x13 is 2, so the body runs.
        int dirty = (composerImpl.changedInstance(tickets) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            CompositionKey marker = ComposeMarkers.marker;
            // The caller's modifier comes first, followed by fillMaxWidth, a rectangle background
            // in the theme's background color and then padding, so the caller's constraints sit
            // outside all of these.
            Modifier pagerBackground = FontFamilies.padding(
                    DefaultSpring.background(modifier.then(SpacerModifiers.fillMaxWidth(Modifier.Companion, 1.0F)),
                            ((AppColors) composerImpl.consume(ColorsKey.local)).background, FontFamilies.rectangleShape),
                    0.0F, 10.0F, 0.0F, 0.0F, 13);
            AlignmentDefaults.Companion.getClass();
            Alignment.Horizontal start = BoxAlignment.start;
            MeasurePolicy policy = BoxMeasurePolicy.columnPolicy(Arrangements.top, start, composerImpl, 0);
            int keyHash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composerImpl, pagerBackground);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, policy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals, NodeSetters.setLocals);
            NodeUpdater.setKeyHash(composerImpl, keyHash, NodeSetters.setKeyHash);
            NodeUpdater.init(composerImpl, NodeSetters.onAttach);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier);
            // The page-count lambda is remembered. It is rebuilt when the tickets instance
            // changed, or when the slot still holds the empty marker on first composition;
            // otherwise it is reused, so rememberPagerState keeps getting the same function object
            // for the same list.
            boolean ticketsChanged = composerImpl.changedInstance(tickets);
            Object pageCount = composerImpl.rememberedValue();
            remember: {
                if (!ticketsChanged) {
                    Composer.Companion.getClass();
                    if (pageCount != ComposerConstants.empty) {
                        break remember;
                    }
                }
                pageCount = new PageCountLambda(1, tickets);
                composerImpl.updateRememberedValue(pageCount);
            }
            // The pager state is kept across recompositions and takes its page count from the
            // remembered lambda rather than from a fixed number.
            PagerState pagerState = PagerStates.rememberPagerState(0, 0, 3, composerImpl, (Function0) pageCount);
            Modifier pagerModifier = SpacerModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            PaddingValues contentPadding = FontFamilies.padding(20.0F, 0.0F, 20.0F, 0.0F, 10);
            // Page content comes from a lambda remembered under a fixed integer key that wraps the
            // same tickets list; the pager spans the full width.
            PagerComposables.horizontalPager(20.0F, 48, 16344, null,
                    ComposeJavaJoins.rememberLambda(1591115874, new TicketPageContent(1, tickets), composerImpl), composerImpl, null,
                    pagerModifier, null, null, contentPadding, pagerState, null, null, false);
            // Reading getCurrentPage during composition makes this group recompose when the page
            // changes, so the indicator follows swipes. The indicator gets the list size as its
            // page count.
            pageIndicator(tickets.size(), pagerState.getCurrentPage(), composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TicketPagerLambda(tickets, modifier, changed, 0));
        }
    }

    /**
     * Writes three text blocks in a centered column: schedule plus location, then product name,
     * then seat and holder. seatGrade and holderId must be non-null since their lengths are read,
     * and so must dayOfWeek in the single-date case.
     */
    public static final void ticketInfo(TicketData ticket, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1320759818);
        int dirty = changed | (composerImpl.changedInstance(ticket) ? 4 : 2);
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            CompositionKey marker = ComposeMarkers.marker;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = FontFamilies.horizontalPadding(SpacerModifiers.fillMaxWidth(companion, 1.0F), 28.0F, 0.0F, 2);
            AlignmentDefaults.Companion.getClass();
            MeasurePolicy policy = BoxMeasurePolicy.columnPolicy(Arrangements.top, BoxAlignment.centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, policy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals, NodeSetters.setLocals);
            NodeUpdater.setKeyHash(composerImpl, keyHash, NodeSetters.setKeyHash);
            NodeUpdater.init(composerImpl, NodeSetters.onAttach);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier);
            // The schedule depends on which dates are set. A start date alone gives one date with
            // an optional weekday and a time; start and end give a range joined by " ~ ". With no
            // start date the schedule stays empty, so the text begins with the newline before the
            // location.
            StringBuilder schedule = new StringBuilder();
            LocalDate startDate = ticket.startDate;
            String holderId = ticket.holderId;
            String seatGrade = ticket.seatGrade;
            LocalDate endDate = ticket.endDate;
            if (startDate != null && endDate == null) {
                String dayLabel = ticket.dayOfWeek;
                StringBuilder part = new StringBuilder();
                if (startDate != null) {
                    // Example: weekday "Sat" and time "1930" give the formatted date followed by "
                    // (Sat) 19:30". An empty weekday drops the parentheses but keeps the one space
                    // before the time.
                    part.append(startDate.format(DateFormatters.singleDate));
                    if (dayLabel.length() > 0) {
                        part.append(" ");
                        part.append("(" + dayLabel + ")");
                    }
                    part.append(" ");
                    String time = ticket.startTime;
                    // A four-digit time such as 1930 is shown as 19:30.
                    part.append(new Regex("^\\d{4}$").matches(time)
                            ? BuilderHelpers.concat(time.substring(0, 2), ":", time.substring(2))
                            : time);
                }
                schedule.append(part.toString());
            } else if (startDate != null && endDate != null) {
                StringBuilder part = new StringBuilder();
                if (startDate != null) {
                    // Both ends of the range use rangeDate, while the single-date case uses
                    // singleDate.
                    DateTimeFormatter rangeFormatter = DateFormatters.rangeDate;
                    part.append(startDate.format(rangeFormatter));
                    part.append(" ~ ");
                    part.append(endDate.format(rangeFormatter));
                }
                schedule.append(part.toString());
            }
            // The location always follows on its own second line, whatever the schedule case.
            String scheduleText = schedule.append("\n").append(ticket.location).toString();
            TextStyle scheduleStyle = ThemeAccess.typography(composerImpl).bodyStyle;
            long scheduleColor = ThemeAccess.colors(composerImpl).onSurface;
            TextAlign.Companion.getClass();
            TextOverflow.Companion.getClass();
            TextComposables.text(scheduleText, null, scheduleColor, 0L, 0L, TextAligns.of(3), 0L, 2, false, 2, 0,
                    scheduleStyle, composerImpl, 0, 24960, 109562);
            SpacerComposables.spacer(composerImpl, SpacerModifiers.height(companion, 16.0F));
            String productName = ticket.productName;
            TextStyle nameStyle = ThemeAccess.typography(composerImpl).headingStyle;
            // The product name uses the heading style and passes no alignment, unlike the lines
            // above and below it.
            TextComposables.text(productName, null, ThemeAccess.colors(composerImpl).onSurface, 0L, 0L, null, 0L, 2, false, 1, 0,
                    nameStyle, composerImpl, 0, 24960, 110586);
            // Example: seatInfo "A-12", grade "R" and id "AB1234" give "A-12(R) • ", then
            // holderName, then "(**1234)". An empty grade drops its parentheses.
            StringBuilder holder = new StringBuilder();
            holder.append(ticket.seatInfo);
            if (seatGrade.length() > 0) {
                holder.append("(" + seatGrade + ")");
            }
            holder.append(" \u2022 ");
            holder.append(ticket.holderName);
            // An id of two characters or fewer is left out entirely instead of being shown masked.
            if (holderId.length() > 2) {
                // The first two characters of the id are masked.
                holder.append("(" + StringsKt.replaceRange(holderId, 0, 2, "**").toString() + ")");
            }
            String holderText = holder.toString();
            TextStyle holderStyle = ThemeAccess.typography(composerImpl).bodySmall;
            TextComposables.text(holderText, null, ThemeAccess.colors(composerImpl).onSurface, 0L, 0L, TextAligns.of(3), 0L, 2,
                    false, 2, 0, holderStyle, composerImpl, 0, 24960, 109562);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TicketCardLambda(ticket, changed, 2));
        }
    }

    /**
     * Draws a full-width dashed line on a canvas. It takes no data, so whether it runs depends
     * only on changed and on the composer.
     */
    public static final void dashedDivider(int changed, Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1514470345);
        // changed != 0 is the run hint. offlineTicketCard passes 0, so when the card recomposes
        // this group can skip.
        if (ComposeJavaJoins.shouldExecute(composerImpl, changed & 1, changed != 0)) {
            CompositionKey marker = ComposeMarkers.marker;
            // Dash and gap are each 4 units scaled by the screen density into pixels. At density
            // 2.5, each dash is 10 px and each gap is 10 px.
            float dashLength = ((Density) composerImpl.consume(UiLocals.density)).getDensity() * 4.0F;
            Object pathEffect = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = ComposerConstants.empty;
            // The path effect is built once, on the first composition at this slot; later passes
            // read it back from the remembered slot.
            if (pathEffect == empty) {
                PathEffect.Companion effects = PathEffect.Companion;
                float[] intervals = {dashLength, dashLength};
                effects.getClass();
                pathEffect = new AndroidPathEffect(new DashPathEffect(intervals, 0.0F));
                composerImpl.updateRememberedValue(pathEffect);
            }
            PathEffect dashEffect = (PathEffect) pathEffect;
            long color = ((AppColors) composerImpl.consume(ColorsKey.local)).divider;
            Modifier modifier = SpacerModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            // The non-short-circuit | makes both changed() calls run every time, so each records
            // its current value; with || a changed color would leave the effect unrecorded. The
            // draw lambda is rebuilt when either value differs, or on first composition.
            boolean inputsChanged = composerImpl.changed(color) | composerImpl.changedInstance(dashEffect);
            Object onDraw = composerImpl.rememberedValue();
            if (inputsChanged || onDraw == empty) {
                onDraw = new PermissionLambdaItem(2, color, dashEffect);
                composerImpl.updateRememberedValue(onDraw);
            }
            CanvasComposables.canvas(modifier, (Function1) onDraw, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DashedDividerLambda(changed, 0));
        }
    }

    /**
     * Shows one dot per page, with the current page drawn as a wider bar. pageCount and
     * currentPage are compared by value.
     */
    public static final void pageIndicator(int pageCount, int currentPage, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1836675699);
        // Same encoding as ticketPager: pageCount gives 4 or 2 and currentPage gives 32 or 16, and
        // the check against 18 is false only when both are unchanged.
        int dirty = (composerImpl.changed(pageCount) ? 4 : 2) | changed | (composerImpl.changed(currentPage) ? 32 : 16);
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            CompositionKey marker = ComposeMarkers.marker;
            // With zero or one page nothing is drawn. This return skips the normal end, so the
            // restart group is closed and the scope registered right here; a later count above one
            // can then still recompose this group.
            if (pageCount <= 1) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new PageIndicatorLambda(pageCount, currentPage, changed, 0));
                    return;
                }
                return;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = FontFamilies.padding(SpacerModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            AlignmentDefaults.Companion.getClass();
            Alignment.Vertical top = BoxAlignment.top;
            // An outer full-width row centers its content and aligns it to the top. An inner row,
            // started as its child, spaces the dots 6 apart and centers them vertically.
            MeasurePolicy rowPolicy = MeasurePolicies.rowPolicy(Arrangements.center, top, composerImpl, 6);
            int keyHash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composerImpl, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.setKeyHash(composerImpl, boxedKeyHash, setKeyHash);
            Function1 onAttach = NodeSetters.onAttach;
            NodeUpdater.init(composerImpl, onAttach);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composerImpl, materialized, setModifier);
            MeasurePolicy dotsPolicy = MeasurePolicies.rowPolicy(Spacings.spacedBy(6.0F),
                    BoxAlignment.centerVertically, composerImpl, 54);
            int dotsKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap dotsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier dotsModifier = ComposedModifier.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, dotsPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, dotsLocals, setLocals);
            // The key hash and attach callback for the inner node go through one helper instead of
            // separate setter calls.
            BuilderHelpers.updateKeyHashAndInit(dotsKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            NodeUpdater.set(composerImpl, dotsModifier, setModifier);
            // The loop sits in its own replace group, and each dot opens a replace group whose key
            // differs for active and inactive dots. A dot that switches state therefore replaces
            // its slots instead of reusing slots laid out by the other branch.
            composerImpl.startReplaceGroup(-47072860);
            // Example: pageCount 3 and currentPage 1 give a 6-square dot, then a 20 by 6 bar, then
            // a 6-square dot. A currentPage outside 0 to pageCount - 1 leaves every dot small.
            for (int page = 0; page < pageCount; page++) {
                if (page == currentPage) {
                    composerImpl.startReplaceGroup(-1034910196);
                    Modifier activeDot = SpacerModifiers.height(SpacerModifiers.width(Modifier.Companion, 20.0F), 6.0F);
                    ColorUtils2.Companion.getClass();
                    // A corner radius of 3 on a bar 6 high rounds both ends into half circles. The
                    // bar takes ColorUtils2.activeColor, while inactive dots use a fixed ARGB
                    // value.
                    BoxComposables.box(DefaultSpring.background(activeDot, ColorUtils2.activeColor, RoundedShapes.rounded(3.0F)), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1034619137);
                    BoxComposables.box(DefaultSpring.background(SpacerModifiers.size(Modifier.Companion, 6.0F),
                            ColorFactory.fromArgb(4291611852L), RoundedCornerShapeJoins.a), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
            }
            GroupHelpers.endGroups(composerImpl, false, true, true);
            CompositionKey endMarker = ComposeMarkers.marker;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageIndicatorLambda(pageCount, currentPage, changed, 1));
        }
    }

    public static final void ticketCode(TicketData ticket, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(552617050);
        int dirty = (composerImpl.changedInstance(ticket) ? 4 : 2) | changed;
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            CompositionKey marker = ComposeMarkers.marker;
            // ticket.barcode is shown through PermissionUtils.codeImage in a fixed 200 by 200 box.
            // Like the other parts, it is gated by the ticket's change bits.
            PermissionUtils.codeImage(ticket.barcode, SpacerModifiers.size(Modifier.Companion, 200.0F), false, composerImpl, 432);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TicketCardLambda(ticket, changed, 3));
        }
    }

    public static final void ticketHeader(TicketData ticket, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-480485790);
        int dirty = changed | (composerImpl.changedInstance(ticket) ? 4 : 2);
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            CompositionKey marker = ComposeMarkers.marker;
            // The title and subtitle sit in a full-width column with 20 of padding, 4 between
            // them, and horizontal centering.
            Modifier modifier = FontFamilies.symmetricPadding(SpacerModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 20.0F, 20.0F);
            Arrangement.Vertical spacing = Spacings.spacedBy(4.0F);
            AlignmentDefaults.Companion.getClass();
            MeasurePolicy policy = BoxMeasurePolicy.columnPolicy(spacing, BoxAlignment.centerHorizontally, composerImpl, 54);
            int keyHash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, policy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals, NodeSetters.setLocals);
            NodeUpdater.setKeyHash(composerImpl, keyHash, NodeSetters.setKeyHash);
            NodeUpdater.init(composerImpl, NodeSetters.onAttach);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier);
            String headerTitle = ticket.headerTitle;
            // Typography and colors are read from composition locals. consume also makes this
            // group recompose when a provided value changes, so both texts follow theme changes.
            CompositionLocal typographyLocal = TypographyLocal.local;
            TextStyle titleStyle = ((AppTypography) composerImpl.consume(typographyLocal)).titleStyle;
            CompositionLocal colorsLocal = ColorsKey.local;
            long titleColor = ((AppColors) composerImpl.consume(colorsLocal)).onSurface;
            TextAlign.Companion.getClass();
            TextOverflow.Companion.getClass();
            TextComposables.text(headerTitle, null, titleColor, 0L, 0L, TextAligns.of(3), 0L, 2, false, 1, 0, titleStyle,
                    composerImpl, 0, 24960, 109562);
            String headerSubtitle = ticket.headerSubtitle;
            TextStyle subtitleStyle = ((AppTypography) composerImpl.consume(typographyLocal)).smallStyle;
            TextComposables.text(headerSubtitle, null, ((AppColors) composerImpl.consume(colorsLocal)).onSurface, 0L, 0L,
                    TextAligns.of(3), 0L, 2, false, 1, 0, subtitleStyle, composerImpl, 0, 24960, 109562);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TicketCardLambda(ticket, changed, 1));
        }
    }

    /**
     * Draws a full-width band 32 high, filled with a two-color gradient, with the footer message
     * scrolling across it.
     */
    public static final void ticketFooter(int changed, Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(202541888);
        if (ComposeJavaJoins.shouldExecute(composerImpl, changed & 1, changed != 0)) {
            CompositionKey marker = ComposeMarkers.marker;
            Modifier modifier = SpacerModifiers.height(SpacerModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 32.0F);
            BrushCompanion brushes = GradientBrush.Companion;
            ColorUtils2[] colors = new ColorUtils2[2];
            // Both gradient stops are fixed ARGB values rather than theme colors, unlike the text
            // drawn over them.
            long startColor = ColorFactory.fromArgb(4287513575L);
            colors[0] = new ColorUtils2(startColor);
            long endColor = ColorFactory.fromArgb(4281765887L);
            colors[1] = new ColorUtils2(endColor);
            Modifier gradientModifier = DefaultSpring.brushBackground(modifier,
                    BrushCompanion.gradient(brushes, ListHelpers.listOf(colors)), 6);
            AlignmentDefaults.Companion.getClass();
            MeasurePolicy policy = MeasurePolicies.rowPolicy(Arrangements.start, BoxAlignment.centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composerImpl, gradientModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, policy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals, NodeSetters.setLocals);
            NodeUpdater.setKeyHash(composerImpl, keyHash, NodeSetters.setKeyHash);
            NodeUpdater.init(composerImpl, NodeSetters.onAttach);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier);
            composerImpl.startReplaceGroup(-1545299587);
            // The string is built inside two nested replace groups. The loop runs a fixed 4 times,
            // each pass adding the message and one space, so message "M" yields "M M M M " with a
            // trailing space.
            StringBuilder message = new StringBuilder();
            composerImpl.startReplaceGroup(-1545298671);
            // The footer message is repeated so the scrolling text fills the row.
            for (int repeat = 0; repeat < 4; repeat++) {
                message.append(StringResources.string(R.string.offline_ticket_footer_message, composerImpl));
                message.append(" ");
            }
            composerImpl.endReplaceGroup();
            String footerText = message.toString();
            composerImpl.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            MarqueeSpacing.Companion marquee = MarqueeSpacing.Companion;
            marquee.getClass();
            MarqueeSpacing defaultSpacing = MarqueeDefaults.spacing;
            marquee.getClass();
            MarqueeSpacing spacing = MarqueeDefaults.spacing;
            float velocity = MarqueeDefaults.velocity;
            // The marquee modifier gets 1200 as its first argument, plus the shared
            // MarqueeDefaults spacing and velocity.
            Modifier marqueeModifier = MarqueeDefaults.modifier(1200, spacing, velocity);
            companion.getClass();
            CompositionKey textMarker = ComposeMarkers.marker;
            TextStyle footerStyle = ((AppTypography) composerImpl.consume(TypographyLocal.local)).smallStyle;
            // The text is drawn in the theme's surface color over the gradient, with the marquee
            // modifier as its only modifier.
            TextComposables.text(footerText, marqueeModifier, ((AppColors) composerImpl.consume(ColorsKey.local)).surface, 0L, 0L,
                    null, 0L, 0, false, 0, 0, footerStyle, composerImpl, 48, 0, 131064);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The footer restarts through the same lambda type as dashedDivider, with 1 instead of
            // 0 as the last argument.
            scope.updateScope(new DashedDividerLambda(changed, 1));
        }
    }
}
