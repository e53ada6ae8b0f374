/*
 * Builds the ViewModelProvider.Factory an activity uses. When a requested class is in the index
 * table, ProviderFactory2 builds it from the application's container, with a SavedStateHandle made
 * from the request's CreationExtras. Any class not in the table goes to the delegate factory the
 * caller passes in. activityFactory holds the logic, and forActivity and getActivityFactory only
 * call it, so all three behave the same. The table is looked up by exact Class, so a subclass of a
 * listed view model falls through to the delegate.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The view-model factory of an activity with a component: a view model the graph builds (ProviderFactory2,
 * type 1, by the index of its case) comes from the application's container with its SavedStateHandle; any
 * other falls back to the activity's own default factory.
 */
object ViewModelFactorySupport {
    /** Each view model ProviderFactory2 builds, with the index of its case. */
    private val indices: Map<Class<*>, Int> = mapOf(
        FormViewModel::class.java to 0,
        SimpleViewModel::class.java to 1,
        AddTripScheduleViewModel::class.java to 2,
        MapViewModel::class.java to 3,
        ErrorOwner::class.java to 4,
        PreferenceViewModel::class.java to 5,
        DatePickerPresenter::class.java to 6,
        PreferenceObserver::class.java to 7,
        PriceRepository::class.java to 8,
        InvitationViewModel::class.java to 9,
        InviteFriendsViewModel::class.java to 10,
        RouteMatch::class.java to 11,
        StateHolder2::class.java to 12,
        MainViewModel::class.java to 13,
        RangeState::class.java to 14,
        FeatureFlagsViewModel::class.java to 15,
        PlaceViewModel::class.java to 16,
        TripScheduleViewModel::class.java to 17,
        ScheduleViewModel::class.java to 18,
        ViewModelState::class.java to 19,
        CategoryController::class.java to 20,
        DateCheckOwner::class.java to 21,
        SelectionViewModel::class.java to 22,
        EmailVerificationViewModel::class.java to 23,
        PoiViewModel::class.java to 24,
        ProfileEditViewModel::class.java to 25,
        StateViewModel::class.java to 26,
        RegionSelectionViewModel::class.java to 27,
        EmailState::class.java to 28,
        EmailVerificationViewModel3::class.java to 29,
        AccountViewModel::class.java to 30,
        TripSearchViewModel::class.java to 31,
        ApiKeyFetchState::class.java to 32,
        ReviewSpecViewModel::class.java to 33,
        DirectionsViewModel::class.java to 34,
        PageViewModel::class.java to 35,
        FeatureStore::class.java to 36,
        SearchViewModel::class.java to 37,
        SessionSaveState::class.java to 38,
        CurrencyViewModel::class.java to 39,
        SettingsViewModel::class.java to 40,
        EmailVerificationViewModel2::class.java to 41,
        ProfileViewModel::class.java to 42,
        PaymentHolder::class.java to 43,
        TripEditor::class.java to 44,
        DataSourceHelper::class.java to 45,
        TransitSearchViewModel::class.java to 46,
    )

    /**
     * Each call returns a new factory object that captures activity and delegate; the
     * application's container is looked up on every create call, not when the factory is made.
     */
    @JvmStatic
    fun activityFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // The cast to T is unchecked, so it holds only while each index in the table yields an
            // instance of the class mapped to it; a mismatch shows up as ClassCastException where
            // the caller uses the result.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // Unlisted classes return here before the application is touched, so they need no
                // container.
                val index = indices[modelClass] ?: return delegate.create(modelClass, extras)
                // Throws ClassCastException if the application is not a ComponentOwner or its
                // component is not a ServiceContainer.
                val container = (activity.application as ComponentOwner).generatedComponent() as ServiceContainer
                // createSavedStateHandle needs the saved-state owner and view-model store owner
                // entries in the extras, as a ViewModelProvider on a ComponentActivity supplies
                // them; without them it throws.
                val source = DefinitionSource(container, extras.createSavedStateHandle())
                // For example, MainViewModel maps to 13, so ProviderFactory2 gets case 13 with
                // type 1.
                return ProviderFactory2(container, source, index, 1).get() as T
            }
        }

    // The same factory under the names the screens ask for it by.
    @JvmStatic
    fun forActivity(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        activityFactory(activity, delegate)

    @JvmStatic
    fun getActivityFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        activityFactory(activity, delegate)
}

/**
 * These aliases name the same object, so all three names reach one table and one factory.
 */
typealias ViewModelFactories = ViewModelFactorySupport

typealias DefaultViewModelFactories = ViewModelFactorySupport
