package unnamed

import com.bridero.kint5.feature.settings.TermsOfLocationAgreementActivity

import kotlin.jvm.internal.Lambda

/** Mode 0 gives the activity's view-model factory, 1 its store, and any other value its creation extras. */
class TermsViewModelLambda(
    private val activity: TermsOfLocationAgreementActivity,
    private val mode: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (mode) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
