package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The trip schedule page ("TripScheduleFragment" in its screen log): a compose view showing
 * TripScheduleContent variant 0 for the trip_id/day of its arguments (none: the trip of today), over the schedule's
 * view model, which loads the trip again each time the page resumes.
 */
class SearchCartViewModelOwner : Fragment(), ComponentOwner, HasUserInteraction, ScreenNavigator {
    private val componentHolder = FragmentComponentHolder(this)

    override fun generatedComponent(): Any = componentHolder.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelUtils.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override var userInteraction: AnalyticsTracker3
        get() = ComposeHelpers3.wrapWithStyle((generatedComponent() as FragmentComponentImpl).singletonComponent.createExecutor(), ScreenType.내여행)
        set(value) = Unit

    /** The schedule's view model (ProviderFactory2 case 45), as the trip plan's callbacks read it. */
    val viewModel: CoroutineScopeHolder get() = ViewModelProvider(this)[DataSourceHelper::class.java]

    fun scheduleViewModel(): CoroutineScopeHolder = viewModel
    fun viewModel(): CoroutineScopeHolder = viewModel

    fun navigator(): IntentNavigator = navigator

    /** The page's host as the schedule renderer takes it (ComposeBodyLambda's `owner.settings()`). */
    fun settings(): ScreenNavigator = this

    /** Opens ([expanded]) the schedule's sheet over the map (DateChangeCallback 1). */
    fun openSheet(expanded: Boolean) {
        viewModel.isEditMode.value = if (expanded) SheetStatus.EXPANDED else SheetStatus.PARTIAL
    }

    /**
     * Shows or hides the schedule's default UI, its add panel (edit mode hides it: TripCartAction 5, and 0/6 bring it
     * back).
     */
    fun setDefaultUiVisible(visible: Boolean) {
        viewModel.canUseRemote.value = viewModel.currentTrip.flow.value?.takeIf { visible }?.let(::PanelVisible) ?: PanelState()
    }

    /** The activity's navigator (ActivityComponent's IntentNavigator). */
    val navigator: IntentNavigator get() = (generatedComponent() as FragmentComponentImpl).activityComponent.viewModelProvider.get() as IntentNavigator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        ComposeJavaJoins.setContent(view, ComposableBlock(-1172449150, TripScheduleContent(this, 0), true))
        return view
    }

    /** The activity the page is in, while it is attached. */
    fun hostActivity(): android.app.Activity? = activity

    /** The app's analytics tracker (the screen's log goes there). */
    val analytics: AnalyticsTracker2 get() = (generatedComponent() as FragmentComponentImpl).singletonComponent.createExecutor()

    /** What the page shows, refreshed on each resume (ScreenLogCoroutine 0): the schedule's view model. */
    fun screenState(): CoroutineScopeHolder = viewModel

    // Each resume loads the trip again and logs the screen (ScreenLogCoroutine 0 and 1).
    override fun onResume() {
        super.onResume()
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, ScreenLogCoroutine(this, null, 0), 3)
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, ScreenLogCoroutine(this, null, 1), 3)
    }
}

/** The Trip tab of MainActivity shows this same trip schedule fragment (TabFragmentProvider). */
typealias SettingsHost = SearchCartViewModelOwner

/** The memo editor for a new memo or an existing one (TripPlanHandler's name for openMemoEditor). */
fun IntentNavigator.openMemo(request: ModalRequest) = openMemoEditor(request)
