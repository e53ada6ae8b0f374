package unnamed

import com.bridero.kint5.data.network.graphql.festa.FestaApiModel
import com.bridero.kint5.data.network.graphql.festa.FestaListApiModel
import com.bridero.kint5.data.network.graphql.festa.FestaPagination
import java.time.LocalDate

/** The festa queries go through the GraphQL service (ComponentProvider case 119). */
typealias FestaGraphQLClient = GraphQlService

/** Maps one festa of a response: a suspend (FestaApiModel) -> T, as the screens' lambdas are. */
typealias FestaMapper = Function2<*, *, *>
typealias FestaScheduleMapper = Function2<*, *, *>

/** Where a location search looks: the point and, optionally, how far from it (metres). */
data class FestaCoordinates(val latitude: Double, val longitude: Double, val radius: Int? = null)

/** One page of festas, each mapped, with the page's pagination. */
data class FestaListResult<T>(val items: List<T>, val pagination: FestaPagination?)

/** The festa source the repositories are given (FestaRemoteDataSource). */
interface FestaDataSource {
    suspend fun <T> fetchFestasByIds(ids: List<String>, mapper: Function2<*, *, *>): List<T>

    suspend fun <T> fetchFestasBySchedule(date: LocalDate, tags: List<String>, mapper: FestaScheduleMapper): FestaListResult<T>
}

/** Maps every festa of a page through the mapper, in order. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> convertFestaList(list: FestaListApiModel, mapper: Function2<*, *, *>): FestaListResult<T> {
    val map = mapper as suspend (FestaApiModel) -> T
    return FestaListResult(list.items.map { map(it) }, list.pagination)
}
