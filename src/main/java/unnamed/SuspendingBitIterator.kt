/*
 * Walks a packed byte array stored eight bytes per Long word. For each byte below 0x80 it sets
 * target.index to that slot's number, then emits the matching value, suspending at each emit.
 */
package unnamed

suspend fun ValueCollector.emitSetBits(
    source: WordSource,
    target: ProxyIterator,
) {
    val words = source.data.words
    // Only words 0 through size - 2 are read, so an array of fewer than two words emits nothing.
    val last = words.size - 2
    if (last < 0) return

    var wordIndex = 0
    while (true) {
        var word = words[wordIndex]

        val upperBitsInverted = word.inv() shl 7
        val upperBitsInvertedZero = upperBitsInverted and word
        if (upperBitsInvertedZero and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // Skip words whose slots are all empty or deleted
            val allowedMask =
                ((wordIndex - last).inv() ushr 31)
            // allowedMask is 1 only when wordIndex equals last. For example, with last = 3, word 3
            // gives (0).inv() ushr 31 = 1, so 7 bytes are read, while word 1 gives (-2).inv() = 1,
            // which shifts to 0, so 8 bytes are read.
            val bytesInLong = 8 - allowedMask
            var byteIndex = 0
            while (byteIndex < bytesInLong) {
                val bitKey = word and 0b11111111L
                // A byte below 0x80 marks an occupied slot
                if (bitKey < 0b10000000L) {
                    // The slot number is word index times 8 plus byte position, so word 2, byte 5
                    // gives slot 21.
                    val index = (wordIndex shl 3) + byteIndex
                    target.index = index
                    emit(source.data.values[index])
                }
                word = word shr 8
                byteIndex += 1
            }
            // Only the last word reads 7 bytes, so this returns after scanning it. The break below
            // handles a last word that the mask test skipped.
            if (bytesInLong != 8) return
        }
        if (wordIndex == last) break
        wordIndex += 1
    }
}
