package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** Binding 80: tickets, with the user's session, currency, offline tickets, routes and map config. */
class TicketRepository(
    @JvmField val authRepository: AuthRepository,
    @JvmField val currencyRepository: CurrencyRepository,
    @JvmField val offlineTicketStore: OfflineTicketStore,
    @JvmField val routeSource: RouteSource,
    @JvmField val mapConfig: MapConfig,
    @JvmField val dispatcher: CoroutineDispatcher,
)

/** PriceRepository's name for it (ticketClient, binding 80). */
typealias TicketClient = TicketRepository
