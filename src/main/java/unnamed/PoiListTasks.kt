package unnamed

import com.bridero.kint5.data.network.graphql.poi.GetPoisVariables
import com.bridero.kint5.data.network.model.poi.PoiApiModel

/**
 * PoiListActivity starts this in its lifecycle scope once the list is shown (its body exists nowhere in the tree):
 * the list's region (uiState's area) and its places of the list's category, recommended first, permanently
 * closed ones left out.
 */
suspend fun PoiViewModel.startSelectorPulse() {
    val regionId = SavedStateReader.get(savedState, "region_id") as String
    val region = (eventsLauncher as RegionRepository).getRegions(listOf(regionId)).firstOrNull()
    uiState.flow.value = uiState.flow.value.copy(area = region)
    val client = (analytics as BrokerFetchApi).client as PoiApiClient
    places.value = client.execute<PoiApiModel>(
        GetPoisVariables(listOf(regionId), listOf(category.value), null, PoiSort.RECOMMENDED.name, 0, 20, listOf(BusinessStatus.CLOSED_PERMANENTLY.name)),
        asIs as Function2<*, *, *>,
    )
}

private val asIs: suspend (PoiApiModel) -> PoiApiModel = { it }
