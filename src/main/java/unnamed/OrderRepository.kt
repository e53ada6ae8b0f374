package unnamed

/** The order service (Retrofit, ComponentProvider case 143). */
interface OrderApi

/** Binding 142: the order endpoints. */
class OrderRemoteDataSource(@JvmField val api: OrderApi)

/** Binding 141: the user's orders. */
class OrderRepository(@JvmField val remoteDataSource: OrderRemoteDataSource)
