/*
 * Holds two lists stored as given, while the FlowHolder argument is only null-checked and then
 * dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class RecordHolder {

    @NotNull
    public static final PoiCategoriesStateCompanion Companion = new PoiCategoriesStateCompanion();
    public final List items;
    public final ArrayList others;

    public RecordHolder(FlowHolder flowHolder, ArrayList arrayList, ArrayList arrayList2) {
        flowHolder.getClass();
        this.items = arrayList;
        this.others = arrayList2;
    }
}
