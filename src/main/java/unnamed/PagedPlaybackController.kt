/*
 * A playback controller that routes user input through a request runner and, while attached,
 * starts coroutine tasks on position and selection changes. Position tasks start only while the
 * last end action differs from the default. Selection tasks start only while the last playback
 * section differs from its default.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

public class PagedPlaybackController(
    snapPosition: Function1<*, *>,
    reverseLayout: Boolean,
    overscrollEffect: ScrollEffect?,
    orientation: Axis,
) : PlaybackControllerBase(snapPosition, reverseLayout, overscrollEffect, orientation) {

    private lateinit var scope: RequestRunner
    private lateinit var lastSettledSnapCoordinator: Axis
    private var isAnimating: Boolean = false
    private var previousEndAction: ReviewResult? = null
    private var previousPlaybackSection: ReviewResult? = null
    private var playbackControlsVisible: Boolean = false

    override suspend fun dispatchUserInput(event: UserInputEvent) {
        // scope is lateinit, so input that arrives before it is assigned throws
        // UninitializedPropertyAccessException.
        scope.runForRequest(Request.UserInput, ControllerTask(event, this, 22))
    }

    override fun isAnimating(): Boolean = isAnimating

    override fun onPositionChanged(state: Long) {
        if (isAttached && previousEndAction != PlaybackDefaults.defaultEndAction) {
            // UNDISPATCHED runs the task on the caller's thread until its first suspension.
            coroutineScope().launch(
                start = CoroutineStart.UNDISPATCHED,
                block = PositionChangedTask(this, state)
            )
        }
    }

    override fun onSelectionChanged(state: DragState) {
        if (isAttached && previousPlaybackSection != PlaybackDefaults.defaultSection) {
            coroutineScope().launch(
                start = CoroutineStart.UNDISPATCHED,
                block = ControllerTask(this, state, 23)
            )
        }
    }
}
