/*
 * Pairs a schedule with its festa, keyed by the festa's resource id.
 */
package unnamed

internal data class AddFestaScheduleResult(
    override val schedule: Schedule,
    val festa: Festa,
) : ScheduleUpdateResult(festa.resourceId)
