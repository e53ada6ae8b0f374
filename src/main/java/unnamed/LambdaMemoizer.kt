/*
 * Caches one entry per item key, so the same composable block is returned while the key keeps its
 * index and content type; a mismatch replaces the entry. getCachedValue reports an item's content
 * type from that cache, falling back to the item provider.
 */
package unnamed

class LambdaMemoizer(val saveableRegistry: StringAppender, val itemsFactory: ItemProviderFactory) {
    val cache = LookupMap<Any?, FlowCollector3>()

    fun getComposableLambda(index: Int, key: Any?, v: Any?): Function2<*, *, *> {
        val cached = cache.get(key)
        if (cached != null && cached.index == index && cached.contentType == v) {
            var content = cached.content
            if (content == null) {
                content = ComposableBlock(818252804, ContentFactoryLambda(16, cached.factory, cached), true)
                cached.content = content
            }
            return content
        }

        val scrollOffset = FlowCollector3(this, index, key, v)
        cache.set(key, scrollOffset)
        return scrollOffset.content ?: ComposableBlock(818252804, ContentFactoryLambda(16, this, scrollOffset), true).also {
            scrollOffset.content = it
        }
    }

    fun getCachedValue(id: Any?): Any? {
        if (id != null) {
            val cached = cache.get(id)
            if (cached != null) {
                return cached.contentType
            }
            val provider = itemsFactory.invoke() as ItemProvider
            val index = provider.getIndex(id)
            // An index of -1 means the provider does not know the key, which yields null, as does
            // a null id.
            if (index != -1) {
                return provider.getContentType(index)
            }
        }
        return null
    }

}
