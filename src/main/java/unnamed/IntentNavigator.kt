package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import com.bridero.kint5.R
import com.bridero.kint5.feature.auth.RegisterActivity
import com.bridero.kint5.feature.auth.SignInActivity
import com.bridero.kint5.feature.calendar.TripDateRangePickerActivity
import com.bridero.kint5.feature.directions.RouteFinderActivity
import com.bridero.kint5.feature.growth.InvitationCodeActivity
import com.bridero.kint5.feature.growth.SuggestAppUpdateDialogActivity
import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import com.bridero.kint5.feature.main.MainActivity
import com.bridero.kint5.feature.my.ProfileEditActivity
import com.bridero.kint5.feature.schedule.MemoEditorActivity
import com.bridero.kint5.feature.schedule.TripScheduleActivity
import com.bridero.kint5.feature.search.SearchActivity
import com.bridero.kint5.feature.start.StartActivity
import com.bridero.kint5.feature.ticket.OfflineTicketActivity
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity
import com.bridero.kint5.feature.trip.TripActionSheetActivity
import com.bridero.kint5.feature.web.Kint5WebActivity
import com.bridero.kint5.feature.web.outlink.OutlinkWebActivity
import java.net.URISyntaxException
import java.time.LocalDate
import unnamed.MessageUtils.showCustomSnackbarRes

/**
 * 앱 전반의 Activity 이동을 담당하는 네비게이터입니다.
 *
 * 이 클래스는 Context, URL 해석기, DeepLink 설정 등
 * Navigation에 필요한 인프라 의존성을 한 곳에서 관리합니다.
 *
 * ## 제공 기능
 *
 * - 내부 화면 이동
 * - Web 화면 이동
 * - External Intent 이동
 * - Schedule / Memo / Ticket 등 도메인 이동
 */
class IntentNavigator(
    @JvmField val context: Context,
    val urlResolver: DeepLinkResolver,
    val config: DeepLinkConfig,
    val remoteConfig: RemoteConfig,
) {
    /**
     * SignIn 화면 진입.
     *
     * @param referrer 유입 출발지
     * @param shouldRestartApp 앱 재시작 여부
     */
    fun openSignIn(
        referrer: String?,
        shouldRestartApp: Boolean,
    ) {
        val intent =
            Intent(context, SignInActivity::class.java).apply {
                putExtra("should_restart_app", shouldRestartApp)
                putExtra("referrer", referrer)
            }

        startSafely(intent)
    }

    /**
     * SignIn 화면 진입.
     *
     * @param invitationCode 초대코드
     * @param referrer 유입 출발지
     */
    fun openSignInWithInvitation(
        invitationCode: String,
        referrer: String?,
    ) {
        val intent =
            Intent(context, SignInActivity::class.java).apply {
                putExtra("should_restart_app", true)
                putExtra("invitationCode", invitationCode)
                putExtra("referrer", referrer)
            }

        startSafely(intent)
    }

    /**
     * Start 화면 진입.
     *
     * @param bundle 이동할 화면에 전달할 Bundle
     */
    fun openStart(bundle: Bundle?) {
        val intent =
            Intent(context, StartActivity::class.java).apply {
                if (bundle != null) {
                    putExtras(bundle)
                }
                setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP,
                )
            }

        startSafely(intent)
    }

    /**
     * Ticket 상품 웹 화면 이동.
     *
     * @param placeId Ticket 상품이 위치한 장소 ID
     * @param productId Ticket 상품 ID
     */
    fun openTicketProduct(
        placeId: String,
        productId: String,
    ) {
        openWebPath(
            path = "/ticket/places/$placeId/products/$productId",
        )
    }

    /**
     * TNA 상품 페이지 이동.
     *
     * @param productId TNA 상품 ID
     */
    fun openTnaProduct(productId: String) {
        openWebPath(
            path = "/tna/products/$productId",
        )
    }

    /**
     * Trip DateRangePicker 화면을 ResultLauncher로 표시.
     *
     * @param launcher 결과 전달용 launcher
     * @param startAt 기존 Trip 시작일
     * @param endAt 기존 Trip 종료일
     */
    fun openTripDateRangePicker(
        launcher: ActivityResultLauncher<Intent>,
        startAt: LocalDate?,
        endAt: LocalDate?,
    ) {
        val intent =
            Intent(context, TripDateRangePickerActivity::class.java).apply {
                putExtra("start_date", startAt)
                putExtra("end_date", endAt)
            }

        launchForResult(launcher, intent)
    }

    /**
     * Trip Schedule 화면 진입.
     *
     * @param tripId Trip ID
     */
    fun openTripSchedule(tripId: String) {
        val intent =
            Intent(context, TripScheduleActivity::class.java).apply {
                putExtra("trip_id", tripId)
            }

        startSafely(intent)
    }

    /**
     * 주어진 URL 이 내부 또는 외부
     * Intent 로 처리 가능한지 여부를 반환.
     *
     * @param url 검사할 URL
     * @return 처리 가능 여부
     */
    fun canResolveUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false

        val uri = url.toUri()

        return if (uri.scheme == config.scheme) {
            urlResolver.resolve(url) != null
        } else {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.resolveActivity(context.packageManager) != null
        }
    }

    /**
     * 문자열 path 에 해당하는 내부 Intent 를 생성 후 화면 이동.
     *
     * @param path 내부 경로
     */
    fun openPath(path: String?) {
        if (path.isNullOrEmpty()) return

        val normalizedPath = path.trim()

        val intent =
            if (normalizedPath.contains("/")) {
                val intentFactory = urlResolver.intentFactory
                intentFactory.createIntent(
                    intentFactory.defaultTarget,
                    normalizedPath,
                )
            } else {
                null
            }

        if (intent != null) {
            startWithFlags(intent)
            return
        }

        if (remoteConfig.shouldSuggestUpdate()) {
            launchActivity(SuggestAppUpdateDialogActivity::class.java)
        }

        Logger.logMessage("No intent found for path: $path")
    }

    /**
     * 주어진 URL 을 해석하여
     * 내부 또는 외부 화면으로 이동.
     *
     * @param url 이동할 URL
     */
    fun openUrl(url: String) {
        if (url.isEmpty()) return

        val intent = urlResolver.resolve(url)

        if (intent != null) {
            startWithFlags(intent)
            return
        }

        if (remoteConfig.shouldSuggestUpdate()) {
            launchActivity(SuggestAppUpdateDialogActivity::class.java)
        }

        Logger.logMessage("No intent found for url: $url")
    }

    /**
     * Intent URI 문자열을 해석하여 실행.
     *
     * 실행할 앱이 없으면 해당 패키지의 Play 스토어 페이지로 이동.
     *
     * @param uri Intent URI
     */
    fun openIntentUri(uri: Uri) {
        try {
            val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null

            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val packageName = intent.`package`
                if (packageName != null) {
                    val marketIntent =
                        Intent(Intent.ACTION_VIEW).apply {
                            data = "https://play.google.com/store/apps/details?id=$packageName".toUri()
                            setPackage("com.android.vending")

                            if (context !is Activity) {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        }
                    try {
                        context.startActivity(marketIntent)
                    } catch (e: ActivityNotFoundException) {
                        marketIntent.setPackage(null)
                        context.startActivity(marketIntent)
                    }
                }
            }
        } catch (e: URISyntaxException) {
            Logger.logException(e)
        }
    }

    /**
     * 보관해 둔 지연 딥링크(AppsFlyer 경로)로 화면 이동.
     */
    fun openDeepLink(deepLink: String) = openPath(deepLink)

    /**
     * 이미 만들어진 Intent 로 화면 이동.
     */
    fun navigate(intent: Intent) {
        startSafely(intent)
    }

    fun launch(intent: Intent) = navigate(intent)

    /**
     * 최근 앱 목록에서 다시 실행된 경우: 이전 링크는 다시 처리하지 않고 Start 화면으로 이동한 뒤
     * 현재 Activity 를 종료.
     */
    fun handleRelaunch() {
        openStart(null)
        if (context is Activity) context.finish()
    }

    /**
     * 새 Task 로 StartActivity 실행.
     */
    fun openStartFresh() {
        val intent =
            Intent(context, StartActivity::class.java).apply {
                setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK,
                )
            }

        startSafely(intent)
    }

    /**
     * External App 실행.
     *
     * scheme 별 Intent 를 생성하고
     * 실행 불가능한 경우 사용자에게 메시지를 표시.
     *
     * @param uri 외부 URI
     */
    fun openExternal(uri: Uri) {
        val intent =
            when (uri.scheme) {
                "tel" -> Intent(Intent.ACTION_DIAL).apply { data = uri }
                "mailto" -> Intent(Intent.ACTION_SENDTO, uri)
                else -> Intent(Intent.ACTION_VIEW).apply { data = uri }
            }

        val isStarted = startSafely(intent)

        if (!isStarted) {
            showCustomSnackbarRes(
                context,
                R.string.android_error_navigation_cannot_start_external_app,
            )
        }
    }

    /**
     * 종료 중인 Activity 가 아니면 Activity 를 실행하고,
     * 실행 여부를 반환.
     */
    fun startSafely(intent: Intent): Boolean {
        if (context is Activity && context.isFinishing) return false

        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Logger.logError(e)
            false
        }
    }

    /**
     * 내부 Intent 실행.
     *
     * Intent extra 값에 따라 CLEAR_TOP / SINGLE_TOP Flag 를 설정하여
     * Activity 를 시작.
     *
     * @param intent 실행할 Intent
     */
    fun startWithFlags(intent: Intent) {
        val shouldClearTop = intent.getStringExtra("intent_flag_clear_top") == "true"
        val shouldSingleTop = intent.getStringExtra("intent_flag_single_top") == "true"

        if (shouldClearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        if (shouldSingleTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        startSafely(intent)
    }

    /**
     * Activity를 실행.
     */
    fun launchActivity(cls: Class<*>) {
        val bundle = Bundle()
        val intent =
            Intent(context, cls).apply {
                putExtras(bundle)
            }

        startSafely(intent)
    }

    /**
     * Activity를 ResultLauncher 로 실행.
     */
    fun launchForResult(
        launcher: ActivityResultLauncher<Intent>,
        intent: Intent,
    ) {
        if (context is Activity && context.isFinishing) return

        try {
            launcher.launch(intent)
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    /**
     * AddTripSchedule 화면 진입.
     *
     * @param entityId 엔티티 ID
     * @param entityType 엔티티 타입
     * @param referrer 유입 출발지
     * @param bundle 이동할 화면에 전달할 Bundle
     */
    fun openAddTripSchedule(
        entityId: String,
        entityType: ScheduleSource,
        referrer: String,
        bundle: Bundle?,
    ) {
        val intent =
            when (entityType) {
                ScheduleSource.Festa -> {
                    Intent(context, AddTripScheduleSheetActivity::class.java).apply {
                        if (bundle != null) putExtras(bundle)
                        putExtra("festa_id", entityId)
                        putExtra("referrer", referrer)
                    }
                }

                ScheduleSource.Poi -> {
                    Intent(context, AddTripScheduleSheetActivity::class.java).apply {
                        if (bundle != null) putExtras(bundle)
                        putExtra("poi_id", entityId)
                        putExtra("referrer", referrer)
                    }
                }

                ScheduleSource.GooglePlace -> {
                    Intent(context, AddTripScheduleSheetActivity::class.java).apply {
                        if (bundle != null) putExtras(bundle)
                        putExtra("google_place_id", entityId)
                        putExtra("referrer", referrer)
                    }
                }

                else -> Intent(context, AddTripScheduleSheetActivity::class.java)
            }

        startSafely(intent)
    }

    /**
     * AddTripSchedule 화면 진입.
     *
     * @param entityId 엔티티 ID
     * @param entityType 엔티티 타입
     * @param referrer 유입 출발지
     */
    fun openAddTripScheduleWithDefaults(
        entityId: String,
        entityType: ScheduleSource,
        referrer: String,
    ) = openAddTripSchedule(entityId, entityType, referrer, null)

    /**
     * Article 웹 화면 이동.
     *
     * @param articleId Article ID
     */
    fun openArticle(articleId: String) {
        openWebPath(
            path = "/articles/$articleId",
        )
    }

    /**
     * RouteFinder 화면 진입.
     *
     * @param startLocation 출발 위치
     * @param endLocation 도착 위치
     */
    fun openRouteFinder(
        startLocation: RouteFinderLocation?,
        endLocation: RouteFinderLocation?,
    ) {
        val intent =
            Intent(context, RouteFinderActivity::class.java).apply {
                putExtra("start_location", startLocation)
                putExtra("end_location", endLocation)
            }

        startSafely(intent)
    }

    /**
     * 신원 검증 WebView 화면 진입.
     *
     * @param token 검증용 토큰
     */
    fun openEkycVerification(token: String) {
        val url = "${config.ekycVerificationUrl}?token=$token&language=${BaseDao.getCurrentLocale().language}"
        val title = context.getString(R.string.webpage_title_ekyc_verification)

        val intent = Kint5WebActivity.create(context, url, title, false, null)
        startSafely(intent)
    }

    /**
     * Festa 웹 화면 이동.
     *
     * @param festaId Festa ID
     */
    fun openFesta(festaId: String) {
        openWebPath(
            path = "/festas/$festaId",
        )
    }

    /**
     * GooglePlace 장소 상세 내부 화면 이동.
     *
     * @param placeId Google Place ID
     */
    fun openGooglePlace(placeId: String) {
        openWebPath(
            path = "/google-places/$placeId",
        )
    }

    /**
     * 초대 코드 입력 화면 진입
     *
     * @param bundle 이동할 화면에 전달할 Bundle
     * @param fromSettings 설정 화면으로부터 진입 여부
     */
    fun openInvitationCode(
        bundle: Bundle?,
        fromSettings: Boolean,
    ) {
        val intent =
            Intent(context, InvitationCodeActivity::class.java).apply {
                if (bundle != null) putExtras(bundle)
                putExtra("from_settings", fromSettings)
            }

        startSafely(intent)
    }

    /**
     * 위치 권한 요청 화면 이동.
     *
     * @param launcher 결과 전달용 launcher
     */
    fun openLocationAccessRequest(launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(context, LocationAccessRequestActivity::class.java)

        launchForResult(launcher, intent)
    }

    /**
     * Main 화면 진입.
     *
     * @param bundle 이동할 화면에 전달할 Bundle
     */
    fun openMain(bundle: Bundle?) {
        val intent =
            Intent(context, MainActivity::class.java).apply {
                if (bundle != null) {
                    putExtras(bundle)
                }
                setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP,
                )
            }

        startSafely(intent)
    }

    /**
     * Memo Editor 화면 이동.
     *
     * @param memoParameter Memo 편집에 필요한 파라미터
     */
    fun openMemoEditor(memoParameter: MemoParameter?) {
        val intent =
            Intent(context, MemoEditorActivity::class.java).apply {
                putExtra("memo_parameter", memoParameter)
            }

        startSafely(intent)
    }

    /**
     * TripActionSheet 화면 이동.
     *
     * @param tripId Trip ID
     * @param redirectToSchedule Trip Schedule 화면으로 이동 여부
     * @param referrer 유입 출발지
     * @param bundle 이동할 화면에 전달할 Bundle
     */
    fun openTripActionSheet(
        tripId: String? = null,
        redirectToSchedule: Boolean = false,
        referrer: String,
        bundle: Bundle? = null,
    ) {
        val intent =
            Intent(context, TripActionSheetActivity::class.java).apply {
                if (bundle != null) putExtras(bundle)
                putExtra("trip_id", tripId)
                putExtra("redirect_to_schedule", redirectToSchedule)
                putExtra("referrer", referrer)
            }

        startSafely(intent)
    }

    /**
     * 웹 화면 이동.
     *
     * @param path 웹 경로
     * @param title 웹 페이지 제목
     */
    fun openWebPath(
        path: String?,
        title: String? = null,
    ) {
        val intent =
            Intent(context, Kint5WebActivity::class.java)
                .putExtra("path", path)
                .putExtra("_triple_app_navbar_title", title)

        startSafely(intent)
    }

    /**
     * OutLink 웹 화면 이동.
     */
    fun openOutlinkWeb(url: String) {
        val intent =
            Intent(context, OutlinkWebActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", null as String?)
                putExtra("target", null as String?)
            }

        startSafely(intent)
    }

    /**
     * OfflineTicket 화면 이동.
     */
    fun openOfflineTicket() = launchActivity(OfflineTicketActivity::class.java)

    /**
     * ProfileEdit 화면 이동.
     *
     * @param currentPhoto 현재 프로필 이미지
     * @param currentNickname 현재 닉네임
     */
    fun openProfileEdit(
        currentPhoto: String?,
        currentNickname: String?,
    ) {
        val intent =
            Intent(context, ProfileEditActivity::class.java).apply {
                putExtra("photo", currentPhoto)
                putExtra("nickname", currentNickname)
            }
        startSafely(intent)
    }

    /**
     * 회원가입 화면 이동.
     *
     * @param launcher 결과 전달용 launcher
     * @param bundle 이동할 화면에 전달할 Bundle
     */
    fun openRegister(
        launcher: ActivityResultLauncher<Intent>,
        bundle: Bundle?,
    ) {
        val intent =
            Intent(context, RegisterActivity::class.java).apply {
                bundle?.let { putExtras(it) }
            }

        launchForResult(launcher, intent)
    }

    /**
     * 앱스토어 이동.
     */
    fun openAppStore() {
        val packageName = context.getString(R.string.triple_global_production_package_name)

        Intent(Intent.ACTION_VIEW).apply {
            data = "https://play.google.com/store/apps/details?id=$packageName".toUri()
            setPackage("com.android.vending")

            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            try {
                context.startActivity(this)
            } catch (e: ActivityNotFoundException) {
                setPackage(null)
                context.startActivity(this)
            }
        }
    }

    /**
     * Search 화면 이동.
     *
     * @param regionIds 지역 ID 리스트
     * @param tripId Trip ID
     * @param tripDay TripDay
     */
    fun openSearch(
        regionIds: ArrayList<String>,
        tripId: String,
        tripDay: TripDay?,
    ) {
        val intent =
            Intent(context, SearchActivity::class.java).apply {
                putExtra("region_ids", regionIds.toTypedArray())
                putExtra("trip_id", tripId)
                putExtra("trip_day", tripDay)
            }

        startSafely(intent)
    }

    /**
     * POI 상세 화면 이동.
     *
     * @param poiId POI ID
     */
    fun openPoi(poiId: String) {
        openWebPath(
            path = "/pois/$poiId",
        )
    }

    /** The ticket and TNA products and the legacy web paths, as the home's handlers open them. */
    fun openTicket(placeId: String, productId: String) = openTicketProduct(placeId, productId)

    fun openTna(productId: String) = openTnaProduct(productId)

    fun openLegacyPath(path: String?, title: String?) = openWebPath(path, title)

    /** A navigation the My page asks for (ViewModelCallback 0): the profile edit (photo, nickname) or the sign-in (referrer). */
    fun navigate(target: String, params: Map<String, String?>) = when (target) {
        MyPageNavigation.PROFILE_EDIT -> openProfileEdit(params["photo"], params["nickname"])
        else -> openSignIn(params["referrer"], false)
    }

    /** A link the My page opens (ViewModelCallback 1). */
    fun open(link: String) = openDeepLink(link)

    companion object {
        /** The static-with-defaults form of [openTripActionSheet] (mask bit 0: tripId, bit 3: bundle defaulted). */
        @JvmStatic
        fun navigate(navigator: IntentNavigator, tripId: String?, referrer: String, bundle: Bundle?, mask: Int) =
            navigator.openTripActionSheet(tripId, referrer = referrer, bundle = bundle)

        /** The static forms the My page's menu calls. */
        @JvmStatic
        fun launchActivity(navigator: IntentNavigator, cls: Class<*>) = navigator.launchActivity(cls)

        @JvmStatic
        fun openOutlinkWeb(navigator: IntentNavigator, url: String) = navigator.openOutlinkWeb(url)
    }
}
