/*
 * Builds objects on demand for a dependency-injection graph. Each instance is fixed to one recipe
 * by its type and index, and every get() call runs that recipe again. A type of 0 sends get() to
 * createForActivity, which builds activity-level helpers from an ActivityComponent. Any other type
 * sends it to createViewModel, which builds ViewModel instances from a DefinitionSource. Both
 * builders pull their dependencies by calling get() on provider fields of a ServiceContainer,
 * either the one held in component or the one reached through the source, and pass them by
 * position to constructors. An index with no case fails with an AssertionError, but only when
 * get() runs.
 */
package unnamed;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import io.github.dellisd.spatialk.geojson.Polygon;

/**
 * Implements the raw javax.inject.Provider, so callers receive Object and must cast it to the type
 * that the chosen case builds.
 */
public final class ProviderFactory2 implements Provider {
    /**
     * Selects the builder: 0 for activity-level objects, any other value for ViewModels.
     */
    public final int type;
    /**
     * Container whose provider fields supply most dependencies; some cases read from the container
     * reached through the source instead.
     */
    public final ServiceContainer component;
    /**
     * Either an ActivityComponent or a DefinitionSource, cast in get() according to type; it is
     * kept as Object so one class serves both builders.
     */
    public final Object source;
    /**
     * Case number within the chosen builder: createForActivity accepts 0 to 8 and createViewModel
     * accepts 0 to 46.
     */
    public final int index;

    /**
     * The argument order (container, source, index, type) differs from the field order, so
     * swapping index and type still compiles but picks another recipe. For example, (c, s, 3, 0)
     * goes to createForActivity case 3 and builds a LaunchHelper, while (c, s, 0, 3) goes to
     * createViewModel case 0, builds a FormViewModel and needs s to be a DefinitionSource.
     */
    public ProviderFactory2(ServiceContainer serviceContainer, Object componentSource, int index, int type) {
        this.type = type;
        this.component = serviceContainer;
        this.source = componentSource;
        this.index = index;
    }

    /**
     * Nothing is cached here, so each call constructs a new root object; whether the dependencies
     * it pulls are shared depends on the container's providers.
     */
    @Override
    public final Object get() {
        // Type 0 expects the source to be an ActivityComponent, and any other value expects a
        // DefinitionSource. A mismatch only surfaces as a ClassCastException when get() runs, not
        // in the constructor.
        switch (this.type) {
            case 0:
                return createForActivity((ActivityComponent) this.source);
            default:
                return createViewModel((DefinitionSource) this.source);
        }
    }

    /**
     * Mixes dependencies from the activity component (its activity, its appComponent and its own
     * provider fields) with app-level ones from component.
     */
    private Object createForActivity(ActivityComponent activityComponent) {
        switch (this.index) {
            case 0:
                // The DeepLinkResolver takes intentFactory and deepLinkConfig from the activity's
                // appComponent, while the IntentNavigator takes deepLinkConfig and remoteConfig
                // from component. The two deepLinkConfig values come from separate get() calls on
                // two containers.
                Context activityContext = activityComponent.activity;
                ServiceContainer parentComponent = activityComponent.appComponent;
                return new IntentNavigator(activityContext, new DeepLinkResolver((IntentFactory) parentComponent.intentFactory.get(), (DeepLinkConfig) parentComponent.deepLinkConfig.get()), (DeepLinkConfig) this.component.deepLinkConfig.get(), (RemoteConfig) this.component.remoteConfig.get());
            case 1: {
                // Unwrap the context until the hosting Activity is reached
                Context context = activityComponent.activity;
                // The Activity check runs before each unwrap because an Activity is itself a
                // ContextWrapper. A context that is not a ContextWrapper at all, or a chain of
                // base contexts that ends without an Activity, falls through to the failure call.
                while (context instanceof ContextWrapper) {
                    if (context instanceof Activity) {
                        return new PermissionRequester((Activity) context);
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // Reached only when no Activity was found in the chain; the null below is returned
                // only if illegalState returns normally.
                Failures.illegalState("Permit should be called in the context of an Activity");
                return null;
            }
            case 2:
                // The four NavigationEvent items are pulled from the activity component in a fixed
                // order (navigator, analytics, settings, camera) and wrapped by Arrays.asList in a
                // fixed-size list, which the queue manager receives in that order.
                return new PopupQueueManager((CoroutineDispatcher) this.component.coroutineContext.get(), (StateFlow) this.component.sharedFlows.get(), java.util.Arrays.asList((NavigationEvent) activityComponent.navigatorProvider.get(), (NavigationEvent) activityComponent.analyticsProvider.get(), (NavigationEvent) activityComponent.settingsProvider.get(), (NavigationEvent) activityComponent.cameraProvider.get()));
            case 3:
                // Cases 3, 4 and 6 all take the activity's viewModelProvider output, cast to
                // IntentNavigator.
                return new LaunchHelper((RemoteConfig) this.component.remoteConfig.get(), (IntentNavigator) activityComponent.viewModelProvider.get());
            case 4:
                // Cases 4 and 6 both build a RemoteBinder, through different constructors: this
                // one takes a version checker and remote config, and case 6 takes the auth and
                // settings repositories.
                return new RemoteBinder((AppVersionChecker) this.component.appVersionChecker.get(), (RemoteConfig) this.component.remoteConfig.get(), (IntentNavigator) activityComponent.viewModelProvider.get());
            case 5:
                return new PermissionGuideItem((AppVersionChecker) this.component.appVersionChecker.get());
            case 6:
                return new RemoteBinder((AuthRepository) this.component.authProvider.get(), (SettingsRepository) this.component.settingsRepository.get(), (IntentNavigator) activityComponent.viewModelProvider.get());
            case 7:
                // The tracker comes from component.createTracker() rather than from a provider.
                // timeSource is cast to InvitationRepository and consentRules to ConfigReader, so
                // those providers must yield those types or get() throws a ClassCastException.
                return new ReviewRequester((ConditionEvaluator) this.component.conditionEvaluator.get(), (ConfigReader) this.component.consentRules.get(), (InvitationRepository) this.component.timeSource.get(), this.component.createTracker(), (AppBuildConfig) this.component.appBuildConfig.get());
            case 8:
                // Needs no dependencies.
                return new BackKeyHolder();
            default:
                // Any index outside 0 to 8 throws, with the index as the detail message.
                throw new AssertionError(this.index);
        }
    }

    /**
     * definitionSource supplies the SavedStateHandle in permissionSource, factory methods for
     * trackers, shared state, a component initializer and a context holder, and its own container
     * in definitionSource.component. Everything else comes from component.
     */
    private ViewModel createViewModel(DefinitionSource definitionSource) {
        switch (this.index) {
            case 0:
                // The simplest pattern: one repository plus this ViewModel's SavedStateHandle.
                return new FormViewModel((AuthRepository) this.component.authProvider.get(), definitionSource.permissionSource);
            case 1:
                return new ReauthController((AuthRepository) this.component.authProvider.get(), (SettingsRepository) this.component.settingsRepository.get());
            case 2:
                // Combines the requestDispatcher and scheduleSource from component with three
                // trackers, plus a ViewHolderRef and a ScheduleRequestSender built from
                // definitionSource.component. The sender gets 1 here and in case 44, but 0 in case
                // 14.
                return new AddTripScheduleViewModel((TripRepository) this.component.requestDispatcher.get(), definitionSource.createPrimaryTracker(), definitionSource.createSecondaryTracker(), definitionSource.createTertiaryTracker(), new ViewHolderRef((ScheduleRepository) definitionSource.component.scheduleRepository.get(), (RegionSearchRepository) definitionSource.component.scheduleSource.get()), new ScheduleRequestSender((ScheduleRepository) definitionSource.component.scheduleRepository.get(), (LocationConfig) definitionSource.component.taskExecutor.get(), 1), definitionSource.permissionSource, (RegionSearchRepository) this.component.scheduleSource.get());
            case 3: {
                // Gathers the dependencies into locals first, then bundles seven of the definition
                // container's values into a ComponentDefinition that MapViewModel takes as its
                // last argument.
                AnalyticsTracker2 createTracker = this.component.createTracker();
                LocationConfig preferenceStore = (LocationConfig) this.component.preferenceStore.get();
                ArticleRepository permissionChecker = (ArticleRepository) this.component.permissionChecker.get();
                ProgressSource searchController = (ProgressSource) this.component.searchController.get();
                LocationConfig locationConfig = (LocationConfig) this.component.locationConfig.get();
                SavedStateHandle permissionSource = definitionSource.permissionSource;
                ServiceContainer serviceContainer = definitionSource.component;
                LocationConfig preferenceSource = (LocationConfig) this.component.preferenceSource.get();
                RouteSource routeSource = (RouteSource) this.component.routeSource.get();
                RegionRepository modelEventsLauncher = (RegionRepository) serviceContainer.modelEventsLauncher.get();
                PoiRepository analyticsTracker = (PoiRepository) serviceContainer.analyticsTracker.get();
                FestaRepository locationSource = (FestaRepository) serviceContainer.locationSource.get();
                GoodsRepository currencyClient = (GoodsRepository) serviceContainer.currencyClient.get();
                // get() on analyticsTracker runs again here, and on locationSource in the next
                // line. The holders and the ComponentDefinition fields hold the same objects only
                // if those providers return the same instance.
                ObjectHolder objectHolder = new ObjectHolder((PoiRepository) serviceContainer.analyticsTracker.get());
                HashHolder hashHolder = new HashHolder((FestaRepository) serviceContainer.locationSource.get());
                MapConfig mapConfig = (MapConfig) serviceContainer.mapConfig.get();
                // Created with 0 and then filled field by field; MapViewModel receives it only
                // after all seven assignments.
                ComponentDefinition componentDefinition = new ComponentDefinition(0);
                componentDefinition.modelEventsLauncher = modelEventsLauncher;
                componentDefinition.analyticsTracker = analyticsTracker;
                componentDefinition.locationSource = locationSource;
                componentDefinition.currencyClient = currencyClient;
                componentDefinition.objectHolder = objectHolder;
                componentDefinition.hashHolder = hashHolder;
                componentDefinition.mapConfig = mapConfig;
                return new MapViewModel(createTracker, preferenceStore, permissionChecker, searchController, locationConfig, permissionSource, preferenceSource, routeSource, componentDefinition);
            }
            case 4:
                // The SavedStateHandle goes between the two repositories here, which is a
                // different argument order from case 1.
                return new ErrorOwner((AuthRepository) this.component.authProvider.get(), definitionSource.permissionSource, (SettingsRepository) this.component.settingsRepository.get());
            case 5:
                // Reads mostly from component, but the ObjectHolder and HashHolder below wrap
                // values from definitionSource.component.
                RegionRepository modelEventsLauncher = (RegionRepository) this.component.modelEventsLauncher.get();
                RecommendationRepository reviewCache = (RecommendationRepository) this.component.reviewCache.get();
                ProgressSource searchController2 = (ProgressSource) this.component.searchController.get();
                ArticleRepository permissionChecker2 = (ArticleRepository) this.component.permissionChecker.get();
                ObjectHolder objectHolder2 = new ObjectHolder((PoiRepository) definitionSource.component.analyticsTracker.get());
                HashHolder hashHolder2 = new HashHolder((FestaRepository) definitionSource.component.locationSource.get());
                RemoteConfig remoteConfig = (RemoteConfig) this.component.remoteConfig.get();
                LocationConfig preferenceStore2 = (LocationConfig) this.component.preferenceStore.get();
                RouteSource routeSource2 = (RouteSource) this.component.routeSource.get();
                SharedState createSharedState = definitionSource.createSharedState();
                LocationConfig locationConfig2 = (LocationConfig) this.component.locationConfig.get();
                LocationConfig preferenceSource2 = (LocationConfig) this.component.preferenceSource.get();
                LocationConfig preferenceSource3 = preferenceSource2;
                LocationConfig locationConfig3 = locationConfig2;
                SharedState sharedState = createSharedState;
                RouteSource routeSource4 = routeSource2;
                RemoteConfig remoteConfig2 = remoteConfig;
                LocationConfig preferenceStore3 = preferenceStore2;
                // Takes twelve arguments by position. preferenceStore, locationConfig and
                // preferenceSource are all LocationConfig, so reordering them still compiles but
                // silently mixes them up.
                return new PreferenceViewModel(modelEventsLauncher, reviewCache, searchController2, permissionChecker2, objectHolder2, hashHolder2, remoteConfig2, preferenceStore3, routeSource4, sharedState, locationConfig3, preferenceSource3);
            case 6:
                // preferenceSource and locationConfig are both LocationConfig and must stay in
                // this order, after the route source.
                return new DatePickerPresenter((FestaRepository) this.component.locationSource.get(), (RegionRepository) this.component.modelEventsLauncher.get(), (ProgressSource) this.component.searchController.get(), definitionSource.permissionSource, (RouteSource) this.component.routeSource.get(), (LocationConfig) this.component.preferenceSource.get(), (LocationConfig) this.component.locationConfig.get());
            case 7:
                return new PreferenceObserver((AuthRepository) this.component.authProvider.get(), definitionSource.permissionSource);
            case 8:
                // Takes eleven dependencies, all from component except the shared state.
                // locationConfig and sessionParams are both LocationConfig and must keep their
                // final two positions.
                BranchHolder branchHolder = (BranchHolder) this.component.branchHolder.get();
                PaymentRepository priceLoader = (PaymentRepository) this.component.priceLoader.get();
                AppBuildConfig appConfig = (AppBuildConfig) this.component.appConfig.get();
                PoiRepository analyticsTracker2 = (PoiRepository) this.component.analyticsTracker.get();
                FestaRepository locationSource = (FestaRepository) this.component.locationSource.get();
                TicketRepository ticketClient = (TicketRepository) this.component.ticketClient.get();
                GoodsRepository currencyClient = (GoodsRepository) this.component.currencyClient.get();
                MapConfig mapConfig2 = (MapConfig) this.component.mapConfig.get();
                SharedState createSharedState2 = definitionSource.createSharedState();
                LocationConfig locationConfig4 = (LocationConfig) this.component.locationConfig.get();
                LocationConfig sessionParams = (LocationConfig) this.component.sessionParams.get();
                return new PriceRepository(branchHolder, priceLoader, appConfig, analyticsTracker2, locationSource, ticketClient, currencyClient, mapConfig2, createSharedState2, locationConfig4, sessionParams);
            case 9:
                // Cases 9 and 10 both use currencyRepository; only case 9 takes the
                // SavedStateHandle.
                return new InvitationViewModel((CurrencyRepository) this.component.currencyRepository.get(), definitionSource.permissionSource);
            case 10:
                return new InviteFriendsViewModel((CurrencyRepository) this.component.currencyRepository.get(), (RemoteConfig) this.component.remoteConfig.get());
            case 11:
                // webConfig is fetched twice, once for the WebRouteConfig and once for the
                // HashHolder inside it. placeSource comes from component and the rest from the
                // definition container.
                return new RouteMatch(definitionSource.createSharedState(), (LocationConfig) this.component.placeSource.get(), definitionSource.permissionSource, new WebRouteConfig((WebConfig) definitionSource.component.webConfig.get(), new HashHolder((WebConfig) definitionSource.component.webConfig.get())));
            case 12:
                // Builds its SharedState through a four-argument constructor that takes the
                // Android context held by the definition container, instead of using
                // createSharedState().
                return new StateHolder2((SettingsRepository) this.component.settingsRepository.get(), new SharedState(definitionSource.component.context.context, (LocationProvider) definitionSource.component.locationProvider.get(), (AuthRepository) definitionSource.component.authProvider.get(), (SettingsRepository) definitionSource.component.settingsRepository.get()));
            case 13:
                return new MainViewModel((NotificationRepository) this.component.delegateHolder.get(), (LocationConfig) this.component.preferenceSource.get());
            case 14:
                // Passes 0 to ScheduleRequestSender where cases 2 and 44 pass 1. It also pairs
                // scheduleRepository with sourceFilterReceiver in a DualSlotHolder, so
                // scheduleRepository's provider is queried twice.
                return new RangeState(new ScheduleRequestSender((ScheduleRepository) definitionSource.component.scheduleRepository.get(), (LocationConfig) definitionSource.component.taskExecutor.get(), 0), new DualSlotHolder((ScheduleRepository) definitionSource.component.scheduleRepository.get(), (LocationConfig) definitionSource.component.sourceFilterReceiver.get()), definitionSource.permissionSource);
            case 15:
                // consentState and remoteConfig are both RemoteConfig and go first and eighth.
                // FeatureFlagsViewModel also takes the Flow from flowLike as its last argument.
                RemoteConfig consentState = (RemoteConfig) this.component.consentState.get();
                SettingsRepository settingsRepository = (SettingsRepository) this.component.settingsRepository.get();
                CurrencyRepository currencyRepository = (CurrencyRepository) this.component.currencyRepository.get();
                NotificationRepository delegateHolder = (NotificationRepository) this.component.delegateHolder.get();
                AuthRepository authProvider = (AuthRepository) this.component.authProvider.get();
                SharedState createSharedState3 = definitionSource.createSharedState();
                LocationConfig locationConfig5 = (LocationConfig) this.component.locationConfig.get();
                RemoteConfig remoteConfig3 = (RemoteConfig) this.component.remoteConfig.get();
                SharedState sharedState2 = createSharedState3;
                AuthRepository authProvider2 = authProvider;
                FeatureFlagsViewModel featureFlagsViewModel = new FeatureFlagsViewModel(consentState, settingsRepository, currencyRepository, delegateHolder, authProvider2, sharedState2, locationConfig5, remoteConfig3, (Flow) this.component.flowLike.get());
                return featureFlagsViewModel;
            case 16:
                // Cases 16 to 19 each need a single repository; cases 17 and 18 both read
                // requestDispatcher as a TripRepository.
                return new PlaceViewModel((RegionSearchRepository) this.component.scheduleSource.get());
            case 17:
                return new TripScheduleViewModel((TripRepository) this.component.requestDispatcher.get());
            case 18:
                return new ScheduleViewModel((TripRepository) this.component.requestDispatcher.get());
            case 19:
                return new ViewModelState((SettingsRepository) this.component.settingsRepository.get());
            case 20:
                return new CategoryController((NotificationRepository) this.component.delegateHolder.get(), definitionSource.createSharedState());
            case 21:
                // dateFormatHolder is cast to LocationConfig.
                return new DateCheckOwner((OfflineTicketStore) this.component.offlineTicketStore.get(), (LocationConfig) this.component.dateFormatHolder.get());
            case 22:
                return new SelectionViewModel(definitionSource.createSharedState(), definitionSource.permissionSource);
            case 23:
                return new EmailVerificationViewModel((AuthRepository) this.component.authProvider.get(), definitionSource.permissionSource);
            case 24:
                // Takes nine arguments by position; preferenceSource and locationConfig are both
                // LocationConfig and go last, in that order.
                RegionRepository modelEventsLauncher2 = (RegionRepository) this.component.modelEventsLauncher.get();
                PoiRepository analyticsTracker3 = (PoiRepository) this.component.analyticsTracker.get();
                ProgressSource searchController3 = (ProgressSource) this.component.searchController.get();
                SettingsRepository settingsRepository2 = (SettingsRepository) this.component.settingsRepository.get();
                SavedStateHandle permissionSource2 = definitionSource.permissionSource;
                AnalyticsTracker2 createTracker2 = this.component.createTracker();
                RouteSource routeSource5 = (RouteSource) this.component.routeSource.get();
                LocationConfig preferenceSource4 = (LocationConfig) this.component.preferenceSource.get();
                LocationConfig locationConfig6 = (LocationConfig) this.component.locationConfig.get();
                return new PoiViewModel(modelEventsLauncher2, analyticsTracker3, searchController3, settingsRepository2, permissionSource2, createTracker2, routeSource5, preferenceSource4, locationConfig6);
            case 25:
                return new ProfileEditViewModel((SettingsRepository) this.component.settingsRepository.get(), definitionSource.permissionSource);
            case 26:
                return new StateViewModel((VoucherRepository) this.component.pageState.get(), definitionSource.permissionSource);
            case 27:
                return new RegionSelectionViewModel((RegionRepository) this.component.modelEventsLauncher.get(), definitionSource.permissionSource);
            case 28:
                // Cases 28 and 29 take the same two repositories; only case 29 adds the
                // SavedStateHandle.
                return new EmailState((AuthRepository) this.component.authProvider.get(), (SettingsRepository) this.component.settingsRepository.get());
            case 29:
                return new EmailVerificationViewModel3((AuthRepository) this.component.authProvider.get(), (SettingsRepository) this.component.settingsRepository.get(), definitionSource.permissionSource);
            case 30: {
                // Builds two parallel bundles, FlowHolder and SpecConfig, from
                // definitionSource.component. Each makes its own get() calls on the same five
                // providers, so the bundles share instances only if those providers return the
                // same ones.
                AuthRepository userAuthProvider = (AuthRepository) this.component.authProvider.get();
                FirebaseComponents firebaseComponents = (FirebaseComponents) this.component.firebaseComponents.get();
                ServiceContainer flowContainer = definitionSource.component;
                AuthRepository flowAuthProvider = (AuthRepository) flowContainer.authProvider.get();
                TokenStore flowTokenStore = (TokenStore) flowContainer.tokenStore.get();
                SettingsRepository flowSettingsRepository = (SettingsRepository) flowContainer.settingsRepository.get();
                CurrencyRepository flowCurrencyRepository = (CurrencyRepository) flowContainer.currencyRepository.get();
                LocationConfig flowLocationConfig = (LocationConfig) flowContainer.locationConfig.get();
                FlowHolder flowHolder = new FlowHolder();
                flowHolder.authProvider = flowAuthProvider;
                flowHolder.tokenStore = flowTokenStore;
                flowHolder.settingsRepository = flowSettingsRepository;
                flowHolder.currencyRepository = flowCurrencyRepository;
                flowHolder.locationConfig = flowLocationConfig;
                ServiceContainer specContainer = definitionSource.component;
                AuthRepository specAuthProvider = (AuthRepository) specContainer.authProvider.get();
                TokenStore specTokenStore = (TokenStore) specContainer.tokenStore.get();
                SettingsRepository specSettingsRepository = (SettingsRepository) specContainer.settingsRepository.get();
                CurrencyRepository specCurrencyRepository = (CurrencyRepository) specContainer.currencyRepository.get();
                LocationConfig specLocationConfig = (LocationConfig) specContainer.locationConfig.get();
                // Only SpecConfig also receives a component initializer from the definition source
                // and a container from ComponentFactory.create().
                ComponentInitializer componentInitializer = definitionSource.createComponentInitializer();
                SpecConfig specConfig = new SpecConfig();
                specConfig.authProvider = specAuthProvider;
                specConfig.tokenStore = specTokenStore;
                specConfig.settingsRepository = specSettingsRepository;
                specConfig.currencyRepository = specCurrencyRepository;
                specConfig.locationConfig = specLocationConfig;
                specConfig.componentInitializer = componentInitializer;
                specConfig.component = ComponentFactory.create();
                RemoteConfig remoteConfig4 = (RemoteConfig) this.component.remoteConfig.get();
                return new AccountViewModel(userAuthProvider, firebaseComponents, flowHolder, specConfig, remoteConfig4, definitionSource.permissionSource);
            }
            case 31:
                // tripDataSource is cast to ReportRepository.
                return new TripSearchViewModel((ReportRepository) this.component.tripDataSource.get(), (SettingsRepository) this.component.settingsRepository.get(), definitionSource.permissionSource);
            case 32:
                return new ApiKeyFetchState((AuthRepository) this.component.authProvider.get());
            case 33:
                // The DualSlotHolder here pairs reviewStore with mediaUploadRepository from the
                // definition container, and each build creates a new FacebookSessionTracker with
                // the fixed argument 10.
                return new ReviewSpecViewModel((ReviewRepository) this.component.reviewRepository.get(), new DualSlotHolder((ConfigSource) definitionSource.component.reviewStore.get(), (MediaUploadRepository) definitionSource.component.mediaUploadRepository.get()), new FacebookSessionTracker(10), (RemoteConfig) this.component.remoteConfig.get(), definitionSource.permissionSource);
            case 34:
                // Wraps the geojson Polygon from the definition container's boundary provider in a
                // RegionBoundary; the other dependencies come from component.
                return new DirectionsViewModel((AccountRepository) this.component.sessionOwner.get(), new RegionBoundary((Polygon) definitionSource.component.boundary.get()), (LocationProvider) this.component.locationProvider.get(), (RemoteConfig) this.component.remoteConfig.get(), definitionSource.permissionSource);
            case 35:
                // Takes eleven arguments with the SavedStateHandle ninth. preferenceStore,
                // preferenceSource and locationConfig share the LocationConfig type, so their
                // positions must be kept.
                return new PageViewModel((RegionRepository) this.component.modelEventsLauncher.get(), (FestaRepository) this.component.locationSource.get(), (PoiRepository) this.component.analyticsTracker.get(), (ProgressSource) this.component.searchController.get(), (ArticleRepository) this.component.permissionChecker.get(), (LocationConfig) this.component.preferenceStore.get(), (SearchRepository) this.component.featureRepository.get(), (RouteSource) this.component.routeSource.get(), definitionSource.permissionSource, (LocationConfig) this.component.preferenceSource.get(), (LocationConfig) this.component.locationConfig.get());
            case 36:
                // Unlike the neighbouring cases, FeatureStore takes no SavedStateHandle.
                return new FeatureStore((ProgressSource) this.component.searchController.get(), (SearchRepository) this.component.featureRepository.get(), (MapConfig) this.component.mapConfig.get(), (RouteSource) this.component.routeSource.get(), (LocationConfig) this.component.preferenceSource.get(), (LocationConfig) this.component.locationConfig.get());
            case 37:
                // Reads tripRepository and regionRepository here, whereas other cases read
                // requestDispatcher and modelEventsLauncher for the same types. The FilterUseCase
                // draws on the definition container, and component.createTracker() is passed last.
                SearchRepository featureRepository = (SearchRepository) this.component.featureRepository.get();
                TripRepository tripRepository = (TripRepository) this.component.tripRepository.get();
                RegionRepository authRepository = (RegionRepository) this.component.regionRepository.get();
                ProgressSource searchController4 = (ProgressSource) this.component.searchController.get();
                SavedStateHandle permissionSource3 = definitionSource.permissionSource;
                AnalyticsTracker2 createPrimaryTracker = definitionSource.createPrimaryTracker();
                AnalyticsTracker2 createSecondaryTracker = definitionSource.createSecondaryTracker();
                FilterUseCase filterUseCase = new FilterUseCase((GoodsRepository) definitionSource.component.currencyClient.get(), (MapConfig) definitionSource.component.mapConfig.get());
                return new SearchViewModel(featureRepository, tripRepository, authRepository, searchController4, permissionSource3, createPrimaryTracker, createSecondaryTracker, filterUseCase, (MapConfig) this.component.mapConfig.get(), this.component.createTracker());
            case 38:
                return new SessionSaveState((AuthRepository) this.component.authProvider.get(), definitionSource.permissionSource);
            case 39:
                // This SharedState uses another four-argument constructor, taking auth, settings,
                // the offline ticket store and the location config from the definition container.
                return new CurrencyViewModel((CurrencyRepository) this.component.currencyRepository.get(), new SharedState((AuthRepository) definitionSource.component.authProvider.get(), (SettingsRepository) definitionSource.component.settingsRepository.get(), (OfflineTicketStore) definitionSource.component.offlineTicketStore.get(), (LocationConfig) definitionSource.component.locationConfig.get()), (AuthRepository) this.component.authProvider.get(), (RemoteConfig) this.component.remoteConfig.get(), (AppBuildConfig) this.component.appBuildConfig.get());
            case 40:
                // Needs no SavedStateHandle, but takes a component initializer from the definition
                // source.
                return new SettingsViewModel(definitionSource.createComponentInitializer(), (AuthRepository) this.component.authProvider.get(), (FirebaseComponents) this.component.firebaseComponents.get(), (SettingsRepository) this.component.settingsRepository.get());
            case 41:
                return new EmailVerificationViewModel2((AuthRepository) this.component.authProvider.get(), definitionSource.permissionSource);
            case 42:
                return new ProfileViewModel((SettingsRepository) this.component.settingsRepository.get());
            case 43:
                // paymentSource and clockSource are cast to FacePassRepository and
                // FacePassRegistrationRepository.
                return new PaymentHolder((FacePassRepository) this.component.paymentSource.get(), (FacePassRegistrationRepository) this.component.clockSource.get(), definitionSource.permissionSource);
            case 44:
                // The tracker arguments go primary, tertiary, secondary here, whereas case 2
                // passes primary, secondary, tertiary. The last argument is the definition
                // container's Android context.
                return new TripEditor((TripRepository) this.component.requestDispatcher.get(), (SettingsRepository) this.component.settingsRepository.get(), this.component.createTracker(), definitionSource.createPrimaryTracker(), definitionSource.createTertiaryTracker(), definitionSource.createSecondaryTracker(), new ViewHolderRef((ScheduleRepository) definitionSource.component.scheduleRepository.get(), (RegionSearchRepository) definitionSource.component.scheduleSource.get()), new ScheduleRequestSender((ScheduleRepository) definitionSource.component.scheduleRepository.get(), (LocationConfig) definitionSource.component.taskExecutor.get(), 1), definitionSource.permissionSource, definitionSource.component.context.context);
            case 45: {
                // The largest build, with sixteen arguments. From the definition container it
                // assembles a SharedState by field assignment, a ProductRepository, a
                // FilterUseCase and a DualSlotHolder, then mixes in values from component.
                AuthRepository helperAuthProvider = (AuthRepository) this.component.authProvider.get();
                ScheduleRepository scheduleRepository = (ScheduleRepository) this.component.scheduleRepository.get();
                AnalyticsTracker2 primaryTracker = definitionSource.createPrimaryTracker();
                ServiceContainer helperContainer = definitionSource.component;
                PoiRepository stateAnalyticsTracker = (PoiRepository) helperContainer.analyticsTracker.get();
                FestaRepository stateLocationSource = (FestaRepository) helperContainer.locationSource.get();
                ArticleRepository statePermissionChecker = (ArticleRepository) helperContainer.permissionChecker.get();
                TripRepository stateRequestDispatcher = (TripRepository) helperContainer.requestDispatcher.get();
                // A no-argument SharedState filled through its four fields; it is passed alongside
                // the separate one from createSharedState() below.
                SharedState helperSharedState = new SharedState();
                helperSharedState.primary = stateAnalyticsTracker;
                helperSharedState.secondary = stateLocationSource;
                helperSharedState.tertiary = statePermissionChecker;
                helperSharedState.quaternary = stateRequestDispatcher;
                // analyticsTracker is queried a second time, this time for the ProductRepository.
                PoiRepository productAnalyticsTracker = (PoiRepository) helperContainer.analyticsTracker.get();
                ProductRepository productRepository = new ProductRepository(productAnalyticsTracker);
                GoodsRepository filterCurrencyClient = (GoodsRepository) helperContainer.currencyClient.get();
                MapConfig filterMapConfig = (MapConfig) helperContainer.mapConfig.get();
                FilterUseCase helperFilterUseCase = new FilterUseCase(filterCurrencyClient, filterMapConfig);
                SavedStateHandle helperPermissionSource = definitionSource.permissionSource;
                RemoteConfig helperRemoteConfig = (RemoteConfig) this.component.remoteConfig.get();
                AccountRepository sessionOwner = (AccountRepository) helperContainer.sessionOwner.get();
                ScheduleOwner scheduleOwner = (ScheduleOwner) helperContainer.scheduleOwner.get();
                DualSlotHolder dualSlotHolder = new DualSlotHolder(sessionOwner, scheduleOwner);
                SharedState helperCreatedState = definitionSource.createSharedState();
                LocationConfig taskExecutor = (LocationConfig) this.component.taskExecutor.get();
                CoroutineDispatcher scopeHolder = (CoroutineDispatcher) this.component.scopeHolder.get();
                OrderRepository bookingStore = (OrderRepository) this.component.bookingStore.get();
                LocationConfig helperLocationConfig = (LocationConfig) this.component.locationConfig.get();
                LocationConfig helperSessionParams = (LocationConfig) this.component.sessionParams.get();
                RegionSearchRepository helperScheduleSource = (RegionSearchRepository) this.component.scheduleSource.get();
                // taskExecutor, helperLocationConfig and helperSessionParams are all
                // LocationConfig, so their positions must match DataSourceHelper's parameters.
                return new DataSourceHelper(helperAuthProvider, scheduleRepository, primaryTracker, helperSharedState, productRepository, helperFilterUseCase, helperPermissionSource, helperRemoteConfig, dualSlotHolder, helperCreatedState, taskExecutor, scopeHolder, bookingStore, helperLocationConfig, helperSessionParams, helperScheduleSource);
            }
            case 46:
                // The only case that uses createContextHolder().
                return new TransitSearchViewModel(definitionSource.createContextHolder(), (AuthRepository) this.component.authProvider.get(), (FirebaseComponents) this.component.firebaseComponents.get());
            default:
                // Any index outside 0 to 46 throws, with the index as the detail message.
                throw new AssertionError(this.index);
        }
    }
}
