/*
 * Bundles several MainActivity coroutine bodies into one suspend function type, and caseIndex
 * picks which body invoke runs. The value passed to invoke is never read. Case 3 chains to case 2
 * by building a second instance, so each true value from scrapAddedState starts the scrap request
 * and the flag reset.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.bridero.kint5.feature.main.MainActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class MainActivityLaunchLambda(
    private val activity: MainActivity,
    private val caseIndex: Int
) : suspend (Any?) -> Unit {
    /** The form MainActivity launches it in: (activity, completion, case). */
    constructor(activity: MainActivity, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(activity, caseIndex)

    override suspend fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // collectLatest cancels the collector's work on an earlier effect when a newer one
                // arrives, and it suspends for as long as the flow keeps emitting.
                activity.mainViewModel.effects.collectLatest(
                    MainActivityCollector(activity, 0)
                )
            }
            1 -> {
                val requester = activity.tracker.get()
                requester.request(activity, "app_launched")
            }
            // Requests a review after a scrap was added, then clears the flag
            2 -> {
                val requester = activity.tracker.get()
                requester.request(activity, "scrap_added")
                // This runs only after request returns, so if request throws, the flag stays set.
                activity.mainViewModel.scrapAdded.value = false
            }
            3 -> {
                val source = activity.mainViewModel.scrapAddedState
                // Only true values pass, so a false value never starts case 2.
                val filteringSource = source.filter { it }
                // A new true value cancels any case-2 run still in progress and starts a fresh
                // one.
                filteringSource.collectLatest(MainActivityLaunchLambda(activity, 2))
            }
            4 -> {
                activity.mainScrollEventFlow.emit(ScrollEvent())
            }
            5 -> {
                val source = activity.mainViewModel.pendingActions
                // drop(1) skips the first value the flow delivers, so only the values after it
                // reach the collector.
                val remaining = source.drop(1)
                remaining.collectLatest(MainActivityCollector(activity, 1))
            }
            6 -> {
                activity.handleDeferredDeepLink()
            }
            7 -> {
                val manager = activity.deepLinkNavigator
                manager.start()
            }
            // Starts the view model work once the user is logged in
            else -> {
                // The cast throws ClassCastException if the provider returns some other
                // implementation.
                val repository = activity.auth.get() as AuthRepositoryImpl
                // When the user is not authenticated, nothing is launched and invoke returns at
                // once.
                if (repository.isAuthenticated()) {
                    val viewModel = activity.mainViewModel
                    viewModel.viewModelScope.launch(
                        ViewModelLaunchContext(viewModel),
                        block = MainViewModelLaunchLambda(viewModel)
                    )
                }
            }
        }
    }
}
