/*
 * Carries fade-in, placement and fade-out specs for a lazy layout item node; create sets them on a
 * new node and update copies them onto an existing one.
 */
package unnamed

data class LazyLayoutAnimateItemElement(
    val fadeInSpec: FiniteAnimationSpec<Float>,
    val placementSpec: FiniteAnimationSpec<IntOffset>,
    val fadeOutSpec: FiniteAnimationSpec<Float>
) : ModifierNodeElement<LazyLayoutAnimateItemNode>() {
    override fun create(): LazyLayoutAnimateItemNode {
        return LazyLayoutAnimateItemNode().also {
            it.fadeInSpec = fadeInSpec
            it.placementSpec = placementSpec
            it.fadeOutSpec = fadeOutSpec
        }
    }

    /**
     * Overwrites all three specs without comparing them first.
     */
    override fun update(node: LazyLayoutAnimateItemNode) {
        node.fadeInSpec = fadeInSpec
        node.placementSpec = placementSpec
        node.fadeOutSpec = fadeOutSpec
    }
}
