/*
 * Exercises the signed-in user's screens against TestApplication.backend: review and report forms,
 * profile edit, notifications, settings, invitations and vouchers. Each test checks both what the
 * screens show and what the backend recorded (reviews, reports, account fields, requests). signIn
 * registers an account in the backend and logs it in through Firebase and AuthRepository. openLink
 * routes a deep link through DispatchActivity and builds the activity it starts; every activity
 * built that way goes into opened, which idle lays out on each pass. nodes reads Compose semantics
 * from an activity's window and from dialog windows owned by it. click, type and scrollDown act on
 * those nodes and then idle, while waitUntil polls with real sleeps so background requests can
 * finish.
 */
package com.bridero.kint5.feature.me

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
import com.bridero.kint5.Screen
import com.bridero.kint5.TestApplication
import com.bridero.kint5.backend.BackendStandIn
import com.bridero.kint5.feature.growth.InvitationCodeActivity
import com.bridero.kint5.feature.growth.InviteFriendsActivity
import com.bridero.kint5.feature.my.ProfileEditActivity
import com.bridero.kint5.feature.notification.NotificationActivity
import com.bridero.kint5.feature.report.ReportFormActivity
import com.bridero.kint5.feature.review.ReviewFormActivity
import com.bridero.kint5.feature.settings.AccountEditActivity
import com.bridero.kint5.feature.settings.NotificationSettingActivity
import com.bridero.kint5.feature.settings.SettingsActivity
import com.bridero.kint5.feature.settings.TermsOfLocationAgreementActivity
import com.bridero.kint5.feature.voucher.RedeemOfflineVoucherActivity
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.request.DeviceRequest
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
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
import unnamed.AuthRepository

/** The "Me" jobs: review and report forms, profile, notifications, settings, invitations, vouchers and tickets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class MeJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApplication
    /**
     * The !! fails at once if TestApplication was started without a backend.
     */
    private val backend get() = TestApplication.backend!!

    /** A user signed in through the app's own AuthRepository, as StartTest does. */
    private fun signIn(id: String, email: String): BackendStandIn.Account {
        // The same instance is stored in the backend's accounts, and tests later read its fields
        // (name, pushAllowed, currency and so on) to see what the backend saved.
        val account = BackendStandIn.Account(id, email, "pw", "Mina", "JP", "en", false, false, null)
        backend.accounts[email] = account
        val auth = app.component.authProvider.get() as AuthRepository
        runBlocking {
            val firebase = FirebaseAuth.getInstance()
            firebase.signInWithEmailAndPassword(email, "pw").await()
            val idToken = firebase.d(firebase.currentUser, false).await().token!!
            val device = DeviceRequest("dev-1", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)
            // loginWithApp exchanges the Firebase id token and the device description for the
            // app's own session; runBlocking holds the test until it returns.
            auth.loginWithApp(AppAuthLoginRequest(idToken, device))
        }
        return account
    }

    /** Opens [link] through the launcher activity and builds the activity it starts. */
    private fun <T : Activity> openLink(link: String, cls: Class<T>): T {
        Robolectric.buildActivity(DispatchActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DispatchActivity::class.java)).setup()
        // The activity is only built after DispatchActivity has started it, so it receives the
        // exact intent the launcher produced.
        return open(started(cls))
    }

    /**
     * The class comes from the intent's component, so only explicit intents work here. The
     * activity is added to opened before idle, so its first layout pass already includes it.
     */
    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get().also { opened += it; idle() }
    }

    /**
     * Grows for the whole test. Finished activities stay in it and are still laid out on every
     * idle.
     */
    private val opened = mutableListOf<Activity>()

    /**
     * Runs what is due on the main looper, then lays out the Compose views of the opened screens: Robolectric draws
     * nothing, and a lazy list takes in rows added later only when it is measured again (as the Compose test rule does).
     */
    private fun idle() {
        // Runs due work first so new state is composed. The second idle after layout runs whatever
        // the layout pass posted.
        shadowOf(Looper.getMainLooper()).idle()
        fun layout(v: View) {
            if (v is RootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        opened.forEach { layout(it.window.decorView) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each round drains the whole queue, and non-matching intents are dropped. A later started()
     * for one of them would therefore fail.
     */
    private fun started(cls: Class<*>): Intent {
        repeat(250) {
            idle()
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) return next
            }
            Thread.sleep(20)
        }
        // fail returns normally as far as the compiler knows, so the throw below ends the function
        // without an Intent.
        fail("${cls.simpleName} was not started")
        throw AssertionError()
    }

    /**
     * On timeout the message carries the screen's texts and every backend request, so a hang shows
     * where the flow stopped.
     */
    private fun waitUntil(what: String, activity: Activity? = null, condition: () -> Boolean) {
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("$what; screen: ${activity?.let { Screen.texts(it) }}; requests: ${backend.requests}")
    }

    /**
     * Collects semantics nodes depth-first, a parent before its children, from every Compose root
     * in the given windows.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun all(n: SemanticsNode) { out += n; n.children.forEach(::all) }
        fun walk(v: View) {
            if (v is RootForTest) all(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // The activity's window, and the dialogs' windows (those of no other opened screen).
        @Suppress("UNCHECKED_CAST")
        val roots = org.robolectric.util.ReflectionHelpers.getField<List<View>>(android.view.WindowManagerGlobal.getInstance(), "mViews")
        // Unwraps ContextWrapper layers until it reaches an Activity or a context that is not a
        // wrapper. A dialog's context may wrap its activity, and this maps it back to that
        // activity.
        fun owner(context: android.content.Context): android.content.Context? =
            if (context is Activity || context !is android.content.ContextWrapper) context else owner(context.baseContext)
        (listOf(activity.window.decorView) + roots.filter { root -> root !== activity.window.decorView && owner(root.context) === activity })
            .forEach(::walk)
        return out
    }

    /** The texts the screen and its dialogs show. */
    private fun shown(activity: Activity): List<String> = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Adds Text and ContentDescription over the whole subtree, so a clickable container matches a
     * label shown by its child or icon.
     */
    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + children.flatMap { it.texts() }

    /**
     * Because texts() includes descendants, an enclosing clickable holding several matches also
     * matches and comes first in depth-first order, taking an index. index picks among what
     * remains, for example 4 for the fifth star.
     */
    private fun click(activity: Activity, label: String, index: Int = 0) {
        val node = nodes(activity).filter { SemanticsActions.OnClick in it.config && label in it.texts() }.getOrNull(index)
            ?: throw AssertionError("no \"$label\" to click in ${Screen.texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Scrolls the screen's list to its end (a lazy list composes only the rows it shows). */
    private fun scrollDown(activity: Activity) {
        // Only vertically scrollable nodes qualify, and 5000 px is expected to reach the end of
        // the list.
        nodes(activity).first { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 5000f)
        idle()
    }

    /** Types [text] into the [index]-th text field of the screen. */
    private fun type(activity: Activity, index: Int, text: String) {
        // SetText replaces the field's whole content, so typing again overwrites earlier text
        // rather than appending to it.
        nodes(activity).filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    @Test
    fun reviewIsStoredWithItsPhotoThenEditedAndLeavingAnEditAsksFirst() {
        signIn("u-mina", "mina@example.com")
        // The app's tracker of the review channel (binding 71).
        app.component.scheduleOwner.get()
        val form = openLink("kint5://reviews/new?resource_type=poi&resource_id=p-museum", ReviewFormActivity::class.java)
        waitUntil("the specification loads", form) { "Share your visit" in Screen.texts(form) }

        // Index 4 picks the fifth empty star, a rating of 5, which is checked as "5" below.
        click(form, "☆", 4)
        type(form, 0, "Great ship models")
        click(form, "사진 추가")
        // A 4×4 PNG on disk serves as the picked photo; its file Uri is returned as the picker's
        // result.
        val photo = java.io.File.createTempFile("photo", ".png").apply {
            val bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
            outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The photo button started an activity for result; answering that same request with
        // RESULT_OK hands the Uri back to the form.
        val pick = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        assertTrue("첨부한 사진" in Screen.texts(form))
        click(form, "등록하기")

        waitUntil("the form closes", form) { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // single() also asserts the backend holds exactly one review.
        val review = backend.reviews.values.single()
        assertEquals("u-mina" to "p-museum", review.userId to review.resourceId)
        assertEquals("5", review.fields["rating"]!!.jsonPrimitive.content)
        assertEquals("Great ship models", review.fields["comment"]!!.jsonPrimitive.content)
        // One media entry in the review and one uploaded image show that the photo was both
        // uploaded and linked.
        assertEquals(1, review.fields["media"]!!.jsonArray.size)
        assertEquals(1, backend.images.size)
        // The written review went on the review channel (tracked) and is counted with its rating.
        waitUntil("the review is tracked", form) { unnamed.AnalyticsEventLog.events.any { "review_write" in it } }
        // Reads the current value of the app's DataStore once, after the submit.
        val engagement = runBlocking { (app.component.appStateStore.get() as unnamed.AppStateStore).store.data.first() }
        assertEquals(1 to listOf(5), engagement.reviewCount to engagement.ratings)

        val edit = openLink("kint5://reviews/edit?resource_type=poi&resource_id=p-museum&review_id=${review.id}", ReviewFormActivity::class.java)
        waitUntil("the review is filled in", edit) { "Great ship models" in Screen.texts(edit) }
        // Five filled stars on the edit form match the stored rating of 5.
        assertEquals(5, Screen.texts(edit).count { it == "★" })
        // Picking three stars makes the form differ from the stored review, so back has to ask
        // first.
        click(edit, "★", 2)
        edit.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back while the form holds changes must not finish the screen.
        assertTrue(!edit.isFinishing)
        waitUntil("leaving asks first", edit) { "작성 중인 리뷰가 사라져요. 나갈까요?" in shown(edit) }
        // The confirm button lives in the dialog's window, which nodes reaches through the
        // activity's owned windows.
        click(edit, "확인")
        assertTrue(edit.isFinishing)

        val again = openLink("kint5://reviews/edit?resource_type=poi&resource_id=p-museum&review_id=${review.id}", ReviewFormActivity::class.java)
        waitUntil("the review is filled in", again) { "Great ship models" in Screen.texts(again) }
        // Index 3 gives four stars, checked as "4" after saving.
        click(again, "★", 3)
        click(again, "등록하기")
        waitUntil("the change is saved", again) { again.isFinishing }
        assertEquals("4", backend.reviews.values.single().fields["rating"]!!.jsonPrimitive.content)
        waitUntil("the edit is tracked", again) { unnamed.AnalyticsEventLog.events.any { "review_edit" in it && review.id in it } }
        // The edit keeps the stored photo; media still has one entry.
        assertEquals(1, backend.reviews.values.single().fields["media"]!!.jsonArray.size)
    }

    /** Whether the clickable node labelled [label] is enabled. */
    private fun enabled(activity: Activity, label: String): Boolean =
        nodes(activity).first { SemanticsActions.OnClick in it.config && label in it.texts() }.config.getOrNull(SemanticsProperties.Disabled) == null

    @Test
    fun reviewSubmitWaitsForTheRatingAndARequiredCommentAndAnUntouchedFormLeavesAtOnce() {
        signIn("u-mina", "mina@example.com")
        // A goods review (tna) requires a comment of 10 characters or more.
        val form = openLink("kint5://reviews/new?resource_type=tna&resource_id=t-1", ReviewFormActivity::class.java)
        // The prompt names the 10-character minimum that applies to this resource type.
        waitUntil("the specification loads", form) { "Tell others how it went (10 characters or more)" in Screen.texts(form) }
        assertTrue(!enabled(form, "등록하기"))
        click(form, "☆", 3)
        // "Nice" has 4 characters, below the minimum, so the button stays disabled even with a
        // rating set.
        type(form, 0, "Nice")
        assertTrue(!enabled(form, "등록하기"))
        // Replaces the text with 19 characters, which together with the rating enables submit.
        type(form, 0, "Nice tour, worth it")
        assertTrue(enabled(form, "등록하기"))

        val untouched = openLink("kint5://reviews/new?resource_type=poi&resource_id=p-museum", ReviewFormActivity::class.java)
        waitUntil("the specification loads", untouched) { "Share your visit" in Screen.texts(untouched) }
        // With nothing changed, back finishes at once without a dialog.
        untouched.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(untouched.isFinishing)
    }

    @Test
    fun reportOfAReviewIsFiled() {
        signIn("u-mina", "mina@example.com")
        // The review belongs to u-jun, so u-mina is allowed to report it.
        backend.reviews["rv-other"] = BackendStandIn.Review("rv-other", "u-jun", "poi", "p-museum", "2026-01-01T00:00:00Z")
        val form = openLink("kint5://reviews/rv-other/report", ReportFormActivity::class.java)
        waitUntil("the email is filled in", form) { "mina@example.com" in Screen.texts(form) }

        // Fills the second text field, since index 1 counts from 0.
        type(form, 1, "Advertising")
        click(form, "신고하기")

        waitUntil("the form closes", form) { form.isFinishing }
        // The backend records a report as reporter id and review id joined by a slash.
        assertEquals(setOf("u-mina/rv-other"), backend.reports)
    }

    @Test
    fun reportOfOnesOwnReviewIsRefused() {
        signIn("u-mina", "mina@example.com")
        // This review's author is the signed-in user, so the report is expected to be refused.
        backend.reviews["rv-mine"] = BackendStandIn.Review("rv-mine", "u-mina", "poi", "p-museum", "2026-01-01T00:00:00Z")
        val form = openLink("kint5://reviews/rv-mine/report", ReportFormActivity::class.java)

        type(form, 1, "Oops")
        click(form, "신고하기")

        // The snackbar shows the API error's message, which names the review.
        waitUntil("the refusal is shown", form) { Screen.texts(form).any { "rv-mine" in it } }
        // Nothing is recorded and the form stays open after the refusal.
        assertTrue(backend.reports.isEmpty())
        assertTrue(!form.isFinishing)
    }

    @Test
    fun profileEditLoadsAndSavesTheNickname() {
        val me = signIn("u-mina", "mina@example.com")
        // Opened with a plain explicit intent rather than a deep link.
        val edit = open<ProfileEditActivity>(Intent(app, ProfileEditActivity::class.java))
        waitUntil("the nickname loads", edit) { "Mina" in Screen.texts(edit) }

        type(edit, 0, "Mina K")
        click(edit, "확인")

        // The backend writes the new nickname into the account instance that signIn returned.
        waitUntil("the nickname is saved", edit) { me.name == "Mina K" && edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
    }

    @Test
    fun notificationsShowTheCategoriesWithTheirCountsAndEachCategorysCards() {
        signIn("u-mina", "mina@example.com")
        backend.reviews["rv-mine"] = BackendStandIn.Review("rv-mine", "u-mina", "poi", "p-museum", "2026-01-01T00:00:00Z")
        // Notifications are off for the app: the banner asks to turn them on.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val screen = openLink("kint5://notifications", NotificationActivity::class.java)
        // The stand-in counts its announcements as info and this user's review as activity; there are no trips.
        val info = "공지 ${com.bridero.kint5.backend.BackendSeed.announcements.size}"
        waitUntil("the categories load with their counts", screen) { info in Screen.texts(screen) && "활동 1" in Screen.texts(screen) }
        // With no trips, no category label starting with the trips word is shown.
        assertTrue(Screen.texts(screen).none { it.startsWith("여행") })
        // The first category's cards: the announcements, dated today.
        waitUntil("the announcements show", screen) { "Harbor Music Week is on" in Screen.texts(screen) }
        assertTrue("오늘" in Screen.texts(screen))

        // The activity category's label includes its count of 1, the one review.
        click(screen, "활동 1")
        waitUntil("the review's card shows under the earlier ones", screen) { "p-museum" in Screen.texts(screen) && "이전 알림" in Screen.texts(screen) }
        // A review written meanwhile shows when the screen comes back.
        backend.reviews["rv-new"] = BackendStandIn.Review("rv-new", "u-mina", "festa", "f-lantern", "2026-01-02T00:00:00Z")
        // Called directly, so the screen's resume handling loads the list again and picks up the
        // new review.
        screen.onResume()
        waitUntil("the list is loaded again", screen) { "f-lantern" in Screen.texts(screen) }
        // Scrolls to the end so the older p-museum card is composed and can be clicked.
        scrollDown(screen)
        click(screen, "p-museum")
        val review = started(ReviewFormActivity::class.java)
        // Finds the review id among all extra values by its "rv-" prefix, whatever key it is
        // stored under; single() requires exactly one such value.
        assertEquals("rv-mine", review.extras!!.keySet().map { review.extras!!.get(it).toString() }.single { it.startsWith("rv-") })

        click(screen, "알림 켜기")
        // The banner opens the system's app notification settings.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(app).nextStartedActivity.action)
        // Turned on there, the banner is gone when the screen comes back.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(true)
        screen.onResume()
        waitUntil("the banner goes", screen) { "알림 켜기" !in Screen.texts(screen) }
        click(screen, "설정")
        // started() both waits for this screen and consumes its intent.
        started(NotificationSettingActivity::class.java)
    }

    @Test
    fun settingsOpenTheAccountAndTheLocationTermsAreAgreedTo() {
        val me = signIn("u-mina", "mina@example.com")
        val settings = openLink("kint5://settings", SettingsActivity::class.java)
        waitUntil("the currency is shown", settings) { "통화 (KRW)" in Screen.texts(settings) }
        click(settings, "계정")
        // Settings stays open after each entry, so the next click still finds its rows.
        started(AccountEditActivity::class.java)
        click(settings, "알림")
        started(NotificationSettingActivity::class.java)

        click(settings, "위치기반서비스 이용약관 동의")
        val terms = open<TermsOfLocationAgreementActivity>(started(TermsOfLocationAgreementActivity::class.java))
        // The first node that is both toggleable and clickable is the agreement switch.
        val switch = nodes(terms).first { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil("the agreement is sent", terms) { me.locationAgreement }

        // Back goes through the view model's events, which the screen's loop collects.
        click(settings, "뒤로")
        // Finishing depends on the view model's events being collected, not on a direct finish
        // call.
        waitUntil("the settings close", settings) { settings.isFinishing }
    }

    @Test
    fun notificationSettingsShowAndChangeThePushAgreement() {
        val me = signIn("u-mina", "mina@example.com")
        // Set before the screen opens, so the push switch loads as On.
        me.pushAllowed = true
        val screen = open<NotificationSettingActivity>(Intent(app, NotificationSettingActivity::class.java))
        waitUntil("the push and marketing agreements load", screen) { Screen.texts(screen).containsAll(listOf("푸시 알림 받기", "마케팅 정보 수신 동의")) }
        fun switches() = nodes(screen).filter { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
        // The push switch comes before the marketing switch in depth-first order.
        assertEquals(listOf(androidx.compose.ui.state.ToggleableState.On, androidx.compose.ui.state.ToggleableState.Off), switches().map { it.config[SemanticsProperties.ToggleableState] })
        switches()[0].config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil("the push agreement is withdrawn", screen) { !me.pushAllowed }
        // Waits until neither switch carries Disabled, so the second click is not sent while the
        // first request is still pending.
        waitUntil("the switches take requests again", screen) { switches().none { SemanticsProperties.Disabled in it.config } }
        switches()[1].config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil("the marketing agreement is given", screen) { me.marketingAgreement }
        // The top bar's back icon.
        nodes(screen).first { SemanticsActions.OnClick in it.config && SemanticsProperties.ToggleableState !in it.config && it.texts().isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPushAgreementChangeThatFailsPutsTheSwitchBack() {
        signIn("u-mina", "mina@example.com").pushAllowed = true
        val screen = open<NotificationSettingActivity>(Intent(app, NotificationSettingActivity::class.java))
        waitUntil("the agreements load", screen) { "마케팅 정보 수신 동의" in Screen.texts(screen) }
        fun push() = nodes(screen).first { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
        // With the backend stopped, the change request fails.
        backend.stop()
        push().config[SemanticsActions.OnClick].action!!.invoke()
        // The switch must be enabled again and back On, not left Off after the failed change.
        waitUntil("the switch is back on", screen) {
            SemanticsProperties.Disabled !in push().config && push().config[SemanticsProperties.ToggleableState] == androidx.compose.ui.state.ToggleableState.On
        }
        // The failure goes out on the view model's sideEffect, which the activity shows.
        assertTrue(screen.getString(com.bridero.kint5.R.string.error_general_message) in Screen.texts(screen))
    }

    @Test
    fun settingsPickersChangeCurrencyAndLanguageAndLogoutEndsTheSession() {
        val me = signIn("u-mina", "mina@example.com")
        val settings = openLink("kint5://settings", SettingsActivity::class.java)
        waitUntil("the currency is shown", settings) { "통화 (KRW)" in Screen.texts(settings) }

        // The currency row opens a picker; the next click picks a currency from it.
        click(settings, "통화 (KRW)")
        click(settings, "Japanese Yen (JPY)")
        waitUntil("the currency is saved", settings) { me.currency == "JPY" && "통화 (JPY)" in Screen.texts(settings) }

        click(settings, "언어")
        click(settings, "日本語")
        // LocaleManager holds the per-app language; the first entry must now be Japanese.
        assertEquals("ja", app.getSystemService(android.app.LocaleManager::class.java)!!.applicationLocales[0].language)

        scrollDown(settings)
        click(settings, "로그아웃")
        // Index 1 skips the settings row with the same label and hits the confirm button in the
        // dialog.
        click(settings, "로그아웃", 1)
        started(com.bridero.kint5.feature.start.StartActivity::class.java)
        assertTrue(backend.requests.contains("POST /users/auth/logout"))
        // The session the stand-in issued is over: the profile can't be read with it any more.
        val profiles = app.component.settingsRepository.get() as unnamed.SettingsRepository
        // The session issued at sign-in must no longer load the profile.
        assertTrue(runBlocking { runCatching { profiles.loadProfile(true) } }.isFailure)
    }

    @Test
    fun invitationCodeOfAFriendIsAcceptedAndOwnCodeIsShown() {
        // Jun is registered first so his invitation code exists before Mina enters it.
        val jun = BackendStandIn.Account("u-jun", "jun@example.com", "pw", "Jun", "JP", "en", false, false, null)
        backend.accounts[jun.email] = jun
        val me = signIn("u-mina", "mina@example.com")

        val invite = openLink("kint5://invite-friends", InviteFriendsActivity::class.java)
        // The label shows the code upper-cased, while the clipboard gets the code exactly as the
        // account holds it.
        val copyLabel = "초대 코드 복사 (${me.invitationCode.uppercase()})"
        waitUntil("my code is shown", invite) { copyLabel in Screen.texts(invite) }
        assertTrue("초대한 친구 0명" in Screen.texts(invite))
        click(invite, copyLabel)
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals(me.invitationCode, clipboard.primaryClip!!.getItemAt(0).text)

        val code = open<InvitationCodeActivity>(Intent(app, InvitationCodeActivity::class.java))
        assertTrue("the top bar's skip shows (not opened from settings)", "건너뛰기" in Screen.texts(code))
        // Confirm stays disabled while the code field is empty.
        assertTrue(!enabled(code, "확인"))
        type(code, 0, jun.invitationCode)
        click(code, "확인")
        // invitedBy is set to the inviter's user id.
        waitUntil("the invitation is accepted", code) { me.invitedBy == "u-jun" }
        waitUntil("the screen closes", code) { code.isFinishing }
    }

    @Test
    fun voucherLinkShowsTheVoucher() {
        signIn("u-mina", "mina@example.com")
        val voucher = openLink("kint5://action/redeem_offline_voucher?voucher_id=v-museum", RedeemOfflineVoucherActivity::class.java)
        // The voucher's validity period appears once the voucher has loaded.
        waitUntil("the voucher loads", voucher) { "2020-01-01 ~ 2099-12-31" in Screen.texts(voucher) }
        assertTrue("Harbor Museum entry" in Screen.texts(voucher))
    }
}
