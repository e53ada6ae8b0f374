package unnamed

import androidx.lifecycle.ViewModelStoreOwner

// Moved out of DispatchLambda.kt (R8-merged; its other bodies stay there, out of the build): bodies 13 / 14, 16 / 17
// and 22 / 23, the owner producers of the tab fragments' view models (the fragment itself, then the producer's owner
// as a ViewModelStoreOwner): ComposeHostFragment builds them as ProducerLambda(this, 22) and (that, 23); HomeFragment2
// and ExploreFragment (HomeFragment) take their producers in source form.

// Shared function body; [kind] selects what is done with the captured [target].
class DispatchLambdaScreens(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (this.kind) {
            13 -> {
                return target as HomeFragment
            }
            14 -> {
                // Runs the wrapped lambda and casts its result; anything other than ViewModelStoreOwner throws
                // ClassCastException.
                return (target as DispatchLambda).invoke() as ViewModelStoreOwner
            }
            16 -> {
                return target as HomeFragment2
            }
            17 -> {
                return (target as DispatchLambda).invoke() as ViewModelStoreOwner
            }
            22 -> {
                return target as ComposeHostFragment
            }
            23 -> {
                return (target as DispatchLambda).invoke() as ViewModelStoreOwner
            }
            else -> throw IllegalArgumentException("producer $kind")
        }
    }
}

/** The name ComposeHostFragment builds its view model's owner producers by, and the bodies' own name. */
typealias ProducerLambda = DispatchLambdaScreens
typealias DispatchLambda = DispatchLambdaScreens
