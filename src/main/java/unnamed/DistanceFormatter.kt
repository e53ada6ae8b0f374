/*
 * Formats metres using the current locale: below 1000 as whole metres, below 100000 as kilometres
 * to one decimal, else as whole kilometres, so 1500 gives 1.5km and 250000 gives 250km.
 */
package unnamed

class DistanceFormatter {
    private val locale = BaseDao.getCurrentLocale()
    fun formatDistance(distance: Float): String {
        return when {
            distance < 1000 -> {
                    String.format(locale, "%,.0f%s", distance, "m")
            }
            distance < 100000 -> {
                val d = distance / 1000
                    String.format(locale, "%,.1f%s", d, "km")
            }
            else -> {
                val d = distance / 1000
                    String.format(locale, "%,.0f%s", d, "km")
            }
        }
    }
}
