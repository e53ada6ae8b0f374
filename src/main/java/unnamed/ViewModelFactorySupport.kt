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
}
