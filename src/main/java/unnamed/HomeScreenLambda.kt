/*
 * Holds three behaviours for HomeFragment2 in one Function2, and variant chooses among them.
 * Variant 0 is the composable entry point: it wraps the screen in AppTheme and supplies variant 2
 * as the themed content. Variant 2 builds the screen's callbacks, keeping most of them in the
 * composer's remembered values, then calls HomeScreen and adds screen-view tracking and
 * user-interaction observation. Variant 1 is not composable. Variant 2 remembers it as the banner
 * impression callback, and it sends the banner's id, name and layout to owner.logEvent.
 */
package unnamed

import com.bridero.kint5.model.curation.BannerItem

/**
 * HomeFragment 의 Compose 콘텐츠와 배너 노출 로깅을 variant 로 구분해 담는 람다.
 */
class HomeScreenLambda(val owner: HomeFragment2, val variant: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                // changed carries the composer's change bits. For example, changed = 2 gives
                // shouldExecute(0, false), while changed = 0 gives shouldExecute(0, true).
                val changed = p2 as Int
                val composer = p1 as UiComposerImpl
                /** 홈 화면 콘텐츠를 앱 테마로 감싼다. */
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val tracingMarker = ComposerTracing.marker
                    // Variant 2 is passed as the themed content through rememberComposableLambda
                    // under a fixed key.
                    ThemeKt.AppTheme(
                        null,
                        null,
                        null,
                        SharedUtils.rememberComposableLambda(-1275356295, HomeScreenLambda(owner, 2), composer),
                        composer,
                        3072,
                    )
                } else {
                    // When shouldExecute returns false, the content of this group is skipped.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                /** 배너 노출 이벤트 로깅. 제목이 비어 있으면 이미지 대체 텍스트를 쓴다. */
                val layoutType = p1 as LayoutType
                val bannerItem = p2 as BannerItem
                val itemId = bannerItem.id
                var itemName = bannerItem.title
                // Example: a title of "  " with imageAlt "Sale" logs item_name "Sale", and the
                // same title with imageAlt null logs an empty string.
                if (itemName.isBlank()) {
                    itemName = bannerItem.imageAlt ?: ""
                }
                // The layout type is turned into its name string for the event's layout parameter.
                val layoutStr = LayoutNames.layoutTypeName(layoutType)
                owner.logEvent(
                    "배너큐레이션_노출",
                    arrayOf(
                        "item_id" to itemId,
                        "item_name" to itemName,
                        "layout" to layoutStr,
                    ),
                )
                return Unit
            }
            else -> {
                val changed = p2 as Int
                val composer = p1 as UiComposerImpl
                /** 홈 화면 콜백들을 owner 기준으로 기억해 HomeScreen 에 넘긴다. */
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val tracingMarker = ComposerTracing.marker
                    val sectionKey0 = HomeSectionKey.Companion
                    // Section and item handlers are created again every time this branch runs,
                    // unlike the callbacks below, which are kept in remembered values.
                    val sectionHandler0 = HomeSectionHandler(owner, owner, 0)
                    val sectionKey1 = HomeSectionKey.Companion
                    val sectionHandler1 = HomeSectionHandler(owner, owner, 1)
                    val sectionKey2 = HomeSectionKey.Companion
                    val sectionHandler2 = HomeSectionHandler(owner, owner, 2)
                    val sectionKey3 = HomeSectionKey.Companion
                    val sectionHandler3 = HomeSectionHandler(owner, owner, 3)
                    val sectionKey4 = HomeSectionKey.Companion
                    val sectionHandler4 = HomeSectionHandler(owner, owner, 4)
                    val itemHandler0 = HomeItemHandler(owner, 0)
                    val itemHandler1 = HomeItemHandler(owner, 1)
                    val itemHandler2 = HomeItemHandler(owner, 2)
                    val itemHandler3 = HomeItemHandler(owner, 3)
                    val itemHandler4 = HomeItemHandler(owner, 4)
                    // The scroll event flow is read from owner and passed to HomeScreen unchanged.
                    val scrollEvents = owner.mainScrollEventFlow

                    // Each of the twelve blocks below follows one pattern. The stored handler is
                    // reused unless the composer reports owner as a changed instance or the slot
                    // still holds the empty sentinel; in either case a new handler is built and
                    // stored. On the first composition every slot is empty, so all twelve handlers
                    // are created. On later passes with the same owner they are reused.
                    val changed0 = composer.changedInstance(owner)
                    var action1 = composer.rememberedValue()
                    val empty = ComposerSentinels.empty
                    if (changed0 || action1 === empty) {
                        action1 = HomeActionHandler(owner, 1)
                        composer.updateRememberedValue(action1)
                    }
                    val onAction1 = action1 as Function0<*>

                    val changed1 = composer.changedInstance(owner)
                    var action2 = composer.rememberedValue()
                    if (changed1 || action2 === empty) {
                        action2 = HomeActionHandler(owner, 2)
                        composer.updateRememberedValue(action2)
                    }
                    val onAction2 = action2 as Function0<*>

                    val changed2 = composer.changedInstance(owner)
                    var action3 = composer.rememberedValue()
                    if (changed2 || action3 === empty) {
                        action3 = HomeActionHandler(owner, 3)
                        composer.updateRememberedValue(action3)
                    }
                    val onAction3 = action3 as Function0<*>

                    val changed3 = composer.changedInstance(owner)
                    var action4 = composer.rememberedValue()
                    if (changed3 || action4 === empty) {
                        action4 = HomeActionHandler(owner, 4)
                        composer.updateRememberedValue(action4)
                    }
                    val onAction4 = action4 as Function0<*>

                    val changed4 = composer.changedInstance(owner)
                    var action5 = composer.rememberedValue()
                    if (changed4 || action5 === empty) {
                        action5 = HomeActionHandler(owner, 5)
                        composer.updateRememberedValue(action5)
                    }
                    val onAction5 = action5 as Function0<*>

                    val changed5 = composer.changedInstance(owner)
                    var valueHandler2 = composer.rememberedValue()
                    if (changed5 || valueHandler2 === empty) {
                        valueHandler2 = HomeValueHandler(owner, 2)
                        composer.updateRememberedValue(valueHandler2)
                    }
                    val onValue2 = valueHandler2 as Function1<*, *>

                    val changed6 = composer.changedInstance(owner)
                    var action0 = composer.rememberedValue()
                    if (changed6 || action0 === empty) {
                        action0 = HomeActionHandler(owner, 0)
                        composer.updateRememberedValue(action0)
                    }
                    val onAction0 = action0 as Function0<*>

                    val changed7 = composer.changedInstance(owner)
                    var valueHandler0 = composer.rememberedValue()
                    if (changed7 || valueHandler0 === empty) {
                        valueHandler0 = HomeValueHandler(owner, 0)
                        composer.updateRememberedValue(valueHandler0)
                    }
                    val onValue0 = valueHandler0 as Function1<*, *>

                    val changed8 = composer.changedInstance(owner)
                    var tripleHandler0 = composer.rememberedValue()
                    if (changed8 || tripleHandler0 === empty) {
                        tripleHandler0 = HomeTripleHandler(owner, 0)
                        composer.updateRememberedValue(tripleHandler0)
                    }
                    val onTriple0 = tripleHandler0 as TriFunction

                    val changed9 = composer.changedInstance(owner)
                    var bannerImpression = composer.rememberedValue()
                    if (changed9 || bannerImpression === empty) {
                        // The banner impression callback is this class with variant 1, so the
                        // logging branch above runs for each reported banner.
                        bannerImpression = HomeScreenLambda(owner, 1)
                        composer.updateRememberedValue(bannerImpression)
                    }
                    val onBannerImpression = bannerImpression as Function2<*, *, *>

                    val changed10 = composer.changedInstance(owner)
                    var valueHandler1 = composer.rememberedValue()
                    if (changed10 || valueHandler1 === empty) {
                        valueHandler1 = HomeValueHandler(owner, 1)
                        composer.updateRememberedValue(valueHandler1)
                    }
                    val onValue1 = valueHandler1 as Function1<*, *>

                    val changed11 = composer.changedInstance(owner)
                    var tripleHandler1 = composer.rememberedValue()
                    if (changed11 || tripleHandler1 === empty) {
                        tripleHandler1 = HomeTripleHandler(owner, 1)
                        composer.updateRememberedValue(tripleHandler1)
                    }

                    // Arguments follow HomeScreen's parameter order, not creation order; for
                    // example, sectionHandler1 is passed before sectionHandler0.
                    HomeScreenKt.HomeScreen(
                        onAction1,
                        onAction2,
                        onAction3,
                        onAction4,
                        onAction5,
                        onValue2,
                        onAction0,
                        onValue0,
                        onTriple0,
                        onBannerImpression,
                        sectionHandler1,
                        sectionHandler0,
                        sectionHandler2,
                        sectionHandler3,
                        sectionHandler4,
                        itemHandler0,
                        itemHandler1,
                        itemHandler2,
                        itemHandler3,
                        itemHandler4,
                        onValue1,
                        tripleHandler1 as TriFunction,
                        scrollEvents,
                        null,
                        composer,
                        0,
                    )
                    val analytics = owner.analytics
                    // Screen-view tracking runs each time this branch executes, using owner's
                    // analytics tracker with a fixed screen name and route.
                    ScreenTracking.TrackScreenView(analytics, "HomeScreen", ScreenName.메인홈, "/main?tab=home", composer, 3504, 0)
                    // Observes user interaction through the userInteraction tracker held by owner.
                    UserInteractionEffects.ObserveUserInteraction(owner.userInteraction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
