/*
 * Combines five upstream values into one ProductSectionState. Section items are reduced to their
 * values, offers become PopularTnaUiModel entries numbered from 1, and the first page × 10 brokers
 * become BrokerUiModel entries. The lambda never suspends: invoke copies its arguments into a
 * fresh instance and runs invokeSuspend straight away, returning its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ProductMappingSuspend extends SuspendLambda implements SixArgFunction {
    public int page;
    public List rawItems;
    public List titles;
    public List offers;
    public List allItems;

    public ProductMappingSuspend(Continuation completion) {
        super(6, completion);
    }

    /**
     * A new instance per call keeps the argument fields of concurrent invocations apart.
     */
    @Override
    public final Object invoke(Object rawItems, Object titles, Object offers, Object allItems, Object page, Object completion) {
        ProductMappingSuspend lambda = new ProductMappingSuspend((Continuation) completion);
        lambda.rawItems = (List) rawItems;
        lambda.titles = (List) titles;
        lambda.offers = (List) offers;
        lambda.allItems = (List) allItems;
        lambda.page = ((Number) page).intValue();
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List rawItems = this.rawItems;
        List titles = this.titles;
        Iterable<TnaItem> offers = this.offers;
        List allItems = this.allItems;
        int page = this.page;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body has no suspension points, so it only rethrows a failed resume result before
        // building the state.
        ResultKt.throwOnFailure(obj);

        // Page n shows the first n × 10 brokers. For example, with 25 brokers, page 2 shows 20,
        // while page 3 asks for 30 and gets all 25.
        List pageItems = CollectionsKt.take(allItems, page * 10);

        ArrayList arrayList = new ArrayList(CollectionUtil.sizeOrDefault(rawItems, 10));
        Iterator it = rawItems.iterator();
        while (it.hasNext()) {
            arrayList.add(((SectionItem) it.next()).value);
        }
        Iterable<TnaItem> iterable = offers;
        ArrayList arrayList2 = new ArrayList(CollectionUtil.sizeOrDefault(iterable, 10));
        // A negative index means the counter overflowed int, and throwIndexOverflow is then
        // called.
        int index = 0;
        for (Object element : iterable) {
            int position = index + 1;
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            TnaItem tm = (TnaItem) element;
            PopularTnaUiModel.Companion.getClass();
            tm.getClass();
            String id = tm.id;
            String name = tm.name;
            TnaItem.Media media = tm.getMedia();
            String imageUrl = media != null ? media.getMediumUrl() : null;
            // An offer without media or a medium URL gets an empty image URL instead of null.
            if (imageUrl == null) {
                imageUrl = "";
            }
            arrayList2.add(new PopularTnaUiModel(id, position, name, imageUrl, tm.price, tm.tag));
            index = position;
        }
        ArrayList arrayList3 = new ArrayList(CollectionUtil.sizeOrDefault(pageItems, 10));
        int brokerIndex = 0;
        for (Object element : pageItems) {
            int brokerPosition = brokerIndex + 1;
            if (brokerIndex < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            ProductBroker item = (ProductBroker) element;
            BrokerUiModel.Companion.getClass();
            item.getClass();
            String brokerId = item.id;
            String brokerName = item.name;
            String description = item.description;
            // A missing description becomes an empty string.
            if (description == null) {
                description = "";
            }
            SearchCategoryCompanion companion = SearchCategory.Companion;
            BrokerType type = item.type;
            companion.getClass();
            int ordinal = type.ordinal();
            SearchCategory category;
            // Ordinal 0 maps to RESTAURANT and ordinal 1 to ATTRACTION. Any other ordinal calls
            // WhenErrors.noBranchMatched and makes the method return null.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    WhenErrors.noBranchMatched();
                    return null;
                }
                category = SearchCategory.ATTRACTION;
            } else {
                category = SearchCategory.RESTAURANT;
            }

            // Broker positions are numbered from 1, like the offer positions.
            arrayList3.add(new BrokerUiModel(brokerId, brokerPosition, brokerName, description, category, item.media));
            brokerIndex = brokerPosition;
        }
        // The flag reports whether fewer broker items are shown than are available.
        return new ProductSectionState(arrayList, titles, arrayList2, arrayList3, pageItems.size() < allItems.size());
    }
}
