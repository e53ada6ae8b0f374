/*
 * Turns saved screen arguments into a map destination for case 15, and throws
 * NoWhenBranchMatchedException for any other case. It tries a POI parameter, then a festa
 * parameter, then a product parameter, stopping at the first that resolves. Each comes from
 * "map_parameter" when that key exists, or else from an id key plus coordinates. When none
 * resolves the result is EmptyMapDestination, and an unsupported map type returns null.
 */
package unnamed

// Moved out of DispatchingAction.kt (R8-merged; the rest of its cases stay there, out of the build): the class
// with the case the content map uses (15: what a map link or map parameter shows).
class DispatchingAction(val caseId: Int, val target: Any?, val payload: Any?) : Function0<Any?> {

    /**
     * Takes the same values in reverse order. For case 15 the Function0 passed here must also be a
     * SavedArguments.
     */
    constructor(payload: Any?, target: Function0<*>, caseId: Int) : this(caseId, target, payload)

    override fun invoke(): Any? {
        return when (caseId) {
            15 -> {
                val savedState = target as SavedArguments
                val origin = payload as MapOrigin
                val poiParameter: PoiMapParameter?
                if (savedState.contains("map_parameter")) {
                    // If the stored "map_parameter" is not a PoiMapParameter, the failed cast
                    // becomes null and the festa lookup runs next. While the key exists, the id
                    // and coordinate path is never tried.
                    poiParameter = runCatching {
                        SavedArgumentReader.require(savedState, "map_parameter") as PoiMapParameter
                    }.getOrNull()
                } else {
                    // A missing "poi_id" becomes "", which later rejects the coordinate path.
                    val poiId = SavedArgumentReader.optional(savedState, "poi_id") as String? ?: ""
                    val coordinates = MapCoordinates.fromArguments(savedState)
                    poiParameter = if (coordinates != null) {
                        val latitude = (coordinates.first as Number).toDouble()
                        val longitude = (coordinates.second as Number).toDouble()
                        // A parameter is built only for a non-empty id and strictly positive
                        // latitude and longitude. For example, (37.5, 127.0) passes, while (0.0,
                        // 127.0) or any negative value yields null.
                        if (poiId.length != 0 && (!(latitude <= 0.0) && !(longitude <= 0.0))) {
                            PoiMapParameter(
                                listOf(poiId), null, null, null, latitude, longitude,
                                emptyList<Any?>(), PoiMapType.DETAIL
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                if (poiParameter != null) {
                    val mapType = poiParameter.mapType
                    val category = poiParameter.category
                    val listType = PoiMapType.LIST
                    val screen: ScreenName
                    // LIST maps to a screen only for ATTRACTION or RESTAURANT. Any other case must
                    // be DETAIL, so LIST with another category is reported and returns null
                    // without trying festa or product.
                    if (mapType == listType && category == PoiCategory.ATTRACTION) {
                        screen = ScreenName.지도_관광목록
                    } else if (mapType == listType && category == PoiCategory.RESTAURANT) {
                        screen = ScreenName.지도_맛집목록
                    } else {
                        if (mapType != PoiMapType.DETAIL) {
                            ErrorReports.report("Invalid POI map type")
                            return null
                        }
                        screen = ScreenName.지도_POI상세
                    }
                    PoiMapDestination(screen, origin, poiParameter)
                } else {
                    val festaParameter: FestaMapParameter?
                    if (savedState.contains("map_parameter")) {
                        festaParameter = runCatching {
                            SavedArgumentReader.require(savedState, "map_parameter") as FestaMapParameter
                        }.getOrNull()
                    } else {
                        val festaId = SavedArgumentReader.optional(savedState, "festa_id") as String? ?: ""
                        val coordinates = MapCoordinates.fromArguments(savedState)
                        festaParameter = if (coordinates != null) {
                            val latitude = (coordinates.first as Number).toDouble()
                            val longitude = (coordinates.second as Number).toDouble()
                            if (festaId.length != 0 && (!(latitude <= 0.0) && !(longitude <= 0.0))) {
                                FestaMapParameter(
                                    listOf(festaId), null, latitude, longitude,
                                    emptyList<Any?>(), FestaMapType.DETAIL
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    if (festaParameter != null) {
                        // Chosen by ordinal: 0 shows the list and 1 the detail screen. Any other
                        // ordinal returns null.
                        val screen = when (festaParameter.mapType.ordinal) {
                            0 -> ScreenName.지도_이벤트목록
                            1 -> ScreenName.지도_이벤트상세
                            else -> {
                                BranchErrors.noMatch()
                                return null
                            }
                        }
                        ContentMapDestination(screen, origin, festaParameter)
                    } else {
                        var productId = ""
                        val productParameter: ProductMapParameter?
                        if (savedState.contains("map_parameter")) {
                            productParameter = runCatching {
                                SavedArgumentReader.require(savedState, "map_parameter") as ProductMapParameter
                            }.getOrNull()
                        } else {
                            // A missing "product_id" leaves productId as "", which rejects the
                            // coordinate path below.
                            val id = SavedArgumentReader.optional(savedState, "product_id") as String?
                            if (id != null) {
                                productId = id
                            }
                            val coordinates = MapCoordinates.fromArguments(savedState)
                            productParameter = if (coordinates != null) {
                                val latitude = (coordinates.first as Number).toDouble()
                                val longitude = (coordinates.second as Number).toDouble()
                                if (productId.length != 0 && (!(latitude <= 0.0) && !(longitude <= 0.0))) {
                                    // Unlike the other two, a product parameter carries no map
                                    // type, and its destination takes no screen name.
                                    ProductMapParameter(productId, latitude, longitude)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                        // EmptyMapDestination is returned when none of the three parameters could
                        // be built.
                        if (productParameter != null) ContentMapDestination(origin, productParameter) else EmptyMapDestination
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
