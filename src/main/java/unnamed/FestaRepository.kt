package unnamed

/** Binding 118: festas, with their scrap state from [progressHandler]. */
class FestaRepository(@JvmField val dataSource: FestaDataSource, @JvmField val progressHandler: ProgressHandler)
