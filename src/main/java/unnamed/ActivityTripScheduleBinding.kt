package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.bridero.kint5.R

/**
 * Binding of activity_trip_schedule, as view binding writes it: the root is the pager itself.
 * TripScheduleActivity reads the pager as viewPager. (The viewbinding library is not on the class
 * path, so root is a plain property rather than ViewBinding.getRoot.)
 */
class ActivityTripScheduleBinding private constructor(
    val root: ViewPager2,
    @JvmField val tripSchedulePager: ViewPager2,
) {
    val viewPager: ViewPager2 get() = tripSchedulePager

    companion object {
        /** The binding component TripScheduleActivity passes along; it inflates with none. */
        const val BINDING_FLAG = 0

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityTripScheduleBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityTripScheduleBinding {
            val root = inflater.inflate(R.layout.activity_trip_schedule, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityTripScheduleBinding {
            val pager = rootView as ViewPager2
            return ActivityTripScheduleBinding(pager, pager)
        }
    }
}

typealias TripScheduleBinding = ActivityTripScheduleBinding
