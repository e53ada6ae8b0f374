/*
 * Holds the composable bodies and item callbacks of the POI list screen in one Function2 whose
 * caseIndex picks the behavior. Case 0 passes a remembered case-2 instance to
 * ProvideLocalsComposable.provide. Case 2 remembers ten callbacks tied to the activity, including
 * instances of this class for cases 1, 3 and 4, and hands them to PoiListScreen.content. It then
 * runs an entry effect and screen tracking. Case 1 toggles a scrap behind an authentication check,
 * case 3 opens the map activity, and the else branch opens an item's detail page.
 */
package unnamed

import android.content.Intent
import com.bridero.kint5.feature.map.ContentMapActivity
import com.bridero.kint5.feature.poi.PoiListActivity

class PoiListLambda(activity: PoiListActivity, caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 3 have their own branches; 4 and any other value reach the else branch, which
     * expects a PoiItem and an Int position.
     */
    val caseIndex: Int = caseIndex
    val activity: PoiListActivity = activity

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val caseIndex = this.caseIndex
        val activity = this.activity
        return when (caseIndex) {
            0 -> {
                val composer = obj as UiComposer
                val flags = obj2 as Int
                val composerImpl = composer as UiComposerImpl
                // With flags = 2 the second argument is false and bit 0 is clear. When
                // shouldExecute returns false, the group is skipped.
                if (composerImpl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The body handed down is a case-2 instance, stored by rememberLambda under a
                    // fixed key in this composer.
                    ProvideLocalsComposable.provide(null, null, null, ComposableLambdas.rememberLambda(-2129577508, PoiListLambda(activity, 2), composerImpl), composerImpl, 3072)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // The casts are unchecked, so a non-PoiItem or non-Boolean argument throws
                // ClassCastException.
                val item = obj as PoiItem
                val checked = obj2 as Boolean
                val requireAuthentication = activity.requireAuthentication
                // The scrap change is wrapped in ScrapToggleAction with the item and the new
                // checked value and handed to ensure together with the current screen name. This
                // branch never runs the toggle itself.
                requireAuthentication.ensure(activity, activity.viewModel().screenType().screenName, ScrapToggleAction(activity, item, checked, 1))
                // Logged as soon as ensure returns, with the item id and the category mapped to
                // its analytics value.
                PoiAnalytics.logItemAction(activity.eventLogger(), item.id, CategoryMapper.toAnalyticsValue(activity.viewModel().category))
                Unit
            }
            2 -> {
                val composer = obj as UiComposer
                val flags = obj2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val changed = composerImpl.changed(activity)
                    var action1 = composerImpl.rememberedValue()
                    val empty = ComposerConstants.empty
                    // All ten remembers follow the same rule: rebuild when the activity changed or
                    // the slot is still empty, else reuse. This keeps callback identities stable,
                    // and the slots are read in this fixed order.
                    if (changed || action1 === empty) {
                        action1 = PoiListAction(activity, 1)
                        composerImpl.updateRememberedValue(action1)
                    }
                    val function = action1 as Function0<*>
                    val changed1 = composerImpl.changed(activity)
                    var openMap = composerImpl.rememberedValue()
                    if (changed1 || openMap === empty) {
                        // Case 3 of this class, called with two lists to open the map.
                        openMap = PoiListLambda(activity, 3)
                        composerImpl.updateRememberedValue(openMap)
                    }
                    val function1 = openMap as Function2<*, *, *>
                    val changed2 = composerImpl.changed(activity)
                    var action3 = composerImpl.rememberedValue()
                    if (changed2 || action3 === empty) {
                        action3 = PoiListAction(activity, 3)
                        composerImpl.updateRememberedValue(action3)
                    }
                    val function2 = action3 as Function0<*>
                    val changed3 = composerImpl.changed(activity)
                    var action4 = composerImpl.rememberedValue()
                    if (changed3 || action4 === empty) {
                        action4 = PoiListAction(activity, 4)
                        composerImpl.updateRememberedValue(action4)
                    }
                    val function3 = action4 as Function0<*>
                    val changed4 = composerImpl.changed(activity)
                    var callback3 = composerImpl.rememberedValue()
                    if (changed4 || callback3 === empty) {
                        callback3 = PoiListCallback(activity, 3)
                        composerImpl.updateRememberedValue(callback3)
                    }
                    val function4 = callback3 as Function1<*, *>
                    val changed5 = composerImpl.changed(activity)
                    var selectPoi = composerImpl.rememberedValue()
                    if (changed5 || selectPoi === empty) {
                        // Case 4 of this class, which reaches the else branch and opens the detail
                        // page for a PoiItem and its position.
                        selectPoi = PoiListLambda(activity, 4)
                        composerImpl.updateRememberedValue(selectPoi)
                    }
                    val function5 = selectPoi as Function2<*, *, *>
                    val changed6 = composerImpl.changed(activity)
                    var toggleScrap = composerImpl.rememberedValue()
                    if (changed6 || toggleScrap === empty) {
                        // Case 1 of this class, the scrap toggle that takes a PoiItem and a
                        // Boolean.
                        toggleScrap = PoiListLambda(activity, 1)
                        composerImpl.updateRememberedValue(toggleScrap)
                    }
                    val function6 = toggleScrap as Function2<*, *, *>
                    val changed7 = composerImpl.changed(activity)
                    var callback0 = composerImpl.rememberedValue()
                    if (changed7 || callback0 === empty) {
                        callback0 = PoiListCallback(activity, 0)
                        composerImpl.updateRememberedValue(callback0)
                    }
                    val function7 = callback0 as Function1<*, *>
                    val changed8 = composerImpl.changed(activity)
                    var callback1 = composerImpl.rememberedValue()
                    if (changed8 || callback1 === empty) {
                        callback1 = PoiListCallback(activity, 1)
                        composerImpl.updateRememberedValue(callback1)
                    }
                    val function8 = callback1 as Function1<*, *>
                    val changed9 = composerImpl.changed(activity)
                    var callback2 = composerImpl.rememberedValue()
                    if (changed9 || callback2 === empty) {
                        callback2 = PoiListCallback(activity, 2)
                        composerImpl.updateRememberedValue(callback2)
                    }
                    // Argument order matters: PoiListAction 1, case 3, PoiListAction 3 and 4,
                    // PoiListCallback 3, case 4, case 1, then PoiListCallback 0, 1 and 2.
                    PoiListScreen.content(function, function1, function2, function3, function4, function5, function6, function7,
                        function8, callback2 as Function1<*, *>, null, composerImpl, 0)
                    val changed10 = composerImpl.changed(activity)
                    // PoiListAction 2 is remembered after the screen content and given to
                    // ScreenEffects.onEnter rather than to the screen.
                    var action2 = composerImpl.rememberedValue()
                    if (changed10 || action2 === empty) {
                        action2 = PoiListAction(activity, 2)
                        composerImpl.updateRememberedValue(action2)
                    }
                    ScreenEffects.onEnter(action2 as Function0<*>, composerImpl, 0)
                    // The tracked screen type is read from the view model each time this body
                    // executes.
                    AnalyticsUtils.trackScreen(activity.analytics, "PoiListScreen", activity.viewModel().screenType(), null, composerImpl, 48, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val items = obj as List<*>
                val extraItems = obj2 as List<*>
                // Selection and area code come from the current uiState value cast to
                // PoiListState, which throws ClassCastException for any other state. A null area
                // gives a null area code.
                val mapParameter = PoiMapParameter(
                    items,
                    activity.viewModel().category,
                    (activity.viewModel().uiState.flow.value as PoiListState).selection,
                    (activity.viewModel().uiState.flow.value as PoiListState).area?.code,
                    null,
                    null,
                    extraItems,
                    MapListType.LIST
                )
                val navigator = activity.navigator()
                val context = navigator.context
                val intent = Intent(context, ContentMapActivity::class.java)
                // The parameter reaches ContentMapActivity under the extra key "map_parameter".
                intent.putExtra("map_parameter", mapParameter)
                navigator.startActivity(intent)
                Unit
            }
            else -> {
                val item = obj as PoiItem
                val position = obj2 as Int
                val navigator = activity.navigator()
                val id = item.id
                // Navigation happens first; the selection event is then logged with the item id
                // and its list position as parameters.
                navigator.openPoiDetail(id)
                val logger = activity.eventLogger()
                logger.logEvent("POI선택", Pair("item_id", id), Pair("position", position))
                Unit
            }
        }
    }
}
