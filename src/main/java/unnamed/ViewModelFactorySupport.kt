package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The view-model factory of an activity with a component: the activity's own default factory,
 * which builds the screen's view models with their SavedStateHandle.
 */
object ViewModelFactorySupport {
    @JvmStatic
    fun activityFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        delegate

    // The same factory under the names the screens ask for it by.
    @JvmStatic
    fun forActivity(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        activityFactory(activity, delegate)

    @JvmStatic
    fun getActivityFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        activityFactory(activity, delegate)
}

typealias ViewModelFactories = ViewModelFactorySupport

typealias DefaultViewModelFactories = ViewModelFactorySupport
