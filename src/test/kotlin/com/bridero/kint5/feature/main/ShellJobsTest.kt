package com.bridero.kint5.feature.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import java.time.Duration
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
import com.bridero.kint5.feature.growth.InviteFriendsActivity
import com.bridero.kint5.feature.growth.SuggestAppUpdateDialogActivity
import com.bridero.kint5.feature.my.ProfileEditActivity
import com.bridero.kint5.feature.settings.SettingsActivity
import com.bridero.kint5.feature.web.Kint5WebActivity
import com.bridero.kint5.feature.web.outlink.OutlinkWebActivity
import com.bridero.kint5.integration.apps.TossFaceRegisterActivity
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.request.DeviceRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import im.toss.facepay.register.intro.IntroWebViewActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AuthRepository
import unnamed.Availability
import unnamed.ComposeHostFragment
import unnamed.ExploreFragment
import unnamed.ItemViewHolder
import com.bridero.kint5.receiver.LocaleChangedReceiver
import unnamed.CurrencyPreference
import unnamed.HomeFragment2
import unnamed.HomeLoadFailed
import unnamed.JsBridge
import unnamed.LocationConfig
import unnamed.MainTab
import unnamed.m20

/** The shell's screens opened by their links through the launcher: update suggestion, main tabs, web, face pass. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class ShellJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication

    /** Compose work a screen left queued runs before the next test (Robolectric drops the looper's messages). */
    @After
    fun drain() {
        Screen.recompose()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper's due work and a frame's time, and lets compositions recompose. */
    private fun idle() {
        Screen.recompose()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    /** Polls [cond], running started work meanwhile. */
    private fun until(what: String, cond: () -> Boolean) {
        repeat(250) { idle(); if (cond()) return; Thread.sleep(20) }
        fail(what)
    }

    /** The intent the launcher starts for [cls] on [link], passing over others. */
    private fun open(link: String, cls: Class<*>): Intent {
        Robolectric.buildActivity(DispatchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DispatchActivity::class.java)).setup()
        return started(cls)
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

    private fun <T : Activity> build(cls: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { idle() }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The semantics of every composition under [root], laid out first (as a frame would; nothing draws here). */
    private fun nodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }.flatMap { r ->
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        walk(r.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    // Job 6: the update dialog shows its title and message; confirming opens the store listing and closes.
    @Test
    fun appUpdateSuggestionOpensTheStore() {
        val dialog = build(SuggestAppUpdateDialogActivity::class.java, open("kint5://action/app_update_dialog", SuggestAppUpdateDialogActivity::class.java)).get()
        val shown = nodes(ShadowDialog.getLatestDialog().window!!.decorView)
        val texts = shown.map { it.text() }
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.update_required_dialog_title), app.getString(R.string.update_required_dialog_message))))

        val ok = shown.first { it.text() == app.getString(R.string.kint5_common_ok) }
        generateSequence(ok) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val store = shadowOf(app).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=com.bridero.kint5", store.dataString)
        assertEquals("com.android.vending", store.`package`)
        assertTrue(dialog.isFinishing)
    }

    // Job 7: the popup queue shows its permission guide; the "tab" extra selects the page; a tab click (the first
    // commit's ItemBinding) moves it and draws that tab selected; the selection survives recreation.
    @Test
    fun mainTabsFollowTheTabExtraAndSurviveRecreation() {
        val controller = build(MainActivity::class.java, open("kint5://main?tab=explore", MainActivity::class.java))
        val main = controller.get()
        assertEquals(MainTab.EXPLORE.ordinal, main.binding.pager.currentItem)
        until("explore page") { main.supportFragmentManager.fragments.any { it is ExploreFragment } }
        until("the popup queue's permission guide") { nodes(main.binding.composeView).any { it.text() == app.getString(R.string.optional_permission_guide_message) } }

        fun tab(t: MainTab) = (main.binding.recyclerTabs.findViewHolderForAdapterPosition(t.ordinal) as ItemViewHolder).binding
        fun drawnSelected(t: MainTab) = tab(t).icon.isSelected && tab(t).title.currentTextColor == app.getColor(R.color.black)
        assertTrue(drawnSelected(MainTab.EXPLORE))
        assertEquals(app.getString(R.string.main_tab_my), tab(MainTab.MY).title.text)
        tab(MainTab.MY).container.performClick()
        idle()
        assertEquals(MainTab.MY.ordinal, main.binding.pager.currentItem)
        assertTrue(drawnSelected(MainTab.MY))
        assertTrue(!drawnSelected(MainTab.EXPLORE))
        until("my page") { main.supportFragmentManager.fragments.any { it is ComposeHostFragment } }

        controller.recreate()
        idle()
        assertEquals(MainTab.MY.ordinal, controller.get().binding.pager.currentItem)
    }

    /** Scrolls the page's lazy lists until a node with [text] is composed, and returns it. */
    private fun scrolledTo(root: View, text: String): SemanticsNode {
        repeat(40) {
            idle()
            nodes(root).firstOrNull { it.text() == text }?.let { return it }
            nodes(root).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 200f) }
        }
        fail("$text not shown")
        throw AssertionError()
    }

    private fun click(node: SemanticsNode) {
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    // Job 7, Home: the first-commit home screen shows the stand-in's announcement and curation sections; a highlight
    // banner (the first commit's carousel) and a POI of a section open in the in-app web, a quick menu entry its screen;
    // an auth-state event reloads the home.
    @Test
    fun homeShowsItsCurationsAndAPoiOpensInTheWeb() {
        val main = build(MainActivity::class.java, open("kint5://main?tab=home", MainActivity::class.java)).get()
        val root = main.window.decorView
        until("home loaded") {
            nodes(root).any { it.text() == "Harbor Music Week is on" } }

        // A quick menu entry (its icon, name and badge) opens its landing link.
        click(scrolledTo(root, "Invite friends"))
        assertEquals(InviteFriendsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The highlight banners are the first commit's carousel: a card per banner, then the "more" card.
        assertEquals(app.getString(R.string.home_magazine_more_btn), scrolledTo(root, app.getString(R.string.home_magazine_more_btn)).text())
        click(scrolledTo(root, "Lantern Night"))
        assertEquals("/festas/f-lantern", started(Kint5WebActivity::class.java).getStringExtra("path"))

        assertEquals("Harbor City highlights", scrolledTo(root, "Harbor City highlights").text())
        click(scrolledTo(root, "Lighthouse Tower"))
        assertEquals("/pois/p-tower", started(Kint5WebActivity::class.java).getStringExtra("path"))

        // An auth-state event (the logout's, on the app's auth-state stream) reloads the home (PriceRepository's init).
        val loads = { TestApplication.backend!!.requests.count { it == "GET /curations/main" } }
        val before = loads()
        main.lifecycleScope.launch { (app.component.locationConfig.get() as LocationConfig).emit(m20("u-1")) }
        until("home reloaded") { loads() > before }

        // One currency change (the session stream's CurrencyPreference) reloads the home once: the view model's init
        // does it, no fragment job does it again. One language change (LocaleChangedReceiver) reloads it once too.
        val beforeCurrency = loads()
        main.lifecycleScope.launch { (app.component.sessionParams.get() as LocationConfig).emit(CurrencyPreference("EUR")) }
        until("home reloaded on the currency") { loads() > beforeCurrency }
        repeat(20) { idle(); Thread.sleep(20) }
        assertEquals(beforeCurrency + 1, loads())
        LocaleChangedReceiver().onReceive(app, Intent(Intent.ACTION_LOCALE_CHANGED))
        until("home reloaded on the language") { loads() > beforeCurrency + 1 }
        repeat(20) { idle(); Thread.sleep(20) }
        assertEquals(beforeCurrency + 2, loads())
    }

    // Job 7, Home that fails to load (the backend unreachable): the error and the first commit's ButtonRow (retry, store
    // page); retry asks again, the store button opens the store listing.
    @Test
    fun aHomeThatFailsToLoadOffersRetryAndTheStore() {
        TestApplication.backend!!.stop()
        val main = build(MainActivity::class.java, open("kint5://main?tab=home", MainActivity::class.java)).get()
        val root = main.window.decorView
        until("home failed") { nodes(root).any { it.text() == app.getString(R.string.error_general_message) } }
        click(nodes(root).first { it.text() == app.getString(R.string.home_update_app) })
        assertEquals("com.android.vending", shadowOf(app).nextStartedActivity.`package`)

        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().first().controller
        val failed = home.homeState.value
        click(nodes(root).first { it.text() == app.getString(R.string.home_retry) })
        until("retry loaded again") { home.homeState.value.let { it is HomeLoadFailed && it !== failed } }
    }

    /** Signs [name] in as the app does (Firebase, then the app's own token). */
    private fun signIn(name: String) {
        TestApplication.backend!!.accounts["$name@example.com"] =
            BackendStandIn.Account("u-$name", "$name@example.com", "pw", name, "JP", "en", false, false, null)
        val auth = app.component.authProvider.get() as AuthRepository
        runBlocking {
            val firebase = FirebaseAuth.getInstance()
            firebase.signInWithEmailAndPassword("$name@example.com", "pw").await()
            val idToken = firebase.d(firebase.currentUser, false).await().token!!
            val device = DeviceRequest("dev-1", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)
            auth.loginWithApp(AppAuthLoginRequest(idToken, device))
        }
    }

    // Job 7, My: a signed-in user's page shows the name and the first commit's sections with the counts from the
    // stand-in (FeatureFlagsViewModel's loads); a count row (coupons) opens its page in the in-app web; the edit-profile
    // button opens the profile edit.
    @Test
    fun myPageShowsTheUserAndItsCountsAndOpensItsMenus() {
        signIn("Mira")
        val main = build(MainActivity::class.java, open("kint5://main?tab=my", MainActivity::class.java)).get()
        val root = main.window.decorView
        // The first commit's sections: the counts row (a count under each label), the activity counts with the ekyc
        // row (the remote config's flag is on), the service menu and the footer.
        val labels = listOf("Mira", R.string.my_page_trips, R.string.my_page_reservations, R.string.my_page_item_coupon,
            R.string.my_page_item_ekyc_label).map { if (it is Int) app.getString(it) else it }
        until("my page with the name and the sections") { nodes(root).map { it.text() }.containsAll(labels) }
        // The edit-profile button: the view model's navigation event, through ViewModelCallback, opens the profile edit.
        click(nodes(root).first { it.text() == app.getString(R.string.my_page_edit_profile) })
        assertEquals("Mira", started(ProfileEditActivity::class.java).getStringExtra("nickname"))
        assertEquals(app.getString(R.string.my_page_terms_of_service), scrolledTo(root, app.getString(R.string.my_page_terms_of_service)).text())

        // The view model's notice: the stand-in's unread notifications (its two announcements), on the counts row.
        val page = main.supportFragmentManager.fragments.filterIsInstance<ComposeHostFragment>().single()
        assertEquals(2, page.viewModel.notice.value)

        click(scrolledTo(root, app.getString(R.string.my_page_item_coupon)))
        assertEquals("/my-info/coupons", started(Kint5WebActivity::class.java).getStringExtra("path"))
    }

    // Job 36: an outlink for an external target hands the url to another app and closes.
    @Test
    fun outlinkWithExternalTargetOpensTheBrowser() {
        val intent = open("kint5://outlink?url=https%3A%2F%2Fexample.com%2Fa&target=external", OutlinkWebActivity::class.java)
        val outlink = build(OutlinkWebActivity::class.java, intent).get()

        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.com/a", view.dataString)
        assertTrue(outlink.isFinishing)
    }

    // Job 36, no custom tab app (none on the host): the page is shown in the app's own web view.
    @Test
    fun outlinkWithoutCustomTabsShowsThePageInApp() {
        val intent = open("kint5://outlink?url=https%3A%2F%2Fexample.com%2Fb&title=Example", OutlinkWebActivity::class.java)
        val outlink = build(OutlinkWebActivity::class.java, intent).get()

        val view = views(outlink.window.decorView).filterIsInstance<WebView>().single()
        assertEquals("https://example.com/b", shadowOf(view).lastLoadedUrl)
    }

    // Job 43: a face pass link with its parameters and the camera allowed starts the SDK's intro; without them it closes.
    @Test
    fun facePassRegisterStartsTheSdkIntro() {
        // The link's member is the signed-in user's (the FacePass member lookup answers the account's id).
        TestApplication.backend!!.accounts["m1@example.com"] = BackendStandIn.Account("m-1", "m1@example.com", "pw", "M", "JP", "en", false, false, null)
        runBlocking {
            FirebaseAuth.getInstance().signInWithEmailAndPassword("m1@example.com", "pw").await()
            val idToken = FirebaseAuth.getInstance().let { it.d(it.currentUser, false) }.await().token!!
            val device = DeviceRequest("dev-1", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)
            (app.component.authProvider.get() as AuthRepository).loginWithApp(AppAuthLoginRequest(idToken, device))
        }
        val missing = build(TossFaceRegisterActivity::class.java, open("kint5://facepass/register?tx_id=tx-1", TossFaceRegisterActivity::class.java)).get()
        assertTrue(missing.isFinishing)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val link = "kint5://facepass/register?tx_id=tx-1&token=tk-1&member_code=m-1"
        val face = build(TossFaceRegisterActivity::class.java, open(link, TossFaceRegisterActivity::class.java)).get()
        until("intro started") { shadowOf(face).peekNextStartedActivityForResult() != null }
        assertEquals(IntroWebViewActivity::class.java.name, shadowOf(face).nextStartedActivityForResult.intent.component!!.className)
    }
}
