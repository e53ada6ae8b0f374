package unnamed

import com.bridero.kint5.feature.map.ContentMapActivity
import com.bridero.kint5.feature.search.SearchMapActivity

// Moved out of SwitchLambda2.kt (R8-merged; its other cases stay there, out of the build): case 9, the Explore page's
// answer of the location request screen (its launcher's result): with access granted the location lookup runs.
// Cases 3 and 17: the same answer on the content map and the search map (LocationLookupTask 4 / 21).
@Suppress("UNCHECKED_CAST")
class SwitchLambda2Screens(val caseId: Int, val arg1: Any?, val arg2: Any?, val arg3: Any?, val arg4: Any?) :
    Function1<Any?, Any?> {

    /**
     * first goes to arg1 and second to arg2, so the parameter order is not the slot order.
     */
    constructor(second: Any?, first: WritableState, third: Any?, fourth: WritableState, caseId: Int) :
        this(caseId, first, second, third, fourth)

    override fun invoke(p: Any?): Any? {
        return when (caseId) {
            3 -> {
                val scope = arg2 as TaskScope
                val progressState = arg1 as WritableState
                val activity = arg3 as ContentMapActivity
                val locationState = arg4 as WritableState

                val result = p as PermissionResult?

                if (result != null && result.granted) {
                    CommonExtensions.launchTask(scope, LocationLookupTask(progressState, activity, locationState, null, 4))
                }
                Unit
            }
            17 -> {
                val scope = arg2 as TaskScope
                val progressState = arg1 as WritableState
                val activity = arg3 as SearchMapActivity
                val locationState = arg4 as WritableState

                val result = p as PermissionResult?

                if (result != null && result.granted) {
                    CommonExtensions.launchTask(scope, LocationLookupTask(progressState, activity, locationState, null, 21))
                }
                Unit
            }
            else -> {
                val scope = arg2 as TaskScope
                val progressState = arg1 as WritableState
                val fragment = arg3 as HomeFragment
                val locationState = arg4 as WritableState

                val result = p as PermissionResult?

                if (result != null && result.granted) {
                    CommonExtensions.launchTask(scope, HomeLocationTask(progressState, fragment, locationState, null))
                }
                Unit
            }
        }
    }
}
