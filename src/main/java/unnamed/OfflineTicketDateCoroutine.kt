/*
 * Picks a collection loop from mode. Mode 0 turns the handler's state store into a flow and passes
 * each value to a StateCollector. Any other mode watches a DateQuery for today under the
 * offlineTicket name and passes each TicketFlow result to a TicketCollector.
 */
package unnamed

import java.time.LocalDate

public class OfflineTicketDateCoroutine(
    private val mode: Int,
    private val `target`: StrongBackupHandler,
) {
    // mode 0 follows the handler's state, any other mode follows today's offline tickets
    public suspend fun `run`() {
        val parent = this
        when (parent.mode) {
            0 -> {
                val flow = FlowOps.fromState(
                    (parent.`target`.stateHolder as StateHolder).state as StateStore,
                )
                FlowOps.collectEach(flow, StateCollector(parent.`target`, null, 13))
            }
            else -> {
                val database = parent.`target`.secondary as OfflineTicketStore
                // The date is read once at start, so a collection that runs past midnight keeps
                // querying the earlier day.
                val date = LocalDate.now()
                val formatted = date.format(database.dateFormatter)
                val query = QueryFlows.create(
                    (database.database as DatabaseWrapper).db,
                    arrayOf("offlineTicket"),
                    DateQuery(formatted, 13),
                )
                FlowOps.collectEach(TicketFlow(query, 0), TicketCollector(parent.`target`, null, 5))
            }
        }
    }
}
