/*
 * Serves five callbacks for the festa list screen through one Function2 class, choosing the case
 * by caseIndex. Cases 0 and 1 are composables that take a composer and an int of flags. Case 0
 * wraps case 1 in ProvideLocalsComposable. Case 1 builds the scaffold and hands it fresh instances
 * of this class for cases 2, 3 and 4. Those three cases run as event handlers: map header, item
 * click and item action. They cast p1 and p2 to the types each one expects.
 */
package unnamed

import android.content.Intent
import com.bridero.kint5.feature.festa.FestaListActivity
import com.bridero.kint5.feature.map.ContentMapActivity

// caseIndex: 0 = themed root content, 1 = screen content, 2 = map header click,
// 3 = item click, 4 = item action that requires authentication.
class FestaListLambda(
    val activity: FestaListActivity,
    val caseIndex: Int,
) : Function2<Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                // The second argument is false only when the two low bits of flags are exactly 2:
                // flags 6 gives false, while flags 3 or 0 gives true. When shouldRun returns
                // false, the whole group is skipped.
                if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
                    ProvideLocalsComposable(
                        null,
                        null,
                        null,
                        cachedComposableLambda(1094899, FestaListLambda(activity, 1), composer),
                        composer,
                        3072
                    )
                } else {
                    composer.skipGroup()
                }
            }

            1 -> {
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
                    // Each callback is recreated only when the activity changed or nothing is cached yet.
                    val changed1 = composer.hasChanged(activity)
                    // cachedValue takes no key, so each cachedValue and cacheValue pair works on
                    // the next slot in turn. The eight blocks must keep their order, because
                    // removing or reordering one would return the wrong cached callback to the
                    // blocks after it.
                    var cached1 = composer.cachedValue()
                    if (changed1 || cached1 === UiComposerSlots.EMPTY) {
                        cached1 = FestaListActionLambda(activity, 0)
                        composer.cacheValue(cached1)
                    }
                    val lambdaDelegate1 = cached1 as Function0<Unit>

                    val changed2 = composer.hasChanged(activity)
                    var cached2 = composer.cachedValue()
                    if (changed2 || cached2 === UiComposerSlots.EMPTY) {
                        cached2 = FestaListActionLambda(activity, 1)
                        composer.cacheValue(cached2)
                    }
                    val lambdaDelegate2 = cached2 as Function0<Unit>

                    val changed3 = composer.hasChanged(activity)
                    var cached3 = composer.cachedValue()
                    if (changed3 || cached3 === UiComposerSlots.EMPTY) {
                        cached3 = FestaListLambda(activity, 2)
                        composer.cacheValue(cached3)
                    }
                    val lambdaDelegate3 = cached3 as Function2<Any?, Any?, Unit>

                    val changed4 = composer.hasChanged(activity)
                    var cached4 = composer.cachedValue()
                    if (changed4 || cached4 === UiComposerSlots.EMPTY) {
                        cached4 = FestaListActionLambda(activity, 2)
                        composer.cacheValue(cached4)
                    }
                    val lambdaDelegate4 = cached4 as Function0<Unit>

                    val changed5 = composer.hasChanged(activity)
                    var cached5 = composer.cachedValue()
                    if (changed5 || cached5 === UiComposerSlots.EMPTY) {
                        cached5 = FestaListActionLambda(activity, 3)
                        composer.cacheValue(cached5)
                    }
                    val lambdaDelegate5 = cached5 as Function0<Unit>

                    val changed6 = composer.hasChanged(activity)
                    var cached6 = composer.cachedValue()
                    if (changed6 || cached6 === UiComposerSlots.EMPTY) {
                        cached6 = FestaListLambda(activity, 3)
                        composer.cacheValue(cached6)
                    }
                    val lambdaDelegate6 = cached6 as Function2<Any?, Any?, Unit>

                    val changed7 = composer.hasChanged(activity)
                    var cached7 = composer.cachedValue()
                    if (changed7 || cached7 === UiComposerSlots.EMPTY) {
                        cached7 = FestaListLambda(activity, 4)
                        composer.cacheValue(cached7)
                    }
                    val lambdaDelegate7 = cached7 as Function2<Any?, Any?, Unit>

                    val changed8 = composer.hasChanged(activity)
                    var cached8 = composer.cachedValue()
                    if (changed8 || cached8 === UiComposerSlots.EMPTY) {
                        // Unlike the other seven callbacks, this one takes a single argument,
                        // typed Function1.
                        cached8 = ActivityFunctionLambda(activity, 22)
                        composer.cacheValue(cached8)
                    }
                    val lambdaDelegate8 = cached8 as Function1<Any?, Unit>

                    // The scaffold gets Function0 callbacks in positions 1, 2, 4 and 5 and
                    // Function2 callbacks in 3, 6 and 7. Swapping positions changes which handler
                    // runs for which event.
                    FestaListScaffold(
                        lambdaDelegate1,
                        lambdaDelegate2,
                        lambdaDelegate3,
                        lambdaDelegate4,
                        lambdaDelegate5,
                        lambdaDelegate6,
                        lambdaDelegate7,
                        lambdaDelegate8,
                        /*Modifier=*/ null,
                        composer,
                        0
                    )
                    // The status bar and the analytics screen tracking are emitted after the
                    // scaffold on every run that is not skipped.
                    FestaListStatusBar(activity.festaViewModel(), composer, 0)
                    AnalyticsTrack(activity.analytics, "FestaListScreen", ScreenType.이벤트목록, null, composer, 432, 8)
                } else {
                    composer.skipGroup()
                }
            }

            2 -> {
                val items = p1 as List<*>
                val extraItems = p2 as List<*>
                // The map opens only when the filter state holds a region. With a null region the
                // header click does nothing, and no click is tracked either.
                val region = activity.filterViewModel().filterState.region.value as String?
                if (region != null) {
                    // Both item lists and the region go into the parameter with MapType.LIST; the
                    // other two arguments are null.
                    val mapParam = FestaMapParameter(items, region, null, null, extraItems, MapType.LIST)
                    val navigator = activity.navigator()
                    val context = navigator.context
                    val intent = Intent(context, ContentMapActivity::class.java)
                    // The map parameter is attached under the "map_parameter" extra key of the
                    // intent.
                    intent.putExtra("map_parameter", mapParam)
                    navigator.startActivity(intent)
                    // The click is tracked only after startActivity has been called.
                    PageTrackUtils.trackClick(activity, "header_지도")
                }
            }

            3 -> {
                val item = p1 as FestaItem
                val position = p2 as Int
                val eventId = item.id
                // Example: item id 42 at position 3 opens "/festas/42?referrer=festa_list", then
                // logs item_id 42 and position 3.
                activity.navigator().openPath("/festas/$eventId?referrer=festa_list", null)
                activity.logEvent(
                    "이벤트선택",
                    Pair("item_id", eventId),
                    Pair("position", position)
                )
            }

            else -> {
                // Any caseIndex other than 0 to 3 lands here, so p1 must be a FestaItem and p2 a
                // Boolean, or the casts throw ClassCastException.
                val item = p1 as FestaItem
                val selected = p2 as Boolean
                // The item action itself lives in FestaItemAuthLambda, which runAuthenticated
                // receives along with the list screen name. The tracking call below runs as soon
                // as runAuthenticated returns.
                activity.requireAuthentication.runAuthenticated(
                    activity,
                    ScreenType.이벤트목록.screenName,
                    FestaItemAuthLambda(activity, item, selected, 0)
                )
                trackItemAction(activity, item.id, "festa")
            }
        }
    }
}
