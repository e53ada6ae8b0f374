/*
 * Runs one of many small actions chosen by caseId, with target and payload as its two untyped
 * inputs, and exposes them all as a single no-argument function. invoke casts target and payload
 * to the types its branch expects and runs that branch once per call. Depending on the branch,
 * invoke returns Unit or a computed value. A branch touches no state of its own beyond what target
 * and payload carry, apart from the fields it writes on them. Passing a pair whose types do not
 * match the caseId's branch fails with a ClassCastException at the cast.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import androidx.work.impl.WorkDatabase
import com.bridero.kint5.feature.map.ContentMapActivity
import im.toss.facepay.register.a.ClientMetadata
import java.time.LocalDate
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.UUID
import kotlin.jvm.internal.Ref

class DispatchingAction(val caseId: Int, val target: Any?, val payload: Any?) : Function0<Any?> {

    /**
     * Same fields as the primary constructor with the arguments reordered; it only accepts a
     * Function0 as target.
     */
    constructor(payload: Any?, target: Function0<*>, caseId: Int) : this(caseId, target, payload)

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                // Runs the optional callback before detaching the view, so the callback still sees
                // the view attached; if the parent is not a ViewGroup, the view stays where it is.
                val onDismiss = target as Function0<*>?
                val view: View = payload as ComposeView
                onDismiss?.invoke()
                val parent: ViewParent? = view.parent
                (parent as? ViewGroup)?.removeView(view)
                Unit
            }
            1 -> {
                (payload as Ref.ObjectRef<Any?>).element = (target as Function0<*>).invoke()
                Unit
            }
            2 -> {
                (target as ValueConsumer).accept(payload)
                Unit
            }
            3 -> {
                (payload as CallbackHolder).callback = target as Function0<*>
                Unit
            }
            4 -> {
                val node = target as ShapeBackgroundNode
                val scope = payload as ContentDrawingScope
                // Rebuilds the node's outline from its shape using the current draw size, layout
                // direction and the scope as density, replacing any earlier outline.
                node.outline = node.shape.createOutline(scope.drawScope.size(), scope.layoutDirection, scope)
                Unit
            }
            5 -> {
                val registration = target as ConstraintRegistration
                val listener = payload as ConstraintListener
                val tracker = registration.tracker
                // The check and the removal happen under the tracker's lock so that a listener
                // added concurrently cannot slip in between emptying the set and unregistering the
                // receiver.
                synchronized(tracker.lock) {
                    // The receiver is unregistered only when this call actually removed the
                    // listener and left the set empty; removing an absent listener does nothing.
                    if ((tracker.listeners as LinkedHashSet<Any?>).remove(listener) &&
                        (tracker.listeners as LinkedHashSet<Any?>).isEmpty()
                    ) {
                        WorkLogger.get().debug(
                            TrackerTags.TAG,
                            tracker.javaClass.simpleName + ": unregistering receiver"
                        )
                        (tracker.appContext as Context).unregisterReceiver(
                            tracker.broadcastReceiver as ConstraintBroadcastReceiver
                        )
                    }
                }
                Unit
            }
            6 -> {
                val newValue = target as TextFieldSnapshot
                val state = payload as MutableValueState<Any?>
                // The state is written only when selection or composition changed, so a snapshot
                // differing only in text is not stored and no recomposition is triggered by it.
                if (!TextRanges.rangesEqual(newValue.selection, (state.value as TextFieldSnapshot).selection) ||
                    newValue.composition != (state.value as TextFieldSnapshot).composition
                ) {
                    state.value = newValue
                }
                Unit
            }
            7 -> {
                val overrides = target as StyleOverrides?
                var style = payload as StyleSpec
                if (overrides != null) {
                    // Each override block mutates a builder seeded with the cached resolved style,
                    // in list order; with no blocks the cached style is kept unchanged.
                    val blocks: SnapshotStateList<*> = overrides.overrideBlocks
                    val empty = blocks.isEmpty()
                    var resolved = overrides.resolvedStyle
                    if (!empty) {
                        val builder = StyleOverrideBuilder(resolved)
                        val size = blocks.size
                        for (i in 0 until size) {
                            (blocks[i] as Function1<StyleOverrideBuilder, *>).invoke(builder)
                        }
                        resolved = builder.style
                    }
                    // The result is cached on the overrides object, and a later call seeds the
                    // builder from it.
                    overrides.resolvedStyle = resolved
                    if (resolved != null) {
                        style = resolved
                    }
                }
                // Falls back to the payload style when there are no overrides or nothing has been
                // resolved yet.
                style
            }
            8 -> {
                val scope = target as ActionScope
                val scrollTarget = payload as ScrollTarget
                // Starts the scroll in the given scope and returns true at once, whatever the
                // launched work later does.
                CommonFunctions.launchDefault(scope, null, null, ScrollActionBlock(scrollTarget, null, 0), 3)
                true
            }
            9 -> {
                (target as Function1<Any?, *>).invoke((payload as ValueHolder).value)
                Unit
            }
            10 -> {
                val manager = target as WorkManagerCore
                val name = payload as String
                val db: WorkDatabase = manager.workDatabase
                // Cancellation runs inside one database transaction, and schedulers are invoked
                // only afterwards so they see the committed state.
                db.runInTransaction(CancelWorkTask(db, name, manager, 1))
                WorkSchedulers.schedule(manager.configuration, db, manager.schedulers)
                Unit
            }
            11 -> {
                val manager = target as WorkManagerCore
                val workId = payload as UUID
                val db = manager.workDatabase
                // Same pattern as the previous case, but keyed by a single work id instead of a
                // name.
                db.runInTransaction(IndexedRunnable(9, manager, workId))
                WorkSchedulers.schedule(manager.configuration, manager.workDatabase, manager.schedulers)
                Unit
            }
            // Returns whatever applyText returns rather than Unit.
            12 -> ClientMetadata.applyText(target as TextView, payload as CharSequence)
            13 -> {
                val lookup = target as CompositionLookup
                val value = payload
                val composition = lookup.composition
                val slotStore = composition.slotStore
                val reader = slotStore.openReader()
                var position: SlotPosition? = null
                // Find the first group whose object key or one of whose slots holds the value
                try {
                    var group = 0
                    // Scans groups in order and stops at the first match, checking a group's
                    // object key before its slots; a value wrapped in an ObserverHolder also
                    // matches.
                    search@ while (group < slotStore.groupsSize) {
                        if (reader.hasObjectKey(group)) {
                            val key = reader.groupObjectKey(group)
                            if (key === value || (key as? ObserverHolder)?.wrapped === value) {
                                position = SlotPosition(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val slotStart = SlotGroups.dataAnchor(group, groups)
                        val next = group + 1
                        // A group's slot count is the next group's data anchor (read at offset 4
                        // of its five-int record) minus this group's anchor, or slotsSize for the
                        // last group; for example anchors 10 and 14 give 4 slots.
                        val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - slotStart
                        var index = 0
                        while (index < slotCount) {
                            val slot = reader.groupSlot(group, index)
                            if (slot === value || (slot as? ObserverHolder)?.wrapped === value) {
                                position = SlotPosition(group, index)
                                break@search
                            }
                            index++
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed even if the scan throws, so the slot store is not left
                    // with an open reader.
                    reader.close()
                }
                val list: List<Any?>
                if (position != null) {
                    val group = position.group
                    val slotIndex = position.slotIndex
                    val pathReader = slotStore.openReader()
                    val path: ArrayList<*>
                    try {
                        // A second reader is opened because the first was closed after the search;
                        // a null slot index means the match was the group key.
                        path = SlotTrace.collectPath(pathReader, group, slotIndex)
                    } finally {
                        pathReader.close()
                    }
                    // The path inside this composition comes first, followed by the trace of its
                    // parent compositions.
                    list = path + composition.parentTrace()
                } else {
                    // A value that is not found yields an empty trace rather than null.
                    list = emptyList()
                }
                CompositionTrace(list)
            }
            14 -> {
                val activity = target as ContentMapActivity
                val marker = payload as PlaceMarker
                // Opens the tapped place as a place-typed content item, logging under the map's
                // current screen name.
                ContentRoutes.openContent(
                    activity.contentRouter(),
                    marker.placeId,
                    ContentType.GOOGLEPLACE,
                    activity.mapViewModel().currentState().screenName().logName
                )
                Unit
            }
            16 -> {
                val handler = target as ScrapToggleHandler
                val item = payload as NearbyItem
                // Requests the opposite of the item's current scrap state, so each call toggles
                // it.
                handler.invoke(item.contentId(), item.contentType(), !item.isScrapped())
                Unit
            }
            17 -> {
                val spec = target as DataStoreFileSpec
                val context = payload as Context
                val absolutePath = DataFiles.fileIn(context, spec.fileName).absolutePath
                // Resolves the data store's file name inside the context's file area and converts
                // its absolute path.
                FilePath.fromString(absolutePath, false)
            }
            18 -> {
                val callbacks = target as SelectionCallbacks
                val event = payload as SelectionEvent
                callbacks.onSelect.invoke(event)
                Unit
            }
            19 -> {
                val packed = CommonFunctions.pack(
                    (payload as PositionMapper).map((target as Function0<*>).invoke() as LayoutPoint)
                )
                PackedOffset(packed)
            }
            20 -> {
                (target as Function1<Any?, *>).invoke((payload as MutableValueState<Any?>).value)
                Unit
            }
            21 -> {
                val serializer = target as EnumSerializerCore
                val serialName = payload as String
                // An overridden descriptor wins; otherwise a descriptor is built on every call
                // with the given serial name and one element per enum constant, in declaration
                // order.
                var descriptor = serializer.overriddenDescriptor as EnumTypeDescriptor?
                if (descriptor == null) {
                    val values = serializer.values as Array<Enum<*>>
                    descriptor = EnumTypeDescriptor(serialName, values.size)
                    for (e in values) {
                        descriptor.addElement(e.name, false)
                    }
                }
                descriptor
            }
            22 -> {
                (target as Function1<Any?, *>).invoke(payload as ListEntry)
                Unit
            }
            23 -> {
                val fragment = target as NearbyFragment
                val marker = payload as PlaceMarker
                ContentRoutes.openContent(
                    fragment.contentRouter(),
                    marker.placeId,
                    ContentType.GOOGLEPLACE,
                    ScreenName.내주변.logName
                )
                Unit
            }
            24 -> {
                val item = target as NearbyItem
                val fragment = payload as NearbyFragment
                // Attractions and restaurants open as POI content, festivals as FESTA content, and
                // any other type opens no content; for example a RESTAURANT item routes as POI.
                if (item.contentType() != NearbyContentType.ATTRACTION && item.contentType() != NearbyContentType.RESTAURANT) {
                    if (item.contentType() == NearbyContentType.FESTA) {
                        ContentRoutes.openContent(
                            fragment.contentRouter(), item.contentId(), ContentType.FESTA, ScreenName.내주변.logName
                        )
                    }
                } else {
                    ContentRoutes.openContent(
                        fragment.contentRouter(), item.contentId(), ContentType.POI, ScreenName.내주변.logName
                    )
                }
                // Opens the detail screen for every content type, after any content routing above.
                NearbyNavigation.openDetail(fragment, item.contentId(), ContentTypeMapper.toDetailType(item.contentType()))
                Unit
            }
            25 -> {
                val onToggle = target as Function2<Any?, Boolean, *>
                val card = payload as FestaCardState
                // Passes the negation of the card's current expanded flag, so each call flips it.
                onToggle.invoke(card, !((card.expandedState as ObservableValue<*>).value as Boolean))
                Unit
            }
            26 -> {
                val dateState = target as DateState
                val formatter = payload as DateFormatSpec
                val date = dateState.value as LocalDate?
                var text: Any? = null
                if (date != null) {
                    text = formatter.format(date)
                }
                // A missing date formats to an empty string instead of null.
                text ?: ""
            }
            27 -> {
                (target as Ref.ObjectRef<Any?>).element = ValueReaders.read(payload as ReadableSource, DefaultReadPolicy)
                Unit
            }
            28 -> {
                (target as Function1<Any?, *>).invoke((payload as PlaceSelection).place)
                Unit
            }
            else -> {
                (target as Function1<Any?, *>).invoke((payload as OptionEntry).key)
                Unit
            }
        }
    }
}
