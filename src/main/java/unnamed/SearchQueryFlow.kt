package unnamed

import com.bridero.kint5.data.network.model.search.SuggestRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.CoroutineContext

// The names SearchViewModel's flows and jobs call (SearchViewModelCore.kt, the first commit's lines) that exist
// nowhere in src/main/java, written from those lines: the typed query's debounced flow and its autocomplete (the
// search service's suggestions, mapped by the first commit's NatMultiplierParts.toSuggestion), the history's
// combine, the lazy searcher and the view model's four jobs.

/** The view model's empty lists: no suggestions yet, no filter, sort, view type or chip picked; no history. */
@JvmField val EmptyResults: List<Any?> = emptyList()
@JvmField val EmptyHistory: List<Any?> = emptyList()

/** The view model's search result before any search (SearchViewModel._searchResult's first value). */
object SearchState

/** kotlin.LazyKt.lazy(initializer), the view model's lazy state. */
typealias LazyValue<T> = Lazy<T>
fun Lazies.create(initializer: Function0<*>): Lazy<Any?> = lazy { initializer() }

/** SearchLazyLambda 1: the searcher SuspendTask 8 reads (the view model's search repository). */
class SearchLazyLambda(private val viewModel: SearchViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = viewModel.savedStateRepository
}

/** SharingStarted as the view model's stateIn calls name it: DEFAULT (eagerly), create(companion, mask) (while subscribed). */
object SharingPolicyCompanion {
    @JvmField val DEFAULT: SharingStarted = SharingStarted.Eagerly
    @JvmStatic fun create(companion: SharingPolicy.Companion, mask: Int): SharingStarted = SharingStarted.WhileSubscribed()
}

/** The jobs' dispatcher. */
object Dispatching {
    @JvmStatic fun background(): CoroutineContext = Dispatchers.IO
}

/** debounce's timeout selector (SearchLambda 12) as FlowKt wraps it. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FunctionWrapper(selector: Function1<Any?, Any?>, kind: Int): (Any?) -> Long = selector as (Any?) -> Long

/** FlowKt's debounce block: the upstream's values once each has stood for its timeout. */
class QueryFlowBlock(@JvmField val timeout: (Any?) -> Long, @JvmField val upstream: Flow<*>, completion: Any?)

/** The flow that runs a debounce block. */
@OptIn(FlowPreview::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun BlockFlow(block: QueryFlowBlock, kind: Int): Flow<Any?> = (block.upstream as Flow<Any?>).debounce(block.timeout)

/**
 * ContinuationLambda 14, the typed query's transform: an empty query has no suggestions; otherwise the search
 * service's suggestions for it (autocomplete), each as a SuggestItem. A failed request shows none.
 */
@Suppress("UNUSED_PARAMETER")
fun ContinuationLambda(viewModel: SearchViewModel, completion: Any?, kind: Int): suspend FlowCollector<Any?>.(Any?) -> Unit = { query ->
    val keyword = (query as String).trim()
    emit(if (keyword.isEmpty()) EmptyResults else try {
        viewModel.savedStateRepository.suggest(keyword)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LoggerHolder.logger.error(e)
        EmptyResults
    })
}

/** An autocomplete entry (NatMultiplierParts.toSuggestion): the query it answers, the item's id, its type and title. */
data class SuggestItem(@JvmField val query: String, @JvmField val id: String, @JvmField val type: SuggestType, @JvmField val title: String)

/** A suggestion's type: a place's sub-domain, or the other domains the search service suggests from. */
enum class SuggestType(@JvmField val value: String) {
    ATTRACTION("attraction"), RESTAURANT("restaurant"), FESTA("festa"), REGION("region"), ARTICLE("article");

    companion object : SuggestTypeResolver()
}

/** SuggestType's companion as the Java caller names it. */
open class SuggestTypeResolver {
    companion object {
        @JvmStatic fun fromValue(value: String?): SuggestType? = SuggestType.entries.find { it.value.equals(value, ignoreCase = true) }
    }
}

/** The search service's suggestions for a keyword (POST /search/suggest), those of a known type. */
suspend fun SearchRepository.suggest(keyword: String): List<SuggestItem> =
    remoteDataSource.api.suggest(SuggestRequest(keyword)).mapNotNull { NatMultiplierParts.toSuggestion(it, keyword) }

/**
 * The search history as the screen shows it, again on each change of the stored history, filters, sort option, view
 * type or reload count: the stored keywords (nothing in the app sets a filter, sort or view type).
 */
@Suppress("UNUSED_PARAMETER")
class SearchHistoryCombiner(completion: Any?) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = values[0]
}

/**
 * The view model's jobs: 0 searches each submitted query, again on each retry (reloadCount; SuspendTask 8; a newer one
 * cancels a search still running),
 * 1 hands a search's failure to the screen as its message (the activity's collector shows errorMessage), 2 and 3 log
 * the mode's results screen (adding to a schedule: the trip tracker; else the search tracker) for each result.
 */
@Suppress("UNUSED_PARAMETER")
fun SearchViewModelJob(viewModel: SearchViewModel, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        0 -> combine(viewModel.submittedQuery.filterNotNull(), viewModel.reloadCount) { query, _ -> query }.collectLatest { query ->
            viewModel._isLoading.value = true
            try {
                SuspendTaskKinds(8, viewModel.isAddScheduleMode, null, query, viewModel).run(this)
            } finally {
                viewModel._isLoading.value = false
            }
        }
        1 -> viewModel._errorState.filterNotNull().collect { error -> viewModel._errorMessage.value = error.message }
        else -> viewModel._resultsState.filterNotNull().collect {
            (if (kind == 2) viewModel.tripUseCase else viewModel.searchUseCase).logScreenView(viewModel.screenType)
        }
    }
}
