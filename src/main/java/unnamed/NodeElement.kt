package unnamed

/**
 * Element whose node holds [source].
 *
 * Two elements are equal only when they hold the same [source] instance.
 */
private class NodeElement(
    val source: NodeSource,
) : ModifierNodeElement2<ModifierNodeImpl>() {
    override fun create() = ModifierNodeImpl().also { it.source = source }

    override fun equals(other: Any?): Boolean {
        // Equality is by identity of source, so an equal-looking but distinct source yields a
        // different element.
        return this === other || other is NodeElement && source === other.source
    }

    /**
     * An existing node is reused and only its source is swapped.
     */
    override fun update(node: ModifierNodeImpl) {
        node.source = source
    }

    /**
     * Identical sources always have equal hashes, so this agrees with equals.
     */
    override fun hashCode(): Int {
        return source.hashCode()
    }
}
