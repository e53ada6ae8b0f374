/*
 * Drives the app's entry flow under Robolectric with TestApplication. Each test builds
 * DispatchActivity from a launcher or view intent, then follows the intents that it and later
 * screens start through the shadow application's started-activity queue, building each next
 * activity by hand. started() is the shared wait: it idles the main looper and drains that queue
 * until an intent for the wanted class turns up. The order of steps matters, because a screen only
 * starts its successor once it has been built from the intent started() returned. reset() runs
 * after every test and flushes queued Compose work and the growth store, so each test begins as a
 * fresh user.
 */
package com.bridero.kint5

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import com.bridero.kint5.backend.BackendStandIn
import com.bridero.kint5.data.datastore.model.GrowthDecisions
import com.bridero.kint5.feature.main.MainActivity
import com.bridero.kint5.feature.onboarding.OnboardingActivity
import com.bridero.kint5.feature.schedule.TripScheduleActivity
import com.bridero.kint5.feature.start.StartActivity
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.request.DeviceRequest
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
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
import unnamed.AppVersionStore
import unnamed.AuthRepository
import unnamed.HomeFragment2
import unnamed.MainTab

/** The program's start: the launcher activity, the start screen's choice, a deep link and a relaunch from history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication

    @After
    fun reset() {
        // Compose work a screen left queued runs now: Robolectric drops the looper's messages between tests, and
        // Compose's per-thread dispatcher would wait for them in the next test.
        Screen.recompose()
        // Idling after recompose runs whatever the main looper holds now, including anything the
        // recompose step posted, before the store write below.
        shadowOf(Looper.getMainLooper()).idle()
        // The data stores are process-wide: the next test starts as a new user.
        runBlocking { growthStore().updateData { GrowthDecisions() } }
    }

    /**
     * Reached through the component's provider and cast to AppVersionStore to get its store;
     * reset() writes a default GrowthDecisions through it, and the signed-in test clears
     * shouldShowOnboarding through it.
     */
    private fun growthStore() = (app.component.appVersionStore.get() as AppVersionStore).store

    /**
     * setClass overrides any component, so every intent given here lands on DispatchActivity;
     * setup() runs create, start and resume, so its routing and finish have happened by the time
     * it returns.
     */
    private fun dispatch(intent: Intent): DispatchActivity =
        Robolectric.buildActivity(DispatchActivity::class.java, intent.setClass(app, DispatchActivity::class.java)).setup().get()

    /** The next started intent for [cls], passing over others (a sign-in prompt, ...); started work runs meanwhile. */
    private fun started(cls: Class<*>): Intent {
        // Each round idles the looper, drains the queue, then sleeps 20 ms, so work on other
        // threads gets at least about 5 seconds in total to post its results.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            // Intents for other classes are taken off the queue and dropped here, so a later call
            // never sees them.
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) return next
            }
            Thread.sleep(20)
        }
        // fail() always throws, but its return type is not Nothing, so the throw that follows only
        // satisfies the Intent return type.
        fail("${cls.simpleName} was not started")
        throw AssertionError()
    }

    private fun startScreen(intent: Intent) = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()

    @Test
    fun newUserGoesFromTheLauncherToOnboarding() {
        // The launcher intent must be routed and DispatchActivity must finish itself during
        // setup().
        val launcher = dispatch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertTrue(launcher.isFinishing)

        // StartActivity has to be built before it can start onboarding; its finishing is checked
        // only after onboarding's intent has been seen.
        val start = startScreen(started(StartActivity::class.java))
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started(OnboardingActivity::class.java)).setup().get()
        assertTrue(start.isFinishing)

        // The onboarding shows its pages' pager and both buttons; browsing leads on to the main screen.
        val browse = app.getString(R.string.onboarding_browse)
        // The full text list is the assertion message, so a failure shows what the screen held.
        assertTrue(Screen.texts(onboarding).toString(), Screen.texts(onboarding).containsAll(listOf(app.getString(R.string.onboarding_login), browse)))
        click(onboarding, browse)
        started(MainActivity::class.java)
        assertTrue(onboarding.isFinishing)
    }

    /** Clicks the clickable node around the text [text] of [activity]'s compositions. */
    private fun click(activity: android.app.Activity, text: String) {
        // Flattens the view tree depth-first and, unlike Screen.texts, also keeps views that are
        // not shown.
        fun views(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        // joinToString uses ", " as its separator, so a node with several text parts matches only
        // that joined string; first() throws if no node matches.
        val node = views(activity.window.decorView).filterIsInstance<RootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == text }
        // The text node itself is checked first, then each parent, up to the first one with
        // OnClick; action!! expects that handler to carry an action.
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun signedInUserLandsOnMainWithTheHomeTab() {
        // The account has to exist in the backend before the Firebase sign-in and the app login
        // below can succeed.
        backend.accounts["mina@example.com"] =
            BackendStandIn.Account("u-mina", "mina@example.com", "pw", "Mina", "JP", "en", false, false, null)
        val auth = app.component.authProvider.get() as AuthRepository
        // Signs in with Firebase, gets an ID token, logs into the app with a device description,
        // then clears the onboarding flag so the start screen's route ends on MainActivity, as the
        // test expects.
        runBlocking {
            val firebase = FirebaseAuth.getInstance()
            firebase.signInWithEmailAndPassword("mina@example.com", "pw").await()
            val idToken = firebase.d(firebase.currentUser, false).await().token!!
            val device = DeviceRequest("dev-1", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)
            auth.loginWithApp(AppAuthLoginRequest(idToken, device))
            growthStore().updateData { it.copy(shouldShowOnboarding = false) }
            assertTrue(auth.isAuthenticated())
        }

        dispatch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        startScreen(started(StartActivity::class.java))
        val controller = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup()
        val main = controller.get()
        // An extra idle lets the pager and its fragments reach their resumed state before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MainTab.HOME.ordinal, main.binding.pager.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment2 && it.isResumed })
        // The home tab shows the first-commit home screen with the stand-in's announcement.
        var shown = false
        // The texts are read before each recompose and 20 ms clock advance, so each check sees the
        // previous round's frame; once the text has shown up, the remaining rounds do nothing.
        repeat(250) {
            if (!shown) {
                shown = "Harbor Music Week is on" in Screen.texts(main)
                Screen.recompose()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        }
        assertTrue("the home shows no announcement: " + Screen.texts(main), shown)
    }

    @Test
    fun tripLinkOpensItsSchedule() {
        val launcher = dispatch(Intent(Intent.ACTION_VIEW, Uri.parse("kint5://trips/t-42")))

        assertEquals("t-42", started(TripScheduleActivity::class.java).getStringExtra(TripScheduleActivity.PARAM_TRIP_ID))
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun relaunchFromHistoryIsHandedToTheNavigator() {
        // The link the task was first started with is not handled again: the navigator opens the start screen.
        val launcher = dispatch(
            Intent(Intent.ACTION_VIEW, Uri.parse("kint5://trips/t-42")).addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        )

        val start = started(StartActivity::class.java)
        // CLEAR_TOP must be set on the start intent, and the missing "path" extra shows that the
        // link was not carried along.
        assertTrue(start.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertFalse(start.hasExtra("path"))
        assertTrue(launcher.isFinishing)
        // The loop drains every intent still queued, and none of them may open the trip's
        // schedule.
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            assertFalse(next.component?.className == TripScheduleActivity::class.java.name)
        }
    }

    /**
     * TestApplication.onCreate starts a fresh backend for each test; the !! fails if that onCreate
     * has not run.
     */
    private val backend get() = TestApplication.backend!!
}
