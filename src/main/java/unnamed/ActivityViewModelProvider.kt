/*
 * Zero-argument lambda that returns, by its fixed index, the activity's default view model factory
 * (0), its view model store (1) or its default creation extras (any other value).
 */
package unnamed

import com.bridero.kint5.feature.growth.InvitationCodeActivity
import kotlin.jvm.internal.Lambda

internal class ActivityViewModelProvider(
    private val activity: InvitationCodeActivity,
    private val which: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (which) {
            0 -> activity.getDefaultViewModelProviderFactory()
            1 -> activity.getViewModelStore()
            else -> activity.getDefaultViewModelCreationExtras()
        }
    }
}
