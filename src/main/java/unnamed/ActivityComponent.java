package unnamed;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Activity-scoped dependency graph. It builds objects from the app-level container and from
 * providers bound to this activity.
 */
public final class ActivityComponent implements AcceptTermsActivityInjector, AccountEditActivityInjector, AddTripScheduleSheetActivityInjector, ContentMapActivityInjector, DispatchActivityInjector, EmailUnregisterActivityInjector, FestaListActivityInjector, FindPasswordActivityInjector, InvitationCodeActivityInjector, InviteFriendsActivityInjector, Kint5WebActivityInjector, LocationAccessRequestActivityInjector, MainActivityInjector, MaintenanceActivityInjector, MemoEditorActivityInjector, MyTripsActivityInjector, NotificationActivityInjector, NotificationSettingActivityInjector, OfflineTicketActivityInjector, OnboardingActivityInjector, OutlinkWebActivityInjector, ParentEmailVerificationActivityInjector, PoiListActivityInjector, ProfileEditActivityInjector, RedeemOfflineVoucherActivityInjector, RegionSelectActivityInjector, RegisterActivityInjector, RegisterEmailFillInEmailActivityInjector, RegisterEmailVerificationActivityInjector, ReportFormActivityInjector, ResetPasswordActivityInjector, ReviewFormActivityInjector, RouteFinderActivityInjector, SearchActivityInjector, SearchMapActivityInjector, SentEmailForPasswordResetActivityInjector, SettingsActivityInjector, SignInActivityInjector, SignUpWithEmailActivityInjector, StartActivityInjector, SuggestAppUpdateDialogActivityInjector, TermsOfLocationAgreementActivityInjector, TossFaceRegisterActivityInjector, TripActionSheetActivityInjector, TripDateRangePickerActivityInjector, TripScheduleActivityInjector, UnregisterActivityInjector {
    public final Activity activity;
    public final ServiceContainer appComponent;
    public final ActivityRetainedComponent activityModule;
    public final SavedStateHandleHolder savedStateOwner;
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
        // self points back to this instance, so the factories below can pass it on.
        this.self = this;
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        this.activity = activity;
        this.savedStateOwner = savedStateProvider;
        // The third argument picks the binding each ProviderFactory2 produces, and ids 0 to 8 are
        // each used once. Only the view model and theme factories are used without b82.b wrapping.
        this.viewModelProvider = new ProviderFactory2(appComponent, this, 0, 0);
        this.repositoryProvider = DoubleCheck.provider(new ProviderFactory2(appComponent, this, 1, 0));
        this.navigatorProvider = DoubleCheck.provider(new ProviderFactory2(appComponent, this, 3, 0));
        this.analyticsProvider = DoubleCheck.provider(new ProviderFactory2(appComponent, this, 4, 0));
        this.settingsProvider = DoubleCheck.provider(new ProviderFactory2(appComponent, this, 5, 0));
        this.cameraProvider = DoubleCheck.provider(new ProviderFactory2(appComponent, this, 6, 0));
        // Creation order does not follow id order: the scanner uses id 2.
        this.scannerProvider = DoubleCheck.provider(new ProviderFactory2(appComponent, this, 2, 0));
        this.themeProvider = new ProviderFactory2(appComponent, this, 7, 0);
        this.preferenceProvider = DoubleCheck.provider(new ProviderFactory2(appComponent, this, 8, 0));
    }

    /**
     * Each call builds a new Delegate from the current view model factory and the app's
     * AuthRepository.
     */
    public final Delegate createPresenter() {
        return new Delegate((ViewModelFactory) this.viewModelProvider.get(), (AuthRepository) this.appComponent.authProvider.get());
    }

    public final SyncController createSyncController() {
        return new SyncController((AppBuildConfig) this.appComponent.appBuildConfig.get(), (RemoteConfig) this.appComponent.remoteConfig.get(), (WebConfig) this.appComponent.webConfig.get(), (AuthManager) this.appComponent.paymentDomainConfig.get());
    }

    /**
     * Builds 47 string keys, all mapped to true. The 47 passed to dt3.a matches the number of b
     * calls below.
     */
    public final vd4 createFeatureFlags() {
        bt3 b = dt3.a(47);
        int i = FieldElement2.v;
        b.b("m5", true);
        int i2 = OffsetMath.m;
        b.b("a8", true);
        int i3 = AuthComposables.DEFAULT_INDEX;
        b.b("pd", true);
        int i4 = ComposeStateUtils.q;
        b.b("de1", true);
        int i5 = AuthComposables.DEFAULT_INDEX;
        b.b("lf2", true);
        int i6 = StateUtils.t;
        b.b("ao2", true);
        int i7 = BaseDao.Y;
        b.b("vs2", true);
        int i8 = FieldElement2.v;
        b.b("kw2", true);
        int i9 = EmptySerializers.p;
        b.b("ln3", true);
        int i10 = FontFamilies.o;
        b.b("j34", true);
        int i11 = ComposeHelpers3.q;
        b.b("u34", true);
        int i12 = BaseRecord.r;
        b.b("ib4", true);
        b.b("jr4", true);
        b.b("sv4", true);
        b.b("p25", true);
        b.b("wc5", true);
        b.b("bd5", true);
        b.b("fd5", true);
        b.b("od5", true);
        b.b("ol5", true);
        b.b("tl5", true);
        b.b("co5", true);
        b.b("sv5", true);
        b.b("c26", true);
        b.b("wa6", true);
        b.b("gh6", true);
        b.b("wo6", true);
        b.b("wp6", true);
        b.b("pq6", true);
        b.b("zq6", true);
        b.b("fr6", true);
        b.b("gu6", true);
        b.b("iv6", true);
        b.b("ez6", true);
        b.b("d37", true);
        b.b("we7", true);
        b.b("wg7", true);
        b.b("xh7", true);
        b.b("cn7", true);
        b.b("pq7", true);
        b.b("xu7", true);
        b.b("hw7", true);
        b.b("od8", true);
        b.b("ip8", true);
        b.b("vt8", true);
        b.b("dz8", true);
        b.b("d49", true);
        // The map is finalised with a(true) before being wrapped.
        return new vd4(b.a(true));
    }

    public final SharedState createSessionManager() {
        ServiceContainer container = this.appComponent;
        // Session state is assembled from the app container only; nothing activity-scoped is
        // passed in.
        return new SharedState(container.context.applicationContext, (LocationProvider) container.locationProvider.get(), (AuthRepository) container.authProvider.get(), (SettingsRepository) container.settingsRepository.get());
    }

    public final FlowHolder createViewModelHost() {
        IntentNavigator viewModelFactory = (IntentNavigator) this.viewModelProvider.get();
        HostStorage hostStorage = (HostStorage) this.appComponent.hostStorage.get();
        IntentFactory intentHelper = (IntentFactory) this.appComponent.intentFactory.get();
        PaymentDomainConfig authManager = (PaymentDomainConfig) this.appComponent.paymentDomainConfig.get();
        Activity parent = this.activity;
        // The getClass() calls act as null checks: a null dependency throws here, before any
        // FlowHolder field is set.
        parent.getClass();
        viewModelFactory.getClass();
        hostStorage.getClass();
        intentHelper.getClass();
        authManager.getClass();
        FlowHolder result = new FlowHolder();
        result.a = parent;
        result.b = viewModelFactory;
        result.c = hostStorage;
        result.d = intentHelper;
        result.e = authManager;
        return result;
    }

}
