/*
 * Builds the application's object graph on demand: each ComponentProvider holds a container and
 * one fixed index, and get() returns the object for that index. Indices 0..99 are built in
 * create() and 100..169 in the switch inside get(); every other index ends in an AssertionError.
 * Each case first pulls its dependencies from the container's provider fields, so one request can
 * set off construction of others, such as the chain from the base URL string through interceptors
 * and OkHttpClient to Retrofit and the typed API interfaces. Some cases also start asynchronous
 * work; the remote configuration case registers settings, defaults, a fetch and an update
 * listener, waits for none of them, and returns the client at once.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import androidx.datastore.core.DataStore;

import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.bridero.kint5.R;
import com.bridero.kint5.feature.auth.SignInActivity;
import com.bridero.kint5.feature.auth.UnregisterActivity;
import com.bridero.kint5.feature.directions.RouteFinderActivity;
import com.bridero.kint5.feature.festa.FestaListActivity;
import com.bridero.kint5.feature.growth.InviteFriendsActivity;
import com.bridero.kint5.feature.growth.SuggestAppUpdateDialogActivity;
import com.bridero.kint5.feature.main.MainActivity;
import com.bridero.kint5.feature.map.ContentMapActivity;
import com.bridero.kint5.feature.notification.NotificationActivity;
import com.bridero.kint5.feature.poi.PoiListActivity;
import com.bridero.kint5.feature.report.ReportFormActivity;
import com.bridero.kint5.feature.review.ReviewFormActivity;
import com.bridero.kint5.feature.schedule.TripScheduleActivity;
import com.bridero.kint5.feature.search.SearchActivity;
import com.bridero.kint5.feature.settings.SettingsActivity;
import com.bridero.kint5.feature.start.StartActivity;
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity;
import com.bridero.kint5.feature.voucher.RedeemOfflineVoucherActivity;
import com.bridero.kint5.feature.web.Kint5WebActivity;
import com.bridero.kint5.feature.web.outlink.OutlinkWebActivity;
import com.bridero.kint5.integration.apps.TossFaceRegisterActivity;

import io.github.dellisd.spatialk.geojson.Polygon;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.Regex;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import timber.log.Timber;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A raw javax.inject.Provider, so get() returns Object and every caller casts. The class keeps no
 * cache of its own: each get() runs the selected case again. Any sharing of instances therefore
 * comes from the container's provider fields or from the static holders that a few cases return,
 * such as the main dispatcher, the default Json codec and the shared FirebaseRemoteConfig
 * instance.
 */
public final class ComponentProvider implements Provider {
    /**
     * Container whose public provider fields supply the dependencies read in every case. It is
     * reached both through these fields and through its static and instance helpers, such as
     * getApplicationContextModule, getDatabase and createExecutor.
     */
    public final ServiceContainer component;
    /**
     * Picks the object to build: 0..99 go to create() and 100..169 to the switch in get(). Integer
     * division decides the group, so 137 / 100 = 1 selects the inner switch, 250 / 100 = 2 fails
     * the group test, and -5 / 100 = 0 reaches create(), whose default then throws. Values
     * 170..199 reach the inner default. Every path for an index outside 0..169 throws an
     * AssertionError that carries the index.
     */
    public final int providerIndex;

    /**
     * Stores both values without checking them, so a bad index shows up only as an AssertionError
     * on the first get().
     */
    public ComponentProvider(ServiceContainer component, int providerIndex) {
        this.component = component;
        this.providerIndex = providerIndex;
    }

    // Creates the instances for provider indices 0..99.
    @SuppressWarnings("unchecked")
    public final Object create() {
        // The index is copied into a local and used as the switch key. Every case returns or
        // throws, so no case falls through into the next one.
        int providerIndex = this.providerIndex;
        switch (providerIndex) {
            case 0:
                // Both arguments are fetched from container fields before the factory runs. An
                // exception from either provider therefore propagates out of this case before the
                // analytics wrapper is built.
                return ComponentFactory.createAnalyticsWrapper((FirebaseAnalytics) this.component.firebaseAnalytics.get(),
                        (AppBuildConfig) this.component.appBuildConfig.get());
            case 1:
                return ComponentFactory.getFirebaseAnalytics();
            case 2:
                return ComponentFactory.readVersion();
            case 3:
                // Cases 3 and 4 take the application context the same way, through
                // getApplicationContextModule and unwrapContext, but pass it to different
                // factories, so they produce unrelated objects from the same context.
                return ComponentFactory.createLocalStore(
                        ComponentFactory.unwrapContext(ServiceContainer.getApplicationContextModule(this.component)));
            case 4:
                return ComponentFactory.provideStorage(
                        ComponentFactory.unwrapContext(ServiceContainer.getApplicationContextModule(this.component)));
            case 5:
                // The version info is derived only from the build config, so it can change only
                // when the build config does.
                return ComponentFactory.createVersionInfo((AppBuildConfig) this.component.appBuildConfig.get());
            case 6:
                {
                    // The container is held in a local here only to read appModule and the
                    // application context; the other arguments are still read through
                    // this.component.
                    ServiceContainer component = this.component;
                    // Seven inputs are passed in positional order. createExecutor() is a method
                    // call rather than a provider field, so it runs again each time this case
                    // runs. Both dispatchers are typed CoroutineDispatcher, so swapping
                    // contextHolder and scopeHolder would still compile but would hand each role
                    // the wrong dispatcher.
                    return ComponentFactory.createCertificatePinner(component.appModule,
                            ComponentFactory.unwrapContext(ServiceContainer.getApplicationContextModule(component)),
                            this.component.createExecutor(), (CoroutineDispatcher) this.component.contextHolder.get(),
                            (CoroutineDispatcher) this.component.scopeHolder.get(),
                            (CoroutineScope) this.component.coroutineScope.get(),
                            (AppBuildConfig) this.component.appBuildConfig.get());
                }
            case 7:
                return ComponentFactory.getMainDispatcher();
            case 8:
                return ComponentFactory.getIoDispatcher();
            case 9:
                // A new coroutine scope object is built on the dispatcher from
                // backgroundScopeHolder each time this case runs. Code that must share one scope
                // has to receive it through a single provider field, such as coroutineScope in
                // cases 6 and 11.
                return ComponentFactory.newCoroutineScope(
                        (CoroutineDispatcher) this.component.backgroundScopeHolder.get());
            case 10:
                {
                    // Returns a static main dispatcher instead of building one.
                    // checkNotNullFromProvides throws a NullPointerException if that static is
                    // still null, so this case fails at once instead of handing out null.
                    MainCoroutineDispatcher runner = MainDispatcherHolder.runner;
                    Preconditions.checkNotNullFromProvides(runner);
                    return runner;
                }
            case 11:
                {
                    ServiceContainer component = this.component;
                    // The tracker receives the analytics wrapper through the eventSink field,
                    // typed AnalyticsWrapper, which is the type case 0 builds, plus the shared
                    // coroutine scope it can launch work in.
                    return ComponentFactory.createEventTracker(component.appModule,
                            (AppBuildConfig) component.appBuildConfig.get(), (AnalyticsWrapper) this.component.eventSink.get(),
                            (CoroutineScope) this.component.coroutineScope.get());
                }
            case 12:
                return ComponentFactory.createImageLoader(
                        ComponentFactory.unwrapContext(ServiceContainer.getApplicationContextModule(this.component)),
                        (AppBuildConfig) this.component.appBuildConfig.get());
            case 13:
                // No dependencies; a new ConsentStore is created on each call.
                return new ConsentStore();
            case 14:
                {
                    MutableStateFlow nullFlag = TimeoutDefaults.nullFlag;
                    // A new MutableStateFlow starting at null is created on each call, so every
                    // FlowAdapter built here has its own independent state, not a shared one.
                    MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
                    return new FlowAdapter(stateFlow, 7);
                }
            case 15:
                {
                    // Unlike most later cases, this one goes through getApplicationContextModule
                    // and unwrapContext, not the applicationContextModule.context field.
                    Context context = ComponentFactory
                            .unwrapContext(ServiceContainer.getApplicationContextModule(this.component));
                    CoroutineDispatcher scopeHolder = (CoroutineDispatcher) this.component.scopeHolder.get();
                    AppBuildConfig appBuildConfig = (AppBuildConfig) this.component.appBuildConfig.get();
                    // DeviceInfoRepository depends on AppInfoRepository, which case 16 builds from
                    // the app-info DataStore. Requesting this object can therefore set off the
                    // DataStore delegate lookup of case 17.
                    AppInfoRepository appInfoRepository = (AppInfoRepository) this.component.appInfoRepository.get();
                    return new DeviceInfoRepository(context, scopeHolder, appBuildConfig, appInfoRepository);
                }
            case 16:
                {
                    DataStore appInfoDataStore = (DataStore) this.component.appInfoDataStore.get();
                    // The repository wraps one DataStore. All reads and writes of the app-info
                    // data go through whatever instance the appInfoDataStore field returns.
                    return new AppInfoRepository(appInfoDataStore);
                }
            case 17:
                {
                    Context context = ComponentFactory.unwrapContext(this.component.applicationContextModule);
                    // The DataStore comes from a property delegate, keyed by the context and slot
                    // 0 of AppDataStores.properties. Cases 20, 21, 88 and 61 do the same with
                    // slots 1, 2, 3 and 4 and their own delegates, so each store pairs one
                    // delegate with one property slot. Mixing up a slot and a delegate would still
                    // compile.
                    return (DataStore) AppDataStores.appInfoDelegate.getValue(context,
                            AppDataStores.properties[0]);
                }
            case 18:
                {
                    // ProfileRepository takes six collaborators in fixed positional order: token
                    // storage, session state, the remote user source, media upload, config, and
                    // remote config. Getting any of them may build its own chain first, for
                    // example UserRemoteSource through UserApi and Retrofit.
                    TokenStore tokenStore = (TokenStore) this.component.tokenStore.get();
                    AuthSessionManager authSessionManager = (AuthSessionManager) this.component.authSessionManager.get();
                    UserRemoteSource userRemoteSource = (UserRemoteSource) this.component.userRemoteSource.get();
                    MediaUploadRepository mediaUploadRepository = (MediaUploadRepository) this.component.mediaUploadRepository
                            .get();
                    ConfigRepository configRepository = (ConfigRepository) this.component.configRepository.get();
                    RemoteConfig remoteConfig = (RemoteConfig) this.component.remoteConfig.get();
                    return new ProfileRepository(tokenStore, authSessionManager, userRemoteSource, mediaUploadRepository,
                            configRepository, remoteConfig);
                }
            case 19:
                {
                    DataStore userAccountDataStore = (DataStore) this.component.userAccountDataStore.get();
                    DataStore userSettingsDataStore = (DataStore) this.component.userSettingsDataStore.get();
                    // The session manager takes two DataStores of the same raw type, account first
                    // and settings second. Passing them the other way round would compile.
                    return new AuthSessionManager(userAccountDataStore, userSettingsDataStore);
                }
            case 20:
                {
                    Context context = this.component.applicationContextModule.context;
                    // Reads context straight from the module field, unlike case 17, which unwraps
                    // it through the factory helper.
                    return (DataStore) AppDataStores.userAccountDelegate.getValue(context,
                            AppDataStores.properties[1]);
                }
            case 21:
                {
                    Context context = this.component.applicationContextModule.context;
                    return (DataStore) AppDataStores.userSettingsDelegate.getValue(context,
                            AppDataStores.properties[2]);
                }
            case 22:
                {
                    UserApi userApi = (UserApi) this.component.userApi.get();
                    // The remote source is a thin holder around the UserApi instance resolved in
                    // case 23.
                    return new UserRemoteSource(userApi);
                }
            case 23:
                // Resolves the UserApi implementation from the Retrofit obtained through
                // serviceRegistry. The same lookup repeats below for every REST interface (media,
                // scrap, trip, voucher and others), so each one uses the base URL, converter and
                // client set on that Retrofit.
                return (UserApi) ServiceLookup.get((Retrofit) this.component.serviceRegistry.get(), UserApi.class);
            case 24:
                {
                    // The client and the builder are both taken from container fields. The builder
                    // is mutated with client() just before build(), so the resulting Retrofit
                    // sends its calls through the OkHttpClient from the okHttpClient field.
                    OkHttpClient client = (OkHttpClient) this.component.okHttpClient.get();
                    Retrofit.Builder restClientBuilder = (Retrofit.Builder) this.component.retrofitBuilder.get();
                    restClientBuilder.client(client);
                    return restClientBuilder.build();
                }
            case 25:
                {
                    ApiConfig apiConfig = (ApiConfig) this.component.apiConfig.get();
                    AuthSessionHolder authSessionHolder = (AuthSessionHolder) this.component.authSessionHolder.get();
                    Authenticator authenticator = (Authenticator) this.component.authenticator.get();
                    Cache cache = (Cache) this.component.cache.get();
                    List<Interceptor> interceptors = (List<Interceptor>) this.component.interceptors.get();
                    List<Interceptor> extraInterceptors = (List<Interceptor>) this.component.extraInterceptors.get();
                    // A new OkHttpClient.Builder is created on each call. The cache and the
                    // authenticator are set before any interceptor is added; OkHttp stores them
                    // independently of interceptor order.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.cache(cache);
                    builder.authenticator(authenticator);
                    // HttpUrl.get throws IllegalArgumentException for a string that is not a valid
                    // http or https URL, so a malformed api_base_url resource makes this case fail
                    // before any client is built.
                    HttpUrl baseUrl = HttpUrl.get(apiConfig.baseUrl);
                    // The auth header interceptor receives both the session holder and the parsed
                    // base URL.
                    AuthHeaderInterceptor authHeaderInterceptor = new AuthHeaderInterceptor(authSessionHolder, baseUrl);
                    List<Interceptor> clientInterceptors = builder.interceptors();
                    // Added first. OkHttp runs application interceptors in list order, so every
                    // request passes this auth header interceptor, then each entry of
                    // interceptors, then each entry of extraInterceptors.
                    clientInterceptors.add(authHeaderInterceptor);
                    // Entries are appended one by one with no duplicate check. An interceptor
                    // present in both lists would be added and run twice.
                    for (Interceptor interceptor : interceptors) {
                        clientInterceptors.add(interceptor);
                    }
                    for (Interceptor interceptor : extraInterceptors) {
                        clientInterceptors.add(interceptor);
                    }
                    // The built client carries the cache, the token authenticator and all
                    // interceptors. Case 24 attaches it to the Retrofit builder.
                    return builder.build();
                }
            case 26:
                {
                    Context context = this.component.applicationContextModule.context;
                    // The API base URL is a string resource. Its raw form is stored here and
                    // parsed separately by each consumer, for example cases 25, 28 and 33 through
                    // HttpUrl.get, while case 76 uses the raw string.
                    String apiBaseUrl = context.getString(R.string.api_base_url);
                    return new ApiConfig(apiBaseUrl);
                }
            case 27:
                {
                    AuthSessionManager authSessionManager = (AuthSessionManager) this.component.authSessionManager.get();
                    // The holder wraps the session manager. Cases 25 and 32 pass it to their
                    // interceptors, so both clients read auth state from the same source.
                    return new AuthSessionHolder(authSessionManager);
                }
            case 28:
                {
                    AuthRefresher authRefresher = (AuthRefresher) this.component.authRefresher.get();
                    ApiConfig apiConfig = (ApiConfig) this.component.apiConfig.get();
                    // The same parse rule as in case 25 applies: an invalid base URL throws
                    // IllegalArgumentException here.
                    HttpUrl baseUrl = HttpUrl.get(apiConfig.baseUrl);
                    // The authenticator gets the refresher and the parsed base URL. Case 25
                    // installs it on the main client.
                    return new TokenAuthenticator(authRefresher, baseUrl);
                }
            case 29:
                {
                    AuthSessionManager authSessionManager = (AuthSessionManager) this.component.authSessionManager.get();
                    // createExecutor() is called again, so the refresher gets the result of a
                    // fresh call rather than a value from a provider field.
                    AnalyticsTracker2 executors = this.component.createExecutor();
                    AuthRepository authProvider = (AuthRepository) this.component.authProvider.get();
                    TokenStore tokenStore = (TokenStore) this.component.tokenStore.get();
                    // AuthRefresher needs an AuthRepository. The AuthRepositoryImpl built in case
                    // 30 in turn takes an AuthApi, which is why case 32 builds AuthApi on a
                    // separate client without this authenticator.
                    return new AuthRefresher(authSessionManager, executors, authProvider, tokenStore);
                }
            case 30:
                {
                    ServiceContainer component = this.component;
                    Context context = component.applicationContextModule.context;
                    CoroutineDispatcher scopeHolder = (CoroutineDispatcher) component.scopeHolder.get();
                    AuthSessionManager authSessionManager = (AuthSessionManager) this.component.authSessionManager.get();
                    ProgressHandler progressHandler = (ProgressHandler) this.component.progressHandler.get();
                    AuthApi authApi = (AuthApi) this.component.authApi.get();
                    ErrorReporter errorReporter = (ErrorReporter) this.component.errorReporter.get();
                    FirebaseComponents firebaseComponents = (FirebaseComponents) this.component.firebaseComponents.get();
                    // Seven arguments in positional order. The constructor takes the application
                    // context, the scopeHolder dispatcher, session state, the progress handler,
                    // the auth REST interface, error reporting and the Firebase sign-in bundle
                    // from case 40.
                    return new AuthRepositoryImpl(context, scopeHolder, authSessionManager, progressHandler, authApi,
                            errorReporter, firebaseComponents);
                }
            case 31:
                {
                    ServiceContainer component = this.component;
                    // The DAO comes from the database returned by getDatabase().
                    // checkNotNullFromProvides throws a NullPointerException on a null DAO before
                    // ProgressHandler is constructed.
                    ScrapDao scrapDao = component.getDatabase().getScrapDao();
                    Preconditions.checkNotNullFromProvides(scrapDao);
                    return new ProgressHandler(scrapDao);
                }
            case 32:
                {
                    Retrofit.Builder restClientBuilder = (Retrofit.Builder) this.component.retrofitBuilder.get();
                    AuthSessionHolder authSessionHolder = (AuthSessionHolder) this.component.authSessionHolder.get();
                    List<Interceptor> interceptors = (List<Interceptor>) this.component.interceptors.get();
                    List<Interceptor> extraInterceptors = (List<Interceptor>) this.component.extraInterceptors.get();
                    // A second, separate OkHttpClient is built for AuthApi. Unlike case 25 it sets
                    // no cache and no authenticator, so OkHttp returns a 401 on an AuthApi call as
                    // is instead of passing it to an Authenticator. This also keeps AuthApi from
                    // needing the TokenAuthenticator, whose AuthRefresher depends on the
                    // AuthRepository that takes this AuthApi.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // This client uses AuthSessionInterceptor, not the AuthHeaderInterceptor of
                    // case 25. It gets no base URL, only the session holder.
                    AuthSessionInterceptor sessionInterceptor = new AuthSessionInterceptor(authSessionHolder);
                    List<Interceptor> clientInterceptors = builder.interceptors();
                    // The order matches case 25: the session interceptor runs first, then each
                    // entry of interceptors, then each entry of extraInterceptors.
                    clientInterceptors.add(sessionInterceptor);
                    for (Interceptor interceptor : interceptors) {
                        clientInterceptors.add(interceptor);
                    }
                    for (Interceptor interceptor : extraInterceptors) {
                        clientInterceptors.add(interceptor);
                    }
                    // The builder from retrofitBuilder receives this client and is built at once.
                    // The Retrofit built here is used only for the AuthApi created on the next
                    // line and is not returned.
                    restClientBuilder.client(builder.build());
                    Object authApi = restClientBuilder.build().create(AuthApi.class);
                    return (AuthApi) authApi;
                }
            case 33:
                {
                    ApiConfig apiConfig = (ApiConfig) this.component.apiConfig.get();
                    Json json = (Json) this.component.json.get();
                    // A new, unbuilt Retrofit.Builder is created on each call. No client is set
                    // here; cases 24 and 32 each set one before calling build().
                    Retrofit.Builder restClientBuilder = new Retrofit.Builder();
                    // Retrofit rejects a base URL whose path does not end in a slash when it is
                    // set. A configured path of /api fails with IllegalArgumentException, while
                    // /api/ is accepted.
                    restClientBuilder.baseUrl(HttpUrl.get(apiConfig.baseUrl));
                    MediaType mediaType = MediaType.get("application/json");
                    // Requests and responses are converted with the kotlinx.serialization Json
                    // from the json field, tagged with the application/json media type.
                    Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(json, mediaType);
                    restClientBuilder.addConverterFactory(converterFactory);
                    return restClientBuilder;
                }
            case 34:
                {
                    // Returns the static Json instance from JsonResourceReader. The null check
                    // throws a NullPointerException if that static is unset. Cases 78 and 84 read
                    // the same static directly.
                    Json defaultCodec = JsonResourceReader.json;
                    Preconditions.checkNotNullFromProvides(defaultCodec);
                    return defaultCodec;
                }
            case 35:
                {
                    // An empty immutable list. Used as an interceptor list, it makes the adding
                    // loop in cases 25 and 32 add nothing.
                    List emptyList = Collections.emptyList();
                    Preconditions.checkNotNullFromProvides(emptyList);
                    return emptyList;
                }
            case 36:
                {
                    ApiConfig apiConfig = (ApiConfig) this.component.apiConfig.get();
                    ClientConfig clientConfig = (ClientConfig) this.component.clientConfig.get();
                    LanguageProvider languageProvider = (LanguageProvider) this.component.languageProvider.get();
                    // The base URL is parsed again here, so an invalid api_base_url also makes
                    // this case throw IllegalArgumentException.
                    HttpUrl baseUrl = HttpUrl.get(apiConfig.baseUrl);
                    Map headers = clientConfig.headers;
                    // Fixed order: the API header interceptor, which gets the header map from
                    // ClientConfig, runs before the language header interceptor. Arrays.asList
                    // gives a fixed-size list, so callers can read and iterate it but not add to
                    // it.
                    List list = Arrays.asList(new Interceptor[]{new ApiHeaderInterceptor(baseUrl, headers),
                            new LanguageHeaderInterceptor(baseUrl, languageProvider)});
                    Preconditions.checkNotNullFromProvides(list);
                    return list;
                }
            case 37:
                {
                    ServiceContainer component = this.component;
                    Context context = component.applicationContextModule.context;
                    AppBuildConfig appBuildConfig = (AppBuildConfig) component.appBuildConfig.get();
                    // The array holds exactly four header pairs, filled by index below. An added
                    // header needs a larger array as well as a new slot.
                    Pair[] pairs = new Pair[4];
                    // The app cache directory is stored in ClientConfig, and case 48 later places
                    // the HTTP cache in it.
                    File cacheDir = context.getCacheDir();
                    // The OS header combines a literal prefix with Build.VERSION.RELEASE. For a
                    // release value of 14 it becomes android:14.
                    String clientOs = "android:".concat(Build.VERSION.RELEASE);
                    pairs[0] = new Pair<>("x-triple-global-client-os", clientOs);
                    // versionName from the build config feeds only the client version header.
                    String versionName = appBuildConfig.versionName;
                    pairs[1] = new Pair<>("x-triple-global-client-version", versionName);
                    pairs[2] = new Pair<>("x-service-origin", "global");
                    // The User-Agent value is a literal; it does not follow
                    // appBuildConfig.versionName.
                    pairs[3] = new Pair<>("User-Agent", "Kint5Android/2.13.0");
                    // mapOf builds a read-only map from the four pairs. A repeated key would keep
                    // only its last value.
                    Map headers = MapsKt.mapOf(pairs);
                    // ClientConfig bundles the cache directory, which case 48 reads, and the
                    // header map, which case 36 passes to the API header interceptor.
                    return new ClientConfig(cacheDir, headers);
                }
            case 38:
                return new LanguageProvider();
            case 39:
                {
                    Context context = this.component.applicationContextModule.context;
                    // The error reporter holds only the application context. Case 30 passes it to
                    // AuthRepositoryImpl.
                    return new ErrorReporter(context);
                }
            case 40:
                {
                    ServiceContainer component = this.component;
                    Context context = component.applicationContextModule.context;
                    // FirebaseComponents combines the auth wrapper from case 41 with the sign-in
                    // coordinator from case 42, so requesting it also builds the four sign-in
                    // collaborators of case 42.
                    FirebaseAuthWrapper firebaseAuthWrapper = (FirebaseAuthWrapper) component.firebaseAuthWrapper.get();
                    SignInCoordinator signInCoordinator = (SignInCoordinator) this.component.signInCoordinator.get();
                    return new FirebaseComponents(context, firebaseAuthWrapper, signInCoordinator);
                }
            case 41:
                return new FirebaseAuthWrapper();
            case 42:
                {
                    LineLoginHandler lineLoginHandler = (LineLoginHandler) this.component.lineLoginHandler.get();
                    GoogleAuthenticator googleAuthenticator = (GoogleAuthenticator) this.component.googleAuthenticator.get();
                    AuthOptions authOptions = (AuthOptions) this.component.authOptions.get();
                    CredentialsHelper credentialsHelper = (CredentialsHelper) this.component.credentialsHelper.get();
                    // Four collaborators in positional order: the LineLoginHandler from case 43,
                    // the Google authenticator from case 45, the options from case 46 and the
                    // credentials helper from case 47.
                    return new SignInCoordinator(lineLoginHandler, googleAuthenticator, authOptions, credentialsHelper);
                }
            case 43:
                {
                    ServiceContainer component = this.component;
                    Context context = component.applicationContextModule.context;
                    DeepLinkConfig deepLinkConfig = (DeepLinkConfig) component.deepLinkConfig.get();
                    // The channel id comes from DeepLinkConfig, not straight from resources, so
                    // DeepLinkConfig is built first, and with it all six of its strings.
                    String lineChannelId = deepLinkConfig.lineChannelId;
                    return new LineLoginHandler(context, lineChannelId);
                }
            case 44:
                {
                    Context context = this.component.applicationContextModule.context;
                    // Six string resources are read in a fixed order that must match the
                    // DeepLinkConfig constructor's positional parameters. Reordering them would
                    // compile but put each value in the wrong field. A missing resource id makes
                    // getString throw Resources.NotFoundException.
                    String appScheme = context.getString(R.string.app_scheme);
                    String cloudinaryCloudName = context.getString(R.string.cloudinary_cloud_name);
                    String googleSignInServerClientId = context.getString(R.string.google_sign_in_server_client_id);
                    String lineChannelId = context.getString(R.string.line_channel_id);
                    String ekycUrl = context.getString(R.string.ekyc_url);
                    String ticketSecretKey = context.getString(R.string.ticket_secret_key);
                    return new DeepLinkConfig(appScheme, cloudinaryCloudName, googleSignInServerClientId, lineChannelId,
                            ekycUrl, ticketSecretKey);
                }
            case 45:
                {
                    ServiceContainer component = this.component;
                    Context context = component.applicationContextModule.context;
                    DeepLinkConfig deepLinkConfig = (DeepLinkConfig) component.deepLinkConfig.get();
                    // Only the server client id is taken from DeepLinkConfig; the other five
                    // strings there are not used by this case.
                    String googleSignInServerClientId = deepLinkConfig.googleSignInServerClientId;
                    return new GoogleAuthenticator(context, googleSignInServerClientId);
                }
            case 46:
                return new AuthOptions();
            case 47:
                {
                    Context context = this.component.applicationContextModule.context;
                    return new CredentialsHelper(context);
                }
            case 48:
                {
                    ClientConfig clientConfig = (ClientConfig) this.component.clientConfig.get();
                    // The cache directory comes from ClientConfig, which case 37 fills with
                    // context.getCacheDir().
                    File cacheDir = clientConfig.cacheDir;
                    // The maximum size is computed in long arithmetic: 10 × 1024 × 1024 =
                    // 10,485,760 bytes.
                    return new Cache(cacheDir, 10L * 1024 * 1024);
                }
            case 49:
                {
                    MediaUploadSource mediaUploadSource = (MediaUploadSource) this.component.mediaUploadSource.get();
                    // The media upload repository wraps the upload source from case 50, which
                    // wraps the MediaApi from case 51.
                    return new MediaUploadRepository(mediaUploadSource);
                }
            case 50:
                {
                    MediaApi mediaApi = (MediaApi) this.component.mediaApi.get();
                    return new MediaUploadSource(mediaApi);
                }
            case 51:
                return (MediaApi) ServiceLookup.get((Retrofit) this.component.serviceRegistry.get(), MediaApi.class);
            case 52:
                {
                    ConfigSource configSource = (ConfigSource) this.component.configSource.get();
                    // ConfigRepository wraps ConfigSource. Building ConfigSource in case 53
                    // requires an UploadSignatureSource, which case 54 builds from
                    // MediaUploadRepository, so this chain also reaches MediaApi.
                    return new ConfigRepository(configSource);
                }
            case 53:
                {
                    ServiceContainer component = this.component;
                    Context context = component.applicationContextModule.context;
                    DeepLinkConfig deepLinkConfig = (DeepLinkConfig) component.deepLinkConfig.get();
                    UploadSignatureSource uploadSignatureSource = (UploadSignatureSource) this.component.uploadSignatureSource
                            .get();
                    // Only the cloud name is taken from DeepLinkConfig. It goes to ConfigSource
                    // together with the context and the signature source.
                    String cloudinaryCloudName = deepLinkConfig.cloudinaryCloudName;
                    return new ConfigSource(context, cloudinaryCloudName, uploadSignatureSource);
                }
            case 54:
                {
                    MediaUploadRepository mediaUploadRepository = (MediaUploadRepository) this.component.mediaUploadRepository
                            .get();
                    return new UploadSignatureSource(mediaUploadRepository);
                }
            case 55:
                {
                    FirebaseRemoteConfig remoteConfigClient = (FirebaseRemoteConfig) this.component.remoteConfigClient.get();
                    AppBuildConfig appBuildConfig = (AppBuildConfig) this.component.appBuildConfig.get();
                    MutableStateFlow defaultFlag = TimeoutDefaults.disabledFlagCopy;
                    // The RemoteConfig wrapper takes the FirebaseRemoteConfig from the
                    // remoteConfigClient field and the build config. Cases 18, 78, 84, 86, 89 and
                    // 101 use it.
                    return new RemoteConfig(remoteConfigClient, appBuildConfig);
                }
            case 56:
                {
                    AppBuildConfig appBuildConfig = (AppBuildConfig) this.component.appBuildConfig.get();
                    MutableStateFlow defaultFlag = TimeoutDefaults.disabledFlagCopy;
                    // The minimum fetch interval is read from TimeoutDefaults.SECONDS_PER_DAY and
                    // validated below before it reaches the settings builder.
                    long minimumFetchInterval = TimeoutDefaults.SECONDS_PER_DAY;
                    FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                    // A negative interval throws IllegalArgumentException, with the rejected value
                    // in the message, before any Firebase call is made. Zero passes.
                    if (minimumFetchInterval < 0L) {
                        String message = "Minimum interval between fetches has to be a non-negative number. "
                                + minimumFetchInterval + " is an invalid argument";
                        throw new IllegalArgumentException(message);
                    }
                    settingsBuilder.setMinimumFetchIntervalInSeconds(minimumFetchInterval);
                    FirebaseRemoteConfigSettings settings = settingsBuilder.build();
                    // getInstance() returns the shared default-app instance. The settings,
                    // defaults, fetch and listener below therefore apply to the same client that
                    // any other code gets through getInstance().
                    FirebaseRemoteConfig remoteConfigClient = FirebaseRemoteConfig.getInstance();
                    // Applying the settings is asynchronous and create() does not wait for it.
                    remoteConfigClient.setConfigSettingsAsync(settings);
                    Context context = this.component.applicationContextModule.context;
                    // Collects key/value defaults from XML. A key that appears in two entries
                    // keeps the value of the later entry, because put overwrites.
                    HashMap<String, String> defaults = new HashMap<>();
                    // Reads <entry><key/><value/></entry> pairs from the bundled defaults XML.
                    try {
                        Resources resources = context.getResources();
                        // With no resources, an error is logged and parsing is skipped. The empty
                        // map is still passed to setDefaultsAsync below.
                        if (resources == null) {
                            Log.e("FirebaseRemoteConfig",
                                    "Could not find the resources of the current context while trying to set defaults from an XML.");
                        } else {
                            // getXml opens the compiled XML resource. A missing resource id makes
                            // it throw Resources.NotFoundException.
                            XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                            int eventType = xml.getEventType();
                            String currentTag = null;
                            String key = null;
                            String value = null;
                            // The loop ends only at end of document or on an exception.
                            for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                                if (eventType == XmlPullParser.START_TAG) {
                                    // Every start tag, entry included, becomes the current tag.
                                    // Only text events read it.
                                    currentTag = xml.getName();
                                } else if (eventType == XmlPullParser.END_TAG) {
                                    // Only the closing entry tag commits a pair. Closing key or
                                    // value tags just clear the current tag.
                                    if (xml.getName().equals("entry")) {
                                        // Both parts must be present. An entry whose key or value
                                        // element is missing or empty leaves that part null, so
                                        // the entry is logged and dropped instead of stored.
                                        if (key != null && value != null) {
                                            defaults.put(key, value);
                                        } else {
                                            Log.w("FirebaseRemoteConfig",
                                                    "An entry in the defaults XML has an invalid key and/or value tag.");
                                        }
                                        // Key and value are cleared after every entry, whether it
                                        // was stored or dropped, so one entry's text never carries
                                        // over into the next.
                                        key = null;
                                        value = null;
                                    }
                                    // Clearing the tag on every end tag means text after a closing
                                    // tag, before the next start tag, does not match the
                                    // current-tag test and is ignored.
                                    currentTag = null;
                                } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                                    // The hash comparison is only a quick pre-check; the equals
                                    // call against the same literal decides. Text under any other
                                    // current tag, such as text directly inside entry, falls
                                    // through to the warning below.
                                    int hashCode = currentTag.hashCode();
                                    if (hashCode != 106079) {
                                        if (hashCode == 111972721 && currentTag.equals("value")) {
                                            value = xml.getText();
                                            continue;
                                        }
                                    } else if (currentTag.equals("key")) {
                                        key = xml.getText();
                                        continue;
                                    }
                                    Log.w("FirebaseRemoteConfig",
                                            "Encountered an unexpected tag while parsing the defaults XML.");
                                }
                            }
                        }
                    } catch (XmlPullParserException | IOException e) {
                        // An XML or I/O error stops parsing. Pairs collected before the error stay
                        // in the map and are still sent as defaults.
                        Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
                    }
                    // The defaults are handed to the client. The write is asynchronous and is not
                    // awaited.
                    Task defaultsTask = remoteConfigClient.setDefaultsAsync((Map) defaults);
                    ConfigLogCallback defaultsCallback = new ConfigLogCallback(13);
                    defaultsTask.addOnSuccessListener(new SuccessListenerAdapter(defaultsCallback, 23));
                    // Fetch and activation start right after defaults are requested, and neither
                    // is awaited. Success goes to FetchSuccessHandler, which gets the client and
                    // build config; failure goes to FetchFailureListener.
                    Task fetchTask = remoteConfigClient.fetchAndActivate();
                    FetchSuccessHandler fetchSuccessHandler = new FetchSuccessHandler(remoteConfigClient, appBuildConfig, 0);
                    fetchTask.addOnSuccessListener(new SuccessListenerAdapter(fetchSuccessHandler, 24))
                            .addOnFailureListener(new FetchFailureListener(20));
                    // The update listener gets the same client and build config as the fetch
                    // success handler.
                    ConfigUpdateListener updateListener = new ConfigUpdateListener(remoteConfigClient, appBuildConfig);
                    // Registering the listener starts the real-time updates.
                    remoteConfigClient.addOnConfigUpdateListener(updateListener);
                    // Returned while the settings, defaults and fetch tasks may still be pending.
                    // Code that reads values straight after construction may see values from
                    // before activation.
                    return remoteConfigClient;
                }
            case 57:
                {
                    // Five inputs in positional order, including preferenceSource typed as
                    // LocationConfig. Several fields share that type, so a swap among them would
                    // compile.
                    CoroutineDispatcher contextHolder = (CoroutineDispatcher) this.component.contextHolder.get();
                    ProgressHandler progressHandler = (ProgressHandler) this.component.progressHandler.get();
                    ScrapSource scrapSource = (ScrapSource) this.component.scrapSource.get();
                    AppStateStore appStateStore = (AppStateStore) this.component.appStateStore.get();
                    LocationConfig preferenceSource = (LocationConfig) this.component.preferenceSource.get();
                    return new ProgressSource(contextHolder, progressHandler, scrapSource, appStateStore,
                            preferenceSource);
                }
            case 58:
                {
                    ScrapApi scrapApi = (ScrapApi) this.component.scrapApi.get();
                    // The scrap source wraps the ScrapApi resolved in case 59 from the shared
                    // Retrofit.
                    return new ScrapSource(scrapApi);
                }
            case 59:
                return (ScrapApi) ServiceLookup.get((Retrofit) this.component.serviceRegistry.get(), ScrapApi.class);
            case 60:
                {
                    DataStore appInfoStore = (DataStore) this.component.appInfoStore.get();
                    // AppStateStore takes the DataStore from the appInfoStore field. Cases 57, 75,
                    // 107, 114, 138 and 152 reuse it through the appStateStore field.
                    return new AppStateStore(appInfoStore);
                }
            case 61:
                {
                    Context context = this.component.applicationContextModule.context;
                    return (DataStore) AppDataStores.userEngagementDelegate.getValue(context,
                            AppDataStores.properties[4]);
                }
            case 62:
                // A new SourceFilterReceiver with argument 4 is created on each call. Cases 68,
                // 69, 72, 73, 74, 77, 79, 85, 90, 98, 102 and 144 return the same construction, so
                // each of them yields a separate instance.
                return new SourceFilterReceiver(4);
            case 63:
                {
                    MapConfig mapConfig = (MapConfig) this.component.mapConfig.get();
                    LocationConfig locationConfig = (LocationConfig) this.component.locationConfig.get();
                    LocationConfig sessionParams = (LocationConfig) this.component.sessionParams.get();
                    CoroutineDispatcher scopeHolder = (CoroutineDispatcher) this.component.scopeHolder.get();
                    // locationConfig and sessionParams are both LocationConfig, read from
                    // different provider fields. The constructor tells them apart only by
                    // position, so swapping them would compile.
                    return new PersonalizationRepository(mapConfig, locationConfig, sessionParams, scopeHolder);
                }
            case 64:
                {
                    AuthRepository authProvider = (AuthRepository) this.component.authProvider.get();
                    CurrencyRepository currencyRepository = (CurrencyRepository) this.component.currencyRepository.get();
                    // MapConfig needs the auth repository and the currency repository. Building it
                    // can therefore build the whole authentication chain of cases 25 to 32 first.
                    return new MapConfig(authProvider, currencyRepository);
                }
            case 65:
                {
                    ServiceContainer component = this.component;
                    Context context = component.applicationContextModule.context;
                    CoroutineDispatcher scopeHolder = (CoroutineDispatcher) component.scopeHolder.get();
                    UserServiceHolder userServiceHolder = (UserServiceHolder) this.component.userServiceHolder.get();
                    AuthSessionManager authSessionManager = (AuthSessionManager) this.component.authSessionManager.get();
                    LocationConfig sessionParams = (LocationConfig) this.component.sessionParams.get();
                    // Five inputs, including the user service holder from case 66 and the session
                    // manager, which CurrencyRepository uses together with its dispatcher and
                    // context.
                    return new CurrencyRepository(context, scopeHolder, userServiceHolder, authSessionManager,
                            sessionParams);
                }
            case 66:
                {
                    UserAdditionalService userAdditionalService = (UserAdditionalService) this.component.userAdditionalService
                            .get();
                    // The holder wraps the UserAdditionalService interface resolved in case 67.
                    return new UserServiceHolder(userAdditionalService);
                }
            case 67:
                return (UserAdditionalService) ServiceLookup.get((Retrofit) this.component.serviceRegistry.get(),
                        UserAdditionalService.class);
            case 68:
                return new SourceFilterReceiver(4);
            case 69:
                return new SourceFilterReceiver(4);
            case 70:
                // AppInfoLoader reads through the same AppInfoRepository type that case 15 passes
                // to DeviceInfoRepository.
                return new AppInfoLoader((AppInfoRepository) this.component.appInfoRepository.get());
            case 71:
                {
                    // Five LocationConfig-typed inputs come from five different provider fields.
                    // ScheduleOwner tells them apart only by position, so the argument order below
                    // must stay in line with its constructor.
                    LocationConfig locationConfig = (LocationConfig) this.component.locationConfig.get();
                    LocationConfig tripCache = (LocationConfig) this.component.tripCache.get();
                    LocationConfig taskExecutor = (LocationConfig) this.component.taskExecutor.get();
                    LocationConfig offlineCache = (LocationConfig) this.component.offlineCache.get();
                    LocationConfig preferenceSource = (LocationConfig) this.component.preferenceSource.get();
                    SettingsRepository settingsRepository = (SettingsRepository) this.component.settingsRepository.get();
                    ScrapStore scrapStore = (ScrapStore) this.component.scrapStore.get();
                    // createExecutor() is called again here, as in cases 6 and 29.
                    AnalyticsTracker2 executors = this.component.createExecutor();
                    ClockProvider clockProvider = (ClockProvider) this.component.clockProvider.get();
                    CoroutineDispatcher scopeHolder = (CoroutineDispatcher) this.component.scopeHolder.get();
                    // Ten arguments in positional order. ScheduleOwner ends up depending on
                    // settings, scrap storage, a clock and a dispatcher as well as the five
                    // configuration sources.
                    return new ScheduleOwner(locationConfig, tripCache, taskExecutor, offlineCache, preferenceSource,
                            settingsRepository, scrapStore, executors, clockProvider, scopeHolder);
                }
            case 72:
                return new SourceFilterReceiver(4);
            case 73:
                return new SourceFilterReceiver(4);
            case 74:
                return new SourceFilterReceiver(4);
            case 75:
                {
                    AppStateStore appStateStore = (AppStateStore) this.component.appStateStore.get();
                    // ScrapStore is built on AppStateStore. Case 92 passes the result to
                    // ConditionEvaluator.
                    return new ScrapStore(appStateStore);
                }
            case 76:
                {
                    ServiceContainer component = this.component;
                    Context context = component.applicationContextModule.context;
                    ApiConfig apiConfig = (ApiConfig) component.apiConfig.get();
                    // The base URL is passed as the raw string, not parsed, so a malformed value
                    // is not rejected here as it is in cases 25, 28 and 33.
                    String baseUrl = apiConfig.baseUrl;
                    return new SessionStore(context, baseUrl);
                }
            case 77:
                return new SourceFilterReceiver(4);
            case 78:
                {
                    ServiceContainer component = this.component;
                    Context context = component.applicationContextModule.context;
                    RemoteConfig remoteConfig = (RemoteConfig) component.remoteConfig.get();
                    // The web domain is a string resource. It is stored beside the domain list in
                    // WebConfig.
                    String webDomainName = context.getString(R.string.web_domain_name);
                    // Holds either the decoded List or a Result.Failure wrapping the thrown error.
                    // The instanceof check below picks between them.
                    Object allowedDomains;
                    try {
                        Json json = JsonResourceReader.json;
                        // The remote value is expected to be a JSON array of strings. A value of
                        // ["x","y"] decodes to a two-element list.
                        String rawDomains = remoteConfig.getString("allowed_domains");
                        KSerializer stringDeserializer = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
                        allowedDomains = (List) json.decodeFromString(BuiltinSerializersKt.ListSerializer(stringDeserializer), rawDomains);
                    } catch (Throwable e) {
                        // Any Throwable from reading or decoding, such as an empty string or a
                        // non-array value, is caught and wrapped as a failure.
                        allowedDomains = ResultKt.createFailure(e);
                    }
                    List emptyList = Collections.emptyList();
                    // A failure becomes an empty list, so WebConfig always receives a list, never
                    // a failure wrapper.
                    List domains = (List) (allowedDomains instanceof Result.Failure ? emptyList : allowedDomains);
                    return new WebConfig(webDomainName, domains);
                }
            case 79:
                return new SourceFilterReceiver(4);
            case 80:
                {
                    AuthRepository authProvider = (AuthRepository) this.component.authProvider.get();
                    CurrencyRepository currencyRepository = (CurrencyRepository) this.component.currencyRepository.get();
                    OfflineTicketStore offlineTicketStore = (OfflineTicketStore) this.component.offlineTicketStore.get();
                    RouteSource routeSource = (RouteSource) this.component.routeSource.get();
                    MapConfig mapConfig = (MapConfig) this.component.mapConfig.get();
                    CoroutineDispatcher contextHolder = (CoroutineDispatcher) this.component.contextHolder.get();
                    // Six inputs in positional order. MapConfig is shared with case 63 through the
                    // mapConfig field, and the dispatcher comes from contextHolder.
                    return new TicketRepository(authProvider, currencyRepository, offlineTicketStore, routeSource,
                            mapConfig, contextHolder);
                }
            case 81:
                {
                    ServiceContainer component = this.component;
                    // The DAO is checked for null before the other dependencies are fetched, so a
                    // missing DAO fails without building DeepLinkConfig. component and container
                    // are the same object under two local names.
                    OfflineTicketDao offlineTicketDao = component.getDatabase().getOfflineTicketDao();
                    Preconditions.checkNotNullFromProvides(offlineTicketDao);
                    ServiceContainer container = this.component;
                    Context context = container.applicationContextModule.context;
                    CoroutineDispatcher scopeHolder = (CoroutineDispatcher) container.scopeHolder.get();
                    DeepLinkConfig deepLinkConfig = (DeepLinkConfig) this.component.deepLinkConfig.get();
                    // OfflineTicketStore gets all of DeepLinkConfig, not just one string, unlike
                    // cases 43, 45 and 53.
                    return new OfflineTicketStore(offlineTicketDao, context, scopeHolder, deepLinkConfig);
                }
            case 82:
                {
                    ServiceContainer component = this.component;
                    Context context = component.applicationContextModule.context;
                    ProductRepository productRepository = (ProductRepository) component.productRepository.get();
                    // RouteSource takes the product repository from the productRepository field
                    // together with the context.
                    return new RouteSource(context, productRepository);
                }
            case 83:
                {
                    Context context = this.component.applicationContextModule.context;
                    // A new router is created and filled on each call. Segments starting with a
                    // colon, such as :regionId, are written as parameters in the path patterns
                    // passed to register.
                    DeepLinkRouter router = new DeepLinkRouter(context);
                    // The root path and the invitation path both open StartActivity; the
                    // invitation path adds an invitationCode segment.
                    router.register("/", StartActivity.class, null);
                    router.register("/invitations/:invitationCode", StartActivity.class, null);
                    router.register("/login", SignInActivity.class, null);
                    // The main screen is registered with two extras whose values are the string
                    // true, not a boolean, under the keys intent_flag_clear_top and
                    // intent_flag_single_top.
                    Pair[] mainExtras = {new Pair<>("intent_flag_clear_top", "true"),
                            new Pair<>("intent_flag_single_top", "true")};
                    RouterExtensions.registerWithExtras(router, "/main", MainActivity.class, mainExtras);
                    // Attractions and restaurants share PoiListActivity and the regionId
                    // parameter. Only the type extra, attraction or restaurant, tells them apart.
                    Pair[] attractionExtras = {new Pair<>("type", "attraction")};
                    RouterExtensions.registerWithExtras(router, "/regions/:regionId/attractions", PoiListActivity.class,
                            attractionExtras);
                    Pair[] restaurantExtras = {new Pair<>("type", "restaurant")};
                    RouterExtensions.registerWithExtras(router, "/regions/:regionId/restaurants", PoiListActivity.class,
                            restaurantExtras);
                    router.register("/regions/:regionId/festas", FestaListActivity.class, null);
                    // Four map routes go to ContentMapActivity: one for a single POI, one for POIs
                    // without an id, one for a festa and one for a product.
                    router.register("/pois/:poiId/map", ContentMapActivity.class, null);
                    router.register("/pois/map", ContentMapActivity.class, null);
                    router.register("/festas/:festaId/map", ContentMapActivity.class, null);
                    router.register("/products/:productId/map", ContentMapActivity.class, null);
                    // Both new and edit review paths open ReviewFormActivity with no extras, so
                    // the activity has to tell them apart from the incoming link.
                    router.register("/reviews/new", ReviewFormActivity.class, null);
                    router.register("/reviews/edit", ReviewFormActivity.class, null);
                    router.register("/search", SearchActivity.class, null);
                    router.register("/reviews/:reviewId/report", ReportFormActivity.class, null);
                    router.register("/trips/:tripId", TripScheduleActivity.class, null);
                    router.register("/notifications", NotificationActivity.class, null);
                    router.register("/settings", SettingsActivity.class, null);
                    router.register("/settings/delete-account", UnregisterActivity.class, null);
                    router.register("/invite-friends", InviteFriendsActivity.class, null);
                    router.register("/facepass/register", TossFaceRegisterActivity.class, null);
                    // Content detail paths for POIs, articles, festas, products and ticket places
                    // go to the in-app web activity. The ticket route carries two parameters,
                    // placeCode and goodsCode.
                    router.register("/pois/:poiId", Kint5WebActivity.class, null);
                    router.register("/articles/:articleId", Kint5WebActivity.class, null);
                    router.register("/festas/:festaId", Kint5WebActivity.class, null);
                    router.register("/products/:productId", Kint5WebActivity.class, null);
                    router.register("/ticket/places/:placeCode/products/:goodsCode", Kint5WebActivity.class, null);
                    router.register("/inlink", Kint5WebActivity.class, null);
                    // The outlink path uses its own web activity, separate from the one used for
                    // inlink and the content paths.
                    router.register("/outlink", OutlinkWebActivity.class, null);
                    // Paths under /action open sheet and dialog activities: adding to a trip
                    // schedule, directions, redeeming an offline voucher and the app update
                    // dialog.
                    router.register("/action/add_trip_schedule", AddTripScheduleSheetActivity.class, null);
                    router.register("/action/directions", RouteFinderActivity.class, null);
                    router.register("/action/redeem_offline_voucher", RedeemOfflineVoucherActivity.class, null);
                    router.register("/action/app_update_dialog", SuggestAppUpdateDialogActivity.class, null);
                    return router;
                }
            case 84:
                {
                    ServiceContainer component = this.component;
                    Context context = component.applicationContextModule.context;
                    RemoteConfig remoteConfig = (RemoteConfig) component.remoteConfig.get();
                    // Same decode pattern as case 78, applied to the payment_domains key: the
                    // variable holds either the decoded list or a failure wrapper.
                    Object paymentDomains;
                    try {
                        Json json = JsonResourceReader.json;
                        // A JSON array of strings is expected. An unset, empty or malformed value
                        // makes decoding throw, and the catch below turns that into the failure
                        // branch.
                        String rawDomains = remoteConfig.getString("payment_domains");
                        KSerializer stringDeserializer = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
                        paymentDomains = (List) json.decodeFromString(BuiltinSerializersKt.ListSerializer(stringDeserializer), rawDomains);
                    } catch (Throwable e) {
                        paymentDomains = ResultKt.createFailure(e);
                    }
                    List emptyList = Collections.emptyList();
                    // A failure yields an empty list, so PaymentDomainConfig always gets a list.
                    List domains = (List) (paymentDomains instanceof Result.Failure ? emptyList : paymentDomains);
                    // The app scheme is read through getResources().getString, which resolves the
                    // same resource that case 44 reads with context.getString.
                    String appScheme = context.getResources().getString(R.string.app_scheme);
                    return new PaymentDomainConfig(domains, appScheme);
                }
            case 85:
                return new SourceFilterReceiver(4);
            case 86:
                {
                    CoroutineDispatcher scopeHolder = (CoroutineDispatcher) this.component.scopeHolder.get();
                    AppVersionStore appVersionStore = (AppVersionStore) this.component.appVersionStore.get();
                    AppBuildConfig appBuildConfig = (AppBuildConfig) this.component.appBuildConfig.get();
                    RemoteConfig remoteConfig = (RemoteConfig) this.component.remoteConfig.get();
                    // The version checker combines the stored version data from case 87 with the
                    // build config and remote config.
                    return new AppVersionChecker(scopeHolder, appVersionStore, appBuildConfig, remoteConfig);
                }
            case 87:
                {
                    DataStore appVersionDataStore = (DataStore) this.component.appVersionDataStore.get();
                    // AppVersionStore wraps the DataStore from the appVersionDataStore field.
                    return new AppVersionStore(appVersionDataStore);
                }
            case 88:
                {
                    Context context = this.component.applicationContextModule.context;
                    // This delegate uses slot 3 of AppDataStores.properties; see case 17 for how
                    // slots pair with delegates.
                    return (DataStore) AppDataStores.growthDecisionsDelegate.getValue(context,
                            AppDataStores.properties[3]);
                }
            case 89:
                {
                    ServiceContainer component = this.component;
                    Context context = component.applicationContextModule.context;
                    RemoteConfig remoteConfig = (RemoteConfig) component.remoteConfig.get();
                    // A new zzbi is constructed from the context on each call and passed as
                    // LocationProvider's second argument, together with the remote config.
                    zzbi locationClient = new zzbi(context);
                    return new LocationProvider(context, locationClient, remoteConfig);
                }
            case 90:
                return new SourceFilterReceiver(4);
            case 91:
                {
                    // Returns a read-only view of a static MutableStateFlow. Every consumer of
                    // this case observes the same underlying state, and none of them can set it
                    // through the view.
                    MutableStateFlow disabledFlag = TimeoutDefaults.disabledFlag;
                    return FlowKt.asStateFlow(disabledFlag);
                }
            case 92:
                {
                    ScrapStore scrapStore = (ScrapStore) this.component.scrapStore.get();
                    // A new FilterCombiner is created on each call and handed to the evaluator
                    // with the filter list.
                    FilterCombiner combiner = new FilterCombiner();
                    Object[] filters = new Object[4];
                    ServiceContainer component = this.component;
                    // Four ConditionFilters are read into fixed slots 0 to 3 from fields filterA
                    // to filterD. A new filter needs a larger array as well as a new slot.
                    filters[0] = (ConditionFilter) component.filterA.get();
                    filters[1] = (ConditionFilter) component.filterB.get();
                    filters[2] = (ConditionFilter) component.filterC.get();
                    filters[3] = (ConditionFilter) component.filterD.get();
                    // The filters keep their A, B, C, D order.
                    List filterList = Arrays.asList(filters);
                    // The evaluator gets ScrapStore, the combiner and the ordered list.
                    // Arrays.asList gives a fixed-size list backed by the array.
                    return new ConditionEvaluator(scrapStore, combiner, filterList);
                }
            case 93:
                // Cases 93 to 96 have no dependencies and create a new object on each call.
                return new FilterHelper();
            case 94:
                return new ScheduleCache();
            case 95:
                return new TripStatistics();
            case 96:
                return new DeviceState();
            case 97:
                {
                    Context context = this.component.applicationContextModule.context;
                    // UrlResolver depends only on the application context.
                    return new UrlResolver(context);
                }
            case 98:
                return new SourceFilterReceiver(4);
            case 99:
                {
                    ServiceContainer component = this.component;
                    Context context = component.applicationContextModule.context;
                    AppBuildConfig appBuildConfig = (AppBuildConfig) component.appBuildConfig.get();
                    WebConfig webConfig = (WebConfig) this.component.webConfig.get();
                    // Building the configurator can set off the remote config setup of case 56,
                    // through webConfig (case 78), which reads remote config.
                    return new WebViewConfigurator(context, appBuildConfig, webConfig);
                }
            default:
                // Reached for indices outside 0..99 only when create() is called directly; get()
                // filters out groups other than 0 and 1 before it calls create().
                throw new AssertionError(providerIndex);
        }
    }

    // Indices 0..99 are built by create(), indices 100..199 here.
    @Override
    public final Object get() {
        int providerIndex = this.providerIndex;
        // Integer division splits the index range into blocks of 100: 45 gives group 0, 145 gives
        // group 1, and 245 gives group 2, which is rejected.
        int group = providerIndex / 100;
        if (group != 0) {
            if (group != 1) {
                // Any group other than 0 or 1 throws here, before a switch is entered.
                throw new AssertionError(providerIndex);
            }
            // The container is read into a local once, and every case in this switch uses that
            // local.
            ServiceContainer component = this.component;
            switch (providerIndex) {
                case 100:
                    {
                        AuthRepository authProvider = (AuthRepository) component.authProvider.get();
                        TokenStore tokenStore = (TokenStore) component.tokenStore.get();
                        WebCookieStore webCookieStore = (WebCookieStore) component.webCookieStore.get();
                        // The cookie writer takes the auth repository, the token store and the
                        // cookie store from case 101, so building it can also set off the web and
                        // remote config chain.
                        return new WebAuthCookieWriter(authProvider, tokenStore, webCookieStore);
                    }
                case 101:
                    {
                        Context context = component.applicationContextModule.context;
                        WebConfig webConfig = (WebConfig) component.webConfig.get();
                        RemoteConfig remoteConfig = (RemoteConfig) component.remoteConfig.get();
                        // WebCookieStore reads both WebConfig and RemoteConfig, so requesting it
                        // can set off the remote config setup of case 56.
                        return new WebCookieStore(context, webConfig, remoteConfig);
                    }
                case 102:
                    return new SourceFilterReceiver(4);
                case 103:
                    {
                        AuthRefresher authRefresher = (AuthRefresher) component.authRefresher.get();
                        // UnauthorizedHandler uses the same AuthRefresher field as
                        // TokenAuthenticator in case 28.
                        return new UnauthorizedHandler(authRefresher);
                    }
                case 104:
                    {
                        Context context = component.applicationContextModule.context;
                        // Cases 104 and 105 each create a handler from the application context
                        // only.
                        return new DownloadHandler(context);
                    }
                case 105:
                    {
                        Context context = component.applicationContextModule.context;
                        return new UploadHandler(context);
                    }
                case 106:
                    {
                        Context context = component.applicationContextModule.context;
                        try {
                            // Reads the boundary GeoJSON text and parses it into a Polygon.
                            String geoJson = GeoJsonAssets.readBoundaryJson(context);
                            return Polygon.fromJson(geoJson);
                        } catch (Exception e) {
                            Timber.e(e);
                            List emptyList = Collections.emptyList();
                            return new Polygon(emptyList);
                        }
                    }
                case 107:
                    {
                        TripRemoteDataSource tripRemoteDataSource = (TripRemoteDataSource) component.tripRemoteDataSource
                                .get();
                        RecommendationDataSource recommendationDataSource = (RecommendationDataSource) component.recommendationDataSource
                                .get();
                        AppStateStore appStateStore = (AppStateStore) component.appStateStore.get();
                        LocationConfig tripCache = (LocationConfig) component.tripCache.get();
                        // The trip repository takes its remote source, the recommendation source
                        // from case 110, AppStateStore and tripCache.
                        return new TripRepository(tripRemoteDataSource, recommendationDataSource, appStateStore,
                                tripCache);
                    }
                case 108:
                    {
                        TripApi tripApi = (TripApi) component.tripApi.get();
                        return new TripRemoteDataSource(tripApi);
                    }
                case 109:
                    return (TripApi) ServiceLookup.get((Retrofit) component.serviceRegistry.get(), TripApi.class);
                case 110:
                    {
                        GraphQlService contentApi = (GraphQlService) component.contentApi.get();
                        // A new remote data source is created on each call and is never exposed;
                        // only the caching wrapper built around it is returned.
                        RecommendationRemoteDataSource remoteDataSource = new RecommendationRemoteDataSource(contentApi);
                        return new CachedRecommendationDataSource(remoteDataSource);
                    }
                case 111:
                    // Cases 111 and 137 both resolve GraphQlService from the same Retrofit field;
                    // they are stored in the separate fields contentApi and regionApi.
                    return (GraphQlService) ServiceLookup.get((Retrofit) component.serviceRegistry.get(), GraphQlService.class);
                case 112:
                    {
                        PoiApi poiDataSource = (PoiApi) component.poiDataSource.get();
                        ProgressHandler progressHandler = (ProgressHandler) component.progressHandler.get();
                        // Built from the POI source of case 113, read through the poiDataSource
                        // field, and the shared progress handler.
                        return new BrokerFetchApi(poiDataSource, progressHandler);
                    }
                case 113:
                    {
                        GraphQlService contentApi = (GraphQlService) component.contentApi.get();
                        return new PoiApiClient(contentApi);
                    }
                case 114:
                    {
                        VoucherRemoteDataSource voucherRemoteDataSource = (VoucherRemoteDataSource) component.voucherRemoteDataSource
                                .get();
                        AppStateStore appStateStore = (AppStateStore) component.appStateStore.get();
                        VoucherCache voucherCache = (VoucherCache) component.voucherCache.get();
                        // The voucher repository pairs the remote source from case 115 with
                        // AppStateStore and the cache from case 117.
                        return new VoucherRepository(voucherRemoteDataSource, appStateStore, voucherCache);
                    }
                case 115:
                    {
                        VoucherApi voucherApi = (VoucherApi) component.voucherApi.get();
                        return new VoucherRemoteDataSource(voucherApi);
                    }
                case 116:
                    return (VoucherApi) ServiceLookup.get((Retrofit) component.serviceRegistry.get(), VoucherApi.class);
                case 117:
                    return new VoucherCache(4);
                case 118:
                    {
                        FestaDataSource festaDataSource = (FestaDataSource) component.festaDataSource.get();
                        ProgressHandler progressHandler = (ProgressHandler) component.progressHandler.get();
                        // The festa repository takes the data source from the festaDataSource
                        // field and the progress handler, in the same shape as case 112.
                        return new FestaRepository(festaDataSource, progressHandler);
                    }
                case 119:
                    {
                        GraphQlService contentApi = (GraphQlService) component.contentApi.get();
                        return new FestaRemoteDataSource(contentApi);
                    }
                case 120:
                    {
                        NotificationRemoteDataSource notificationRemoteDataSource = (NotificationRemoteDataSource) component.notificationRemoteDataSource
                                .get();
                        return new NotificationRepository(notificationRemoteDataSource);
                    }
                case 121:
                    {
                        NotificationApi notificationApi = (NotificationApi) component.notificationApi.get();
                        return new NotificationRemoteDataSource(notificationApi);
                    }
                case 122:
                    return (NotificationApi) ServiceLookup.get((Retrofit) component.serviceRegistry.get(),
                            NotificationApi.class);
                case 123:
                    {
                        RecommendationDataSource recommendationDataSource = (RecommendationDataSource) component.recommendationDataSource
                                .get();
                        SourceFilterReceiver sourceFilterReceiver = (SourceFilterReceiver) component.sourceFilterReceiver
                                .get();
                        CoroutineDispatcher contextHolder = (CoroutineDispatcher) component.contextHolder.get();
                        // The recommendation repository takes the same three kinds of input as
                        // case 127: a data source, the shared SourceFilterReceiver field and the
                        // contextHolder dispatcher.
                        return new RecommendationRepository(recommendationDataSource, sourceFilterReceiver,
                                contextHolder);
                    }
                case 124:
                    {
                        GoodsRemoteDataSource goodsRemoteDataSource = (GoodsRemoteDataSource) component.goodsRemoteDataSource
                                .get();
                        ProgressHandler progressHandler = (ProgressHandler) component.progressHandler.get();
                        // The goods repository uses the same remote-source-plus-progress-handler
                        // shape as cases 112 and 118.
                        return new GoodsRepository(goodsRemoteDataSource, progressHandler);
                    }
                case 125:
                    {
                        GoodsApi goodsApi = (GoodsApi) component.goodsApi.get();
                        return new GoodsRemoteDataSource(goodsApi);
                    }
                case 126:
                    return (GoodsApi) ServiceLookup.get((Retrofit) component.serviceRegistry.get(), GoodsApi.class);
                case 127:
                    {
                        InvitationRemoteDataSource invitationRemoteDataSource = (InvitationRemoteDataSource) component.invitationRemoteDataSource
                                .get();
                        SourceFilterReceiver sourceFilterReceiver = (SourceFilterReceiver) component.sourceFilterReceiver
                                .get();
                        CoroutineDispatcher contextHolder = (CoroutineDispatcher) component.contextHolder.get();
                        // The invitation repository, like case 123, combines its remote source
                        // with the shared SourceFilterReceiver and the contextHolder dispatcher.
                        return new InvitationRepository(invitationRemoteDataSource, sourceFilterReceiver, contextHolder);
                    }
                case 128:
                    {
                        InvitationApi invitationApi = (InvitationApi) component.invitationApi.get();
                        return new InvitationRemoteDataSource(invitationApi);
                    }
                case 129:
                    return (InvitationApi) ServiceLookup.get((Retrofit) component.serviceRegistry.get(),
                            InvitationApi.class);
                case 130:
                    {
                        ReportRemoteDataSource reportRemoteDataSource = (ReportRemoteDataSource) component.reportRemoteDataSource
                                .get();
                        return new ReportRepository(reportRemoteDataSource);
                    }
                case 131:
                    {
                        ReportApi reportApi = (ReportApi) component.reportApi.get();
                        return new ReportRemoteDataSource(reportApi);
                    }
                case 132:
                    return (ReportApi) ServiceLookup.get((Retrofit) component.serviceRegistry.get(), ReportApi.class);
                case 133:
                    {
                        ArticleRemoteDataSource articleRemoteDataSource = (ArticleRemoteDataSource) component.articleRemoteDataSource
                                .get();
                        ProgressHandler progressHandler = (ProgressHandler) component.progressHandler.get();
                        // Articles follow the same pattern as goods: the remote source from case
                        // 134 plus the progress handler.
                        return new ArticleRepository(articleRemoteDataSource, progressHandler);
                    }
                case 134:
                    {
                        GraphQlService contentApi = (GraphQlService) component.contentApi.get();
                        return new ArticleRemoteDataSource(contentApi);
                    }
                case 135:
                    {
                        RegionRemoteDataSource regionRemoteDataSource = (RegionRemoteDataSource) component.regionRemoteDataSource
                                .get();
                        return new RegionRepository(regionRemoteDataSource);
                    }
                case 136:
                    {
                        GraphQlService regionApi = (GraphQlService) component.regionApi.get();
                        // The region source uses the GraphQlService from the regionApi field, not
                        // contentApi.
                        return new RegionRemoteDataSource(regionApi);
                    }
                case 137:
                    return (GraphQlService) ServiceLookup.get((Retrofit) component.serviceRegistry.get(), GraphQlService.class);
                case 138:
                    {
                        ReviewRemoteDataSource reviewRemoteDataSource = (ReviewRemoteDataSource) component.reviewRemoteDataSource
                                .get();
                        // Eight arguments. TicketApi is resolved inline from the Retrofit rather
                        // than from a provider field, so each run of this case performs that
                        // lookup again.
                        return new ReviewRepository(reviewRemoteDataSource, (LocationConfig) component.offlineCache.get(), (AppStateStore) component.appStateStore.get(),
                                (PoiApi) component.poiDataSource.get(), (FestaDataSource) component.festaDataSource.get(),
                                (GoodsRemoteDataSource) component.goodsRemoteDataSource.get(), (ArticleRemoteDataSource) component.articleRemoteDataSource.get(),
                                (TicketApi) ServiceLookup.get((Retrofit) component.serviceRegistry.get(), TicketApi.class));
                    }
                case 139:
                    {
                        ReviewApi reviewApi = (ReviewApi) component.reviewApi.get();
                        return new ReviewRemoteDataSource(reviewApi);
                    }
                case 140:
                    return (ReviewApi) ServiceLookup.get((Retrofit) component.serviceRegistry.get(), ReviewApi.class);
                case 141:
                    {
                        OrderRemoteDataSource orderRemoteDataSource = (OrderRemoteDataSource) component.orderRemoteDataSource
                                .get();
                        // Cases 141 to 143 form the order chain: OrderApi from the Retrofit, then
                        // the remote source, then the repository.
                        return new OrderRepository(orderRemoteDataSource);
                    }
                case 142:
                    {
                        OrderApi orderApi = (OrderApi) component.orderApi.get();
                        return new OrderRemoteDataSource(orderApi);
                    }
                case 143:
                    return (OrderApi) ServiceLookup.get((Retrofit) component.serviceRegistry.get(), OrderApi.class);
                case 144:
                    return new SourceFilterReceiver(4);
                case 145:
                    {
                        FacePassRemoteDataSource facePassRemoteDataSource = (FacePassRemoteDataSource) component.facePassRemoteDataSource
                                .get();
                        // Cases 145 and 166 both build a repository on the
                        // facePassRemoteDataSource field, so they share one remote source type.
                        return new FacePassRepository(facePassRemoteDataSource);
                    }
                case 146:
                    {
                        FacePassApi facePassApi = (FacePassApi) component.facePassApi.get();
                        return new FacePassRemoteDataSource(facePassApi);
                    }
                case 147:
                    return (FacePassApi) ServiceLookup.get((Retrofit) component.serviceRegistry.get(),
                            FacePassApi.class);
                case 148:
                    {
                        PaymentRemoteDataSource paymentRemoteDataSource = (PaymentRemoteDataSource) component.paymentRemoteDataSource
                                .get();
                        // Cases 148 to 150 form the payment chain in the same three steps as
                        // orders.
                        return new PaymentRepository(paymentRemoteDataSource);
                    }
                case 149:
                    {
                        PaymentApi paymentApi = (PaymentApi) component.paymentApi.get();
                        return new PaymentRemoteDataSource(paymentApi);
                    }
                case 150:
                    return (PaymentApi) ServiceLookup.get((Retrofit) component.serviceRegistry.get(), PaymentApi.class);
                case 151:
                    // Cases 151 and 167 create new objects with no dependencies.
                    return new AppStartupManager();
                case 152:
                    {
                        ScheduleRemoteDataSource scheduleRemoteDataSource = (ScheduleRemoteDataSource) component.scheduleRemoteDataSource
                                .get();
                        PoiApi poiDataSource = (PoiApi) component.poiDataSource.get();
                        FestaDataSource festaDataSource = (FestaDataSource) component.festaDataSource.get();
                        GoodsRemoteDataSource goodsRemoteDataSource = (GoodsRemoteDataSource) component.goodsRemoteDataSource
                                .get();
                        ArticleRemoteDataSource articleRemoteDataSource = (ArticleRemoteDataSource) component.articleRemoteDataSource
                                .get();
                        ReviewRemoteDataSource reviewRemoteDataSource = (ReviewRemoteDataSource) component.reviewRemoteDataSource
                                .get();
                        ProgressHandler progressHandler = (ProgressHandler) component.progressHandler.get();
                        AppStateStore appStateStore = (AppStateStore) component.appStateStore.get();
                        LocationConfig offlineCache = (LocationConfig) component.offlineCache.get();
                        SourceFilterReceiver sourceFilterReceiver = (SourceFilterReceiver) component.sourceFilterReceiver
                                .get();
                        CoroutineDispatcher contextHolder = (CoroutineDispatcher) component.contextHolder.get();
                        // Eleven arguments in positional order. The schedule repository pulls in
                        // the POI, festa, goods, article and review sources, so requesting it can
                        // build most of the content-source graph.
                        return new ScheduleRepository(scheduleRemoteDataSource, poiDataSource, festaDataSource,
                                goodsRemoteDataSource, articleRemoteDataSource, reviewRemoteDataSource, progressHandler,
                                appStateStore, offlineCache, sourceFilterReceiver, contextHolder);
                    }
                case 153:
                    {
                        ScheduleApi scheduleApi = (ScheduleApi) component.scheduleApi.get();
                        GraphQlService contentApi = (GraphQlService) component.contentApi.get();
                        // The schedule remote source combines the REST ScheduleApi from case 154
                        // with the GraphQL contentApi.
                        return new ScheduleRemoteDataSource(scheduleApi, contentApi);
                    }
                case 154:
                    return (ScheduleApi) ServiceLookup.get((Retrofit) component.serviceRegistry.get(),
                            ScheduleApi.class);
                case 155:
                    {
                        ConfigRepository configRepository = (ConfigRepository) component.configRepository.get();
                        return new ConfigReader(configRepository);
                    }
                case 156:
                    {
                        AccountRemoteDataSource accountRemoteDataSource = (AccountRemoteDataSource) component.accountRemoteDataSource
                                .get();
                        return new AccountRepository(accountRemoteDataSource);
                    }
                case 157:
                    {
                        AccountApi accountApi = (AccountApi) component.accountApi.get();
                        return new AccountRemoteDataSource(accountApi);
                    }
                case 158:
                    return (AccountApi) ServiceLookup.get((Retrofit) component.serviceRegistry.get(), AccountApi.class);
                case 159:
                    {
                        SearchRemoteDataSource searchRemoteDataSource = (SearchRemoteDataSource) component.searchRemoteDataSource
                                .get();
                        PoiApi poiDataSource = (PoiApi) component.poiDataSource.get();
                        ArticleRemoteDataSource articleRemoteDataSource = (ArticleRemoteDataSource) component.articleRemoteDataSource
                                .get();
                        FestaDataSource festaDataSource = (FestaDataSource) component.festaDataSource.get();
                        GoodsRemoteDataSource goodsRemoteDataSource = (GoodsRemoteDataSource) component.goodsRemoteDataSource
                                .get();
                        // The search history DAO comes from the database and is checked for null
                        // in the middle of dependency gathering. The sources fetched before it
                        // will already have been built if it is null.
                        SearchHistoryDao searchHistoryDao = component.getDatabase().getSearchHistoryDao();
                        Preconditions.checkNotNullFromProvides(searchHistoryDao);
                        RegionRemoteDataSource regionRemoteDataSource = (RegionRemoteDataSource) component.regionRemoteDataSource
                                .get();
                        TripRemoteDataSource tripRemoteDataSource = (TripRemoteDataSource) component.tripRemoteDataSource
                                .get();
                        ProgressHandler progressHandler = (ProgressHandler) component.progressHandler.get();
                        // Nine arguments in positional order, combining every content source with
                        // the local search history and the progress handler.
                        return new SearchRepository(searchRemoteDataSource, poiDataSource, articleRemoteDataSource,
                                festaDataSource, goodsRemoteDataSource, searchHistoryDao, regionRemoteDataSource,
                                tripRemoteDataSource, progressHandler);
                    }
                case 160:
                    {
                        SearchApi searchApi = (SearchApi) component.searchApi.get();
                        return new SearchRemoteDataSource(searchApi);
                    }
                case 161:
                    return (SearchApi) ServiceLookup.get((Retrofit) component.serviceRegistry.get(), SearchApi.class);
                case 162:
                    {
                        RegionRemoteDataSource regionRemoteDataSource = (RegionRemoteDataSource) component.regionRemoteDataSource
                                .get();
                        // Region search reuses the regionRemoteDataSource field that case 135
                        // uses, but wraps it in a different repository.
                        return new RegionSearchRepository(regionRemoteDataSource);
                    }
                case 163:
                    {
                        CouponRemoteDataSource couponRemoteDataSource = (CouponRemoteDataSource) component.couponRemoteDataSource
                                .get();
                        return new CouponRepository(couponRemoteDataSource);
                    }
                case 164:
                    {
                        CouponApi couponApi = (CouponApi) component.couponApi.get();
                        return new CouponRemoteDataSource(couponApi);
                    }
                case 165:
                    return (CouponApi) ServiceLookup.get((Retrofit) component.serviceRegistry.get(), CouponApi.class);
                case 166:
                    {
                        FacePassRemoteDataSource facePassRemoteDataSource = (FacePassRemoteDataSource) component.facePassRemoteDataSource
                                .get();
                        return new FacePassRegistrationRepository(facePassRemoteDataSource);
                    }
                case 167:
                    return new MainStateStore();
                case 168:
                    {
                        Context context = component.applicationContextModule.context;
                        // The color is resolved once from the application context when the object
                        // is built. Later changes to the resource value are not picked up by an
                        // instance that already exists.
                        int color = context.getColor(R.color.brand);
                        return new BrandColor(color);
                    }
                case 169:
                    // Two services are resolved inline from the Retrofit in one expression,
                    // announcements first and curation second, matching BranchHolder's parameter
                    // order.
                    return new BranchHolder((AnnouncementService) ServiceLookup.get((Retrofit) component.serviceRegistry.get(), AnnouncementService.class),
                            (CurationService) ServiceLookup.get((Retrofit) component.serviceRegistry.get(), CurationService.class));
                default:
                    // Catches 170..199, which pass the group test but have no case.
                    throw new AssertionError(providerIndex);
            }
        }
        // Group 0 delegates to create(), which holds cases 0..99 and throws for negative indices
        // from -99 to -1, since those also divide to group 0.
        return create();
    }
}
