package unnamed

/** The view models' names for the bindings ProviderFactory2 hands them (ServiceContainer's named fields). */
typealias LocationSource = FestaRepository
typealias CurrencyClient = GoodsRepository
typealias FeatureRepository = SearchRepository
