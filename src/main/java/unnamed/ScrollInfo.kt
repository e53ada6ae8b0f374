package unnamed

/** Holds the scroll direction, speed and callbacks used while scrolling */
data class ScrollInfo(
    val direction: ScrollDirection,
    val speedMultiplier: Float,
    val maxScrollDistanceProvider: () -> Float,
    val onScroll: (Float) -> Unit,
) {
    /**
     * Data class equality compares the lambdas by reference, so copies built with fresh lambdas
     * never compare equal.
     */
    companion object {
        /** Default scroll info when no scrolling should occur */
        val DEFAULT =
            ScrollInfo(
                direction = ScrollDirection.FORWARD,
                speedMultiplier = 0f,
                maxScrollDistanceProvider = { 0f },
                onScroll = {},
            )
    }
}
