package unnamed

/**
 * The route finder's bottom sheet as DirectionsViewModel holds it (sheetFlow / setSheetState, under the names SheetState /
 * ExpandState): its anchor and a flag, starting COLLAPSED / false. DispatchLambda2 kind 7 stores it with the anchor reset
 * to UNSPECIFIED. (Classes under the DispatchLambda2 names, so that the Java files' SheetState stays the material one.)
 */
data class SheetPosition(val anchor: SheetAnchor, val isDragging: Boolean)

enum class SheetAnchor {
    COLLAPSED,
    UNSPECIFIED,
}

typealias SheetState = SheetPosition
typealias ExpandState = SheetAnchor

/** DirectionsViewModel's findRoutes: the container's sessionOwner binding 156 (ProviderFactory2 case 34), the route repository. */
typealias DirectionsRepository = AccountRepository
