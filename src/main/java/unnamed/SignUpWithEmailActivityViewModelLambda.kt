/*
 * Returns the activity's default view-model factory for variant 0, its view-model store for 1, and
 * its default creation extras for any other variant.
 */
package unnamed

import com.bridero.kint5.feature.auth.SignUpWithEmailActivity

class SignUpWithEmailActivityViewModelLambda(
    private val activity: SignUpWithEmailActivity,
    private val variant: Int
) : Function0<Any> {

    override fun invoke(): Any = when (variant) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
