/*
 * Collects data-binding mappers for this module and resolves bindings against its own layout
 * table. a() returns three mapper instances: the base adapters one and the ones from the main and
 * schedule feature packages. b() looks the layout id up in a static table that starts out empty.
 */
package com.bridero.kint5;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions;
import unnamed.cq1;
import unnamed.wc9;

public class DataBinderMapperImpl extends cq1 {
    /**
     * Created empty with initial capacity 0 and never filled in this class, so every lookup
     * misses.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutIds = sparseIntArray;
    }

    @Override
    public final List a() {
        ArrayList result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bridero.kint5.feature.main.DataBinderMapperImpl());
        result.add(new com.bridero.kint5.feature.schedule.DataBinderMapperImpl());
        return result;
    }

    // This module registers no layouts of its own, so no binding is ever created here.
    @Override
    public final wc9 b(View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so with the empty table
        // localizedLayoutId is 0 and the tag check below is skipped.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                Assertions.fail("view must have a tag");
                return null;
            }
        }
        return null;
    }

}
