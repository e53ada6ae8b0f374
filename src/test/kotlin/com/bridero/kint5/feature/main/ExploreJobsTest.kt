package com.bridero.kint5.feature.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import com.bridero.kint5.backend.BackendStandIn
import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import com.bridero.kint5.feature.web.Kint5WebActivity
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.request.DeviceRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import kotlin.concurrent.thread
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.flow.first
import unnamed.AppVersionStore
import unnamed.AuthRepository
import unnamed.CardListState
import unnamed.RouteSource
import unnamed.Availability
import unnamed.MainTab
import unnamed.ExploreFragment
import unnamed.ExploreFragmentJob

/** The Explore tab (MainActivity, ExploreFragment): the first commit's ExploreScreenContent and its map screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class ExploreJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication

    @After
    fun drain() {
        Screen.recompose()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idle() {
        Screen.recompose()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    private fun until(what: String, cond: () -> Boolean) {
        repeat(250) { idle(); if (cond()) return; Thread.sleep(20) }
        fail(what)
    }

    private fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        until("${cls.simpleName} was not started") {
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return found!!
    }

    /** The Explore tab as its link opens it, through the launcher. */
    private fun exploreTab(): MainActivity = exploreController().get()

    private fun exploreController(): ActivityController<MainActivity> {
        Robolectric.buildActivity(DispatchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("kint5://main?tab=explore")).setClass(app, DispatchActivity::class.java)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup()
        idle()
        return main
    }

    /** The growth decision "the location permission request is due" (process-wide under Robolectric: each test sets it). */
    private fun locationRequestDue(due: Boolean? = null): Boolean = runBlocking {
        val store = (app.component.appVersionStore.get() as AppVersionStore).store
        if (due != null) store.updateData { it.copy(shouldShowLocationPermissionDialog = due) }
        store.data.first().shouldShowLocationPermissionDialog
    }

    private fun explore(): View = exploreTab().window.decorView

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }.flatMap { r ->
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        walk(r.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun texts(root: View) = nodes(root).map { it.text() }

    private fun signIn(name: String) {
        TestApplication.backend!!.accounts["$name@example.com"] =
            BackendStandIn.Account("u-$name", "$name@example.com", "pw", name, "JP", "en", false, false, null)
        val auth = app.component.authProvider.get() as AuthRepository
        // Off the main thread, the main looper running meanwhile: work the sign-in posts there can't stall it.
        val done = java.util.concurrent.atomic.AtomicBoolean()
        thread {
            runBlocking {
                val firebase = FirebaseAuth.getInstance()
                firebase.signInWithEmailAndPassword("$name@example.com", "pw").await()
                val idToken = firebase.d(firebase.currentUser, false).await().token!!
                val device = DeviceRequest("dev-1", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)
                auth.loginWithApp(AppAuthLoginRequest(idToken, device))
            }
            done.set(true)
        }
        until("signed in") { done.get() }
    }

    /** Runs [block] on a device with Play services and location, the launch camera at the seed's harbour. */
    private fun onAMapDevice(block: () -> Unit) {
        val config = FirebaseRemoteConfig.getInstance()
        val launch = config.getString("explore_launch_camera_position")
        val availability = Availability::class.java.getDeclaredField("availability").apply { isAccessible = true }
        val noPlayServices = availability.get(Availability.instance)
        config.setDefaultsAsync(mapOf("explore_launch_camera_position" to """{"latitude":35.0,"longitude":135.0,"zoomLevel":14.0}"""))
        availability.set(Availability.instance, object : GoogleApiAvailability() {
            override fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int) = ConnectionResult.SUCCESS
        })
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION, true)
        try {
            block()
        } finally {
            availability.set(Availability.instance, noPlayServices)
            config.setDefaultsAsync(mapOf("explore_launch_camera_position" to launch))
        }
    }

    private fun click(root: View, text: String) =
        generateSequence(nodes(root).first { it.text() == text }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()

    // A load that fails (the backend unreachable: the map's areas, ExceptionHandlerElementParts 2, and the nearby places)
    // goes to the view model's error flow, and the fragment toasts its message.
    @Test
    fun aFailedExploreLoadShowsItsMessage() {
        TestApplication.backend!!.stop()
        locationRequestDue(false)
        val fragment = exploreTab().supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single()
        val vm = fragment.viewModel
        until("the failure's toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(vm.errorFlow.value!!.message, ShadowToast.getTextOfLatestToast())

        // The toast job started again on the same view model (as a recreated fragment starts it) shows no old failure.
        repeat(50) { idle(); Thread.sleep(20) }
        ShadowToast.reset()
        fragment.lifecycleScope.launch { ExploreFragmentJob(fragment, null, 2)(this) }
        repeat(10) { idle() }
        assertEquals(0, ShadowToast.shownToastCount())
    }

    // Job 7, Explore: a signed-in user's tab shows the map screen's nearby cards, computed by the stand-in from the
    // search point (places first, then spots; the far Stone Bridge not among them); a card opens the map's sheet, and
    // the sheet opens its place. A tall screen: the list composes only the cards that fit under the areas' chips.
    @Test
    @Config(qualifiers = "h800dp")
    fun exploreShowsTheNearbyPlacesAndTheSheetOpensAPlace() {
        signIn("Noa")
        locationRequestDue(false)
        onAMapDevice {
            val root = explore()
            val nearby = listOf("Harbor Museum · Old Town", "Lighthouse Tower · Old Town", "Harbor Music Week · 2030.07.10 - 2030.07.17")
            until("the nearby places") { texts(root).containsAll(nearby) }
            val shown = texts(root)
            assertTrue(shown.indexOf(nearby[0]) < shown.indexOf(nearby[2]) && shown.none { it.startsWith("Stone Bridge") })

            click(root, nearby[1])
            val open = app.getString(R.string.explore_sheet_open)
            until("the sheet") { open in texts(root) }
            val sheet = texts(root).filter { it.isNotEmpty() }
            assertEquals(nearby[1], sheet[sheet.indexOf(open) - 2])
            click(root, open)
            idle()
            assertEquals("/pois/p-tower", started(Kint5WebActivity::class.java).getStringExtra("path"))
        }
    }

    // The map's radius filter narrows the nearby search: within 1 km of the harbour the Lighthouse Tower (about 1.1 km
    // away) is left out, the museum and the music week stay.
    @Test
    fun theRadiusFilterNarrowsTheNearbyPlaces() {
        locationRequestDue(false)
        onAMapDevice {
            val root = explore()
            until("the nearby places") { texts(root).any { it.startsWith("Lighthouse Tower") } }
            click(root, app.getString(R.string.explore_radius, 1))
            // The cards of the search within 1 km (while it runs the list is empty).
            until("the places within 1 km") {
                texts(root).let { it.none { t -> t.startsWith("Lighthouse Tower") } && it.containsAll(listOf("Harbor Museum · Old Town", "Harbor Music Week · 2030.07.10 - 2030.07.17")) }
            }
        }
    }

    // Choosing an explore area on the map (the stand-in's areas, from the seed; ActionCallback 17) moves the camera there;
    // its handler (ActionCallback 16) selects the area it rests in, whose places become the markers, and the nearby
    // places reload there.
    @Test
    fun choosingAnotherAreaReloadsTheNearbyPlacesThere() {
        locationRequestDue(false)
        onAMapDevice {
            val main = exploreTab()
            val root = main.window.decorView
            until("the nearby places and the areas") { texts(root).any { it.startsWith("Harbor Museum") } && "River Town" in texts(root) }
            click(root, "River Town")
            until("River Town's places") { texts(root).containsAll(listOf("Stone Bridge · Old Town", "Lantern Night · 2030.02.01 - 2030.02.15")) }
            assertTrue(texts(root).none { it.startsWith("Harbor Museum") })
            val vm = main.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single().viewModel
            assertEquals("r-river", vm.selectedArea.value!!.id)
            assertEquals(listOf("p-bridge"), vm.areas.value.single { it.id == "r-river" }.items.map { it.id })
        }
    }

    // A place scrapped elsewhere (on the server) shows as scrapped among the nearby cards once the scrap sync has
    // loaded (StateSyncLambda 1); the others stay unscrapped.
    @Test
    fun aPlaceScrappedElsewhereShowsAsScrappedOnceTheSyncLoads() {
        signIn("Rin")
        TestApplication.backend!!.accounts["Rin@example.com"]!!.scraps += "poi/p-tower"
        locationRequestDue(false)
        onAMapDevice {
            val main = exploreTab()
            until("the nearby places") { texts(main.window.decorView).any { it.startsWith("Lighthouse Tower") } }
            val sync = (app.component.routeSource.get() as RouteSource).sync(GlobalScope, null)
            until("the sync") { sync.isCompleted }
            val vm = main.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single().viewModel
            until("the scrapped card") { (vm.placeList.value as CardListState.Cards).cards.single { it.id == "p-tower" }.bookmarked }
            assertEquals(listOf("p-tower"), (vm.placeList.value as CardListState.Cards).cards.filter { it.bookmarked }.map { it.id })
        }
    }

    // Without location access the page offers the location lookup; the lookup, still without access, opens the
    // location access request screen through the page's launcher.
    @Test
    fun withoutLocationAccessTheLookupOpensTheRequestScreen() {
        locationRequestDue(false)
        onAMapDevice {
            val root = explore()
            val allow = app.getString(R.string.dialog_request_location_permission_confirm)
            until("the location offer") { allow in texts(root) }
            click(root, allow)
            idle()
            started(LocationAccessRequestActivity::class.java)
        }
    }

    // Back on the Explore page goes to the Home tab; back there closes the app.
    @Test
    fun backOnExploreGoesHomeThenCloses() {
        val main = exploreTab()
        until("the explore page") { app.getString(R.string.android_google_play_services_unavailable) in texts(main.window.decorView) }
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(MainTab.HOME.ordinal, main.binding.pager.currentItem)
        assertTrue(!main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    // The page's branches before the map: without Play services its notice; on a device without location the
    // unsupported-device notice, and no map screen.
    @Test
    fun explorePutsTheNoticesInPlaceOfTheMap() {
        var root = explore()
        until("the Play services notice") { app.getString(R.string.android_google_play_services_unavailable) in texts(root) }

        onAMapDevice {
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION, false)
            root = explore()
            until("the unsupported-device notice") { app.getString(R.string.explore_unsupported_device) in texts(root) }
            assertTrue(texts(root).none { it.startsWith("Harbor Museum") })
        }
    }

    // The page's resume (MultiStateSuspendLambda 13): while the growth decisions have the location request due, the
    // page clears that decision and opens the location access request screen; a later resume doesn't ask again.
    @Test
    fun theFirstResumeAsksForLocationAccessOnce() {
        locationRequestDue(true)
        onAMapDevice {
            val main = exploreController()
            started(LocationAccessRequestActivity::class.java)
            until("the decision cleared") { !locationRequestDue() }
            main.pause().resume()
            idle()
            while (true) assertTrue((shadowOf(app).nextStartedActivity ?: break).component?.className != LocationAccessRequestActivity::class.java.name)
        }
    }
}
