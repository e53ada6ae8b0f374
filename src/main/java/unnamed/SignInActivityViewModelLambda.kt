/*
 * Supplies, per variant, the activity's default view-model factory (0), its view-model store (1)
 * or its default creation extras (otherwise).
 */
package unnamed

import com.bridero.kint5.feature.auth.SignInActivity

class SignInActivityViewModelLambda(
    private val activity: SignInActivity,
    private val variant: Int
) : Function0<Any> {

    override fun invoke(): Any = when (variant) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
