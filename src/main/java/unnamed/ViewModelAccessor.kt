/*
 * Returns one of the review activity's view-model accessors depending on type: 0 the default
 * factory, 1 the store, and any other value the default creation extras. Each call reads the
 * property again.
 */
package unnamed

import com.bridero.kint5.feature.review.ReviewFormActivity

import kotlin.jvm.internal.Lambda

class ViewModelAccessor(val receiver: ReviewFormActivity, val type: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val type = this.type
        val receiver = this.receiver
        return when (type) {
            0 -> receiver.defaultViewModelProviderFactory
            1 -> receiver.viewModelStore
            else -> receiver.defaultViewModelCreationExtras
        }
    }
}
