/*
 * A two-argument function object that stores three captured values and a kind number, and whose
 * invoke chooses its behaviour by that kind. The constructors differ only in the argument types
 * they accept and the slots they fill. Two of them fix the kind (11 and 18), and the others take
 * it from the caller. When invoked, the stored values and the two call arguments are cast back to
 * the types that kind expects, so a kind and the values stored with it must match or invoke throws
 * ClassCastException. Most kinds forward to a panel function with a composer and a change-flag
 * value. The rest do their work inline: delta dispatch, tab row measuring, trip-sheet completion
 * and remembered list or camera effects.
 */
package unnamed

import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.bridero.kint5.feature.trip.TripActionSheetActivity
import com.bridero.kint5.model.request.TripRequest
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

class CapturedLambda : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Values 1 to 17 each have a branch, and any other value,
     * including the 18 set by one constructor, falls to the confirm panel.
     */
    @JvmField
    val kind: Int

    /**
     * The three captured slots have no fixed meaning; each kind gives them one. For example, kind
     * 9 keeps the activity, the trip request and the referrer here.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: LayoutConfig, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind 18, so invoke reaches its final branch and passes these three values to the
     * confirm panel in the same slots.
     */
    constructor(first: Function0<*>, third: Function1<*, *>, second: ConfirmModel, flags: Int) {
        this.kind = 18
        this.first = first
        this.third = third
        this.second = second
    }

    constructor(third: Function1<*, *>, first: Any?, second: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind 11, the remembered scrolling-list branch: the state goes in the first slot, the
     * item callback in the third and the completion callback in the second.
     */
    constructor(first: MutableValueState, third: Function1<*, *>, second: Function0<*>) {
        this.kind = 11
        this.first = first
        this.third = third
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kind 0 (the route choice) was moved to CapturedLambdaScreens.kt.
            1 -> {
                val consumed = first as Ref.FloatRef
                val dispatcher = second as DeltaDispatcher
                val scope = third as DeltaScope
                val floatValue = p1 as Float
                // Only the part of the new value that was not yet consumed is sent. With consumed
                // at 10 and p1 at 25, a delta of 15 is oriented, packed and dispatched, and the
                // amount the dispatcher reports back is oriented again and added to consumed.
                val delta = dispatcher.packDelta(dispatcher.orientDelta(floatValue - consumed.element))
                val target = scope.dispatcher
                val dispatched = dispatcher.orientDelta(
                    dispatcher.unpackDelta(target.dispatchDelta(target.dispatchScope, delta, 1))
                )
                consumed.element += dispatched
                Unit
            }
            2 -> {
                CallbackPanels.textPanel(
                    third as Function1<Any?, Unit>,
                    first as Function1<Any?, Unit>,
                    second as String,
                    p1 as UiComposer,
                    ChangeFlags.update(1)
                )
                Unit
            }
            3 -> {
                CallbackPanels.statePanel(
                    third as Function1<Any?, Unit>,
                    first as Function1<Any?, Unit>,
                    second as PanelState,
                    p1 as UiComposer,
                    ChangeFlags.update(1)
                )
                Unit
            }
            4 -> {
                SlotPanels.slotPanel(
                    third as Function1<Any?, Unit>,
                    first as Function2<Any?, Any?, Unit>,
                    second as SlotPanelModel,
                    p1 as UiComposer,
                    ChangeFlags.update(1)
                )
                Unit
            }
            5 -> {
                SlotPanels.slotListPanel(
                    third as Function1<Any?, Unit>,
                    first as Function2<Any?, Any?, Unit>,
                    second as SlotListModel,
                    p1 as UiComposer,
                    ChangeFlags.update(1)
                )
                Unit
            }
            6 -> {
                StyledPanels.styledPanel(
                    first as PanelStyle,
                    second as UiModifier,
                    third as PanelDecoration,
                    p1 as UiComposer,
                    ChangeFlags.update(391)
                )
                Unit
            }
            7 -> {
                val tabs = first as Function2<Any?, Any?, Unit>
                val content = second as Function2<Any?, Any?, Unit>
                val layoutState = third as TabLayoutState
                val scope = p1 as SubcomposeScope
                val constraints = p2 as LayoutConstraints
                val maxWidth = LayoutConstraints.maxWidth(constraints.packed)
                val measurables = scope.subcompose(TabSlot.Tabs, tabs)
                val tabCount = measurables.size
                // Every tab gets an equal share of the available width
                val tabWidth = Ref.IntRef()
                // With no tabs the width stays 0, which avoids dividing by zero. A maxWidth of
                // 1080 with 4 tabs gives each tab 270.
                if (tabCount > 0) {
                    tabWidth.element = maxWidth / tabCount
                }
                // The row is as tall as the tallest tab's intrinsic height at the shared tab
                // width.
                var tabRowHeight = 0
                for (index in 0 until measurables.size) {
                    val measurable = measurables[index]
                    tabRowHeight = max(measurable.maxIntrinsicHeight(tabWidth.element), tabRowHeight)
                }
                val placeables = ArrayList<Any?>(measurables.size)
                // Every tab is measured with fixed constraints of exactly tabWidth by
                // tabRowHeight, so all placeables come out the same size.
                for (index in 0 until measurables.size) {
                    val measurable = measurables[index]
                    val element = tabWidth.element
                    placeables.add(
                        measurable.measure(LayoutConstraints.create(element, element, tabRowHeight, tabRowHeight))
                    )
                }
                val tabBounds = ArrayList<TabBounds>(tabCount)
                for (index in 0 until tabCount) {
                    // The content width is the smaller of the tab's intrinsic width and tabWidth,
                    // in dp, minus padding on both sides. It is then raised to at least 24 dp, so
                    // a narrow label still gets a usable width.
                    val contentWidth = scope.toDp(
                        min(measurables[index].maxIntrinsicWidth(tabRowHeight), tabWidth.element)
                    ) - TabMetrics.horizontalPadding * 2.0f
                    val minContentWidth =
                        (Comparisons.maxOf(DpValue(contentWidth), DpValue(24.0f)) as DpValue).value
                    // Each bound starts at index times tabWidth in dp. For example, with 270 px
                    // tabs, the third tab starts at 540 px converted to dp.
                    tabBounds.add(
                        TabBounds(scope.toDp(tabWidth.element) * index, scope.toDp(tabWidth.element), minContentWidth)
                    )
                }
                // The reported layout is the full max width by the row height. TabPlacement
                // receives everything computed here and places the tabs and the content later.
                LayoutResults.layout(
                    scope,
                    maxWidth,
                    tabRowHeight,
                    TabPlacement(
                        placeables,
                        scope,
                        content,
                        tabWidth,
                        constraints,
                        tabRowHeight,
                        layoutState,
                        tabBounds,
                        maxWidth
                    )
                )
            }
            8 -> {
                ActionPanels.actionPanel(
                    first as Function0<Unit>,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    p1 as UiComposer,
                    ChangeFlags.update(1)
                )
                Unit
            }
            9 -> {
                val activity = first as TripActionSheetActivity
                val request = second as TripRequest
                val referrer = third as String
                val tripId = p1 as String
                val savedToTrip = p2 as Boolean
                val intent: Intent = activity.intent
                val formatter: DateTimeFormatter = activity.dateFormatter
                // The schedule for the trip opens only when the launching intent set
                // redirect_to_schedule. Otherwise the sheet just logs the event and closes.
                if (intent.getBooleanExtra("redirect_to_schedule", false)) {
                    activity.navigator.openSchedule(tripId)
                }
                // Both dates are formatted with the activity's formatter so that the event
                // parameters match its date format.
                val startDate = request.start.format(formatter)
                val endDate = request.end.format(formatter)
                // Saving to a trip logs one event name that includes trip_id. The other path logs
                // a different event name without a trip id.
                if (savedToTrip) {
                    activity.tracker().logEvent(
                        "\uc5ec\ud589\uc800\uc7a5_\uc120\ud0dd",
                        "start_date" to startDate,
                        "end_date" to endDate,
                        "trip_id" to tripId,
                        "referrer" to referrer
                    )
                } else {
                    activity.tracker().logEvent(
                        "\uc0c8\uc77c\uc815\uc0dd\uc131_\uc120\ud0dd",
                        "start_date" to startDate,
                        "end_date" to endDate,
                        "referrer" to referrer
                    )
                }
                // The activity finishes on both paths, after the event has been logged.
                activity.finish()
                Unit
            }
            10 -> {
                ModelPanels.modelPanel(
                    third as Function1<Any?, Unit>,
                    first as Function1<Any?, Unit>,
                    second as PanelModel,
                    p1 as UiComposer,
                    ChangeFlags.update(1)
                )
                Unit
            }
            11 -> {
                val state = first as ValueState
                val onItem = third as Function1<Any?, Unit>
                val onDone = second as Function0<Unit>
                val changed = p2 as Int
                val composer = p1 as UiComposerImpl
                // changed is the caller's bit mask. Its low bit, and whether its low two bits
                // equal 2, decide through shouldExecute whether the body runs; when it does not
                // run, the group is skipped and the earlier output is kept.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val invalid = composer.changed(state) or composer.changed(onItem) or composer.changed(onDone)
                    var listContent = composer.rememberedValue()
                    // The list content lambda is rebuilt only when the state or either callback
                    // changed, or when nothing was remembered yet (the EMPTY sentinel).
                    // Recompositions with equal inputs reuse it.
                    if (invalid || listContent === ComposerSentinels.EMPTY) {
                        listContent = StateListContent(state, onItem, onDone, 3)
                        composer.updateRememberedValue(listContent)
                    }
                    ListLayouts.scrollingList(
                        null, null, null, null, null, null, false, null,
                        listContent as Function1<Any?, Unit>, composer, 0, 511
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                DismissPanels.dismissPanel(
                    third as Function1<Any?, Unit>,
                    first as Function0<Unit>,
                    second as DismissPanelModel,
                    p1 as UiComposer,
                    ChangeFlags.update(49)
                )
                Unit
            }
            13 -> {
                val state = first as MutableValueState
                val camera = second as MapCameraController
                val position = third as LatLng
                val changed = p2 as Int
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // state.value is the only key handed to the launched effect.
                    val keys = arrayOf<Any?>(state.value)
                    val invalid = composer.changedInstance(camera) or composer.changedInstance(position)
                    var effect = composer.rememberedValue()
                    // The camera-move effect is rebuilt only when the camera or position instance
                    // changes, or on first composition.
                    if (invalid || effect === ComposerSentinels.EMPTY) {
                        effect = CameraMoveEffect(camera, position, null)
                        composer.updateRememberedValue(effect)
                    }
                    Effects.launchedEffect(keys, effect as Function2<Any?, Any?, Any?>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                SelectionPanels.selectionPanel(
                    third as Function1<Any?, Unit>,
                    first as Function1<Any?, Unit>,
                    second as SelectionModel,
                    p1 as UiComposer,
                    ChangeFlags.update(1)
                )
                Unit
            }
            15 -> {
                SelectionPanels.optionGroupPanel(
                    third as Function1<Any?, Unit>,
                    first as OptionGroup,
                    second as UiModifier,
                    p1 as UiComposer,
                    ChangeFlags.update(1)
                )
                Unit
            }
            16 -> {
                SelectionPanels.optionItemPanel(
                    third as Function1<Any?, Unit>,
                    first as OptionItem,
                    second as UiModifier,
                    p1 as UiComposer,
                    ChangeFlags.update(1)
                )
                Unit
            }
            17 -> {
                SizeDimension.detailPanel(
                    third as Function1<Any?, Unit>,
                    first as DetailModel,
                    second as UiModifier,
                    p1 as UiComposer,
                    ChangeFlags.update(385)
                )
                Unit
            }
            else -> {
                // Reached for kind 18 and for any kind outside 1 to 17.
                ConfirmPanels.confirmPanel(
                    first as Function0<Unit>,
                    third as Function1<Any?, Unit>,
                    second as ConfirmModel,
                    p1 as UiComposer,
                    ChangeFlags.update(1)
                )
                Unit
            }
        }
    }
}
