/*
 * Tags an item with start and end bounds. Reversed bounds are logged, not rejected.
 */
package unnamed

data class Range(val item: Any?, val start: Int, val end: Int, val tag: String = "") {

    init {
        if (start > end)
            ErrorLogger.log("Reversed range is not supported")
    }
}
