package unnamed

import androidx.paging.PagingSource.LoadResult.Error as ErrorResult

// Moved out of PagingLoader.kt (R8-merged; the rest of its kinds stay there, out of the build): the class with the
// kind the start chain uses (0: the trips pager of TripScheduleViewModel, MultiCaseFunction0 11) and kind 1 (the trips'
// other pager, MultiCaseFunction0 13, over TripRepository.loadSecondaryPage).
class PagingLoader private constructor(
    val kind: Int,
    val source: Any,
) : BasePageSource() {

    constructor(source: PagedRepository, kind: Int) : this(kind, source)

    override fun refreshKey(state: PageEvent) {
    }

    override suspend fun load(callback: LoadRequest): Any {
        when (kind) {
            0 -> {
                // load failures become an error result
                return try {
                    // A null key loads page 0.
                    val int = callback.key ?: 0
                    val list = (source as PagedRepository).loadPrimaryPage(int, callback.loadSize)
                    // a short page is the last one
                    val integer = if (list.size < callback.loadSize) {
                        null
                    } else {
                        int + 1
                    }

                    PageResult(list, integer, Int.MIN_VALUE, Int.MIN_VALUE)
                } catch (e: Exception) {
                    // Any Exception thrown by the load becomes an error result rather than
                    // propagating.
                    ErrorResult(e)
                }
            }
            1 -> {
                // the trips' other pager (MultiCaseFunction0 13): TripRepository.loadSecondaryPage
                return try {
                    val int = callback.key ?: 0
                    val list = (source as PagedRepository).loadSecondaryPage(int, callback.loadSize)
                    val integer = if (list.size < callback.loadSize) {
                        null
                    } else {
                        int + 1
                    }

                    PageResult(list, integer, Int.MIN_VALUE, Int.MIN_VALUE)
                } catch (e: Exception) {
                    ErrorResult(e)
                }
            }
            else -> throw IllegalStateException("PagingLoader kind $kind is not in the build")
        }
    }
}

/** Written (declared nowhere): the trips' other page (PagingLoader 1): GET /trips through the data source's other pager (fetchTrips). */
suspend fun TripRepository.loadSecondaryPage(page: Int, size: Int): List<*> = tripRemoteDataSource.fetchTrips(page, size).orEmpty()
