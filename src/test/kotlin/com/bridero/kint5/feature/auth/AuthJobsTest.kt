package com.bridero.kint5.feature.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bridero.kint5.DispatchActivity
import com.bridero.kint5.Screen
import com.bridero.kint5.TestApplication
import com.bridero.kint5.backend.BackendStandIn
import com.linecorp.linesdk.auth.LineLoginResult
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import kotlinx.coroutines.runBlocking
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
import unnamed.AuthException
import unnamed.AuthRepository
import unnamed.AuthRepositoryImpl
import unnamed.ReauthController

/** The account jobs (9-14): sign in, sign up, register, password, the auth guard and account deletion. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class AuthJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication
    private val backend get() = TestApplication.backend!!
    private val auth get() = app.component.authProvider.get() as AuthRepository

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get().also { idle() }

    private fun link(path: String) = open(DispatchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("kint5:/$path")))

    /** Waits (running started work) until [done] holds. */
    private fun await(what: String, seen: Activity? = null, done: () -> Boolean) {
        repeat(250) { idle(); if (done()) return; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        fail("$what did not happen" + (seen?.let { " (shown: ${Screen.texts(it)})" } ?: ""))
    }

    /** The next started intent for [cls], passing over others. */
    private fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        await("${cls.simpleName} start") {
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return found!!
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(v: View) {
            if (v is RootForTest) {
                fun node(n: SemanticsNode) { out += n; n.children.forEach(::node) }
                node(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun tap(activity: Activity, label: String) {
        var node: SemanticsNode? = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        // A button's label is a child of the clickable node.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun type(activity: Activity, field: Int, text: String) {
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun account(email: String) =
        BackendStandIn.Account("u-" + email.substringBefore('@'), email, "pw123456", "Mina", "JP", "en", false, false, null)

    // Job 9: /login opens the sign-in screen (the splash holds the link's frame while it routes); e-mail and password
    // sign the user in and the screen closes.
    @Test
    fun signInWithEmail() {
        backend.accounts["mina@example.com"] = account("mina@example.com")
        val dispatch = link("/login")
        assertTrue(dispatch.findViewById<View>(android.R.id.content)!!.viewTreeObserver.dispatchOnPreDraw())
        val signIn = open(SignInActivity::class.java, started(SignInActivity::class.java))

        type(signIn, 0, "mina@example.com")
        type(signIn, 1, "pw123456")
        tap(signIn, "이메일로 로그인")

        await("sign-in", signIn) { signIn.isFinishing }
        assertTrue(runBlocking { auth.isAuthenticated() })
    }

    // Job 9: a wrong password keeps the screen open and shows the failure.
    @Test
    fun wrongPasswordShowsTheFailure() {
        backend.accounts["mina@example.com"] = account("mina@example.com")
        val signIn = open(SignInActivity::class.java)
        type(signIn, 0, "mina@example.com")
        type(signIn, 1, "wrong-pw")
        tap(signIn, "이메일로 로그인")

        await("failure shown", signIn) { signIn.viewModel.errorMessage.value != null && signIn.viewModel.state.value == null }
        assertTrue(Screen.texts(signIn).contains(signIn.viewModel.errorMessage.value!!.message))
        assertFalse(signIn.isFinishing)
    }

    // Job 9: Google's sign-in needs Play services; without them (this host) the screen says so. The top bar's back
    // button closes sign-in.
    @Test
    fun googleSignInWithoutPlayServicesSaysSoAndBackCloses() {
        val signIn = open(SignInActivity::class.java)
        tap(signIn, "Google로 로그인")
        assertTrue(Screen.texts(signIn).contains(signIn.getString(com.bridero.kint5.R.string.android_google_play_services_unavailable)))
        nodes(signIn).first { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue(signIn.isFinishing)
    }

    // Job 13 (and 9's providers): an Apple sign-in puts the auth guard over the screen; back does not leave it, a
    // pause does. The Apple user the backend doesn't know, and who gave no address, goes on to fill one in for sign-up.
    @Test
    fun appleSignInIsGuardedThenRegisters() {
        val signIn = open(SignInActivity::class.java)
        tap(signIn, "Apple로 로그인")

        val guard = Robolectric.buildActivity(AuthGuardActivity::class.java, started(AuthGuardActivity::class.java)).setup()
        guard.get().onBackPressedDispatcher.onBackPressed()
        assertFalse(guard.get().isFinishing)
        guard.pause()
        assertTrue(guard.get().isFinishing)
        assertTrue(started(RegisterEmailFillInEmailActivity::class.java).getBooleanExtra("isSignUp", false))
    }

    // Job 9 (LINE): LINE's login screen answers through the sign-in screen's result (its access token), LINE's login
    // gives the user's ID token, and the LINE user the backend doesn't know goes on to fill in an address for sign-up.
    @Test
    fun lineSignInAnswersThroughTheResultThenRegisters() {
        val signIn = open(SignInActivity::class.java)
        tap(signIn, "LINE으로 로그인")
        val lineIntent = started(LineAuthenticationActivity::class.java)
        val line = Robolectric.buildActivity(LineAuthenticationActivity::class.java, lineIntent).setup().get()
        shadowOf(signIn).receiveResult(lineIntent, shadowOf(line).resultCode, shadowOf(line).resultIntent)

        assertTrue(started(RegisterEmailFillInEmailActivity::class.java).getBooleanExtra("isSignUp", false))
        assertEquals("oidc.line", com.google.firebase.auth.FirebaseAuth.getInstance().currentUser!!.providerData[1].providerId)
    }

    // Job 9 (LINE): a login LINE's SDK reports as failed ends the sign-in with the failure shown; the screen stays.
    @Test
    fun lineLoginFailureIsShown() {
        val signIn = open(SignInActivity::class.java)
        tap(signIn, "LINE으로 로그인")
        val lineIntent = started(LineAuthenticationActivity::class.java)
        shadowOf(signIn).receiveResult(lineIntent, Activity.RESULT_OK, Intent().putExtra("authentication_result", LineLoginResult.b("network")))

        await("failure shown", signIn) { signIn.viewModel.errorMessage.value is AuthException && signIn.viewModel.isLoading.value == false }
        assertTrue(Screen.texts(signIn).contains(signIn.viewModel.errorMessage.value!!.message))
        assertFalse(signIn.isFinishing)
    }

    // Job 10: sign-up with e-mail: the code the backend sent verifies the address, then registration opens with it.
    @Test
    fun signUpWithEmail() {
        val signIn = open(SignInActivity::class.java)
        tap(signIn, "이메일로 회원가입")
        val signUp = open(SignUpWithEmailActivity::class.java, started(SignUpWithEmailActivity::class.java))

        // The address is checked once it stays unchanged for a second; a free one enables the request.
        type(signUp, 0, "new@example.com")
        await("address checked", signUp) { signUp.viewModel.validationErrorFlow.value == unnamed.EmailValidationState.VALIDATED }
        tap(signUp, "이메일 인증하기")
        await("code sent") { backend.sentCodes["new@example.com"] != null }
        val code = backend.sentCodes["new@example.com"]!!
        await("code typed", signUp) { type(signUp, 0, code); Screen.texts(signUp).contains(code) }
        tap(signUp, "확인")
        await("code checked", signUp) { signUp.viewModel.isVerified.value }
        // The password rules: too short, then one kind of character only, then accepted.
        type(signUp, 0, "pw1")
        assertTrue(Screen.texts(signUp).contains(signUp.getString(com.bridero.kint5.R.string.signup_email_set_password_helper_text)))
        type(signUp, 0, "password")
        assertTrue(Screen.texts(signUp).contains(signUp.getString(com.bridero.kint5.R.string.signup_email_set_password_helper_text_character_types)))
        type(signUp, 0, "pw123456")
        type(signUp, 1, "pw123456")
        tap(signUp, "완료")

        val register = started(RegisterActivity::class.java)
        assertEquals("new@example.com", register.getStringExtra("email"))
        assertEquals("pw123456", register.getStringExtra("password"))
    }

    // Job 10: an address the backend already has is refused by the address check: the field says so and no code is sent.
    @Test
    fun signUpWithATakenAddressIsRefused() {
        backend.accounts["taken@example.com"] = account("taken@example.com")
        val signUp = open(SignUpWithEmailActivity::class.java)
        type(signUp, 0, "taken@example.com")
        await("refusal", signUp) { signUp.viewModel.validationErrorFlow.value == unnamed.EmailValidationState.ALREADY_SIGNED_UP }
        assertTrue(Screen.texts(signUp).contains(signUp.getString(com.bridero.kint5.R.string.signup_email_email_error_already_exist)))
        assertEquals(null, backend.sentCodes["taken@example.com"])
        assertFalse(signUp.viewModel.isVerified.value)
    }

    // Job 10: an address not verified at sign-in gets a code at once; after a resend and the process coming back, the
    // code sent then is confirmed.
    @Test
    fun unverifiedSignInVerifiesTheAddressAfterARestart() {
        val intent = Intent(app, SignUpWithEmailActivity::class.java).putExtra("email", "late@example.com")
            .putExtra("password", "pw123456").putExtra("emailVerificationMode", true)
        val first = Robolectric.buildActivity(SignUpWithEmailActivity::class.java, intent).setup()
        await("code sent") { backend.sentCodes["late@example.com"] != null && !first.get().viewModel.isLoadingFlow.value }
        tap(first.get(), "코드 다시 받기")
        await("code sent again") { !first.get().viewModel.isLoadingFlow.value }
        val saved = Bundle()
        first.pause().stop().saveInstanceState(saved).destroy()

        val again = Robolectric.buildActivity(SignUpWithEmailActivity::class.java, intent).setup(saved).get()
        await("new code sent") { again.viewModel.emailVerificationToken.value.isNotEmpty() && !again.viewModel.isLoadingFlow.value }
        type(again, 0, backend.sentCodes["late@example.com"]!!)
        tap(again, "확인")
        await("code checked", again) { again.viewModel.isVerified.value }
    }

    // Job 10: an account without e-mail fills one in; the code sent to it verifies it and the address comes back.
    @Test
    fun fillInEmailThenVerifyIt() {
        val fillIn = open(RegisterEmailFillInEmailActivity::class.java)
        type(fillIn, 0, "fill@example.com")
        tap(fillIn, "이메일 인증하기")
        val verifyIntent = started(RegisterEmailVerificationActivity::class.java)
        assertEquals("fill@example.com", verifyIntent.getStringExtra("email"))

        val verify = open(RegisterEmailVerificationActivity::class.java, verifyIntent)
        type(verify, 0, backend.sentCodes["fill@example.com"]!!)
        tap(verify, "확인")
        await("verified") { verify.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        assertEquals("fill@example.com", shadowOf(verify).resultIntent.getStringExtra("email"))
    }

    // Job 11: registration asks for the terms first, then the name; finishing it creates the account.
    @Test
    fun registerCreatesTheAccount() {
        val token = runBlocking {
            auth.requestEmailVerification("reg@example.com").also { auth.verifyEmail(it, backend.sentCodes["reg@example.com"]!!) }
        }
        val intent = Intent().putExtra("email", "reg@example.com").putExtra("password", "pw123456").putExtra("emailVerificationToken", token)
        val register = open(RegisterActivity::class.java, intent)
        val terms = started(AcceptTermsActivity::class.java)
        shadowOf(register).receiveResult(terms, Activity.RESULT_OK, Intent())
        idle()

        type(register, 0, "Reg")
        // The photo picked goes with the sign-up request.
        tap(register, "사진 추가")
        val photo = Uri.parse("content://media/picker/0/1")
        shadowOf(register).receiveResult(generateSequence { shadowOf(app).nextStartedActivity }.last(), Activity.RESULT_OK, Intent().setData(photo))
        assertEquals(photo.toString(), register.viewModel.uiState.value.photo)
        tap(register, "완료")
        await("account") { backend.accounts["reg@example.com"]?.name == "Reg" }
        await("request end") { register.viewModel.isLoading.value == false }
        assertTrue(runBlocking { (auth as AuthRepositoryImpl).tokenStorage.isLoggedIn() })
    }

    // Job 11: registration recreated while the terms are open opens them no second time; their result still arrives.
    @Test
    fun registerRecreatedUnderTheTermsOpensThemOnce() {
        val controller = Robolectric.buildActivity(RegisterActivity::class.java, Intent(app, RegisterActivity::class.java).putExtra("email", "again@example.com")).setup()
        val terms = started(AcceptTermsActivity::class.java)
        controller.recreate()
        idle()
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == AcceptTermsActivity::class.java.name })
        shadowOf(controller.get()).receiveResult(terms, Activity.RESULT_OK, Intent())
        idle()
        assertEquals(true, controller.get().viewModel.handle.get<Boolean>("acceptMandatoryTerms"))
    }

    // Job 11: under 14, a child's address the backend already has is refused and the screen shows the failure.
    @Test
    fun under14WithATakenAddressShowsTheFailure() {
        backend.accounts["taken@example.com"] = account("taken@example.com")
        val young = open(AcceptTermsActivity::class.java, Intent().putExtra("email", "taken@example.com"))
        tap(young, "[ ] 서비스 이용약관")
        tap(young, "[ ] 개인정보 처리방침")
        tap(young, "[ ] 만 14세 미만이에요")
        type(young, 0, "Parent")
        type(young, 1, "19800101")
        type(young, 2, "parent@example.com")
        tap(young, "완료")
        val general = young.getString(com.bridero.kint5.R.string.error_general_message)
        await("failure shown", young) { Screen.texts(young).any { it == general || "already used" in it } }
        assertFalse(young.isFinishing)
    }

    // Job 11: the terms: both mandatory ones accepted give OK; under 14 the parent's e-mail is verified first.
    @Test
    fun acceptTermsAndParentVerification() {
        val terms = open(AcceptTermsActivity::class.java)
        tap(terms, "[ ] 서비스 이용약관")
        tap(terms, "[ ] 개인정보 처리방침")
        tap(terms, "완료")
        await("terms accepted") { terms.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(terms).resultCode)

        val young = open(AcceptTermsActivity::class.java, Intent().putExtra("email", "kid@example.com"))
        tap(young, "[ ] 서비스 이용약관")
        tap(young, "[ ] 개인정보 처리방침")
        tap(young, "[ ] 만 14세 미만이에요")
        type(young, 0, "Parent")
        type(young, 1, "19800101")
        type(young, 2, "parent@example.com")
        tap(young, "완료")
        val parentIntent = started(ParentEmailVerificationActivity::class.java)
        assertEquals("parent@example.com", parentIntent.getStringExtra("parentEmail"))

        val parent = open(ParentEmailVerificationActivity::class.java, parentIntent)
        type(parent, 0, backend.sentCodes["parent@example.com"]!!)
        tap(parent, "확인")
        await("parent verified") { parent.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(parent).resultCode)
    }

    // Job 12: the reset mail is asked for from sign-in; the sent screen names the address and leads back to sign-in.
    @Test
    fun findPasswordSendsTheResetMail() {
        val signIn = open(SignInActivity::class.java)
        tap(signIn, "비밀번호 재설정")
        val find = open(FindPasswordActivity::class.java, started(FindPasswordActivity::class.java))
        type(find, 0, "mina@example.com")
        tap(find, "메일 보내기")

        val sentIntent = started(SentEmailForPasswordResetActivity::class.java)
        assertEquals("mina@example.com", sentIntent.getStringExtra("email"))
        val sent = open(SentEmailForPasswordResetActivity::class.java, sentIntent)
        assertTrue(Screen.texts(sent).any { "mina@example.com" in it })
        tap(sent, "로그인하러 가기")
        assertTrue(sent.isFinishing)

        val reset = open(ResetPasswordActivity::class.java)
        tap(reset, "메일 보내기")
        started(FindPasswordActivity::class.java)
    }

    // Job 14: a signed-in user opens /settings/delete-account, checks off both sections and deletes the account: the
    // backend no longer has it, and the app starts again on StartActivity.
    @Test
    fun deleteAccountRemovesItAndRestarts() {
        backend.accounts["gone@example.com"] = account("gone@example.com")
        val signIn = open(SignInActivity::class.java)
        type(signIn, 0, "gone@example.com")
        type(signIn, 1, "pw123456")
        tap(signIn, "이메일로 로그인")
        await("sign-in", signIn) { signIn.isFinishing }

        link("/settings/delete-account")
        val unregister = open(UnregisterActivity::class.java, started(UnregisterActivity::class.java))
        assertTrue(Screen.texts(unregister).containsAll(listOf("탈퇴 후 정보 처리", "바로 삭제되는 정보", "다시 가입할 때", "여권 인증")))
        tap(unregister, "탈퇴하기")
        assertTrue(backend.accounts.containsKey("gone@example.com"))
        nodes(unregister).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke(); idle() }
        tap(unregister, "탈퇴하기")

        await("account deleted", unregister) { !backend.accounts.containsKey("gone@example.com") }
        assertTrue(started(com.bridero.kint5.feature.start.StartActivity::class.java).getBooleanExtra("redirect_to_sign_in", true).not())
        await("screen closed") { unregister.isFinishing }
        assertFalse(runBlocking { auth.isAuthenticated() })
    }

    // Job 14: the e-mail account's screen takes the password, and its confirm reauthenticates with it and deletes the
    // account (MultiStateSuspendLambda 11), then closes.
    @Test
    fun emailUnregisterTakesThePassword() {
        backend.accounts["leave@example.com"] = account("leave@example.com")
        val signIn = open(SignInActivity::class.java)
        type(signIn, 0, "leave@example.com")
        type(signIn, 1, "pw123456")
        tap(signIn, "이메일로 로그인")
        await("sign-in", signIn) { signIn.isFinishing }

        val email = open(EmailUnregisterActivity::class.java)
        // A wrong password is refused: the error event's snackbar (Lambda2 9), and the account stays.
        type(email, 0, "wrong-pw")
        tap(email, "탈퇴하기")
        await("refusal shown", email) { app.getString(com.bridero.kint5.R.string.error_general_message) in Screen.texts(email) }
        assertTrue(backend.accounts.containsKey("leave@example.com") && !email.isFinishing)
        type(email, 0, "pw123456")
        assertEquals("pw123456", (email.viewModel.value as ReauthController).password.value)
        // (the field shows it again: the reauth's restart, ComposeContentLambda2 11)
        assertTrue(Screen.texts(email).contains("pw123456"))
        tap(email, "탈퇴하기")
        await("account deleted", email) { !backend.accounts.containsKey("leave@example.com") }
        await("screen closed") { email.isFinishing }
    }
}
