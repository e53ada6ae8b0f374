/*
 * Deferred panel update: when invoked, it finds the first node matching waveSpec under the
 * metadata's child and passes that node, with the stored values, to node.update.
 */
package unnamed

class PanelUpdateAction(
    val node: PanelNode,
    val waveSpec: WaveSpec,
    val metadata: PanelMetadata,
    val decayAnimation: Long,
    val value: PanelValue,
    val batchSize: Int,
    val map: Boolean,
    val zipCode: Float,
) : () -> Unit {
    override fun invoke() {
        val c = metadata.getChild()
        val iterator = NodeSearch.findFirstMatchingNode(waveSpec, c);
        node.update(iterator, metadata, decayAnimation, value, batchSize, map, zipCode, false);
    }
}
