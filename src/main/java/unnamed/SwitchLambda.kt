/*
 * Packs many small no-argument callbacks into one class: a constructor stores up to three untyped
 * operands and an integer kind, and invoke switches on that kind, casts the operands to the types
 * that branch expects and runs its action. Most branches act for side effects and return Unit,
 * while kinds 3, 12, 13, 15, 16 and 17 return a computed value. Only kind 5 also reads the block
 * field, set by the four-argument session constructor. Any kind without its own branch, such as 0
 * or 7, falls to the final else and is cast as the trip action sheet case.
 */
package unnamed

import android.net.ConnectivityManager
import android.webkit.WebView
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import com.bridero.kint5.feature.search.SearchActivity
import com.bridero.kint5.feature.settings.SettingsActivity
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity
import com.bridero.kint5.feature.trip.TripActionSheetActivity
import com.bridero.kint5.feature.web.Kint5WebActivity
import com.bridero.kint5.feature.web.outlink.OutlinkWebActivity
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange

class SwitchLambda : () -> Any? {
    /**
     * Fixed at construction, so one instance always runs the same branch of invoke.
     */
    @JvmField
    val kind: Int

    /**
     * The three operand slots have no fixed type and mean something different per kind, e.g. third
     * is a Ref.IntRef in kind 1 but a TripActionSheetActivity in the else branch.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    var block: GroupBlock? = null

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    // The second argument is stored as [third] and the string as [second].
    constructor(first: Any?, third: Any?, second: String?, kind: Int) {
        // The String parameter type lets overload resolution pick this constructor; kind 25 and
        // the else branch read that string back from second as a referrer.
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * This constructor always yields kind 5, whose invoke runs [block].
     */
    constructor(session: ComposeSession?, anchor: GroupAnchor?, slotTable: SlotTable?, block: GroupBlock?) {
        kind = 5
        first = session
        second = anchor
        third = slotTable
        this.block = block
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every cast below is unchecked against the kind, so a slot holding the wrong type fails
        // with a cast exception, and a null slot cast to a non-null type fails as well.
        when (kind) {
            1 -> {
                val releasable = first as Releasable
                val counter = second as SlotCounter
                val expectedTag = third as Ref.IntRef
                // The release happens once, before the loop, so it is not repeated when the
                // compare-and-set below retries.
                releasable.release()
                val state = counter.state
                val element = expectedTag.element
                // Decrements the counter only while its 4-bit tag (bits 27-30) matches.
                var current: Int
                // The loop retries only if another thread changed the value between get and
                // compareAndSet; with a different tag the same value is written back. Example:
                // element 2 and value (2 shl 27) + 5 give (2 shl 27) + 4.
                do {
                    current = state.get()
                } while (!state.compareAndSet(current, if (((current ushr 27) and 0xf) == element) current - 1 else current))
                return Unit
            }

            2 -> {
                val sheet = first as DismissibleSheet
                val scope = second as CoroutineScope
                val visibleState = third as MutableState<Any?>
                // A hidden sheet is left alone; otherwise SheetSuspendLambda is launched in scope
                // and the visible flag is cleared as soon as the launch call returns, without
                // waiting for that coroutine.
                if (sheet.isVisible()) {
                    CommonUtils.launch(scope, null, null, SheetSuspendLambda(sheet, null, 1), 3)
                    visibleState.value = false
                }
                return Unit
            }

            3 -> {
                val node = first as BringIntoViewNode
                // Null bounds mean there is nothing to bring into view, and the branch then
                // returns null without touching the scroll node.
                val bounds = BringIntoViewNode.childBounds(node, second as LayoutCoords, third as BoundsSource)
                var result: Any? = null
                if (bounds != null) {
                    val scrollNode = node.scrollNode
                    // A zero packed viewport size is treated as parents not yet placed and raised
                    // as an illegal state before any offset is computed.
                    if (PackedSize.equalsValue(scrollNode.viewportSize, 0L)) {
                        Preconditions.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val viewportSize = scrollNode.viewportSize
                    // Flipping both sign bits negates the packed offset.
                    result = bounds.translate(scrollNode.relocationOffset(bounds, viewportSize, 0L) xor -0x7fffffff80000000L)
                }
                // Non-null results are the child bounds moved opposite to the relocation offset
                // for the current viewport.
                return result
            }

            // Kinds 4 and 9 both forward to a two-argument function with an ItemContext; kind 4
            // also requires second to be a RowItem, while kind 9 passes second uncast.
            4 -> {
                (first as Function2<Any?, Any?, Any?>).invoke(second as RowItem, third as ItemContext)
                return Unit
            }

            5 -> {
                val session = first as ComposeSession
                val anchor = second as GroupAnchor
                val slotTable = third as SlotTable
                val context = session.context
                // The anchor is read before the outer try, so the outer finally restores exactly
                // the value seen on entry.
                val previousAnchor = context.activeGroup
                // The block runs with the anchor, table and inactive flag swapped in.
                try {
                    context.activeGroup = anchor
                    // Table, indexes and values are saved before being replaced. The nested
                    // finally blocks then restore them in reverse order, so the session is back in
                    // its prior state even if the block throws.
                    val previousTable = session.slotTable
                    val previousIndexes = session.savedIndexes
                    val previousValues = session.savedValues
                    // Clearing saved indexes and values means the block starts without any left
                    // over from the surrounding session.
                    session.savedIndexes = null
                    session.savedValues = null
                    try {
                        session.slotTable = slotTable
                        val previousActive = context.isActive
                        try {
                            context.isActive = false
                            // The block's return value becomes invoke's result; block must have
                            // been set, or the non-null assertion throws here.
                            return block!!.invoke()
                        } finally {
                            context.isActive = previousActive
                        }
                    } finally {
                        session.slotTable = previousTable
                        session.savedIndexes = previousIndexes
                        session.savedValues = previousValues
                    }
                } finally {
                    context.activeGroup = previousAnchor
                }
            }

            6 -> {
                val node = first as ScrollIntoViewNode
                val result = second as ScrollResult
                val animation = third as ScrollAnimation
                val queue = node.requests
                // Requests are examined from the end of the vector: each one whose current bounds
                // are null or already in view is removed and its continuation resumed with Unit,
                // and the loop stops at the first request still out of view or when none remain.
                while (true) {
                    val pending = queue.items as ItemVector
                    var size = pending.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        ErrorHelpers.throwNoSuchElement("MutableVector is empty.")
                        return null
                    }
                    size--
                    val bounds = (pending.content[size] as BringRequest).currentBounds.invoke() as Bounds?
                    val inView = if (bounds == null) {
                        true
                    } else {
                        ScrollIntoViewNode.isInView(node, bounds, 0L, 0L, 3)
                    }
                    if (!inView) {
                        break
                    }
                    val items = queue.items as ItemVector
                    val continuation = (items.removeAt(items.size - 1) as BringRequest).continuation
                    continuation.resumeWith(Unit)
                }
                // Focus tracking is switched off once the focused bounds are in view; null focused
                // bounds leave it on.
                if (node.trackingFocused) {
                    val focused = node.focusedBoundsProvider.invoke() as Bounds?
                    if (focused != null && ScrollIntoViewNode.isInView(node, focused, 0L, 0L, 3)) {
                        node.trackingFocused = false
                    }
                }
                // The delta is computed only after the queue and the focus flag have been updated
                // above.
                result.value = ScrollIntoViewNode.computeScrollDelta(node, animation, 0L)
                return Unit
            }

            8 -> {
                val onDateSelected = first as Function1<Any?, Any?>
                val date = second as LocalDate
                val onDismiss = third as Function0<Any?>
                // The date callback runs first; if it throws, onDismiss is not called.
                onDateSelected.invoke(date)
                onDismiss.invoke()
                return Unit
            }

            9 -> {
                (first as Function2<Any?, Any?, Any?>).invoke(second, third as ItemContext)
                return Unit
            }

            10 -> {
                val registered = first as Ref.BooleanRef
                val manager = second as ConnectivityManager
                val callback = third as NetworkStateCallback
                // ConnectivityManager.unregisterNetworkCallback throws IllegalArgumentException
                // for a callback that is not registered, so the flag gates the call.
                if (registered.element) {
                    WorkLogger.get().debug(NetworkRequestConstraint.TAG, "NetworkRequestConstraintController unregister callback")
                    manager.unregisterNetworkCallback(callback)
                }
                return Unit
            }

            12 -> {
                val definitionState: AnimatableValue = first as MutableState<Any?>
                val getterState: AnimatableValue = second as MutableState<Any?>
                val countProvider = third as Function0<Any?>
                // A new SlotProvider is built from the current state values on each call; the
                // count is truncated by toInt, so a Number of 3.7 gives 3.
                return SlotProvider(
                    definitionState.value as ItemDefinition,
                    getterState.value as Function1<Any?, Any?>,
                    (countProvider.invoke() as Number).toInt()
                )
            }

            13 -> {
                val contentState = first as ContentState
                val listState = second as ListScrollState
                val itemScope = third as ListItemScope
                val content = contentState.value as ListIntervalContent
                // The key index map covers only the item indices in the list state's current
                // nearest range.
                val keyIndexMap = NearestRangeKeyIndexMap(listState.scrollPosition.nearestRange.value as IntRange, content)
                return ListItemProvider(listState, content, itemScope, keyIndexMap)
            }


            15 -> {
                val adapter = first as MapItemAdapter
                val function = second as Function2<Any?, Any?, Any?>
                // third is passed through uncast as the extra argument of the mapped callback.
                return MappedItemCallback(adapter.mapDelegate, function, third)
            }

            16 -> {
                val sheetState = first as BottomSheetState
                val scope = second as CoroutineScope
                val targetState = third as BottomSheetState
                // confirmChange decides whether Expanded is allowed; only then is the expand
                // coroutine launched on targetState, yet the branch returns true either way.
                if (sheetState.dragState.confirmChange.invoke(SheetAnchor.Expanded) as Boolean) {
                    CommonUtils.launch(scope, null, null, ExpandSheetSuspendLambda(targetState, null, 6), 3)
                }
                return true
            }

            17 -> {
                val anchor = first as ScrollAnchor?
                val scroller = second as LazyScroller
                val event = third as ScrollEvent
                if (anchor != null) {
                    // With an anchor, the scroller first moves by its offset minus the spacing,
                    // e.g. offset 120 and spacing 16 scroll by 104, before visible items are
                    // collected.
                    scroller.scrollBy(scroller.offsetOf(anchor) - scroller.spacing)
                }
                val list = VisibleItemsCalculator.collect(scroller, null, scroller.spacing, null)
                val last = list.lastOrNull()
                // The group of the last visible item selects the event items; with no visible
                // item, itemsFor receives null.
                val groupId: Int? = if (last != null) last.groupId else null
                var items = event.itemsFor(groupId)
                // The first event item is rebuilt as a VisibleItem with the same index, null in
                // the middle slot and the group id, so items a(3) and b(4) in group 7 become
                // VisibleItem(3, null, 7) and b.
                if (groupId != null && !items.isEmpty()) {
                    val head = items.first()
                    val rest = items.drop(1)
                    val index = head.index
                    items = listOf(VisibleItem(index, null, groupId)) + rest
                }
                // Visible items come first in the result, followed by the event items.
                return VisibleItems(list + items)
            }

            19 -> {
                val requester = first as PermissionRequester
                val fragment = second as Fragment
                val request = third as PermissionRequest
                var permanentlyDenied = false
                // The first pass stops at the first permission that is not granted (a check result
                // other than 0) and for which a rationale should be shown; without a host,
                // showRationale stays false, and the finding is stored as permanentlyDenied.
                for (permission in request.permissions) {
                    var showRationale = false
                    if (ContextUtils.checkSelfPermission(fragment.R(), permission) != 0) {
                        val host = fragment.Y
                        if (host != null) {
                            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                                (host as androidx.fragment.app.f).V,
                                permission
                            )
                        }
                    }
                    if (showRationale) {
                        permanentlyDenied = true
                        break
                    }
                }
                requester.permanentlyDenied = permanentlyDenied
                // The second pass collects every permission not yet granted, in request order;
                // when all are granted, an empty array is still handed to the fragment call below.
                val list = ArrayList<String>()
                for (permission in request.permissions) {
                    if (ContextUtils.checkSelfPermission(fragment.R(), permission) != 0) {
                        list.add(permission)
                    }
                }
                val ss = list.toTypedArray()
                fragment.P(ss)
                return Unit
            }

            20 -> {
                val viewModel = first as PoiViewModel
                val region = second as SelectedRegion
                val dialogState = third as MutableState<Any?>
                val state = viewModel.regionIdState
                var value: Any?
                do {
                    value = state.value
                } while (!state.compareAndSet(value, (value as PoiState).copy(region)))
                dialogState.value = false
                return Unit
            }

            21 -> {
                val regionState = first as MutableState<Any?>
                val region = second as RegionWithGeotags
                val geotagsState = third as MutableState<Any?>
                // Choosing a region empties the geotag list, so geotags from the previous region
                // are not kept.
                regionState.value = region.regionId
                geotagsState.value = EmptyList
                return Unit
            }

            22 -> {
                val holder = first as SelectionHolder
                val item = second as SelectableItem
                val onRemoved = third as Function1<Any?, Any?>
                // Every entry matching item is removed from the snapshot list, and onRemoved is
                // still called when nothing matched.
                ListUtils.removeIf(holder.items as SnapshotStateList<*>, MatchPredicate(item, 22))
                onRemoved.invoke(item)
                return Unit
            }


            24 -> {
                val mode = first as TravelMode
                val onSelect = second as Function1<Any?, Any?>
                // onSelect runs only when the current value is a different instance from mode, so
                // reselecting the current mode does nothing.
                if (((third as AnimatableValue).value as TravelMode) !== mode) {
                    onSelect.invoke(mode)
                }
                return Unit
            }

            25 -> {
                val activity = first as SearchActivity
                val request = third as SearchRequest
                val referrer = second as String?
                if (activity.viewModel.tripId != null) {
                    val viewModel = activity.viewModel
                    val query = request.query
                    val category = request.category
                    val tripId = viewModel.tripId
                    if (tripId != null) {
                        val tripDay = viewModel.tripDay
                        if (tripDay != null) {
                            val dayNumber = tripDay.dayNumber
                            // Category positions 2 and 3 map to POI, 4 to FESTA.
                            val source = when (category.ordinal) {
                                2 -> ScheduleSource.POI
                                3 -> ScheduleSource.POI
                                4 -> ScheduleSource.FESTA
                                else -> null
                            }
                            // POI and FESTA launch the same suspend lambda, with kind 0 or 1 and a
                            // matching error handler; other categories add nothing.
                            when (source) {
                                ScheduleSource.POI -> CommonUtils.launch(
                                    viewModelScope(viewModel),
                                    ScheduleErrorHandler(viewModel, 0),
                                    null,
                                    AddScheduleSuspendLambda(viewModel, tripId, dayNumber, query, null, 0),
                                    2
                                )

                                ScheduleSource.FESTA -> CommonUtils.launch(
                                    viewModelScope(viewModel),
                                    ScheduleErrorHandler(viewModel, 1),
                                    null,
                                    AddScheduleSuspendLambda(viewModel, tripId, dayNumber, query, null, 1),
                                    2
                                )

                                else -> {}
                            }
                        }
                    }
                } else {
                    val category = request.category
                    val source = when (category.ordinal) {
                        2 -> ScheduleSource.POI
                        3 -> ScheduleSource.POI
                        4 -> ScheduleSource.FESTA
                        else -> null
                    }
                    // Categories at other positions open no sheet.
                    if (source != null) {
                        val navigator = activity.navigator
                        navigator.openAddTripScheduleSheet(request.query, source, referrer, activity.intent.extras)
                    }
                }
                return Unit
            }

            26 -> {
                val consentRequest = first as ConsentRequest
                val result = second as ReviewResult
                val handler = third as ReviewHandler
                // At most 30 results are used, and both loops read this same truncated list.
                val iterable = consentRequest.request().items.take(30)
                val destination = ArrayList<Location2>()
                // Only POI and festa results with a non-null location contribute, so destination
                // can be shorter than ids and positions in the two lists need not match.
                for (element in iterable) {
                    val location = if (element is PoiSearchResult) {
                        element.geoLocation
                    } else if (element is FestaSearchResult) {
                        element.geoLocation
                    } else {
                        null
                    }
                    if (location != null) {
                        destination.add(location)
                    }
                }
                val ids = ArrayList<Any?>(CollectionUtil.collectionSizeOrDefault(iterable, 10))
                for (element in iterable) {
                    ids.add(element.id)
                }
                result.invoke(handler, ids, destination)
                return Unit
            }

            27 -> {
                val onQueryChange = first as Function2<Any?, Any?, Any?>
                val onTextChange = second as Function1<Any?, Any?>
                val queryState = third as MutableState<Any?>
                // onQueryChange receives the text read back from the new empty value along with
                // null, so both callbacks see an empty query.
                queryState.value = AnnotatedText("", 0L, 6)
                onQueryChange.invoke((queryState.value as AnnotatedText).content.text, null)
                onTextChange.invoke("")
                return Unit
            }

            else -> {
                // Reached by every kind not matched above: closes the dialog, then logs an
                // analytics event with the trip id, which becomes an empty string when the sheet
                // state has none, and with the referrer, which may be null.
                val dialogState = first as MutableState<Any?>
                val activity = third as TripActionSheetActivity
                val referrer = second as String?
                dialogState.value = false
                val analytics = activity.analytics
                val tripId = (activity.viewModel.tripState.value as TripSheetState).tripId
                val id = tripId ?: ""
                analytics.logEvent("\uc0ad\uc81c_\ucde8\uc18c", Pair("trip_id", id), Pair("referrer", referrer))
                return Unit
            }
        }
    }
}
