/*
 * Hands the activity's default view-model factory, view-model store or creation extras on demand,
 * chosen by subIndex.
 */
package unnamed

import com.bridero.kint5.feature.voucher.RedeemOfflineVoucherActivity

internal class ActivityViewModelLambda(
    private val callable: RedeemOfflineVoucherActivity,
    private val subIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        return when(subIndex) {
            0 -> callable.defaultViewModelProviderFactory
            1 -> callable.viewModelStore
            else -> callable.defaultViewModelCreationExtras
        }
    }
}
