/*
 * Binds composable content to a host view group. The first call, guarded by a global flag, starts
 * a channel-draining coroutine on the main frame clock and registers a snapshot write observer
 * that feeds that channel. Each call then reuses or creates a root view and a tag-cached
 * composition, sets the content, and syncs the coroutine context and frame-end scheduler with the
 * parent.
 */
package unnamed

import android.view.ViewGroup
import com.bridero.kint5.R
import kotlin.coroutines.CoroutineContext

object ComposeViewHelper {

    @JvmField
    val WRAP_CONTENT_PARAMS = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    @JvmStatic
    fun ComposeHostView.setComposeContent(parent: ParentComposition, content: ComposableContent): ComposeViewComposition {
        // compareAndSet lets only one caller run this setup, even when calls race.
        if (SnapshotManagerState.started.compareAndSet(false, true)) {
            val contCallbacks = AppUtils.createChannel(1, 6, null)
            CoroutineLauncher.launch(
                CoroutineUtils.createScope(FrameClock.main.value as CoroutineContext),
                null, null,
                ChannelDrainTask(contCallbacks, null, 6), 3
            )
            val observer = IndexedCallback(contCallbacks, 15)
            synchronized(SnapshotGlobals.lock) {
                SnapshotGlobals.writeObservers = SnapshotGlobals.writeObservers + observer
            }
            SnapshotGlobals.advance(SnapshotGlobals.noOpAction)
        }

        // A first child of another type yields null, so a new root view is added beside it.
        val existingView: ComposeRootView? = if (childCount > 0) {
            getChildAt(0) as? ComposeRootView
        } else {
            removeAllViews()
            null
        }

        val composeView = existingView ?: ComposeRootView(context, parent.effectContext()).also {
            addView(it.view, WRAP_CONTENT_PARAMS)
        }

        // Value is not used further.
        val globalDefaults = GlobalDefaults.DEFAULT

        // The tag caches the composition, so later calls only swap content instead of building a
        // new one.
        val existingComposition = (composeView.view.getTag(R.id.wrapped_composition_tag) as? ComposeViewComposition)
            ?: ComposeViewComposition(composeView, ViewComposition(parent, NodeApplier(composeView.root)))
                .also {
                    composeView.view.setTag(R.id.wrapped_composition_tag, it)
                }

        existingComposition.setContent(content)

        if (composeView.coroutineContext != parent.effectContext()) {
            composeView.coroutineContext = parent.effectContext()
        }
        composeView.setFrameEndScheduler(FrameEndCallback(parent))

        return existingComposition
    }
}
