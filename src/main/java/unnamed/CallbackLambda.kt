/*
 * Implements a single function object whose behaviour is picked by kind: each branch casts the
 * five captured slots back to the types it stored and treats the one argument as its own input
 * type. The branches register an activity result, fill a node's fields, toggle state and hand work
 * to dw.C, react to a map point-of-interest tap, emit lazy-list items, step a tracked position,
 * dispatch tag hits in text and draw a caret. A wrong slot type or argument type fails with
 * ClassCastException at the cast inside invoke, not at construction.
 */
package unnamed

import android.graphics.Paint
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.PointOfInterest
import kotlin.collections.firstOrNull
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import kotlin.ranges.IntRange

/**
 * The slots are untyped, and which role sits in which slot is fixed only by the branch that reads
 * them, so a constructor and its branch must change together. Kinds 0, 1, 4, 5, 9 and 10 have no
 * secondary constructor and are built by passing the slots and kind directly.
 */
class CallbackLambda(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Puts scope, item, range and extra in slots 0 to 3 and expanded in slot 4, the order branch 2
     * reads back.
     */
    constructor(scope: CoroutineScope, expanded: MutableState<Any?>, item: ConfigItem, range: IntRange, extra: do0) :
        this(scope, item, range, extra, expanded, 2)

    /**
     * Swaps the tags, so secondTag goes to slot 1 and firstTag to slot 2, matching the reads in
     * branch 6.
     */
    constructor(text: TextContent, firstTag: String, secondTag: String, onFirst: () -> Any?, onSecond: () -> Any?) :
        this(text, secondTag, firstTag, onFirst, onSecond, 6)

    /**
     * Stores sheetState in slot 2, camera in slot 3 and selection in slot 4, which branch 3 relies
     * on.
     */
    constructor(onPoiClick: (Any?) -> Any?, scope: CoroutineScope, selection: MutableState<Any?>, sheetState: MutableState<Any?>, camera: CameraPositionState) :
        this(onPoiClick, scope, sheetState, camera, selection, 3)

    /**
     * secondState lands in slot 3 and firstState in slot 4, and branch 8 reads them back in that
     * crossed order.
     */
    constructor(scope: CoroutineScope, onResult: (Any?) -> Any?, source: at6, firstState: MutableState<Any?>, secondState: MutableState<Any?>) :
        this(scope, onResult, source, secondState, firstState, 8)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Kind 7 and any other value not listed fall into the else branch and draw a caret.
        return when (kind) {
        0 -> {
            val holder = captured0 as z9
            val registry = captured1 as ActivityResultRegistry
            val key = captured2 as String
            val contract = captured3 as ActivityResultContract<Any?, Any?>
            val state = captured4 as MutableState<Any?>
            // The cast result is unused; it only asserts the argument's type.
            p1 as f72
            // register returns the launcher that is stored in holder.a, and the value of
            // ha(holder, 0) becomes this call's result.
            holder.a = registry.register(key, contract, g4(state, 1))
            ha(holder, 0)
        }
        1 -> {
            val text = captured0 as AnnotatedText
            val delegate = captured1 as MapDelegate
            val settings = captured2 as MapSettings
            val dispatcher = captured3 as ActionDispatcher
            val callback = captured4 as (Any?) -> Any?
            val node = p1 as mj4
            // delegate.a is read once; when it is null, e, f and g all become null while h, i, c
            // and d are still assigned.
            val source = delegate.a
            node.h = text
            node.i = settings
            node.c = dispatcher
            node.d = callback
            node.e = source?.T
            node.f = source?.U
            node.g = if (source != null) lq1.U(source, f61.s) as qc9 else null
            Unit
        }
        2 -> {
            val scope = captured0 as CoroutineScope
            val expanded = captured4 as MutableState<Any?>
            val item = captured1 as ConfigItem
            val range = captured2 as IntRange
            val extra = captured3 as do0
            val index = p1 as Int
            ju1.a
            // A null or non-Boolean value throws at the cast. The flip happens before dw.C is
            // called, so it does not wait on that work.
            expanded.value = !(expanded.value as Boolean)
            // The tapped index reaches m01 together with item, range and extra.
            dw.C(scope, null, null, m01(item, index, range, extra, null, 1), 3)
            Unit
        }
        3 -> {
            val callback = captured0 as (Any?) -> Any?
            val scope = captured1 as CoroutineScope
            val selection = captured4 as MutableState<Any?>
            val sheetState = captured2 as MutableState<Any?>
            val camera = captured3 as CameraPositionState
            val interest = p1 as PointOfInterest
            // The external callback sees the tap first, and the camera work, selection reset and
            // sheet change follow in that order.
            callback(interest)
            dw.C(scope, null, null, ed1(camera, interest, null, 1), 3)
            selection.value = tt7.a
            // Replaces the sheet state with a copy from yh0.a carrying zh0.HALF_EXPANDED; the cast
            // requires the current value to be a yh0.
            sheetState.value = yh0.a(sheetState.value as yh0, zh0.HALF_EXPANDED, 0.0f, 6)
            Unit
        }
        4 -> {
            val list = captured0 as List<*>
            val callback = captured1 as (Any?) -> Any?
            val otherCallback = captured2 as (Any?) -> Any?
            val scope = captured3 as CoroutineScope
            val item = captured4 as ConfigItem
            val listScope = p1 as LazyListScope
            val keyFactory = xp1(18)
            val size = list.size
            // Keys, content types and item content are all built from the same list, which xc also
            // receives twice.
            val keys = vc(8, keyFactory, list)
            val contentTypes = fd(3, list)
            val itemContent = xc(list, callback, otherCallback, scope, list, item)
            listScope.f(size, keys, contentTypes, ComposableLambdaImpl(802480018, itemContent, true))
            Unit
        }
        5 -> {
            val tracker = captured0 as g85
            val accumulated = captured1 as Ref.ObjectRef<a85>
            val position = captured2 as Ref.FloatRef
            val converter = captured3 as tc7
            val changed = captured4 as Ref.BooleanRef
            val target = p1 as Float
            // When g85.e yields null, the branch returns false and leaves all three refs
            // untouched; otherwise it advances the tracker, merges into the accumulated value and
            // recomputes position.
            val next = g85.e(tracker.e)
            if (next != null) {
                tracker.f(next)
                val merged = accumulated.element.a(next)
                accumulated.element = merged
                position.element = converter.i(converter.e(merged.a))
                // changed is true when lg4.l rejects the gap between the new position and the
                // target; the Ref objects are shared with whoever built this lambda, so that code
                // sees every write.
                changed.element = !lg4.l(position.element - target)
            }
            next != null
        }
        6 -> {
            val text = captured0 as TextContent
            val firstTag = captured2 as String
            val secondTag = captured1 as String
            val onFirst = captured3 as () -> Any?
            val onSecond = captured4 as () -> Any?
            val offset = p1 as Int
            // Each tag is checked at the single offset on its own, so one offset can fire both
            // callbacks, onFirst before onSecond, and with no match neither runs.
            if (text.b(offset, offset, firstTag).firstOrNull() != null) {
                onFirst()
            }
            if (text.b(offset, offset, secondTag).firstOrNull() != null) {
                onSecond()
            }
            Unit
        }
        8 -> {
            val scope = captured0 as CoroutineScope
            val callback = captured1 as (Any?) -> Any?
            val source = captured2 as at6
            val firstState = captured4 as MutableState<Any?>
            val secondState = captured3 as MutableState<Any?>
            val value = p1 as oo5
            // dw.C gets its work before the callback runs, and ns2 takes firstState ahead of
            // secondState.
            dw.C(scope, null, null, ns2(source, firstState, secondState, null, 29), 3)
            callback(value)
            Unit
        }
        9 -> {
            var list = captured0 as List<*>
            val route = captured1 as RoutePath
            val origin = captured2 as GeoLocation
            val callback = captured3 as (Any?) -> Any?
            val destination = captured4 as GeoLocation
            val listScope = p1 as LazyListScope
            // list.first() throws NoSuchElementException on an empty list. Only a leading WALK
            // section is pulled out; a WALK later in the list stays among the items.
            val walkSection = if ((list.first() as RouteSectionUiModel).g == s37.WALK) list.first() as RouteSectionUiModel else null
            if (walkSection != null) {
                // Dropping it keeps the walk from showing both in the start item and in the list.
                // Example: [WALK, BUS, WALK] gives start the first WALK and emits 2 items.
                list = list.drop(1)
            }
            // Items are emitted in this order: header from route, start from origin, the remaining
            // sections, then footer from destination.
            val header = yg3(route, 11)
            LazyListScope.e(listScope, null, ComposableLambdaImpl(1140941508, header, true), 3)
            // walkSection is null here when the first section is not WALK.
            val start = sf1(9, origin, walkSection)
            LazyListScope.e(listScope, null, ComposableLambdaImpl(-1490219411, start, true), 3)
            val size = list.size
            val contentTypes = fd(10, list)
            val itemContent = py6(list, callback, 1)
            // No keys are supplied for these items, unlike branch 4.
            listScope.f(size, null, contentTypes, ComposableLambdaImpl(802480018, itemContent, true))
            val footer = yg3(destination, 12)
            LazyListScope.e(listScope, null, ComposableLambdaImpl(-831836532, footer, true), 3)
            Unit
        }
        10 -> {
            val request = captured0 as ConsentRequest
            val callback = captured1 as (Any?) -> Any?
            val pairCallback = captured2 as (Any?, Any?) -> Any?
            val secondCallback = captured3 as (Any?) -> Any?
            val thirdCallback = captured4 as (Any?) -> Any?
            val listScope = p1 as LazyListScope
            // Emits through LazyListScope.g with request.c() and ur2(request, 2), plus content
            // from dg7 that closes over the request and all four callbacks.
            LazyListScope.g(listScope, request.c(), ur2(request, 2), ComposableLambdaImpl(-958088711, dg7(request, callback, pairCallback, secondCallback, thirdCallback), true), 4)
            Unit
        }
        else -> {
            val cursor = captured0 as yn1
            val offsetMapping = captured1 as xo5
            val text = captured2 as AnnotatedText
            val fieldState = captured3 as kj4
            val brush = captured4 as mj0?
            val drawScope = p1 as dd4
            drawScope.b()
            val canvasScope = drawScope.a
            // An alpha of exactly zero skips all drawing and leaves the paint untouched.
            val alpha = cursor.c.g()
            // Draws a vertical line at the caret position
            if (alpha != 0.0f) {
                val selection = text.b
                // Takes the upper 32 bits of the packed selection value and maps them through
                // offsetMapping.s before the layout lookup.
                val offset = offsetMapping.s((selection shr 32).toInt())
                val layout = fieldState.d()
                // Without a layout the caret rect is all zeros, so the line runs from 0 to 0 at
                // the clamped x.
                val rect: RectBounds = if (layout != null) layout.a.c(offset) else RectBounds(0.0f, 0.0f, 0.0f, 0.0f)
                // The stroke width is whole pixels and at least 1: an e0 result of 0.75 floors to
                // 0 and is raised to 1.
                var strokeWidth = floor(drawScope.e0(2.0f))
                if (strokeWidth < 1.0f) {
                    strokeWidth = 1.0f
                }
                val halfWidth = strokeWidth / 2.0f
                var x = rect.left + halfWidth
                // The right bound is the float held in the upper 32 bits of canvasScope.d(), inset
                // by half the stroke so the line stays inside it.
                val maxX = Float.fromBits((canvasScope.d() shr 32).toInt()) - halfWidth
                if (x > maxX) {
                    x = maxX
                }
                // The left clamp runs after the right one, so when the canvas is narrower than the
                // stroke, halfWidth wins.
                val clampedX = if (x < halfWidth) halfWidth else x
                // Odd widths centre on a half pixel and even widths on a whole one. Example: width
                // 3, rect.left 99.2 and canvas 100 give x 100.7, clamped to 98.5, then floor 98
                // plus 0.5 gives 98.5.
                val lineX = if (strokeWidth.toInt() % 2 == 1) {
                    floor(clampedX) + 0.5f
                } else {
                    round(clampedX)
                }
                // Packs x into the high 32 bits and y into the low 32 bits; the mask stops sign
                // extension of the y bits from overwriting x.
                val start = (lineX.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL)
                val end = (lineX.toRawBits().toLong() shl 32) or (rect.bottom.toRawBits().toLong() and 0xffffffffL)
                val canvas = canvasScope.a.c
                val paint = canvasScope.f()
                val framework = paint.c as Paint
                // A brush applies itself using alpha and the canvas size; without one, only alpha
                // is set, and only when it differs.
                if (brush != null) {
                    brush.a(alpha, canvasScope.d(), paint)
                } else if (framework.getAlpha() / 255.0f != alpha) {
                    paint.E(alpha)
                }
                // Each property from here on is written only when it differs from the wanted
                // value, so a paint already in that state is not mutated.
                if (paint.e != null) {
                    paint.H(null)
                }
                if (paint.b != 3) {
                    paint.F(3)
                }
                if (framework.getStrokeWidth() != strokeWidth) {
                    paint.N(strokeWidth)
                }
                // The miter is read and written on the framework Paint directly, not through the
                // wrapper.
                if (framework.getStrokeMiter() != 4.0f) {
                    framework.setStrokeMiter(4.0f)
                }
                if (paint.v() != 0) {
                    paint.L(0)
                }
                if (paint.w() != 0) {
                    paint.M(0)
                }
                if (paint.f != null) {
                    paint.J(null)
                }
                if (paint.t() != 1) {
                    paint.I(1)
                }
                canvas.h(start, end, paint)
            }
            Unit
        }
        }
    }
}
