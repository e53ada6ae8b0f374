/*
 * Serves lazy-list items from interval content. Keys come from the key-index map first, then from
 * the intervals, and each item composes inside a pinnable wrapper within a restart group. Equality
 * and hash depend only on the interval content.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.c_2

class ListItemProvider(
    val state: RepositoryHolder,
    val intervalContent: ItemIntervalContent,
    val keyIndexMap: c_2
) : ItemProvider {

    override fun itemCount(): Int {
        return intervalContent.getIntervals().size
    }

    override fun item(index: Int, key: Any?, composer: UiComposer, changed: Int) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(1493551140)
        // Each argument sets one of two bits: a changed index gives 4, otherwise 2; a changed key
        // gives 32, otherwise 16; a changed instance gives 256, otherwise 128.
        val dirty = (if (composerImpl.changedInt(index)) 4 else 2) or changed or
            (if (composerImpl.changed(key)) 32 else 16) or
            (if (composerImpl.changedInstance(this)) 256 else 128)
        // With nothing changed, dirty is 2|16|128 = 146, which masks to 146 with bit 1 clear, so
        // the group is skipped.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            PinnableItemLayout.pinnableItem(
                key,
                index,
                state.pinnedItems,
                RuntimeUtils.rememberLambda(726189336, ItemLambda(this, index, 3), composerImpl),
                composerImpl,
                dirty shr 3 and 0xe or 0xc00 or (dirty shl 3 and 0x70)
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The stored block repeats this call with the same index, key and changed flags.
            scope.block = RecomposeLambda(this, index, key, changed, 12)
        }
    }

    override fun getKey(index: Int): Any? {
        return keyIndexMap.b(index) ?: intervalContent.getKey(index)
    }

    override fun getContentType(index: Int): Any? {
        return intervalContent.getContentType(index)
    }

    override fun getIndex(key: Any?): Int {
        return keyIndexMap.a(key)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListItemProvider) return false

        return intervalContent == other.intervalContent
    }

    override fun hashCode(): Int {
        return intervalContent.hashCode()
    }

}
