package unnamed

/** Binding 134: the article queries, through the GraphQL service. */
class ArticleRemoteDataSource(@JvmField val api: GraphQlService)

/** Binding 133: articles, with their scrap state from [progressHandler]. */
class ArticleRepository(@JvmField val remoteDataSource: ArticleRemoteDataSource, @JvmField val progressHandler: ProgressHandler)
