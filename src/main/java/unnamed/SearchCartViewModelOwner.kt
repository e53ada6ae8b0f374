package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/**
 * The trip schedule page ("TripScheduleFragment" in its screen log): a compose view showing
 * TripScheduleContent variant 0 for the trip_id/day of its arguments.
 */
class SearchCartViewModelOwner : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        ComposeJavaJoins.setContent(view, ComposableBlock(-1172449150, TripScheduleContent(this, 0), true))
        return view
    }
}

/** The Trip tab of MainActivity shows this same trip schedule fragment (TabFragmentProvider). */
typealias SettingsHost = SearchCartViewModelOwner
