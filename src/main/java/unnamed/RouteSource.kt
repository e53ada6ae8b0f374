package unnamed

import android.content.Context

/** Binding 82: the route source the map, POI, page and feature view models and TicketRepository read. */
class RouteSource(@JvmField val context: Context, @JvmField val productRepository: ProductRepository)
