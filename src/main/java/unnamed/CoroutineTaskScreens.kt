package unnamed

import com.bridero.kint5.feature.auth.UnregisterActivity

// Moved out of CoroutineTask.kt (R8-merged; the rest of its kinds stay there, out of the build): the class with the
// kinds the start chain's screens use (6: UnregisterActivity's view-model events; 7: its account deletion).
class CoroutineTask(val argument: Any, val switchCase: Int) : suspend (TaskScope) -> Unit {
    /**
     * The argument must be the type the chosen branch casts to, or the cast throws
     * ClassCastException.
     */
    override suspend fun invoke(scope: TaskScope) {
        when(switchCase){
            6 ->{
                val activity = argument as UnregisterActivity
                val lazyViewModel = activity.viewModel
                // Reading value creates the lazy view model on first access.
                val viewModel = lazyViewModel.value as UnregisterViewModel
                val eventFlow = viewModel.eventFlow
                // Like the trip action sheet branch, this suspends until the flow ends or the
                // coroutine is cancelled.
                eventFlow.collect(ActivityEventCollector(activity, 14))
            }
            7 ->{
                val viewModel = argument as UnregisterViewModel
                viewModel.navigator.awaitUnregister()
            }
        }
    }
}
