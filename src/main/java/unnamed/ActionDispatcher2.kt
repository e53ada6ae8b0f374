package unnamed

import android.content.Context
import com.bridero.kint5.feature.trip.TripActionSheetActivity
import im.toss.facepay.register.nativeConvertToMat
import kotlin.jvm.internal.Ref

// The class line and case 2 were moved to ActionDispatcher2Screens.kt.
    /**
     * Reorders the arguments: host becomes firstCapture, inputState secondCapture and draft
     * thirdCapture. caseIndex 6 has no case of its own, so these instances always reach the else
     * branch, which reads the captures back from the same slots.
     */
    constructor(
            draft: Ref.BooleanRef,
            host: nativeConvertToMat,
            inputState: Ref.BooleanRef
    ) : this(host, inputState, draft, 6)

    /**
     * Returns Unit for the side-effect cases, a Boolean for case 4, and for the else branch
     * whatever nativeConvertToMat.x returns.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // largeDraft is written only by actions 44 and 45.
                val actionType = firstCapture as ActionType
                val controller = secondCapture as EditorController
                val largeDraft = thirdCapture as kotlin.jvm.internal.Ref.BooleanRef
                val state = input as EditorState
                // Stays null unless undo (46) or redo (47) actually moves an entry.
                var result: AnnotatedText? = null
                // dispatch on the position of the action in its enum
                when (actionType.ordinal) {
                    0 -> {
                        state.imeState.value = null
                        // Empty text: nothing moves, but imeState is still cleared. A collapsed
                        // selection deletes one step back. A ranged selection is only collapsed to
                        // one edge and nothing is deleted. Under RTL the edge is mirrored.
                        if (state.text.text.length > 0) {
                            if (SelectionUtils.isCollapsed(state.selection)) {
                                state.deleteBackward()
                            } else {
                                if (state.isRtl()) {
                                    val f1 = SelectionUtils.lastOffset(state.selection)
                                    state.setSelection(f1, f1)
                                } else {
                                    val e1 = SelectionUtils.firstOffset(state.selection)
                                    state.setSelection(e1, e1)
                                }
                            }
                        }
                    }
                    // Mirror of action 0: deletes forward and collapses to the opposite edge.
                    1 -> {
                        state.imeState.value = null
                        if (state.text.text.length > 0) {
                            if (SelectionUtils.isCollapsed(state.selection)) {
                                state.deleteForward()
                            } else {
                                if (state.isRtl()) {
                                    val e1 = SelectionUtils.firstOffset(state.selection)
                                    state.setSelection(e1, e1)
                                } else {
                                    val f1 = SelectionUtils.lastOffset(state.selection)
                                    state.setSelection(f1, f1)
                                }
                            }
                        }
                    }
                    // RTL swaps firstMatch and lastMatch, so actions 2 and 3 move in opposite
                    // visual directions. A null match leaves the selection unchanged.
                    2 -> {
                        state.imeState.value = null
                        val b1 = state.text.text
                        val b2 = state.text.text
                        if (b1.length > 0) {
                            if (state.isRtl()) {
                                state.imeState.value = null
                                if (b2.length > 0) {
                                    state.firstMatch()?.let {
                                        state.setSelection(it, it)
                                    }
                                }
                            } else {
                                state.imeState.value = null
                                if (b2.length > 0) {
                                    state.lastMatch()?.let {
                                        state.setSelection(it, it)
                                    }
                                }
                            }
                        }
                    }
                    3 -> {
                        state.imeState.value = null
                        val b1 = state.text.text
                        val b2 = state.text.text
                        if (b1.length > 0) {
                            if (state.isRtl()) {
                                state.imeState.value = null
                                if (b2.length > 0) {
                                    state.lastMatch()?.let {
                                        state.setSelection(it, it)
                                    }
                                }
                            } else {
                                state.imeState.value = null
                                if (b2.length > 0) {
                                    state.firstMatch()?.let {
                                        state.setSelection(it, it)
                                    }
                                }
                            }
                        }
                    }
                    // Actions 4 to 7 skip the empty-text check and do not touch imeState.
                    4 -> state.moveLeft()
                    5 -> state.moveRight()
                    6 -> state.moveWordBackward()
                    7 -> state.moveWordForward()
                    // Actions 8 and 9 swap word directions under RTL and do nothing on empty text.
                    8 -> {
                        state.imeState.value = null
                        if (state.text.text.length > 0) {
                            if (state.isRtl()) {
                                state.moveWordBackward()
                            } else {
                                state.moveWordForward()
                            }
                        }
                    }
                    9 -> {
                        state.imeState.value = null
                        if (state.text.text.length > 0) {
                            if (state.isRtl()) {
                                state.moveWordForward()
                            } else {
                                state.moveWordBackward()
                            }
                        }
                    }
                    // Actions 10 and 11 step from searchIndex by -1 or +1 and collapse the
                    // selection there. Actions 13 and 14 do the same from searchCursor. Nothing
                    // happens when the anchor is null.
                    10 -> {
                        if (state.text.text.length > 0) {
                            state.searchIndex?.let {
                                val idx = state.findIndexOffset(it, -1)
                                state.setSelection(idx, idx)
                            }
                        }
                    }
                    11 -> {
                        if (state.text.text.length > 0) {
                            state.searchIndex?.let {
                                val idx = state.findIndexOffset(it, 1)
                                state.setSelection(idx, idx)
                            }
                        }
                    }
                    // Actions 12 and 48 are accepted and do nothing. They do not reach
                    // UnmatchedBranch.fail.
                    12, 48 -> {
                    }
                    13 -> {
                        if (state.text.text.length > 0) {
                            state.searchCursor?.let {
                                val idx = state.findCursorOffset(it, -1)
                                state.setSelection(idx, idx)
                            }
                        }
                    }
                    14 -> {
                        if (state.text.text.length > 0) {
                            state.searchCursor?.let {
                                val idx = state.findCursorOffset(it, 1)
                                state.setSelection(idx, idx)
                            }
                        }
                    }
                    15 -> {
                        state.imeState.value = null
                        if (state.text.text.length > 0) {
                            state.setSelection(0, 0)
                        }
                    }
                    // Collapses at the end: for "abc" the cursor goes to 3.
                    16 -> {
                        state.imeState.value = null
                        if (state.text.text.length > 0) {
                            state.setSelection(state.text.text.length, state.text.text.length)
                        }
                    }
                    17 -> controller.selectionManager.copy(false)
                    18 -> controller.selectionManager.paste()
                    19 -> controller.selectionManager.cut()
                    // Actions 20 to 25 map to ConverterFunction 2 to 7 in order. A null command
                    // list applies nothing.
                    20 -> {
                        val list = state.commandsFor(ConverterFunction(2))
                        if (list != null) {
                            controller.applyEdits(list)
                        }
                    }
                    21 -> {
                        val list = state.commandsFor(ConverterFunction(3))
                        if (list != null) {
                            controller.applyEdits(list)
                        }
                    }
                    22 -> {
                        val list = state.commandsFor(ConverterFunction(4))
                        if (list != null) {
                            controller.applyEdits(list)
                        }
                    }
                    23 -> {
                        val list = state.commandsFor(ConverterFunction(5))
                        if (list != null) {
                            controller.applyEdits(list)
                        }
                    }
                    24 -> {
                        val list = state.commandsFor(ConverterFunction(6))
                        if (list != null) {
                            controller.applyEdits(list)
                        }
                    }
                    25 -> {
                        val list = state.commandsFor(ConverterFunction(7))
                        if (list != null) {
                            controller.applyEdits(list)
                        }
                    }
                    // Selects everything: for "hello" the selection becomes 0..5.
                    26 -> {
                        state.imeState.value = null
                        if (state.text.text.length > 0) {
                            state.setSelection(0, state.text.text.length)
                        }
                    }
                    // Actions 27 to 42 repeat earlier actions and then always call notifyChanged,
                    // even when the text is empty and nothing moved. The pairs are 29–32 with 10,
                    // 11, 13 and 14; 33–34 with 15–16; 35–36 with 3 and 2; 37–40 with 4–7; and
                    // 41–42 with 8–9. Actions 27 and 28 are the exception: they call
                    // deleteBackward or deleteForward unconditionally, without the empty check or
                    // the range collapse of actions 0 and 1.
                    27 -> {
                        state.deleteBackward()
                        state.notifyChanged()
                    }
                    28 -> {
                        state.deleteForward()
                        state.notifyChanged()
                    }
                    29 -> {
                        if (state.text.text.length > 0) {
                            state.searchIndex?.let {
                                val idx = state.findIndexOffset(it, -1)
                                state.setSelection(idx, idx)
                            }
                        }
                        state.notifyChanged()
                    }
                    30 -> {
                        if (state.text.text.length > 0) {
                            state.searchIndex?.let {
                                val idx = state.findIndexOffset(it, 1)
                                state.setSelection(idx, idx)
                            }
                        }
                        state.notifyChanged()
                    }
                    31 -> {
                        if (state.text.text.length > 0) {
                            state.searchCursor?.let {
                                val idx = state.findCursorOffset(it, -1)
                                state.setSelection(idx, idx)
                            }
                        }
                        state.notifyChanged()
                    }
                    32 -> {
                        if (state.text.text.length > 0) {
                            state.searchCursor?.let {
                                val idx = state.findCursorOffset(it, 1)
                                state.setSelection(idx, idx)
                            }
                        }
                        state.notifyChanged()
                    }
                    33 -> {
                        state.imeState.value = null
                        if (state.text.text.length > 0) {
                            state.setSelection(0, 0)
                        }
                        state.notifyChanged()
                    }
                    34 -> {
                        state.imeState.value = null
                        if (state.text.text.length > 0) {
                            state.setSelection(state.text.text.length, state.text.text.length)
                        }
                        state.notifyChanged()
                    }
                    35 -> {
                        state.imeState.value = null
                        val b1 = state.text.text
                        val b2 = state.text.text
                        if (b1.length > 0) {
                            if (state.isRtl()) {
                                state.imeState.value = null
                                if (b2.length > 0) {
                                    state.lastMatch()?.let {
                                        state.setSelection(it, it)
                                    }
                                }
                            } else {
                                state.imeState.value = null
                                if (b2.length > 0) {
                                    state.firstMatch()?.let {
                                        state.setSelection(it, it)
                                    }
                                }
                            }
                        }
                        state.notifyChanged()
                    }
                    36 -> {
                        state.imeState.value = null
                        val b1 = state.text.text
                        val b2 = state.text.text
                        if (b1.length > 0) {
                            if (state.isRtl()) {
                                state.imeState.value = null
                                if (b2.length > 0) {
                                    state.firstMatch()?.let {
                                        state.setSelection(it, it)
                                    }
                                }
                            } else {
                                state.imeState.value = null
                                if (b2.length > 0) {
                                    state.lastMatch()?.let {
                                        state.setSelection(it, it)
                                    }
                                }
                            }
                        }
                        state.notifyChanged()
                    }
                    37 -> {
                        state.moveLeft()
                        state.notifyChanged()
                    }
                    38 -> {
                        state.moveRight()
                        state.notifyChanged()
                    }
                    39 -> {
                        state.moveWordBackward()
                        state.notifyChanged()
                    }
                    40 -> {
                        state.moveWordForward()
                        state.notifyChanged()
                    }
                    41 -> {
                        state.imeState.value = null
                        if (state.text.text.length > 0) {
                            if (state.isRtl()) {
                                state.moveWordBackward()
                            } else {
                                state.moveWordForward()
                            }
                        }
                        state.notifyChanged()
                    }
                    42 -> {
                        state.imeState.value = null
                        if (state.text.text.length > 0) {
                            if (state.isRtl()) {
                                state.moveWordForward()
                            } else {
                                state.moveWordBackward()
                            }
                        }
                        state.notifyChanged()
                    }
                    43 -> {
                        state.imeState.value = null
                        if (state.text.text.length > 0) {
                            // low 32 bits of the packed selection
                            val pos = (state.selection and 0xffffffffL).toInt()
                            state.setSelection(pos, pos)
                        }
                    }
                    44 -> {
                        // When the controller is not ready, a newline is inserted through
                        // applyEdits. Otherwise nothing is inserted, and largeDraft records
                        // whether lineInfo accepts controller.pos.
                        if (!controller.ready) controller.applyEdits(
                                listOf(InsertTextCommand("\n", 1))
                        )
                        else {
                            largeDraft.element = controller.host.layout.owner.lineInfo.accepts(controller.pos)
                        }
                    }
                    45 -> {
                        if (!controller.ready) controller.applyEdits(
                                listOf(InsertTextCommand("\t", 1))
                        )
                        else {
                            // Tab is never inserted while the controller is ready.
                            largeDraft.element = false
                        }
                    }
                    // Pushes a snapshot of the current annotations, text and selection before
                    // stepping back. head is a chain of DualSlotHolder nodes: first links to the
                    // next node, second holds an AnnotatedText. The head is popped only when it
                    // links to another node, so the last entry always stays. Its text length is
                    // subtracted from size: size 12 with a 5-character head leaves 7. The popped
                    // entry moves onto tail, and result becomes the new head's text.
                    46 -> {
                        val h = controller.history
                        if (h != null) {
                            h.push(AnnotatedText.create(state.annotations, state.text, state.selection, 4))
                        }
                        val h1 = controller.history
                        if (h1 != null) {
                            val p = h1.head
                            if (p != null) {
                                val b1 = p.first as DualSlotHolder?
                                if (b1 != null) {
                                    h1.head = b1
                                    h1.size -= (p.second as AnnotatedText).content.text.length
                                    val c1 = p.second as AnnotatedText
                                    val b2 = h1.tail
                                    h1.tail = DualSlotHolder(16, b2, c1)
                                    result = b1.second as AnnotatedText
                                }
                            }
                            // The listener fires only when an entry actually moved.
                            if (result != null) {
                                controller.onAnnotationChanged.invoke(result)
                            }
                        }
                    }
                    // Reverse of 46 without taking a snapshot. It pops tail, pushes that entry
                    // onto head and adds its text length to size: 7 plus 5 restores 12.
                    47 -> {
                        val h = controller.history
                        if (h != null) {
                            val p = h.tail
                            if (p != null) {
                                h.tail = p.first as DualSlotHolder?
                                val b1 = p.second as AnnotatedText
                                val a1 = h.head
                                h.head = DualSlotHolder(16, a1, b1)
                                val c2 = h.size
                                h.size = b1.content.text.length + c2
                                result = p.second as AnnotatedText
                            }
                            if (result != null) {
                                controller.onAnnotationChanged.invoke(result)
                            }
                        }
                    }
                    else -> {
                        // After UnmatchedBranch.fail() the call returns result, which is still
                        // null here.
                        UnmatchedBranch.fail()
                        return result
                    }
                }
                // Every handled action returns Unit, including undo and redo. Their text reaches
                // only onAnnotationChanged.
                return Unit
            }
            // Builds the selection context menu between two separators. Entries go in this order:
            // cut, copy, paste, select all, autofill. Handlers are built even for entries that
            // stay hidden.
            1 -> {
                val ah = firstCapture as MapMarkers
                val ai = secondCapture as ActionScope
                val context = thirdCapture as Context
                val ne = input as NavigationMenu
                val separator = MenuSeparator.separator
                ne.menu.add(separator)
                // Cut needs a ranged selection, edit permission, a non-ImeState ime and a
                // selection handle.
                val cutVisible = !SelectionUtils.isCollapsed(ah.editorState().selection)
                        && ah.canEdit()
                        && ah.ime !is ImeState
                        && ah.selectionHandle != null
                val cutBlock = SelectionActionBlock(ah, null, 1)
                val cutLaunch = LaunchInScope(14, ai, cutBlock)
                val resources = context.resources
                val cutHandler = MenuClickHandler(29, cutLaunch, null)
                if (cutVisible) {
                    ne.menu.add(
                            ContextMenuEntry(
                                    MenuItemKeys.CUT,
                                    resources.getString(android.R.string.cut),
                                    android.R.attr.actionModeCutDrawable,
                                    cutHandler
                            )
                    )
                }
                // Same as cut except that edit permission is not required.
                val copyVisible = !SelectionUtils.isCollapsed(ah.editorState().selection)
                        && ah.ime !is ImeState
                        && ah.selectionHandle != null
                val copyBlock = SelectionActionBlock(ah, null, 2)
                val copyLaunch = LaunchInScope(14, ai, copyBlock)
                val resources1 = context.resources
                val copyHandler = MenuClickHandler(29, copyLaunch, null)
                if (copyVisible) {
                    ne.menu.add(
                            ContextMenuEntry(
                                    MenuItemKeys.COPY,
                                    resources1.getString(android.R.string.copy),
                                    android.R.attr.actionModeCopyDrawable,
                                    copyHandler
                            )
                    )
                }
                val pasteVisible = ah.canEdit()
                        && (ah.pasteAvailable as ObservableValue).value as Boolean
                        && ah.selectionHandle != null
                val pasteBlock = SelectionActionBlock(ah, null, 3)
                val pasteLaunch = LaunchInScope(14, ai, pasteBlock)
                val resources2 = context.resources
                val pasteHandler = MenuClickHandler(29, pasteLaunch, null)
                if (pasteVisible) {
                    ne.menu.add(
                            ContextMenuEntry(
                                    MenuItemKeys.PASTE,
                                    resources2.getString(android.R.string.paste),
                                    android.R.attr.actionModePasteDrawable,
                                    pasteHandler
                            )
                    )
                }
                // Hidden once the selection already covers the whole text: with text length 10 and
                // a selection of 0..10, Select all is not offered.
                val selectAllVisible = SelectionUtils.lastOffset(ah.editorState().selection) - SelectionUtils.firstOffset(ah.editorState().selection) != ah.editorState().content.text.length
                val selectAfter = SelectionCallback(ah, 0)
                val selectAll = SelectionCallback(ah, 1)
                val resources3 = context.resources
                // Only this entry passes a second callback. The others pass null.
                val selectAllHandler = MenuClickHandler(29, selectAll, selectAfter)
                if (selectAllVisible) {
                    ne.menu.add(
                            ContextMenuEntry(
                                    MenuItemKeys.SELECT_ALL,
                                    resources3.getString(android.R.string.selectAll),
                                    android.R.attr.actionModeSelectAllDrawable,
                                    selectAllHandler
                            )
                    )
                }
                // Autofill needs edit permission and a collapsed selection. It has no icon (0).
                val autofillVisible = ah.canEdit()
                        && SelectionUtils.isCollapsed(ah.editorState().selection)
                val autofill = SelectionCallback(ah, 2)
                val resources4 = context.resources
                val autofillHandler = MenuClickHandler(29, autofill, null)
                if (autofillVisible) {
                    ne.menu.add(
                            ContextMenuEntry(
                                    MenuItemKeys.AUTOFILL,
                                    resources4.getString(android.R.string.autofill),
                                    0,
                                    autofillHandler
                            )
                    )
                }
                ne.menu.add(separator)
                return Unit
            }
            3 -> {
                val state = firstCapture as AnimatableValue
                val builder = secondCapture as Function1<*, *>
                val factory = thirdCapture as Function0<*>
                val scope = input as ListContentScope
                // state.value must be a List. count, the item provider, the key provider and the
                // content all read this same list, so their indices agree.
                val items = state.value as List<*>
                val converter = ConverterFunction(20)
                val count = items.size
                val provider = ItemProvider(26, converter, items)
                val keyProvider = ItemKeyProvider(14, items)
                val content = ItemContent(1, items, factory, builder)
                scope.items(count, provider, keyProvider, ComposableBlock(802480018, content, true))
                return Unit
            }
            4 -> {
                val poiMap = firstCapture as Map<Any?, *>
                val festaMap = secondCapture as Map<Any?, *>
                val placeMap = thirdCapture as Map<Any?, *>
                val schedule = input as Schedule
                // Looks up the schedule's id in the map for its type. Types 2 and 4 are never
                // contained. A null id is looked up as a null key.
                val contained = when (schedule.type.ordinal) {
                    0 -> poiMap.containsKey(schedule.poiId?.poiId)
                    1 -> festaMap.containsKey(schedule.festaId?.festaId)
                    2, 4 -> false
                    3 -> placeMap.containsKey(schedule.googlePlaceId?.placeId)
                    else -> {
                        UnmatchedBranch.fail()
                        return null
                    }
                }
                return contained
            }
            5 -> {
                val dates = firstCapture as MutableValueHolder
                val selected = secondCapture as MutableValueHolder
                val function = thirdCapture as Function2<Any?, Any?, Any?>
                val jm = input as RecommendedPlaceItemUiModel
                var match: Any? = null
                // Takes the first entry whose day date equals the selected date. selected.value is
                // re-read on every iteration. If nothing is selected, the comparison is against
                // null, so an entry with a null date would match.
                val iterator = (dates.value as List<*>).iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val date = (next as DateEntry).day.date
                    val value = selected.value as SelectedDate?
                    if (date == value?.date) {
                        match = next
                        break
                    }
                }
                val ju = match as DateEntry?
                if (ju != null) {
                    function.invoke(jm, ju.day)
                }
                return Unit
            }
            else -> {
                val draft = thirdCapture as kotlin.jvm.internal.Ref.BooleanRef
                val host = firstCapture as nativeConvertToMat
                val inputState = secondCapture as kotlin.jvm.internal.Ref.BooleanRef
                // The input may be null. The captures are passed in the order draft, host,
                // inputState.
                val numeric = input as Float?
                return nativeConvertToMat.x(draft, host, inputState, numeric)
            }
        }
    }
}
