/*
 * Checks that a review-form deep link, opened through DispatchActivity, starts a
 * ReviewFormActivity whose screen ends up showing the reviewed item's name. Each test first signs
 * in: it adds an account to the backend's accounts map, signs in with FirebaseAuth using the same
 * email and password, and passes the ID token and a device description to
 * AuthRepository.loginWithApp. openForm then drives the main looper until the dispatcher starts
 * the review form. waitForText polls the form's screen texts for the expected name. Both helpers
 * give up after 250 rounds of 20 ms sleeps, roughly five seconds, and then fail.
 */
package com.bridero.kint5.feature.me

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.bridero.kint5.DispatchActivity
import com.bridero.kint5.Screen
import com.bridero.kint5.TestApplication
import com.bridero.kint5.backend.BackendStandIn
import com.bridero.kint5.feature.review.ReviewFormActivity
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.request.DeviceRequest
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AuthRepository

/** The review form's item header: the reviewed item's summary, from the source of its type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class ReviewHeaderJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication
    /**
     * The double bang throws at once if TestApplication has not set a backend, so every helper
     * that touches it needs that setup.
     */
    private val backend get() = TestApplication.backend!!

    private fun signIn() {
        // The email and password here must match the ones passed to signInWithEmailAndPassword
        // below.
        backend.accounts["mina@example.com"] = BackendStandIn.Account("u-mina", "mina@example.com", "pw", "Mina", "JP", "en", false, false, null)
        runBlocking {
            val firebase = FirebaseAuth.getInstance()
            firebase.signInWithEmailAndPassword("mina@example.com", "pw").await()
            val idToken = firebase.d(firebase.currentUser, false).await().token!!
            val device = DeviceRequest("dev-1", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)
            (app.component.authProvider.get() as AuthRepository).loginWithApp(AppAuthLoginRequest(idToken, device))
        }
    }

    /** Opens [link] through the launcher activity and builds the review form it starts. */
    private fun openForm(link: String): Activity {
        // setup runs the dispatcher through create, start and resume, so it handles the VIEW
        // intent; setClass makes the intent explicit.
        Robolectric.buildActivity(DispatchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DispatchActivity::class.java)).setup()
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            // Each call removes one recorded start from the queue, so a start that is not the
            // form's is dropped and a later round reads the next one.
            val next = shadowOf(app).nextStartedActivity
            // The form is built from the intent the dispatcher sent, so the resource_type and
            // resource_id it passed on reach the form.
            if (next?.component?.className == ReviewFormActivity::class.java.name) return Robolectric.buildActivity(ReviewFormActivity::class.java, next).setup().get()
            Thread.sleep(20)
        }
        fail("the review form was not started")
        // fail already throws, but to the compiler it returns normally, so this throw lets the
        // function end with an Activity return type.
        throw AssertionError()
    }

    private fun waitForText(form: Activity, text: String) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (text in Screen.texts(form)) return
            Thread.sleep(20)
        }
        // On timeout the message lists what the screen showed and which backend requests were
        // made, to tell a missing request from a missing render.
        fail("$text not shown; screen: ${Screen.texts(form)}; requests: ${backend.requests}")
    }

    @Test
    fun reviewFormOfAPoiShowsItsNameInTheHeader() {
        signIn()
        val form = openForm("kint5://reviews/new?resource_type=poi&resource_id=p-museum")
        waitForText(form, "Harbor Museum")
    }

    /** Each other item type is asked from its own source: festas, goods, articles, and tickets (an id's '-' as ':'). */
    @Test
    fun reviewFormsOfTheOtherItemTypesShowTheirSourcesNames() {
        signIn()
        // Each link opens its own dispatcher and form, and the earlier forms stay alive, so each
        // check reads only its own form's texts.
        for ((link, name) in listOf(
            "kint5://reviews/new?resource_type=festa&resource_id=f-lantern" to "Lantern Night",
            "kint5://reviews/new?resource_type=tna&resource_id=g-cruise" to "Harbor Night Cruise",
            "kint5://reviews/new?resource_type=article&resource_id=a-food" to "Noodles by the river",
            "kint5://reviews/new?resource_type=ticket_pre&resource_id=tk-100" to "Harbor Jazz Night",
        )) waitForText(openForm(link), name)
    }
}
