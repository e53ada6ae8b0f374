package unnamed

/**
 * The route finder's bottom sheet as DirectionsViewModel holds it (sheetFlow / setSheetState, under the names SheetState /
 * ExpandState): its anchor and a flag, starting COLLAPSED / false. DispatchLambda2 kind 7 stores it with the anchor reset
 * to UNSPECIFIED. (Classes under the DispatchLambda2 names, so that the Java files' SheetState stays the material one.)
 */
data class SheetPosition(val anchor: SheetAnchor, val isDragging: Boolean) {
    /** The collapsed anchor under CapturedLambda's name. */
    companion object {
        @JvmField val COLLAPSED = SheetAnchor.COLLAPSED
    }
}

enum class SheetAnchor {
    COLLAPSED,
    UNSPECIFIED,
}

typealias SheetState = SheetPosition
typealias ExpandState = SheetAnchor

/** DirectionsViewModel's findRoutes: the container's sessionOwner binding 156 (ProviderFactory2 case 34), the route repository. */
typealias DirectionsRepository = AccountRepository

/**
 * CapturedLambda 0's names: the sheet's controller is the view model, whose sheet state a command sets; a command is a
 * sheet state, [defaults] bit 2 leaving the flag at its default (false, as the view model starts it); the option chosen
 * is a route.
 */
typealias SheetController = DirectionsViewModel
fun DirectionsViewModel.send(command: SheetState) = setSheetState(command)
fun SheetCommand(anchor: SheetAnchor, isDragging: Boolean, defaults: Int) = SheetPosition(anchor, isDragging && (defaults and 2) == 0)
typealias RouteOption = RoutePath
