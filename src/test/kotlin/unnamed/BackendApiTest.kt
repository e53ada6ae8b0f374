package unnamed

import androidx.room.Room
import com.bridero.kint5.backend.BackendStandIn
import com.bridero.kint5.data.database.LocalDatabase
import com.google.firebase.auth.FirebaseAuth
import com.bridero.kint5.data.network.model.trip.TripApiModel
import com.bridero.kint5.data.network.graphql.festa.FestaApiModel
import com.bridero.kint5.data.network.graphql.festa.GetFestasVariables
import com.bridero.kint5.data.network.graphql.GraphQLQuery
import com.bridero.kint5.data.network.graphql.review.GetMyReviewVariables
import com.bridero.kint5.model.review.request.ReviewRequest
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.auth.request.AppAuthRefreshRequest
import com.bridero.kint5.model.request.DeviceRequest
import com.bridero.kint5.model.request.EmailAuthenticationRequest
import com.bridero.kint5.model.request.MemoScheduleRequest
import com.bridero.kint5.model.request.RegisterByEmailRequest
import com.bridero.kint5.model.request.TripRequest
import com.bridero.kint5.model.request.VerificationEmailAuthRequest
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import androidx.datastore.core.DataStoreFactory
import com.bridero.kint5.model.auth.AuthToken
import java.io.File
import java.nio.file.Files
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The app's API interfaces, TripRemoteDataSource, ScheduleRepository, FestaRemoteDataSource against the backend stand-in, over the app's
 * ApiConfig and ApiHeaderInterceptor; the stored session (AuthSessionManager over DataStore) with
 * AuthHeaderInterceptor. Robolectric, for DataStore's file storage.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendApiTest {
    private val backend = BackendStandIn.start()
    /**
     * Response fields the models do not declare are skipped instead of failing the parse.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Null means requests go out without an Authorization header, so protected routes answer 401.
     */
    private var accessToken: String? = null

    @After
    fun stop() = backend.stop()

    /**
     * With a session manager, the app's AuthHeaderInterceptor signs requests from the stored
     * session; without one, the accessToken field signs them.
     */
    private fun <T> api(type: Class<T>, sessions: AuthSessionManager? = null): T {
        // The same URL goes to both interceptors and to Retrofit.
        val baseUrl = ApiConfig("https://resource.invalid/").baseUrl.toHttpUrl()
        val client = OkHttpClient.Builder()
            .addInterceptor(ApiHeaderInterceptor(baseUrl, mapOf("x-service-origin" to "global")))
            .addInterceptor(
                if (sessions != null) AuthHeaderInterceptor(AuthSessionHolder(sessions), baseUrl)
                else Interceptor { chain ->
                    val token = accessToken
                    // The token is read on every request, so setting accessToken later still signs
                    // calls made through an API built earlier.
                    chain.proceed(if (token == null) chain.request() else chain.request().newBuilder().header("Authorization", "Bearer $token").build())
                }
            )
            .build()
        // Bodies are encoded and decoded with the kotlinx Json above.
        return Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build().create(type)
    }

    /**
     * Its device id "dev-1" must match the one given to refreshAppToken later.
     */
    private val device = DeviceRequest("dev-1", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)

    @Test
    fun signUpSignInCreateTripAddScheduleAndRefresh() = runBlocking {
        val auth = api(AuthApi::class.java)
        // Sign up with email: request, verify with the mailed code, register.
        val verification = auth.requestEmailAuthentication(EmailAuthenticationRequest("mia@example.com")).emailVerificationToken
        auth.verifyEmailAuthentication(VerificationEmailAuthRequest(verification, backend.sentCodes["mia@example.com"]!!))
        auth.registerByEmail(
            RegisterByEmailRequest("Mia", "pw-1234", verification, device, null, null, "mia@example.com", false, true, "KR", "ko")
        )
        // Sign in: the sign-in stand-in's ID token for email and password, then the app login.
        val identity = OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl + "identity/password")
                .post("""{"email":"mia@example.com","password":"pw-1234"}""".toRequestBody()).build()
        ).execute().body!!.string()
        val idToken = json.parseToJsonElement(identity).jsonObject["idToken"]!!.jsonPrimitive.content
        val session = auth.loginWithApp(AppAuthLoginRequest(idToken, device))
        // From here on, api() calls are signed with this session's token.
        accessToken = session.accessToken
        assertEquals("mia@example.com", api(UserApi::class.java).getMe().email)

        val trip: TripApiModel = api(TripApi::class.java)
            .createTrip(TripRequest("Harbor days", "2030-07-10", "2030-07-12", listOf("r-harbor")))
        // July 10 to 12, both days included: three days.
        assertEquals(3, trip.days.size)
        // The item goes through ScheduleRepository, which then tells the trip screens to sync.
        val sync = LocationConfig(4)
        // Started before the save, so the repository's signal is awaited rather than missed.
        val synced = async { sync.handle.first() }
        val schedules = ScheduleRepository(
            ScheduleRemoteDataSource(api(ScheduleApi::class.java), api(GraphQlService::class.java)), sync, LocationConfig(4)
        )
        // Saves a memo on day 2, within the trip's three days.
        val memo = schedules.fetchMemoSchedules(trip.id, 2, MemoScheduleRequest("Bring an umbrella"))
        assertEquals(ScheduleSource.MEMO, memo.type)
        // The signal the repository sent is Unit.
        assertEquals(Unit, synced.await())

        val repository = TripRemoteDataSource(api(TripApi::class.java))
        // fetchTrips returns a nullable list of untyped items, so each one is cast.
        val trips = repository.fetchTrips(0, 10)!!.map { it as TripApiModel }
        assertEquals(listOf("Harbor days"), trips.map { it.title })
        assertEquals("Bring an umbrella", trips[0].schedules.single().memo!!.text)
        // The memo is stored on day 2, the day it was saved to.
        assertEquals(2, trips[0].schedules.single().day)
        // No trip covers today: the repository turns the 400 into null.
        assertNull(repository.fetchTripDetail())

        // An expired access token is refused until the refresh token buys a new pair.
        backend.expireAccessTokens()
        val refused = runCatching { api(UserApi::class.java).getMe() }.exceptionOrNull() as HttpException
        assertEquals(401, refused.code())
        // Refreshes with the login's device id and refresh token.
        val renewed = auth.refreshAppToken(AppAuthRefreshRequest("dev-1", session.refreshToken))
        assertNotEquals(session.accessToken, renewed.accessToken)
        // Switches every later signed call to the new access token.
        accessToken = renewed.accessToken
        assertEquals("mia@example.com", api(UserApi::class.java).getMe().email)
        // A refresh token is good once.
        val reused = runCatching { auth.refreshAppToken(AppAuthRefreshRequest("dev-1", session.refreshToken)) }.exceptionOrNull()
        // Using the old refresh token a second time is answered with 401.
        assertEquals(401, (reused as HttpException).code())
    }

    @Test
    fun festasNearAPointThroughTheFestaSource() = runBlocking {
        val festas = FestaRemoteDataSource(api(GraphQlService::class.java))
        // The screens hand a mapper lambda over each festa of the answer.
        val toId = { festa: Any?, _: Any? -> (festa as FestaApiModel).resourceId }
        val near = festas.fetchFestas<String>(GetFestasVariables(), FestaCoordinates(35.0, 135.0, 1000), toId)
        // Only "f-harbor" comes back for this point.
        assertEquals(listOf("f-harbor"), near.items)
        // Looking up by id returns "f-lantern" even though the nearby search left it out.
        assertEquals(listOf("f-lantern"), festas.fetchFestasByIds<String>(listOf("f-lantern"), toId))
    }

    @Test
    fun scheduleOutsideTheTripDaysIsRefused() = runBlocking {
        backend.accounts["a@example.com"] = BackendStandIn.Account("u-a", "a@example.com", "x", "A", null, null, false, false, null)
        val idToken = OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl + "identity/password")
                .post("""{"email":"a@example.com","password":"x"}""".toRequestBody()).build()
        ).execute().body!!.string().let { json.parseToJsonElement(it).jsonObject["idToken"]!!.jsonPrimitive.content }
        accessToken = api(AuthApi::class.java).loginWithApp(AppAuthLoginRequest(idToken, device)).accessToken
        // A one-day trip: LocalDate's toString gives the same "2030-01-01" as the end date.
        val trip = api(TripApi::class.java).createTrip(TripRequest("Day trip", LocalDate.of(2030, 1, 1).toString(), "2030-01-01", emptyList()))
        // Day 2 lies past the trip's single day.
        val error = runCatching { api(ScheduleApi::class.java).saveMemoSchedule(trip.id, 2, MemoScheduleRequest("x")) }.exceptionOrNull()
        assertEquals(400, (error as HttpException).code())
    }

    @Test
    fun storedSessionSignsRequestsUntilItIsCleared() = runBlocking {
        backend.accounts["b@example.com"] = BackendStandIn.Account("u-b", "b@example.com", "x", "B", null, null, false, false, null)
        val idToken = OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl + "identity/password")
                .post("""{"email":"b@example.com","password":"x"}""".toRequestBody()).build()
        ).execute().body!!.string().let { json.parseToJsonElement(it).jsonObject["idToken"]!!.jsonPrimitive.content }
        val login = api(AuthApi::class.java).loginWithApp(AppAuthLoginRequest(idToken, device))
        // A fresh directory, so the two stores start empty and no other store uses these files.
        val dir = Files.createTempDirectory("session").toFile()
        val sessions = AuthSessionManager(
            DataStoreFactory.create(UserAccountSerializer) { File(dir, "user_account.pb") },
            DataStoreFactory.create(UserSettingsSerializer) { File(dir, "user_settings.json") },
        )
        // With nothing stored, there is no session.
        assertFalse(sessions.isLoggedIn())
        sessions.saveAuthToken(AuthToken(login.accessToken, login.refreshToken))
        // The user id is the access token's subject.
        assertEquals("u-b", sessions.getUserId())
        assertTrue(sessions.isLoggedIn())
        // Signed by AuthHeaderInterceptor from the stored session, not by the accessToken field.
        assertEquals("b@example.com", api(UserApi::class.java, sessions).getMe().email)

        // After the clear, no token is left, so the request goes out unsigned and is answered with
        // 401.
        sessions.clearSessions()
        assertFalse(sessions.isLoggedIn())
        val refused = runCatching { api(UserApi::class.java, sessions).getMe() }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }

    @Test
    fun repositorySignsUpAndInAndTheAuthenticatorRenewsAnExpiredToken() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val dir = Files.createTempDirectory("repo").toFile()
        val sessions = AuthSessionManager(
            DataStoreFactory.create(UserAccountSerializer) { File(dir, "user_account.pb") },
            DataStoreFactory.create(UserSettingsSerializer) { File(dir, "user_settings.json") },
        )
        // An in-memory database, whose scrap DAO ProgressHandler needs.
        val scraps = Room.inMemoryDatabaseBuilder(app, LocalDatabase::class.java).build().getScrapDao()
        val repo = AuthRepositoryImpl(
            app, Dispatchers.IO, sessions, ProgressHandler(scraps), api(AuthApi::class.java), ErrorReporter(app),
            FirebaseComponents(app, FirebaseAuthWrapper(), Any()),
        )
        // The returned token is passed on to verifyEmail and registerByEmail.
        val verification = repo.requestEmailVerification("lee@example.com")
        repo.verifyEmail(verification, backend.sentCodes["lee@example.com"]!!)
        repo.registerByEmail(
            RegisterByEmailRequest("Lee", "pw-5678", verification, device, null, null, "lee@example.com", false, true, "KR", "ko")
        )
        // Email sign-in: a wrong password fails; the right one gives the ID token the app logs in with.
        assertTrue(runCatching { repo.runWithTimeout("lee@example.com", "wrong") }.isFailure)
        val user = (repo.runWithTimeout("lee@example.com", "pw-5678") as com.google.firebase.auth.AuthResult).e0()
        val idToken = FirebaseAuth.getInstance(user.z0()).d(user, false).await().token
        // Stores the session in `sessions`, which isAuthenticated and the client below rely on.
        repo.loginWithApp(AppAuthLoginRequest(idToken, device))
        assertTrue(repo.isAuthenticated())

        val baseUrl = ApiConfig("https://resource.invalid/").baseUrl.toHttpUrl()
        // Unlike api(), this client adds TokenAuthenticator, so a 401 leads to a refresh through
        // AuthRefresher and a retry.
        val client = OkHttpClient.Builder()
            .addInterceptor(ApiHeaderInterceptor(baseUrl, mapOf("x-service-origin" to "global")))
            .addInterceptor(AuthHeaderInterceptor(AuthSessionHolder(sessions), baseUrl))
            .authenticator(TokenAuthenticator(AuthRefresher(sessions, AnalyticsTracker2(), repo, object : TokenStore {}), baseUrl))
            .build()
        val users = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build().create(UserApi::class.java)
        // Kept so the test can show the stored token was replaced.
        val before = sessions.getAccessToken()
        backend.expireAccessTokens()
        // The expired token is answered with 401, the authenticator refreshes and retries, and the
        // call succeeds.
        assertEquals("lee@example.com", users.getMe().email)
        // The refresh wrote a new access token into the session store.
        assertNotEquals(before, sessions.getAccessToken())
    }

    @Test
    fun reviewWrittenEditedAndReadBackAsMyReview() = runBlocking {
        backend.accounts["r@example.com"] = BackendStandIn.Account("u-r", "r@example.com", "x", "R", null, null, false, false, null)
        val idToken = OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl + "identity/password")
                .post("""{"email":"r@example.com","password":"x"}""".toRequestBody()).build()
        ).execute().body!!.string().let { json.parseToJsonElement(it).jsonObject["idToken"]!!.jsonPrimitive.content }
        accessToken = api(AuthApi::class.java).loginWithApp(AppAuthLoginRequest(idToken, device)).accessToken
        val reviews = api(ReviewApi::class.java)
        // A first review of "p-harbor", rated 4.
        val written = reviews.fetchReviewResponse("contents", "poi", "p-harbor", ReviewRequest(4, "Calm water", null, null, null)).review
        // Edits the same review to rating 5 with a new comment; the GraphQL read below sees the
        // edit.
        reviews.fetchReviewByIdResponse("contents", written.id, ReviewRequest(5, "Calm water, fine fish", null, null, null))
        // A second review of the same resource is refused.
        val again = runCatching { reviews.fetchReviewResponse("contents", "poi", "p-harbor", ReviewRequest(3, null, null, null, null)) }
        // A second review of a resource already reviewed is answered with 400.
        assertEquals(400, (again.exceptionOrNull() as HttpException).code())
        val graphQl = api(GraphQlService::class.java)
        // A GraphQL query for the user's own review of "p-harbor"; getMyReview is nullable.
        val mine = graphQl.getMyReview(GraphQLQuery.createRequest(GraphQlQueries.getMyReviewQuery, GetMyReviewVariables("poi", "p-harbor"))).get().getMyReview!!
        // The same id, the edited rating as text "5", and the edited comment.
        assertEquals(listOf(written.id, "5", "Calm water, fine fish"), listOf(mine.id, mine.rating.toString(), mine.comment))
        // No review of "p-other", so getMyReview is null.
        assertNull(graphQl.getMyReview(GraphQLQuery.createRequest(GraphQlQueries.getMyReviewQuery, GetMyReviewVariables("poi", "p-other"))).get().getMyReview)
        // The notification screen shows the categories that hold notifications: the review is activity.
        val counts = NotificationRemoteDataSource(api(NotificationApi::class.java)).loadCounts()
        // One activity notification, from the review, and none for trips.
        assertEquals(listOf(1, 0), listOf(counts.activity, counts.trips))
    }
}
