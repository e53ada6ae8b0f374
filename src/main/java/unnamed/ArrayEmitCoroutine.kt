package unnamed

class ArrayEmitCoroutine(
    private val source: OrderedSetView,
    private val sink: OrderedSetIterator
) {
    suspend fun emit(collector: ElementCollector) {
        val set = source.set
        val links = set.links
        var index = set.head

        val targetA = sink

        // Int.MAX_VALUE ends the chain, so if head is Int.MAX_VALUE nothing is emitted.
        while (index != Int.MAX_VALUE) {
            // The index of the following element is packed into bits 31..61 of the link entry.
            val next = (0x7FFFFFFFL and (links[index] shr 31)).toInt()
            targetA.current = index
            val element = source.set.elements[index]

            collector.emit(element)

            index = next
        }
    }
}
