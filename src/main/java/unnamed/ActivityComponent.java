/*
 * Per-activity Dagger component that keeps the activity, the app-wide ServiceContainer, the
 * retained component and the saved-state holder, and implements the injector interfaces of many
 * activities. Its bindings are ProviderFactory2 instances created in the constructor. Seven are
 * wrapped in DoubleCheck.provider, so each yields one object for the life of this component;
 * viewModelProvider and themeProvider are kept as plain factories. The create methods combine
 * these providers with objects fetched from appComponent at call time. None of them caches its
 * result, so every call constructs a new object.
 */
package unnamed;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class ActivityComponent implements AcceptTermsActivityInjector, AccountEditActivityInjector, AddTripScheduleSheetActivityInjector, ContentMapActivityInjector, DispatchActivityInjector, EmailUnregisterActivityInjector, FestaListActivityInjector, FindPasswordActivityInjector, InvitationCodeActivityInjector, InviteFriendsActivityInjector, Kint5WebActivityInjector, LocationAccessRequestActivityInjector, MainActivityInjector, MaintenanceActivityInjector, MemoEditorActivityInjector, MyTripsActivityInjector, NotificationActivityInjector, NotificationSettingActivityInjector, OfflineTicketActivityInjector, OnboardingActivityInjector, OutlinkWebActivityInjector, ParentEmailVerificationActivityInjector, PoiListActivityInjector, ProfileEditActivityInjector, RedeemOfflineVoucherActivityInjector, RegionSelectActivityInjector, RegisterActivityInjector, RegisterEmailFillInEmailActivityInjector, RegisterEmailVerificationActivityInjector, ReportFormActivityInjector, ResetPasswordActivityInjector, ReviewFormActivityInjector, RouteFinderActivityInjector, SearchActivityInjector, SearchMapActivityInjector, SentEmailForPasswordResetActivityInjector, SettingsActivityInjector, SignInActivityInjector, SignUpWithEmailActivityInjector, StartActivityInjector, SuggestAppUpdateDialogActivityInjector, TermsOfLocationAgreementActivityInjector, TossFaceRegisterActivityInjector, TripActionSheetActivityInjector, TripDateRangePickerActivityInjector, TripScheduleActivityInjector, UnregisterActivityInjector {
    public final Activity activity;
    public final ServiceContainer appComponent;
    public final ActivityRetainedComponent activityModule;
    public final SavedStateHandleHolder savedStateOwner;
    /**
     * Always refers to this same component instance.
     */
    public final ActivityComponent self;
    public final Provider repositoryProvider;
    public final Provider navigatorProvider;
    public final Provider analyticsProvider;
    public final Provider settingsProvider;
    public final Provider cameraProvider;
    public final Provider scannerProvider;
    public final Provider preferenceProvider;
    public final ProviderFactory2 viewModelProvider;
    public final ProviderFactory2 themeProvider;

    public ActivityComponent(ServiceContainer appComponent, ActivityRetainedComponent activityModule, SavedStateHandleHolder savedStateProvider, Activity activity) {
        this.self = this;
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        this.activity = activity;
        this.savedStateOwner = savedStateProvider;
        // Every binding is a ProviderFactory2 given the app container, this component and a
        // distinct third argument from 0 to 8, with 0 as the fourth. The third argument does not
        // follow field order: scannerProvider gets 2 although it is created after cameraProvider's
        // 6.
        this.viewModelProvider = new ProviderFactory2(appComponent, this, 0, 0);
        // DoubleCheck.provider memoizes. The first get calls the wrapped factory, and each later
        // get on this component returns that same object, so the seven wrapped bindings live as
        // long as the component.
        this.repositoryProvider = DoubleCheck.provider(new ProviderFactory2(appComponent, this, 1, 0));
        this.navigatorProvider = DoubleCheck.provider(new ProviderFactory2(appComponent, this, 3, 0));
        this.analyticsProvider = DoubleCheck.provider(new ProviderFactory2(appComponent, this, 4, 0));
        this.settingsProvider = DoubleCheck.provider(new ProviderFactory2(appComponent, this, 5, 0));
        this.cameraProvider = DoubleCheck.provider(new ProviderFactory2(appComponent, this, 6, 0));
        this.scannerProvider = DoubleCheck.provider(new ProviderFactory2(appComponent, this, 2, 0));
        // Like viewModelProvider, themeProvider is stored unwrapped, so this class adds no caching
        // to what its get returns.
        this.themeProvider = new ProviderFactory2(appComponent, this, 7, 0);
        this.preferenceProvider = DoubleCheck.provider(new ProviderFactory2(appComponent, this, 8, 0));
    }

    /**
     * Each call builds a new Delegate from the current view model factory and the app's
     * AuthRepository.
     */
    public final Delegate createPresenter() {
        return new Delegate((IntentNavigator) this.viewModelProvider.get(), (AuthRepository) this.appComponent.authProvider.get());
    }

    public final SyncController createSyncController() {
        // The four configuration objects are fetched from appComponent on each call. Any sharing
        // between calls comes from the container's providers, not from this component.
        return new SyncController((AppBuildConfig) this.appComponent.appBuildConfig.get(), (RemoteConfig) this.appComponent.remoteConfig.get(), (WebConfig) this.appComponent.webConfig.get(), (PaymentDomainConfig) this.appComponent.paymentDomainConfig.get());
    }

    /**
     * Builds 47 string keys, all mapped to true. The 47 passed to newMapBuilder matches the number of put
     * calls below.
     */
    public final Map createFeatureFlags() {
        MapBuilder b = MapBuilder.newMapBuilder(47);
        b.put("m5", true);
        b.put("a8", true);
        b.put("pd", true);
        b.put("de1", true);
        b.put("lf2", true);
        b.put("ao2", true);
        b.put("vs2", true);
        b.put("kw2", true);
        b.put("ln3", true);
        b.put("j34", true);
        b.put("u34", true);
        b.put("ib4", true);
        b.put("jr4", true);
        b.put("sv4", true);
        b.put("p25", true);
        b.put("wc5", true);
        b.put("bd5", true);
        b.put("fd5", true);
        b.put("od5", true);
        b.put("ol5", true);
        b.put("tl5", true);
        b.put("co5", true);
        b.put("sv5", true);
        b.put("c26", true);
        b.put("wa6", true);
        b.put("gh6", true);
        b.put("wo6", true);
        b.put("wp6", true);
        b.put("pq6", true);
        b.put("zq6", true);
        b.put("fr6", true);
        b.put("gu6", true);
        b.put("iv6", true);
        b.put("ez6", true);
        b.put("d37", true);
        b.put("we7", true);
        b.put("wg7", true);
        b.put("xh7", true);
        b.put("cn7", true);
        b.put("pq7", true);
        b.put("xu7", true);
        b.put("hw7", true);
        b.put("od8", true);
        b.put("ip8", true);
        b.put("vt8", true);
        b.put("dz8", true);
        b.put("d49", true);
        // MapBuilder.build runs again on every call, so each caller receives its own map, which
        // LazyClassKeyMap.of then wraps.
        return LazyClassKeyMap.of(b.build());
    }

    public final SharedState createSessionManager() {
        ServiceContainer container = this.appComponent;
        // Passes the container's application context rather than this.activity, so this method
        // gives the SharedState no reference to the activity.
        return new SharedState(container.context.applicationContext, (LocationProvider) container.locationProvider.get(), (AuthRepository) container.authProvider.get(), (SettingsRepository) container.settingsRepository.get());
    }

    public final FlowHolder createViewModelHost() {
        IntentNavigator viewModelFactory = (IntentNavigator) this.viewModelProvider.get();
        ConsentStore hostStorage = (ConsentStore) this.appComponent.hostStorage.get();
        IntentFactory intentHelper = (IntentFactory) this.appComponent.intentFactory.get();
        PaymentDomainConfig authManager = (PaymentDomainConfig) this.appComponent.paymentDomainConfig.get();
        Activity parent = this.activity;
        // These getClass calls act as null checks. A null activity or a null provider result
        // throws NullPointerException before any FlowHolder is created.
        parent.getClass();
        viewModelFactory.getClass();
        hostStorage.getClass();
        intentHelper.getClass();
        authManager.getClass();
        // FlowHolder is constructed with no arguments and filled in afterwards, so its fields must
        // be non-final and accessible from this package.
        FlowHolder result = new FlowHolder();
        result.a = parent;
        result.b = viewModelFactory;
        result.c = hostStorage;
        result.d = intentHelper;
        result.e = authManager;
        return result;
    }

}
