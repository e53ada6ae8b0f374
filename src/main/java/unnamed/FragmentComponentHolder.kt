package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

/** The fragment injector roles of FragmentComponentImpl. */
interface HomeFragment2Injector

/**
 * A tab fragment's component: the app's ServiceContainer and the component of the activity the
 * fragment is attached to.
 */
class FragmentComponentImpl(
    @JvmField val singletonComponent: ServiceContainer,
    @JvmField val activityComponent: ActivityComponent,
    @JvmField val fragment: Fragment,
) : HomeFragment2Injector {
    val appComponent: ServiceContainer
        get() = singletonComponent
}

/**
 * Creates a fragment's component on first use, from its host activity's component, and keeps it
 * for the fragment's lifetime.
 */
class FragmentComponentHolder(private val fragment: Fragment) {
    private val lock = Any()

    @Volatile
    private var component: FragmentComponentImpl? = null

    fun generatedComponent(): Any {
        component?.let { return it }
        synchronized(lock) {
            component?.let { return it }
            val host = fragment.host
            check(host is ComponentOwner) {
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + host?.javaClass
            }
            val activityComponent = host.generatedComponent() as ActivityComponent
            val created = FragmentComponentImpl(activityComponent.appComponent, activityComponent, fragment)
            component = created
            return created
        }
    }

    companion object {
        /** The activity a (possibly wrapped) context belongs to, or null. */
        @JvmStatic
        fun findActivity(context: Context): Activity? {
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is Activity) return current
                current = current.baseContext
            }
            return null
        }
    }
}

/** The tab fragments' component holder. */
typealias ComponentManager = FragmentComponentHolder

/** The context a tab fragment hands out: its host's context, tied to the fragment. */
class HiltContextWrapper(base: Context?, @JvmField val fragment: Fragment) : ContextWrapper(base) {
    constructor(inflater: LayoutInflater, fragment: Fragment) : this(inflater.context, fragment)
}

/** The tab fragments are component owners under this name. */
typealias HasComponent = ComponentOwner
