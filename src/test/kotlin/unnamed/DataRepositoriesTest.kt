/*
 * Runs each repository and data source against a backend started for each test instance and
 * stopped after each test, over Retrofit services built by api. A shared interceptor adds the
 * bearer token that signIn leaves in accessToken, so signIn must run before any call that needs an
 * account; the region and POI tests run without one. Tests that need local storage use DataStore
 * files in fresh temporary directories or an in-memory Room database, so no state carries over
 * between tests.
 */
package unnamed

import androidx.datastore.core.DataStoreFactory
import com.bridero.kint5.backend.BackendStandIn
import androidx.room.Room
import com.bridero.kint5.data.database.LocalDatabase
import com.bridero.kint5.data.database.entity.ScrapEntity
import com.bridero.kint5.data.network.graphql.poi.GetPoisVariables
import com.bridero.kint5.data.network.model.poi.PoiApiModel
import com.bridero.kint5.data.network.model.trip.TripApiModel
import com.bridero.kint5.data.network.model.voucher.RedeemVoucherRequest
import com.bridero.kint5.model.auth.AuthToken
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.auth.request.AppAuthRefreshRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bridero.kint5.model.request.DeviceRequest
import com.bridero.kint5.model.request.TripRequest
import java.io.File
import java.nio.file.Files
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The POI source and the region, scrap, voucher, profile and currency repositories the discover and trip screens rest on, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataRepositoriesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend and its
     * own accounts map.
     */
    private val backend = BackendStandIn.start()
    /**
     * ignoreUnknownKeys lets both the Retrofit converter and the identity-token parse accept
     * replies that carry fields the models do not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Null until signIn sets it; every client's interceptor reads it at request time.
     */
    private var accessToken: String? = null

    @After
    fun stop() = backend.stop()

    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call; the clients share only the
     * accessToken property, so a service created before signIn still sends the token once it is
     * set.
     */
    private fun <T> api(type: Class<T>): T {
        val baseUrl = ApiConfig("https://resource.invalid/").baseUrl.toHttpUrl()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = accessToken
            chain.proceed(if (token == null) chain.request() else chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build().create(type)
    }

    /**
     * Registers an account for the email with password x, trades that password for an identity
     * token at identity/password, then logs the app in with the token. It returns the login reply,
     * whose access and refresh tokens the profile test reuses, and leaves the access token in
     * accessToken.
     */
    private fun signIn(email: String) = runBlocking {
        backend.accounts[email] = BackendStandIn.Account("u-$email", email, "x", "N", null, null, false, false, null)
        // The body and the idToken field are forced with !!, so a missing body or field throws
        // here and fails the test.
        val idToken = OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl + "identity/password").post("""{"email":"$email","password":"x"}""".toRequestBody()).build()
        ).execute().body!!.string().let { json.parseToJsonElement(it).jsonObject["idToken"]!!.jsonPrimitive.content }
        // Device id dev-1 is the one the profile test sends again with the refresh token.
        val device = DeviceRequest("dev-1", "en-US", "android", null, "2.13.0", "UTC", null, true, "none", false, "robolectric", null)
        api(AuthApi::class.java).loginWithApp(AppAuthLoginRequest(idToken, device)).also { accessToken = it.accessToken }
    }

    @Test
    fun regionsOfACountryAndByIds() = runBlocking {
        val regions = RegionRepository(RegionRemoteDataSource(api(GraphQlService::class.java)))
        assertEquals(listOf("r-harbor"), regions.getCategoryRegions("JP").map { it.id })
        // Asked ids come back in the asked order.
        assertEquals(listOf("River Town", "Harbor City"), regions.getRegions(listOf("r-river", "r-harbor")).map { it.name })
    }

    @Test
    fun scrapAddedThenRemoved() = runBlocking {
        signIn("s@example.com")
        val scraps = ScrapSource(api(ScrapApi::class.java))
        scraps.add(SearchType.ATTRACTION, "p-museum")
        scraps.add(SearchType.FESTA, "f-harbor")
        // The two adds are compared as a set because their order is not asserted; after the
        // removal only one id is left, so the list comparison is exact.
        assertEquals(setOf("p-museum", "f-harbor"), scraps.getScrapIds().toSet())
        scraps.remove(SearchType.ATTRACTION, "p-museum")
        assertEquals(listOf("f-harbor"), scraps.getScrapIds())
    }

    @Test
    fun redeemedVoucherReadsAsRedeemedToday() = runBlocking {
        signIn("v@example.com")
        // A fresh temporary directory keeps the engagement DataStore file from carrying over to
        // other tests.
        val dir = Files.createTempDirectory("voucher").toFile()
        val vouchers = VoucherRepository(
            VoucherRemoteDataSource(api(VoucherApi::class.java)),
            AppStateStore(DataStoreFactory.create(UserEngagementSerializer) { File(dir, "user_engagement.json") }),
            VoucherCache(4),
        )
        assertEquals(false, vouchers.getVoucher("v-noodle").isRedeemed)
        // The wrong password is refused; the right one redeems.
        val wrong = runCatching { vouchers.remote.service.redeemVoucher("v-noodle", RedeemVoucherRequest("0000")) }.exceptionOrNull()
        assertEquals(400, (wrong as HttpException).code())
        // The voucher is also redeemed through the service, so the next getVoucher must reflect
        // the server's new state and not the earlier false reading.
        vouchers.remote.service.redeemVoucher("v-noodle", RedeemVoucherRequest("1234"))
        val redeemed = vouchers.getVoucher("v-noodle")
        assertEquals(listOf(true, 1, LocalDate.now()), listOf(redeemed.isRedeemed, redeemed.currentRedeems, redeemed.redeemedDate))
    }

    @Test
    fun profileReloadsAfterANicknameChangeAndLogOutEndsTheSession() = runBlocking {
        val login = signIn("p@example.com")
        val app = RuntimeEnvironment.getApplication()
        // FirebaseRemoteConfig.getInstance below needs a default FirebaseApp, so initialization
        // has to come first.
        FirebaseApp.initializeApp(app)
        val dir = Files.createTempDirectory("profile").toFile()
        val sessions = AuthSessionManager(
            DataStoreFactory.create(UserAccountSerializer) { File(dir, "user_account.pb") },
            DataStoreFactory.create(UserSettingsSerializer) { File(dir, "user_settings.json") },
        )
        // Stores the tokens from signIn so that the session manager holds a logged-in session
        // before the profile repository uses it.
        sessions.saveAuthToken(AuthToken(login.accessToken, login.refreshToken))
        val media = MediaUploadRepository(MediaUploadSource(api(MediaApi::class.java)))
        val profiles = ProfileRepository(
            object : TokenStore {}, sessions, UserRemoteSource(api(UserApi::class.java)), media,
            ConfigRepository(ConfigSource(app, "demo", UploadSignatureSource(media))),
            RemoteConfig(FirebaseRemoteConfig.getInstance(), AppBuildConfig("1")),
        )
        // N is the name the account was given in signIn.
        assertEquals("N", profiles.loadProfile(false).name)
        // A changed nickname clears the cached profile, so the next load reads the new one.
        profiles.updateNickname("Neo")
        assertEquals("Neo", profiles.loadProfile(false).name)
        profiles.logOut()
        // A refresh with the logged-out session's refresh token and the same device id must now be
        // refused with 401, which shows that logOut ended the session on the server.
        val refresh = runCatching { api(AuthApi::class.java).refreshAppToken(AppAuthRefreshRequest("dev-1", login.refreshToken)) }
        assertEquals(401, (refresh.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun chosenCurrencyIsKeptOnTheServerAndInTheSettings() = runBlocking {
        signIn("c@example.com")
        val dir = Files.createTempDirectory("currency").toFile()
        val sessions = AuthSessionManager(
            DataStoreFactory.create(UserAccountSerializer) { File(dir, "user_account.pb") },
            DataStoreFactory.create(UserSettingsSerializer) { File(dir, "user_settings.json") },
        )
        val preference = LocationConfig(4)
        // Started before setCurrency so it is already waiting on handle; it completes with the
        // first value handle emits, which must be the JPY choice.
        val told = async { preference.handle.first() }
        val currencies = CurrencyRepository(
            RuntimeEnvironment.getApplication(), Dispatchers.IO, UserServiceHolder(api(UserAdditionalService::class.java)), sessions, preference,
        )
        // KRW is the currency before any choice has been made.
        assertEquals("KRW", currencies.getCurrency().iso)
        currencies.setCurrency(currencies.getCurrencies().first { it.iso == "JPY" })
        assertEquals("JPY", currencies.getCurrency().iso)
        assertEquals(CurrencyPreference("JPY"), told.await())
        // The choice is also persisted in the settings DataStore, read here as its current first
        // value.
        assertEquals("JPY", sessions.settingsStore.data.first().currencyIsoCode)
    }

    @Test
    fun poisByFiltersByPlaceAndByIds() = runBlocking {
        val pois = PoiApiClient(api(GraphQlService::class.java))
        // The mapper is the screens' suspend lambda over each POI, taken as (poi, continuation).
        val toId = { poi: Any?, _: Any? -> (poi as PoiApiModel).id }
        // Permanently closed restaurants are left out when the list asks so.
        val open = GetPoisVariables(listOf("r-harbor"), listOf("restaurant"), null, "RECOMMENDED", 0, 10, listOf("CLOSED_PERMANENTLY"))
        assertEquals(listOf("p-noodle"), pois.execute<String>(open, toId))
        // Clearing poiTypes and filtering by the categoryIds value museum swaps the restaurant for
        // the museum.
        assertEquals(listOf("p-museum"), pois.execute<String>(open.copy(poiTypes = null, categoryIds = "museum"), toId))
        // Nearest first, within the distance.
        val near = pois.fetchPois<String>(open.copy(poiTypes = null, excludeBusinessStatuses = null), PoiLocation(35.0, 135.0, 300), toId)
        // With no status exclusion, p-ferry appears again (the next test marks it permanently
        // closed), and results are ordered by distance from 35.0, 135.0.
        assertEquals(listOf("p-museum", "p-noodle", "p-ferry"), near)
        // executeBatch keeps the order of the requested ids, not distance order.
        assertEquals(listOf("p-tower", "p-museum"), pois.executeBatch<String>(listOf("p-tower", "p-museum"), toId))
    }

    @Test
    fun recommendedPoisNearAPlaceComeAsItemsMarkedScrapped() = runBlocking {
        // An in-memory Room database holds the scraps, so nothing persists between runs.
        val scraps = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase::class.java).build().getScrapDao()
        // Only p-noodle is scrapped, which is why the first scrapped flag below is the only true
        // one.
        scraps.insert(ScrapEntity("p-noodle", LocalDate.now(), LocalDate.now()))
        val pois = BrokerFetchApi(PoiApiClient(api(GraphQlService::class.java)), ProgressHandler(scraps))
        // Within 2 km of the harbor, nearest first, less the excluded one.
        val items = ProductRepository(pois).fetchExcluding(GeoCoordinates(35.0, 135.0), arrayListOf("p-museum")).map { it as PoiItem }
        assertEquals(listOf("p-noodle", "p-ferry", "p-tower"), items.map { it.id })
        assertEquals(listOf(true, false, false), items.map { it.scrapped })
        // p-ferry is permanently closed yet still listed, so this path marks closed POIs instead
        // of dropping them.
        assertEquals(listOf(false, true, false), items.map { it.permanentlyClosed })
        assertEquals(CategoryType.RESTAURANT, items[0].type)
    }

    @Test
    fun memoThroughTheSenderIsSavedWithNobodyListeningOnTheAppStreams() = runBlocking {
        signIn("m@example.com")
        // Creates one trip for the new account, so fetchTrips below holds exactly that one.
        val trip = api(TripApi::class.java).createTrip(TripRequest("Ferry day", "2030-07-10", "2030-07-10", listOf("r-harbor")))
        val schedules = ScheduleRepository(
            ScheduleRemoteDataSource(api(ScheduleApi::class.java), api(GraphQlService::class.java)), LocationConfig(4), LocationConfig(4)
        )
        // The memo editor's save: the server keeps it, then the app streams are told; no screen collects them here.
        withTimeout(20_000) { ScheduleRequestSender(schedules, LocationConfig(4), 0).scheduleMemo(trip.id, 1, "Ferry at 9", ScheduleCallback {}) }
        // single throws unless there is exactly one trip (and, below, exactly one schedule), so
        // extra or missing entries fail here too.
        val saved = TripRemoteDataSource(api(TripApi::class.java)).fetchTrips(0, 10)!!.single() as TripApiModel
        assertEquals("Ferry at 9", saved.schedules.single().memo!!.text)
    }
}
