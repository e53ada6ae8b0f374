package unnamed

import com.bridero.kint5.data.network.graphql.region.RegionApiModel
import com.bridero.kint5.model.region.NamedGeotag
import com.bridero.kint5.model.region.PoiCategory
import io.github.dellisd.spatialk.geojson.Geometry

/**
 * A region as the screens use it (region picker, festa and POI lists, maps): code is its id. The POI lists
 * read geotags and categories by CategoryType (primary = restaurants, secondary = attractions).
 */
data class RegionData(
    @JvmField val id: String,
    @JvmField val name: String,
    val countryCode: String?,
    @JvmField val bounds: Geometry?,
    val geotagsPrimary: List<NamedGeotag>,
    val geotagsSecondary: List<NamedGeotag>,
    val restaurantCategories: List<PoiCategory>,
    val attractionCategories: List<PoiCategory>,
) {
    val code: String get() = id

    fun categoriesFor(type: CategoryType): List<PoiCategory> = when (type) {
        CategoryType.RESTAURANT -> restaurantCategories
        CategoryType.ATTRACTION -> attractionCategories
    }

    companion object {
        fun from(model: RegionApiModel): RegionData {
            val source = model.source
            return RegionData(
                model.id,
                source.names?.primary ?: "",
                source.countryCode,
                source.geofence,
                source.restaurantGeotags.orEmpty(),
                source.attractionGeotags.orEmpty(),
                source.restaurantCategories.orEmpty(),
                source.attractionCategories.orEmpty(),
            )
        }
    }
}

/** A region's geotag as the region lists keep it (RegionWithGeotags). */
typealias GeotagEntity = NamedGeotag
