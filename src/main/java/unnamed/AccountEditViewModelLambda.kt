/*
 * Zero-argument function that returns one of the activity's view model provider pieces on each
 * call. The mode fixed at construction picks which piece it returns.
 */
package unnamed

import com.bridero.kint5.feature.settings.AccountEditActivity

import kotlin.jvm.internal.Lambda

class AccountEditViewModelLambda(
    private val activity: AccountEditActivity,
    private val mode: Int
) : Lambda<Any?>(0), () -> Any? {

  override fun invoke(): Any? {
            when (mode) {
                0 -> {
                    return activity.defaultViewModelProviderFactory
                }

                1 -> {
                    return activity.viewModelStore
                }

                else -> {
                    // Every mode other than 0 and 1 lands here, so both 2 and -1 yield the
                    // creation extras.
                    return activity.defaultViewModelCreationExtras
                }
            }
        }
}
