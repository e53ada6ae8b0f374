/*
 * Packs many small callbacks into one Function1 class: caseId picks the branch in invoke, and four
 * arg slots hold the values that branch captured, cast back on every call. The secondary
 * constructors fix caseId and reorder their parameters into the slots each branch reads, so a
 * value stored in the wrong slot throws ClassCastException at invoke time. The branches cover
 * building lists, animation frames, text input sessions, press and visibility tracking, a
 * preference-backed recent entry store, scroll steps and permission results. Most branches return
 * Unit; case 11 returns null, and cases 5, 6 and 15 return an object to the caller.
 */
package unnamed

import com.bridero.kint5.feature.map.ContentMapActivity
import com.bridero.kint5.feature.search.SearchMapActivity
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity
import java.time.LocalDate
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class SwitchLambda2(val caseId: Int, val arg1: Any?, val arg2: Any?, val arg3: Any?, val arg4: Any?) :
    Function1<Any?, Any?> {

    /**
     * Puts onSelect in arg3 and scrollState in arg4, matching the order case 1 reads them in.
     */
    constructor(model: ChipRowModel, scope: TaskScope, scrollState: ListScrollState, onSelect: Function2<*, *, *>) :
        this(1, model, scope, onSelect, scrollState)

    constructor(clockState: WritableState, transition: LoopingTransition, scaleRef: Ref.FloatRef, scope: TaskScope) :
        this(13, clockState, scope, transition, scaleRef)

    /**
     * Takes caseId last and swaps the first two values, so first goes to arg1 and second goes to
     * arg2.
     */
    constructor(second: Any?, first: WritableState, third: Any?, fourth: WritableState, caseId: Int) :
        this(caseId, first, second, third, fourth)

    /**
     * index is not stored; case 14 reads only sizes, counter, pages and config.
     */
    constructor(sizes: ArrayList<*>?, counter: Ref.IntRef, pages: List<*>, index: Int, config: ScrollConfig) :
        this(14, sizes, counter, pages, config)

    constructor(action: Function0<*>, firstState: WritableState, secondState: WritableState, scope: TaskScope) :
        this(6, firstState, scope, action, secondState)

    constructor(onPress: Function1<*, *>, pressedState: WritableState, scope: TaskScope, markerState: WritableState) :
        this(7, pressedState, scope, onPress, markerState)

    constructor(seen: SeenItems, item: Any?, visibleState: WritableState, callbackState: WritableState) :
        this(12, visibleState, seen, item, callbackState)

    /**
     * A caseId without its own branch, such as 3, 9, 17 or any value above 19, runs the else
     * branch.
     */
    override fun invoke(p: Any?): Any? {
        return when (caseId) {
            0 -> {
                val pendingState = arg1 as WritableState
                val scope = arg2 as TaskScope
                val model = arg3 as AddScheduleModel
                val activity = arg4 as AddTripScheduleSheetActivity
                val s = p as String

                // pendingState is cleared right away, before the SuspendAction carrying the
                // submitted string is launched in scope.
                pendingState.value = false

                Coroutines.launch(scope, null, null, SuspendAction(model, activity, s, null, 3), 3)
                Unit
            }
            1 -> {
                val model = arg1 as ChipRowModel
                val scope = arg2 as TaskScope
                val onSelect = arg3 as Function2<*, *, *>
                val scrollState = arg4 as ListScrollState

                val listScope = p as ListBuilderScope

                // Every chip gets the same fixed 60 by 50 size modifier. The item body captures
                // onSelect, scope and scrollState so a tap can select and scroll.
                val itemModifier = SizeModifiers.size(UiModifier.Companion, 60.0f, 50.0f)
                val items = model.items
                val keyLambda = ItemKeyLambda(1)
                val size = items.size
                val keyAdapter = KeyedItemAdapter(0, keyLambda, items)
                val contentType = ChipContentType(0, items)
                val itemBody = ChipItemContent(items, onSelect, model, scope, scrollState, itemModifier)
                listScope.items(size, keyAdapter, contentType, ComposableBlock(802480018, itemBody, true))
                Unit
            }
            2 -> {
                val animated = arg1 as AnimatedValue
                val animState = arg2 as AnimState
                val onUpdate = arg3 as Function1<Any?, *>?
                val ended = arg4 as Ref.BooleanRef

                val runScope = p as AnimRunScope
                // After runScope is synced into the animated value's state, the current value is
                // passed through clamp. If clamp changes it (for example 1.2 becomes 1.0), both
                // state holders take 1.0, onUpdate runs, the run is cancelled and ended is set. If
                // the value is unchanged, only onUpdate runs.
                AnimUtils.updateState(runScope, animated.internalState)
                val current = runScope.currentValue as StateCell
                val clamped = AnimatedValue.clamp(animated, current.value)

                if (clamped != current.value) {
                    (animated.internalState.valueHolder as StateCell).value = clamped
                    (animState.valueHolder as StateCell).value = clamped
                    onUpdate?.invoke(animated)
                    runScope.cancel()
                    ended.element = true
                } else {
                    onUpdate?.invoke(animated)
                }
                Unit
            }
            4 -> {
                val entries = arg1 as List<*>
                val keyOf = arg2 as Function1<*, *>
                val itemContent = arg3 as TriFunction
                val content = arg4 as ComposableBlock

                val listScope = p as ListBuilderScope

                // Keys come from IndexKeyLambda through KeyedItemAdapter, while keyOf is only
                // passed on to the item body.
                val keyLambda = IndexKeyLambda(17)
                val size = entries.size
                val keyAdapter = KeyedItemAdapter(5, keyLambda, entries)
                val contentType = ContentTypeLambda(2, entries)
                val itemBody = GenericItemContent(entries, keyOf, itemContent, content, entries)
                listScope.items(size, keyAdapter, contentType, ComposableBlock(2039820996, itemBody, true))
                Unit
            }
            5 -> {
                val fieldState = arg1 as InputFieldState
                val inputService = arg2 as InputService
                val fieldValue = arg3 as FieldValue
                val imeSettings = arg4 as ImeSettings

                // Without focus no session is started, but DisposeResult is still returned.
                if (fieldState.hasFocus()) {
                    val editBuffer = fieldState.editBuffer
                    val onValueChange = fieldState.onValueChange
                    val onImeAction = fieldState.onImeAction
                    // ref starts empty and gets the session after startInput returns, so the
                    // command handler can reach a session that did not yet exist when the handler
                    // was built.
                    val ref = Ref.ObjectRef<Any?>()
                    val commandHandler = EditCommandHandler(editBuffer, onValueChange, ref, 29)
                    val platformService = inputService.platformService
                    platformService.startInput(fieldValue, imeSettings, commandHandler, onImeAction)
                    val session = InputSession(inputService, platformService)
                    // The new session is recorded both as the service's current session and on the
                    // field state.
                    inputService.currentSession.set(session)
                    ref.element = session
                    fieldState.inputSession = session
                }
                DisposeResult(1)
            }
            6 -> {
                val action = arg3 as Function0<*>
                val firstState = arg1 as WritableState
                val secondState = arg4 as WritableState
                val scope = arg2 as TaskScope

                // This branch only builds and returns StateResetDisposable; it does not run action
                // or change either state here.
                StateResetDisposable(action, firstState, secondState, scope)
            }
            7 -> {
                val onPress = arg3 as Function1<Any?, *>
                val pressedState = arg1 as WritableState
                val markerState = arg4 as WritableState
                val scope = arg2 as TaskScope

                val offset = p as PackedOffset

                // Order matters: pressed is set first, a new PressMarker is stored after its task
                // is launched, and only then is the offset passed to onPress.
                pressedState.value = true

                val marker = PressMarker()

                Coroutines.launch(scope, null, null, PressMarkerTask(marker, null, 1), 3)

                markerState.value = marker
                onPress.invoke(offset)
                Unit
            }
            8 -> {
                val onSelect = arg2 as Function1<Any?, *>
                val targetState = arg3 as WritableState
                val sheetState = arg4 as WritableState
                val selectionState = arg1 as WritableState

                val entry = p as SelectedEntry
                // onSelect sees the entry before the selection state changes. Then the target is
                // cleared to NONE and the sheet info is replaced by a copy at HALF_EXPANDED.
                onSelect.invoke(entry)
                selectionState.value = entry.selection
                targetState.value = SheetTarget.NONE
                sheetState.value = (sheetState.value as SheetInfo).copy(SheetPosition.HALF_EXPANDED)

                Unit
            }
            10 -> {
                val cells = arg1 as List<*>
                val date = arg2 as LocalDate
                val onSelect = arg3 as Function1<*, *>
                val onMore = arg4 as Function0<*>

                val listScope = p as ListBuilderScope

                // Items are only emitted when at least one cell carries a date.
                if (cells.any { (it as DayCell) is DateDayCell }) {
                    // Once any cell is a DateDayCell, every cell is emitted, including cells of
                    // other types.
                    val keyLambda = DayKeyLambda(22)
                    val size = cells.size
                    val keyAdapter = KeyedItemAdapter(9, keyLambda, cells)
                    val contentType = ContentTypeLambda(4, cells)
                    val itemBody = DayItemContent(cells, date, onSelect, onMore)
                    listScope.items(size, keyAdapter, contentType, ComposableBlock(802480018, itemBody, true))
                }
                Unit
            }
            11 -> {
                val zero = 0L

                val store = arg1 as RecentEntryStore
                val entry = arg2 as String
                val expectedName = arg3 as String
                val setKey = arg4 as PrefKey

                val prefs = p as EditablePrefs

                // A repeat of the last entry is moved only when its stored key's name differs from
                // expectedName: it is removed and added to the set under setKey. The count and
                // LAST_KEY are left unchanged on this path.
                if ((PrefUtils.getOrDefault(prefs, RecentEntryStore.LAST_KEY, "") as String) == entry) {
                    val existingKey = store.findKey(prefs, entry)

                    if (existingKey != null && existingKey.name != expectedName) {
                        synchronized(store) {
                            store.removeEntry(prefs, entry)
                            val mutableSet = HashSet<Any?>(PrefUtils.getOrDefault(prefs, setKey, HashSet<Any?>()) as Collection<*>)
                            mutableSet.add(entry)
                            prefs.putSet(setKey, mutableSet)
                        }
                    }
                } else {
                    val countKey = RecentEntryStore.COUNT_KEY
                    // The trim runs only when count is exactly 29. With 29 stored, count is
                    // re-read as 29 under the lock and stored as 28 after one removal, and the
                    // final put below writes 29.
                    var count = PrefUtils.getOrDefault(prefs, countKey, zero) as Long
                    // At the limit of 30 entries the lexicographically smallest stored value is dropped.
                    if (count + 1L == 30L) {
                        synchronized(store) {
                            val lockedCount = PrefUtils.getOrDefault(prefs, countKey, zero) as Long
                            var oldestKeyName = ""
                            var oldestSet: Set<*> = HashSet<Any?>()
                            var oldest: String? = null
                            // Scans every Set value in prefs, whatever its key, and keeps the
                            // smallest string plus its key and set. Because an equal string is
                            // skipped, a tie keeps the first one found.
                            for (mapEntry in prefs.asMap().entries) {
                                val value = mapEntry.value
                                if (value is Set<*>) {
                                    for (item in value) {
                                        val name = item as String
                                        if (oldest != null && oldest <= name) {
                                            continue
                                        }
                                        oldestKeyName = (mapEntry.key as PrefKey).name
                                        oldest = name
                                        oldestSet = value
                                    }
                                }
                            }
                            // The set is copied into a new HashSet, the value is removed, and the
                            // set is written back whole under the key where it was found.
                            val mutableSet2 = HashSet<Any?>(oldestSet)
                            mutableSet2.remove(oldest)

                            prefs.putSet(PrefKey(oldestKeyName), mutableSet2)
                            // Uses the count re-read under the lock, not the one read before
                            // taking it.
                            count = lockedCount - 1L
                            prefs.put(RecentEntryStore.COUNT_KEY, count)
                        }
                    }

                    // The entry joins the set under setKey, the count goes up by one, and LAST_KEY
                    // records the entry, so the same entry next time takes the first branch.
                    val mutableSet1 = HashSet<Any?>(PrefUtils.getOrDefault(prefs, setKey, HashSet<Any?>()) as Collection<*>)
                    mutableSet1.add(entry)
                    prefs.putSet(setKey, mutableSet1)
                    prefs.put(RecentEntryStore.COUNT_KEY, count + 1L)
                    prefs.put(RecentEntryStore.LAST_KEY, entry)
                }
                null
            }
            12 -> {
                val seen = arg2 as SeenItems
                val visibleState = arg1 as WritableState
                val item = arg3
                val callbackState = arg4 as WritableState

                val booleanValue = p as Boolean

                // visibleState always takes the new flag. The stored callback runs only when
                // seen.items.add reports the item as newly added, so an item already recorded does
                // not fire again.
                visibleState.value = booleanValue

                if (booleanValue) {
                    if (seen.items.add(item!!)) {
                        (callbackState.value as Function0<*>).invoke()
                    }
                }
                Unit
            }
            13 -> {
                val clockState = arg1 as WritableState
                val transition = arg3 as LoopingTransition
                val scaleRef = arg4 as Ref.FloatRef
                val scope = arg2 as TaskScope

                val longValue = p as Long
                // If clockState holds a state, its value replaces the frame time as playTime, but
                // restarts below still use the frame time p.
                val overrideState = clockState.value as ReadableState?
                val playTime = if (overrideState != null) (overrideState.value as Number).toLong() else longValue
                val startTime = transition.startTimeNanos
                val animations = transition.animations
                // A start time of Long.MIN_VALUE or a changed duration scale resets the start to
                // this frame, marks every animation for restart and records the new scale.
                if (startTime == Long.MIN_VALUE || scaleRef.element != AnimUtils.durationScale(scope.coroutineContext)) {
                    transition.startTimeNanos = longValue
                    val content = animations.content
                    val count = animations.size
                    for (index in 0 until count) {
                        (content[index] as LoopAnimationState).restartPending = true
                    }
                    scaleRef.element = AnimUtils.durationScale(scope.coroutineContext)
                }
                val scale = scaleRef.element
                if (scale == 0.0f) {
                    // Without animation scale every animation jumps to its target value.
                    val content = animations.content
                    val count = animations.size
                    for (index in 0 until count) {
                        val state = content[index] as LoopAnimationState
                        val target = state.animation.targetValue
                        (state.valueState as StateCell).value = target
                        state.restartPending = true
                    }
                } else {
                    // Dividing by scale stretches time: 300,000,000 ns since start at scale 2.0
                    // gives an elapsed time of 150,000,000 ns, so animations run at half speed.
                    val elapsed = ((playTime - transition.startTimeNanos) / scale).toLong()
                    val content = animations.content
                    val count = animations.size
                    var allFinished = true
                    for (index in 0 until count) {
                        val state = content[index] as LoopAnimationState
                        if (!state.finished) {
                            (state.owner.refreshState as StateCell).value = false
                            // A pending restart sets the offset to the current elapsed time, so
                            // this animation's local time starts at 0 on this frame.
                            if (state.restartPending) {
                                state.restartPending = false
                                state.timeOffset = elapsed
                            }
                            // Finished animations are skipped from then on, and runningState
                            // becomes false only once all of them are finished.
                            val localTime = elapsed - state.timeOffset
                            (state.valueState as StateCell).value = state.animation.valueAt(localTime)
                            state.finished = state.animation.isFinishedAt(localTime)
                        }
                        if (!state.finished) {
                            allFinished = false
                        }
                    }
                    (transition.runningState as StateCell).value = !allFinished
                }
                Unit
            }
            14 -> {
                val sizes = arg1 as MutableList<Int>?
                val counter = arg2 as Ref.IntRef
                val pages = arg3 as List<*>
                val config = arg4 as ScrollConfig

                val node = p as MeasuredNode
                val children = node.children
                // Null children count as none, so a total of 0 is still added to sizes.
                val childCount = children?.count() ?: 0
                var total = 0
                // Sizes are packed as width in the high and height in the low 32 bits.
                for (index in 0 until childCount) {
                    // Vertical layouts sum the low 32 bits (height) and other layouts sum the high
                    // 32 bits (width); for example, child heights 40 and 60 give 100.
                    total += (if (config.orientation == LayoutAxis.Vertical) node.childSize(index) and 0xffffffffL else node.childSize(index) shr 32).toInt()
                }
                sizes?.add(total)
                // counter goes up once per measured node but stops at pages.size; when sizes is
                // null, nothing is recorded.
                if (counter.element != pages.size) counter.element++

                Unit
            }
            15 -> {
                val host = arg1 as ScrollHost
                val source = arg2 as GestureSource
                val target = arg3 as GestureTarget
                val options = arg4 as GestureOptions

                // Each call replaces host.settings with a new active ScrollSettings and returns a
                // SettingsResetDisposable bound to host.
                val settings = ScrollSettings()
                settings.source = source
                settings.target = target
                settings.options = options
                settings.active = true
                host.settings = settings
                SettingsResetDisposable(host, 9)
            }
            16 -> {
                val consumedRef = arg1 as Ref.FloatRef
                val dispatcher = arg2 as ScrollDispatcher
                val target = arg3 as ScrollTarget
                val shouldStop = arg4 as StopCondition

                val runScope = p as AnimRunScope

                // Only the distance not yet consumed is scrolled. For example, a value of 120 with
                // 100 consumed scrolls by 20. If scrollBy takes only 15 and isNegligible(5) is
                // false, the run is cancelled and consumedRef stays at 100.
                val floatValue = ((runScope.currentValue as StateCell).value as Number).toFloat() - consumedRef.element
                if (!NumberUtils.isNegligible(floatValue)) {
                    if (!NumberUtils.isNegligible(floatValue - dispatcher.scrollBy(target, floatValue))) {
                        runScope.cancel()
                        return Unit
                    }
                    consumedRef.element += floatValue
                }

                // shouldStop sees the running total, including frames whose delta was negligible
                // and scrolled nothing.
                if (shouldStop.invoke(consumedRef.element) as Boolean) {
                    runScope.cancel()
                }

                Unit
            }
            18 -> {
                val onSelect = arg1 as Function1<Any?, *>
                val scope = arg2 as TaskScope
                val entries = arg3 as ArrayList<*>
                val channel = arg4 as EventChannel

                val event = p as SelectionEvent

                // onSelect runs synchronously, and the list update carrying the event is launched
                // afterwards in scope.
                onSelect.invoke(event)
                Coroutines.launch(scope, null, null, ListUpdateTask(entries, channel, event, null, 8), 3)
                Unit
            }
            19 -> {
                val scope = arg2 as TaskScope
                val progressState = arg1 as WritableState
                val host = arg3 as SettingsHost
                val locationState = arg4 as WritableState

                // A null result or a denied one does nothing; only a granted result launches the
                // location lookup.
                val result = p as PermissionResult?

                if (result != null && result.granted) {
                    CommonExtensions.launchTask(scope, LocationLookupTask(progressState, host, locationState, null, 28))
                }
                Unit
            }
            else -> {
                val onSelect = arg1 as Function1<Any?, *>
                val scope = arg2 as TaskScope
                val itemsState = arg3 as ReadableState
                val scrollState = arg4 as ListScrollState

                // onSelect runs before the search, whether or not the tab is found.
                val tab = p as DayTab
                onSelect.invoke(tab)

                // Finds the index of the first DayItem whose id matches the tab's id, or -1 if
                // none matches. For example, ids 5, 8, 9 with tab id 8 give index 1, and a scroll
                // to index 1 is launched.
                var worldDay = 0
                val iterator = (itemsState.value as List<*>).iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        worldDay = -1
                        break
                    }
                    if ((iterator.next() as DayItem).id == tab.id) {
                        break
                    }
                    worldDay++
                }
                if (worldDay > -1) {
                    Coroutines.launch(scope, null, null, ScrollToIndexTask(scrollState, worldDay, null, 9), 3)
                }
                Unit
            }
        }

    }

}
