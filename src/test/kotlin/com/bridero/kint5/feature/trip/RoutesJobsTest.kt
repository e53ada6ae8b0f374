package com.bridero.kint5.feature.trip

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
import androidx.compose.ui.text.AnnotatedString
import com.bridero.kint5.DispatchActivity
import com.bridero.kint5.R
import com.bridero.kint5.Screen
import com.bridero.kint5.TestApplication
import com.bridero.kint5.backend.BackendStandIn
import com.bridero.kint5.feature.directions.RouteFinderActivity
import com.bridero.kint5.feature.schedule.MemoEditorActivity
import com.bridero.kint5.feature.voucher.RedeemOfflineVoucherActivity
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.request.DeviceRequest
import com.bridero.kint5.model.request.TripRequest
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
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
import unnamed.AuthRepository
import unnamed.MemoParameter
import unnamed.SheetAnchor
import unnamed.TripRepository
import java.time.LocalDate

/** Directions, offline vouchers (jobs 20 and 34, each opened from its link) and the memo editor's title bar, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class RoutesJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication
    private val backend get() = TestApplication.backend!!

    /** A signed-in user (the app's own sign-in). */
    private fun signedIn() = runBlocking {
        backend.accounts["tom@example.com"] = BackendStandIn.Account("u-tom", "tom@example.com", "pw", "Tom", "JP", "en", false, false, null)
        val firebase = FirebaseAuth.getInstance()
        firebase.signInWithEmailAndPassword("tom@example.com", "pw").await()
        val idToken = firebase.d(firebase.currentUser, false).await().token!!
        val device = DeviceRequest("dev-1", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)
        (app.component.authProvider.get() as AuthRepository).loginWithApp(AppAuthLoginRequest(idToken, device))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen [uri] opens through DispatchActivity, started as the app starts it. */
    private fun <T : Activity> open(uri: String, cls: Class<T>): T {
        Robolectric.buildActivity(DispatchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(app, DispatchActivity::class.java)).setup()
        repeat(250) {
            idle()
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) return Robolectric.buildActivity(cls, next).setup().get()
            }
            Thread.sleep(20)
        }
        fail("${cls.simpleName} was not started")
        throw AssertionError()
    }

    private fun until(what: String, check: () -> Boolean) {
        repeat(250) { idle(); if (check()) return; Thread.sleep(20) }
        fail(what)
    }

    private fun texts(activity: Activity): List<String> {
        nodes(activity)
        return Screen.texts(activity)
    }

    /** The compose nodes of [activity]'s window, laid out first (the host never draws, so it never lays out by itself). */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach(::node) }
        fun walk(v: View) {
            if (v is RootForTest) { v.measureAndLayoutForTest(); node(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun click(activity: Activity, text: String) {
        val node = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val target = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun type(activity: Activity, text: String) {
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private val directions = "kint5://action/directions?start_name=Harbor%20Museum&start_latitude=35.000&start_longitude=135.000" +
        "&start_content_id=p-museum&start_content_type=POI&end_name=Lighthouse%20Tower&end_latitude=35.005&end_longitude=135.010" +
        "&end_content_id=p-tower&end_content_type=POI"

    @Test
    @Config(shadows = [PlayServicesOnDevice::class, MapsOnDevice::class], instrumentedPackages = ["com.google.android.gms.common", "com.google.android.gms.maps"])
    fun directionsLinkShowsTheRoutesTheStandInComputed() {
        signedIn()
        // Harbor Museum to Lighthouse Tower, 1,067 m apart: SuspendTask 6 loads transit (two 200 m walks and a bus) and walking.
        val finder = open(directions, RouteFinderActivity::class.java)
        // The route panel lists them under the type chips (all 1, bus 1); the walking mode shows the walking route.
        val bus = "${app.getString(R.string.directions_route_path_type_bus)} 1"
        val transit = "8 min · 1067 m · BUS"
        until("transit route shown") { texts(finder).containsAll(listOf(transit, bus)) }
        val transitRoutes = finder.viewModel.routesFlow.value
        // A route chosen from the list goes to the sheet (the top bar hides); its header expands it to the route's sections.
        click(finder, transit)
        until("route in the sheet") { transit in texts(finder) && bus !in texts(finder) }
        click(finder, transit)
        until("sections shown") { texts(finder).any { it.startsWith("BUS") } }
        assertEquals(SheetAnchor.UNSPECIFIED, finder.viewModel.sheetFlow.value.anchor)
        // Back hides the sheet; the walking mode shows the walking route.
        finder.onBackPressedDispatcher.onBackPressed()
        until("top bar again") { bus in texts(finder) }
        // Choosing a transit route again collapses the sheet it shows (CapturedLambda 0).
        click(finder, transit)
        until("sheet collapsed") { finder.viewModel.sheetFlow.value.anchor == SheetAnchor.COLLAPSED && bus !in texts(finder) }
        finder.onBackPressedDispatcher.onBackPressed()
        until("top bar once more") { bus in texts(finder) }
        click(finder, "WALK")
        until("walking route shown") { texts(finder).containsAll(listOf("14 min · 1067 m · WALK", "✓ WALK")) && bus !in texts(finder) }
        // Transit routes that end loading while walking is shown leave the walking route selected.
        finder.viewModel.setRouteForMode(unnamed.TravelMode.TRANSIT, transitRoutes)
        assertEquals(unnamed.RouteType.WALK, (finder.viewModel.selectedStepFlow.value as unnamed.RoutePath).pathType)
    }

    // The map (ComposableLambdaWrapper's default branch on the map stand-in) marks the start and the end: their names
    // stay once a chosen route's sheet hides the top bar (the sheet collapsed, its sections not shown).
    @Test
    @Config(shadows = [PlayServicesOnDevice::class, MapsOnDevice::class], instrumentedPackages = ["com.google.android.gms.common", "com.google.android.gms.maps"])
    fun theMapMarksTheStartAndTheEndUnderTheRoutesSheet() {
        signedIn()
        val finder = open(directions, RouteFinderActivity::class.java)
        val transit = "8 min · 1067 m · BUS"
        until("transit route shown") { transit in texts(finder) }
        click(finder, transit)
        until("route in the sheet") { "${app.getString(R.string.directions_route_path_type_bus)} 1" !in texts(finder) }
        assertEquals(listOf("Harbor Museum", "Lighthouse Tower", transit), texts(finder))
    }

    // The top bar's cancel closes the route finder (MultiCaseFunction0 27).
    @Test
    @Config(shadows = [PlayServicesOnDevice::class, MapsOnDevice::class], instrumentedPackages = ["com.google.android.gms.common", "com.google.android.gms.maps"])
    fun cancelClosesTheRouteFinder() {
        signedIn()
        val finder = open(directions, RouteFinderActivity::class.java)
        until("top bar shown") { app.getString(R.string.kint5_common_cancel) in texts(finder) }
        click(finder, app.getString(R.string.kint5_common_cancel))
        assertTrue(finder.isFinishing)
    }

    @Test
    fun voucherWithACodeIsRedeemedOnceAndRefusedTheSecondTime() {
        signedIn()
        val link = "kint5://action/redeem_offline_voucher?voucher_id=v-noodle"
        val voucher = open(link, RedeemOfflineVoucherActivity::class.java)
        // The same voucher open on a second screen, before it is redeemed.
        val again = open(link, RedeemOfflineVoucherActivity::class.java)
        until("voucher loaded") { "Pier Noodle Bar set" in texts(voucher) && "Pier Noodle Bar set" in texts(again) }

        type(voucher, "1234")
        click(voucher, app.getString(R.string.kint5_common_ok))
        until("voucher redeemed") { backend.accounts["tom@example.com"]!!.redeemedVouchers.containsKey("v-noodle") && app.getString(R.string.kint5_common_ok) !in texts(voucher) }
        // The second redeem is refused by the server (already redeemed) and reported on the screen.
        type(again, "1234")
        click(again, app.getString(R.string.kint5_common_ok))
        until("refusal shown") { "v-noodle" in texts(again) }
        assertEquals(1, backend.accounts.values.count { it.redeemedVouchers.containsKey("v-noodle") })
    }

    @Test
    fun voucherWithoutACodeIsRedeemedWithoutCodeEntry() {
        signedIn()
        val voucher = open("kint5://action/redeem_offline_voucher?voucher_id=v-museum", RedeemOfflineVoucherActivity::class.java)
        until("voucher loaded") { "Harbor Museum entry" in texts(voucher) }
        assertFalse(nodes(voucher).any { it.config.getOrNull(SemanticsActions.SetText) != null })
        click(voucher, app.getString(R.string.kint5_common_ok))
        until("voucher redeemed") { backend.accounts["tom@example.com"]!!.redeemedVouchers.containsKey("v-museum") }
    }

    @Test
    fun aWrittenMemoIsEditedOnceItsTextIsClickedAndDoneSavesIt() {
        signedIn()
        val tripId = runBlocking { (app.component.tripRepository.get() as TripRepository).createTrip(TripRequest.fromDates("Osaka", LocalDate.now(), LocalDate.now())).id }
        backend.schedules[tripId]!! += buildJsonObject {
            put("id", "s-memo"); put("tripId", tripId); put("type", "MEMO"); put("day", 1); put("memo", buildJsonObject { put("text", "Bring the tickets") })
            put("poi", JsonNull); put("festa", JsonNull); put("googlePlace", JsonNull); put("reservation", JsonNull)
        }
        val intent = Intent(app, MemoEditorActivity::class.java).putExtra("memo_parameter", MemoParameter(tripId, 1, "s-memo", "Bring the tickets"))
        val editor = Robolectric.buildActivity(MemoEditorActivity::class.java, intent).setup().get()
        idle()
        // The title bar (DispatchingLambda4 7): a written memo is read until its text is clicked; then done saves it.
        val done = app.getString(R.string.kint5_common_done)
        assertTrue(app.getString(R.string.trip_memo_screen_title) in texts(editor))
        assertFalse(done in texts(editor))
        nodes(editor).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.RequestFocus].action!!.invoke()
        idle()
        type(editor, "Bring the tickets and the passports")
        click(editor, done)
        until("memo saved") { editor.isFinishing }
        val memo = backend.schedules[tripId]!!.first { it["id"]!!.jsonPrimitive.content == "s-memo" }["memo"]!!.jsonObject["text"]!!.jsonPrimitive.content
        assertEquals("Bring the tickets and the passports", memo)
    }

    @Test
    fun aNewMemosDoneSitsAtTheTitleBarsEnd() {
        val intent = Intent(app, MemoEditorActivity::class.java).putExtra("memo_parameter", MemoParameter("t-1", 1, null, null))
        val editor = Robolectric.buildActivity(MemoEditorActivity::class.java, intent).setup().get()
        idle()
        // The title takes the row's rest, so done (a new memo is edited at once) ends at the row's end: the width less the
        // editor's 20dp and the bar's 16dp padding.
        val all = nodes(editor)
        val done = all.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == app.getString(R.string.kint5_common_done) } == true }
        assertEquals(all.first().boundsInRoot.right - 36 * editor.resources.displayMetrics.density, done.boundsInRoot.right, 1f)
    }
}
