package unnamed

// ContentMapLambda's names for what the build has under other names.

/** The screen's theme (colors, shapes, typography, content), as the other screens apply it (AppThemes.wrap). */
object CommonUtilsKt {
    @JvmStatic
    fun ProvideLocalsComposable(colors: Any?, shapes: Any?, typography: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        AppThemes.wrap(null, null, null, content, composer, changed)
}

/** The composer's empty-slot sentinel under the name the screens read it by (UiComposer.empty). */
val androidx.compose.runtime.Composer.Companion.empty: Any get() = androidx.compose.runtime.Composer.Empty

/** The remembered composition scope (ComposeHelpers3.createScope). */
typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope

/** The map's parameter (the view model's contentId), which names the screen it tracks. */
fun MapViewModel.state(): Any = contentId

/**
 * The screen type a map parameter is tracked as: a festa list or festa, a product, a POI list (by category) or a
 * POI; a map opened without a valid parameter as 지도_검색결과.
 */
fun Any.screenId(): ScreenType = when (this) {
    is FestaMapParameter -> if (mapType == FestaMapType.LIST) ScreenType.지도_이벤트목록 else ScreenType.지도_이벤트상세
    is ProductMapParameter -> ScreenType.지도_상품상세
    is PoiMapParameter -> when {
        mapType == PoiMapType.DETAIL -> ScreenType.지도_POI상세
        category == CategoryType.RESTAURANT -> ScreenType.지도_맛집목록
        else -> ScreenType.지도_관광목록
    }
    else -> ScreenType.지도_검색결과
}
