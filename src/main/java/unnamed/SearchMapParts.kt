package unnamed

import androidx.lifecycle.viewModelScope
import com.bridero.kint5.data.network.graphql.festa.FestaApiModel
import com.bridero.kint5.data.network.model.poi.PoiApiModel
import com.bridero.kint5.model.Paging
import com.google.android.gms.maps.model.LatLng
import io.github.dellisd.spatialk.geojson.Point
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

// The map search's names (PageViewModel.refreshLocation, SuspendWorker 6) for what the build holds under other
// names, and the pieces they name that nothing declares, written from those callers.

object ScopeHelper {
    @JvmStatic fun scopeOf(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}

/** SuspendWorker 6's name for the map search's view model. */
typealias MapSearchViewModel = PageViewModel

/** A place or festa found around a point, as the map's pins and cards read it. */
class MapSearchResult(
    val id: String,
    val kind: SearchCategory,
    val name: String,
    val position: LatLng?,
    val region: String?,
    val summary: String?,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
) {
    val rating: Float get() = 0.0f
    val thumbnail: Thumbnail? get() = null
    val isBookmarked: Boolean get() = false
    val detailLabel: String? get() = null
    val likeCount: Int get() = 0
    val reviewCount: Int get() = 0
    val openingHours: List<BusinessHour> get() = emptyList()
    val isReservable: Boolean get() = false
    val isOngoing: Boolean get() = startDate != null && endDate != null && !LocalDate.now().isBefore(startDate) && !LocalDate.now().isAfter(endDate)

    class Thumbnail(private val link: String) { fun url(): String = link }
}

/**
 * The map search (PageViewModel's searchCoordinator, SuspendWorker 6's strategy): places and festas around the
 * request's point, nearest first, through the search service (SearchRepository.search).
 */
class PlaceSearchCoordinator(private val repository: SearchRepository) {
    suspend fun search(request: SearchQuery): List<MapSearchResult> =
        listOf(SearchCategory.ATTRACTION, SearchCategory.RESTAURANT, SearchCategory.FESTA).flatMap { category ->
            repository.search(category, request, Paging(30, 0)).map { item ->
                when (item) {
                    is PoiApiModel -> MapSearchResult(
                        item.id, category, item.source.names.primary.orEmpty(),
                        (item.source.geolocation as? Point)?.coordinates?.let { LatLng(it.latitude, it.longitude) },
                        item.source.geotags?.firstOrNull()?.id, item.source.comment, null, null,
                    )
                    else -> (item as FestaApiModel).let { festa ->
                        MapSearchResult(
                            festa.resourceId, category, festa.title,
                            (festa.geolocation as? Point)?.coordinates?.let { LatLng(it.latitude, it.longitude) },
                            festa.areas?.firstOrNull()?.names?.primary, festa.subtitle,
                            LocalDate.parse(festa.duration.start.take(10)), LocalDate.parse(festa.duration.end.take(10)),
                        )
                    }
                }
            }
        }
}

/** What a pin stands for. */
enum class PlaceCategory { ATTRACTION, RESTAURANT, FESTA }

/** A pin on the map (the stand-in map draws none: the screen lists them); the first is selected. */
class MapMarker(
    val id: String,
    val category: PlaceCategory,
    val position: LatLng,
    val rating: Float,
    val name: String,
    val imageUrl: String?,
) {
    var selected: Boolean = false
        private set

    fun setSelected(value: Boolean) { selected = value }

    companion object
}

/** A result card under the map. */
abstract class ResultCard {
    abstract val id: String
    var bookmarked: Boolean = false
        private set

    fun setBookmarked(value: Boolean) { bookmarked = value }

    /** As a scrap event selects it (ActionCoroutine 3): its id; active = bookmarked. */
    fun itemId(): String = id
    fun setActive(active: Boolean) = setBookmarked(active)

    /** As the scrap sync refreshes it (StateSyncLambda 4): its key, the id; its state, bookmarked. */
    fun getKey(): String = id
    fun updateState(scrapped: Boolean) = setBookmarked(scrapped)
}

class PlaceCard(
    override val id: String, val name: String, val summary: String, val imageUrl: String?, val region: String?, val position: LatLng,
    val category: PlaceCategory, val detailLabel: String?, val rating: Float, val likeCount: Int, val reviewCount: Int,
    val openStatus: OpeningStatus, val time: LocalTime, val isReservable: Boolean,
) : ResultCard() {
    companion object
}

class FestivalCard(
    override val id: String, val name: String, val summary: String, val imageUrl: String?, val region: String?, val position: LatLng,
    val detailLabel: String?, val period: String?, val isOngoing: Boolean, val likeCount: Int, val reviewCount: Int,
) : ResultCard() {
    companion object {
        @JvmField val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
    }
}

/** The cards under the map: loading, or the cards found. */
sealed class CardListState {
    class Cards(val cards: List<ResultCard>) : CardListState(), ReadySuccess {
        override val items: List<ResultCard> get() = cards
    }

    companion object {
        @JvmStatic fun from(cards: List<ResultCard>): CardListState = Cards(cards)
    }
}

object CardListLoading : CardListState()
