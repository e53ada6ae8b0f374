package unnamed

/** The payment service (Retrofit, ComponentProvider case 150). */
interface PaymentApi

/** Binding 149: the payment endpoints. */
class PaymentRemoteDataSource(@JvmField val api: PaymentApi)

/** Binding 148: payments. */
class PaymentRepository(@JvmField val remoteDataSource: PaymentRemoteDataSource)
