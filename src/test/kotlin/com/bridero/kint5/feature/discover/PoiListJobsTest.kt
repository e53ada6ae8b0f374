package com.bridero.kint5.feature.discover

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bridero.kint5.DispatchActivity
import com.bridero.kint5.R
import com.bridero.kint5.Screen
import com.bridero.kint5.TestApplication
import com.bridero.kint5.feature.festa.FestaListActivity
import com.bridero.kint5.feature.poi.PoiListActivity
import com.bridero.kint5.feature.region.RegionSelectActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.RegionSelectionMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The POI lists, the festa list's calendar and region select, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class PoiListJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication

    /** The next started intent for [cls], passing over others; started work runs meanwhile. */
    private fun started(cls: Class<*>): Intent {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) return next
            }
            Thread.sleep(20)
        }
        fail("${cls.simpleName} was not started")
        throw AssertionError()
    }

    /** The screen a link opens, through the launcher activity. */
    private fun <T : Activity> link(url: String, cls: Class<T>): T {
        Robolectric.buildActivity(DispatchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, DispatchActivity::class.java)).setup()
        return open(started(cls), cls)
    }

    private fun <T : Activity> open(intent: Intent, cls: Class<T>): T {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        return activity
    }

    /** Waits until [text] shows (a load from the backend stand-in). */
    private fun await(activity: Activity, text: String) {
        repeat(250) { if (text in Screen.texts(activity)) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** Lets the screen's loads (on other threads) come back. */
    private fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** Clicks the element showing [text] (the nearest node with a click action). */
    private fun click(activity: Activity, text: String) {
        fun node(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
            else n.children.firstNotNullOfOrNull { node(it) }
        fun find(v: View): SemanticsNode? {
            if (v is RootForTest) return node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var n = find(activity.window.decorView) ?: throw AssertionError("no $text in ${Screen.texts(activity)}")
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Waits until [text] is gone. */
    private fun gone(activity: Activity, text: String) {
        repeat(250) { if (text !in Screen.texts(activity)) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun poiListShowsTheRegionsPlacesOfThePickedCategory() {
        val list = link("kint5://regions/r-harbor/attractions", PoiListActivity::class.java)
        await(list, "Lighthouse Tower")
        // The region's attraction categories, and its attractions.
        assertTrue(listOf("Museums", "Landmarks", "Harbor Museum", "Lighthouse Tower").all { it in Screen.texts(list) })
        assertFalse("Noodles" in Screen.texts(list))
        click(list, "Museums")
        gone(list, "Lighthouse Tower")
        assertTrue("Harbor Museum" in Screen.texts(list))
        assertFalse("Lighthouse Tower" in Screen.texts(list))
        // The picked category again clears the pick.
        click(list, "Museums")
        await(list, "Lighthouse Tower")
        assertTrue("Harbor Museum" in Screen.texts(list))
    }

    @Test
    fun poiListShowsAFailedLoad() {
        val list = link("kint5://regions/r-harbor/restaurants", PoiListActivity::class.java)
        await(list, "Pier Noodle Bar")
        // The backend goes away: the region's load fails and the general error shows.
        TestApplication.backend!!.stop()
        val again = link("kint5://regions/r-harbor/restaurants", PoiListActivity::class.java)
        val general = again.getString(R.string.error_general_message)
        await(again, general)
        assertTrue(general in Screen.texts(again))
        assertFalse("Pier Noodle Bar" in Screen.texts(again))
    }

    @Test
    fun festaListCalendarSheetShowsTheDateAndTakesThePickedDay() {
        val list = link("kint5://regions/r-harbor/festas", FestaListActivity::class.java)
        val shown = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        val today = shown.format(LocalDate.now())
        click(list, "날짜 선택")
        // The sheet: its title and the date it opened on (the strip shows it too), over the calendar.
        val title = list.getString(R.string.festa_list_select_date_title)
        assertTrue(title in Screen.texts(list))
        assertTrue(Screen.texts(list).count { it == today } == 2)
        val day = LocalDate.now().let { it.withDayOfMonth(if (it.dayOfMonth == 20) 21 else 20) }
        val label = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US).format(day)
        click(list, Screen.texts(list).first { it.replace('\u00A0', ' ').replace('\u202F', ' ') == label })
        // The picked day is the list's date, and the sheet closes.
        assertTrue(shown.format(day) in Screen.texts(list))
        assertFalse(title in Screen.texts(list))
    }

    @Test
    fun regionSelectShowsAFailedLoad() {
        TestApplication.backend!!.stop()
        val select = open(Intent(app, RegionSelectActivity::class.java).putExtra("region_selection_mode", RegionSelectionMode.SINGLE)
            .putExtra("region_ids", arrayOf("r-harbor")), RegionSelectActivity::class.java)
        val general = select.getString(R.string.error_general_message)
        // Shown at the top of the screen (or as a toast while the window has no insets yet).
        fun shown() = general in Screen.texts(select) || ShadowToast.getTextOfLatestToast() == general
        for (i in 0 until 10) if (!shown()) settle()
        assertTrue(shown())
        assertFalse(select.isFinishing)
    }
}
