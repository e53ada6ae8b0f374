package unnamed

/** The account service (Retrofit, ComponentProvider case 158). */
interface AccountApi

/** Binding 157: the account endpoints. */
class AccountRemoteDataSource(@JvmField val api: AccountApi)

/** Binding 156: the account data the screens read. */
class AccountRepository(@JvmField val remoteDataSource: AccountRemoteDataSource)
