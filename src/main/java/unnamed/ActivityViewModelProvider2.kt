/*
 * A zero-argument function returning one of a notification activity's view-model sources, picked
 * by the kind set at construction.
 */
package unnamed

import com.bridero.kint5.feature.notification.NotificationActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelProvider2(
    @JvmField val activity: NotificationActivity,
    @JvmField val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Any kind other than 0 or 1 gives the creation extras.
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
