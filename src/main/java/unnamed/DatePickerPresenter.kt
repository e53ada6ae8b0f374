package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.viewModelScope
import com.bridero.kint5.data.network.graphql.festa.FestaApiModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The festa list's view model (ProviderFactory2 case 6; FestaListActivity calls it FestaViewModel): the region it
 * lists (the screen's saved "region_id", which the region picker replaces through regionState), the date picked
 * in its calendar and the last load failure (state). modelEvents is the region repository (ProviderFactory2's binding).
 */
class DatePickerPresenter(
    @JvmField val festaRepository: FestaRepository,
    @JvmField val modelEvents: RegionRepository,
    @JvmField val repository: ProgressSource,
    @JvmField val savedState: SavedStateHandle,
    @JvmField val routes: RouteSource,
    @JvmField val preferenceSource: LocationConfig,
    @JvmField val locationConfig: LocationConfig,
) : ViewModel() {
    /** Where the picked region is written: regionState.update(regionId, "region_id"). */
    val regionState: SavedStateHandle get() = savedState

    /** The list's filter: its region. */
    val filterState: DatePickerPresenter get() = this

    val region: StateFlow<String?> = savedState.getStateFlow("region_id", null)

    val selectedDate: MutableStateFlow<LocalDate> = MutableStateFlow(LocalDate.now())

    /** The last load failure (SuspendTaskLambda 1 swaps the throwable in). */
    val state: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** The listed region (the title shows its name), loaded again whenever the region changes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val regionData: StateFlow<RegionData?> = region
        .mapLatest { id -> if (id == null) null else modelEvents.getRegions(listOf(id)).firstOrNull() }
        .catch(SuspendTaskLambda(this, null, 1) as suspend FlowCollector<RegionData?>.(Throwable) -> Unit)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The region the header's actions read (FestaListActions: the picker's current region, search's region). */
    @JvmField val selectedRegion = ol6(region)

    private val asIs: suspend (FestaApiModel) -> FestaApiModel = { it }

    /** The festas of the region on the picked date (fetchFestasBySchedule), again whenever either changes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val festas: StateFlow<List<FestaApiModel>> = combine(region, selectedDate) { id, date -> id to date }
        .mapLatest { (id, date) ->
            if (id == null) emptyList()
            else festaRepository.dataSource.fetchFestasBySchedule<FestaApiModel>(date, listOf(id), asIs as FestaScheduleMapper).items
        }
        .catch(SuspendTaskLambda(this, null, 1) as suspend FlowCollector<List<FestaApiModel>>.(Throwable) -> Unit)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

typealias FestaViewModel = DatePickerPresenter

/** A saved-state write in the screens' (value, key) order. */
fun SavedStateHandle.update(value: Any?, key: String) = set(key, value)
