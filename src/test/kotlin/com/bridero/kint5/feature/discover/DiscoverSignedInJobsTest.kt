/*
 * A Robolectric test that signs an account in through Firebase and the app's auth repository, then
 * opens the location access request screen and checks its terms dialog. The sign-in finishes
 * inside runBlocking before the activity is built, so the screen starts with a signed-in user.
 * settle drives the main looper so that posted work and background loads can land. click searches
 * the view tree's Compose semantics for the matching text and invokes the nearest click action,
 * and the test then reads the intent that click started.
 */
package com.bridero.kint5.feature.discover

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bridero.kint5.Screen
import com.bridero.kint5.TestApplication
import com.bridero.kint5.backend.BackendStandIn
import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import com.bridero.kint5.feature.web.Kint5WebActivity
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.request.DeviceRequest
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AuthRepository

/** The discover jobs of a signed-in user (in their own class: the sign-in stays for the process). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class DiscoverSignedInJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication

    /**
     * Fifty rounds of idling plus a 20 ms sleep give about one second of wall time for work on
     * other threads to post back to the main looper.
     */
    private fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** Clicks the element showing [text] under [root] (the nearest node with a click action). */
    private fun click(root: View, text: String) {
        // Depth-first search that returns the first node, in pre-order, whose Text list has an
        // entry exactly equal to text.
        fun node(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n else n.children.firstNotNullOfOrNull { node(it) }
        fun find(v: View): SemanticsNode? {
            if (v is RootForTest) return node(v.semanticsOwner.unmergedRootSemanticsNode)
            // Children are searched in order, and the first Compose root with a match wins.
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var n = find(root) ?: throw AssertionError("no $text in ${Screen.texts(root)}")
        // Climbs from the text node to its clickable ancestor; parent!! throws if no ancestor
        // carries OnClick.
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun locationAccessAsksForTheLocationTermsAndShowsThem() {
        // A signed-in user who has not agreed to the location terms (the stand-in's account) gets the terms dialog.
        val account = BackendStandIn.Account("u-loc", "loc@example.com", "pw", "Loc", "JP", "en", false, false, null)
        // Keyed by the same email the sign-in below uses.
        TestApplication.backend!!.accounts[account.email] = account
        runBlocking {
            val firebase = FirebaseAuth.getInstance()
            firebase.signInWithEmailAndPassword(account.email, "pw").await()
            val idToken = firebase.d(firebase.currentUser, false).await().token!!
            // The ID token and this device description go to loginWithApp; runBlocking holds the
            // test until it returns.
            val device = DeviceRequest("dev-1", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)
            (app.component.authProvider.get() as AuthRepository).loginWithApp(AppAuthLoginRequest(idToken, device))
        }
        Robolectric.buildActivity(LocationAccessRequestActivity::class.java, Intent(app, LocationAccessRequestActivity::class.java)).setup()
        settle()
        // The most recently shown dialog; its decor view is where the texts and the click search
        // start.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf("위치기반서비스 이용약관 동의", "위치 정보를 사용하려면 위치기반서비스 이용약관에 동의해 주세요.", "자세히 보기", "취소", "동의하기"),
            Screen.texts(dialog))
        // Its view-details link opens the terms page.
        click(dialog, "자세히 보기")
        // Pops the next intent recorded by the shadow application, so it is the one the click
        // started.
        val terms = shadowOf(app).nextStartedActivity
        assertEquals(Kint5WebActivity::class.java.name, terms.component!!.className)
        assertEquals("/pages/tolbs.html", terms.getStringExtra("path"))
    }
}
