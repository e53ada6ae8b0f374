/*
 * Wraps a voucher as unavailable, printed as Unavailable(voucher=...).
 */
package unnamed

data class UnavailableVoucher(val voucher: Voucher) : VoucherState {
    override fun toString(): String = "Unavailable(voucher=$voucher)"
}
