/*
 * Callback for the region picker screen: variant 0 returns the current selection to the caller
 * with RESULT_OK, and any other variant just closes the screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.bridero.kint5.feature.region.RegionSelectActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class RegionSelectResultAction implements Function0 {
    public final int variant;
    public final RegionSelectActivity activity;

    public RegionSelectResultAction(RegionSelectActivity regionSelectActivity, int i) {
        this.variant = i;
        this.activity = regionSelectActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        RegionSelectActivity activity = this.activity;
        switch (i) {
            case 0:
                // Hands the selected regions back to the caller
                RegionSelectActivity.Companion regionCompanion = RegionSelectActivity.Companion;
                // Reads the current value of the selection map when the action runs, so the result
                // holds whatever is selected at that moment. Only the map's values are used; the
                // keys are ignored.
                Iterable iterable = (Iterable) ((Map) activity.getViewModel().selectionFlow.state.getValue()).values();
                // The list is sized from the collection when the values report a size, and
                // otherwise from the default of 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    RegionData regionData = (RegionData) it.next();
                    arrayList.add(new RegionPair(regionData.id, regionData.name));
                }
                Intent intent = new Intent();
                // Copied into a plain ArrayList so the extra is Serializable. An empty selection
                // still yields an empty list with RESULT_OK.
                intent.putExtra("selected_regions", new ArrayList(arrayList));
                // The caller reads the list under "selected_regions".
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return Unit.INSTANCE;
            default:
                // Closes without setting a result
                RegionSelectActivity.Companion regionCompanion2 = RegionSelectActivity.Companion;
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
