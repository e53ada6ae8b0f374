package unnamed

/** Binding 66: holds the user service API that CurrencyRepository calls. */
class UserServiceHolder(@JvmField val api: UserAdditionalService)
