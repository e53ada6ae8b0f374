/*
 * Adapts a ListProviderProvider to ListSource: getSections returns the provider's current items as
 * they are, and collect subscribes with the collector and mapper wrapped in a MappingCollector.
 */
package unnamed

class ListSectionSource(
    private val source: ListProviderProvider,
    private val mapper: SectionMapper
) : ListSource {

    override fun getSections(): List<SectionItem>? {
        return source.getItems()
    }

    override suspend fun collect(collector: SectionCollector<SectionItem>?) {
        source.subscribe(MappingCollector(collector, mapper))
    }
}
