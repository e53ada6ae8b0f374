/*
 * Immutable listing record with dates, schedules, location and review and scrap counters, plus two
 * derived views: a comma-joined area string and an expiry check against today's date.
 */
package unnamed

import java.time.LocalDate

/**
 * Festa 도메인 모델
 */
data class Festa(
    val resourceId: String,
    val title: String,
    val subtitle: String,
    val category: String,
    val tags: List<FestaTag>,
    val headImage: Media?,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val schedules: FestaSchedules,
    val geolocation: Location?,
    val areas: List<String>?,
    val scraped: Boolean,
    val reviewsCount: Int,
    val reviewsRating: Float,
    val scrapsCount: Int,
) {
    /**
     * Areas 를 문자열로 결합 (쉼표로 구분)
     */
    fun joinAreas(): String? {
        // A null areas list gives null rather than an empty string, and an empty list gives an
        // empty string.
        return areas?.joinToString(", ", transform = ValueTransform(21))
    }

    /**
     * 종료 여부 확인
     */
    fun isExpired(): Boolean {
        val today = LocalDate.now()
        // Reads schedules.endDate, not the endDate field. A null end never expires, and the end
        // day itself is not expired because isAfter is strict.
        return schedules.endDate?.let { today.isAfter(it) } == true
    }
}
