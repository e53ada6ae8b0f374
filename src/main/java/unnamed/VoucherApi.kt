/*
 * Declares two suspending HTTP calls keyed by a voucher id path parameter: a GET that returns the
 * voucher model, and a POST that sends a redeem request body.
 */
package unnamed

import com.bridero.kint5.data.network.model.voucher.OfflineVoucherApiModel
import com.bridero.kint5.data.network.model.voucher.RedeemVoucherRequest

interface VoucherApi {
    @HttpGet("/schedules/vouchers/{voucherId}")
    suspend fun getVoucher(@PathParam("voucherId") voucherId: String): OfflineVoucherApiModel

    @HttpPost("/schedules/vouchers/{voucherId}/redeem")
    suspend fun redeemVoucher(@PathParam("voucherId") voucherId: String, @RequestBodyParam request: RedeemVoucherRequest)
}
