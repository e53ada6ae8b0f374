/*
 * Performs field injection for 29 activity classes, and sets up the AppCompat delegate in case 0,
 * from a single OnContextAvailableListener class. Each instance holds one activity and a case
 * index. When the context becomes available, the index picks the concrete class to cast to and the
 * fields to fill. Every case except 0 first checks a per-activity boolean, so a repeated callback
 * leaves the fields alone. It then reads values from the activity's generated component and from
 * the application-level ServiceContainer that the component exposes as appComponent.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import com.bridero.kint5.DispatchActivity;
import com.bridero.kint5.feature.auth.AcceptTermsActivity;
import com.bridero.kint5.feature.auth.EmailUnregisterActivity;
import com.bridero.kint5.feature.auth.FindPasswordActivity;
import com.bridero.kint5.feature.auth.ParentEmailVerificationActivity;
import com.bridero.kint5.feature.auth.RegisterActivity;
import com.bridero.kint5.feature.auth.RegisterEmailFillInEmailActivity;
import com.bridero.kint5.feature.auth.RegisterEmailVerificationActivity;
import com.bridero.kint5.feature.festa.FestaListActivity;
import com.bridero.kint5.feature.growth.InvitationCodeActivity;
import com.bridero.kint5.feature.growth.InviteFriendsActivity;
import com.bridero.kint5.feature.location.LocationAccessRequestActivity;
import com.bridero.kint5.feature.main.MainActivity;
import com.bridero.kint5.feature.maintenance.MaintenanceActivity;
import com.bridero.kint5.feature.map.ContentMapActivity;
import com.bridero.kint5.feature.my.ProfileEditActivity;
import com.bridero.kint5.feature.notification.NotificationActivity;
import com.bridero.kint5.feature.onboarding.OnboardingActivity;
import com.bridero.kint5.feature.poi.PoiListActivity;
import com.bridero.kint5.feature.region.RegionSelectActivity;
import com.bridero.kint5.feature.schedule.MemoEditorActivity;
import com.bridero.kint5.feature.settings.AccountEditActivity;
import com.bridero.kint5.feature.settings.NotificationSettingActivity;
import com.bridero.kint5.feature.ticket.OfflineTicketActivity;
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity;
import com.bridero.kint5.feature.trip.MyTripsActivity;
import com.bridero.kint5.feature.voucher.RedeemOfflineVoucherActivity;
import com.bridero.kint5.feature.web.Kint5WebActivity;
import com.bridero.kint5.feature.web.outlink.OutlinkWebActivity;

/**
 * Injects the dependencies of an activity once its context is available; caseIndex selects the activity type.
 */
public final class ActivityInjector implements OnContextAvailableListener {
  /**
   * Selects the branch in onContextAvailable: 0 to 28 have their own cases, and any other value,
   * negatives included, falls to the default branch for RegisterEmailVerificationActivity. It must
   * match the runtime class of the activity, or that branch's cast throws ClassCastException.
   */
  public final int caseIndex;

  /**
   * This is the object every branch casts and fills; the Context passed to onContextAvailable is
   * not read at all.
   */
  public final ComponentActivity activity;

  public ActivityInjector(ComponentActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;

    this.activity = activity;
  }

  /**
   * Runs on each context-available dispatch. Every branch after case 0 returns without work once
   * its activity's flag is set, but case 0 has no such guard.
   */
  @Override
  public final void onContextAvailable(Context componentActivity) {

    switch(caseIndex) {

      case 0: {

        // Case 0 accepts any AppCompatActivity rather than one screen class, and it installs no
        // fields.
        AppCompatActivity activity0 = (AppCompatActivity) activity;

        AppCompatDelegate appCompatDelegate = activity0.getDelegate();
        // installViewFactory has to come before the delegate's onCreate and before any layout is
        // inflated, so that AppCompat can supply its own views during inflation.
        appCompatDelegate.installViewFactory();
        // consumeRestoredStateForKey returns the Bundle saved under this key and removes it from
        // the registry, so it yields null on a fresh start.
        appCompatDelegate.onCreate(activity0.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));

        break;

      }

      case 1: {

        AcceptTermsActivity activity0 = (AcceptTermsActivity) activity;

        // The flag is set before any provider is touched, so fields are filled at most once per
        // activity instance, and a later dispatch does not retry even if this one threw part way.
        if (!activity0.injected) {
          activity0.injected = true;

          // Both casts must hold: the component has to be an ActivityComponent that also
          // implements this activity's injector interface.
          ActivityComponent component = (ActivityComponent) (AcceptTermsActivityInjector) activity0.generatedComponent();

          // The navigator comes from the activity component, while session and userInteraction
          // come from the application container through two separate createExecutor calls.
          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();
          ServiceContainer container = component.appComponent;
          activity0.session = container.createExecutor();
          // wrapWithStyle pairs a createExecutor result with this screen's ScreenType constant;
          // several other branches repeat this pattern with their own constant.
          activity0.userInteraction = ComposeHelpers3.wrapWithStyle(container.createExecutor(), ScreenType.약관동의);

        }

        break;

      }

      case 2: {

        AccountEditActivity activity0 = (AccountEditActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          ActivityComponent component = (ActivityComponent) (AccountEditActivityInjector) activity0.generatedComponent();

          // In this class the IntentNavigator goes into a field named delegate and the
          // AuthRepository into binding, so match fields by type rather than by name when editing.
          activity0.delegate = (IntentNavigator) component.viewModelProvider.get();
          ServiceContainer container = component.appComponent;
          activity0.analytics = container.createExecutor();
          activity0.binding = (AuthRepository) container.authProvider.get();

        }

        break;

      }

      case 3: {

        AddTripScheduleSheetActivity activity0 = (AddTripScheduleSheetActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          ActivityComponent component = (ActivityComponent) (AddTripScheduleSheetActivityInjector) activity0.generatedComponent();

          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();
          activity0.userInteraction = ComposeHelpers3.wrapWithStyle(component.appComponent.createExecutor(), ScreenType.일정에담기);

        }

        break;

      }

      case 4: {

        ContentMapActivity activity0 = (ContentMapActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          ActivityComponent component = (ActivityComponent) (ContentMapActivityInjector) activity0.generatedComponent();
          // growth, analytics, mapStore and settingsStore come from the container's providers,
          // while navigator, mapSettings and locationProvider come from the activity component
          // itself.
          ServiceContainer container = component.appComponent;

          activity0.growth = (AppVersionChecker) container.versionChecker.get();
          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();
          activity0.analytics = container.createExecutor();
          activity0.mapStore = (LocationProvider) container.locationProvider.get();
          activity0.settingsStore = (RemoteConfig) container.remoteConfig.get();
          activity0.mapSettings = component.createSessionManager();
          // createPresenter is the same component factory that case 7 and case 23 use for
          // presenter and sessionStore.
          activity0.locationProvider = component.createPresenter();

        }

        break;

      }

      case 5: {

        DispatchActivity activity0 = (DispatchActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          ActivityComponent component = (ActivityComponent) (DispatchActivityInjector) activity0.generatedComponent();
          ServiceContainer container = component.appComponent;

          activity0.appStartupManager = (AppStartupManager) container.appStartupManager.get();
          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();
          // dispatchHelper, the host passed to CallAdapterImpl and the host inside each of the two
          // handlers come from four separate createViewModelHost calls in this branch.
          activity0.dispatchHelper = component.createViewModelHost();

          // Alternating keys and values of the dispatcher map.
          Object[] dispatchers = new Object[6];
          FlowHolder viewModelHost = component.createViewModelHost();
          // Keys sit at even indexes with their handler at the next odd index: APPS_FLYER at 0 and
          // 1, GENERAL at 2 and 3, LINE_PAY_CALLBACK at 4 and 5.
          dispatchers[0] = LinkType.APPS_FLYER;
          AnalyticsTracker2 analyticsTracker = container.createExecutor();
          IntentNavigator appsFlyerNavigator = (IntentNavigator) component.viewModelProvider.get();
          FlowHolder appsFlyerHost = component.createViewModelHost();
          dispatchers[1] = new AppsFlyerHandler(analyticsTracker, appsFlyerNavigator, appsFlyerHost);
          dispatchers[2] = LinkType.GENERAL;
          FlowHolder generalHost = component.createViewModelHost();
          dispatchers[3] = new GeneralLinkHandler(generalHost);
          dispatchers[4] = LinkType.LINE_PAY_CALLBACK;
          // LinePayCallbackHandler takes the Activity held by the component rather than this
          // listener's activity field, plus the LINE Pay event holder and the main coroutine
          // scope.
          Activity hostActivity = component.activity;
          LocationConfig linePayEventBus = (LocationConfig) container.linePayEvents.get();
          CoroutineScope mainScope = (CoroutineScope) container.mainScope.get();
          dispatchers[5] = new LinePayCallbackHandler(hostActivity, linePayEventBus, mainScope);
          // ImmutableMap.of keeps insertion order and throws IllegalArgumentException on a
          // repeated key. The three-pair overload is used, so another link type needs a larger
          // array and another pair here.
          Map dispatcherMap = ImmutableMap.of(dispatchers[0], dispatchers[1], dispatchers[2], dispatchers[3], dispatchers[4], dispatchers[5]);
          // CallAdapterImpl receives the viewModelHost that was created before the array was
          // filled, not one of the hosts given to the handlers.
          activity0.dispatcherContainer = new CallAdapterImpl(2, viewModelHost, dispatcherMap);

        }

        break;

      }

      case 6: {

        EmailUnregisterActivity activity0 = (EmailUnregisterActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          // Only one field is filled here, taken straight from the container's createExecutor with
          // no activity-level provider involved.
          activity0.navigator = ((ActivityComponent) (EmailUnregisterActivityInjector) activity0.generatedComponent()).appComponent.createExecutor();

        }

        break;

      }

      case 7: {

        FestaListActivity activity0 = (FestaListActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          ActivityComponent component = (ActivityComponent) (FestaListActivityInjector) activity0.generatedComponent();

          // FestaListActivity fills analytics and userInteraction from two separate createExecutor
          // calls, one of them wrapped with its ScreenType.
          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();
          ServiceContainer container = component.appComponent;
          activity0.analytics = container.createExecutor();
          activity0.userInteraction = ComposeHelpers3.wrapWithStyle(container.createExecutor(), ScreenType.이벤트목록);
          activity0.presenter = component.createPresenter();

        }

        break;

      }

      case 8: {

        FindPasswordActivity activity0 = (FindPasswordActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          ActivityComponent component = (ActivityComponent) (FindPasswordActivityInjector) activity0.generatedComponent();

          // Here the IntentNavigator lands in helper and the createExecutor result in navigator,
          // reversing the naming used by most other branches.
          activity0.helper = (IntentNavigator) component.viewModelProvider.get();
          activity0.navigator = component.appComponent.createExecutor();

        }

        break;

      }

      case 9: {

        InvitationCodeActivity activity0 = (InvitationCodeActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          ActivityComponent component = (ActivityComponent) (InvitationCodeActivityInjector) activity0.generatedComponent();

          // Only navigator and analytics end up on the activity.
          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();
          ServiceContainer container = component.appComponent;
          // Resolved but not assigned to the activity.
          AppVersionChecker versionChecker = (AppVersionChecker) container.versionChecker.get();
          activity0.analytics = container.createExecutor();

        }

        break;

      }

      case 10: {

        InviteFriendsActivity activity0 = (InviteFriendsActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          // The single analytics field comes from the container, reached directly through the
          // component.
          activity0.analytics = ((ActivityComponent) (InviteFriendsActivityInjector) activity0.generatedComponent()).appComponent.createExecutor();

        }

        break;

      }

      case 11: {

        Kint5WebActivity activity0 = (Kint5WebActivity) activity;

        // This class, MainActivity, OutlinkWebActivity and PoiListActivity keep their once-only
        // flag in a field named initialized instead of injected; it plays the same role.
        if (!activity0.initialized) {
          activity0.initialized = true;

          ActivityComponent component = (ActivityComponent) (Kint5WebActivityInjector) activity0.generatedComponent();
          ServiceContainer container = component.appComponent;

          activity0.analytics = container.createExecutor();
          activity0.appBuildConfig = (AppBuildConfig) container.appBuildConfig.get();
          activity0.config = (RemoteConfig) container.remoteConfig.get();
          // sessionHolder takes one createSyncController result, and JsBridgeInjector further down
          // takes another.
          activity0.sessionHolder = component.createSyncController();
          activity0.webViewSetting = (WebViewConfigurator) container.webViewSetting.get();
          activity0.cookieHolder = (WebAuthCookieWriter) container.webAuthCookieWriter.get();
          activity0.downloadHandler = (DownloadHandler) container.downloadHandler.get();

          // The values resolved from here on, up to commandQueue, are the six parts of the
          // WebLinkDispatcher: deep link config, an ActivityStarter around the component's
          // Activity, a navigator, the URL resolver, a registry of link actions and the web
          // config.
          DeepLinkConfig deepLinkConfig = (DeepLinkConfig) container.deepLinkConfig.get();
          Activity hostActivity = component.activity;
          ActivityStarter activityStarter = new ActivityStarter(hostActivity);
          IntentNavigator navigator = (IntentNavigator) component.viewModelProvider.get();
          UrlResolver urlResolver = (UrlResolver) container.urlResolver.get();
          // Capacity 6 equals the six puts that follow. Four of them use NavigatorLinkHandler and
          // differ only by the int argument (0, 1, 3 and 2 in put order), and each gets its own
          // navigator from the provider.
          MapBuilder linkActions = MapBuilder.newMapBuilder(6);
          linkActions.put(WebLinkAction.ADD_TRIP_SCHEDULE, new NavigatorLinkHandler((IntentNavigator) component.viewModelProvider.get(), 0));
          linkActions.put(WebLinkAction.DIRECTIONS, new NavigatorLinkHandler((IntentNavigator) component.viewModelProvider.get(), 1));
          linkActions.put(WebLinkAction.REDEEM_OFFLINE_VOUCHER, new NavigatorLinkHandler((IntentNavigator) component.viewModelProvider.get(), 3));
          linkActions.put(WebLinkAction.MAIL_TO, new MailToHandler(hostActivity));
          linkActions.put(WebLinkAction.COPY_TO_CLIPBOARD, new CopyToClipboardHandler(hostActivity));
          linkActions.put(WebLinkAction.OPEN_APP_STORE, new NavigatorLinkHandler((IntentNavigator) component.viewModelProvider.get(), 2));
          // build runs only after all six actions are added, and ActionRegistry wraps the
          // resulting map.
          ActionRegistry linkActionRegistry = new ActionRegistry(linkActions.build());
          WebConfig webConfig = (WebConfig) container.webConfig.get();
          activity0.commandQueue = new WebLinkDispatcher(deepLinkConfig, activityStarter, navigator, urlResolver, linkActionRegistry, webConfig);

          // Capacity 21 equals the 21 puts below, one for each BridgeCommand handled here
          // including UNDEFINED; keep it in step when commands are added.
          MapBuilder bridgeCommands = MapBuilder.newMapBuilder(21);
          // ActivityActionHandler appears with 0, 3, 2 and 1, and ActivityWindowHandler with 0 and
          // 1. The int is the only thing that tells these entries apart, so keep each argument
          // with its command when reordering.
          bridgeCommands.put(BridgeCommand.CLOSE, new ActivityActionHandler(hostActivity, 0));
          bridgeCommands.put(BridgeCommand.BACK_OR_CLOSE, new ActivityWindowHandler(hostActivity, 0));
          bridgeCommands.put(BridgeCommand.OPEN_AND_CLOSE, new JsBridgeHandlerCore(hostActivity, (IntentNavigator) component.viewModelProvider.get()));
          bridgeCommands.put(BridgeCommand.SHOW_TOAST, new ActivityActionHandler(hostActivity, 3));
          bridgeCommands.put(BridgeCommand.OPEN_KEYBOARD, new ActivityActionHandler(hostActivity, 2));
          bridgeCommands.put(BridgeCommand.CLOSE_KEYBOARD, new ActivityActionHandler(hostActivity, 1));
          // Each tracking handler, including SHARE further down, gets its own createExecutor
          // result.
          bridgeCommands.put(BridgeCommand.TRACK_EVENT, new AnalyticsWebBridge(container.createExecutor()));
          bridgeCommands.put(BridgeCommand.TRACK_COMMERCE, new CommerceTrackingHandler(container.createExecutor(), 0));
          bridgeCommands.put(BridgeCommand.TRACK_SCREEN, new TrackScreenHandler(container.createExecutor()));
          bridgeCommands.put(BridgeCommand.VIEW_ITEM, new CommerceTrackingHandler(container.createExecutor(), 1));
          // The scrap and unscrap handlers share the preference-source event holder and the main
          // scope, and differ only by the trailing 0 or 1. Review deletion and broadcast messages
          // use BridgeHandler with the review and web event holders.
          bridgeCommands.put(BridgeCommand.NOTIFY_SCRAPED, new ScrapNotifyHandler((LocationConfig) container.preferenceSource.get(), (CoroutineScope) container.mainScope.get(), 0));
          bridgeCommands.put(BridgeCommand.NOTIFY_UNSCRAPED, new ScrapNotifyHandler((LocationConfig) container.preferenceSource.get(), (CoroutineScope) container.mainScope.get(), 1));
          bridgeCommands.put(BridgeCommand.NOTIFY_REVIEW_DELETED, new BridgeHandler((LocationConfig) container.reviewEvents.get(), (CoroutineScope) container.mainScope.get()));
          bridgeCommands.put(BridgeCommand.SHARE, new JsBridgeHandlerCore(hostActivity, container.createExecutor()));
          bridgeCommands.put(BridgeCommand.BROADCAST_MESSAGE, new BridgeHandler((LocationConfig) container.webEvents.get(), (CoroutineScope) container.mainScope.get()));
          // ON_UNAUTHORIZED combines the web event holder and the main scope with the unauthorized
          // handler.
          bridgeCommands.put(BridgeCommand.ON_UNAUTHORIZED, new CompositeBridgeHandler((LocationConfig) container.webEvents.get(), (CoroutineScope) container.mainScope.get(), (UnauthorizedHandler) container.unauthorizedHandler.get()));
          bridgeCommands.put(BridgeCommand.CAN_OPEN_URL, new UrlCheckHandler((IntentNavigator) component.viewModelProvider.get()));
          // Saving and deleting offline tickets both use the offline ticket store with the IO
          // scope rather than the main scope.
          bridgeCommands.put(BridgeCommand.SAVE_OFFLINE_TICKET, new CompositeBridgeHandler((OfflineTicketStore) container.offlineTicketStore.get(), hostActivity, (CoroutineScope) container.ioScope.get()));
          bridgeCommands.put(BridgeCommand.DELETE_OFFLINE_TICKET, new JsBridgeHandlerCore((OfflineTicketStore) container.offlineTicketStore.get(), (CoroutineScope) container.ioScope.get()));
          bridgeCommands.put(BridgeCommand.SET_SCREEN_BRIGHT_MAX, new ActivityWindowHandler(hostActivity, 1));
          bridgeCommands.put(BridgeCommand.UNDEFINED, new UrlCheckHandler((AppBuildConfig) container.appBuildConfig.get()));
          // webToAppCommandMap holds the registry built over all 21 commands, together with the
          // number 22.
          activity0.webToAppCommandMap = new BridgeCommandRegistry(bridgeCommands.build(), 22);

          // Alternating keys and values of the bridge action map.
          Object[] nolBridgeActions = new Object[8];
          // Four string keys are each paired with the handler at the next odd index. The
          // eight-argument ImmutableMap.of overload below fixes the count at four pairs and
          // rejects a duplicate key.
          nolBridgeActions[0] = "common/backKeyFunc";
          // WebMessageHandler and nolBridgeBackKeyHolder each take their own get() from
          // preferenceProvider.
          nolBridgeActions[1] = new WebMessageHandler((BackKeyHolder) component.preferenceProvider.get());
          nolBridgeActions[2] = "common/closeWebView";
          // WebViewWindowHandler serves both closing and opening, told apart by 0 and 1.
          nolBridgeActions[3] = new WebViewWindowHandler(hostActivity, 0);
          nolBridgeActions[4] = "common/openWebView";
          nolBridgeActions[5] = new WebViewWindowHandler(hostActivity, 1);
          nolBridgeActions[6] = "auth/nolAppInfo";
          // JsBridgeInjector gets the application context from the module, not the host activity.
          Context applicationContext = container.applicationContextModule.context;
          SyncController syncController = component.createSyncController();
          AppBuildConfig appBuildConfig = (AppBuildConfig) container.appBuildConfig.get();
          nolBridgeActions[7] = new JsBridgeInjector(applicationContext, syncController, appBuildConfig);
          activity0.nolBridgeActionMap = new ActionRegistry(ImmutableMap.of(nolBridgeActions[0], nolBridgeActions[1], nolBridgeActions[2], nolBridgeActions[3], nolBridgeActions[4], nolBridgeActions[5], nolBridgeActions[6], nolBridgeActions[7]));

          // The remaining fields are direct lookups. The event flow fields reuse the providers the
          // bridge handlers used above (preference source, review and web events), plus the auth
          // and LINE Pay event holders.
          activity0.nolBridgeCallback = new BridgeCallback();
          activity0.nolBridgeBackKeyHolder = (BackKeyHolder) component.preferenceProvider.get();
          activity0.authRepository = (AuthRepository) container.authProvider.get();
          activity0.scrapEventFlow = (LocationConfig) container.preferenceSource.get();
          activity0.reviewEventFlow = (LocationConfig) container.reviewEvents.get();
          activity0.webEventFlow = (LocationConfig) container.webEvents.get();
          activity0.authEventFlow = (LocationConfig) container.authEvents.get();
          activity0.linePayEventFlow = (LocationConfig) container.linePayEvents.get();
          activity0.permissionHandler = (PermissionRequester) component.repositoryProvider.get();
          activity0.uploadHandler = (UploadHandler) container.uploadHandler.get();
          // navigator is resolved again here, apart from the navigators handed to the link and
          // bridge handlers.
          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();
          activity0.reviewRequester = (ReviewRequester) component.themeProvider.get();

        }

        break;

      }

      case 12: {

        LocationAccessRequestActivity activity0 = (LocationAccessRequestActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          ActivityComponent component = (ActivityComponent) (LocationAccessRequestActivityInjector) activity0.generatedComponent();

          // permit comes from the component's repositoryProvider, the same provider that case 11
          // uses for permissionHandler.
          activity0.permit = (PermissionRequester) component.repositoryProvider.get();
          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();
          activity0.locationSettings = (LocationProvider) component.appComponent.locationProvider.get();
          // locationState uses createSessionManager, the factory that case 4 uses for mapSettings.
          activity0.locationState = component.createSessionManager();

        }

        break;

      }

      case 13: {

        MainActivity activity0 = (MainActivity) activity;

        if (!activity0.initialized) {
          activity0.initialized = true;

          ActivityComponent component = (ActivityComponent) (MainActivityInjector) activity0.generatedComponent();
          ServiceContainer container = component.appComponent;

          activity0.appStartupManager = (AppStartupManager) container.appStartupManager.get();
          activity0.deepLinkRepository = (AppInfoLoader) container.deepLinkRepository.get();
          activity0.requestManager = (MainStateStore) container.mainStateStore.get();
          activity0.deepLinkNavigator = (PopupQueueManager) component.scannerProvider.get();
          // DeepLinkProvider is constructed directly with 9 rather than taken from a provider.
          activity0.provider = new DeepLinkProvider(9);
          // These three fields hold DoubleCheck.lazy results built from providers, not instances taken with
          // get().
          activity0.auth = DoubleCheck.lazy(container.authProvider);
          activity0.navigator = DoubleCheck.lazy(component.viewModelProvider);
          activity0.tracker = DoubleCheck.lazy(component.themeProvider);
          // userInteraction, unlike the three lazy fields, is resolved right away.
          activity0.userInteraction = ComposeHelpers3.wrapWithStyle(container.createExecutor(), ScreenType.GNB);

        }

        break;

      }

      case 14: {

        // The variable is typed as InjectableActivity, which carries the injected flag, but the
        // cast still requires the activity to be a MaintenanceActivity.
        InjectableActivity activity0 = (MaintenanceActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          // Nothing to inject; this only checks that the component is present.
          ((MaintenanceActivityInjector) activity0.generatedComponent()).getClass();

        }

        break;

      }

      case 15: {

        MemoEditorActivity activity0 = (MemoEditorActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          ActivityComponent component = (ActivityComponent) (MemoEditorActivityInjector) activity0.generatedComponent();

          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();
          ServiceContainer container = component.appComponent;
          activity0.analytics = container.createExecutor();
          // The ScreenType constant passed here is the one that marks this screen for
          // userInteraction.
          activity0.userInteraction = ComposeHelpers3.wrapWithStyle(container.createExecutor(), ScreenType.내여행_메모작성);

        }

        break;

      }

      case 16: {

        MyTripsActivity activity0 = (MyTripsActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          ActivityComponent component = (ActivityComponent) (MyTripsActivityInjector) activity0.generatedComponent();

          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();
          // MyTripsActivity takes the navigator from the component and appSession from the
          // container.
          activity0.appSession = component.appComponent.createExecutor();

        }

        break;

      }

      case 17: {

        NotificationActivity activity0 = (NotificationActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          ActivityComponent component = (ActivityComponent) (NotificationActivityInjector) activity0.generatedComponent();

          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();
          // uiState is filled from createExecutor, the same source other branches use for
          // analytics.
          activity0.uiState = component.appComponent.createExecutor();

        }

        break;

      }

      case 18: {

        NotificationSettingActivity activity0 = (NotificationSettingActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          // factory is the one field filled here, also taken from createExecutor.
          activity0.factory = ((ActivityComponent) (NotificationSettingActivityInjector) activity0.generatedComponent()).appComponent.createExecutor();

        }

        break;

      }

      case 19: {

        OfflineTicketActivity activity0 = (OfflineTicketActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          // Nothing to inject; this only checks that the component is present.
          ((OfflineTicketActivityInjector) activity0.generatedComponent()).getClass();

        }

        break;

      }

      case 20: {

        OnboardingActivity activity0 = (OnboardingActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          ActivityComponent component = (ActivityComponent) (OnboardingActivityInjector) activity0.generatedComponent();
          ServiceContainer container = component.appComponent;

          // Onboarding reads the auth event holder and the deep link repository, which is typed as
          // AppInfoLoader as in case 13.
          activity0.authEventFlow = (LocationConfig) container.authEvents.get();
          activity0.growth = (AppVersionChecker) container.versionChecker.get();
          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();
          activity0.onboardingStore = (AppInfoLoader) container.deepLinkRepository.get();
          activity0.analytics = container.createExecutor();
          activity0.userInteraction = ComposeHelpers3.wrapWithStyle(container.createExecutor(), ScreenType.온보딩);

        }

        break;

      }

      case 21: {

        OutlinkWebActivity activity0 = (OutlinkWebActivity) activity;

        if (!activity0.initialized) {
          activity0.initialized = true;

          ActivityComponent component = (ActivityComponent) (OutlinkWebActivityInjector) activity0.generatedComponent();

          activity0.analytics = component.appComponent.createExecutor();
          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();

        }

        break;

      }

      case 22: {

        // As in case 14, the cast checks for ParentEmailVerificationActivity while the flag is
        // read through InjectableActivity.
        InjectableActivity activity0 = (ParentEmailVerificationActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          // Nothing to inject; this only checks that the component is present.
          ((ParentEmailVerificationActivityInjector) activity0.generatedComponent()).getClass();

        }

        break;

      }

      case 23: {

        PoiListActivity activity0 = (PoiListActivity) activity;

        if (!activity0.initialized) {
          activity0.initialized = true;

          ActivityComponent component = (ActivityComponent) (PoiListActivityInjector) activity0.generatedComponent();

          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();
          activity0.analytics = component.appComponent.createExecutor();
          // sessionStore comes from createPresenter, the component factory shared with cases 4 and
          // 7.
          activity0.sessionStore = component.createPresenter();

        }

        break;

      }

      case 24: {

        ProfileEditActivity activity0 = (ProfileEditActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          activity0.uiState = ((ActivityComponent) (ProfileEditActivityInjector) activity0.generatedComponent()).appComponent.createExecutor();

        }

        break;

      }

      case 25: {

        RedeemOfflineVoucherActivity activity0 = (RedeemOfflineVoucherActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          ActivityComponent component = (ActivityComponent) (RedeemOfflineVoucherActivityInjector) activity0.generatedComponent();
          ServiceContainer container = component.appComponent;

          // sessionStore and voucherState both come from the application container; voucherState
          // holds the AuthRepository.
          activity0.sessionStore = (SessionStore) container.sessionStoreProvider.get();
          activity0.voucherState = (AuthRepository) container.authProvider.get();
          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();
          activity0.userInteraction = ComposeHelpers3.wrapWithStyle(container.createExecutor(), ScreenType.오프라인바우처);

        }

        break;

      }

      case 26: {

        RegionSelectActivity activity0 = (RegionSelectActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          ActivityComponent component = (ActivityComponent) (RegionSelectActivityInjector) activity0.generatedComponent();

          SavedStateHandleHolder savedStateOwner = component.savedStateOwner;
          // The only field filled here is userInteraction.
          activity0.userInteraction = ComposeHelpers3.wrapWithStyle(component.appComponent.createExecutor(), ScreenType.도시선택);

        }

        break;

      }

      case 27: {

        RegisterActivity activity0 = (RegisterActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          ActivityComponent component = (ActivityComponent) (RegisterActivityInjector) activity0.generatedComponent();

          activity0.navigator = (IntentNavigator) component.viewModelProvider.get();
          ServiceContainer container = component.appComponent;
          activity0.session = container.createExecutor();
          // Resolved but not assigned to the activity.
          AppVersionChecker versionChecker = (AppVersionChecker) container.versionChecker.get();
          // settingsStore comes from the remote config provider, as in case 4.
          activity0.settingsStore = (RemoteConfig) container.remoteConfig.get();
          activity0.userInteraction = ComposeHelpers3.wrapWithStyle(container.createExecutor(), ScreenType.프로필생성);

        }

        break;

      }

      case 28: {

        RegisterEmailFillInEmailActivity activity0 = (RegisterEmailFillInEmailActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          // Nothing to inject; this only checks that the component is present.
          ((RegisterEmailFillInEmailActivityInjector) activity0.generatedComponent()).getClass();

        }

        break;

      }

      default: {

        // Reached for caseIndex 29 and for every value outside 0 to 28.
        InjectableActivity activity0 = (RegisterEmailVerificationActivity) activity;

        if (!activity0.injected) {
          activity0.injected = true;

          // Nothing to inject; this only checks that the component is present.
          ((RegisterEmailVerificationActivityInjector) activity0.generatedComponent()).getClass();

        }

        break;

      }

    }

  }

}
