/*
 * Dispatches one-argument callbacks by kind. Kinds 7, 21, 22 and 24 insert into the offline
 * ticket, scrap and search history tables through their DAOs' insert adapters. Kind 14 toggles a
 * category on the POI screen, and any other kind runs the onboarding swipe step. The two captured
 * values are cast to whatever the kind expects, so a kind paired with the wrong captures fails
 * with a ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.core.view.WindowInsetsControllerCompat
import com.bridero.kint5.data.database.entity.OfflineTicketEntity
import com.bridero.kint5.data.database.entity.ScrapEntity
import com.bridero.kint5.data.database.entity.SearchHistoryEntity
import com.bridero.kint5.feature.onboarding.OnboardingActivity
import unnamed.AnalyticsTracker3 as EventLogger

/**
 * Shared body of several one-argument callbacks; [kind] picks which one runs
 * on the two captured values.
 */
public class ActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            7 -> {
                val offlineTicketDao = first as OfflineTicketDao
                val offlineTicketEntity = second as OfflineTicketEntity
                // Hands back the id the adapter returns for the inserted ticket row.
                return offlineTicketDao.insertAdapter.insertAndReturnId(
                    arg as WorkDatabase2,
                    offlineTicketEntity
                )
            }
            14 -> {
                val viewModel = first as PoiViewModel
                val uiState = second as MutableState<Any?>
                val item = arg as PoiCategoryItem
                // The current selection is read from the composed state but written to the view
                // model's flow below. For example, with category 3 selected, tapping 3 stores null
                // and tapping 5 stores 5.
                val current = (uiState.value as PoiUiState).selectedCategory
                // Picking the already selected category clears the selection.
                val selected = if (item.id == current?.id) null else item
                val stateFlow = viewModel.uiState
                var value: Any?
                do {
                    value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, (value as PoiUiState).copy(selectedCategory = selected)))
                return Unit
            }
            21 -> {
                val scrapDao = first as ScrapDao
                val recordsToInsert = second as ArrayList<*>
                val db2 = arg as WorkDatabase2
                val adapter = scrapDao.insertAdapter
                // One prepared statement serves the whole list: each entity is bound, stepped and
                // reset for the next. The use block closes the statement even if a step throws.
                // INSERT OR REPLACE makes an entity with an existing id overwrite the stored row.
                db2.prepare("INSERT OR REPLACE INTO `scrap` (`id`,`createdAt`,`updatedAt`) VALUES (?,?,?)").use { statement ->
                    for (i in recordsToInsert.indices) {
                        val scrapEntity = recordsToInsert[i]
                        // Null entries are skipped and add no row.
                        if (scrapEntity != null) {
                            adapter.bind(statement, scrapEntity)
                            statement.step()
                            statement.reset()
                        }
                    }
                }
                return Unit
            }
            22 -> {
                val scrapDao = first as ScrapDao
                val scrapEntity = second as ScrapEntity
                val db2 = arg as WorkDatabase2
                // Inserts a single scrap entity and returns Unit rather than an id.
                scrapDao.insertAdapter.insert(db2, scrapEntity)
                return Unit
            }
            24 -> {
                val searchHistoryDao = first as SearchHistoryDao
                val searchHistoryEntity = second as SearchHistoryEntity
                // Returns the inserted search entry's id, as kind 7 does for tickets.
                return searchHistoryDao.insertAdapter.insertAndReturnId(
                    arg as WorkDatabase2,
                    searchHistoryEntity
                )
            }
            else -> {
                val insets = first as WindowInsetsControllerCompat
                val activity = second as OnboardingActivity
                val page = arg as OnboardingPage
                // Uses dark status-bar icons, the light appearance, on every page except
                // OnboardingDarkPage. Each swipe also logs one event.
                insets.isAppearanceLightStatusBars = page !is OnboardingDarkPage
                EventLogger.logEvent(activity, "온보딩_스와이프")
                return Unit
            }
        }
    }
}
