/*
 * Wraps a RouteApi, passing each coordinate pair as separate latitude and longitude values, start
 * before end. A summary maps the model's pathType to a RouteType by case-insensitive name. Path
 * requests go to a primary or a fallback endpoint with identical arguments, and both results
 * convert through UiCommonUtils.toRoutePaths.
 */
package unnamed

open class RouteFetcher(val api: RouteApi) {
    suspend fun fetchRouteSummary(start: Location2, end: Location2): RouteSummary {
        val model = api.routeSummary(start.latitude, start.longitude, end.latitude, end.longitude)
        // The type is null when no RouteType name matches pathType, ignoring case.
        return RouteSummary(
            RouteType.entries.find { it.name.equals(model.pathType, ignoreCase = true) },
            model.totalTime,
            model.totalDistance,
        )
    }

    /**
     * Only travelMode is changed before sending: it is uppercased. All other strings pass through
     * untouched.
     */
    suspend fun fetchRoutePaths(
        start: Location2,
        end: Location2,
        type: String,
        destType: String,
        travelMode: String,
        pathType: String,
        pointType: String,
    ) = UiCommonUtils.toRoutePaths(
        api.routePaths(
            start.latitude,
            start.longitude,
            end.latitude,
            end.longitude,
            type,
            destType,
            travelMode.uppercase(),
            pathType,
            pointType,
        )
    )

    /**
     * Same arguments and conversion as fetchRoutePaths, sent to the fallback endpoint.
     */
    suspend fun fetchRoutePathsFallback(
        start: Location2,
        end: Location2,
        type: String,
        destType: String,
        travelMode: String,
        pathType: String,
        pointType: String,
    ) = UiCommonUtils.toRoutePaths(
        api.routePathsFallback(
            start.latitude,
            start.longitude,
            end.latitude,
            end.longitude,
            type,
            destType,
            travelMode.uppercase(),
            pathType,
            pointType,
        )
    )
}
