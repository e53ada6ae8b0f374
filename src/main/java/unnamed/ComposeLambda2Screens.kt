/*
 * Opens the search map from a search result section. Kind 10 reads the analytics tracker and the
 * search activity from the constructor captures, and maps the section to a map category. It then
 * builds a MapParameter from the places, the current query text, the region codes and the filters,
 * and starts SearchMapActivity with it. The event is logged whether or not the map opens.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import com.bridero.kint5.feature.search.SearchActivity
import com.bridero.kint5.feature.search.SearchMapActivity

// Moved out of ComposeLambda2.kt (R8-merged; the rest of its kinds stay there, out of the build): the class with the
// kind the search screen uses (10: a result section's places on the search map).
class ComposeLambda2 : TriFunction {
    /**
     * Selects the branch of invoke; only 10 is handled, and any other value throws
     * NoWhenBranchMatchedException on every call.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            10 -> {
                val tracker = first as AnalyticsTracker3
                val activity = second as SearchActivity
                val category = p1 as SearchSection
                val places = p2 as List<*>
                val filters = p3 as List<String>
                // Only the first three section ordinals have a map category; for example ordinal 3
                // gives null, so no screen is launched, though the event below is still logged.
                val mapCategory: MapCategory? = when (category.ordinal) {
                    0 -> MapCategory.ATTRACTION
                    1 -> MapCategory.RESTAURANT
                    2 -> MapCategory.FESTA
                    else -> null
                }
                if (mapCategory != null) {
                    val navigator = activity.navigator()
                    val keyword = activity.viewModel().queryInput.value
                    val regionCodes = activity.viewModel().regionCodes
                    // Stays null when the view model holds no region codes, so MapParameter can
                    // receive no region list at all.
                    val regions = if (regionCodes != null) ArrayUtils.asList(regionCodes) else null
                    val parameter = MapParameter(places, mapCategory, keyword, regions, filters)
                    val extras: Bundle? = activity.intent.extras
                    val context = navigator.context
                    val intent = Intent(context, SearchMapActivity::class.java)
                    // The activity's own extras are copied first, so the map_parameter entry
                    // written next replaces any extra of the same key they carry.
                    if (extras != null) {
                        intent.putExtras(extras)
                    }
                    intent.putExtra("map_parameter", parameter)
                    navigator.launch(intent)
                }
                // Sits outside the null check, so it runs on every kind 10 call, including
                // sections that open no map.
                tracker.logEvent("\uc9c0\ub3c4\ubcf4\uae30_\uc120\ud0dd")
                return Unit
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
