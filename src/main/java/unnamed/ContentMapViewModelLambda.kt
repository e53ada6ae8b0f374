/*
 * Hands back one of the content map activity's view model supports on demand, chosen by the kind
 * fixed at construction.
 */
package unnamed

import com.bridero.kint5.feature.map.ContentMapActivity
import kotlin.jvm.internal.Lambda

class ContentMapViewModelLambda(
    private val activity: ContentMapActivity,
    private val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    
    override fun invoke(): Any? {
        // Kinds 0 and 1 pick the factory and store, and any other value, negatives included, falls
        // through to the creation extras.
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
