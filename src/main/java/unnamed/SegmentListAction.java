/*
 * Zero-argument action that reads the owner's current entries and passes them, with 30, through
 * CollectionsKt.W. It then hands callback two lists: the ids of the resulting items and their
 * non-null zones. Mode 0 treats items as SettingsModel and any other mode treats them as
 * SearchRequest2. Apart from that cast, both branches follow the same steps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SegmentListAction implements Function0 {
    public final int mode;
    public final Function2 callback;
    public final ConsentRequest owner;

    public SegmentListAction(ConsentRequest consentRequest, Function2 callback, int mode) {
        this.mode = mode;
        this.owner = consentRequest;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Function2 function2 = this.callback;
        ConsentRequest consentRequest = this.owner;
        switch (i) {
            case 0:
                Iterable items = CollectionsKt.W(consentRequest.currentState().entries, 30);
                // The id list is presized using CollectionUtil.sizeOrDefault(items, 10) and gets
                // one id per item.
                ArrayList arrayList = new ArrayList(CollectionUtil.sizeOrDefault(items, 10));
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    arrayList.add(((SettingsModel) it.next()).id);
                }
                // A second pass over the same iterable gathers zones and skips nulls. This list
                // can be shorter than the id list, so its positions need not line up with the ids.
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = items.iterator();
                while (it2.hasNext()) {
                    ZoneEntry zoneEntry = ((SettingsModel) it2.next()).zone;
                    if (zoneEntry != null) {
                        arrayList2.add(zoneEntry);
                    }
                }
                // callback receives the ids first and the zones second.
                function2.invoke(arrayList, arrayList2);
                return Unit.INSTANCE;
            default:
                // Same steps as mode 0, except each item must be a SearchRequest2 or the cast
                // throws ClassCastException.
                Iterable items2 = CollectionsKt.W(consentRequest.currentState().entries, 30);
                ArrayList arrayList3 = new ArrayList(CollectionUtil.sizeOrDefault(items2, 10));
                Iterator it3 = items2.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(((SearchRequest2) it3.next()).id);
                }
                ArrayList arrayList4 = new ArrayList();
                Iterator it4 = items2.iterator();
                while (it4.hasNext()) {
                    ZoneEntry zoneEntry2 = ((SearchRequest2) it4.next()).zone;
                    if (zoneEntry2 != null) {
                        arrayList4.add(zoneEntry2);
                    }
                }
                function2.invoke(arrayList3, arrayList4);
                return Unit.INSTANCE;
        }
    }
}
