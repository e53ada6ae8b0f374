package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * TripScheduleActivity's pager: one page, the trip schedule fragment, which gets the activity's
 * arguments (trip_id, day, show_navigation_back).
 */
class TripSchedulePagerAdapter(activity: FragmentActivity, val arguments: Bundle) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment {
        val fragment = SearchCartViewModelOwner()
        fragment.arguments = arguments
        return fragment
    }
}
