package com.bridero.kint5.integration.apps

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bridero.kint5.DispatchActivity
import com.bridero.kint5.R
import com.bridero.kint5.Screen
import com.bridero.kint5.TestApplication
import com.bridero.kint5.backend.BackendStandIn
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.request.DeviceRequest
import com.google.firebase.auth.FirebaseAuth
import im.toss.facepay.register.RegisterTransaction
import im.toss.facepay.register.TossFaceRegisterSdk
import im.toss.facepay.register.intro.IntroWebViewActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AnalyticsEventLog
import unnamed.AuthRepository

/** The face-pass link checked against the signed-in user's FacePass member (PaymentHolder). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class TossFaceRegisterActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication

    /**
     * Runs the main looper and checks the condition up to 250 times with 20 ms pauses, which is at
     * least 5 seconds of waiting before the test fails with the given message.
     */
    private fun until(what: String, cond: () -> Boolean) {
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(20) }
        fail(what)
    }

    private fun signIn(id: String, email: String) {
        TestApplication.backend!!.accounts[email] = BackendStandIn.Account(id, email, "pw", "Mina", "JP", "en", false, false, null)
        runBlocking {
            val firebase = FirebaseAuth.getInstance()
            firebase.signInWithEmailAndPassword(email, "pw").await()
            val idToken = firebase.d(firebase.currentUser, false).await().token!!
            val device = DeviceRequest("dev-1", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)
            (app.component.authProvider.get() as AuthRepository).loginWithApp(AppAuthLoginRequest(idToken, device))
        }
    }

    /** The face-pass screen as the launcher opens [link]. */
    private fun open(link: String): TossFaceRegisterActivity {
        Robolectric.buildActivity(DispatchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DispatchActivity::class.java)).setup()
        var intent: Intent? = null
        until("face pass started") {
            // Each nextStartedActivity call removes an intent from the queue, so intents for other
            // screens are dropped. On an empty queue the loop breaks and the outer until polls
            // again later.
            while (intent == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == TossFaceRegisterActivity::class.java.name) intent = next
            }
            intent != null
        }
        // The found intent is not null here because until only returns once the condition has seen
        // it.
        return Robolectric.buildActivity(TossFaceRegisterActivity::class.java, intent).setup().get()
    }

    // Job 43: a link for another member shows the account mismatch and closes without starting the SDK.
    @Test
    fun aLinkForAnotherMemberShowsTheAccountMismatch() {
        signIn("u-mina", "mina@example.com")
        // With the camera granted up front, the screen can get past its permission step, so only
        // the member check decides the outcome.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // member_code differs from the signed-in id u-mina, which is what makes the link belong to
        // another member.
        val face = open("kint5://facepass/register?tx_id=tx-1&token=tk-1&member_code=u-other")

        val message = app.getString(R.string.facepass_register_account_mismatch_message)
        // Both conditions must hold in the same poll: the mismatch text is on screen and the
        // activity is finishing.
        until("account mismatch shown and closed") { message in Screen.texts(face) && face.isFinishing }
        // generateSequence stops at the first null, so this drains every start-for-result the
        // screen made into a list of class names.
        val started = generateSequence { shadowOf(face).nextStartedActivityForResult }.map { it.intent.component?.className }.toList()
        assertFalse(started.toString(), IntroWebViewActivity::class.java.name in started)
    }

    // Job 43, camera refused: the screen asks again in its camera dialog.
    @Test
    fun aRefusedCameraShowsTheCameraDialog() {
        signIn("u-mina", "mina@example.com")
        // No camera grant in this test, so the screen has to ask for the permission itself.
        val face = open("kint5://facepass/register?tx_id=tx-1&token=tk-1&member_code=u-mina")
        until("camera asked") { shadowOf(face).lastRequestedPermission != null }
        val asked = shadowOf(face).lastRequestedPermission
        // Feeds the screen a denial for the same request code it asked with, as the system would
        // after the user refuses.
        face.onRequestPermissionsResult(asked.requestCode, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))

        val message = app.getString(R.string.facepass_register_camera_dialog_message)
        // The dialog's window is searched on its own, because its texts are not under the
        // activity's decor view.
        until("camera dialog shown") { ShadowDialog.getLatestDialog()?.let { message in texts(it.window!!.decorView) } == true }
        // The dialog's own pass asks no second time.
        assertSame(asked, shadowOf(face).lastRequestedPermission)
    }

    /** The face pass of a member whose link is theirs, up to the SDK's intro (started for its result). */
    private fun startSdk(txId: String): Pair<TossFaceRegisterActivity, Intent> {
        signIn("u-mina", "mina@example.com")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val face = open("kint5://facepass/register?tx_id=$txId&token=tk-1&member_code=u-mina")
        var intro: Intent? = null
        until("SDK intro started") {
            // A start-for-result that is not the intro is dropped, and polling continues until the
            // intro intent shows up.
            intro = shadowOf(face).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == IntroWebViewActivity::class.java.name }
            intro != null
        }
        return face to intro!!
    }

    // Job 43, the SDK asks the screen for its transaction (CallbackDispatcherParts): the link's tx_id and token.
    @Test
    fun theSdkGetsTheLinksTransaction() {
        startSdk("tx-7")
        // The SDK call suspends, so it is run blocking. It must match the tx_id and token from the
        // link that startSdk opened.
        val transaction = runBlocking { TossFaceRegisterSdk.refreshAndGetRegisterTransaction() }
        assertEquals(RegisterTransaction("tx-7", "tk-1"), transaction)
    }

    // Job 43, the SDK registered the face (DispatchLambda2 26): the FacePass service records the link's transaction
    // as the member's (ViewModelTaskLambda 29), then the screen closes.
    @Test
    fun aRegisteredFaceIsReportedToFacePass() {
        val (face, intro) = startSdk("tx-ok")
        // Answers the intro intent with RESULT_OK and no data, as if the SDK had finished
        // registering.
        shadowOf(face).receiveResult(intro, Activity.RESULT_OK, null)
        until("registration reported and closed") { face.isFinishing }
        assertEquals("u-mina", TestApplication.backend!!.faceRegistrations["tx-ok"])
    }

    // The report refused (another member's transaction): FaceRegisterErrorHandler makes it the screen's error.
    @Test
    fun aRefusedReportIsTheScreensError() {
        // Seeding the transaction for u-other before the flow starts means the report comes in for
        // a transaction that already has another owner.
        TestApplication.backend!!.faceRegistrations["tx-taken"] = "u-other"
        val (face, intro) = startSdk("tx-taken")
        shadowOf(face).receiveResult(intro, Activity.RESULT_OK, null)
        until("error reported and closed") { face.isFinishing && AnalyticsEventLog.events.any { "얼굴패스_오류보고" in it } }
    }

    // The SDK's registration failed: the failure is logged with the link's extras and the API's error code, then closed.
    @Test
    fun aFailedRegistrationIsLoggedWithItsApiErrorCode() {
        val (face, intro) = startSdk("tx-fail")
        // RESULT_FIRST_USER is neither OK nor canceled. The error code travels in the
        // EXTRA_API_ERROR_CODE extra.
        shadowOf(face).receiveResult(intro, Activity.RESULT_FIRST_USER, Intent().putExtra("EXTRA_API_ERROR_CODE", "E-42"))
        until("failure logged and closed") { face.isFinishing }
        val event = AnalyticsEventLog.events.last { "얼굴패스_등록실패" in it }
        assertTrue(event, "extraApiErrorCode=E-42" in event && "tx_id=tx-fail" in event)
        assertEquals(null, TestApplication.backend!!.faceRegistrations["tx-fail"])
    }

    /**
     * Collects, depth first, the Text semantics of every Compose root found anywhere under the
     * given view. It takes a View, so it also works on a dialog's window, and it does no layout
     * pass of its own.
     */
    private fun texts(v: View): List<String> {
        val out = mutableListOf<String>()
        fun node(n: SemanticsNode) { n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }; n.children.forEach(::node) }
        fun walk(v: View) { if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(v)
        return out
    }
}
