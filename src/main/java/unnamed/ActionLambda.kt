/*
 * Runs one of many small callbacks chosen by an integer kind: each instance holds two captured
 * values and, when invoked, casts them and the argument to the types that kind expects and runs
 * that branch. The branches place layout children, scale a graphics layer, draw outlines, signal a
 * file watch, insert database rows, shut down a recomposer and forward UI events. Most branches
 * return Unit, but kinds 0, 13, 27 and 28 return the value they build. Kind 27 creates a kind-26
 * instance, so the outline computed when the draw cache is built is reused by the draw step. Kinds
 * with no branch of their own, such as 7, 10 or 14, fall to the last branch.
 */
package unnamed

import androidx.core.view.WindowInsetsControllerCompat
import androidx.work.impl.model.Preference
import androidx.work.impl.model.SystemIdInfo
import com.bridero.kint5.data.database.entity.OfflineTicketEntity
import com.bridero.kint5.data.database.entity.ScrapEntity
import com.bridero.kint5.data.database.entity.SearchHistoryEntity
import com.bridero.kint5.feature.onboarding.OnboardingActivity
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.AnalyticsTracker3 as EventLogger

/**
 * The kind picks the branch in invoke, and first and second are the captured values that branch
 * casts; nothing checks their types until invoke runs, so a mismatched pair fails there with
 * ClassCastException.
 */
class ActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                return RegionFocus(
                    first as FocusFlow, arg as Map<*, *>,
                    second as FocusGroup
                )
            }
            1 -> {
                val children = first as List<*>
                val scope = second as ChildMeasureScope
                val placement = arg as PlacementContext
                // A null result places nothing; otherwise the children are placed in the order of
                // the returned list.
                val measured = MeasureUtils.measureChildren(children, scope.constraints)
                if (measured != null) {
                    val size = measured.size
                    for (i in 0 until size) {
                        // Each entry pairs a child with an optional function that yields its
                        // packed offset when called.
                        val pair = measured[i] as Pair<*, *>
                        val child = pair.first as LayoutChild
                        val offsetProvider = pair.second as Function0<*>?
                        // Without a provider the child goes to the zero offset.
                        val offset = if (offsetProvider != null) {
                            (offsetProvider.invoke() as PackedOffset).packed
                        } else {
                            0L
                        }
                        placement.placeAt(child, offset)
                    }
                }
                return Unit
            }
            2 -> {
                val callback = first as MeasureCallback
                val a = second as Version
                val input = arg as MeasureInput
                callback.invoke(a.coreVersion, a.modulusLimbs, input)
                return Unit
            }
            3 -> {
                val tr = first as TransitionHost
                val anim = second as AnimatedFloat
                val layer = arg as Transformer
                val sPx = tr.state.offset.getFloat()
                // Height is the low 32 bits of the packed size.
                val iPx = java.lang.Float.intBitsToFloat((0xFFFFFFFFL and layer.size).toInt())
                // Skips scaling when either value is NaN or the height is zero, so the division
                // below never divides by zero; for example, offset 50 and height 100 give a
                // transform origin of 0.5 across and 1.5 down.
                if (!sPx.isNaN() && !iPx.isNaN() && iPx != 0f) {
                    val fv = (anim.currentValue() as Number).toFloat()
                    layer.setScaleX(AnimationUtils.scaleX(layer, fv))
                    layer.setScaleY(AnimationUtils.scaleY(layer, fv))
                    layer.setTransformOrigin(RowModifiers.transformOrigin(
                        0.5f, (sPx + iPx) / iPx
                    ))
                }
                return Unit
            }
            4 -> {
                val description = first as String
                val onClick = second as Function0<*>
                val receiver = arg as WorkSpecStatement
                receiver.set(WorkSpecFloatColumn.floatKey, 1.0f)
                WorkSpecBinder.setDescription(receiver, description)
                val clickTask = CacheWriteTask(19, onClick)
                receiver.set(QueryKey.actionKey, Action(null, clickTask))
                return Unit
            }
            5 -> {
                val file = first as File
                val watchChannel = second as WatchChannel
                // Only a change to this file's own name signals; a null argument never matches,
                // because a File's name is never null.
                if (arg as String? == file.name) {
                    val signal = Unit
                    val sendResult = watchChannel.channel.trySend(signal)
                    // When the channel refuses the element right away, send it blocking.
                    if (sendResult is FailedSendResult) {
                        (CoroutineLauncher.runBlocking(
                            EmptyCoroutineContext,
                            CollectBlock(watchChannel, signal, null, 14)
                        ) as SendResult).holder
                    }
                }
                return Unit
            }
            6 -> {
                val child = first as JobHandle
                val watchChannel = second as WatchChannel
                val event = arg as CompletionEvent
                // The child job is cancelled before the channel is handed the completion event.
                child.cancel(null)
                watchChannel.onCompletion(event)
                return Unit
            }
            8 -> {
                val node = first as OffsetYNode
                val child = second as LayoutChild
                val placement = arg as PlacementContext
                // rtlAware chooses the relative placement; otherwise the child is placed with a z
                // value of 0, and in both cases x is zero.
                if (node.rtlAware) {
                    placement.placeRelative(
                        child,
                        placement.toPixels(0.0f),
                        placement.toPixels(node.offsetY)
                    )
                } else {
                    placement.place(
                        child,
                        placement.toPixels(0.0f),
                        placement.toPixels(node.offsetY),
                        0.0f
                    )
                }
                return Unit
            }
            9 -> {
                val node = first as OffsetLambdaNode
                val child = second as LayoutChild
                val placement = arg as PlacementContext
                // The packed value holds x in its high 32 bits and y in its low 32 bits, so (3 shl
                // 32) or 7 places at x 3, y 7, and a low word of 0xFFFFFFFF becomes y -1.
                val packed = (node.offset.invoke(placement) as PackedOffset).packed
                if (node.rtlAware) {
                    placement.placeRelativeWithLayer(
                        child,
                        (packed shr 32).toInt(),
                        (packed and 0xFFFFFFFFL).toInt()
                    )
                } else {
                    placement.placeWithLayer(
                        child,
                        (packed shr 32).toInt(),
                        (packed and 0xFFFFFFFFL).toInt()
                    )
                }
                return Unit
            }
            11 -> {
                val node = first as OffsetXYNode
                val child = second as LayoutChild
                val placement = arg as PlacementContext
                val rtlAware = node.rtlAware
                val x = node.x
                if (rtlAware) placement.placeRelative(child, placement.toPixels(x), placement.toPixels(node.y))
                else placement.place(child, placement.toPixels(x), placement.toPixels(node.y), 0.0f)
                return Unit
            }
            12 -> {
                val state = first as androidx.compose.runtime.MutableState<Any?>
                val children = second as ArrayList<*>
                val placement = arg as PlacementContext
                val block = PlacementBlock(1, children)
                // The flag is raised only while the block places the children and is lowered right
                // after it returns.
                placement.insideBlock = true
                block.invoke(placement)
                placement.insideBlock = false
                // Read so the state is observed by the caller's scope.
                state.value
                return Unit
            }
            13 -> {
                val sourceType = first as FeedType
                val feeds = second as ConsentRequest
                val intValue = arg as Int
                var itemType: FeedItemType? = null
                // Only FEED items get a type, so any other feed type returns null; for FEED, a
                // null item at that index falls back to TYPE_1.
                if (sourceType == FeedType.FEED) {
                    val item = feeds.items()[intValue] as SearchRequest2?
                    itemType = if (item != null) item.viewType else FeedItemType.TYPE_1
                }
                return itemType
            }
            15 -> {
                val preferenceDaoImpl = first as PreferenceDaoImpl
                val preference = second as Preference
                // The database comes from the invoke argument, while the row to insert is
                // captured.
                preferenceDaoImpl.insertAdapter.insert(
                    arg as WorkDatabase2,
                    preference
                )
                return Unit
            }
            16 -> {
                val source = first as ClickSource
                val listener = second as ValueCallback?
                (source as ClickSourceImpl).deliver(arg)
                listener?.onValue(arg)
                return Unit
            }
            17 -> {
                val recomposer = first as UiRecomposer
                val throwable = second as Throwable?
                val throwable2 = arg as Throwable?
                synchronized(recomposer.stateLock) {
                    // The runner's cause is attached unless it is a plain cancellation.
                    val closeCause = throwable?.also { cause ->
                        throwable2?.takeIf { it !is CancellationException }?.let { cause.addSuppressed(it) }
                    }
                    recomposer.closeCause = closeCause
                    recomposer.state.updateState(null, RecomposerState.ShutDown)
                }
                return Unit
            }
            18 -> {
                val callback = first as Function2<Any?, Any?, Any?>
                val feedType = second as FeedType2
                val path = arg as RoutePath
                // The path is passed first and the feed type second, the reverse of how they are
                // captured.
                callback.invoke(path, feedType)
                return Unit
            }
            19 -> {
                val scope = first as CoroutineHost
                val controller = second as CameraController
                val location = arg as Subscription
                // Launches the camera move and returns at once, so the move may still be running
                // after invoke returns.
                CoroutineLauncher.launch(scope, block = CameraMoveBlock(location, controller, null, 3))
                return Unit
            }
            20 -> {
                val holder = first as MutableValue
                val previous = second as ReviewStyle
                val next = arg as ReviewStyle
                // Publishes the previous and next styles together as one change.
                val change = ReviewStyleChange(previous, next)
                (holder.state as SettableState).value = change
                return Unit
            }
            23 -> {
                val vt = first as ReviewOptions
                val pr = second as MapScroller
                val event = arg as ScrollDelta
                val sign = if (event.reverse) -1f else 1f
                val pixels = event.pixels
                // A horizontal scroller copies the pixels with selector 1, and any other
                // orientation with selector 2; the result is then multiplied by the sign, so 20
                // pixels with reverse set dispatch with a factor of -1.
                vt.dispatchScroll(
                    1,
                    OffsetMath.times(
                        if (pr.orientation == ScrollAxis.Horizontal) OffsetMath.copy(0.0f, 1, pixels) else OffsetMath.copy(0.0f, 2, pixels),
                        sign
                    )
                )
                return Unit
            }
            25 -> {
                val alarmDao = first as AlarmDao
                val systemIdInfo = second as SystemIdInfo
                alarmDao.insertAdapter.insert(
                    arg as WorkDatabase2,
                    systemIdInfo
                )
                return Unit
            }
            26 -> {
                val outline = first as IdFormatter
                val triangleWithOffset = second as Lazy2
                val drawScope = arg as CanvasScope
                // The lazily held value's current() is read on each draw, so every draw uses its
                // latest value with the same outline.
                HostGuard.drawOutline(drawScope, outline, triangleWithOffset.current())
                return Unit
            }
            27 -> {
                val brush2 = first as Brush2
                val drawMask2 = second as Lazy2
                val cacheScope = arg as DrawCacheScope
                // The outline is built once from the cache scope's size and layout direction, and
                // every draw through the kind-26 action reuses it.
                val outline = brush2.createOutline(
                    cacheScope.params.size(),
                    cacheScope.params.layoutDirection,
                    cacheScope
                )
                val drawAction = ActionLambda(26, outline, drawMask2)
                return cacheScope.onDraw(DrawModifier8(drawAction, 10))
            }
            28 -> {
                return EffectDisposer(7, first as androidx.compose.runtime.MutableState<Any?>, second as Placeholder2)
            }
            else -> {
                val block = first as Function0<*>
                val onTouchSlop = second as Function0<*>?
                val child = arg as DismissibleHandle
                // The block always runs first; the child is then closed unless the optional check
                // is present and returns false.
                block.invoke()
                // Closes unless the optional check says otherwise.
                if (if (onTouchSlop != null) onTouchSlop.invoke() as Boolean else true) child.close()
                return Unit
            }
        }
    }
}
