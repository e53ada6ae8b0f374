package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bridero.kint5.R
import com.bridero.kint5.feature.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope

// The main screen's tabs: the tab order, the pages, the tab bar and the jobs MainActivity starts.

/** MainActivity's tabs, in page order. */
enum class MainTab {
    HOME,
    EXPLORE,
    TRIP,
    MY;

    companion object {
        /** The tab named by the intent's "tab" extra (e.g. /main?tab=explore), or null. */
        @JvmStatic
        fun fromIntent(intent: Intent): MainTab? {
            val name = intent.getStringExtra("tab") ?: return null
            return entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
        }

        /** The tab at [index]; an index out of range gives the first tab. */
        @JvmStatic
        fun fromIndex(index: Int): MainTab = entries.getOrElse(index) { HOME }
    }
}

/** The page fragment of each tab (MainActivity's provider). */
interface TabFragmentProvider {
    fun createFragment(position: Int): Fragment
}

/** The provider the injector hands MainActivity (kind 9; the class's other kinds exist nowhere): the main tabs' pages. */
class DeepLinkProvider(@JvmField val kind: Int) : TabFragmentProvider {
    override fun createFragment(position: Int): Fragment = when (MainTab.fromIndex(position)) {
        MainTab.HOME -> HomeFragment2()
        MainTab.EXPLORE -> ExploreFragment()
        MainTab.TRIP -> SettingsHost()
        MainTab.MY -> ComposeHostFragment()
    }
}

/** The main pager's adapter: one page a tab. */
class TabFragmentAdapter(activity: MainActivity, private val provider: TabFragmentProvider) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = MainTab.entries.size

    override fun createFragment(position: Int): Fragment = provider.createFragment(position)
}

/** The tab bar: one item_main_content_tab a tab, bound by the first commit's ItemBinding (the tab, its listener). */
class TabSelectorAdapter(private val listener: TabClickListener) : RecyclerView.Adapter<ItemViewHolder>() {
    val items: MutableList<TabItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemBinding(LayoutInflater.from(parent.context).inflate(R.layout.item_main_content_tab, parent, false)))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.setVariable(2, items[position])
        holder.binding.setVariable(1, listener)
        holder.binding.executePendingBindings()
    }
}

/** The tab items' listener: the activity and its window insets controller, as the tab click (ViewClickHandlerScreens 3) reads them. */
class TabClickListener(@JvmField val activity: MainActivity, @JvmField val insetsController: WindowInsetsControllerCompat)

/** Page changes: mode 2 marks the shown page's tab expanded (selected in the tab bar) and redraws the bar. */
class TabPageChangeCallback(private val tabs: List<TabItem>, private val mode: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        tabs.forEachIndexed { index, tab -> tab.expanded.set(index == position) }
    }
}

/**
 * The "tab_visibility_change" fragment result (mode 16): a page hides or shows the tab bar with
 * its "visible" flag.
 */
class TabVisibilityListener(private val activity: MainActivity, private val mode: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val visible = result.getBoolean("visible", true)
        activity.binding.recyclerTabs.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/** MainActivity's back press callback (registered disabled). */
typealias BackPressedHandler = BackPressCallback

/** MainActivity's launch jobs, by case (MainActivityLaunchLambda). */
typealias MainActivityJob = MainActivityLaunchLambda

/** Case 3 of the launch jobs: a review request after a scrap was added. */
fun MainActivityCollectJob(activity: MainActivity, completion: Continuation<*>?): MainActivityLaunchLambda =
    MainActivityLaunchLambda(activity, 3)

/**
 * Follows the pager: the shown page becomes the selected tab that MainActivity saves, and the
 * tab bar is redrawn (mode 0).
 */
class TabSelectionJob(
    private val activity: MainActivity,
    private val tabs: List<TabItem>,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pager = activity.binding.pager
        callbackFlow {
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    trySend(position)
                }
            }
            pager.registerOnPageChangeCallback(callback)
            awaitClose { pager.unregisterOnPageChangeCallback(callback) }
        }.collect { position ->
            activity.selectedTab = position
            activity.binding.recyclerTabs.adapter?.notifyDataSetChanged()
        }
    }
}

/** The screens analytics names are sent under. */
typealias ScreenName = ScreenType

/** A scroll-to-top request to the main screen's pages. */
class ScrollEvent

/** Where MainActivityLaunchLambda case 4 sends its scroll events. */
val MainActivity.mainScrollEventFlow: kotlinx.coroutines.flow.MutableSharedFlow<Any?>
    get() = mainViewModel.scrollEvents

/**
 * MainActivity's collectors of its view model: effects (0) and pending actions (1) are deep-link
 * paths the navigator opens.
 */
class MainActivityCollector(private val activity: MainActivity, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val path = value as? String ?: return
        activity.navigator.get().openDeepLink(path)
    }
}

/**
 * MainActivity's compose overlay (mode 0) over the pager and the tab bar: the popup its queue
 * shows; closing it dismisses it, the activity acts on it (DispatchingFunction 8) and the queue goes on.
 */
class MainComposable(private val activity: MainActivity, private val mode: Int) :
    Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (!ComposeJavaJoins.shouldExecute(composer, changed and 1, changed and 3 != 2)) {
            composer.skipToGroupEnd()
            return
        }
        val queue = activity.deepLinkNavigator
        val popup = ComposeJavaJoins.collectAsState(queue.shown, composer, 0).value as QueuedPopup?
        popup?.Content({ popup.dismiss(); DispatchingFunction(activity, 8).invoke(popup); queue.shown.value = null }, composer, 0)
    }
}
