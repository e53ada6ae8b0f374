/*
 * Supplies a lazy layout with its item count, keys, content types and composable item content.
 * Keys come from the key-index map first, with keyProvider as the fallback; count and content
 * types come from keyProvider alone. Equality and hashCode depend only on keyProvider, so two
 * providers over equal intervals compare equal.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

class LazyItemProvider(val state: ConfigItem, val keyProvider: IntervalContent, val indexProvider: ItemScope, val itemContentFactory: LazyLayoutKeyIndexMap) : LayoutItemProvider {
    override val count: Int
        get() = keyProvider.intervals().size

    override fun RenderItem(index: Int, key: Any?, composer: UiComposer, changed: Int) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(-462424778)
        // Packs change bits per parameter, merged with the caller's bits: index gives 4 if changed
        // and 2 if not, key 32 or 16, and this 256 or 128.
        val dirty = (if (composerImpl.changedInt(index)) 4 else 2) or changed or (if (composerImpl.changedValue(key)) 32 else 16) or (if (composerImpl.changedInstance(this)) 256 else 128)
        // The item is rendered unless the packed bits show that no parameter changed, in which
        // case the group is skipped.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val marker = ComposerLocals.marker
            PinnableItemLayout.pinnableItem(key, index, state.pinnedItems, CommonUtils.composableLambda(-824725566, ItemLambda(this, index, 4), composerImpl), composerImpl, (dirty shr 3 and 0xe) or 0xc00 or (dirty shl 3 and 0x70))
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RestartLambda(this, index, key, changed, 14)
        }
    }

    override fun getKey(index: Int): Any {
        val o = itemContentFactory.getKey(index)
        return o ?: keyProvider.keyAt(index)
    }

    override fun getContentType(index: Int): Any? = keyProvider.contentTypeAt(index)

    override fun getIndexOf(key: Any): Int = itemContentFactory.getIndex(key)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        val otherProvider = other.keyProvider
        return keyProvider == otherProvider
    }

    override fun hashCode(): Int = keyProvider.hashCode()
}
