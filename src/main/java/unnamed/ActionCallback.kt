/*
 * Runs one of many small actions, chosen by the integer branch fixed at construction, whenever the
 * function is invoked with a single value. The captured receiver and argument are cast to the
 * types that branch expects, and p1 is cast as well. Some branches take a Throwable and remove a
 * captured entry or runnable from a queue, list or handler. Others register something and return a
 * CleanupAction that carries a different code and the same captured pair. A branch whose casts do
 * not match the captured values fails with ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.paging.compose.PagingPlaceholderKey
import androidx.work.impl.model.Dependency

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.update

/**
 * Branch values with no case of their own, including 16 and 17, run the else case, which casts
 * receiver to ri4.
 */
class ActionCallback(@JvmField val branch: Int, @JvmField val receiver: Any?, @JvmField val argument: Any?) : (Any?) -> Any? {
    /**
     * The return value depends on the branch: most give Unit, 11 gives false, 21 an empty string,
     * 22 null, 27 a list, and 2, 24, 25 and else give a CleanupAction.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val queue = receiver as ContentState<*>
            val entry = argument as TabClosed
            val throwable = p1 as Throwable
            // The entry is removed whatever the Throwable is.
            queue.remove(entry)
            Unit
        }

        1 -> {
            val ready = receiver as aa0
            val item = argument as ba0
            val throwable = p1 as InputColors
            // Both references are released and then set to null, so a second call reaches nothing
            // through the safe calls.
            ready.S?.b()
            ready.S = null
            item.b?.J(Unit)
            item.b = null
            Unit
        }

        2 -> {
            val btn = receiver as la0
            val colors = argument as x31
            val state = p1 as Marker
            // alpha is tried first and large only when alpha is null. If both are null,
            // LoggerJ.throwIllegalState is called, and the branch yields null if that call
            // returns.
            val alpha = btn.a
            if (alpha != null) {
                ee5.a(alpha, colors.b)
                // Both registration paths return CleanupAction code 2 built from the same btn and
                // colors.
                CleanupAction(2, btn, colors)
            } else {
                val large = btn.b
                if (large == null) {
                    LoggerJ.throwIllegalState("Unreachable")
                    null
                } else {
                    large.addCallback(colors.a)
                    CleanupAction(2, btn, colors)
                }
            }
        }

        3 -> {
            val toAnnot = receiver as AnnotatedText
            val toText = argument as Function1<AnnotatedText, Unit>
            val fromAnnot = p1 as AnnotatedText
            // The callback runs only when the incoming text differs by equals from the captured
            // one, so an unchanged value is not sent again.
            if (toAnnot != fromAnnot) toText.invoke(fromAnnot)
            Unit
        }

        4 -> {
            val refresh = receiver as CoroutineScope
            val paging = argument as LoadingStateHolder
            val event = p1 as w43
            dw.C(refresh, null, null, CoroutineTask2(event, paging, null, 16), 3)
            Unit
        }

        5 -> {
            val box = receiver as ReviewResult
            val configSet = argument as ItemSpec
            p1 as m94
            // Branches 10, 19 and 23 have the same shape: the spec's key and value go to the
            // ReviewResult together with p1.
            box.invoke(configSet.key, configSet.value, p1)
            Unit
        }

        6 -> {
            val sColor = receiver as sl
            val brush = argument as mj0
            val action = p1 as Resetter
            action.b()
            hb2.V(action, sColor, brush, 0.0f, null, 60)
            Unit
        }

        7 -> {
            val maskPathHolder = receiver as uu5
            val brush = argument as mj0
            val action = p1 as Resetter
            action.b()
            hb2.V(action, maskPathHolder.c, brush, 0.0f, null, 60)
            Unit
        }

        8 -> {
            val emitShare = receiver as ih
            val range = argument as Ref.FloatRef
            val chunk = p1 as ImageLoader
            // Only the change since the previous call is passed on, and then the baseline is
            // updated. If range holds 2 and chunk.d() gives 5, then 3 is passed and range becomes
            // 5.
            emitShare.a((chunk.d() as Number).toFloat() - range.element)
            range.element = (chunk.d() as Number).toFloat()
            Unit
        }

        9 -> {
            val request = receiver as ff3
            val context = argument as RequestDescriptor
            val error = p1 as Throwable
            (request.b as ImeRequestQueue).remove(context)
            Unit
        }

        10 -> {
            val owner = receiver as ReviewResult
            val formatted = argument as HeaderSpec
            p1 as m94
            owner.invoke(formatted.key, formatted.value, p1)
            Unit
        }

        11 -> {
            val hotStatus = receiver as he1
            val action = argument as Function1<he1, Unit>
            val viewportState = p1 as KeyHolder
            // action runs only while hotStatus.a() is false, yet the branch returns false either
            // way.
            if (!hotStatus.a()) action.invoke(hotStatus)
            false
        }

        12 -> {
            val borderPath = receiver as DragState2
            val brush = argument as mj0
            val exclusionRects = p1 as Resetter
            exclusionRects.b()
            // The exclusion shape is drawn only when at least one of the two boolean states is
            // true.
            if ((borderPath.s as MutableState<Any?>).value as Boolean || (borderPath.t as MutableState<Any?>).value as Boolean) {
                hb2.z0(exclusionRects, brush, 0L, 0L, 0.0f, null, 126)
            }
            Unit
        }

        13 -> {
            val gridMetrics = receiver as xk7
            val borderPath = argument as xs1
            val action = p1 as Resetter
            val borderBrush = borderPath.v
            val isSelected = xu1.a
            val boundsWidth = action.e0(48.0f)
            val thumbnailHeight = action.e0(48.0f)
            val indicatorWidth = action.e0(ku1.i)
            // This offset centers a bar of indicatorWidth within a row of thumbnailHeight.
            val indicatorOffset = (thumbnailHeight - indicatorWidth) / 2.0f
            val canvas = action.a
            // Positions and sizes are packed as two floats in a Long: x in the high bits, y in the low bits
            val totalWidth = (Float.fromBits((canvas.d() shr 32).toInt()) - 7.0f * boundsWidth) / 7.0f
            val start = gridMetrics.a
            val startRow = (start and 0xffffffffL).toInt()
            val end = gridMetrics.b
            val endColumn = (end shr 32).toInt()
            val endRow = (end and 0xffffffffL).toInt()
            val borderThickness = boundsWidth + totalWidth
            val halfGap = totalWidth / 2.0f
            // With c false, column 2 starts at 2 * 50 + 1 = 101, and c adds half a cell. The end x
            // adds half a cell when d is true and a full cell otherwise.
            var startX = (start shr 32).toInt() * borderThickness + (if (gridMetrics.c) boundsWidth / 2.0f else 0.0f) + halfGap
            val startY = startRow * thumbnailHeight + indicatorOffset
            var endX = endColumn * borderThickness + (if (gridMetrics.d) boundsWidth / 2.0f else boundsWidth) + halfGap
            val endY = endRow * thumbnailHeight + indicatorOffset
            val isRtl = action.getLayoutDirection() == hc4.Rtl
            // In right-to-left layout both x positions are mirrored against the canvas width, so
            // column 0 lands on the right.
            if (isRtl) {
                startX = Float.fromBits((canvas.d() shr 32).toInt()) - startX
                endX = Float.fromBits((canvas.d() shr 32).toInt()) - endX
            }
            // First row: from the start cell to the end cell, or to the row's edge when the range spans several rows
            hb2.f0(
                action, borderBrush,
                (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL),
                ((if (startRow == endRow) endX - startX
                else if (isRtl) -startX
                else Float.fromBits((canvas.d() shr 32).toInt()) - startX).toRawBits().toLong() shl 32)
                    or (indicatorWidth.toRawBits().toLong() and 0xffffffffL),
                0.0f, 120
            )
            // The extra bars are drawn only when the range spans more than one row.
            if (startRow != endRow) {
                // Full rows between the first and the last one
                var x = endRow - startRow - 1
                // x counts down from endRow - startRow - 1 to 1, placing a full-width bar x rows
                // below startY. For rows 1 to 4, x takes the values 2 and 1, which cover rows 3
                // and 2. Adjacent rows give no middle bars.
                while (x > 0) {
                    hb2.f0(
                        action, borderBrush,
                        (0.0f.toRawBits().toLong() shl 32) or ((x * thumbnailHeight + startY).toRawBits().toLong() and 0xffffffffL),
                        (Float.fromBits((canvas.d() shr 32).toInt()).toRawBits().toLong() shl 32)
                            or (indicatorWidth.toRawBits().toLong() and 0xffffffffL),
                        0.0f, 120
                    )
                    x--
                }
                // Last row: from the row's edge to the end cell
                hb2.f0(
                    action, borderBrush,
                    ((if (action.getLayoutDirection() == hc4.Ltr) 0.0f
                    else Float.fromBits((canvas.d() shr 32).toInt())).toRawBits().toLong() shl 32)
                        or (endY.toRawBits().toLong() and 0xffffffffL),
                    ((if (isRtl) endX - Float.fromBits((canvas.d() shr 32).toInt()) else endX).toRawBits().toLong() shl 32)
                        or (indicatorWidth.toRawBits().toLong() and 0xffffffffL),
                    0.0f, 120
                )
            }
            action.b()
            Unit
        }

        14 -> {
            val depList = receiver as u22
            val insertedValue = argument as Dependency
            val value = p1 as f57
            depList.b.K(value, insertedValue)
            Unit
        }

        15 -> {
            val drag = receiver as ih
            val reverseClicking = argument as PagedPlaybackController
            val set = p1 as p92
            // The sign is flipped when r0 is true.
            val d2 = oo5.h(set.a, if (reverseClicking.r0) -1.0f else 1.0f)
            val orientation = reverseClicking.n0
            wa2.a
            // With vertical orientation the low 32 bits of the packed pair are read as the float;
            // otherwise the high 32 bits are.
            drag.a(Float.fromBits((if (orientation == qu5.Vertical) d2 and 0xffffffffL else d2 shr 32).toInt()))
            Unit
        }

        18 -> {
            val queue = receiver as ContentState<*>
            val entry = argument as h04
            val param = p1 as Throwable
            queue.remove(entry)
            Unit
        }

        19 -> {
            val newData = receiver as ReviewResult
            val spec = argument as FooterSpec
            p1 as m94
            newData.invoke(spec.key, spec.value, p1)
            Unit
        }

        20 -> {
            val operation = receiver as bk3
            val sleepCommand = argument as ud
            val cause = p1 as Throwable
            // The pending runnable is removed from operation.c whatever the cause.
            operation.c.removeCallbacks(sleepCommand)
            Unit
        }

        21 -> {
            val startIndex = receiver as Ref.IntRef
            val endIndex = argument as Ref.IntRef
            val it = p1 as MatchResult
            // startIndex keeps the start of the first match only, while endIndex moves to one past
            // each match. Matches at 2..4 and 7..9 leave 2 and 10.
            if (startIndex.element == -1) startIndex.element = it.range.first
            endIndex.element = it.range.last + 1
            ""
        }

        22 -> {
            val helper = receiver as al3
            val typeName = argument as String
            val feature = p1 as na5
            // feature.c with al3.d runs before helper.d, and both receive the same typeName.
            feature.c(al3.d, typeName)
            helper.d(feature, typeName)
            null
        }

        23 -> {
            val newData = receiver as ReviewResult
            val spec = argument as SectionSpec
            p1 as m94
            newData.invoke(spec.key, spec.value, p1)
            Unit
        }

        24 -> {
            val typeList = receiver as LifecycleOwner
            val sleepRunnable = argument as jt3
            p1 as Marker
            // The observer wraps the runnable. Code 3 keeps the owner and the observer together in
            // the returned action.
            val q = kt3(sleepRunnable, 0)
            typeList.lifecycle.addObserver(q)
            CleanupAction(3, typeList, q)
        }

        25 -> {
            val o = receiver as lw3
            val eventTypeList = argument as iw3
            val result = p1 as Marker
            // The item is registered with o.a before o.b is set to true, and the returned code 4
            // keeps the same pair.
            o.a.b(eventTypeList)
            o.b.value = true
            CleanupAction(4, o, eventTypeList)
        }

        26 -> {
            val strategy = receiver as Formatter
            val images = argument as ConsentRequest
            val index = p1 as Int
            val get = images.d()[index]
            // A null entry at the index gives a PagingPlaceholderKey for that index; otherwise the
            // formatter produces the key from the item.
            if (get == null) PagingPlaceholderKey(index) else strategy.invoke(get)
        }

        27 -> {
            val map = receiver as IndexMapper
            val mSearcher = argument as LayoutAlignments
            val int = p1 as Int
            val data = map.a(int)
            var dispatchIdx = data.a
            val spans = data.b
            val result = ArrayList<Pair<Int, ja1>>(spans.size)
            var startSpan = 0
            // There is one pair per span. The track starts at data.a and rises by one each time,
            // and each size comes from the running start and the span width. Spans 2 and 1 with
            // data.a of 5 give (5, a(0, 2)) and then (6, a(2, 1)).
            for (index in 0 until spans.size) {
                val span = (spans[index] as ui3).a.toInt()
                val track = dispatchIdx
                val size = mSearcher.a(startSpan, span)
                result.add(Pair(track, ja1(size)))
                dispatchIdx++
                startSpan += span
            }
            result
        }

        28 -> {
            val authSelectors = receiver as LayoutAlignments
            val caller = argument as ke4
            val mask = p1 as Int
            val flags = authSelectors.e
            flags.e
            val flag1 = flags.d(mask)
            // flag1 is used both as the length given to authSelectors.a and as an argument to
            // caller.m, alongside mask and caller.d.
            caller.m(authSelectors.a(0, flag1), mask, 0, flag1, caller.d)
        }

        else -> {
            // The captured argument goes to exchange.c.i, and the same pair is returned inside
            // CleanupAction code 5.
            val exchange = receiver as ri4
            val error = p1 as Marker
            exchange.c.i(argument)
            CleanupAction(5, exchange, argument)
        }
    }
}
