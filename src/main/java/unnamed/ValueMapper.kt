/*
 * Maps values by kind: kinds 0 to 2 cast the value to Number and return null, 3 picks a ticket's
 * primary date or else its fallback date, 4 returns its details, and any other kind builds a
 * LongKey.
 */
package unnamed

class ValueMapper(val kind: Int) : (Any?) -> Any? {
    companion object {
        @JvmField
        val ZERO_KIND = ValueMapper(0)
        @JvmField
        val ONE_KIND = ValueMapper(1)
        @JvmField
        val TWO_KIND = ValueMapper(2)
        @JvmField
        val THREE_KIND = ValueMapper(3)
        @JvmField
        val FOUR_KIND = ValueMapper(4)
        @JvmField
        val FIVE_KIND = ValueMapper(5)
    }

    override fun invoke(o: Any?): Any? = when (kind) {
        0, 1, 2 -> {
            (o as Number).toInt()
            null
        }
        3 -> {
            val data = o as TicketData
            data.primaryDate ?: data.fallbackDate
        }
        4 -> {
            val data = o as TicketData
            data.details
        }
        else -> {
            // False maps to the DEFAULT key; any other value must be an Int.
            if (o == false) LongKey(LongKey.DEFAULT) else LongKey(CollectionUtil.toLongValue(o as Int))
        }
    }
}
