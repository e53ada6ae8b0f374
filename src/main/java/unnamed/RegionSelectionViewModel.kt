/*
 * Holds a region picker's state in four MutableStateFlows, each also wrapped by ol6. On creation
 * it reads the selection mode from the SavedStateHandle, starts a job through dw.C, sets isLoading
 * to true, and registers l5(this, 12) for when the job completes.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.HashMap

class RegionSelectionViewModel(@JvmField val source: RegionRepository, handle: SavedStateHandle) : ViewModel() {
    @JvmField val isLoading = MutableStateFlowJoins.a(false)
    @JvmField val selectedRegion = MutableStateFlowJoins.a(null)
    @JvmField val regions = MutableStateFlowJoins.a(rg2.a)
    @JvmField val selectionMap = MutableStateFlowJoins.a(HashMap<Any?, Any?>())
    @JvmField val loadingFlow = ol6(isLoading)
    @JvmField val selectedFlow = ol6(selectedRegion)
    @JvmField val regionsFlow = ol6(regions)
    @JvmField val selectionFlow = ol6(selectionMap)
    /** The load's failures, which the activity shows (MultiTaskSuspendLambda 13 collects them with Lambda2 29). */
    @JvmField val sideEffect = LocationConfig(0)
    @JvmField val selectionMode: RegionSelectionMode
    @JvmField val savedState = handle

    init {
        val mode = handle.get<RegionSelectionMode>("region_selection_mode")
        // A missing or null "region_selection_mode" entry falls back to MULTIPLE.
        selectionMode = mode ?: RegionSelectionMode.MULTIPLE
        val job = dw.C(nl9.O(this), k5(this), null, dl(handle, this, null, 17), 2)
        // This true is set before the completion handler is attached. If the job has already
        // finished, invokeOnCompletion runs the handler at once, so it still runs after this line.
        isLoading.updateState(null, true)
        job.invokeOnCompletion(l5(this, 12))
    }
}
