/*
 * Holds one route's total time, distance and payment, plus its sections.
 */
package unnamed

import java.util.ArrayList

data class RoutePath(
    val totalTimeInMinutes: Int,
    val totalDistanceInMeters: Int,
    val totalPayment: Int,
    val pathType: j37?,
    val walkType: String?,
    val sections: ArrayList<*>
)
