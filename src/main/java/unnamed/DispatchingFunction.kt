package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View

import androidx.activity.result.ActivityResultLauncher

import com.bridero.kint5.feature.auth.RegisterEmailFillInEmailActivity
import com.bridero.kint5.feature.auth.RegisterEmailVerificationActivity
import com.bridero.kint5.feature.main.MainActivity
import com.bridero.kint5.feature.my.ProfileEditActivity
import com.bridero.kint5.feature.region.RegionSelectActivity
import com.bridero.kint5.feature.schedule.MemoEditorActivity

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import unnamed.RegionSelectionMode as SelectionMode

import kotlin.math.abs
import kotlin.math.roundToInt

private typealias Predicate = java.util.function.Predicate<Any?>

// The class line, its constructors, invoke's head and kinds 8, 12, 23, 27, 28 and the else body (29) stand in
// DispatchingFunctionScreens.kt; the rest (with a copy of 12) stays here, out of the build.
0 -> {
val this_ = captured as IndexMapper
val index = p1 as Int
return this_.map(index)
}
1 -> {
val this_ = captured as DragState
// The drag delta is negated on entry and the result negated on return, so the caller sees
// consumption in its own sign convention.
val dragAmount = -(p1 as Float)
// If the drag points where no further scroll is possible, nothing is consumed and -0f is returned.
if (!(dragAmount < 0f && !this_.canScrollBackward()) &&
            !(dragAmount > 0f && !this_.canScrollForward())
        ) {
            var remainder = dragAmount

            // A new drag must start with at most 0.5 px pending; anything larger left over from an
            // earlier drag fails this check.
            if (!(abs(this_.pendingScroll) <= 0.5f)) {
                Checks.fail("entered drag with non-zero pending scroll")
            }
            this_.pendingScroll += dragAmount

            // Scroll as far as possible first
            if (abs(this_.pendingScroll) > 0.5f) {
                val target = this_.pendingScroll
                val roundedTarget = FloatRounder.round(target)

                val oldPositioning = this_.layoutInfoState.value
                val newPositioning = oldPositioning.scrolledBy(
                    roundedTarget,
                    !this_.hasLookaheadOccurred,
                )

                // The approach positioning has to follow along, otherwise the shift is dropped
                val nextPositioning = newPositioning?.let { positioning ->
                    val approach = this_.approachPositioning
                    // If the approach positioning cannot take the same shift, nextPositioning
                    // becomes null and the remeasure path below runs instead.
                    if (approach != null) {
                        approach.scrolledBy(roundedTarget, true)?.let {
                            this_.approachPositioning = it
                            positioning
                        }
                    } else {
                        positioning
                    }
                }

                if (nextPositioning != null) {
                    this_.applyPositioning(nextPositioning, this_.hasLookaheadOccurred, true)
                    this_.scrollTrigger.value = Unit

                    // Whatever is still in pendingScroll after applying counts as unconsumed, e.g.
                    // target 10 with 0.4 left reports 9.6.
                    val consumedRemainder = target - this_.pendingScroll
                    this_.notifyScrolled(consumedRemainder, nextPositioning)
                } else {
                    this_.remeasurer?.let { (it as RemeasurerImpl).forceRemeasure() }
                    val consumedRemainder = target - this_.pendingScroll
                    this_.notifyScrolled(consumedRemainder, this_.currentPositioning())
                }
            }

            // Use any remaining drag px if we can't scroll any further
            if (!(abs(this_.pendingScroll) <= 0.5f)) {
                remainder -= this_.pendingScroll
                this_.pendingScroll = 0f
            }

        return -remainder
        } else {
            return -0f
        }
}
2 -> {
val callback = captured as ScrollCallback
val scope = p1 as EffectScope
return DisposableDispatch(callback, 8)
}
3 -> {
val callback = captured as ResizeCallback
val scope = p1 as EffectScope
return DisposableDispatch(callback, 10)
}
4 -> {
// The argument is only type-checked. The captured value is always returned unchanged.
p1 as Int
return captured
}
5 -> {
val this_ = captured as ValueMapper2
val edge = p1 as Int
return this_.valueAt(edge, this_.fallback)
}
6 -> {
val this_ = captured as ConfigItem
val dragAmount = -(p1 as Float)
if (!(dragAmount < 0f && !this_.canScrollBackward()) &&
            !(dragAmount > 0f && !this_.canScrollForward())
        ) {
            var remainder = dragAmount

            if (!(abs(this_.pendingScroll) <= 0.5f)) {
                Checks.fail("entered drag with non-zero pending scroll")
            }
            // The flag is set before any scrolling, even when nothing ends up being applied.
            this_.dragStarted = true
            this_.pendingScroll += dragAmount

            // Scroll as far as possible first
            if (abs(this_.pendingScroll) > 0.5f) {
                val target = this_.pendingScroll
                // roundToInt rounds halves upward, so 12.5 becomes 13 and -2.5 becomes -2.
                val roundedTarget = target.roundToInt()

                val oldPositioning = this_.layoutInfoState.value
                val newPositioning = oldPositioning.scrolledBy(
                    roundedTarget,
                    !this_.hasLookaheadOccurred,
                )

                // The approach positioning has to follow along, otherwise the shift is dropped
                val nextPositioning = newPositioning?.let { positioning ->
                    val approach = this_.approachPositioning
                    if (approach != null) {
                        approach.scrolledBy(roundedTarget, true)?.let {
                            this_.approachPositioning = it
                            positioning
                        }
                    } else {
                        positioning
                    }
                }

                if (nextPositioning != null) {
                    this_.applyPositioning(nextPositioning, this_.hasLookaheadOccurred, true)
                    this_.scrollTrigger.value = Unit

                    val consumedRemainder = target - this_.pendingScroll
                    this_.notifyScrolled(consumedRemainder, nextPositioning)
                } else {
                    this_.remeasurer?.let { (it as RemeasurerImpl).forceRemeasure() }
                    val consumedRemainder = target - this_.pendingScroll
                    this_.notifyScrolled(consumedRemainder, this_.currentPositioning())
                }
            }

            // Use any remaining drag px if we can't scroll any further
            if (!(abs(this_.pendingScroll) <= 0.5f)) {
                remainder -= this_.pendingScroll
                this_.pendingScroll = 0f
            }

        return -remainder
        } else {
            return -0f
        }
}
7 -> {
// A null predicate accepts every value.
val this_ = captured as Predicate?
return if (this_ != null) this_.test(p1) else true
}
9 -> {
val this_ = captured as MapItemAdapter
val key = p1 as KeyHolder
// This returns the first MatchingEntry whose key equals the given key, or null if none matches.
return this_.items.firstOrNull { it is MatchingEntry && it.key == key } as MatchingEntry?
}
10 -> {
val action = captured as Resetter
val event = p1 as ResetEvent
action.reset()
return Unit
}
11 -> {
val this_ = captured as Mapper
val id = p1 as Int
return this_.map(id)
}
12 -> {
val url = p1 as String
val this_ = captured as MemoEditorActivity
this_.navigator.openOutlinkWeb(url)
return Unit
}
13 -> {
val this_ = captured as ImageLoader
val it = p1 as Transformer
val current = (this_.currentValue() as Number).toFloat()
val scaled = ScaleHelper.targetExtent(it, current)
val base = ScaleHelper.baseExtent(it, current)
// A zero base extent falls back to a scale of 1 instead of dividing by zero.
it.setScale(if (base == 0f) 1f else scaled / base)
it.setPivot(ScaleHelper.pivot)
return Unit
}
14 -> {
val dialog: Dialog = captured as AppDialog
val scope = p1 as EffectScope
dialog.show()
return DisposableDispatch(dialog, 11)
}
15 -> {
val process = captured as CoroutineScope2
val it = p1 as File
return FileHandle(process.storage, it)
}
16 -> {
val mb = captured as Completer
val error = p1 as Throwable?
mb.complete(null)
return Unit
}
17 -> {
val name = captured as ValueSetter
val scope = p1 as DescriptorBuilder
scope.annotations = name.value as SerializerHolder
return Unit
}
18 -> {
val removeAt = captured as DispatchFunction1
val it = p1 as View
removeAt.invoke(it)
return Unit
}
19 -> {
val this_ = captured as SliderController
val value = p1 as Float
val pager = this_.pagerState
// A zero page stride gives zero steps instead of dividing by zero.
val steps = FloatRounder.round(if (pager.pageStride() != 0) value / pager.pageStride() else 0f)
val target = pager.coercePage(pager.currentPage() + steps)
pager.scroller.scrollToPage(target)
return Unit
}
20 -> {
val descriptor = captured as SerialDescriptor
val it = p1 as Int
// This yields e.g. "name: kotlin.String" for element index it.
return descriptor.getElementName(it) + ": " + descriptor.getElementDescriptor(it).serialName
}
21 -> {
val source = captured as BaseClassSerializer
val builder = p1 as DescriptorBuilder
val empty = SerializerHolder.EMPTY
// The polymorphic layout is a string "type" element followed by an open-kind "value" element named
// after the base class.
builder.element("type", String.serializer().descriptor, empty)
builder.element(
    "value",
    DescriptorFactory.build(
        "kotlinx.serialization.Polymorphic<" + source.baseClass.simpleName + ">",
        DescriptorKinds.OPEN,
        emptyArray<SerialDescriptor>(),
    ),
    empty)
builder.annotations = source.annotations
return Unit
}
22 -> {
val expectedEvent = captured as NavigationEvent
val it = p1 as NavigationEvent
return it.id == expectedEvent.id
}
24 -> {
(captured as ClickListener).handle(p1)
return Unit
}
25 -> {
val this_ = captured as um6
val it = p1 as Throwable?
val localError = CancellationException("Recomposer effect job completed")
localError.initCause(it)
synchronized(this_.c) {
    val job = this_.d
    // With a job still present, the state moves to ShuttingDown and final handling waits for that
    // job's completion. Without one, it goes straight to ShutDown.
    if (job != null) {
        this_.u.updateState(null, RecomposerState.ShuttingDown)
        job.cancel(localError)
        this_.r = null
        job.invokeOnCompletion(CompletionDispatch(17, this_, it))
    } else {
        this_.e = localError
        this_.u.updateState(null, RecomposerState.ShutDown)
    }
}
return Unit
}
26 -> {
val this_ = captured as EffectHandler
val it = p1 as EffectEvent
this_.handle(it)
return Unit
}
    }
  }
