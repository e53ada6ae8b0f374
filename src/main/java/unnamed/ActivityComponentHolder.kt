package unnamed

import androidx.activity.ComponentActivity

/**
 * Creates an activity's ActivityComponent on first use, from the application's ServiceContainer,
 * and keeps it for the activity's lifetime.
 */
class ActivityComponentHolder(private val activity: ComponentActivity) {
    private val lock = Any()

    @Volatile
    private var component: ActivityComponent? = null

    private val savedStateOwner = SavedStateHandleHolder()

    fun generatedComponent(): Any {
        component?.let { return it }
        synchronized(lock) {
            component?.let { return it }
            val appComponent = (activity.application as ComponentOwner).generatedComponent() as ServiceContainer
            val created = ActivityComponent(appComponent, ActivityRetainedComponent(appComponent), savedStateOwner, activity)
            component = created
            return created
        }
    }

    fun onCreated() {
        savedStateOwner.extras = activity.defaultViewModelCreationExtras
    }

    fun onDestroyed() {
        savedStateOwner.extras = null
    }

    // The same steps under the names the screens call them by.
    fun getComponent(): Any = generatedComponent()

    fun onActivityCreated() = onCreated()

    fun ensureInjected() = onCreated()

    fun initialize() = onCreated()

    fun onActivityDestroyed() = onDestroyed()

    fun release() = onDestroyed()
}

typealias ActivityComponentCache = ActivityComponentHolder

typealias HiltComponentManager = ActivityComponentHolder

typealias GeneratedComponentHolder = ActivityComponentHolder
