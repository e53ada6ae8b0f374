package com.bridero.kint5

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bridero.kint5.backend.BackendStandIn
import com.bridero.kint5.feature.calendar.TripDateRangePickerActivity
import com.bridero.kint5.feature.schedule.TripScheduleActivity
import com.bridero.kint5.feature.trip.TripActionSheetActivity
import com.bridero.kint5.feature.web.Kint5WebActivity
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.request.DeviceRequest
import com.bridero.kint5.model.request.TripRequest
import com.google.firebase.auth.FirebaseAuth
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.TripRepository

/**
 * First-commit handlers of built screens (the trip sheet's screen type, the web screen's session on resume). Its own
 * sandbox (instrumentedPackages), as the web jobs': the app's DataStore stores are process-wide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class, instrumentedPackages = ["com.bridero.kint5.feature.web"])
class HandlerJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication
    private val backend get() = TestApplication.backend!!

    private fun signIn() = runBlocking {
        // Stored under the same email and password that the Firebase sign-in below uses.
        backend.accounts["han@example.com"] = BackendStandIn.Account("u-han", "han@example.com", "pw", "Han", "JP", "en", false, false, null)
        val firebase = FirebaseAuth.getInstance()
        firebase.signInWithEmailAndPassword("han@example.com", "pw").await()
        val idToken = firebase.d(firebase.currentUser, false).await().token!!
        val device = DeviceRequest("dev-1", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)
        (app.component.authProvider.get() as AuthRepository).loginWithApp(AppAuthLoginRequest(idToken, device))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun until(what: String, check: () -> Boolean) {
        // Each of up to 250 rounds idles the main looper before checking, then sleeps 20 ms, so a
        // check gets about five seconds of wall time plus idling before fail.
        repeat(250) { idle(); if (check()) return; Thread.sleep(20) }
        fail(what)
    }

    private fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        until("${cls.simpleName} was not started") {
            // Drains the started-intent queue within one round; intents of other classes are
            // consumed and dropped, and break leaves the rest to the next round once the queue is
            // empty.
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return found!!
    }

    /** What [activity] shows, laid out first (the host never draws). */
    private fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun node(n: SemanticsNode) { n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }; n.children.forEach(::node) }
        fun walk(v: View) {
            // The host never draws, so layout is forced before the unmerged semantics tree is
            // read; texts come out depth first in view order.
            if (v is RootForTest) { v.measureAndLayoutForTest(); node(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    @Test
    fun theTripSheetIsTitledByWhetherItEditsATrip() {
        signIn()
        val tripId = runBlocking {
            (app.component.tripRepository.get() as TripRepository).createTrip(TripRequest.fromDates("Osaka", LocalDate.now(), LocalDate.now().plusDays(1))).id
        }
        // A sheet opened for a place (no trip id) creates a trip; one opened for a trip edits it.
        val create = Robolectric.buildActivity(TripActionSheetActivity::class.java,
            Intent(app, TripActionSheetActivity::class.java).putExtra("poi_id", "p-museum")).setup().get()
        // A sheet opened for a place starts the date picker at once; this consumes that intent
        // from the queue.
        started(TripDateRangePickerActivity::class.java)
        until("create title") { app.getString(R.string.trip_create_trip_sheet_title) in texts(create) }
        val edit = Robolectric.buildActivity(TripActionSheetActivity::class.java,
            Intent(app, TripActionSheetActivity::class.java).putExtra("trip_id", tripId)).setup().get()
        until("edit title") { app.getString(R.string.trip_edit_trip_sheet_title) in texts(edit) }
        assertFalse(app.getString(R.string.trip_create_trip_sheet_title) in texts(edit))
    }

    /** A sheet opened with [extras] to create a trip, its dates picked: the sheet, once it closes. */
    private fun createdFromSheet(vararg extras: Pair<String, Any>): TripActionSheetActivity {
        val intent = Intent(app, TripActionSheetActivity::class.java).putExtra("referrer", "poi")
        // Boolean values go in as booleans; any other value is cast to String, so only those two
        // types work.
        extras.forEach { (key, value) -> if (value is Boolean) intent.putExtra(key, value) else intent.putExtra(key, value as String) }
        val sheet = Robolectric.buildActivity(TripActionSheetActivity::class.java, intent).setup().get()
        val picker = started(TripDateRangePickerActivity::class.java)
        // The picker's dates are handed back only after the sheet's view model has loaded a
        // nickname.
        until("nickname loaded") { sheet.viewModel.uiStateFlow.value.nickname != null }
        val start = LocalDate.now().plusDays(3)
        // Answers the picker as if it finished with RESULT_OK: a stay from three days ahead to the
        // day after that.
        shadowOf(sheet).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("start_date", start).putExtra("end_date", start.plusDays(1)))
        // The sheet finishing is taken as the sign that the trip was created.
        until("trip created") { sheet.isFinishing }
        return sheet
    }

    @Test
    fun aTripCreatedForAPlaceOpensItsScheduleUnlessTheSheetCameFromAnEmptyTrip() {
        signIn()
        // For a place: the new trip's schedule opens, and the choice is logged with the place and the dates.
        val sheet = createdFromSheet("poi_id" to "p-museum")
        val tripId = shadowOf(sheet).resultIntent.getStringExtra("trip_id")!!
        assertEquals(tripId, started(TripScheduleActivity::class.java).getStringExtra("trip_id"))
        // Same start date that createdFromSheet picked, so the logged event can be matched by its
        // dates.
        val start = LocalDate.now().plusDays(3)
        assertTrue(unnamed.AnalyticsEventLog.events.toString(), unnamed.AnalyticsEventLog.events.any {
            "일정생성_선택" in it && "item_id=p-museum" in it && "start_date=$start" in it && "end_date=${start.plusDays(1)}" in it && "referrer=poi" in it
        })
        // From an empty trip list the sheet only closes.
        while (shadowOf(app).nextStartedActivity != null) Unit
        createdFromSheet("poi_id" to "p-museum", "entered_from_empty_trip" to true)
        idle()
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theWebSessionFollowsASignInMadeWhileTheWebScreenWasAway() {
        Robolectric.buildActivity(DispatchActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("kint5://pois/p-museum")).setClass(app, DispatchActivity::class.java)).setup()
        // The intent DispatchActivity started for the deep link is what opens the web screen.
        val web: ActivityController<Kint5WebActivity> = Robolectric.buildActivity(Kint5WebActivity::class.java, started(Kint5WebActivity::class.java)).setup()
        val host = "https://" + Uri.parse(System.getProperty("kint5.web_base_url")!!).host
        fun cookie() = CookieManager.getInstance().getCookie(host).orEmpty()
        // The holder's second element is the web view; a loaded URL there means the page request
        // went out.
        until("the page was not loaded") { web.get().webViewHolder?.let { shadowOf(it.second).lastLoadedUrl } != null }
        assertFalse(cookie().contains("access_token="))

        // Signed in on another screen: back on the web screen, its session holds the user's token.
        web.pause().stop()
        signIn()
        web.restart().start().resume()
        // The access token cookie is expected to appear after the resume alone, with no reload
        // made by the test.
        until("the session's cookie after the resume") { cookie().contains("access_token=") }
        assertTrue(cookie().contains("refresh_token="))
    }
}
