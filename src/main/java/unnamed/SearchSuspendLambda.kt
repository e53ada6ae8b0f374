/*
 * Packs six suspend bodies into one function type. caseIndex picks the body, and target and
 * argument are cast to the types that body needs, so a mismatched pair fails with
 * ClassCastException only when invoked. In every case the flag picks between two outcomes, such as
 * add versus remove or 1.0f versus 0.8f. The secondary constructors only reorder the parameters or
 * fix the case to 1 with a null target.
 */
package unnamed

import com.bridero.kint5.feature.directions.RouteFinderActivity

class SearchSuspendLambda(
    private val caseIndex: Int,
    private val target: Any?,
    private val argument: Any?,
    private val flag: Boolean
) : suspend (Any?) -> Unit {

    /**
     * Takes the same fields in a different parameter order. No values are changed.
     */
    constructor(flag: Boolean, target: Any?, argument: Any?, caseIndex: Int) :
        this(caseIndex, target, argument, flag)

    /**
     * Fixes caseIndex to 1 and stores the block as argument, which case 1 casts back to a suspend
     * function.
     */
    constructor(flag: Boolean, function: suspend (Any?) -> Any?) :
        this(1, null, function, flag)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        when (caseIndex) {
            // Adds or removes a festa entry depending on the flag
            0 -> {
                val presenter = target as DatePickerPresenter
                val week = argument as String
                val analytics = presenter.repository as ProgressSource
                if (flag) {
                    // The week string is passed through unchanged as the entry's key.
                    analytics.add(SearchType.FESTA, week)
                } else {
                    analytics.remove(SearchType.FESTA, week)
                }
            }
            // Runs the wrapped block with the scope only when the flag is set
            1 -> {
                // The runtime cannot check the function's parameter and return types on this cast,
                // which is why the warning is suppressed.
                val retry = argument as suspend (Any?) -> Any?
                if (flag) {
                    retry.invoke(scope)
                }
            }
            // Adds or removes a restaurant or attraction entry depending on the flag
            2 -> {
                val viewModel = target as MainViewModel
                val request = argument as SearchRequest2
                val analytics = viewModel.repository as ProgressSource
                // Maps on the category's ordinal. Ordinal 0 gives RESTAURANT and 1 gives
                // ATTRACTION. Any other ordinal throws before anything is added or removed.
                val searchType = when (request.category.ordinal) {
                    0 -> SearchType.RESTAURANT
                    1 -> SearchType.ATTRACTION
                    else -> throw NoWhenBranchMatchedException()
                }

                if (flag) {
                    analytics.add(searchType, request.id)
                } else {
                    analytics.remove(searchType, request.id)
                }
            }
            3 -> {
                val repository = target as RecentSearchRepository
                val keys = argument as Array<String>
                val connectionManager = repository.connectionManager
                // Hands the repository, flag and keys to SuspendTask, which runs through the
                // connection pool. This case does nothing else with them.
                connectionManager.pool.useConnection(false,
                    SuspendTask(repository, flag, keys)
                )
            }
            // Runs the growth task and navigates only when eligible and the flag is unset
            4 -> {
                val activity = target as RouteFinderActivity
                // Both checks must pass, eligibility and an unset flag. If either fails, neither
                // the task nor the navigation happens.
                val isEligible = activity.growth.conditions.isMet()
                if (isEligible && !flag) {
                    val growth = activity.growth
                    growth.execute(GrowthTaskLambda(growth, 0))
                    // argument is cast only on this path, so in this case a wrong type fails only
                    // when the user is eligible and the flag is unset.
                    activity.navigator.navigate(argument as MapRequest)
                }
            }
            else -> {
                val glide = target as RouteFinderMarkerProvider
                val spec = argument as TransitionSpec
                // A true flag animates to 1.0f and a false flag to 0.8f, using the given spec.
                glide.animateTo(if (flag) 1.0f else 0.8f, spec)
            }
        }
    }
}
