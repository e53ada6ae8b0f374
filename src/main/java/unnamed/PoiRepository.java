/*
 * Repository contract for points of interest, with a static helper for the recommended listing.
 */
package unnamed;

import com.bridero.kint5.data.network.graphql.poi.GetPoisVariables;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PoiRepository {
    /**
     * Works only when repository is a BrokerFetchApi: builds query variables with RECOMMENDED
     * sort, a location from the coordinates and num2, and an ItemFetchCoroutine mapper, then
     * returns the client's fetchPois result.
     */
    static Object fetchRecommendedPois(PoiRepository repository, List list, List list2, String str, Integer num,
            double d, double d2, Integer num2, Continuation continuation) {
        PoiSort sort = PoiSort.RECOMMENDED;
        BrokerFetchApi impl = (BrokerFetchApi) repository;
        PoiApi api = impl.client;
        GetPoisVariables.Companion.getClass();
        GetPoisVariables variables = GetPoisVariables.Companion.create(list, list2, str, sort, null, num, null);
        PoiLocation location = new PoiLocation(d, d2, num2);
        ItemFetchCoroutine mapper = new ItemFetchCoroutine(impl, null, 2);
        return ((PoiApiClient) api).fetchPois(variables, location, mapper, continuation);
    }
}
