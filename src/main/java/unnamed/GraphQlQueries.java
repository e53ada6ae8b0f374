/*
 * Holds, as constants, the GraphQL request texts for points of interest, articles, regions,
 * reviews and festas, each wrapped by GraphQLQuery.constructor_impl. Most are assembled from three
 * pieces joined in a StringBuilder and passed through trimIndent: an operation header with its
 * variables, a field selection, and the closing braces. The POI, region and festa selections are
 * repeated word for word across their queries, so changing a returned field means changing every
 * copy. Everything is built once when the class initializes: the fields with initializers first,
 * in order, then the static block.
 */
package unnamed;

import com.bridero.kint5.data.network.graphql.GraphQLQuery;

import kotlin.text.StringsKt;

public abstract class GraphQlQueries {
    /**
     * Selects, for each POI, its categories, names, up to six images in three sizes, geotags,
     * location, hours, business state, and scrap and review counts. trimIndent drops only the
     * blank first line and the four-space last line. The selection lines start at column zero, so
     * the common indent is zero and no inner spacing is removed. The text therefore starts at
     * "query MgetPois(" and ends at the final "}", and the uneven inner indentation does no harm
     * because GraphQL ignores whitespace between tokens.
     */
    public static final String mgetPoisQuery = GraphQLQuery.constructor_impl(StringsKt.trimIndent(new StringBuilder("\nquery MgetPois($ids: [ID!]!) {\n  mgetPois(ids: $ids) {\n    ")
            .append("id\ntype\ncategories {\n  id\n  name\n}\nsource {\n  names {\n    primary\n    ko\n    en\n    local\n  }\n  image\n  images(limit: 6) {\n    id\n    type\n    cloudinaryId\n    sizes {\n      full {\n        url\n      }\n      large {\n        url\n      }\n      small_square {\n        url\n      }\n    }\n    width\n    height\n  }\n  geotags {\n    id\n    type\n    source {\n      names\n    }\n  }\n  geolocation\n  vicinity\n  comment\n  starRating\n  readableBusinessHours {\n      dayOfWeek\n      from\n      to\n  }\n  readableSpecialHours {\n      startDate\n      endDate\n      enabled\n      businessHours {\n          dayOfWeek\n          from\n          to\n      }\n  }\n  businessHoursState\n  permanentlyClosedAt\n}\nserviceMetadata {\n  scrap {\n    global {\n      scrapsCount\n    }\n  }\n  review {\n    global {\n      averageRating\n      imagesCount\n      reviewsCount\n    }\n  }\n}")
            .append("\n  }\n}\n    ").toString()));
    /**
     * Articles use their own smaller selection: metadata title, description, image and timestamp,
     * plus the same scrap and review counts as POIs.
     */
    public static final String mgetArticlesQuery = GraphQLQuery.constructor_impl(StringsKt.trimIndent(new StringBuilder("\nquery MgetArticles($ids: [ID!]!) {\n  mgetArticles(ids: $ids) {\n    ")
            .append("id\ntype\nsource {\n  metadata {\n    title\n    description\n    image\n    readableTimestamp\n  }\n}\nserviceMetadata {\n  scrap {\n    global {\n      scrapsCount\n    }\n  }\n  review {\n    global {\n      averageRating\n      imagesCount\n      reviewsCount\n    }\n  }\n}")
            .append("\n  }\n}\n    ").toString()));
    /**
     * Filtered POI list. Every variable is nullable, so callers may send any subset; from and size
     * give the result window, and excludeBusinessStatuses removes POIs by status.
     */
    public static final String getPoisQuery = GraphQLQuery.constructor_impl(StringsKt.trimIndent(new StringBuilder("\nquery GetPois($geotagIds: [String!], $poiTypes: [PoiType!], $categoryIds: [String!], $sort: PoiSort, $from: Int, $size: Int, $excludeBusinessStatuses: [BusinessStatus!]) {\n  getPois(\n    geotagIds: $geotagIds\n    poiTypes: $poiTypes\n    categoryIds: $categoryIds\n    sort: $sort\n    from: $from\n    size: $size\n    excludeBusinessStatuses: $excludeBusinessStatuses\n  ) {\n    ")
            .append("id\ntype\ncategories {\n  id\n  name\n}\nsource {\n  names {\n    primary\n    ko\n    en\n    local\n  }\n  image\n  images(limit: 6) {\n    id\n    type\n    cloudinaryId\n    sizes {\n      full {\n        url\n      }\n      large {\n        url\n      }\n      small_square {\n        url\n      }\n    }\n    width\n    height\n  }\n  geotags {\n    id\n    type\n    source {\n      names\n    }\n  }\n  geolocation\n  vicinity\n  comment\n  starRating\n  readableBusinessHours {\n      dayOfWeek\n      from\n      to\n  }\n  readableSpecialHours {\n      startDate\n      endDate\n      enabled\n      businessHours {\n          dayOfWeek\n          from\n          to\n      }\n  }\n  businessHoursState\n  permanentlyClosedAt\n}\nserviceMetadata {\n  scrap {\n    global {\n      scrapsCount\n    }\n  }\n  review {\n    global {\n      averageRating\n      imagesCount\n      reviewsCount\n    }\n  }\n}")
            .append("\n  }\n}\n    ").toString()));
    /**
     * Same operation name, GetPois, and the same selection as getPoisQuery. Here $lat and $lon are
     * required and are sent as a coordinates object, together with an optional maxDistance.
     */
    public static final String getPoisByCoordinatesQuery = GraphQLQuery.constructor_impl(StringsKt.trimIndent(new StringBuilder("\nquery GetPois($geotagIds: [String!], $poiTypes: [PoiType!], $categoryIds: [String!], $sort: PoiSort, $from: Int, $size: Int, $lat: Float!, $lon: Float!, $maxDistance: Int, $excludeBusinessStatuses: [BusinessStatus!]) {\n  getPois(\n    geotagIds: $geotagIds\n    poiTypes: $poiTypes\n    categoryIds: $categoryIds\n    sort: $sort\n    from: $from\n    size: $size\n    coordinates: {lat: $lat, lon: $lon}\n    maxDistance: $maxDistance\n    excludeBusinessStatuses: $excludeBusinessStatuses\n  ) {\n    ")
            .append("id\ntype\ncategories {\n  id\n  name\n}\nsource {\n  names {\n    primary\n    ko\n    en\n    local\n  }\n  image\n  images(limit: 6) {\n    id\n    type\n    cloudinaryId\n    sizes {\n      full {\n        url\n      }\n      large {\n        url\n      }\n      small_square {\n        url\n      }\n    }\n    width\n    height\n  }\n  geotags {\n    id\n    type\n    source {\n      names\n    }\n  }\n  geolocation\n  vicinity\n  comment\n  starRating\n  readableBusinessHours {\n      dayOfWeek\n      from\n      to\n  }\n  readableSpecialHours {\n      startDate\n      endDate\n      enabled\n      businessHours {\n          dayOfWeek\n          from\n          to\n      }\n  }\n  businessHoursState\n  permanentlyClosedAt\n}\nserviceMetadata {\n  scrap {\n    global {\n      scrapsCount\n    }\n  }\n  review {\n    global {\n      averageRating\n      imagesCount\n      reviewsCount\n    }\n  }\n}")
            .append("\n  }\n}\n    ").toString()));
    /**
     * The region selection sits one level deeper, under the category's regions next to its id. Its
     * closing piece therefore carries one more brace pair than getRegionQuery's.
     */
    public static final String getRegionCategoryQuery = GraphQLQuery.constructor_impl(StringsKt.trimIndent(new StringBuilder("\nquery GetRegionCategory($id: ID!) {\n  getRegionCategory(id: $id) {\n    id\n    regions {\n      ")
            .append("id\nsource {\n  names\n  geofence\n  defaultRange\n  ranges\n  languages\n  timeZone\n  currencies\n  countryCode\n  popularKeywords\n  featuredNames\n  media\n  attractionCategories\n  restaurantCategories\n  attractionGeotags\n  restaurantGeotags\n  attractionFilters\n  restaurantFilters\n  attractionAreas\n  restaurantAreas\n}")
            .append("\n    }\n  }\n}\n    ").toString()));
    /**
     * Single region by id, with the same region selection as the category and batch forms.
     */
    public static final String getRegionQuery = GraphQLQuery.constructor_impl(StringsKt.trimIndent(new StringBuilder("\nquery GetRegion($id: ID!) {\n  getRegion(id: $id) {\n    ")
            .append("id\nsource {\n  names\n  geofence\n  defaultRange\n  ranges\n  languages\n  timeZone\n  currencies\n  countryCode\n  popularKeywords\n  featuredNames\n  media\n  attractionCategories\n  restaurantCategories\n  attractionGeotags\n  restaurantGeotags\n  attractionFilters\n  restaurantFilters\n  attractionAreas\n  restaurantAreas\n}")
            .append("\n  }\n}\n    ").toString()));
    /**
     * Batch form taking a non-null list of non-null ids.
     */
    public static final String mgetRegionsQuery = GraphQLQuery.constructor_impl(StringsKt.trimIndent(new StringBuilder("\nquery MgetRegions($ids: [ID!]!) {\n  mgetRegions(ids: $ids) {\n    ")
            .append("id\nsource {\n  names\n  geofence\n  defaultRange\n  ranges\n  languages\n  timeZone\n  currencies\n  countryCode\n  popularKeywords\n  featuredNames\n  media\n  attractionCategories\n  restaurantCategories\n  attractionGeotags\n  restaurantGeotags\n  attractionFilters\n  restaurantFilters\n  attractionAreas\n  restaurantAreas\n}")
            .append("\n  }\n}\n    ").toString()));
    /**
     * These five are assigned in the static block below; being final, each gets exactly one
     * assignment there.
     */
    public static final String getMyReviewQuery;
    public static final String getReviewSpecificationQuery;
    public static final String getFestasByScheduleQuery;
    public static final String getFestasQuery;
    public static final String getFestasByCoordinatesQuery;

    static {
        // The review specification query is built but its result is not kept.
        getReviewSpecificationQuery = GraphQLQuery.constructor_impl("query GetReviewSpecification($resourceType: String!, $resourceId: String!) {\n  getReviewSpecification(resourceType: $resourceType, resourceId: $resourceId) {\n    rating {\n      required\n      description\n    }\n    comment {\n      required\n      maxLength\n      placeholder\n    }\n    media {\n      required\n      maxCount\n    }\n  }\n}");
        // This query and the review specification one above are plain literals without trimIndent,
        // so their text is used exactly as written. Both are keyed by a resource type and a
        // resource id.
        getMyReviewQuery = GraphQLQuery.constructor_impl("query GetMyReview($resourceType: String!, $resourceId: String!) {\n  getMyReview(resourceType: $resourceType, resourceId: $resourceId) {\n    id\n    resourceType\n    resourceId\n    rating\n    comment\n    media\n    visitDate\n    recentTrip\n    reviewedAt\n    likesCount\n    liked\n    blinded\n    purchaseInfo {\n      orderId\n    }\n  }\n}");
        // Festas for a schedule string, optionally limited to region ids; results come back as
        // items plus pagination with nextItemId and count. The closing piece has a line "}      "
        // that keeps its trailing spaces, because trimIndent only drops the blank last line.
        getFestasByScheduleQuery = GraphQLQuery.constructor_impl(StringsKt.trimIndent(new StringBuilder("\nquery GetFestasBySchedule($schedule: String!, $regionIds: [String!]) {\n  getFestasBySchedule(\n    args: {schedule: $schedule, regionIds: $regionIds}\n  ) {\n    items {\n      ")
                .append("resourceId\ntitle\nsubtitle\ncategory\ntags\nheadImage {\n  id\n  type\n  cloudinaryId\n  sizes {\n    full {\n      url\n    }\n    large {\n      url\n    }\n    small_square {\n      url\n    }\n  }\n  width\n  height\n}\nduration {\n  start\n  end\n}\nschedules {\n  closed\n}\ncustomSchedules\ngeolocation {\n  type\n  coordinates\n}\nareas {\n  id\n  type\n  names {\n    primary\n    ko\n    en\n    local\n  }\n}\nserviceMetadata {\n  scrap {\n    global {\n      scrapsCount\n    }\n  }\n  review {\n    global {\n      averageRating\n      reviewsCount\n    }\n  }\n}")
                .append("\n    }\n    pagination {\n      nextItemId\n      count\n    }\n  }\n}      \n    ")
                .toString()));
        // General festa search: every filter is optional and goes inside one args object.
        // nextItemId and size are the paging inputs, and the selection asks back for
        // pagination.nextItemId and count.
        getFestasQuery = GraphQLQuery.constructor_impl(StringsKt.trimIndent(new StringBuilder("\nquery GetFestas($resourceIds: [ID!], $regionIds: [String!], $areaIds: [String!], $category: String, $durationStartLte: String, $durationStartGte: String, $durationEndLte: String, $durationEndGte: String, $keyword: String, $tags: [String!], $nextItemId: String, $size: Int, $isPublished: Boolean) {\n  getFestas(\n    args: {resourceIds: $resourceIds, regionIds: $regionIds, areaIds: $areaIds, category: $category, durationStartLte: $durationStartLte, durationStartGte: $durationStartGte, durationEndLte: $durationEndLte, durationEndGte: $durationEndGte, keyword: $keyword, tags: $tags, nextItemId: $nextItemId, size: $size, isPublished: $isPublished}\n  ) {\n    items {\n      ")
                .append("resourceId\ntitle\nsubtitle\ncategory\ntags\nheadImage {\n  id\n  type\n  cloudinaryId\n  sizes {\n    full {\n      url\n    }\n    large {\n      url\n    }\n    small_square {\n      url\n    }\n  }\n  width\n  height\n}\nduration {\n  start\n  end\n}\nschedules {\n  closed\n}\ncustomSchedules\ngeolocation {\n  type\n  coordinates\n}\nareas {\n  id\n  type\n  names {\n    primary\n    ko\n    en\n    local\n  }\n}\nserviceMetadata {\n  scrap {\n    global {\n      scrapsCount\n    }\n  }\n  review {\n    global {\n      averageRating\n      reviewsCount\n    }\n  }\n}")
                .append("\n    }\n    pagination {\n      nextItemId\n      count\n    }\n  }\n}\n    ").toString()));
        // Same operation name and selection as getFestasQuery. It adds required $lat and $lng,
        // sent as coordinates, plus an optional maxDistance.
        getFestasByCoordinatesQuery = GraphQLQuery.constructor_impl(StringsKt.trimIndent(new StringBuilder("\nquery GetFestas($resourceIds: [ID!], $regionIds: [String!], $areaIds: [String!], $category: String, $durationStartLte: String, $durationStartGte: String, $durationEndLte: String, $durationEndGte: String, $keyword: String, $tags: [String!], $lat: Float!, $lng: Float!, $maxDistance: Int, $nextItemId: String, $size: Int, $isPublished: Boolean) {\n  getFestas(\n    args: {resourceIds: $resourceIds, regionIds: $regionIds, areaIds: $areaIds, category: $category, durationStartLte: $durationStartLte, durationStartGte: $durationStartGte, durationEndLte: $durationEndLte, durationEndGte: $durationEndGte, keyword: $keyword, tags: $tags, coordinates: {lat: $lat, lng: $lng}, maxDistance: $maxDistance, nextItemId: $nextItemId, size: $size, isPublished: $isPublished}\n  ) {\n    items {\n      ")
                .append("resourceId\ntitle\nsubtitle\ncategory\ntags\nheadImage {\n  id\n  type\n  cloudinaryId\n  sizes {\n    full {\n      url\n    }\n    large {\n      url\n    }\n    small_square {\n      url\n    }\n  }\n  width\n  height\n}\nduration {\n  start\n  end\n}\nschedules {\n  closed\n}\ncustomSchedules\ngeolocation {\n  type\n  coordinates\n}\nareas {\n  id\n  type\n  names {\n    primary\n    ko\n    en\n    local\n  }\n}\nserviceMetadata {\n  scrap {\n    global {\n      scrapsCount\n    }\n  }\n  review {\n    global {\n      averageRating\n      reviewsCount\n    }\n  }\n}")
                .append("\n    }\n    pagination {\n      nextItemId\n      count\n    }\n  }\n}\n    ").toString()));
    }
}
