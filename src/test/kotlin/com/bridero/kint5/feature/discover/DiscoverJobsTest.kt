/*
 * Drives the discover screens under Robolectric and checks what they show, start and hand back.
 * Each test reaches a screen either through a deep link sent to DispatchActivity or by opening an
 * activity with its intent. It then drives the screen's Compose semantics tree to click, type and
 * run keyboard actions, and polls the main looper until backend-loaded text appears. Map tests
 * first swap the Play services check held by Availability.instance. reset puts the saved object
 * back after every test, so the swap never leaks into the next one. Helpers that wait either poll
 * a bounded number of rounds or idle for a fixed time. Each round idles the main looper and sleeps
 * 20 ms, so results posted from other threads can arrive.
 */
package com.bridero.kint5.feature.discover

import android.app.Activity
import android.Manifest
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import unnamed.CategoryType
import unnamed.FestaMapParameter
import unnamed.FestaMapType
import unnamed.PoiMapParameter
import unnamed.PoiMapType
import unnamed.RegionPair
import unnamed.RegionSelectionMode
import unnamed.ActivityFunctionLambda
import java.time.LocalDate
import java.util.Locale
import java.time.format.DateTimeFormatter
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.MapsInitializer
import org.robolectric.annotation.Implementation
import unnamed.Availability
import org.robolectric.annotation.Implements
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.bridero.kint5.DispatchActivity
import com.bridero.kint5.Screen
import com.bridero.kint5.TestApplication
import com.bridero.kint5.feature.festa.FestaListActivity
import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import com.bridero.kint5.feature.map.ContentMapActivity
import com.bridero.kint5.feature.poi.PoiListActivity
import com.bridero.kint5.feature.region.RegionSelectActivity
import com.bridero.kint5.feature.search.SearchActivity
import com.bridero.kint5.feature.search.SearchMapActivity
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import unnamed.MapCategory
import unnamed.SearchMapParameter
import unnamed.SuggestItem
import unnamed.ProductItemUiModel
import unnamed.MapUiState
import unnamed.AuthRepository
import unnamed.ItemUiModel
import unnamed.RouteSource
import com.bridero.kint5.backend.BackendStandIn
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.request.DeviceRequest
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.tasks.await
import unnamed.perkStore
import kotlinx.coroutines.runBlocking
import com.google.android.gms.maps.model.LatLng

/** The discover screens: search, maps, POI and festa lists, region select, location access. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = TestApplication::class,
    shadows = [DiscoverJobsTest.Maps::class],
    instrumentedPackages = ["com.google.android.gms.maps"],
)
/**
 * Robolectric instruments the maps package (instrumentedPackages), so the Maps shadow below also
 * applies to classes loaded from that package.
 */
class DiscoverJobsTest {
    /** The Maps SDK set up, as on a device with Google Play services (the map screens check both first). */
    @Implements(MapsInitializer::class)
    class Maps {
        companion object {
            /**
             * Reports success at once, so the map screens' SDK initialization never reaches Play
             * services code.
             */
            @JvmStatic @Implementation fun initialize(context: Context): Int = ConnectionResult.SUCCESS
        }
    }

    /**
     * Read on each use rather than stored, so it always returns the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication

    /** The next started intent for [cls], passing over others; started work runs meanwhile. */
    private fun started(cls: Class<*>): Intent {
        // Polls up to 250 rounds, about 5 s of sleep in all. Each round drains the queue of
        // started intents, and any intent for another class is consumed and lost.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            while (true) {
                // nextStartedActivity removes the intent it returns, so a later call cannot see
                // the same start twice.
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) return next
            }
            Thread.sleep(20)
        }
        // fail already throws; the explicit throw lets the compiler treat the function as always
        // returning or throwing.
        fail("${cls.simpleName} was not started")
        throw AssertionError()
    }

    /** The screen a link opens, through the launcher activity. */
    private fun <T : Activity> link(url: String, cls: Class<T>): T {
        // The intent is made explicit with setClass so Robolectric builds DispatchActivity for it.
        // setup runs the whole lifecycle up to resumed, and any activity it starts is queued on
        // the application.
        Robolectric.buildActivity(DispatchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, DispatchActivity::class.java)).setup()
        // The target is then built from the very intent DispatchActivity started, so it sees the
        // link's extras and data.
        return open(started(cls), cls)
    }

    /**
     * Reflection on the private field availability of the shared Availability.instance.
     * isAccessible is needed because the field is not public.
     */
    private val playServices = Availability::class.java.getDeclaredField("availability").apply { isAccessible = true }
    /**
     * Captured when the test instance is created, before any test has swapped the field, so reset
     * can restore it.
     */
    private val noPlayServices = playServices.get(Availability.instance)

    /** The map screens' Play services check answers "available"; the rest of Play services stays as it is here. */
    private fun withPlayServices() = playServices.set(Availability.instance, object : GoogleApiAvailability() {
        // Only this one check is overridden; every other method keeps GoogleApiAvailability's
        // behaviour.
        override fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int) = ConnectionResult.SUCCESS
    })

    /**
     * Runs after each test, pass or fail, so a test that called withPlayServices leaves the shared
     * field as it found it.
     */
    @After
    fun reset() = playServices.set(Availability.instance, noPlayServices)

    /** Waits until [text] shows (a load from the backend stand-in). */
    private fun await(activity: Activity, text: String) {
        // Returns silently after 250 rounds, about 5 s, if the text never shows. The caller's
        // following assertion then reports the failure.
        repeat(250) { if (text in Screen.texts(activity)) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun <T : Activity> open(intent: Intent, cls: Class<T>): T {
        // setup moves the activity through create, start and resume and makes it visible before
        // settle lets its background loads land.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        return activity
    }

    /** Lets the screen's loads (on other threads) come back. */
    private fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** The element showing [text]. */
    private fun shown(activity: Activity, text: String): SemanticsNode = shown(activity.window.decorView, text)

    private fun shown(root: View, text: String): SemanticsNode {
        fun find(v: View): SemanticsNode? {
            // Searches the unmerged tree, so a text node is found even when its parent merges
            // descendants for accessibility.
            if (v is RootForTest) return node(v.semanticsOwner.unmergedRootSemanticsNode, text)
            // Depth-first over the view hierarchy; the first Compose root holding the text wins,
            // and later roots are not searched.
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // On a miss, the error lists every text under the root so the failing screen can be read
        // from the message.
        return find(root) ?: throw AssertionError("no $text in ${Screen.texts(root)}")
    }

    /** Clicks the element showing [text] (the nearest node with a click action). */
    private fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

    private fun click(root: View, text: String) {
        var n = shown(root, text)
        // Walks up from the text node to the nearest ancestor with a click action. If no ancestor
        // has one, parent becomes null and the !! throws.
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
        // Invokes the click lambda directly, so no touch event is dispatched or hit-tested.
        n.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [text] into the field showing [current]. */
    private fun type(activity: Activity, current: String, text: String) {
        fun find(v: View): SemanticsNode? {
            // Matches the field whose editable text equals current exactly. Passing an empty
            // string finds an empty field, as in the suggestion test.
            if (v is RootForTest) return field(v.semanticsOwner.unmergedRootSemanticsNode, current)
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val n = find(activity.window.decorView) ?: throw AssertionError("no field with $current")
        // SetText replaces the field's whole content; the new text is not appended to current.
        n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Runs the keyboard action of the field showing [current]. */
    private fun searchFrom(activity: Activity, current: String) {
        fun find(v: View): SemanticsNode? {
            if (v is RootForTest) return field(v.semanticsOwner.unmergedRootSemanticsNode, current)
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val n = find(activity.window.decorView) ?: throw AssertionError("no field with $current")
        // Runs the field's IME action, the same path the keyboard's action key takes, which is how
        // these tests submit a search.
        n.config[SemanticsActions.OnImeAction].action!!.invoke()
        settle()
    }

    /** Clicks the screen's first clickable element. */
    private fun clickFirst(activity: Activity) {
        // Pre-order search, so a clickable parent is returned before any of its clickable
        // children.
        fun first(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else n.children.firstNotNullOfOrNull { first(it) }
        fun find(v: View): SemanticsNode? {
            if (v is RootForTest) return first(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // Throws NullPointerException if the screen has no clickable node at all.
        find(activity.window.decorView)!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Pre-order recursion over the semantics tree; returns the first node in document order whose
     * editable text matches.
     */
    private fun field(n: SemanticsNode, text: String): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.EditableText)?.text == text) n
        else n.children.firstNotNullOfOrNull { field(it, text) }

    /**
     * Text is a list of strings, and a node matches when any entry equals text. A null list never
     * matches, because of the == true check.
     */
    private fun node(n: SemanticsNode, text: String): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
        else n.children.firstNotNullOfOrNull { node(it, text) }

    @Test
    fun searchListsTheMatchingPlacesKeepsTheQueryAndShowsNoMatch() {
        val search = link("kint5://search?query=museum", SearchActivity::class.java)
        // The link's query parameter is in the view model before any search runs; no search has
        // been submitted yet.
        assertEquals("museum", search.viewModel._searchQuery.value)
        // The top bar's field holds the query; its keyboard action searches.
        searchFrom(search, "museum")
        // The result list loads from TestApplication.backend on another thread, so its text only
        // appears after polling.
        await(search, "Harbor Museum")
        assertTrue("ATTRACTION" in Screen.texts(search))
        // A submitted query goes to the front of the history list.
        assertEquals("museum", (search.viewModel.searchHistory.value as List<*>).first())
        // The section's places open on the search map.
        click(search, "지도로 보기")
        // The expected parameter carries the section's place ids, its category and the query
        // typed.
        assertEquals(SearchMapParameter(listOf("p-museum"), MapCategory.ATTRACTION, "museum", null, emptyList()),
            started(SearchMapActivity::class.java).getSerializableExtra("map_parameter"))
        // type finds the field by the query it still holds, then replaces museum with zzz.
        type(search, "museum", "zzz")
        searchFrom(search, "zzz")
        await(search, "검색 결과가 없어요")
        assertFalse("Harbor Museum" in Screen.texts(search))
        // The no-result view is logged under the result screen with its query (SearchTabTracker 0).
        assertTrue(unnamed.AnalyticsEventLog.events.any { it.endsWith("action=검색결과없음_노출, params={query=zzz})") })
        // The bar's first control is back.
        clickFirst(search)
        // The first clickable node in pre-order is the top bar's back control, and invoking it
        // finishes the activity.
        assertTrue(search.isFinishing)
    }

    @Test
    fun searchLogsASectionsMoreAndAPickedTab() {
        val search = link("kint5://search?query=museum", SearchActivity::class.java)
        searchFrom(search, "museum")
        await(search, "Harbor Museum")
        // A section's 'more' opens its tab; the picked tab again goes back to the summary, once more picks it.
        click(search, "더 보기")
        // Checks only the last event logged, so the 'more' click must be the most recent analytics
        // call.
        assertTrue(unnamed.AnalyticsEventLog.events.last().endsWith("action=더보기, params={tab_name=attraction})"))
        // Once the tab is open, the section's 'more' label is gone.
        assertFalse("더 보기" in Screen.texts(search))
        // The first click on the already picked tab returns to the summary, where 'more' shows
        // again. The second click picks the tab and logs that selection.
        click(search, "ATTRACTION")
        assertTrue("더 보기" in Screen.texts(search))
        click(search, "ATTRACTION")
        assertTrue(unnamed.AnalyticsEventLog.events.last().endsWith("action=탭메뉴_선택, params={tab_name=attraction})"))
    }

    @Test
    fun searchSuggestsForTheTypedQueryAndSearchesAPickedSuggestion() {
        val search = link("kint5://search", SearchActivity::class.java)
        type(search, "", "harb")
        // The typed query's flow waits for typing to pause, then asks the search service for its suggestions.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        await(search, "Harbor Museum")
        // The suggestions live in uiState as SuggestItem values, so the test checks the title both
        // on screen and in the model.
        assertTrue("Harbor Museum" in (search.viewModel.uiState.value as List<*>).map { (it as SuggestItem).title })
        // No search has run yet, so the category header of the results is absent.
        assertFalse("ATTRACTION" in Screen.texts(search))
        // Picking a suggestion submits its title as the query and records it in the history.
        click(search, "Harbor Museum")
        await(search, "ATTRACTION")
        assertEquals("Harbor Museum", search.viewModel.submittedQuery.value)
        assertEquals("Harbor Museum", (search.viewModel.searchHistory.value as List<*>).first())
    }

    @Test
    fun aSearchFailingInEveryCategoryBecomesTheScreensMessageAndItsRetrySearchesAgain() {
        val search = link("kint5://search?query=museum", SearchActivity::class.java)
        // Stopping TestApplication.backend makes every request of the next search fail.
        TestApplication.backend!!.stop()
        searchFrom(search, "museum")
        // Polls up to 250 rounds for a non-null message and moves on even if none appears; the
        // following assertion then fails.
        for (i in 0 until 250) { if (search.viewModel.errorMessage.value != null) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The screen's message is the text of the failure held in errorState.
        assertEquals(search.viewModel.errorState.value!!.message!!, search.viewModel.errorMessage.value)
        // Its retry searches again, failing anew.
        val failure = search.viewModel.errorState.value
        await(search, "다시 시도")
        click(search, "다시 시도")
        // Compares identity (!==) rather than equality, so a new failure object counts as a fresh
        // attempt even if it equals the old one.
        for (i in 0 until 250) { if (search.viewModel.errorState.value !== failure) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNotSame(failure, search.viewModel.errorState.value)
    }

    @Test
    fun searchClearsTheRecentKeywordsOnceConfirmed() {
        // This first search only records museum in the history, which the second screen below then
        // reads.
        val first = link("kint5://search?query=museum", SearchActivity::class.java)
        searchFrom(first, "museum")
        await(first, "Harbor Museum")
        // Before any search a search screen lists the kept keywords; clearing them asks first.
        val search = link("kint5://search", SearchActivity::class.java)
        await(search, "전체 삭제")
        assertEquals("museum", (search.viewModel.searchHistory.value as List<*>).first())
        click(search, "전체 삭제")
        // The confirmation is a dialog with its own window, so its texts and clicks are searched
        // from that window's decor view.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue("최근 검색어를 모두 지울까요?" in Screen.texts(dialog))
        click(dialog, "확인")
        // Polls until the clear-all label disappears, which happens once the history is empty.
        for (i in 0 until 250) { if ("전체 삭제" !in Screen.texts(search)) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(emptyList<String>(), search.viewModel.searchHistory.value)
        assertFalse("museum" in Screen.texts(search))
    }

    @Test
    fun searchMapShowsTheResultsAroundThePoint() {
        withPlayServices()
        // The places handed over are p-museum and the region r-harbor, with an empty query.
        val map = open(Intent(app, SearchMapActivity::class.java)
            .putExtra("map_parameter", SearchMapParameter(listOf("p-museum"), MapCategory.ATTRACTION, "", listOf("r-harbor"), emptyList())), SearchMapActivity::class.java)
        assertFalse(map.isFinishing)
        // The point the screen's location lookup hands the view model (the lighthouse).
        map.viewModel._location.value = LatLng(35.005, 135.010)
        map.viewModel.refreshLocation()
        await(map, "Stone Bridge")
        val places = Screen.texts(map).filter { it in setOf("Harbor Museum", "Lighthouse Tower", "Stone Bridge") }
        // Checks the order in which the three places' texts appear on screen, with all other texts
        // filtered out.
        assertEquals(listOf("Lighthouse Tower", "Harbor Museum", "Stone Bridge"), places)
        // After the load, the first marker is the selected one.
        assertTrue(map.viewModel.markers.value.first().selected)
        click(map, "<")
        assertTrue(map.isFinishing)
        // Opened without a map_parameter extra, the screen finishes at once.
        assertTrue(open(Intent(app, SearchMapActivity::class.java), SearchMapActivity::class.java).isFinishing)
    }

    @Test
    fun contentMapLinksOpenTheirContentsMarkers() {
        withPlayServices()
        // The festa, POI and product links each carry an id and a latitude/longitude pair; each
        // must show its own title.
        val festa = link("kint5://festas/f-harbor/map?latitude=35.002&longitude=135.001", ContentMapActivity::class.java)
        await(festa, "Harbor Music Week")
        assertTrue("Harbor Music Week" in Screen.texts(festa))
        val poi = link("kint5://pois/p-museum/map?latitude=35.0&longitude=135.0", ContentMapActivity::class.java)
        await(poi, "Harbor Museum")
        assertTrue("Harbor Museum" in Screen.texts(poi))
        val product = link("kint5://products/g-cruise/map?latitude=35.003&longitude=135.004", ContentMapActivity::class.java)
        await(product, "Harbor Night Cruise")
        assertTrue("Harbor Night Cruise" in Screen.texts(product))
        // /pois/map: the POI list's map, its places handed over as the map parameter.
        val list = open(Intent(app, ContentMapActivity::class.java).putExtra("map_parameter",
            PoiMapParameter(listOf("p-museum", "p-tower"), CategoryType.ATTRACTION, null, "r-harbor", null, null, emptyList<Any>(), PoiMapType.LIST)), ContentMapActivity::class.java)
        await(list, "Lighthouse Tower")
        assertTrue(listOf("Harbor Museum", "Lighthouse Tower").all { it in Screen.texts(list) })
        // The map's load: its first marker selected and above the others, the camera on the places, the state loaded.
        val markers = list.viewModel().markers.value as List<*>
        assertTrue((markers[0] as ProductItemUiModel).selected && !(markers[1] as ProductItemUiModel).selected)
        // cameraBounds is set and the state is Loaded once the places have loaded.
        assertTrue(list.viewModel().cameraBounds.value != null && list.viewModel().uiState.value is MapUiState.Loaded)
        click(list, "<")
        assertTrue(list.isFinishing)
    }

    // A place scrapped elsewhere (on the server) shows as scrapped among the content map's places once the scrap sync
    // has loaded (StateSyncLambda 0).
    @Test
    fun aPlaceScrappedElsewhereShowsAsScrappedOnTheContentMap() {
        withPlayServices()
        // Adds an account to TestApplication.backend whose scraps already include p-tower, so the
        // scrap exists before the app knows of it.
        TestApplication.backend!!.accounts["kai@example.com"] = BackendStandIn.Account("u-kai", "kai@example.com", "pw", "Kai", "JP", "en", false, false, null)
        TestApplication.backend!!.accounts["kai@example.com"]!!.scraps += "poi/p-tower"
        // Signs in through FirebaseAuth, then passes the ID token and a device description to
        // loginWithApp, so later syncs run as that account.
        runBlocking {
            FirebaseAuth.getInstance().signInWithEmailAndPassword("kai@example.com", "pw").await()
            val idToken = FirebaseAuth.getInstance().let { it.d(it.currentUser, false) }.await().token!!
            val device = DeviceRequest("dev-1", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)
            (app.component.authProvider.get() as AuthRepository).loginWithApp(AppAuthLoginRequest(idToken, device))
        }
        val map = open(Intent(app, ContentMapActivity::class.java).putExtra("map_parameter",
            PoiMapParameter(listOf("p-museum", "p-tower"), CategoryType.ATTRACTION, null, "r-harbor", null, null, emptyList<Any>(), PoiMapType.LIST)), ContentMapActivity::class.java)
        await(map, "Lighthouse Tower")
        // The sync runs in GlobalScope and is not tied to the activity; its job is polled below.
        val sync = (app.component.routeSource.get() as RouteSource).sync(GlobalScope, null)
        // Up to 250 settle calls of about 1 s each while the job is unfinished. Once it completes,
        // every remaining iteration does nothing.
        repeat(250) { if (!sync.isCompleted) settle() }
        val places = (map.viewModel().uiState.value as MapUiState.Loaded).states.map { it as ItemUiModel }
        // Only p-tower is scrapped; p-museum, loaded in the same list, is not.
        assertEquals(listOf("p-tower"), places.filter { it.isScrapped }.map { it.id })
    }

    @Test
    fun contentMapAsksForLocationOnceAndShowsTheLocationButtonOncePermitted() {
        withPlayServices()
        val parameter = PoiMapParameter(listOf("p-museum"), CategoryType.ATTRACTION, null, "r-harbor", null, null, emptyList<Any>(), PoiMapType.LIST)
        // Each call builds a fresh ContentMapActivity with the same parameter.
        fun map() = open(Intent(app, ContentMapActivity::class.java).putExtra("map_parameter", parameter), ContentMapActivity::class.java)
        // The growth decisions say to ask (as on a fresh install): the map opens the location request screen.
        runBlocking { map().growth.perkStore.store.updateData { it.copy(shouldShowLocationPermissionDialog = true) } }
        // Drains everything started so far, so started below only sees starts made by the next
        // map.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val first = map()
        // The map opened after the flag is set starts the location request screen.
        val request = started(LocationAccessRequestActivity::class.java)
        // Access refused there: no lookup, no current-location button.
        shadowOf(first).receiveResult(request, Activity.RESULT_CANCELED, null)
        settle()
        assertFalse("내 위치" in Screen.texts(first))
        // Asked once: with access given meanwhile, the next map doesn't ask and shows the button.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val second = map()
        await(second, "내 위치")
        assertTrue("내 위치" in Screen.texts(second))
        // No activity start is queued, so the second map did not open the request screen.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun contentMapLinkWithoutItsPointCloses() {
        withPlayServices()
        // Without the latitude and longitude query parameters, the content map finishes at once.
        assertTrue(link("kint5://festas/f-harbor/map", ContentMapActivity::class.java).isFinishing)
    }

    @Test
    fun poiListsShowTheRegionsPlacesOfTheirCategory() {
        val attractions = link("kint5://regions/r-harbor/attractions", PoiListActivity::class.java)
        await(attractions, "Harbor Museum")
        // The path segment attractions selects the category; restaurants are left out of this
        // list.
        assertTrue("관광목록" in Screen.texts(attractions))
        assertTrue(listOf("Harbor Museum", "Lighthouse Tower").all { it in Screen.texts(attractions) })
        assertFalse("Pier Noodle Bar" in Screen.texts(attractions))
        // The list's places on the content map.
        click(attractions, "지도로 보기")
        // The expected parameter holds the list's places in on-screen order, its category and the
        // region r-harbor, with type LIST.
        assertEquals(PoiMapParameter(listOf("p-museum", "p-tower"), CategoryType.ATTRACTION, null, "r-harbor", null, null, emptyList<Any>(), PoiMapType.LIST),
            started(ContentMapActivity::class.java).getSerializableExtra("map_parameter"))
        val restaurants = link("kint5://regions/r-harbor/restaurants", PoiListActivity::class.java)
        await(restaurants, "Pier Noodle Bar")
        // The permanently closed diner is left out.
        assertFalse("Old Ferry Diner" in Screen.texts(restaurants))
        // The region code parsed from the link ends up in the list's area.
        assertEquals("r-harbor", restaurants.viewModel().uiState.flow.value.area?.code)
    }

    @Test
    fun festaListShowsThePickedDatesFestasAndThePickedRegion() {
        val list = link("kint5://regions/r-harbor/festas", FestaListActivity::class.java)
        // Today has no festas in the data, so the list starts on its empty message.
        assertTrue("열리는 축제가 없어요" in Screen.texts(list))
        // The status line (the date) keeps clear of the title bar.
        assertFalse(shown(list, LocalDate.now().toString()).boundsInRoot.overlaps(shown(list, "<").boundsInRoot))
        // The date strip opens the calendar; a day picked there becomes the list's date (the strip shows it).
        val day = LocalDate.now().let { it.withDayOfMonth(if (it.dayOfMonth == 20) 21 else 20) }
        click(list, "날짜 선택")
        // The calendar's days are looked up by their full US-English date label, for example
        // Monday, March 20, 2023.
        val label = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US).format(day)
        // (the calendar's labels may space with U+00A0 / U+202F)
        click(list, Screen.texts(list).first { it.replace('\u00A0', ' ').replace('\u202F', ' ') == label })
        // After the pick, the date strip shows the day as yyyy.MM.dd.
        assertTrue(DateTimeFormatter.ofPattern("yyyy.MM.dd").format(day) in Screen.texts(list))
        // The calendar's month heading is gone, so the calendar has closed.
        assertFalse(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US).format(day) in Screen.texts(list))
        // Invoked with 12 July 2030, after which the list is expected to show Harbor Music Week.
        ActivityFunctionLambda(list, 22).invoke(LocalDate.of(2030, 7, 12))
        await(list, "Harbor Music Week")
        assertTrue("Harbor Music Week" in Screen.texts(list))
        click(list, "지도로 보기")
        // The expected parameter holds the festas shown and the list's region, with type FESTA
        // LIST.
        assertEquals(FestaMapParameter(listOf("f-harbor"), "r-harbor", null, null, emptyList<Any>(), FestaMapType.LIST),
            started(ContentMapActivity::class.java).getSerializableExtra("map_parameter"))
        // The title opens the region picker for one region, the list's region given.
        click(list, "Harbor City 축제")
        // The title click starts the region picker for a result, so it is read from the activity's
        // result queue, not the application's.
        val pick = shadowOf(list).nextStartedActivityForResult
        assertEquals(RegionSelectionMode.SINGLE, pick.intent.getSerializableExtra("region_selection_mode"))
        assertEquals(listOf("r-harbor"), pick.intent.getStringArrayExtra("region_ids")!!.toList())
        // What the picker hands back (regionSelectHandsBackThePickedRegion) replaces the region.
        shadowOf(list).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("selected_region", RegionPair("r-river", "River Town")))
        ActivityFunctionLambda(list, 22).invoke(LocalDate.of(2030, 2, 10))
        await(list, "Lantern Night")
        // The title's region loads apart from the festas.
        await(list, "River Town 축제")
        assertTrue("River Town 축제" in Screen.texts(list))
        // The earlier region's festa is gone once the new region and date have loaded.
        assertFalse("Harbor Music Week" in Screen.texts(list))
        // Search looks in the list's region, for festas.
        click(list, "search")
        val search = started(SearchActivity::class.java)
        // The search is started with the list's current region r-river, not the original r-harbor.
        assertEquals(listOf("r-river"), search.getStringArrayExtra("region_ids")!!.toList())
        assertEquals("festa", search.getStringExtra("type"))
    }

    @Test
    fun regionSelectHandsBackThePickedRegion() {
        // As the festa list opens it to pick its region.
        val select = open(Intent(app, RegionSelectActivity::class.java).putExtra("region_selection_mode", RegionSelectionMode.SINGLE)
            .putExtra("region_ids", arrayOf("r-harbor")).putExtra("referrer", "festa_list"), RegionSelectActivity::class.java)
        await(select, "Harbor City")
        click(select, "Harbor City")
        // In single mode, one click on a region finishes the screen with the result.
        assertTrue(select.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        // The result is the picked region's id and name under selected_region.
        assertEquals(RegionPair("r-harbor", "Harbor City"), shadowOf(select).resultIntent.getSerializableExtra("selected_region"))
    }

    @Test
    fun regionSelectAddsAndRemovesInMultipleMode() {
        val select = open(Intent(app, RegionSelectActivity::class.java).putExtra("region_selection_mode", RegionSelectionMode.MULTIPLE)
            .putExtra("region_ids", arrayOf("r-harbor")), RegionSelectActivity::class.java)
        await(select, "Harbor City")
        // Ids passed in region_ids start out selected.
        assertEquals(setOf("r-harbor"), (select.viewModel.selectionMap.value as Map<*, *>).keys)
        click(select, "Harbor City")
        // Clicking a selected region removes it from the selection; clicking it again adds it
        // back.
        assertEquals(emptySet<Any?>(), (select.viewModel.selectionMap.value as Map<*, *>).keys)
        click(select, "Harbor City")
        click(select, "완료")
        // In multiple mode, the done button returns the selection as an ArrayList of RegionPair
        // under selected_regions.
        assertEquals(arrayListOf(RegionPair("r-harbor", "Harbor City")), shadowOf(select).resultIntent.getSerializableExtra("selected_regions"))
    }

    @Test
    fun locationAccessClosesOncePreciseLocationIsGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = open(Intent(app, LocationAccessRequestActivity::class.java), LocationAccessRequestActivity::class.java)
        // With both permissions already granted, the request screen finishes during its own setup.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun locationAccessAsksForThePermissionOnReturn() {
        val controller = Robolectric.buildActivity(LocationAccessRequestActivity::class.java, Intent(app, LocationAccessRequestActivity::class.java)).setup()
        settle()
        // Marks that the settings screen was opened, as if the user had left for the system
        // settings.
        controller.get().settingsOpened = true
        // Runs the lifecycle of leaving and coming back; the resume after this flag triggers the
        // permission request.
        controller.pause().stop().restart().start().resume()
        settle()
        // Robolectric records the last permission request, and fine location must be among the
        // permissions asked.
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(controller.get()).lastRequestedPermission.requestedPermissions)
    }
}
