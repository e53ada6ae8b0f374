/*
 * Supplies the three inputs a view-model lazy needs from an activity. The variant fixed at
 * construction picks the factory, the store or the creation extras, and each invoke reads that
 * value from the activity again. The eight screen classes add nothing but their own type, and each
 * forwards the same activity and variant arguments.
 */
package unnamed

import androidx.activity.ComponentActivity

/**
 * The producers an account screen hands its view-model lazy (ViewModelLazy): variant 0 gives the
 * screen's view-model factory, 1 its view-model store, anything else its creation extras.
 */
open class ScreenViewModelProducer(
    private val activity: ComponentActivity,
    private val variant: Int,
) : Function0<Any> {
    /**
     * Any variant other than 0 or 1, including a negative one, returns the creation extras.
     */
    override fun invoke(): Any = when (variant) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

/**
 * Like the seven classes below it, this only forwards both arguments to ScreenViewModelProducer.
 */
class FindPasswordViewModelLambda(activity: ComponentActivity, variant: Int) : ScreenViewModelProducer(activity, variant)

class SentEmailViewModelLambda(activity: ComponentActivity, variant: Int) : ScreenViewModelProducer(activity, variant)

class ResetPasswordViewModelLambda(activity: ComponentActivity, variant: Int) : ScreenViewModelProducer(activity, variant)

class ParentEmailViewModelLambda(activity: ComponentActivity, variant: Int) : ScreenViewModelProducer(activity, variant)

class RegisterEmailVerificationViewModelLambda(activity: ComponentActivity, variant: Int) : ScreenViewModelProducer(activity, variant)

class RegisterEmailFillInViewModelLambda(activity: ComponentActivity, variant: Int) : ScreenViewModelProducer(activity, variant)

class EmailUnregisterViewModelLambda(activity: ComponentActivity, variant: Int) : ScreenViewModelProducer(activity, variant)

class UnregisterViewModelLambda(activity: ComponentActivity, variant: Int) : ScreenViewModelProducer(activity, variant)
