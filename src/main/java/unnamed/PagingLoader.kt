package unnamed

// The class line, the repository constructor and kinds 0 and 1 were moved to PagingLoaderScreens.kt.
    /**
     * This constructor fixes kind 2. The repository constructor takes its kind from the caller,
     * and kinds other than 0 and 1 reach the list branch.
     */
    constructor(source: ItemListHolder) : this(2, source)


    override fun refreshKey(state: PageEvent) {
    }

    override suspend fun load(callback: LoadRequest): Any {
        when (kind) {

            else -> {
                val key = callback.key
                for (item in (source as ItemListHolder).items) {
                    UPTimer.consume(item)
                    throw NullPointerException()
                }

                UPTimer.consume(kotlin.collections.CollectionsKt.M(EmptyItems))
                // With an empty items list this returns an empty page with no next key.
                return PageResult(
                    EmptyItems,
                    null,
                    Int.MIN_VALUE,
                    Int.MIN_VALUE
                )
            }
        }
    }


}
