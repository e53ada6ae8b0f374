package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bridero.kint5.R

/**
 * Binding of activity_main, as view binding writes it: the tab pages (pager), the tab bar
 * (recyclerTabs) and the compose overlay (composeView) over the root frame. (The data binding
 * library is not on the class path, so root is a plain property.)
 */
class ActivityMainBinding private constructor(
    val root: FrameLayout,
    @JvmField val pager: ViewPager2,
    @JvmField val recyclerTabs: RecyclerView,
    @JvmField val composeView: ComposeView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMainBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityMainBinding {
            val root = inflater.inflate(R.layout.activity_main, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityMainBinding = ActivityMainBinding(
            rootView as FrameLayout,
            rootView.findViewById<ViewPager2>(R.id.pager)!!,
            rootView.findViewById<RecyclerView>(R.id.recycler_tabs)!!,
            rootView.findViewById<ComposeView>(R.id.compose_view)!!,
        )
    }
}
