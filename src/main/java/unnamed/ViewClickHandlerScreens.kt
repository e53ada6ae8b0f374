/*
 * Handles a click for the listener's kind; only kind 3, a tab bar item click, is implemented. It
 * reads the bound handler and item from the ItemBinding target. Tapping the tab already shown
 * triggers the activity's reselect action. Tapping another tab restyles the system bars, moves the
 * view pager to that tab, records it as the activity's selectedTab and logs an analytics event
 * with the tab's type.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Moved out of ViewClickHandler.kt (R8-merged; its other bodies stay there, out of the build): body 3, the tab
// bar's click (ItemBinding's click callback, BindingClickListener).

class ViewClickHandlerScreens(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any kind other than 3 throws IllegalArgumentException naming the kind.
        when (kind) {
            3 -> {
                val that = target as ItemBinding
                val host = that.handler
                val item = that.item
                // With no handler bound, the click is ignored.
                if (host != null) {
                    val insetsController = host.insetsController
                    val activity = host.activity
                    val binding = activity.binding
                    // The item is asserted non-null. The tab's ordinal serves as its pager page
                    // index, so Tab's declaration order must match the pager's pages.
                    val tab = item!!.style
                    val isCurrentTab = binding.viewPager.currentItem == tab.ordinal
                    if (isCurrentTab) {
                        // onTabReselected runs in the activity's lifecycle scope, so it is
                        // cancelled if the activity is destroyed.
                        activity.lifecycleScope.launch {
                            activity.onTabReselected()
                        }
                    } else {
                        when (tab) {
                            // VOD gets a transparent status bar scrim and every other tab a white
                            // one; both branches ask for light status and navigation bars.
                            Tab.VOD -> {
                                activity.enableEdgeToEdge(
                                    statusBarStyle = SystemBarStyle.auto(
                                        lightScrim = Color.TRANSPARENT,
                                        darkScrim = Color.TRANSPARENT,
                                    ),
                                )
                                insetsController.isAppearanceLightStatusBars = true
                                insetsController.isAppearanceLightNavigationBars = true
                            }
                            else -> {
                                activity.enableEdgeToEdge(
                                    statusBarStyle = SystemBarStyle.auto(
                                        lightScrim = Color.WHITE,
                                        darkScrim = Color.WHITE,
                                    ),
                                )
                                insetsController.isAppearanceLightStatusBars = true
                                insetsController.isAppearanceLightNavigationBars = true
                            }
                        }
                        val binding2 = activity.binding
                        binding2.viewPager.c(tab.ordinal, false)
                        // The same ordinal passed to the pager is stored as the selected tab.
                        activity.selectedTab = tab.ordinal
                        val pairs = arrayOf(
                            "type" to analyticsType(tab),
                        )
                        activity.logEvent(
                            eventName = "GNB_선택",
                            map = pairs,
                        )
                    }
                }
            }
            else -> throw IllegalArgumentException("click $kind")
        }
    }
}
