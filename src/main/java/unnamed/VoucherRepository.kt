package unnamed

import com.bridero.kint5.data.network.model.voucher.OfflineVoucherApiModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Binding 115: the voucher endpoints. */
class VoucherRemoteDataSource(val service: VoucherApi)

/** Binding 117: the stream told when a voucher was redeemed. */
class VoucherCache(mode: Int) : LocationConfig(mode)

/**
 * Binding 114: the offline vouchers (StateViewModel takes it as its repository). getVoucher reads one
 * voucher; the redeem itself goes through remote.service (SuspendStateMachine3 28).
 */
class VoucherRepository(
    val remote: VoucherRemoteDataSource,
    val appStateStore: AppStateStore,
    val cache: VoucherCache,
) {
    suspend fun getVoucher(voucherId: String): Voucher = remote.service.getVoucher(voucherId).toVoucher()
}

/** The voucher view model's name for its repository (StateViewModel, ProviderFactory2's PageState). */
typealias StateRepository = VoucherRepository

/** Dates are yyyy-MM-dd; redeemedAt is an instant, taken as the device's local day. */
fun OfflineVoucherApiModel.toVoucher(): Voucher = Voucher(
    id = id,
    title = title,
    description = desc,
    image = image,
    start = LocalDate.parse(start),
    end = LocalDate.parse(end),
    maxRedeems = maxRedeems,
    currentRedeems = currentRedeems,
    enabled = enabled,
    showLabel = needPassword,
    isRedeemed = redeemed,
    redeemedDate = redeemedAt?.let { Instant.parse(it).atZone(ZoneId.systemDefault()).toLocalDate() },
)
