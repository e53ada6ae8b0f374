/*
 * Follows the same setup as RegionSelectionViewModel: three MutableStateFlows, each wrapped by
 * ol6, and a job from dw.C given uo6 and ns2. isLoading is then set to true, and only after that
 * is vo6(this, 1) registered for the job's completion.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class StateViewModel(@JvmField val repository: StateRepository, handle: SavedStateHandle) : ViewModel() {
    @JvmField val isLoading = MutableStateFlowJoins.a(false)
    @JvmField val selectedItem = MutableStateFlowJoins.a(null)
    @JvmField val pendingAction = MutableStateFlowJoins.a(null)
    @JvmField val isLoadingFlow = ol6(isLoading)
    @JvmField val selectedFlow = ol6(selectedItem)
    @JvmField val actionFlow = ol6(pendingAction)

    init {
        val job = dw.C(nl9.O(this), uo6(this, 1), null, ns2(handle, this, null, 27), 2)
        isLoading.updateState(null, true)
        job.invokeOnCompletion(vo6(this, 1))
    }
}
