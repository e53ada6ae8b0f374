/*
 * Immutable display data for one festa entry, with id and title exposed as plain Java fields.
 */
package unnamed

data class FestaUiModel(
    @JvmField val id: String,
    @JvmField val title: String,
    val subtitle: String,
    val category: String,
    val areasName: String?,
    val scheduleDate: FestaScheduleDate,
    val imageUrl: String?
) {
    companion object {
        val logTag = LogTag("Md")
    }
}
