package unnamed

/** The view models' names for the bindings ProviderFactory2 hands them (ServiceContainer's named fields). */
typealias LocationSource = FestaRepository
typealias CurrencyClient = GoodsRepository
typealias FeatureRepository = SearchRepository
/** DualSlotHolder kind 18 (ProviderFactory2 case 33, the review form): binding 53, the Cloudinary media uploader. */
typealias MediaUploader = ConfigSource
/** DualSlotHolder kind 3 (ProviderFactory2 case 45, DataSourceHelper's slots): the sessionOwner binding and ScheduleOwner (71). */
typealias SourceBinding = AccountRepository
typealias TargetBinding = ScheduleOwner
