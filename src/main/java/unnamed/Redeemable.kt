/*
 * Voucher state holding the voucher that can be redeemed.
 */
package unnamed

data class Redeemable(val voucher: Voucher) : VoucherState
