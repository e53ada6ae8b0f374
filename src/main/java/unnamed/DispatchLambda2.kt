package unnamed

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.bridero.kint5.R
import com.bridero.kint5.feature.auth.RegisterEmailFillInEmailActivity
import com.bridero.kint5.feature.auth.SignInActivity
import com.bridero.kint5.feature.review.ReviewFormActivity
import com.bridero.kint5.feature.settings.SettingsActivity
import com.bridero.kint5.model.Currency
import java.time.LocalDateTime

// The class line, its first constructor and bodies 3, 7, 14, 15 and 26 moved to DispatchLambda2Screens.kt; the rest
// stays here, out of the build.

    /**
     * Always kind 23, wrapping another DispatchLambda2 as the delegate. owner is not stored.
     */
    constructor(target: DispatchLambda2, owner: MenuTraversalOwner) {
        this.kind = 23
        this.target = target
    }

    override fun invoke(element: Any?): Any? {
        val target = this.target
        when (kind) {
            0 -> {
                val reference = target as SelectionItem
                val item = element as SelectionItem
                // True for every item whose position differs from the reference item.
                return item.position() != reference.position()
            }
            1 -> {
                val state = target as SelectionState
                val item = element as SelectionItem
                // Requires the item's id to be allowed and the item not to be the pager's current
                // page.
                return state.allowedIds.contains((item.source as SourceEntry).id) &&
                    item.position() != (state.pagerState.state as PagerStateImpl).currentPage()
            }
            2 -> {
                val pickerState = target as DateRangePickerState
                val place = element as PlaceInfo
                return ModelUtils.isOpenAt(place, PlaceCategory.RESTAURANT, pickerState.secondary as LocalDateTime)
            }
            4 -> {
                val owner = target as ListStateOwner
                val list = element as List<*>
                val items = owner.items
                // Retries until the swap succeeds, so the given list replaces whatever concurrent
                // writers stored.
                do {
                    val current = items.value
                } while (!items.compareAndSet(current, list))
                return Unit
            }
            5 -> {
                (target as ConnectionManager).lastValue = element as SnapshotValue
                return Unit
            }
            6 -> {
                val database = target as AppDatabaseBase
                return database.createOpenHelper(element as DatabaseConfig)
            }
            8 -> {
                val state = target as TimePickerState
                val layer = element as LayerScope
                layer.setRotation(if ((state.isSelected as SnapshotState).value as Boolean) 180.0f else 0.0f)
                return Unit
            }
            9 -> {
                val predicate = (target as AnimatedTransition).predicate
                // A missing predicate accepts every element.
                return predicate?.accepts(element) ?: true
            }
            10 -> {
                val controller = target as ScrollController
                val delta = element as Float
                val offset = controller.offset
                // Example: offset 10, delta 3.4, accumulator 0.2 and max 20 give 13.6 and consume
                // 3.6. The offset moves by 4, the accumulator becomes -0.4, and 3.4 is returned.
                // With max 12 the result is clamped to 12 and 2 is returned.
                val proposed = offset.getIntValue() + delta + controller.accumulator
                val clamped = MathClamp.clamp(proposed, 0.0f, controller.maxOffset.getIntValue())
                val withinBounds = proposed == clamped
                val consumed = clamped - offset.getIntValue()
                val rounded = Math.round(consumed)
                offset.setIntValue(offset.getIntValue() + rounded)
                // Keep the fractional part for the next scroll step
                controller.accumulator = consumed - rounded
                return if (!withinBounds) consumed else delta
            }
            11 -> {
                val calculator = target as TransformCalculator
                val offset = element as Offset
                val transformed = calculator.transform(calculator.source, offset.packedValue, calculator.destination)
                return Offset(transformed)
            }
            12 -> {
                val handler = target as DismissHandler
                if (element as Boolean) {
                    DismissHandler.dismiss(handler)
                }
                return Unit
            }
            13 -> {
                val content = target as KeyPathElementContent
                val change = element as PointerInputChange
                val position = change.position
                val state = content.fieldState as MapMarkers
                var consumed = true
                // Selection moves only when focused, the text is non-empty and a layout exists.
                // Otherwise the change stays unconsumed for other handlers.
                if (state.hasFocus() && state.textValue().annotated.text.length != 0 &&
                    state.layoutResult?.layout() != null
                ) {
                    val textValue = state.textValue()
                    content.updateSelection(textValue, position, false, SelectionModes.DEFAULT)
                } else {
                    consumed = false
                }
                if (consumed) {
                    change.consume()
                }
                return Unit
            }
            16 -> {
                DialogCloser.close(target as DialogCloser)
                return Unit
            }
            17 -> {
                val key = target as SectionKey
                return (element as SectionEntry).key == key
            }
            18 -> {
                val holder = target as ObservableHolder
                if (element is FlagHolder) {
                    element.addFlag(4)
                }
                holder.deliver(element)
                return Unit
            }
            19 -> {
                val observer = target as SnapshotObserver
                // Under the observer lock, the read set for the current scope is created once and
                // registered, then reused for later reads. !! throws when there is no current
                // state or scope.
                synchronized(observer.lock) {
                    val state = observer.current!!
                    val scope = state.currentScope!!
                    val token = state.currentToken
                    var readSet = state.currentSet
                    if (readSet == null) {
                        readSet = ScatterSet()
                        state.currentSet = readSet
                        state.scopeSets.set(scope, readSet)
                    }
                    state.recordRead(element, token, scope, readSet)
                }
                return Unit
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?, Any?) -> Any?
                val converter = VectorConverters.floatConverter
                val animation = element as AnimationState
                callback.invoke(
                    (animation.valueState as SnapshotState).value,
                    converter.convertFromVector.invoke(animation.velocityVector)
                )
                return Unit
            }
            21 -> {
                val drawable = target as Drawable
                val scope = element as PaintScope
                val canvas = scope.getDrawContext().getCanvas()
                // The size is packed as two float bit patterns: width in the high half, height in the low half
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt()
                )
                drawable.draw(NativeCanvas.of(canvas))
                return Unit
            }
            22 -> {
                val scope = target as ContextMenuScope
                @Suppress("UNCHECKED_CAST")
                (element as (Any?) -> Any?).invoke(scope)
                return Unit
            }
            23 -> {
                val delegate = target as DispatchLambda2
                val node = element as TraversalNode
                var result: Any? = null
                // Only TextContextMenuDataNode is accepted. Any other node logs a failure and
                // yields null.
                if (node is TextContextMenuDataNode) {
                    delegate.invoke(node.dataProvider)
                    result = true
                } else {
                    Logger2.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                return result
            }
            24 -> {
                val limits = target as OffsetLimits
                var delta = element as Float
                val offset = limits.offset
                // Example: offset 5, max 8 and delta 4 give 9, which exceeds 8, so delta becomes 3
                // and the offset becomes 8. A delta of -7 becomes -5 and the offset becomes 0.
                val next = offset.getFloatValue() + delta
                val maxOffset = limits.maxOffset
                if (next > maxOffset.getFloatValue()) {
                    delta = maxOffset.getFloatValue() - offset.getFloatValue()
                } else if (next < 0.0f) {
                    delta = -offset.getFloatValue()
                }
                offset.setFloatValue(offset.getFloatValue() + delta)
                return delta
            }
            25 -> {
                val styles = target as LinkStyles
                var range = element as Range
                val item = range.item as RangeItem
                // Only links without their own styles get the shared styles. A UrlLink returns at
                // once, and a ClickableLink is copied and then returned.
                if (item is UrlLink) {
                    if (item.styles == null) {
                        val url = item.url
                        return range.copy(UrlLink(url, styles))
                    }
                }
                if (item is ClickableLink) {
                    if (item.styles == null) {
                        val tag = item.tag
                        range = range.copy(ClickableLink(tag, styles))
                    }
                }
                return range
            }
            27 -> {
                val position = target as LatLng
                val camera = element as CameraController
                // Zoom 15, with tilt and bearing 0.
                camera.setCameraPosition(CameraPosition(position, 15.0f, 0.0f, 0.0f))
                return Unit
            }
            28 -> {
                val view = target as View
                // Feedback is given only on API 30 and above. On older versions this does nothing.
                if (Build.VERSION.SDK_INT >= 30) {
                    HapticUtils.performFeedback(view, 12)
                }
                return Unit
            }
            else -> {
                val owner = target as SheetStateOwner
                val sheet = element as SheetPosition
                val updated = sheet.copy(SheetAnchor.UNSPECIFIED)
                val sheetPosition = owner.sheetPosition
                do {
                    val current = sheetPosition.value
                } while (!sheetPosition.compareAndSet(current, updated))
                return Unit
            }
        }
    }
}
