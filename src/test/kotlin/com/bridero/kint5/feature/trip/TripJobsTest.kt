package com.bridero.kint5.feature.trip

import android.app.Activity
import android.content.Context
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
import androidx.compose.ui.text.AnnotatedString
import com.bridero.kint5.DispatchActivity
import com.bridero.kint5.feature.main.MainActivity
import com.bridero.kint5.R
import com.bridero.kint5.Screen
import com.bridero.kint5.TestApplication
import com.bridero.kint5.backend.BackendStandIn
import com.bridero.kint5.feature.calendar.TripDateRangePickerActivity
import com.bridero.kint5.feature.directions.RouteFinderActivity
import com.bridero.kint5.feature.schedule.MemoEditorActivity
import com.bridero.kint5.feature.schedule.TripScheduleActivity
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.request.DeviceRequest
import com.bridero.kint5.model.request.SchedulesRequest
import com.bridero.kint5.model.request.TripRequest
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.MapsInitializer
import com.google.firebase.auth.FirebaseAuth
import java.time.LocalDate
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import unnamed.AuthRepository
import unnamed.MemoParameter
import com.bridero.kint5.feature.web.Kint5WebActivity
import unnamed.RouteFinderLocation
import unnamed.TripRepository

/** The trip screens (jobs 15-20 and the user's trips), each opened as its callers open it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class TripJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication
    private val backend get() = TestApplication.backend!!

    /** A signed-in user (the app's own sign-in) with a trip of two days made through the app's TripRepository. */
    private fun signedInWithTrip(): String = signedIn().let { runBlocking {
        val trips = app.component.tripRepository.get() as TripRepository
        trips.createTrip(TripRequest.fromDates("Osaka", LocalDate.now(), LocalDate.now().plusDays(1))).id
    } }

    /** A signed-in user (the app's own sign-in) without trips. */
    private fun signedIn() = runBlocking {
        backend.accounts["tom@example.com"] = BackendStandIn.Account("u-tom", "tom@example.com", "pw", "Tom", "JP", "en", false, false, null)
        val firebase = FirebaseAuth.getInstance()
        firebase.signInWithEmailAndPassword("tom@example.com", "pw").await()
        val idToken = firebase.d(firebase.currentUser, false).await().token!!
        val device = DeviceRequest("dev-1", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)
        (app.component.authProvider.get() as AuthRepository).loginWithApp(AppAuthLoginRequest(idToken, device))
    }

    /** [signedInWithTrip] with three places: the museum and the tower on day 1, the noodle bar on day 2. */
    private fun signedInWithPlaces(): String = signedInWithTrip().also { tripId ->
        listOf(1 to "p-museum", 1 to "p-tower", 2 to "p-noodle").forEach { (day, poi) ->
            backend.schedules[tripId]!! += buildJsonObject {
                put("id", "s-$poi"); put("tripId", tripId); put("type", "POI"); put("day", day); put("poi", buildJsonObject { put("poiId", poi) })
                put("festa", JsonNull); put("googlePlace", JsonNull); put("memo", JsonNull); put("reservation", JsonNull)
            }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The next started intent for [cls], passing over others; started work runs meanwhile. */
    private fun started(cls: Class<*>): Intent {
        repeat(250) {
            idle()
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) return next
            }
            Thread.sleep(20)
        }
        fail("${cls.simpleName} was not started")
        throw AssertionError()
    }

    private fun link(uri: String) {
        Robolectric.buildActivity(DispatchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(app, DispatchActivity::class.java)).setup()
    }

    private fun until(what: String, check: () -> Boolean) {
        repeat(250) { idle(); if (check()) return; Thread.sleep(20) }
        fail(what)
    }

    /** What [activity] shows once its compose views have laid out what changed (the host never draws, so it never lays out by itself). */
    private fun texts(activity: Activity): List<String> {
        nodes(activity)
        return Screen.texts(activity) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { Screen.texts(it.window!!.decorView) } ?: emptyList())
    }

    /** The compose nodes of [activity]'s window, laid out first. */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach(::node) }
        fun walk(v: View) {
            if (v is RootForTest) { v.measureAndLayoutForTest(); node(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        // The dialog last opened (the sheet's alerts) draws in a window of its own.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { walk(it.window!!.decorView) }
        return out
    }

    private fun click(activity: Activity, text: String) {
        val node = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val target = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    // The schedule's add panel: its button (the schedule's one clickable without a text) opens the menu of add actions.
    private fun openAddPanel(activity: Activity) {
        fun texted(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text) != null || n.children.any(::texted)
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val day = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("Day ") } == true }
        all(generateSequence(day) { it.parent }.last()).last { it.config.getOrNull(SemanticsActions.OnClick) != null && !texted(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun type(activity: Activity, text: String) {
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    // A taller screen: the list composes only the rows in view, and the whole trip is checked at once.
    @Test @Config(qualifiers = "h800dp")
    fun tripLinkShowsTheTripsDaysAndPlaces() {
        val tripId = signedInWithPlaces()
        link("kint5://trips/$tripId")
        val schedule = Robolectric.buildActivity(TripScheduleActivity::class.java, started(TripScheduleActivity::class.java)).setup().get()
        until("schedule loaded") { "Pier Noodle Bar" in texts(schedule) }

        val texts = texts(schedule)
        val day1 = texts.indexOfFirst { it.startsWith("Day 1") }
        val day2 = texts.indexOfFirst { it.startsWith("Day 2") }
        assertTrue(texts.toString(), day1 in 0 until texts.indexOf("Harbor Museum") && texts.indexOf("Lighthouse Tower") < day2 && day2 < texts.indexOf("Pier Noodle Bar"))
        // Directions from one place of a day to the next open the route finder between the two.
        click(schedule, app.getString(R.string.kint5_common_get_directions))
        val route = started(RouteFinderActivity::class.java)
        assertEquals(listOf("Harbor Museum", "Lighthouse Tower"), listOf("start_location", "end_location").map { (route.getSerializableExtra(it) as RouteFinderLocation).name })
        // Adding places (the add panel's menu) on the selected day, today's day 1, opens the trip's search for that day.
        openAddPanel(schedule)
        click(schedule, app.getString(R.string.trip_schedule_add_schedule_action))
        val search = started(com.bridero.kint5.feature.search.SearchActivity::class.java)
        assertEquals(tripId to 1, search.getStringExtra("trip_id") to (search.getSerializableExtra("trip_day") as unnamed.TripDay).dayNumber)
        // The top bar's period card (the trip's two days) opens the trip's action sheet on this trip to change its dates.
        click(schedule, texts(schedule).first { it.startsWith(app.getString(R.string.trip_period_n_days_text, "2") + " · ") })
        assertEquals(tripId, started(TripActionSheetActivity::class.java).getStringExtra("trip_id"))
        // Back closes it.
        click(schedule, app.getString(R.string.back))
        assertTrue(schedule.isFinishing)
        // Without a trip id the screen closes at once.
        assertTrue(Robolectric.buildActivity(TripScheduleActivity::class.java).setup().get().isFinishing)
        // A change of this trip's schedules (saved through the schedule repository) closes it.
        val again = Robolectric.buildActivity(TripScheduleActivity::class.java, Intent(app, TripScheduleActivity::class.java).putExtra("trip_id", tripId)).setup().get()
        runBlocking { again.tripScheduleRepository.fetchSchedules(tripId, SchedulesRequest(listOf(emptyList(), emptyList()), emptyList()), 1) }
        until("schedule closed on its trip's change") { again.isFinishing }
    }

    // A taller screen: the list composes only the rows in view, and the whole trip is checked at once.
    @Test @Config(qualifiers = "h800dp")
    fun tripTabAddsAMemoOnItsDay() {
        signedInWithPlaces()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("tab", "trip")).setup()
        // The trip page's own rows (the home page lists the same places).
        until("trip tab loaded") { texts(main.get()).any { it.startsWith("Day 2") } }

        // With day 2 chosen in the header, the add panel's add-memo opens the memo editor on that day; the saved memo shows under day 2.
        val day2 = LocalDate.now().plusDays(1)
        click(main.get(), "${day2.dayOfMonth}")
        openAddPanel(main.get())
        click(main.get(), app.getString(R.string.trip_schedule_add_memo_action))
        val editor = Robolectric.buildActivity(MemoEditorActivity::class.java, started(MemoEditorActivity::class.java)).setup().get()
        idle()
        type(editor, "Bring the tickets")
        click(editor, app.getString(R.string.kint5_common_done))
        until("memo saved") { editor.isFinishing }
        main.pause().resume()
        until("memo shown") { "Bring the tickets" in texts(main.get()) }
        val texts = texts(main.get())
        assertTrue(texts.toString(), texts.indexOfFirst { it.startsWith("Day 2") } < texts.indexOf("Bring the tickets"))
        // The memo opens in the memo editor on that memo; a place opens its page.
        click(main.get(), "Bring the tickets")
        val memo = started(MemoEditorActivity::class.java).getSerializableExtra("memo_parameter") as MemoParameter
        assertEquals(listOf<Any?>(2, "Bring the tickets"), listOf(memo.day, memo.memo))
        assertTrue(memo.scheduleId in backend.schedules.values.flatten().map { it.jsonObject["id"]!!.jsonPrimitive.content })
        click(main.get(), "Pier Noodle Bar")
        assertEquals("/pois/p-noodle", started(Kint5WebActivity::class.java).getStringExtra("path"))
        // The main screen goes, and its last frames run, before the next test composes.
        main.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    @Test
    fun tripTabWithoutATripStartsOneFromTheSearch() {
        signedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("tab", "trip")).setup()
        // No trip today: the trip page offers to start one, through the search entered from the empty trip.
        until("trip tab loaded") { app.getString(R.string.my_trips_empty_view_cta) in texts(main.get()) }
        click(main.get(), app.getString(R.string.my_trips_empty_view_cta))
        assertTrue(started(com.bridero.kint5.feature.search.SearchActivity::class.java).getBooleanExtra("entered_from_empty_trip", false))
        main.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    @Test @Config(qualifiers = "h800dp")
    fun scheduleEditModeDeletesTheSelectedPlace() {
        val tripId = signedInWithPlaces()
        val schedule = Robolectric.buildActivity(TripScheduleActivity::class.java, Intent(app, TripScheduleActivity::class.java).putExtra("trip_id", tripId)).setup().get()
        until("schedule loaded") { "Pier Noodle Bar" in texts(schedule) }
        // Cancel drops an edit: the tower deleted and cancelled is back when editing again.
        click(schedule, app.getString(R.string.trip_schedule_edit_action))
        click(schedule, "Lighthouse Tower")
        click(schedule, app.getString(R.string.trip_schedule_delete_action))
        click(schedule, app.getString(R.string.kint5_common_cancel))
        click(schedule, app.getString(R.string.trip_schedule_edit_action))
        // Edit, select the tower, delete it: it leaves the list at once; done saves the trip without it.
        click(schedule, "Lighthouse Tower")
        assertTrue(texts(schedule).toString(), "✓ Lighthouse Tower" in texts(schedule))
        click(schedule, app.getString(R.string.trip_schedule_delete_action))
        assertTrue(texts(schedule).toString(), "Lighthouse Tower" !in texts(schedule) && "Harbor Museum" in texts(schedule))
        click(schedule, app.getString(R.string.kint5_common_done))
        until("edit saved") { backend.schedules[tripId]!!.none { it.jsonObject["id"]!!.jsonPrimitive.content == "s-p-tower" } }
        assertEquals(listOf("s-p-museum" to 1, "s-p-noodle" to 2), backend.schedules[tripId]!!.map { it.jsonObject["id"]!!.jsonPrimitive.content to it.jsonObject["day"]!!.jsonPrimitive.int })
    }

    @Test @Config(qualifiers = "h800dp")
    fun scheduleEditModeSavesEachDeletionOfTheEdit() {
        val tripId = signedInWithPlaces()
        val schedule = Robolectric.buildActivity(TripScheduleActivity::class.java, Intent(app, TripScheduleActivity::class.java).putExtra("trip_id", tripId)).setup().get()
        until("schedule loaded") { "Pier Noodle Bar" in texts(schedule) }
        // Two deletions in one edit (the delete button takes one click per 500 ms): done removes both places.
        click(schedule, app.getString(R.string.trip_schedule_edit_action))
        listOf("Lighthouse Tower", "Harbor Museum").forEach {
            click(schedule, it)
            click(schedule, app.getString(R.string.trip_schedule_delete_action))
            Thread.sleep(600)
        }
        click(schedule, app.getString(R.string.kint5_common_done))
        until("edit saved") { backend.schedules[tripId]!!.none { it.jsonObject["id"]!!.jsonPrimitive.content == "s-p-museum" } }
        assertEquals(listOf("s-p-noodle"), backend.schedules[tripId]!!.map { it.jsonObject["id"]!!.jsonPrimitive.content })
    }

    @Test @Config(qualifiers = "h800dp")
    fun scheduleEditModeMovesTheSelectedPlaceToAnotherDay() {
        val tripId = signedInWithPlaces()
        val schedule = Robolectric.buildActivity(TripScheduleActivity::class.java, Intent(app, TripScheduleActivity::class.java).putExtra("trip_id", tripId)).setup().get()
        until("schedule loaded") { "Pier Noodle Bar" in texts(schedule) }
        // Edit, select the museum, change its date to day 2: it goes last on day 2; done saves the days' new order.
        click(schedule, app.getString(R.string.trip_schedule_edit_action))
        click(schedule, "Harbor Museum")
        click(schedule, app.getString(R.string.trip_schedule_edit_change_date_action))
        click(schedule, "Day 2")
        val texts = texts(schedule)
        assertTrue(texts.toString(), texts.indexOf("Pier Noodle Bar") in texts.indexOfFirst { it.startsWith("Day 2") } until texts.indexOf("Harbor Museum"))
        click(schedule, app.getString(R.string.kint5_common_done))
        val order = { backend.schedules[tripId]!!.map { it.jsonObject["id"]!!.jsonPrimitive.content to it.jsonObject["day"]!!.jsonPrimitive.int } }
        until("edit saved") { order() == listOf("s-p-tower" to 1, "s-p-noodle" to 2, "s-p-museum" to 2) }
    }

    @Test
    fun addToTripListsTheTripsAndAddsThePlaceToTheChosenDay() {
        val tripId = signedInWithTrip()
        runBlocking { (app.component.tripRepository.get() as TripRepository).createTrip(TripRequest.fromDates("Kyoto", LocalDate.now().plusDays(9), LocalDate.now().plusDays(9))) }
        link("kint5://action/add_trip_schedule?poi_id=p-tower&referrer=poi")
        val sheet = Robolectric.buildActivity(AddTripScheduleSheetActivity::class.java, started(AddTripScheduleSheetActivity::class.java)).setup().get()
        until("trips listed") { listOf("✓ Osaka", "Kyoto").all { it in texts(sheet) } }

        // A new trip is made in the trip sheet.
        click(sheet, app.getString(R.string.trip_create_trip_sheet_title))
        assertEquals("일정에담기", started(TripActionSheetActivity::class.java).getStringExtra("referrer"))

        click(sheet, "Kyoto")
        click(sheet, "Osaka")
        click(sheet, "Day 2 · ${LocalDate.now().plusDays(1)}")
        // The add tells the app's reload stream (the home reloads on it).
        val reloads = java.util.concurrent.CopyOnWriteArrayList<Any?>()
        val listening = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) { (app.component.sourceFilterReceiver.get() as unnamed.LocationConfig).events.collect { reloads += it } }
        click(sheet, app.getString(R.string.kint5_common_add_to_trip))
        until("place added") { backend.schedules[tripId]!!.isNotEmpty() && Unit in reloads }
        listening.cancel()
        val item = backend.schedules[tripId]!!.single()
        assertEquals("p-tower", item["poi"]!!.jsonObject["poiId"]!!.jsonPrimitive.content)
        assertEquals(2, item["day"]!!.jsonPrimitive.int)
    }

    @Test
    fun tripSheetCreatesATripFromThePickedDates() {
        signedInWithTrip()
        val intent = Intent(app, TripActionSheetActivity::class.java).putExtra("poi_id", "poi-7").putExtra("referrer", "poi")
        val controller = Robolectric.buildActivity(TripActionSheetActivity::class.java, intent).setup()
        val sheet = controller.get()
        // Without a trip id the sheet asks for the dates first; the new trip is named after the user.
        val picker = started(TripDateRangePickerActivity::class.java)
        until("nickname loaded") { sheet.viewModel.uiStateFlow.value.nickname != null }
        val start = LocalDate.now().plusDays(10)
        shadowOf(sheet).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("start_date", start).putExtra("end_date", start.plusDays(2)))

        until("trip created") { sheet.isFinishing }
        val tripId = shadowOf(sheet).resultIntent.getStringExtra("trip_id")!!
        assertEquals(start.toString(), backend.trips[tripId]!!["start"].toString().trim('"'))
        assertEquals(3, backend.trips[tripId]!!["days"].toString().split("dayAt").size - 1)
        assertEquals(app.getString(R.string.format_create_trip_name, "Tom"), backend.trips[tripId]!!["title"].toString().trim('"'))
    }

    @Test
    fun tripSheetEditsAndDeletesATrip() {
        val tripId = signedInWithTrip()
        val edit = Intent(app, TripActionSheetActivity::class.java).putExtra("trip_id", tripId).putExtra("referrer", "trip")
        val start = LocalDate.now()
        // Leaving the edit asks first; ok closes the sheet.
        val leave = Robolectric.buildActivity(TripActionSheetActivity::class.java, edit).setup().get()
        until("trip loaded to leave") { "$start ~ ${start.plusDays(1)}" in texts(leave) }
        click(leave, app.getString(R.string.kint5_common_cancel))
        assertTrue(app.getString(R.string.trip_edit_trip_cancel_dialog_message) in texts(leave) && !leave.isFinishing)
        click(leave, app.getString(R.string.kint5_common_ok))
        assertTrue(leave.isFinishing)

        val sheet = Robolectric.buildActivity(TripActionSheetActivity::class.java, edit).setup().get()
        until("trip loaded") { "$start ~ ${start.plusDays(1)}" in texts(sheet) }

        // New dates from the picker are saved with done (DispatchingLambda2 0), under the trip's title.
        click(sheet, "$start ~ ${start.plusDays(1)}")
        shadowOf(sheet).receiveResult(started(TripDateRangePickerActivity::class.java), Activity.RESULT_OK, Intent().putExtra("start_date", start.plusDays(5)).putExtra("end_date", start.plusDays(7)))
        until("dates picked") { "${start.plusDays(5)} ~ ${start.plusDays(7)}" in texts(sheet) }
        click(sheet, app.getString(R.string.kint5_common_done))
        until("trip saved") { sheet.isFinishing }
        assertEquals(start.plusDays(5).toString(), backend.trips[tripId]!!["start"].toString().trim('"'))
        assertEquals("Osaka", backend.trips[tripId]!!["title"].toString().trim('"'))
        assertEquals(3, backend.trips[tripId]!!["days"]!!.jsonArray.size)

        // Delete asks first, then deletes.
        val again = Robolectric.buildActivity(TripActionSheetActivity::class.java, edit).setup().get()
        until("trip loaded again") { "${start.plusDays(5)} ~ ${start.plusDays(7)}" in texts(again) }
        click(again, app.getString(R.string.trip_delete_trip_action))
        assertTrue(app.getString(R.string.trip_delete_trip_dialog_message) in texts(again) && backend.trips.containsKey(tripId))
        click(again, app.getString(R.string.kint5_common_ok))
        until("trip deleted") { !backend.trips.containsKey(tripId) && again.isFinishing }
    }

    @Test
    fun tripSheetClosesWithoutATripWhenThePickerIsCancelled() {
        signedInWithTrip()
        val intent = Intent(app, TripActionSheetActivity::class.java).putExtra("poi_id", "poi-7")
        val sheet = Robolectric.buildActivity(TripActionSheetActivity::class.java, intent).setup().get()
        val picker = started(TripDateRangePickerActivity::class.java)
        until("nickname loaded") { sheet.viewModel.uiStateFlow.value.nickname != null }
        shadowOf(sheet).receiveResult(picker, Activity.RESULT_CANCELED, null)

        assertTrue(sheet.isFinishing)
        assertEquals(1, backend.trips.size)
    }

    @Test
    fun offlineTicketStoredForTodayShowsOnTheTicketScreen() {
        // Two tickets as the web page hands them to the app: one for today, one for next week.
        val day = java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd")
        val today = LocalDate.now().format(day)
        val later = LocalDate.now().plusDays(7).format(day)
        val store = app.component.offlineTicketStore.get() as unnamed.OfflineTicketStore
        runBlocking {
            store.saveTicket(unnamed.OfflineTicketPayload(today, "1", "T-1", "QR-T-1", null, "Harbor Museum entry", "Harbor Museum", today, "10:00", "Tue", null, null, null, null, "A-12", "Tom", "Adult", "15000", null))
            store.saveTicket(unnamed.OfflineTicketPayload(today, "2", "T-2", "", null, "Lantern Night pass", "Stone Bridge", later, "19:00", "Tue", null, null, null, null, "B-3", "Tom", "Adult", "9000", null))
        }
        val tickets = Robolectric.buildActivity(com.bridero.kint5.feature.ticket.OfflineTicketActivity::class.java).setup().get()

        until("today's ticket shown") { "Harbor Museum entry" in texts(tickets) }
        // The card: the place and ticket number, the show's day and time over the place, the product, the seat and holder.
        val date = LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd"))
        assertTrue(texts(tickets).toString(), texts(tickets).containsAll(listOf("Harbor Museum", "T-1", "$date (Tue) 10:00\nHarbor Museum", "A-12(Adult) • Tom")))
        assertFalse("Lantern Night pass" in texts(tickets))
        // The database is process-wide: the next test opens its own.
        com.bridero.kint5.data.database.LocalDatabase.INSTANCE?.close()
        com.bridero.kint5.data.database.LocalDatabase.INSTANCE = null
    }

    @Test
    fun datePickerHandsBackTheDates() {
        val start = LocalDate.of(2027, 5, 1)
        val intent = Intent(app, TripDateRangePickerActivity::class.java).putExtra("start_date", start).putExtra("end_date", start.plusDays(3))
        val picker = Robolectric.buildActivity(TripDateRangePickerActivity::class.java, intent).setup().get()
        idle()

        click(picker, app.getString(R.string.kint5_common_done))
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(start, shadowOf(picker).resultIntent.getSerializableExtra("start_date"))
        assertEquals(start.plusDays(3), shadowOf(picker).resultIntent.getSerializableExtra("end_date"))
    }

    @Test
    @Config(shadows = [PlayServicesOnDevice::class, MapsOnDevice::class], instrumentedPackages = ["com.google.android.gms.common", "com.google.android.gms.maps"])
    fun directionsShowTheRoutesBetweenTwoPlaces() {
        signedInWithTrip()
        // Harbor Museum to Lighthouse Tower: 1,067 m apart.
        val start = RouteFinderLocation("Harbor Museum", 35.000, 135.000, "p-museum", "POI")
        val end = RouteFinderLocation("Lighthouse Tower", 35.005, 135.010, "p-tower", "POI")
        val intent = Intent(app, RouteFinderActivity::class.java).putExtra("start_location", start).putExtra("end_location", end)
        val finder = Robolectric.buildActivity(RouteFinderActivity::class.java, intent).setup().get()

        // Transit first: two 200 m walks and a bus; then walking the whole way.
        until("transit route shown") { "8 min · 1067 m · BUS" in texts(finder) }
        click(finder, "WALK")
        until("walking route shown") { "14 min · 1067 m · WALK" in texts(finder) }
    }

    @Test
    fun myTripsEmptyViewStartsATrip() {
        val trips = Robolectric.buildActivity(MyTripsActivity::class.java).setup().get()
        idle()

        assertTrue(app.getString(R.string.my_trips_upcoming_empty_view_title) in Screen.texts(trips))
        click(trips, app.getString(R.string.my_trips_empty_view_cta))
        started(TripActionSheetActivity::class.java)
    }
}

/** A device with Play services and the Maps SDK (the host has neither): both checks answer ConnectionResult.SUCCESS. */
@Implements(GoogleApiAvailability::class)
class PlayServicesOnDevice {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = 0
}

@Implements(MapsInitializer::class)
class MapsOnDevice {
    companion object {
        @JvmStatic @Implementation
        fun initialize(context: Context): Int = 0
    }
}
