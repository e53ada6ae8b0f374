package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/** How the region picker hands regions back: SINGLE on a tap, MULTIPLE on confirm (FestaListActions asks for SINGLE). */
enum class RegionSelectionMode { SINGLE, MULTIPLE }

// The R8 names RegionSelectionViewModel starts its region load with (as its init launches it):
// k5 = the load's exception handler, dl case 17 = the load, l5 case 12 = its completion handler.

/** The load's failure goes to the view model's sideEffect (the activity shows it); the completion handler clears the loading flag. */
fun k5(viewModel: RegionSelectionViewModel): CoroutineExceptionHandler = SideEffectErrorHandler(viewModel.sideEffect)

fun dl(handle: SavedStateHandle, viewModel: RegionSelectionViewModel, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { viewModel.load(handle) }

/** Loading ends when the load completes, fails or is cancelled. */
fun l5(viewModel: RegionSelectionViewModel, kind: Int): (Throwable?) -> Unit =
    { viewModel.isLoading.updateState(null, false) }

/**
 * The picker's regions: those of the given regions' category (their country), with the given regions
 * ("region_ids") selected, keyed by code in the order given.
 */
suspend fun RegionSelectionViewModel.load(handle: SavedStateHandle) {
    val given = source.getRegions(handle.get<Array<String>>("region_ids")?.toList().orEmpty())
    val country = given.firstOrNull()?.countryCode
    regions.updateState(null, if (country != null) source.getCategoryRegions(country) else given)
    val selection = LinkedHashMap<Any?, Any?>()
    given.forEach { selection[it.code] = it }
    selectionMap.updateState(null, selection)
}

/** One region of the picker with whether it is selected (SwitchLambda 23 flips it on a tap). */
class RegionSelection(@JvmField val region: RegionData, @JvmField val selected: SnapshotState)

typealias SnapshotState = androidx.compose.runtime.MutableState<Any?>

/** A region picked in MULTIPLE mode joins the selection (a new insertion-ordered map, as the removal makes). */
fun RegionSelectionViewModel.select(region: RegionData) {
    val selection: MutableMap<Any?, Any?> = LinkedHashMap(selectionFlow.state.value as Map<Any?, Any?>)
    selection[region.code] = region
    selectionMap.value = selection
}
