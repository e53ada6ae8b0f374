/*
 * Carries a schedule together with a poi, passing the poi's id to its parent result type.
 */
package unnamed

data class AddPoiScheduleResult(
    override val schedule: Schedule,
    val poi: BrokerItem,
) : ScheduleUpdateResult(poi.id)
