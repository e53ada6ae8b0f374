package unnamed

import androidx.compose.runtime.State
import com.bridero.kint5.R
import com.bridero.kint5.feature.notification.NotificationActivity
import kotlinx.coroutines.flow.MutableStateFlow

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

    init {
        CoroutineLauncher.launch(ViewModels.viewModelScope(this), NotificationRefreshAction(this, 0), null, TripInsightsSuspendLambda(this, null, 0), 2)
    }
}

/** A failed load of the notification screen goes to the view model's side effects. */
class NotificationRefreshAction(controller: CategoryController, private val kind: Int) :
    SideEffectErrorHandler(controller.sideEffect)

/**
 * NotificationActivity's content. Variant 0 applies the app theme around variant 1: while
 * notifications are blocked, the first commit's banner (NotificationScreens.NotificationPermissionContent)
 * with the button that opens the app's notification settings (NotificationAction 1), then the categories
 * that hold notifications, each with its count, and the storage policy text (StoragePolicyDescription);
 * back (NotificationAction 0) and the notification settings (NotificationAction 2) at the top.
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
                val rows = ArrayList<Any?>()
                // The top bar's back (NotificationAction 0) and settings (2) actions, then the title.
                rows.add(PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.back, composer), true, NotificationAction(activity, 0)))
                rows.add(PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.my_page_notifications, composer), true, NotificationAction(activity, 2)))
                rows.add(ComposeJavaJoins.stringResource(R.string.my_page_notifications, composer))
                val counts = (ComposeJavaJoins.collectAsState(controller.counts, composer, 0) as State<*>).value as NotificationCounts?
                for (category in categories) {
                    val count = when (category as CategoryEvent) {
                        CategoryEvent.INFO -> counts?.info
                        CategoryEvent.TRIPS -> counts?.trips
                        CategoryEvent.RESERVATION -> counts?.reservation
                        CategoryEvent.ACTIVITY -> counts?.activity
                    }
                    rows.add("$category ${count ?: ""}".trim())
                }
                AuthScreenParts.column(composer)
                // While notifications are blocked, the first commit's banner (NotificationPermissionContent, its
                // button NotificationAction 1) over the list; the storage policy text under it.
                composer.startReplaceGroup(-1337788275)
                if (blocked == true) NotificationScreens.NotificationPermissionContent(NotificationAction(activity, 1), q65, composer, 0)
                composer.endReplaceGroup()
                PlainScreen.show(rows.toTypedArray(), rd4(1.0f, true), composer)
                NotificationScreens.StoragePolicyDescription(q65, composer, 0)
                composer.endNode()
            }
        }
    }
}
