package unnamed


// Moved out of TripScheduleContent.kt (POLICY): the class, its case 0, the trip tab's page body that
// SearchCartViewModelOwner sets, and case 1 (directions between two of the schedule's places). Case 2 and else stay in
// TripScheduleContent.kt, out of the build: the trip schedule view model members they read exist nowhere yet.
/**
 * Two-argument callback whose behaviour is chosen by [caseId]:
 * 0 and 2 are composable bodies, 1 handles a route selection, any other value a start option selection.
 */
class TripScheduleContent(val viewModel: SearchCartViewModelOwner, val caseId: Int) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = p1 as UiComposer
                val itemCount = p2 as Int
                // When the low two bits equal 2, shouldExecute may skip the body. A skipped body
                // must call skipToGroupEnd to keep the composition in step.
                val shouldRun = (itemCount and 3) != 2
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(itemCount and 1, shouldRun)) {
                    AppTheme.wrap(
                        null,
                        null,
                        null,
                        RuntimeHelpers.rememberLambda(-501696735, TripScheduleContent(viewModel, 2), composerImpl),
                        composerImpl,
                        3072
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val startPlace = p1 as TripPlace
                val endPlace = p2 as TripPlace
                val startType = startPlace.contentType
                val endType = endPlace.contentType
                val contentUnitPoint = startPlace.location?.let { point ->
                    RoutePoint(
                        startPlace.title,
                        point.latitude,
                        point.longitude,
                        startPlace.itemId,
                        startType.name
                    )
                }

                val contentUnitPoint2 = endPlace.location?.let { point ->
                    RoutePoint(
                        endPlace.title,
                        point.latitude,
                        point.longitude,
                        endPlace.itemId,
                        endType.name
                    )
                }
                // A route is shown and logged only when both places have a location. Otherwise the
                // selection has no effect.
                if ((contentUnitPoint != null) and (contentUnitPoint2 != null)) {
                    viewModel.directions().showRoute(contentUnitPoint!!, contentUnitPoint2!!)
                    // The end place is logged as the content, and the start place under keys with
                    // a start_ prefix.
                    val selectEventParams = arrayOf(
                        Pair("content_type", ContentTypeNames.of(endType)),
                        Pair("item_id", endPlace.itemId),
                        Pair("start_content_type", ContentTypeNames.of(startType)),
                        Pair("start_item_id", startPlace.itemId)
                    )
                    viewModel.logEvent("길찾기_선택", *selectEventParams)
                }
                return Unit
            }
            // Written: the first commit's case 2 (TripScheduleContent.kt, out of the build) needs some forty names declared
            // nowhere; until it comes in, the page is the schedule renderer alone.
            2 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ScreenContentRenderer.page(viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> return Unit
        }
    }
}
