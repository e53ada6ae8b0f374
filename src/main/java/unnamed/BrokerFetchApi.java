/*
 * Serves POI requests by handing them to a PoiApi client, which is cast to PoiApiClient on each
 * call. Each call also passes a new ItemFetchCoroutine as the block the client runs. fetchPois
 * passes its list straight to executeBatch. fetchPoisWithFilters first builds GetPoisVariables
 * from its filters and then calls execute.
 */
package unnamed;

import com.bridero.kint5.data.network.graphql.poi.GetPoisVariables;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class BrokerFetchApi implements PoiRepository {
    public final PoiApi client;
    public final ProgressHandler progressHandler;

    public BrokerFetchApi(PoiApi client, ProgressHandler progressHandler) {
        // Both dependencies are null-checked, so a missing one fails at construction rather than
        // on the first fetch.
        client.getClass();
        progressHandler.getClass();
        this.client = client;
        this.progressHandler = progressHandler;
    }

    public final Object fetchPois(List list, Continuation continuation) {
        return ((PoiApiClient) this.client).executeBatch(list, new ItemFetchCoroutine(this, null, 0), continuation);
    }

    public final Object fetchPoisWithFilters(List list, List list2, String str, PoiSort mapBounds, Integer num, Integer num2, List statuses, Continuation continuation) {
        GetPoisVariables.Companion companion = GetPoisVariables.Companion;
        // A null status list stays null rather than becoming empty, and create receives it that
        // way.
        ArrayList statusNames = null;
        if (statuses != null) {
            ArrayList mappedStatuses = new ArrayList(CollectionsKt.collectionSizeOrDefault(statuses, 10));
            for (Object status : statuses) {
                ((BusinessStatus) status).getClass();
                // Each status is sent as its enum constant name; for example, a constant named
                // OPEN becomes the string "OPEN".
                mappedStatuses.add(((BusinessStatus) status).name());
            }
            statusNames = mappedStatuses;
        }
        companion.getClass();
        GetPoisVariables variables = GetPoisVariables.Companion.create(list, list2, str, mapBounds, num, num2, statusNames);
        return ((PoiApiClient) this.client).execute(variables, new ItemFetchCoroutine(this, null, 1), continuation);
    }
}
