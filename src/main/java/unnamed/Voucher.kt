package unnamed

import java.time.LocalDate

/**
 * An offline voucher (GET /schedules/vouchers/{voucherId}): its validity period, redeem count and
 * whether it was redeemed, and when. It is expired once its end date has passed or it can't be
 * redeemed any more; showLabel: the voucher asks for a password when redeemed.
 */
data class Voucher(
    val id: String,
    val title: String?,
    val description: String?,
    val image: String?,
    val start: LocalDate,
    val end: LocalDate,
    val maxRedeems: Int,
    val currentRedeems: Int,
    val enabled: Boolean,
    val showLabel: Boolean,
    val isRedeemed: Boolean,
    val redeemedDate: LocalDate?,
) {
    val isExpired: Boolean
        get() = !enabled || end.isBefore(LocalDate.now()) || currentRedeems >= maxRedeems
}

/** What the voucher screen shows for its voucher. */
interface VoucherState

/** A redeemed voucher, with the day it was redeemed. */
data class RedeemedVoucher(val voucher: Voucher, val redeemedDate: LocalDate?) : VoucherState

/** The voucher screen's names for the other two states. */
typealias AvailableVoucher = Redeemable
typealias ExpiredVoucher = UnavailableVoucher
