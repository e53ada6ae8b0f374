package unnamed

import android.content.Context
import android.content.Intent
import com.bridero.kint5.feature.search.SearchActivity

/**
 * What a search looks in (SearchViewModel's "type" argument, by name; "product" is TNA). The ordinals are the
 * callers': 2 and 3 are places, 4 festas (SwitchLambda 25, SuspendWorker 6).
 */
enum class SearchCategory { ARTICLE, TICKET, ATTRACTION, RESTAURANT, FESTA, TNA;
    companion object : SearchCategoryCompanion()
}

/** SearchCategory's companion as the Java callers name its type. */
open class SearchCategoryCompanion

/**
 * SearchActivity's intent builders (its companion's type as the Java callers name it): the regions to search in,
 * the category (the "type" argument) and whether the search adds places to a trip entered while it was empty.
 */
open class SearchActivityCompanion {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, regionId: String?, category: SearchCategory?, enteredFromEmptyTrip: Boolean): Intent =
            Intent(context, SearchActivity::class.java)
                .putExtra("region_ids", regionId?.let { arrayOf(it) })
                .putExtra("type", category?.let { if (it == SearchCategory.TNA) "product" else it.name.lowercase() })
                .putExtra("entered_from_empty_trip", enteredFromEmptyTrip)
    }
}

fun SearchActivity.Companion.newIntent(context: Context, regionId: String?, category: SearchCategory?, enteredFromEmptyTrip: Boolean): Intent =
    SearchActivityCompanion.newIntent(context, regionId, category, enteredFromEmptyTrip)

fun SearchActivity.Companion.createIntent(context: Context, regionId: String?, category: SearchCategory?, enteredFromEmptyTrip: Boolean): Intent =
    SearchActivityCompanion.newIntent(context, regionId, category, enteredFromEmptyTrip)
