package unnamed

/** The coupon service (Retrofit, ComponentProvider case 165). */
interface CouponApi

/** Binding 164: the coupon endpoints. */
class CouponRemoteDataSource(@JvmField val api: CouponApi)

/** Binding 163: the user's coupons. */
class CouponRepository(@JvmField val remoteDataSource: CouponRemoteDataSource)
