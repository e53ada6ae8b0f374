/*
 * Iterates an ArraySource or BitSource through a lazily built sequence iterator and lets remove
 * delete the current element from the source's holder.
 */
package unnamed

class ProxyIterator<T : Any?> private constructor(private val kind: Int, private val source: Any) : Iterator<T>, MutableIterator<T> {
    /**
     * -1 means there is nothing to remove; remove resets it, so a repeated remove does nothing.
     */
    internal var index: Int = -1

    private val delegate: Iterator<T> = when (kind) {
        // Kind 0 reads an ArraySource, any other kind reads a BitSource.
        0 -> iterator { emitArrayItems(source as ArraySource, this@ProxyIterator) }
        else -> iterator { emitBitItems(source as BitSource, this@ProxyIterator) }
    }

    constructor(
        d: ArraySource,
    ) : this(0, d)

    constructor(
        d: BitSource,
    ) : this(1, d)

    override fun hasNext(): Boolean = delegate.hasNext()

    override operator fun next(): T = delegate.next()

    override fun remove() {
        if (this.index != -1) {
            // Array holders drop the element at index; bit holders clear the bit at index.
            when (this.kind) {
                0 -> {
                    (this.source as ArraySource).holder.removeAt(this.index)
                }
                else -> {
                    (this.source as BitSource).holder.clear(this.index)
                }
            }

            this.index = -1

            return
        }
    }
}
