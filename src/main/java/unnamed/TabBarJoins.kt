package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bridero.kint5.feature.main.MainActivity

// The tab bar item's binding (ItemBinding, generated data binding code) and its click (ViewClickHandlerScreens 3):
// the names they call that no file declares, written from the calls, and the joins to the classes that exist.

/** The holder ItemViewHolder extends: a RecyclerView holder of the binding's root view. */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** The item's click callback (ItemBinding builds it with kind 3): the tab click. */
typealias BindingClickListener = ViewClickHandlerScreens

/** The binding's click action (kind 4): runs the click callback. */
class CallbackInvoker(private val callback: View.OnClickListener, private val kind: Int) : () -> Unit {
    override fun invoke() = callback.onClick(null)
}

/** A view click as a function of the clicked view (kind 18): runs the action. */
class ClickFunction(private val action: () -> Unit, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) = action()
}

/** A click listener over a function of the clicked view. */
class FunctionClickListener(private val onClick: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = onClick.invoke(view)
}

/** The tab item's touch (kind 0): the item dims while pressed; the touch goes on to the click. */
class ViewTouchListener(private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.alpha = 0.5f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
        }
        return false
    }
}

/** The tabs the click tells apart: this app's tab list (MainTab) has no VOD tab, so that branch never matches. */
object Tab {
    @JvmField val VOD: MainTab? = null
}

/** The binding's listener, as the click reads it. */
val ItemBinding.handler: TabClickListener?
    get() = listener

val ActivityMainBinding.viewPager: ViewPager2
    get() = pager

fun ViewPager2.c(item: Int, smoothScroll: Boolean) = setCurrentItem(item, smoothScroll)

/** A tap on the tab already shown: the shown page scrolls to its top (MainActivityLaunchLambda case 4). */
suspend fun MainActivity.onTabReselected() = mainScrollEventFlow.emit(ScrollEvent())

/** The "type" of the tab click event: the tab page's screen name. */
fun analyticsType(tab: MainTab): String = when (tab) {
    MainTab.HOME -> ScreenType.메인홈
    MainTab.EXPLORE -> ScreenType.내주변
    MainTab.TRIP -> ScreenType.내여행
    MainTab.MY -> ScreenType.내정보
}.value

fun MainActivity.logEvent(eventName: String, map: Array<out Pair<String, Any?>>) = userInteraction.track(eventName, *map)
