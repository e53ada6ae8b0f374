package unnamed

/** The wall clock ScheduleOwner is built with (ComponentProvider case 71). */
class ClockProvider {
    fun now(): Long = System.currentTimeMillis()
}
