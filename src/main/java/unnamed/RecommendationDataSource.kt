package unnamed

/**
 * Trip recommendations (binding 110), read through the content GraphQL service and kept once read.
 * Only TripRepository and RecommendationRepository hold it; no member is called yet.
 */
interface RecommendationDataSource

class RecommendationRemoteDataSource(val contentApi: GraphQlService)

class CachedRecommendationDataSource(val remote: RecommendationRemoteDataSource) : RecommendationDataSource
