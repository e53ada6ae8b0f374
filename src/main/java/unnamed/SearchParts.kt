package unnamed

import com.bridero.kint5.data.database.entity.SearchHistoryEntity
import com.bridero.kint5.model.Paging
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.room.util.performSuspending

// The search screen's pieces SuspendTask 8 and SuspendStateMachine3 25 name and nothing declares, written from
// those callers.

/** A search's outcome: the sections found (ShowResult), none for the query, or every category failed. */
interface ShowResultContract

data class EmptyResult(val query: String) : ShowResultContract

data class SearchErrorResult(val errors: List<Throwable>) : ShowResultContract

/** SuspendTask 8's ErrorResult(errors): the Java ErrorResult is another (a task's failure value). */
fun ErrorResult(errors: List<Throwable>): ShowResultContract = SearchErrorResult(errors)

/** SuspendTask 8 builds the tabs as a list. */
fun ShowResult(searchQuery: SearchQuery, searchResultTabs: List<Any>): ShowResult = ShowResult(searchQuery, ArrayList(searchResultTabs))

/**
 * A result section: its category's items (SearchSection.from(category)). The map opens for the first three
 * (ComposeLambda2 10 reads them by ordinal).
 */
enum class SearchSection : SearchTab { ATTRACTION, RESTAURANT, FESTA, TNA, TICKET, ARTICLE;
    override fun key(): String = name

    companion object {
        @JvmStatic fun from(category: SearchCategory): SearchSection = valueOf(category.name)
    }
}

/** A result tab as SearchTabTracker names it: its key gives its name in the screen's events. */
interface SearchTab {
    fun key(): String
}

/** The first row of a result: every section's items. */
data class SummaryItem(val sections: Map<SearchSection, List<Any>>)

/** A section row of a result (the section's "more" tab). */
data class SectionItem(val section: SearchSection) {
    /** The section as the product section's mapper reads an item's value (ProductMappingSuspend). */
    @JvmField val value: Any? = section
}

/** SuspendTask 8 orders the found sections by category (kind 18: the order SearchCategory lists them in). */
@Suppress("UNUSED_PARAMETER")
fun SortComparator(kind: Int): Comparator<Pair<SearchCategory, List<Any>>> = compareBy { it.first.ordinal }

/**
 * SuspendTask 8's fan-out (kind 9): each category's page searched at once, each answer kept as a Result so one
 * failing category doesn't fail the others.
 */
class SearchTask(
    private val categories: List<SearchCategory>,
    private val searcher: SearchRepository,
    private val request: SearchQuery,
    private val paging: Paging,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        categories.map { category -> scope.async { category to runCatching { searcher.search(category, request, paging) } } }.awaitAll()
}

/** kotlinx.coroutines' coroutineScope, with the block as SuspendTask 8 hands it. */
suspend fun coroutineScope(block: SearchTask): Any? = kotlinx.coroutines.coroutineScope { block.invoke(this) }

/** What runs once a submitted query has been kept and published (SuspendStateMachine3 25). */
fun interface SearchDoneCallback {
    fun invoke()
}

/**
 * The search history, newest first: SuspendWorker 13 keeps every searched keyword (region "", the time), the screen
 * lists the five newest (the view model's searchHistory: the first commit's Room flow over ActionDispatcher3 5); a
 * removed keyword goes by ErrorAction 18. The first commit's statements
 * (ActionDispatcher3Core, ErrorActionCore) run on the history DAO's database.
 */
class SearchHistoryStore(private val viewModel: SearchViewModel) {
    private val dao: SearchHistoryDao get() = viewModel.savedStateRepository.searchHistoryDao

    suspend fun keep(keyword: String) {
        SuspendWorker(viewModel, keyword, null, 13).invoke(null)
    }

    fun saveKeyword(keyword: String, completion: kotlin.coroutines.Continuation<*>): Any? = callSuspending(completion) { keep(keyword) }

    suspend fun remove(keyword: String) {
        performSuspending(dao.database, false, true, ErrorActionCore(keyword, 18))
    }

    fun removeKeyword(keyword: String, completion: kotlin.coroutines.Continuation<*>): Any? = callSuspending(completion) { remove(keyword) }
}

/** What SuspendWorker 13 reaches the search's repository, history DAO and analytics by. */
val SearchViewModel.searchRepository: SearchRepository get() = savedStateRepository
val SearchRepository.historyDao: SearchHistoryDao get() = searchHistoryDao
val SearchViewModel.analytics: AnalyticsTracker2 get() = searchUseCase
val SearchViewModel.screen: ScreenType get() = screenType
typealias SearchHistoryDaoImpl = SearchHistoryDao_Impl
typealias PairBlock = ActionLambda

object RoomCalls {
    suspend fun <R> performSuspending(db: androidx.room.RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (androidx.sqlite.SQLiteConnection) -> R): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)
}

/** Where a searched keyword came from (SuspendWorker 13 logs it; nothing in the build hands one over yet). */
interface SearchSource {
    val code: String
}

/** The search event SuspendWorker 13 logs: the screen, the keyword and its source. */
@Suppress("UNUSED_PARAMETER")
fun SearchEvent(screen: String, keyword: String, source: String, kind: Int): FunEvent =
    ErrorInfo("search", screen, mapOf("keyword" to keyword, "source" to source))

/** Room's createFlow(db, inTransaction = false, tables, block): the query again on each change of the tables. */
object RoomFlows {
    @Suppress("UNCHECKED_CAST")
    fun createFlow(db: androidx.room.RoomDatabase, tables: Array<String>, block: Function1<Any?, Any?>) =
        androidx.room.coroutines.createFlow(db, false, tables, block as (androidx.sqlite.SQLiteConnection) -> Any?)
}

/**
 * The search view model's lambdas: kind 5, the history query (the history DAO's five newest rows, ActionDispatcher3Core
 * 5); kind 12, the typed query's debounce time (none for an empty query, else 300 ms: GUESS, the value is in no file).
 */
@Suppress("UNCHECKED_CAST")
fun SearchLambda(kind: Int): Function1<Any?, Any?> = when (kind) {
    5 -> ActionDispatcher3Core(kind) as Function1<Any?, Any?>
    12 -> { query -> if ((query as String).isEmpty()) 0L else 300L }
    else -> throw IllegalArgumentException("search lambda $kind")
}

/** What MultiTaskSuspendLambda 23 (clear the search history) reaches the history DAO by. */
val SearchViewModel.store: SearchRepository get() = savedStateRepository
val SearchRepository.dao: SearchHistoryDao get() = searchHistoryDao
typealias StoreDaoImpl = SearchHistoryDao
object DatabaseOps {
    suspend fun <R> runWrite(db: androidx.room.RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (androidx.sqlite.SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)
}

/** The history DAO's statements as MultiTaskSuspendLambda 23 runs them: kind 4 deletes every row (ActionDispatcher3Core 4). */
@Suppress("UNCHECKED_CAST")
fun IndexedDbBlock(kind: Int): (androidx.sqlite.SQLiteConnection) -> Any? = ActionDispatcher3Core(kind) as (androidx.sqlite.SQLiteConnection) -> Any?
