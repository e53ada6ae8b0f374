package unnamed

import androidx.compose.runtime.MutableState as MutableValue
import androidx.lifecycle.viewModelScope
import com.bridero.kint5.feature.directions.RouteFinderActivity
import com.bridero.kint5.model.Paging
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

// Moved out of SuspendTask.kt (R8-merged; the rest of its kinds stay there, out of the build): the class with
// the kinds the search screen runs (8: one search over the categories) and the route finder runs (6: its route loads). Its name stands twice in the first commit
// (SuspendTask.java, an interface, is built): this class is SuspendTaskKinds.
class SuspendTaskKinds(private val kind: Int, private val flag: Boolean, private val source: Any?, private val extra: Any?, private val captured: Any?) {
  suspend fun run(receiver: Any): Any? {
    when(kind) {
      6 -> {
        val activity = this.source as RouteFinderActivity
        val permission = activity.getLocationPermissionStatus()
        if(flag && !permission.isGranted) {
          activity.navigator.navigate(this.extra as RouteDestination)
        } else {
          val viewModel = activity.viewModel
          val transit = RouteMode.TRANSIT
          // Each mode gets its own error handler. A failure in one load is reported for that mode
          // alone.
          viewModel.viewModelScope.launch(RouteErrorHandler(viewModel, transit), block = RouteLoadTask(viewModel, transit, null))
          val walk = RouteMode.WALK
          viewModel.viewModelScope.launch(RouteErrorHandler(viewModel, walk), block = RouteLoadTask(viewModel, walk, null))
        }
        // This is set whenever permission is granted, whichever branch ran above.
        if(permission.isGranted) {
          (this.captured as MutableValue<Boolean>).value = true
        }
      }
      8 -> {
        val query = this.extra as String
        val viewModel = this.captured as SearchViewModel
        val resultsState = viewModel.resultsState
        val categories = if(flag)
          listOf(SearchCategory.ATTRACTION, SearchCategory.RESTAURANT, SearchCategory.FESTA)
        else
          SearchCategory.entries.toList()
        val request = SearchQuery(query, viewModel.regionIds?.asList(), 12)
        val searcher = viewModel.lazyHelper.value
        val results = coroutineScope(SearchTask(categories, searcher, request, Paging(6, 0), null, 9)) as List<Pair<SearchCategory, Result<List<Any>>>>
        // all() is true for an empty list, so no results at all also ends up here: ErrorResult
        // gets an empty list and errorState becomes null.
        if(results.all { it.second.isFailure }) {
          val errors = results.mapNotNull { it.second.exceptionOrNull() }
          resultsState.update { ErrorResult(errors) }
          viewModel.errorState.update { errors.firstOrNull() }
        } else {
          // Failed categories count as empty and are dropped together with the empty ones
          val sections = results
            .map { (category, result) -> category to result.getOrDefault(emptyList()) }
            .filter { it.second.isNotEmpty() }
            .sortedWith(SortComparator(18))
          // Every category succeeded or failed, but none had items.
          if(sections.isEmpty()) {
            resultsState.update { EmptyResult(query) }
          } else {
            val byType = sections.associate { (category, items) -> SearchSection.from(category) to items }
            val items = listOf(SummaryItem(byType)) + sections.map { SectionItem(SearchSection.from(it.first)) }
            resultsState.update { ShowResult(request, items) }
          }
        }
      }
    }
    return Unit
  }
}
