/*
 * Runs one of five suspend bodies picked by kind, casting source and arg for each branch. Kind 0
 * hands an Intent to a sign-in provider. Kind 1 collects a channel-backed flow. Kind 2 scrolls to
 * an item index. The remaining kinds animate a map camera to bounds with a duration argument of
 * 300. index carries a different meaning per branch: the repeat-task argument, the scroll target,
 * or the bounds-update argument.
 */
package unnamed

import android.content.Intent
import com.google.android.gms.maps.model.LatLngBounds

// Suspend bodies of several coroutine tasks, selected by kind.
class MapCameraSuspendLambda(
    val kind: Int,
    val index: Int,
    var source: Any?,
    val arg: Any?,
) {
    suspend fun invokeSuspend() {
        when (kind) {
            0 -> (source as SignInProvider).handleIntent(arg as Intent)
            1 -> {
                val channel = source as Channel
                // The flow is built from ChannelValueLambda over the channel, and arg plus index
                // go to TimedRepeatCoroutine as the collector.
                val flow = AppUtils.adaptFlow(ChannelValueLambda(channel, 1).let { androidx.compose.runtime.d.j(it) })
                AppUtils.collectFlow(
                    flow,
                    TimedRepeatCoroutine(
                        arg as Function1<*, *>,
                        index,
                        null,
                        0
                    )
                )
            }

            2 -> {
                val scope = source as ItemSource
                val config = arg as ConfigItem
                val mapper = ScrollMapper(scope, config, 0)
                // Metrics come from the slot currently held in config.slotState, and the cast
                // fails if that value is not an ItemSlot.
                val metrics = ((config.slotState as MutableValue<*>).value as ItemSlot).metrics
                SuspendFunctions.animateScrollToIndex(mapper, index, 100, metrics)
            }

            3 -> {
                // A null bounds value means there is nothing to show, so the camera is left as it
                // is.
                val value = (source as AnimatableValue).value as LatLngBounds?
                if (value != null) {
                    val camera = arg as CameraController
                    val update = BaseDao.newLatLngBoundsUpdate(value, index)
                    camera.animate(update, 300)
                }
            }

            else -> {
                val bounds = source as LatLngBounds?
                if (bounds != null) {
                    val camera = arg as CameraController
                    val value = bounds
                    // Degenerate bounds are not fitted. Instead the camera centres on them at zoom
                    // 15f.
                    if (ComposeUiHelpers.isDegenerateBounds(value)) {
                        val update = BaseDao.newLatLngZoomUpdate(value.center, 15f)
                        camera.animate(update, 300)
                    } else {
                        val update = BaseDao.newLatLngBoundsUpdate(value, index)
                        camera.animate(update, 300)
                    }
                }
            }
        }
    }

}
