/*
 * Field injection for a group of activities, run when an activity's context becomes available. An
 * activity registers this listener with its own index. onContextAvailable casts the stored
 * activity to the class that index stands for and asks it for its generated component. It reads
 * that object both as the activity-specific injector type and as ActivityComponent. Values come
 * either from activity-level members (viewModelProvider, repositoryProvider, createSessionManager,
 * createPresenter) or from the app-level ServiceContainer in appComponent, and are written
 * straight into the activity's fields. Each branch checks and sets the activity's injected flag,
 * so a later call for the same activity does nothing.
 */
package unnamed;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.bridero.kint5.feature.auth.ResetPasswordActivity;
import com.bridero.kint5.feature.auth.SentEmailForPasswordResetActivity;
import com.bridero.kint5.feature.auth.SignInActivity;
import com.bridero.kint5.feature.auth.SignUpWithEmailActivity;
import com.bridero.kint5.feature.auth.UnregisterActivity;
import com.bridero.kint5.feature.calendar.TripDateRangePickerActivity;
import com.bridero.kint5.feature.directions.RouteFinderActivity;
import com.bridero.kint5.feature.growth.SuggestAppUpdateDialogActivity;
import com.bridero.kint5.feature.report.ReportFormActivity;
import com.bridero.kint5.feature.review.ReviewFormActivity;
import com.bridero.kint5.feature.schedule.TripScheduleActivity;
import com.bridero.kint5.feature.search.SearchActivity;
import com.bridero.kint5.feature.search.SearchMapActivity;
import com.bridero.kint5.feature.settings.SettingsActivity;
import com.bridero.kint5.feature.settings.TermsOfLocationAgreementActivity;
import com.bridero.kint5.feature.start.StartActivity;
import com.bridero.kint5.feature.trip.TripActionSheetActivity;
import com.bridero.kint5.integration.apps.TossFaceRegisterActivity;

public final class ContextAvailableInjector implements OnContextAvailableListener {

    /**
     * Selects the activity class in onContextAvailable. 0 to 16 each name one class, and any other
     * value is handled as UnregisterActivity. It must match the runtime class of activity, or the
     * cast in that branch throws ClassCastException.
     */
    public final int caseIndex;
    /**
     * The activity whose fields are filled. It is only read, so one listener serves exactly one
     * activity.
     */
    public final ComponentActivity activity;

    public ContextAvailableInjector(ComponentActivity componentActivity, int i) {
        this.caseIndex = i;
        this.activity = componentActivity;
    }

    /**
     * The context argument is not used; every value comes from the activity's own component.
     */
    @Override
    public final void onContextAvailable(Context context) {
        int i5 = this.caseIndex;
        ComponentActivity activity = this.activity;
        // Every branch returns right after its block, so each call handles just one activity
        // class.
        switch (i5) {
            case 0:
                ReportFormActivity activity2 = (ReportFormActivity) activity;
                // The flag is set before any provider is read, so a repeated callback returns at
                // once and each field is assigned no more than once per activity.
                if (!activity2.injected) {
                    activity2.injected = true;
                    // The component is cast twice: first to this screen's injector type, then to
                    // ActivityComponent to reach appComponent. The object must implement both.
                    ReportFormActivityInjector reportFormInjector = (ReportFormActivityInjector) activity2.generatedComponent();
                    ActivityComponent activityComponent = (ActivityComponent) reportFormInjector;
                    ServiceContainer container = activityComponent.appComponent;
                    // Only the helper field is filled for this screen, from a createExecutor call.
                    activity2.helper = container.createExecutor();
                }
                return;
            case 1:
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) activity;
                if (!resetPasswordActivity.injected) {
                    resetPasswordActivity.injected = true;
                    ResetPasswordActivityInjector resetPasswordInjector = (ResetPasswordActivityInjector) resetPasswordActivity.generatedComponent();
                    ActivityComponent activityComponent2 = (ActivityComponent) resetPasswordInjector;
                    ServiceContainer container2 = activityComponent2.appComponent;
                    // This screen gets a createExecutor result plus the AuthRepository from the
                    // app container.
                    resetPasswordActivity.navigator = container2.createExecutor();
                    resetPasswordActivity.dialog = (AuthRepository) container2.authRepositoryProvider.get();
                }
                return;
            case 2:
                ReviewFormActivity activity4 = (ReviewFormActivity) activity;
                if (!activity4.injected) {
                    activity4.injected = true;
                    ReviewFormActivityInjector reviewFormInjector = (ReviewFormActivityInjector) activity4.generatedComponent();
                    ActivityComponent activityComponent4 = (ActivityComponent) reviewFormInjector;
                    IntentNavigator intentNavigator = (IntentNavigator) activityComponent4.viewModelProvider.get();
                    ServiceContainer container4 = activityComponent4.appComponent;
                    // analytics and userInteraction each get their own createExecutor call, and
                    // the second result is wrapped with a screen type before it is stored.
                    activity4.analytics = container4.createExecutor();
                    activity4.userInteraction = ComposeHelpers3.wrapWithStyle(container4.createExecutor(), ScreenType.리뷰작성);
                }
                return;
            case 3:
                RouteFinderActivity activity6 = (RouteFinderActivity) activity;
                if (!activity6.injected) {
                    activity6.injected = true;
                    RouteFinderActivityInjector routeFinderInjector = (RouteFinderActivityInjector) activity6.generatedComponent();
                    ActivityComponent activityComponent6 = (ActivityComponent) routeFinderInjector;
                    ServiceContainer container6 = activityComponent6.appComponent;
                    // The route finder takes the version checker, location provider and executor
                    // results from the app container, and its navigator and map state from the
                    // activity component.
                    activity6.appVersionChecker = (AppVersionChecker) container6.appVersionCheckerProvider.get();
                    activity6.navigator = (IntentNavigator) activityComponent6.viewModelProvider.get();
                    activity6.locationProvider = (LocationProvider) container6.locationProviderProvider.get();
                    activity6.analytics = container6.createExecutor();
                    // Start and end place states come from two more createExecutor calls, each
                    // wrapped with a different screen type, so they are separate results.
                    activity6.startPlaceState = ComposeHelpers3.wrapWithStyle(container6.createExecutor(), ScreenType.길찾기목록);
                    activity6.endPlaceState = ComposeHelpers3.wrapWithStyle(container6.createExecutor(), ScreenType.길찾기상세);
                    // mapState comes from the activity component's createSessionManager, not from
                    // the app container.
                    activity6.mapState = activityComponent6.createSessionManager();
                }
                return;
            case 4:
                SearchActivity activity7 = (SearchActivity) activity;
                if (!activity7.injected) {
                    activity7.injected = true;
                    SearchActivityInjector searchInjector = (SearchActivityInjector) activity7.generatedComponent();
                    ActivityComponent activityComponent7 = (ActivityComponent) searchInjector;
                    // Search injects a navigator, an executor result, the session store and a
                    // session manager; it needs no version checker or location provider.
                    activity7.navigator = (IntentNavigator) activityComponent7.viewModelProvider.get();
                    ServiceContainer container7 = activityComponent7.appComponent;
                    activity7.analytics = container7.createExecutor();
                    activity7.sessionStore = (SessionStore) container7.sessionStoreProvider.get();
                    // locationTracker is filled by createSessionManager, the same factory that
                    // fills mapState in case 3.
                    activity7.locationTracker = activityComponent7.createSessionManager();
                }
                return;
            case 5:
                SearchMapActivity activity8 = (SearchMapActivity) activity;
                if (!activity8.injected) {
                    activity8.injected = true;
                    SearchMapActivityInjector searchMapInjector = (SearchMapActivityInjector) activity8.generatedComponent();
                    ActivityComponent activityComponent8 = (ActivityComponent) searchMapInjector;
                    ServiceContainer container8 = activityComponent8.appComponent;
                    // Takes the same app-container providers as case 3. It adds the
                    // appUpdateCheckerProvider value, stored under MAX_DIRECT_COUNT, and two
                    // activity-level factories for the tracker and the map options.
                    activity8.mapProvider = (AppVersionChecker) container8.appVersionCheckerProvider.get();
                    activity8.navigator = (IntentNavigator) activityComponent8.viewModelProvider.get();
                    activity8.mapCameraHelper = (LocationProvider) container8.locationProviderProvider.get();
                    activity8.MAX_DIRECT_COUNT = (RemoteConfig) container8.appUpdateCheckerProvider.get();
                    activity8.analytics = container8.createExecutor();
                    activity8.sessionStore = (SessionStore) container8.sessionStoreProvider.get();
                    activity8.locationTracker = activityComponent8.createSessionManager();
                    activity8.mapOptions = activityComponent8.createPresenter();
                    // The last createExecutor call feeds a wrapped userInteraction value, separate
                    // from the analytics value above.
                    activity8.userInteraction = ComposeHelpers3.wrapWithStyle(container8.createExecutor(), ScreenType.지도_검색결과);
                }
                return;
            case 6:
                SentEmailForPasswordResetActivity sentEmailForPasswordResetActivity = (SentEmailForPasswordResetActivity) activity;
                if (!sentEmailForPasswordResetActivity.injected) {
                    sentEmailForPasswordResetActivity.injected = true;
                    SentEmailForPasswordResetActivityInjector sentEmailInjector = (SentEmailForPasswordResetActivityInjector) sentEmailForPasswordResetActivity.generatedComponent();
                    ActivityComponent activityComponent10 = (ActivityComponent) sentEmailInjector;
                    ServiceContainer container10 = activityComponent10.appComponent;
                    // Needs only a createExecutor result, stored as navigator.
                    sentEmailForPasswordResetActivity.navigator = container10.createExecutor();
                }
                return;
            case 7:
                SettingsActivity activity11 = (SettingsActivity) activity;
                if (!activity11.injected) {
                    activity11.injected = true;
                    SettingsActivityInjector settingsInjector = (SettingsActivityInjector) activity11.generatedComponent();
                    ActivityComponent activityComponent9 = (ActivityComponent) settingsInjector;
                    // Settings pairs the activity-level navigator with three app-level values: the
                    // source filter receiver, an executor result and the web config.
                    activity11.intentNavigator = (IntentNavigator) activityComponent9.viewModelProvider.get();
                    ServiceContainer container9 = activityComponent9.appComponent;
                    activity11.sourceFilterReceiver = (SourceFilterReceiver) container9.sourceFilterReceiverProvider.get();
                    activity11.analytics = container9.createExecutor();
                    activity11.webConfig = (WebConfig) container9.webConfigProvider.get();
                }
                return;
            case 8:
                SignInActivity activity12 = (SignInActivity) activity;
                if (!activity12.injected) {
                    activity12.injected = true;
                    SignInActivityInjector signInInjector = (SignInActivityInjector) activity12.generatedComponent();
                    ActivityComponent activityComponent3 = (ActivityComponent) signInInjector;
                    activity12.navigator = (IntentNavigator) activityComponent3.viewModelProvider.get();
                    ServiceContainer container12 = activityComponent3.appComponent;
                    activity12.analytics = container12.createExecutor();
                    // locationConfig comes from the same app-level provider that sign-up and case
                    // 13 use. userInteraction wraps a second createExecutor result.
                    activity12.locationConfig = (LocationConfig) container12.locationConfigProvider.get();
                    activity12.userInteraction = ComposeHelpers3.wrapWithStyle(container12.createExecutor(), ScreenType.로그인);
                }
                return;
            case 9:
                SignUpWithEmailActivity activity13 = (SignUpWithEmailActivity) activity;
                if (!activity13.injected) {
                    activity13.injected = true;
                    SignUpWithEmailActivityInjector signUpInjector = (SignUpWithEmailActivityInjector) activity13.generatedComponent();
                    ActivityComponent activityComponent12 = (ActivityComponent) signUpInjector;
                    activity13.intentNavigator = (IntentNavigator) activityComponent12.viewModelProvider.get();
                    ServiceContainer container13 = activityComponent12.appComponent;
                    // Same sources as sign-in, without the wrapped userInteraction value.
                    activity13.locationConfig = (LocationConfig) container13.locationConfigProvider.get();
                    activity13.analytics = container13.createExecutor();
                }
                return;
            case 10:
                StartActivity activity14 = (StartActivity) activity;
                if (!activity14.injected) {
                    activity14.injected = true;
                    StartActivityInjector startInjector = (StartActivityInjector) activity14.generatedComponent();
                    ActivityComponent activityComponent14 = (ActivityComponent) startInjector;
                    ServiceContainer container14 = activityComponent14.appComponent;
                    // All four dependencies are fetched first and then copied into one
                    // StartStrategyFactory. Its four slots keep this order: executor, version
                    // checker, startup repository, navigator.
                    AnalyticsTracker2 executor = container14.createExecutor();
                    AppVersionChecker appVersionChecker = (AppVersionChecker) container14.appVersionCheckerProvider.get();
                    AppInfoLoader startupRepository = (AppInfoLoader) container14.deepLinkRepository.get();
                    IntentNavigator viewModelProvider = (IntentNavigator) activityComponent14.viewModelProvider.get();
                    // getClass on each of the three provider results throws NullPointerException
                    // if one is null, before the factory is built. The executor result is stored
                    // without that check.
                    appVersionChecker.getClass();
                    startupRepository.getClass();
                    viewModelProvider.getClass();
                    StartStrategyFactory sharedState = new StartStrategyFactory();
                    sharedState.primary = executor;
                    sharedState.secondary = appVersionChecker;
                    sharedState.tertiary = startupRepository;
                    sharedState.quaternary = viewModelProvider;
                    activity14.sharedState = sharedState;
                }
                return;
            case 11:
                SuggestAppUpdateDialogActivity suggestAppUpdateDialogActivity = (SuggestAppUpdateDialogActivity) activity;
                if (!suggestAppUpdateDialogActivity.injected) {
                    suggestAppUpdateDialogActivity.injected = true;
                    SuggestAppUpdateDialogActivityInjector suggestUpdateInjector = (SuggestAppUpdateDialogActivityInjector) suggestAppUpdateDialogActivity.generatedComponent();
                    ActivityComponent activityComponent15 = (ActivityComponent) suggestUpdateInjector;
                    // Only the activity-level navigator is needed here.
                    suggestAppUpdateDialogActivity.navigator = (IntentNavigator) activityComponent15.viewModelProvider.get();
                }
                return;
            case 12:
                TermsOfLocationAgreementActivity activity16 = (TermsOfLocationAgreementActivity) activity;
                if (!activity16.injected) {
                    activity16.injected = true;
                    TermsOfLocationAgreementActivityInjector termsInjector = (TermsOfLocationAgreementActivityInjector) activity16.generatedComponent();
                    ActivityComponent activityComponent16 = (ActivityComponent) termsInjector;
                    activity16.navigator = (IntentNavigator) activityComponent16.viewModelProvider.get();
                    // factory is read from appComponent through createExecutor, without a local
                    // alias.
                    activity16.factory = activityComponent16.appComponent.createExecutor();
                }
                return;
            case 13:
                TossFaceRegisterActivity tossFaceRegisterActivity = (TossFaceRegisterActivity) activity;
                if (!tossFaceRegisterActivity.injected) {
                    tossFaceRegisterActivity.injected = true;
                    TossFaceRegisterActivityInjector tossFaceInjector = (TossFaceRegisterActivityInjector) tossFaceRegisterActivity.generatedComponent();
                    ActivityComponent activityComponent17 = (ActivityComponent) tossFaceInjector;
                    // permit comes from the activity-level repositoryProvider, as in case 16.
                    tossFaceRegisterActivity.permit = (PermissionRequester) activityComponent17.repositoryProvider.get();
                    tossFaceRegisterActivity.navigator = (IntentNavigator) activityComponent17.viewModelProvider.get();
                    ServiceContainer container17 = activityComponent17.appComponent;
                    AuthRepository authRepository = (AuthRepository) container17.authRepositoryProvider.get();
                    SettingsRepository settingsRepository = (SettingsRepository) container17.settingsRepositoryProvider.get();
                    OfflineTicketStore offlineTicketStore = (OfflineTicketStore) container17.offlineTicketStoreProvider.get();
                    LocationConfig locationConfig = (LocationConfig) container17.locationConfigProvider.get();
                    // The four app-level values are passed in the order the SharedState
                    // constructor takes them: auth, settings, offline ticket store, location
                    // config.
                    tossFaceRegisterActivity.sharedState = new SharedState(authRepository, settingsRepository, offlineTicketStore, locationConfig);
                    tossFaceRegisterActivity.analytics = container17.createExecutor();
                }
                return;
            case 14:
                TripActionSheetActivity tripActionSheetActivity = (TripActionSheetActivity) activity;
                if (!tripActionSheetActivity.injected) {
                    tripActionSheetActivity.injected = true;
                    TripActionSheetActivityInjector tripActionSheetInjector = (TripActionSheetActivityInjector) tripActionSheetActivity.generatedComponent();
                    ActivityComponent activityComponent18 = (ActivityComponent) tripActionSheetInjector;
                    ServiceContainer container18 = activityComponent18.appComponent;
                    tripActionSheetActivity.analytics = container18.createExecutor();
                    tripActionSheetActivity.navigator = (IntentNavigator) activityComponent18.viewModelProvider.get();
                    // The trip action sheet takes an executor result and the session store from
                    // the app container, and its navigator from the activity component.
                    tripActionSheetActivity.sessionStore = (SessionStore) container18.sessionStoreProvider.get();
                }
                return;
            case 15:
                TripDateRangePickerActivity tripDateRangePickerActivity = (TripDateRangePickerActivity) activity;
                if (!tripDateRangePickerActivity.injected) {
                    tripDateRangePickerActivity.injected = true;
                    TripDateRangePickerActivityInjector datePickerInjector = (TripDateRangePickerActivityInjector) tripDateRangePickerActivity.generatedComponent();
                    ActivityComponent activityComponent19 = (ActivityComponent) datePickerInjector;
                    // uiState holds a createExecutor result; nothing else is injected for the date
                    // range picker.
                    tripDateRangePickerActivity.uiState = activityComponent19.appComponent.createExecutor();
                }
                return;
            case 16:
                TripScheduleActivity tripScheduleActivity = (TripScheduleActivity) activity;
                if (!tripScheduleActivity.injected) {
                    tripScheduleActivity.injected = true;
                    TripScheduleActivityInjector tripScheduleInjector = (TripScheduleActivityInjector) tripScheduleActivity.generatedComponent();
                    ActivityComponent activityComponent20 = (ActivityComponent) tripScheduleInjector;
                    tripScheduleActivity.permissionRequester = (PermissionRequester) activityComponent20.repositoryProvider.get();
                    // Both values are read through the activity component: the permission
                    // requester from its own provider, the schedule repository through
                    // appComponent.
                    tripScheduleActivity.tripScheduleRepository = (ScheduleRepository) activityComponent20.appComponent.tripScheduleRepositoryProvider.get();
                }
                return;
            default:
                // Every index other than 0 to 16 lands here, so an unknown index paired with
                // another activity class fails this cast.
                UnregisterActivity unregisterActivity = (UnregisterActivity) activity;
                if (!unregisterActivity.injected) {
                    unregisterActivity.injected = true;
                    UnregisterActivityInjector unregisterInjector = (UnregisterActivityInjector) unregisterActivity.generatedComponent();
                    ActivityComponent activityComponent21 = (ActivityComponent) unregisterInjector;
                    unregisterActivity.helper = (IntentNavigator) activityComponent21.viewModelProvider.get();
                    // Here helper receives the activity-level IntentNavigator and navigator
                    // receives a createExecutor result.
                    unregisterActivity.navigator = activityComponent21.appComponent.createExecutor();
                }
                return;
        }
    }
}
