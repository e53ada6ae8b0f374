package unnamed

/** Binding 139: the review endpoints (ReviewApi, ComponentProvider case 140). */
class ReviewRemoteDataSource(@JvmField val api: ReviewApi)

/** Binding 138: the user's reviews. */
class ReviewRepository(@JvmField val remoteDataSource: ReviewRemoteDataSource)
