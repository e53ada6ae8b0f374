package unnamed

import com.bridero.kint5.feature.web.outlink.OutlinkWebActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the view-model factory, store or creation extras of [activity], selected by [kind].
 */
class ActivityViewModelAccessor2(
    @JvmField val activity: OutlinkWebActivity,
    @JvmField val kind: Int,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Kind 0 gives the factory, 1 the store, and any other value the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
