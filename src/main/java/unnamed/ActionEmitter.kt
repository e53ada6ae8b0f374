package unnamed

import java.time.LocalDate
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import kotlinx.coroutines.flow.FlowCollector

class ActionEmitter(
    @JvmField val kind: Int,
    @JvmField val ownerState: Any?,
    @JvmField val callback: Any?,
    @JvmField val resultHolder: Any?,
    @JvmField val extra: Any?,
) :
    FlowCollector {
    override fun emit(value: Any?, completion: Continuation<*>?): Any? = when (kind) {
        0 -> {
            val isAttached = value as Boolean
            val markers = resultHolder as MapMarkers
            val dragState = ownerState as DragState2
            if (isAttached && dragState.isDragging()) {
                val cameraState = callback as MapCameraState
                val snapshot = markers.snapshot()
                val settings = extra as MapSettings
                val markersOwner = markers.owner
                val handler = dragState.handler
                val onUpdate = dragState.onUpdate
                val onFinish = dragState.onFinish
                // The ref starts empty and is handed to the dispatcher before the entry exists. It
                // is filled once the entry is built below, so the dispatcher holds a reference
                // that later points at that entry.
                val ref = Ref.ObjectRef<Any?>()
                val dispatcher = ActionDispatcher(handler, onUpdate, ref, 29)
                val controller = cameraState.controller
                controller.start(snapshot, settings, dispatcher, onFinish)
                val entry = MarkerEntry(cameraState, controller)
                // The same entry goes into the camera's activeEntry, the ref and the drag state.
                // Drag support is attached only after all three are set.
                cameraState.activeEntry.set(entry)
                ref.element = entry
                dragState.entry = entry
                DragSupport.attach(dragState, snapshot, markersOwner)
            } else {
                DragSupport.detach(dragState)
            }
            Unit
        }
        else -> {
            // The page index counts months: twelve per year from the start of the range.
            val pageSource = ownerState as ii4
            // Example: if h() returns 14, yearOffset is 1 and month is 3, so the date is the first
            // of March in the range's a year plus one.
            val yearOffset = pageSource.h() / 12
            val month = pageSource.h() % 12 + 1
            val onChange = callback as Function1<Any?, Any?>
            val model = resultHolder as co0
            val year = (extra as IntRange).a + yearOffset
            // The date is always day 1. The e value of what model.d returns is what onChange
            // receives.
            val millis = model.d(LocalDate.of(year, month, 1)).e
            onChange.invoke(millis)
            Unit
        }
    }
}
