package unnamed

import androidx.compose.runtime.State
import com.bridero.kint5.R
import com.bridero.kint5.feature.notification.NotificationActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * NotificationActivity's view model (ProviderFactory2 case 20): [enabledState] is true while the app's
 * notifications are blocked (the activity sets it on resume), [events] the categories that hold
 * notifications (TripInsightsSuspendLambda 0 publishes them, loaded when the view model is made),
 * [sideEffect] the load failures the activity shows.
 */
class CategoryController internal constructor(
    @JvmField internal val repository: NotificationRepository,
    @JvmField val sharedState: SharedState,
) : BaseViewModel() {
    @JvmField val enabledState = MutableStateFlow<Boolean?>(null)

    @JvmField val events = MutableStateFlow<List<CategoryEvent>>(emptyList())

    /** How many notifications each category holds (NotificationCounts), as last loaded. */
    @JvmField val counts = MutableStateFlow<NotificationCounts?>(null)

    @JvmField val sideEffect = LocationConfig(0)

    /** The category the user picked (DispatchFunction 20); until then the first that holds notifications. */
    @JvmField val categorySelection = MutableStateFlow<CategoryEvent?>(null)

    /** The shown category's notifications, newest first (loaded again when the screen comes back). */
    @JvmField val notifications = MutableStateFlow<List<NotificationUiModel>>(emptyList())

    init {
        CoroutineLauncher.launch(ViewModels.viewModelScope(this), NotificationRefreshAction(this, 0), null, TripInsightsSuspendLambda(this, null, 0), 2)
        ViewModels.viewModelScope(this).launch(NotificationRefreshAction(this, 0)) {
            // Loaded again on each sync of the notification store (TripInsightsSuspendLambda 1, on every resume).
            val syncs = repository.delegate.store.flow.onStart { emit(Unit) }
            combine(events, categorySelection) { categories, picked -> picked ?: categories.firstOrNull() }.distinctUntilChanged()
                .combine(syncs) { category, _ -> category }.collectLatest { category ->
                // A failed load goes to the side effects without ending the collection.
                supervisorScope {
                    launch {
                        val todayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
                        notifications.value = if (category == null) emptyList() else repository.delegate.loadNotifications(category).map { NotificationUiModel(it, todayStart) }
                    }
                }
            }
        }
    }
}

/** DispatchFunction 20's selectCategory: the category picked in the header. */
fun MutableStateFlow<CategoryEvent?>.post(category: CategoryEvent) {
    value = category
}

/** A failed load of the notification screen goes to the view model's side effects. */
class NotificationRefreshAction(controller: CategoryController, private val kind: Int) :
    SideEffectErrorHandler(controller.sideEffect)

/**
 * NotificationActivity's content. Variant 0 applies the app theme around variant 1: back (NotificationAction 0),
 * the title and the notification settings (NotificationAction 2) at the top; while notifications are blocked, the
 * first commit's banner (NotificationScreens.NotificationPermissionContent) with the button that opens the app's
 * notification settings (NotificationAction 1); the list (CallbackLambda 7: the categories that hold notifications
 * with their counts, then the shown category's cards under today / earlier headers); the storage policy text.
 */
class NotificationContent(
    @JvmField val activity: NotificationActivity,
    @JvmField val variant: Int,
) : Function2<Any?, Int, Unit> {
    override fun invoke(composer: Any?, changed: Int) {
        val composer = composer as UiComposer
        if (!composer.shouldCompose(changed and 1, changed and 3 != 2)) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> AppThemes.wrap(
                containerColor = null,
                contentColor = null,
                modifier = null,
                content = ComposableLambdas.rememberLambda(-1337788276, NotificationContent(activity, 1), composer),
                composer = composer,
                changed = 3072,
            )
            else -> {
                val controller = activity.viewModel.value as CategoryController
                val blocked = (ComposeJavaJoins.collectAsState(controller.enabledState, composer, 0) as State<*>).value as Boolean?
                val categories = (ComposeJavaJoins.collectAsState(controller.events, composer, 0) as State<*>).value as List<*>
                val picked = (ComposeJavaJoins.collectAsState(controller.categorySelection, composer, 0) as State<*>).value as CategoryEvent?
                val notifications = (ComposeJavaJoins.collectAsState(controller.notifications, composer, 0) as State<*>).value as List<*>
                val shown = picked ?: categories.firstOrNull() as CategoryEvent?
                AuthScreenParts.column(composer)
                // The top bar: back (NotificationAction 0) and the title, then the notification settings (NotificationAction 2).
                AuthComposeJoins.StyledLabel(ComposeJavaJoins.stringResource(R.string.my_page_notifications, composer), null, 0.0f, null, null, null,
                    { c: Any?, _: Any? ->
                        MeComposeJoins.iconButton(NotificationAction(activity, 0), ComposeJavaJoins.painterResource(R.drawable.ic_back1_24, c as UiComposer, 0),
                            ComposeJavaJoins.stringResource(R.string.back, c), c)
                    }, null, false, composer, 0, 0)
                MeComposeJoins.iconButton(NotificationAction(activity, 2), ComposeJavaJoins.painterResource(R.drawable.ic_setting_24, composer, 0),
                    ComposeJavaJoins.stringResource(R.string.my_page_settings, composer), composer)
                // While notifications are blocked, the first commit's banner (NotificationPermissionContent, its
                // button NotificationAction 1) over the list; the storage policy text under it.
                composer.startReplaceGroup(-1337788275)
                if (blocked == true) NotificationScreens.NotificationPermissionContent(NotificationAction(activity, 1), androidx.compose.ui.Modifier, composer, 0)
                composer.endReplaceGroup()
                // The shown category's notifications (CallbackLambda 7: the categories with their counts, then the cards).
                composer.startReplaceGroup(-1337788274)
                if (shown != null) MeComposeJoins.lazyColumn(rd4(1.0f, true),
                    CallbackLambda(notifications, shown, DispatchFunction(controller, 20), controller, NotificationOpen(activity), 7), composer)
                composer.endReplaceGroup()
                NotificationScreens.StoragePolicyDescription(androidx.compose.ui.Modifier, composer, 0)
                composer.endNode()
            }
        }
    }
}
