/*
 * Builds the data-binding object for views inflated from activity_trip_schedule. LAYOUT_ID_MAP
 * turns the layout resource id into a local index. getDataBinder checks the view's tag against the
 * layout's expected tag and wraps the ViewPager2 it finds in an ActivityTripScheduleBinding.
 * collectDependencies supplies the base-adapters mapper.
 */
package com.bridero.kint5.feature.schedule;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bridero.kint5.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityTripScheduleBinding;
import unnamed.ArgumentErrors;
import unnamed.BindingMapper;
import unnamed.BoundViewBinding;
import unnamed.MessageFormatter;
import unnamed.StateErrors;

public class DataBinderMapperImpl extends BindingMapper {
    public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(1);

    static {
        LAYOUT_ID_MAP.put(R.layout.activity_trip_schedule, 1);
    }

    @Override
    public final List<BindingMapper> collectDependencies() {
        // A new one-element list is returned on every call.
        ArrayList<BindingMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final BoundViewBinding getDataBinder(View view, int layoutId) {
        // SparseIntArray.get returns 0 for unmapped ids, so any other layout yields null here.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tagObj = view.getTag();
        if (tagObj == null) {
            StateErrors.throwRuntime("view must have a tag");
            return null;
        }
        if (localizedLayoutId != 1) {
            return null;
        }
        // The tag must match exactly; any other tag on this layout throws through ArgumentErrors.
        if ("layout/activity_trip_schedule_0".equals(tagObj)) {
            Object[] bindings = new Object[1];
            // One binding slot is filled and then cast to ViewPager2.
            BoundViewBinding.mapBindings(view, bindings, null, true);
            ViewPager2 pager = (ViewPager2) bindings[0];
            ActivityTripScheduleBinding binding = new ActivityTripScheduleBinding(view, pager);
            binding.dirtyFlags = -1L;
            binding.tripSchedulePager.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
                // dirtyFlags moves from -1 to 1 under the binding's own monitor, just before
                // requestRebind.
                binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
        }
        ArgumentErrors.throwIllegal(MessageFormatter.appendValue(tagObj, "The tag for activity_trip_schedule is invalid. Received: "));
        return null;
    }
}
