package unnamed

// Moved out of MyPageHelpers.kt (R8-merged; the rest stays out of the build): the parts the home and My pages use.
object MyPageHelpers {
    @JvmStatic
    fun layoutTypeName(rj: rj7): String? {
        // The mapping goes by ordinal, so reordering rj7's constants changes the returned strings.
        return when (rj.ordinal) {
            0 -> "list"
            1 -> "grid"
            2 -> "block"
            3 -> "carousel"
            4 -> "highlight_list"
            5 -> "highlight_carousel"
            else -> { j.c(); null }
        }
    }
}
