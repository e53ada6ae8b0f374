package unnamed

import com.google.android.gms.maps.model.LatLng
import com.bridero.kint5.feature.auth.RegisterEmailVerificationActivity

/**
 * Suspend block shared by several screens; [kind] selects which body runs and
 * [target] holds the object captured by that body.
 */
class ActionCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body run by create, invoke and invokeSuspend. Values 0 to 8 each expect a
     * specific target type; any other value takes the map-and-position path.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the value passed to create, which is the first lambda parameter. For the map
     * constructor it holds the MapController instead.
     */
    @JvmField
    var argument: Any? = null

    @JvmField
    val target: Any?

    constructor(target: Any?, completion: CoroutineContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Each call builds a fresh instance, so every run gets its own argument. The casts throw
     * ClassCastException if target does not match the type expected for kind.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = when (kind) {
            0 -> ActionCoroutine(target as RegisterEmailVerificationActivity, completion, 0)
            3 -> ActionCoroutine(target as ContentViewModel, completion, 3)
            else -> ActionCoroutine(target as RouteMapController, completion, 1)
        }
        // Never reached for the map variant, which returns early, so its value is dropped and the
        // stored map is kept.
        coroutine.argument = value
        return coroutine
    }


    override fun invoke(value: Any?, continuation: Any?): Any? {
        return when (kind) {
            // Casts the value to the type the body expects, then runs a fresh copy resumed with
            // Unit.
            0 -> (create(value as Throwable, continuation as CoroutineContinuation) as ActionCoroutine).invokeSuspend(Unit)
            3 -> (create(value as ItemStateEvent, continuation as CoroutineContinuation) as ActionCoroutine).invokeSuspend(Unit)
            else -> (create(value as RouteState, continuation as CoroutineContinuation) as ActionCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val error = argument as Throwable
                ResultUtils.throwOnFailure(result)
                SharedHelpers.showError(target as RegisterEmailVerificationActivity, error)
                return Unit
            }
            3 -> {
                val event = argument as ItemStateEvent
                ResultUtils.throwOnFailure(result)
                val state = (target as ContentViewModel).uiState.value as LoadState
                // Other load states are ignored. An item is set active only for an
                // ItemActivatedEvent; any other event with a matching id deactivates it.
                if (state is LoadedState) {
                    for (item in state.items as List<*>) {
                        item as SelectableItem
                        if (item.itemId() == event.id) {
                            item.setActive(event is ItemActivatedEvent)
                        }
                    }
                }
                return Unit
            }
            else -> {
                val state = argument as RouteState
                ResultUtils.throwOnFailure(result)
                val builder = BoundsBuilder()
                val points = ArrayList<Any?>()
                for (segment in state.sections) {
                    MutableCollectionHelpers.addAll((segment as RouteSegment).points, points)
                }
                // Presizes to the collection size, or to 10 when the size is unknown.
                val positions = ArrayList<LatLng>(IterableSizes.collectionSizeOrDefault(points, 10))
                for (point in points) {
                    val coordinate = point as Coordinate
                    positions.add(LatLng(coordinate.latitude, coordinate.longitude))
                }
                // Fit the camera to every point of the route
                if (positions.isNotEmpty()) {
                    // The builder is only filled and built when there is at least one point, so a
                    // route without points leaves the previous bounds in place.
                    for (position in positions) {
                        builder.include(position)
                    }
                    val boundsState = (target as RouteMapController)._mapBounds
                    val bounds = builder.build()
                    boundsState.updateState(null, bounds)
                }
                return Unit
            }
        }
    }
}

// Kind 1's names on the route finder (trip: the bounds state is DirectionsViewModel._mapBounds, the segments RoutePath.sections).
typealias RouteMapController = DirectionsViewModel
typealias BoundsBuilder = com.google.android.gms.maps.model.LatLngBounds.Builder
typealias Coordinate = LatLng

/** A route as kind 1 reads it: the RoutePath (its sections are the segments). */
typealias RouteState = RoutePath

/** A section of a route, as kind 1 reads it: the points its line runs through. */
interface RouteSegment {
    val points: List<Any?>
}

// Kind 3's names on the search map's page (PageViewModel's scrap collector): its load state is the cards' state, a
// loaded one the cards found, each card selectable by its id (active = bookmarked).
typealias ContentViewModel = PageViewModel
typealias LoadState = CardListState?
typealias LoadedState = CardListState.Cards
typealias SelectableItem = ResultCard

/** A scrap event of the app's preference bus: an item's id; ItemActivatedEvent when it was scrapped (kind 3). */
open class ItemStateEvent(@JvmField val id: String)
class ItemActivatedEvent(id: String) : ItemStateEvent(id)
