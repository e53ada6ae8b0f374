/*
 * Break event that carries the time of day of reopening, with a short toString.
 */
package unnamed

data class BreakTimeEvent(
   val reopeningTime: TimeOfDay
) : BreakEvent() {
   override fun toString(): String = "BreakTime(reopeningTime=$reopeningTime)"
}
