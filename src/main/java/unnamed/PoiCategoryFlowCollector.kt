/*
 * Transforms each emitted value and forwards the result to downstream, with kind choosing the
 * transformation. Kind 0 treats the value as an id and emits whatever the repository store's fetch
 * returns for it. Any other kind treats the value as RegionData and emits a PoiCategoriesState
 * built from the source's current POI type.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class PoiCategoryFlowCollector(public val downstream: FlowCollector<Any?>, public val source: PoiViewModel, public val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val alias = value as String
                val repositoryInstance = source.repository
                val listStore = repositoryInstance.model
                val id = alias
                val mappedFlow = listStore.fetch(id)
                downstream.emit(mappedFlow)
            }
            else -> {
                val region = value as RegionData
                val currentPoiType = source.poiType
                // Ordinal 0 selects the primary geotags and ordinal 1 the secondary ones; any
                // other ordinal ends emit without sending anything downstream.
                val geotags = when (currentPoiType.ordinal) {
                    0 -> region.geotagsPrimary
                    1 -> region.geotagsSecondary
                    else -> {
                        Assertions2.unreachable()
                        return
                    }
                }
                
                val geotagItems = geotags.map { namedGeotag ->
                    NamedGeotagItem(
                        namedGeotag.id,
                        namedGeotag.type,
                        namedGeotag.name
                    )
                }
                
                // Icon URLs come out null when the icons, or their on or off entry, are missing.
                val categoryItems = region.categoriesFor(currentPoiType).map { category ->
                    PoiCategoryItem(
                        category.id,
                        category.source.name,
                        category.source.icons?.on?.url,
                        category.source.icons?.off?.url
                    )
                }
                
                val categoriesState = PoiCategoriesState(
                    PoiStateTypes.defaultType,
                    geotagItems,
                    categoryItems
                )

                downstream.emit(categoriesState)
            }
        }
    }
}
