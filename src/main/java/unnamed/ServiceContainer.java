/*
 * Holds the app's dependency graph as one javax.inject Provider field per binding index, 0 to 169.
 * Each is made in the constructor either by FloatHasher.create or as a ComponentProvider wrapped
 * in Dagger's DoubleCheck. Every provider is given this container, so bindings reach one another
 * through its fields. The constructor then copies the indexed providers into named alias fields,
 * often several names for one provider, and the Provider getters hand some of those aliases out.
 * createExecutor, createTracker and analyticsTracker build a new AnalyticsTracker2 from bindings
 * 0, 3 and 4 on each call, while getDatabase returns the Room database cached in
 * LocalDatabase.INSTANCE and builds it on first use.
 */
package unnamed;

import android.content.Context;

import com.bridero.kint5.data.database.LocalDatabase;

import java.util.Arrays;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class ServiceContainer implements RejectReceiverInjector, MessagingServiceInjector, LocaleChangedReceiverInjector, TimeChangedReceiverInjector, AppComponent {
   /**
    * Set to this as the constructor's first step and never changed, so it always names this
    * container.
    */
   public final ServiceContainer self;
   /**
    * The module getDatabase takes its applicationContext from; both static getters return this
    * field.
    */
   public final AppContextModule context;
   /**
    * The context module under the name ComponentProvider reads it by; the same object as context.
    */
   public final AppContextModule applicationContextModule;
   /**
    * The same module again, under the name the messaging service reads it by.
    */
   public final AppContextModule applicationModule;
   /**
    * Constructor arguments are final and stored once, so every binding reached through this
    * container sees the same module objects for the container's whole life.
    */
   public final AppModule appModule;
   /**
    * Like appModule and networkConfig, this is stored unchanged from the constructor; the methods
    * of this class read only the context module.
    */
   public final SettingsModule settings;
   public final ContextKey networkConfig;
   /**
    * Fields are declared in the order the constructor builds them, not index order (1, 2, 0, 3 …).
    * Each providerN holds the provider built with index N.
    */
   public final Provider provider1;
   public final Provider provider2;
   public final Provider provider0;
   /**
    * Bindings 0, 3 and 4 are fetched by createExecutor on every call, so whatever they return
    * becomes part of each new AnalyticsTracker2.
    */
   public final Provider provider3;
   public final Provider provider4;
   public final Provider provider5;
   public final Provider provider7;
   public final Provider provider8;
   public final Provider provider10;
   public final Provider provider9;
   public final Provider provider6;
   public final Provider provider11;
   public final Provider provider12;
   public final Provider provider13;
   public final Provider provider14;
   public final Provider provider17;
   public final Provider provider16;
   public final Provider provider15;
   public final Provider provider20;
   public final Provider provider21;
   public final Provider provider19;
   public final Provider provider26;
   public final Provider provider27;
   public final Provider provider31;
   public final Provider provider34;
   public final Provider provider33;
   public final Provider provider35;
   public final Provider provider37;
   public final Provider provider38;
   public final Provider provider36;
   public final Provider provider32;
   public final Provider provider39;
   public final Provider provider41;
   public final Provider provider44;
   public final Provider provider43;
   public final Provider provider45;
   public final Provider provider46;
   public final Provider provider47;
   public final Provider provider42;
   public final Provider provider40;
   public final Provider provider30;
   public final Provider provider29;
   public final Provider provider28;
   public final Provider provider48;
   public final Provider provider25;
   public final Provider provider24;
   public final Provider provider23;
   public final Provider provider22;
   public final Provider provider51;
   public final Provider provider50;
   public final Provider provider49;
   public final Provider provider54;
   public final Provider provider53;
   public final Provider provider52;
   public final Provider provider56;
   public final Provider provider55;
   public final Provider provider18;
   public final Provider provider59;
   public final Provider provider58;
   public final Provider provider61;
   public final Provider provider60;
   public final Provider provider62;
   public final Provider provider57;
   public final Provider provider67;
   public final Provider provider66;
   public final Provider provider68;
   public final Provider provider65;
   public final Provider provider64;
   public final Provider provider69;
   public final Provider provider63;
   public final Provider provider70;
   public final Provider provider72;
   public final Provider provider73;
   public final Provider provider74;
   public final Provider provider75;
   public final Provider provider71;
   public final Provider provider76;
   public final Provider provider77;
   public final Provider provider78;
   public final Provider provider79;
   public final Provider provider81;
   public final Provider provider82;
   public final Provider provider80;
   public final Provider provider83;
   public final Provider provider84;
   public final Provider provider85;
   public final Provider provider88;
   public final Provider provider87;
   public final Provider provider86;
   public final Provider provider89;
   public final Provider provider90;
   public final Provider provider91;
   public final Provider provider93;
   public final Provider provider94;
   public final Provider provider95;
   public final Provider provider96;
   public final Provider provider92;
   public final Provider provider97;
   public final Provider provider98;
   public final Provider provider99;
   public final Provider provider101;
   public final Provider provider100;
   public final Provider provider102;
   public final Provider provider103;
   public final Provider provider104;
   public final Provider provider105;
   public final Provider provider106;
   public final Provider provider109;
   public final Provider provider108;
   public final Provider provider111;
   public final Provider provider110;
   public final Provider provider107;
   public final Provider provider113;
   public final Provider provider112;
   public final Provider provider116;
   public final Provider provider115;
   public final Provider provider117;
   public final Provider provider114;
   public final Provider provider119;
   public final Provider provider118;
   public final Provider provider122;
   public final Provider provider121;
   public final Provider provider120;
   public final Provider provider123;
   public final Provider provider126;
   public final Provider provider125;
   public final Provider provider124;
   public final Provider provider129;
   public final Provider provider128;
   public final Provider provider127;
   public final Provider provider132;
   public final Provider provider131;
   public final Provider provider130;
   public final Provider provider134;
   public final Provider provider133;
   public final Provider provider137;
   public final Provider provider136;
   public final Provider provider135;
   public final Provider provider140;
   public final Provider provider139;
   public final Provider provider138;
   public final Provider provider143;
   public final Provider provider142;
   public final Provider provider141;
   public final Provider provider144;
   public final Provider provider147;
   public final Provider provider146;
   public final Provider provider145;
   public final Provider provider150;
   public final Provider provider149;
   public final Provider provider148;
   public final Provider provider151;
   public final Provider provider154;
   public final Provider provider153;
   public final Provider provider152;
   public final Provider provider155;
   public final Provider provider158;
   public final Provider provider157;
   public final Provider provider156;
   public final Provider provider161;
   public final Provider provider160;
   public final Provider provider159;
   public final Provider provider162;
   public final Provider provider165;
   public final Provider provider164;
   public final Provider provider163;
   public final Provider provider166;
   public final Provider provider167;
   public final Provider provider168;
   public final Provider provider169;

   // The names the bindings are read under; each refers to the providerN field of the same index.
   public final Provider eventSink;
   public final Provider firebaseAnalytics;
   public final Provider appBuildConfig;
   public final Provider contextHolder;
   public final Provider scopeHolder;
   public final Provider coroutineScope;
   public final Provider backgroundScopeHolder;
   public final Provider hostStorage;
   public final Provider tokenStore;
   public final Provider appInfoRepository;
   public final Provider appInfoDataStore;
   public final Provider settingsRepository;
   public final Provider authSessionManager;
   public final Provider userAccountDataStore;
   public final Provider userSettingsDataStore;
   public final Provider userRemoteSource;
   public final Provider userApi;
   public final Provider serviceRegistry;
   public final Provider okHttpClient;
   public final Provider apiConfig;
   public final Provider authSessionHolder;
   public final Provider authenticator;
   public final Provider authRefresher;
   public final Provider authProvider;
   public final Provider progressHandler;
   public final Provider authApi;
   public final Provider retrofitBuilder;
   public final Provider json;
   public final Provider interceptors;
   public final Provider extraInterceptors;
   public final Provider clientConfig;
   public final Provider languageProvider;
   public final Provider errorReporter;
   public final Provider firebaseComponents;
   public final Provider firebaseAuthWrapper;
   public final Provider signInCoordinator;
   public final Provider lineLoginHandler;
   public final Provider deepLinkConfig;
   public final Provider googleAuthenticator;
   public final Provider authOptions;
   public final Provider credentialsHelper;
   public final Provider cache;
   public final Provider mediaUploadRepository;
   public final Provider mediaUploadSource;
   public final Provider mediaApi;
   public final Provider configRepository;
   public final Provider configSource;
   public final Provider uploadSignatureSource;
   public final Provider remoteConfig;
   public final Provider remoteConfigClient;
   public final Provider scrapSource;
   public final Provider scrapApi;
   public final Provider appStateStore;
   public final Provider appInfoStore;
   public final Provider preferenceSource;
   public final Provider mapConfig;
   public final Provider currencyRepository;
   public final Provider userServiceHolder;
   public final Provider userAdditionalService;
   public final Provider sessionParams;
   public final Provider locationConfig;
   public final Provider tripCache;
   public final Provider taskExecutor;
   public final Provider offlineCache;
   public final Provider scrapStore;
   public final Provider sourceFilterReceiver;
   public final Provider webConfig;
   public final Provider offlineTicketStore;
   public final Provider routeSource;
   public final Provider intentFactory;
   public final Provider paymentDomainConfig;
   public final Provider appVersionChecker;
   public final Provider appVersionStore;
   public final Provider appVersionDataStore;
   public final Provider locationProvider;
   public final Provider conditionEvaluator;
   public final Provider filterA;
   public final Provider filterB;
   public final Provider filterC;
   public final Provider filterD;
   public final Provider webCookieStore;
   public final Provider tripRepository;
   public final Provider tripRemoteDataSource;
   public final Provider tripApi;
   public final Provider recommendationDataSource;
   public final Provider contentApi;
   public final Provider poiDataSource;
   public final Provider voucherRemoteDataSource;
   public final Provider voucherApi;
   public final Provider voucherCache;
   public final Provider festaDataSource;
   public final Provider notificationRemoteDataSource;
   public final Provider notificationApi;
   public final Provider goodsRemoteDataSource;
   public final Provider goodsApi;
   public final Provider invitationRemoteDataSource;
   public final Provider invitationApi;
   public final Provider reportRemoteDataSource;
   public final Provider reportApi;
   public final Provider articleRemoteDataSource;
   public final Provider regionRemoteDataSource;
   public final Provider regionApi;
   public final Provider reviewRepository;
   public final Provider reviewRemoteDataSource;
   public final Provider reviewApi;
   public final Provider orderRemoteDataSource;
   public final Provider orderApi;
   public final Provider facePassRemoteDataSource;
   public final Provider facePassApi;
   public final Provider paymentRemoteDataSource;
   public final Provider paymentApi;
   /** The face-pass screen's two sources (PaymentHolder, ProviderFactory2 case 43): the FacePass bindings 145 and 166. */
   public final Provider paymentSource;
   public final Provider clockSource;
   public final Provider scheduleRepository;
   public final Provider scheduleRemoteDataSource;
   public final Provider scheduleApi;
   public final Provider accountRemoteDataSource;
   public final Provider accountApi;
   public final Provider searchRemoteDataSource;
   public final Provider searchApi;
   public final Provider couponRemoteDataSource;
   public final Provider couponApi;
   // The event streams (all SourceFilterReceiver) read by the activities: reviews are the stream
   // ScheduleOwner tracks first (index 69); the other three have no reader under an index.
   public final Provider reviewEvents;
   public final Provider authEvents;
   public final Provider webEvents;
   public final Provider linePayEvents;
   public final Provider appVersionCheckerProvider;
   public final Provider deepLinkRepository;
   public final Provider appStartupManager;
   public final Provider versionChecker;
   public final Provider mainScope;
   public final Provider ioScope;
   public final Provider downloadHandler;
   public final Provider uploadHandler;
   public final Provider urlResolver;
   public final Provider webViewSetting;
   public final Provider unauthorizedHandler;
   public final Provider mainStateStore;
   public final Provider webAuthCookieWriter;
   public final Provider appUpdateCheckerProvider;
   public final Provider authRepositoryProvider;
   public final Provider locationConfigProvider;
   public final Provider locationProviderProvider;
   public final Provider offlineTicketStoreProvider;
   public final Provider sessionStoreProvider;
   public final Provider settingsRepositoryProvider;
   public final Provider sourceFilterReceiverProvider;
   public final Provider webConfigProvider;
   public final Provider tripScheduleRepositoryProvider;
   // Names Kint5Application (BaseApplication) and the view-model factory read (see the constructor).
   public final Provider currencyCacheInvalidator;
   public final Provider notificationChannelManager;
   public final Provider searchController;
   public final Provider lifecycleAware;
   public final Provider scheduleOwner;
   public final Provider boundary;
   public final Provider regionRepository;
   public final Provider voucherRepository;
   public final Provider notificationRepository;
   public final Provider poiRepository;
   /**
    * An app event stream (SourceFilterReceiver) with no reader under an index: the time-change events
    * TimeChangedReceiver sends and DateCheckOwner reads. Which of the unread streams 79, 90, 98 it is was not
    * established; 79 is taken for both.
    */
   public final Provider dateFormatHolder;
   public final Provider notificationDefaultsProvider;
   /**
    * Names the view models (ProviderFactory2) read bindings by, each given by what its readers call: coroutineContext
    * = the main dispatcher the popup queue shows on (7); locationSource = festas (118: getFestas/fetchFestas);
    * currencyClient = goods (124: getTnaItems); ticketClient = tickets (80: getTickets); featureRepository = search
    * (159: getItems/getPage(SearchQuery, Paging)); sharedFlows = the one StateFlow binding (91), which
    * the popup queue takes (its R8 type is the read-only StateFlow's interface); placeSource = an app event stream
    * with no reader under an index (90; RouteMatch collects its events); reportRepository = 130 (the report form's
    * view model, PF2 case 31).
    */
   public final Provider coroutineContext;
   public final Provider locationSource;
   public final Provider currencyClient;
   public final Provider ticketClient;
   public final Provider featureRepository;
   public final Provider sharedFlows;
   public final Provider placeSource;
   public final Provider reportRepository;
   /**
    * More names the view models read bindings by. preferenceStore = the one app
    * event stream no file reads under an index (98): the first commit's CurrencyRepository types the stream CP 65 hands
    * it (68) PreferenceStore, and every `new X(4)` stream is that one class. scheduleSource = 162, the second class over
    * the region (place) source: PlaceViewModel's reader calls `detailUseCase.repository.fetchDetail(placeId)` on it.
    * The others have no reader that shows their type (the view models keep them as Any?); each is one of the bindings
    * no file reads, taken by name: bookingStore = orders (141), priceLoader = payments (148), branchHolder = the
    * home's announcement and curation sources (169), permissionChecker = articles (133, a content source next to the poi/festa ones), reviewCache =
    * recommendations (123), consentRules = 155, timeSource = invitations (127), sessionOwner = accounts (156).
    */
   public final Provider preferenceStore;
   public final Provider scheduleSource;
   public final Provider bookingStore;
   public final Provider priceLoader;
   public final Provider branchHolder;
   public final Provider permissionChecker;
   public final Provider reviewCache;
   public final Provider consentRules;
   public final Provider timeSource;
   public final Provider sessionOwner;
   /**
    * The first commit's ProviderFactory2 reads these names; each is the binding its readers take (the same objects as
    * the names beside it): consentState = the remote config (55; FeatureFlagsViewModel's remoteConfigSource),
    * flowLike = the StateFlow binding (91), requestDispatcher = trips (107), modelEventsLauncher = regions (135),
    * analyticsTracker = pois (112), delegateHolder = notifications (120), pageState = vouchers (114), tripDataSource =
    * reports (130), reviewStore = the upload config source (53), appConfig = the build config (2).
    */
   public final Provider consentState;
   public final Provider flowLike;
   public final Provider requestDispatcher;
   public final Provider modelEventsLauncher;
   public final Provider analyticsTracker;
   public final Provider delegateHolder;
   public final Provider pageState;
   public final Provider tripDataSource;
   public final Provider reviewStore;
   public final Provider appConfig;
   /**
    * Unscoped objects ComponentProvider reads as providers (71, 82); no case builds them, so each get() makes a new one
    * as the view models' own unscoped objects are made: the clock ScheduleOwner takes, and the product repository over
    * the poi repository (as ProviderFactory2 45 builds it).
    */
   public final Provider clockProvider;
   public final Provider productRepository;

   /**
    * Works in three steps: store the modules, create every indexed provider, then copy those
    * providers into the named alias fields, which is why the aliases come last. Nothing here calls
    * get(). The two lambdas at the end read fields only when their own get() runs, and by then the
    * container is complete.
    */
   public ServiceContainer(AppContextModule context, SettingsModule settings, ContextKey networkConfig, AppModule appModule) {
      this.self = this;
      this.context = context;
      // One module reference fills three fields, so the three names cannot differ.
      this.applicationContextModule = context;
      this.applicationModule = context;
      this.appModule = appModule;
      this.settings = settings;
      this.networkConfig = networkConfig;
      // Each provider receives this before later fields are assigned. A provider must therefore
      // not call get() on another binding while it is being created, because a field assigned
      // further down would still read null. Construction order differs from index order: for
      // instance, 41, 44, 43, 45, 46, 47 and 42 come before 40, 30 and 29.
      this.provider1 = FloatHasher.create(this, 1);
      this.provider2 = FloatHasher.create(this, 2);
      this.provider0 = FloatHasher.create(this, 0);
      this.provider3 = FloatHasher.create(this, 3);
      this.provider4 = FloatHasher.create(this, 4);
      this.provider5 = FloatHasher.create(this, 5);
      this.provider7 = FloatHasher.create(this, 7);
      this.provider8 = FloatHasher.create(this, 8);
      this.provider10 = FloatHasher.create(this, 10);
      this.provider9 = FloatHasher.create(this, 9);
      this.provider6 = FloatHasher.create(this, 6);
      this.provider11 = FloatHasher.create(this, 11);
      this.provider12 = FloatHasher.create(this, 12);
      this.provider13 = FloatHasher.create(this, 13);
      this.provider14 = FloatHasher.create(this, 14);
      this.provider17 = FloatHasher.create(this, 17);
      // DoubleCheck.provider wraps the ComponentProvider so that its first get() builds the object
      // under a lock and every later get() returns that same object, making these bindings single
      // instances per container. Every DoubleCheck binding here is built from a ComponentProvider,
      // and every unwrapped one comes from FloatHasher.create, which gets no such wrapper in this
      // class.
      this.provider16 = DoubleCheck.provider(new ComponentProvider(this, 16));
      this.provider15 = DoubleCheck.provider(new ComponentProvider(this, 15));
      this.provider20 = FloatHasher.create(this, 20);
      this.provider21 = FloatHasher.create(this, 21);
      this.provider19 = DoubleCheck.provider(new ComponentProvider(this, 19));
      this.provider26 = FloatHasher.create(this, 26);
      this.provider27 = DoubleCheck.provider(new ComponentProvider(this, 27));
      this.provider31 = DoubleCheck.provider(new ComponentProvider(this, 31));
      this.provider34 = FloatHasher.create(this, 34);
      this.provider33 = FloatHasher.create(this, 33);
      this.provider35 = FloatHasher.create(this, 35);
      this.provider37 = FloatHasher.create(this, 37);
      this.provider38 = DoubleCheck.provider(new ComponentProvider(this, 38));
      this.provider36 = FloatHasher.create(this, 36);
      this.provider32 = FloatHasher.create(this, 32);
      this.provider39 = DoubleCheck.provider(new ComponentProvider(this, 39));
      this.provider41 = FloatHasher.create(this, 41);
      this.provider44 = FloatHasher.create(this, 44);
      this.provider43 = FloatHasher.create(this, 43);
      this.provider45 = FloatHasher.create(this, 45);
      this.provider46 = FloatHasher.create(this, 46);
      this.provider47 = FloatHasher.create(this, 47);
      this.provider42 = FloatHasher.create(this, 42);
      this.provider40 = DoubleCheck.provider(new ComponentProvider(this, 40));
      // provider30 is read under both authProvider and authRepositoryProvider, and provider29 as
      // authRefresher; DoubleCheck caches both.
      this.provider30 = DoubleCheck.provider(new ComponentProvider(this, 30));
      this.provider29 = DoubleCheck.provider(new ComponentProvider(this, 29));
      this.provider28 = FloatHasher.create(this, 28);
      this.provider48 = FloatHasher.create(this, 48);
      this.provider25 = FloatHasher.create(this, 25);
      this.provider24 = FloatHasher.create(this, 24);
      this.provider23 = FloatHasher.create(this, 23);
      this.provider22 = DoubleCheck.provider(new ComponentProvider(this, 22));
      this.provider51 = FloatHasher.create(this, 51);
      this.provider50 = DoubleCheck.provider(new ComponentProvider(this, 50));
      this.provider49 = DoubleCheck.provider(new ComponentProvider(this, 49));
      this.provider54 = FloatHasher.create(this, 54);
      this.provider53 = FloatHasher.create(this, 53);
      this.provider52 = FloatHasher.create(this, 52);
      this.provider56 = FloatHasher.create(this, 56);
      this.provider55 = FloatHasher.create(this, 55);
      this.provider18 = DoubleCheck.provider(new ComponentProvider(this, 18));
      this.provider59 = FloatHasher.create(this, 59);
      this.provider58 = DoubleCheck.provider(new ComponentProvider(this, 58));
      this.provider61 = FloatHasher.create(this, 61);
      this.provider60 = DoubleCheck.provider(new ComponentProvider(this, 60));
      this.provider62 = FloatHasher.create(this, 62);
      this.provider57 = DoubleCheck.provider(new ComponentProvider(this, 57));
      this.provider67 = FloatHasher.create(this, 67);
      this.provider66 = DoubleCheck.provider(new ComponentProvider(this, 66));
      this.provider68 = FloatHasher.create(this, 68);
      // provider65, read as currencyRepository, is DoubleCheck-wrapped, while 64, 68 and 69 around
      // it are not.
      this.provider65 = DoubleCheck.provider(new ComponentProvider(this, 65));
      this.provider64 = FloatHasher.create(this, 64);
      this.provider69 = FloatHasher.create(this, 69);
      this.provider63 = FloatHasher.create(this, 63);
      this.provider70 = DoubleCheck.provider(new ComponentProvider(this, 70));
      this.provider72 = FloatHasher.create(this, 72);
      this.provider73 = FloatHasher.create(this, 73);
      this.provider74 = FloatHasher.create(this, 74);
      this.provider75 = DoubleCheck.provider(new ComponentProvider(this, 75));
      // Index 71 is created after 72 to 75 and is read as scheduleOwner; it is plain FloatHasher,
      // unlike the DoubleCheck-wrapped 70 and 75 beside it.
      this.provider71 = FloatHasher.create(this, 71);
      this.provider76 = FloatHasher.create(this, 76);
      this.provider77 = FloatHasher.create(this, 77);
      this.provider78 = FloatHasher.create(this, 78);
      this.provider79 = FloatHasher.create(this, 79);
      // 81 (offlineTicketStore and offlineTicketStoreProvider) and 80 (ticketClient) are cached by
      // DoubleCheck; 82 (routeSource) is not.
      this.provider81 = DoubleCheck.provider(new ComponentProvider(this, 81));
      this.provider82 = FloatHasher.create(this, 82);
      this.provider80 = DoubleCheck.provider(new ComponentProvider(this, 80));
      this.provider83 = FloatHasher.create(this, 83);
      this.provider84 = FloatHasher.create(this, 84);
      this.provider85 = FloatHasher.create(this, 85);
      this.provider88 = FloatHasher.create(this, 88);
      this.provider87 = DoubleCheck.provider(new ComponentProvider(this, 87));
      this.provider86 = DoubleCheck.provider(new ComponentProvider(this, 86));
      this.provider89 = FloatHasher.create(this, 89);
      this.provider90 = FloatHasher.create(this, 90);
      this.provider91 = FloatHasher.create(this, 91);
      // Indexes 93 to 97 and 92 are all DoubleCheck-wrapped. They are stored as filterA to filterD
      // (93 to 96), urlResolver (97) and conditionEvaluator (92), so each of those names yields
      // one shared object.
      this.provider93 = DoubleCheck.provider(new ComponentProvider(this, 93));
      this.provider94 = DoubleCheck.provider(new ComponentProvider(this, 94));
      this.provider95 = DoubleCheck.provider(new ComponentProvider(this, 95));
      this.provider96 = DoubleCheck.provider(new ComponentProvider(this, 96));
      this.provider92 = DoubleCheck.provider(new ComponentProvider(this, 92));
      this.provider97 = DoubleCheck.provider(new ComponentProvider(this, 97));
      this.provider98 = FloatHasher.create(this, 98);
      this.provider99 = FloatHasher.create(this, 99);
      this.provider101 = FloatHasher.create(this, 101);
      this.provider100 = FloatHasher.create(this, 100);
      this.provider102 = FloatHasher.create(this, 102);
      this.provider103 = DoubleCheck.provider(new ComponentProvider(this, 103));
      this.provider104 = DoubleCheck.provider(new ComponentProvider(this, 104));
      this.provider105 = FloatHasher.create(this, 105);
      this.provider106 = FloatHasher.create(this, 106);
      // From here many features come as three indexes built in the order api, remote source,
      // repository. For example, 109 (tripApi) comes through FloatHasher, then 108 and 107 are
      // wrapped in DoubleCheck, so the api is not cached here while the source and repository are.
      this.provider109 = FloatHasher.create(this, 109);
      this.provider108 = DoubleCheck.provider(new ComponentProvider(this, 108));
      this.provider111 = FloatHasher.create(this, 111);
      this.provider110 = DoubleCheck.provider(new ComponentProvider(this, 110));
      this.provider107 = DoubleCheck.provider(new ComponentProvider(this, 107));
      this.provider113 = DoubleCheck.provider(new ComponentProvider(this, 113));
      this.provider112 = DoubleCheck.provider(new ComponentProvider(this, 112));
      this.provider116 = FloatHasher.create(this, 116);
      this.provider115 = DoubleCheck.provider(new ComponentProvider(this, 115));
      this.provider117 = FloatHasher.create(this, 117);
      this.provider114 = DoubleCheck.provider(new ComponentProvider(this, 114));
      this.provider119 = DoubleCheck.provider(new ComponentProvider(this, 119));
      this.provider118 = DoubleCheck.provider(new ComponentProvider(this, 118));
      this.provider122 = FloatHasher.create(this, 122);
      this.provider121 = DoubleCheck.provider(new ComponentProvider(this, 121));
      this.provider120 = DoubleCheck.provider(new ComponentProvider(this, 120));
      this.provider123 = DoubleCheck.provider(new ComponentProvider(this, 123));
      this.provider126 = FloatHasher.create(this, 126);
      this.provider125 = DoubleCheck.provider(new ComponentProvider(this, 125));
      this.provider124 = DoubleCheck.provider(new ComponentProvider(this, 124));
      this.provider129 = FloatHasher.create(this, 129);
      this.provider128 = DoubleCheck.provider(new ComponentProvider(this, 128));
      this.provider127 = DoubleCheck.provider(new ComponentProvider(this, 127));
      this.provider132 = FloatHasher.create(this, 132);
      this.provider131 = DoubleCheck.provider(new ComponentProvider(this, 131));
      this.provider130 = DoubleCheck.provider(new ComponentProvider(this, 130));
      this.provider134 = DoubleCheck.provider(new ComponentProvider(this, 134));
      this.provider133 = DoubleCheck.provider(new ComponentProvider(this, 133));
      this.provider137 = FloatHasher.create(this, 137);
      this.provider136 = DoubleCheck.provider(new ComponentProvider(this, 136));
      this.provider135 = DoubleCheck.provider(new ComponentProvider(this, 135));
      this.provider140 = FloatHasher.create(this, 140);
      this.provider139 = DoubleCheck.provider(new ComponentProvider(this, 139));
      this.provider138 = DoubleCheck.provider(new ComponentProvider(this, 138));
      this.provider143 = FloatHasher.create(this, 143);
      this.provider142 = DoubleCheck.provider(new ComponentProvider(this, 142));
      this.provider141 = DoubleCheck.provider(new ComponentProvider(this, 141));
      this.provider144 = FloatHasher.create(this, 144);
      this.provider147 = FloatHasher.create(this, 147);
      this.provider146 = DoubleCheck.provider(new ComponentProvider(this, 146));
      this.provider145 = DoubleCheck.provider(new ComponentProvider(this, 145));
      this.provider150 = FloatHasher.create(this, 150);
      this.provider149 = DoubleCheck.provider(new ComponentProvider(this, 149));
      this.provider148 = DoubleCheck.provider(new ComponentProvider(this, 148));
      this.provider151 = DoubleCheck.provider(new ComponentProvider(this, 151));
      this.provider154 = FloatHasher.create(this, 154);
      this.provider153 = DoubleCheck.provider(new ComponentProvider(this, 153));
      this.provider152 = DoubleCheck.provider(new ComponentProvider(this, 152));
      this.provider155 = FloatHasher.create(this, 155);
      this.provider158 = FloatHasher.create(this, 158);
      this.provider157 = DoubleCheck.provider(new ComponentProvider(this, 157));
      this.provider156 = DoubleCheck.provider(new ComponentProvider(this, 156));
      this.provider161 = FloatHasher.create(this, 161);
      this.provider160 = DoubleCheck.provider(new ComponentProvider(this, 160));
      this.provider159 = DoubleCheck.provider(new ComponentProvider(this, 159));
      this.provider162 = DoubleCheck.provider(new ComponentProvider(this, 162));
      this.provider165 = FloatHasher.create(this, 165);
      this.provider164 = DoubleCheck.provider(new ComponentProvider(this, 164));
      this.provider163 = DoubleCheck.provider(new ComponentProvider(this, 163));
      this.provider166 = DoubleCheck.provider(new ComponentProvider(this, 166));
      this.provider167 = FloatHasher.create(this, 167);
      this.provider168 = FloatHasher.create(this, 168);
      // Index 169 is the last binding built; the alias fields below may now copy any providerN.
      this.provider169 = DoubleCheck.provider(new ComponentProvider(this, 169));

      // Names the bindings are read under (see the fields above).
      this.eventSink = this.provider0;
      this.firebaseAnalytics = this.provider1;
      this.appBuildConfig = this.provider2;
      this.contextHolder = this.provider7;
      this.scopeHolder = this.provider8;
      // coroutineScope, mainScope and ioScope all hold provider9, so they hand out whatever that
      // one binding returns.
      this.coroutineScope = this.provider9;
      this.backgroundScopeHolder = this.provider10;
      this.hostStorage = this.provider13;
      this.tokenStore = this.provider15;
      this.appInfoRepository = this.provider16;
      this.appInfoDataStore = this.provider17;
      // settingsRepository and settingsRepositoryProvider both hold provider18, a DoubleCheck
      // binding, so both yield one cached object.
      this.settingsRepository = this.provider18;
      this.authSessionManager = this.provider19;
      this.userAccountDataStore = this.provider20;
      this.userSettingsDataStore = this.provider21;
      this.userRemoteSource = this.provider22;
      this.userApi = this.provider23;
      this.serviceRegistry = this.provider24;
      this.okHttpClient = this.provider25;
      this.apiConfig = this.provider26;
      this.authSessionHolder = this.provider27;
      this.authenticator = this.provider28;
      this.authRefresher = this.provider29;
      this.authProvider = this.provider30;
      this.progressHandler = this.provider31;
      this.authApi = this.provider32;
      this.retrofitBuilder = this.provider33;
      this.json = this.provider34;
      this.interceptors = this.provider35;
      this.extraInterceptors = this.provider36;
      this.clientConfig = this.provider37;
      this.languageProvider = this.provider38;
      this.errorReporter = this.provider39;
      this.firebaseComponents = this.provider40;
      this.firebaseAuthWrapper = this.provider41;
      this.signInCoordinator = this.provider42;
      this.lineLoginHandler = this.provider43;
      this.deepLinkConfig = this.provider44;
      this.googleAuthenticator = this.provider45;
      this.authOptions = this.provider46;
      this.credentialsHelper = this.provider47;
      this.cache = this.provider48;
      this.mediaUploadRepository = this.provider49;
      this.mediaUploadSource = this.provider50;
      this.mediaApi = this.provider51;
      this.configRepository = this.provider52;
      this.configSource = this.provider53;
      this.uploadSignatureSource = this.provider54;
      // remoteConfig, appUpdateCheckerProvider and consentState are three names for provider55.
      this.remoteConfig = this.provider55;
      this.remoteConfigClient = this.provider56;
      this.scrapSource = this.provider58;
      this.scrapApi = this.provider59;
      this.appStateStore = this.provider60;
      this.appInfoStore = this.provider61;
      this.preferenceSource = this.provider62;
      this.mapConfig = this.provider64;
      this.currencyRepository = this.provider65;
      this.userServiceHolder = this.provider66;
      this.userAdditionalService = this.provider67;
      this.sessionParams = this.provider68;
      // locationConfig and reviewEvents are both provider69.
      this.locationConfig = this.provider69;
      this.tripCache = this.provider72;
      this.taskExecutor = this.provider73;
      this.offlineCache = this.provider74;
      this.scrapStore = this.provider75;
      // sourceFilterReceiver and sourceFilterReceiverProvider both hold provider77;
      // getSourceFilterReceiverProvider returns the latter.
      this.sourceFilterReceiver = this.provider77;
      this.webConfig = this.provider78;
      this.offlineTicketStore = this.provider81;
      this.routeSource = this.provider82;
      this.intentFactory = this.provider83;
      this.paymentDomainConfig = this.provider84;
      // provider86, DoubleCheck-wrapped, is also stored as appVersionCheckerProvider and
      // versionChecker, so all three names share one cached instance.
      this.appVersionChecker = this.provider86;
      this.appVersionStore = this.provider87;
      this.appVersionDataStore = this.provider88;
      this.locationProvider = this.provider89;
      this.conditionEvaluator = this.provider92;
      this.filterA = this.provider93;
      this.filterB = this.provider94;
      this.filterC = this.provider95;
      this.filterD = this.provider96;
      this.webCookieStore = this.provider101;
      // tripRepository and requestDispatcher are the same DoubleCheck provider, 107.
      this.tripRepository = this.provider107;
      this.tripRemoteDataSource = this.provider108;
      this.tripApi = this.provider109;
      this.recommendationDataSource = this.provider110;
      this.contentApi = this.provider111;
      this.poiDataSource = this.provider113;
      this.voucherRemoteDataSource = this.provider115;
      this.voucherApi = this.provider116;
      this.voucherCache = this.provider117;
      this.festaDataSource = this.provider119;
      this.notificationRemoteDataSource = this.provider121;
      this.notificationApi = this.provider122;
      this.goodsRemoteDataSource = this.provider125;
      this.goodsApi = this.provider126;
      this.invitationRemoteDataSource = this.provider128;
      this.invitationApi = this.provider129;
      this.reportRemoteDataSource = this.provider131;
      this.reportApi = this.provider132;
      this.articleRemoteDataSource = this.provider134;
      this.regionRemoteDataSource = this.provider136;
      this.regionApi = this.provider137;
      this.reviewRepository = this.provider138;
      this.reviewRemoteDataSource = this.provider139;
      this.reviewApi = this.provider140;
      this.orderRemoteDataSource = this.provider142;
      this.orderApi = this.provider143;
      this.facePassRemoteDataSource = this.provider146;
      this.facePassApi = this.provider147;
      this.paymentRemoteDataSource = this.provider149;
      this.paymentApi = this.provider150;
      // paymentSource (145) and clockSource (166) both name DoubleCheck bindings, so each gives
      // one cached object. clockSource is a different Provider from clockProvider, which builds a
      // new object on every get().
      this.paymentSource = this.provider145;
      this.clockSource = this.provider166;
      this.scheduleRepository = this.provider152;
      this.scheduleRemoteDataSource = this.provider153;
      this.scheduleApi = this.provider154;
      this.accountRemoteDataSource = this.provider157;
      this.accountApi = this.provider158;
      this.searchRemoteDataSource = this.provider160;
      this.searchApi = this.provider161;
      this.couponRemoteDataSource = this.provider164;
      this.couponApi = this.provider165;
      this.reviewEvents = this.provider69;
      // authEvents and locationConfigProvider both hold provider144.
      this.authEvents = this.provider144;
      // webEvents (102) and linePayEvents (85) are FloatHasher bindings with no other name.
      this.webEvents = this.provider102;
      this.linePayEvents = this.provider85;
      this.appVersionCheckerProvider = this.provider86;
      // deepLinkRepository is the DoubleCheck binding 70 and has no other name.
      this.deepLinkRepository = this.provider70;
      // appStartupManager is provider151, which DoubleCheck makes one object per container.
      this.appStartupManager = this.provider151;
      this.versionChecker = this.provider86;
      this.mainScope = this.provider9;
      this.ioScope = this.provider9;
      // Of these, downloadHandler (104), urlResolver (97) and unauthorizedHandler (103) are
      // DoubleCheck bindings, while uploadHandler (105), webViewSetting (99) and
      // webAuthCookieWriter (100) come straight from FloatHasher.create.
      this.downloadHandler = this.provider104;
      this.uploadHandler = this.provider105;
      this.urlResolver = this.provider97;
      this.webViewSetting = this.provider99;
      this.unauthorizedHandler = this.provider103;
      this.mainStateStore = this.provider167;
      this.webAuthCookieWriter = this.provider100;
      this.appUpdateCheckerProvider = this.provider55;
      this.authRepositoryProvider = this.provider30;
      this.locationConfigProvider = this.provider144;
      this.locationProviderProvider = this.provider89;
      this.offlineTicketStoreProvider = this.provider81;
      // sessionStoreProvider is the only name given to provider76.
      this.sessionStoreProvider = this.provider76;
      this.settingsRepositoryProvider = this.provider18;
      this.sourceFilterReceiverProvider = this.provider77;
      this.webConfigProvider = this.provider78;
      this.tripScheduleRepositoryProvider = this.provider152;
      // 63 watches two event streams and the currency repository; 57 holds the scrap source and
      // the local scrap store (the scrap sync worker's repository); 14 is the app-wide state flow
      // the lifecycle collectors read; 91 the other app-wide flow, the one the notification channel
      // worker awaits.
      this.currencyCacheInvalidator = this.provider63;
      // notificationChannelManager, sharedFlows and flowLike all hold provider91.
      this.notificationChannelManager = this.provider91;
      this.searchController = this.provider57;
      this.lifecycleAware = this.provider14;
      this.scheduleOwner = this.provider71;
      this.boundary = this.provider106;
      // regionRepository and modelEventsLauncher are both provider135. Likewise, poiRepository and
      // analyticsTracker share 112, voucherRepository and pageState share 114, and
      // notificationRepository and delegateHolder share 120.
      this.regionRepository = this.provider135;
      this.voucherRepository = this.provider114;
      this.notificationRepository = this.provider120;
      this.poiRepository = this.provider112;
      // dateFormatHolder is provider79, the same Provider that getTimeHandlerProvider returns.
      this.dateFormatHolder = this.provider79;
      this.notificationDefaultsProvider = this.provider168;
      // coroutineContext repeats provider7, already stored as contextHolder.
      this.coroutineContext = this.provider7;
      // locationSource, currencyClient, ticketClient and featureRepository all name DoubleCheck
      // bindings (118, 124, 80, 159), so each yields one shared object.
      this.locationSource = this.provider118;
      this.currencyClient = this.provider124;
      this.ticketClient = this.provider80;
      this.featureRepository = this.provider159;
      this.sharedFlows = this.provider91;
      // placeSource (90) and preferenceStore (98) are FloatHasher bindings, not wrapped here.
      this.placeSource = this.provider90;
      // reportRepository and tripDataSource both hold provider130.
      this.reportRepository = this.provider130;
      this.preferenceStore = this.provider98;
      this.scheduleSource = this.provider162;
      // All of these but consentRules (155, FloatHasher) name DoubleCheck bindings: 141, 148, 169,
      // 133, 123, 127 and 156.
      this.bookingStore = this.provider141;
      this.priceLoader = this.provider148;
      this.branchHolder = this.provider169;
      this.permissionChecker = this.provider133;
      this.reviewCache = this.provider123;
      this.consentRules = this.provider155;
      this.timeSource = this.provider127;
      this.sessionOwner = this.provider156;
      this.consentState = this.provider55;
      this.flowLike = this.provider91;
      this.requestDispatcher = this.provider107;
      this.modelEventsLauncher = this.provider135;
      this.analyticsTracker = this.provider112;
      this.delegateHolder = this.provider120;
      this.pageState = this.provider114;
      this.tripDataSource = this.provider130;
      // reviewStore and configSource share provider53, and appConfig below repeats provider2 from
      // appBuildConfig.
      this.reviewStore = this.provider53;
      this.appConfig = this.provider2;
      // A constructor reference used as a Provider: every get() creates a new ClockProvider and
      // nothing is cached.
      this.clockProvider = ClockProvider::new;
      // The lambda reads analyticsTracker, which is provider112, only when get() runs. Each call
      // builds a new ProductRepository, but since 112 is DoubleCheck-wrapped they all wrap the
      // same PoiRepository. A value that is not a PoiRepository makes the cast throw
      // ClassCastException.
      this.productRepository = () -> new ProductRepository((PoiRepository) this.analyticsTracker.get());
   }

   /**
    * Static accessors take the container as an argument; this one and getApplicationContextModule
    * return the same module, so either may be used.
    */
   public static AppContextModule getContext(ServiceContainer container) {
      return container.context;
   }

   public static AppContextModule getApplicationContextModule(ServiceContainer container) {
      return container.context;
   }

   /**
    * Each call asks bindings 0, 3 and 4 for their current objects and wraps them in a new
    * AnalyticsTracker2. No tracker is cached, so two calls give two trackers, which share parts
    * only if those bindings return shared objects.
    */
   public final AnalyticsTracker2 createExecutor() {
      // The casts throw ClassCastException if a binding returns another type; the bindings are
      // read in the order 0, 3, 4.
      AnalyticsWrapper client = (AnalyticsWrapper)this.provider0.get();
      LocalStore config = (LocalStore)this.provider3.get();
      return new AnalyticsTracker2(client, config, (PreferenceStorage)this.provider4.get());
   }

   /**
    * The tracker the view models are built with: the same unscoped AnalyticsTracker2 as createExecutor.
    */
   public final AnalyticsTracker2 createTracker() {
      return createExecutor();
   }

   // The receivers' view of the component (AppComponent).
   @Override
   public Provider getErrorReporterProvider() {
      // errorReporter is provider39, DoubleCheck-wrapped, so every get() on the returned Provider
      // gives one cached reporter.
      return this.errorReporter;
   }

   @Override
   public Provider getSourceFilterReceiverProvider() {
      // Returning the Provider rather than its value lets the receiver call get() only when it
      // needs the object; this one is provider77.
      return this.sourceFilterReceiverProvider;
   }

   @Override
   public Provider getWebConfigProvider() {
      // webConfigProvider is provider78, built by FloatHasher.create.
      return this.webConfigProvider;
   }

   @Override
   public Provider getTimeHandlerProvider() {
      // dateFormatHolder is provider79, made by FloatHasher.create; no DoubleCheck caching is
      // added for it here.
      return this.dateFormatHolder;
   }

   /**
    * The same tracker for the receivers and the messaging service.
    */
   public final AnalyticsTracker2 analyticsTracker() {
      // Delegates to createExecutor, so each call still builds a new AnalyticsTracker2.
      return createExecutor();
   }

   /**
    * Returns the process-wide database held in LocalDatabase.INSTANCE, building it on first use
    * with double-checked locking. An unlocked read serves the common case, and the lock is taken
    * only while INSTANCE is still null.
    */
   public final LocalDatabase getDatabase() {
      // Read on every call but used only for the first build; a null applicationContext makes the
      // getApplicationContext call below throw NullPointerException at that point.
      Context context = this.context.applicationContext;
      LocalDatabase.Companion companion = LocalDatabase.Companion;
      LocalDatabase database = LocalDatabase.INSTANCE;
      if (database == null) {
         LocalDatabase created;
         // The database is built once under the companion lock and cached in INSTANCE
         synchronized (companion) {
            // Read again under the lock: another thread may have built the database between the
            // first read and taking the lock, and returning its instance keeps a second one from
            // being built.
            LocalDatabase existing = LocalDatabase.INSTANCE;
            if (existing != null) {
               return existing;
            }
            // getApplicationContext keeps the database from being tied to a shorter-lived context
            // such as an Activity.
            Context applicationContext = context.getApplicationContext();
            // Room keeps the data in a file of this name, so renaming it points the app at a
            // different, new file.
            RoomDatabase.Builder<LocalDatabase> builder = Room.databaseBuilder(applicationContext, LocalDatabase.class, "triple-global.db");
            Migration[] migrations = LocalDatabase.ALL_MIGRATIONS;
            // All migrations are registered, passed as a copy of the shared ALL_MIGRATIONS array.
            // Because no destructive fallback is set here, Room throws when it opens a database
            // whose version has no migration path among them.
            builder.addMigrations(Arrays.copyOf(migrations, migrations.length));
            created = (LocalDatabase)builder.build();
            // INSTANCE is set before the lock is released, so later callers take the unlocked fast
            // path.
            LocalDatabase.INSTANCE = created;
         }

         return created;
      }

      return database;
   }
}
