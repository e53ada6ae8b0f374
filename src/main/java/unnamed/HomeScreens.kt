package unnamed

import com.bridero.kint5.data.network.model.curation.SectionApiModel
import com.bridero.kint5.feature.main.MainActivity
import com.bridero.kint5.model.curation.BannerItem
import com.bridero.kint5.model.curation.QuickMenuItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

// The Home tab (HomeFragment2, view model PriceRepository): what its first-commit screen (HomeScreenLambda ->
// HomeScreen = ScreenComposablesScreens.ViewModelScreen -> ContentWrapper) uses and no file declares, written from
// the calls.

// ---- names the screen gives classes that exist

typealias HomeSectionHandler = ClickTrackingAction
typealias HomeValueHandler = AnalyticsEventHandler
typealias ThemeKt = AppThemeKt
typealias LayoutType = CuratedLayout
typealias CurationSection = CuratedLayout
typealias rj7 = CuratedLayout
typealias AnnouncementRepository = AnnouncementService

/** The item kinds' companion, as the home screen reads it before building its handlers. */
object HomeSectionKey {
    @JvmField val Companion: PriceKindCompanion = PriceKind.Companion
}

object ComposerTracing {
    @JvmField val marker = ColorTokens.traceKey
}

object LayoutNames {
    fun layoutTypeName(layout: CuratedLayout): String? = MyPageHelpers.layoutTypeName(layout)
}

/** rememberComposableLambda, under the launcher's name (SharedUtils). */
fun CoroutineLauncher.rememberComposableLambda(key: Int, block: Any, composer: Composer) =
    ComposeJavaJoins.rememberLambda(key, block, composer)

/** HomeScreen(24 arguments): the first commit's ViewModelScreen. */
object HomeScreenKt {
    fun HomeScreen(
        a0: Function0<*>, a1: Function0<*>, a2: Function0<*>, a3: Function0<*>, a4: Function0<*>, a5: Function1<*, *>,
        a6: Function0<*>, a7: Function1<*, *>, a8: TriFunction, a9: Function2<*, *, *>, a10: ClickTrackingAction,
        a11: ClickTrackingAction, a12: ClickTrackingAction, a13: ClickTrackingAction, a14: ClickTrackingAction,
        a15: HomeItemHandler, a16: HomeItemHandler, a17: HomeItemHandler, a18: HomeItemHandler, a19: HomeItemHandler,
        a20: Function1<*, *>, a21: TriFunction, a22: ConfigHolder3, viewModel: PriceRepository?, composer: Composer, changed: Int,
    ) = ScreenComposablesScreens.ViewModelScreen(
        a0, a1, a2, a3, a4, a5, a6, a7, a8 as ScopedSlot, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20,
        a21 as ScopedSlot, a22, viewModel, composer, changed,
    )
}

/** The scroll-to-top requests of the main screen reach the home page with the app's settings (ConfigHolder3). */
val HomeFragment2.mainScrollEventFlow: ConfigHolder3
    get() = preferences

val HomeFragment2.analytics: AnalyticsTracker2
    get() = analyticsTracker

object UserInteractionEffects {
    /** Keeps the screen's tracker as the composition's remembered value while the screen shows. */
    fun ObserveUserInteraction(tracker: AnalyticsTracker3, composer: Composer, changed: Int) {
        if (composer.changed(tracker) or (composer.rememberedValue() === ComposerSentinels.empty)) {
            composer.updateRememberedValue(tracker)
        }
    }
}

// ---- the home's items and sections

/** How a curation section lays out its items (the order gives layoutTypeName's names). */
enum class CuratedLayout { LIST, GRID, BLOCK, CAROUSEL, HIGHLIGHT_LIST, HIGHLIGHT_CAROUSEL }

/** What a curation item is; its name is the logged resource type. */
enum class PriceKind(@JvmField val typeName: String) {
    ARTICLE("article"), POI("poi"), FESTA("festa"), TICKET("ticket"), TNA("tna");

    companion object : PriceKindCompanion()
}

abstract class PriceKindCompanion

/** A keyword label over a section's items. */
class ItemLabel(@JvmField val text: String?)

class ArticleItem(@JvmField val id: String, @JvmField val title: String)

class TicketItem(@JvmField val id: String, @JvmField val title: String, @JvmField val targetId: String, @JvmField val targetType: String)


class PriceItem(@JvmField val goodsKey: String)

class BrokerItem(@JvmField val goodsKey: String)

/** An item click of a curation section: (layout, header, item, index, label). */
interface ItemClickCallback : Function5<Any?, Any?, Any?, Any?, Any?, Any?>

/** An item impression of a curation section: (layout, header, item, label). */
interface ContentSlot : Function4<Any?, Any?, Any?, Any?, Any?>

/** A banner's click: (layout, banner, index). */
interface ScopedSlot : TriFunction

/** A home section: its header, layout, item kind ("poi", "article", "festa", "ticket", "tna", "banner", "quick_menu") and items. */
class HomeSection(
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val layout: CuratedLayout,
    @JvmField val header: SectionHeader,
    @JvmField val items: List<Any>,
) {
    /** The item kind of a content section (null for banners and the quick menu). */
    @JvmField val kind: PriceKind? = PriceKind.entries.firstOrNull { it.typeName == type }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        fun of(model: SectionApiModel): HomeSection {
            val layout = CuratedLayout.entries.firstOrNull { it.name.equals(model.layout, true) } ?: CuratedLayout.LIST
            val header = SectionHeader(model.title ?: "", model.subtitle ?: "", model.landingLink, model.mobileCoverImage)
            val items = model.items.map { element ->
                val item = element as JsonObject
                fun str(key: String) = item[key]?.jsonPrimitive?.contentOrNull
                val id = str("id") ?: ""
                val title = str("title") ?: ""
                when (model.type) {
                    "article" -> ArticleItem(id, title)
                    "poi" -> PoiItem(id, null, false, title, null, null, null, null, null, str("vicinity"), null, null, 0, 0, 0f, emptyList(), null, false)
                    "festa" -> FestaUiModel(id, title, str("subtitle") ?: "", str("category") ?: "", str("area"),
                        FestaScheduleDate(str("start"), str("end"), false, false), null)
                    "ticket" -> TicketItem(id, title, str("targetId") ?: id, str("targetType") ?: "")
                    "tna" -> TnaItem(id, title)
                    "banner" -> json.decodeFromJsonElement(BannerItem.serializer(), item)
                    else -> json.decodeFromJsonElement(QuickMenuItem.serializer(), item)
                }
            }
            return HomeSection(model.id, model.type, layout, header, items)
        }
    }
}

/** The home's view state: loading, loaded (announcement and sections) or failed. */
sealed interface ViewState

object LoadingState : ViewState

class HomeLoaded(@JvmField val announcement: Announcement?, @JvmField val sections: List<HomeSection>) : ViewState

class HomeLoadFailed(@JvmField val error: Throwable) : ViewState

/**
 * The home's sources (PriceRepository's first argument): the service announcement and the curation sections
 * of the main screen.
 */
class BranchHolder(@JvmField val announcements: AnnouncementService, @JvmField val curations: CurationService)

interface CurationService {
    /** The main screen's curation sections (the path is the backend stand-in's own; the code names none). */
    @HttpGet("/curations/main")
    suspend fun fetchHomeSections(): List<SectionApiModel>
}

/** The home view model's load error handler (kind 1): the home shows the failure unless it has content. */
class UserInteractionCallback(private val repository: PriceRepository, private val kind: Int) : CoroutineExceptionHandler {
    override val key: CoroutineContext.Key<*> get() = CoroutineExceptionHandler

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (repository.homeState.value !is HomeLoaded) {
            repository.homeState.value = HomeLoadFailed(exception)
        }
        repository.messageState.value = exception.message
    }
}

// ---- the home's callbacks (HomeScreenLambda builds them with the fragment)

/**
 * The home's plain actions: 0 search, 1 notifications, 2 the offline tickets, 3 reload (the failed home's
 * retry), 4 the app's store page (the failed home's update), 5 inviting friends.
 */
class HomeActionHandler(private val owner: HomeFragment2, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val navigator = owner.navigator
        when (kind) {
            0 -> navigator.openPath("/search")
            1 -> navigator.openPath("/notifications")
            2 -> navigator.openOfflineTicket()
            3 -> owner.controller.refresh()
            4 -> navigator.openAppStore()
            else -> navigator.openPath("/invite-friends")
        }
    }
}

/** An item impression of a section, by item kind (0 article, 1 POI, 2 festa, 3 ticket, else TNA). */
class HomeItemHandler(private val owner: HomeFragment2, private val kind: Int) : ContentSlot {
    override fun invoke(layout: Any?, header: Any?, item: Any?, label: Any?): Any? {
        val (id, title) = when (kind) {
            0 -> (item as ArticleItem).let { it.id to it.title }
            1 -> (item as PoiItem).let { it.id to it.title }
            2 -> (item as FestaUiModel).let { it.id to it.title }
            3 -> (item as TicketItem).let { it.id to it.title }
            else -> (item as TnaItem).let { it.id to it.title }
        }
        NatMultiplierParts.logSearchKeyword(owner, id, title, PriceKind.entries[minOf(kind, 4)].typeName,
            MyPageHelpers.layoutTypeName(layout as CuratedLayout), (label as ItemLabel?)?.text ?: "", (header as SectionHeader).title)
        return Unit
    }
}

/** A banner click of a carousel (kind 0) or of a highlight section (kind 1): its landing link opens and is logged. */
class HomeTripleHandler(private val owner: HomeFragment2, private val kind: Int) : ScopedSlot {
    override fun invoke(layout: Any?, item: Any?, index: Any?): Any? {
        val banner = item as BannerItem
        owner.navigator.openPath(banner.landingLink)
        owner.logEvent("배너큐레이션_선택", arrayOf("item_id" to banner.id, "item_name" to banner.title,
            "index" to index, "layout" to LayoutNames.layoutTypeName(layout as CuratedLayout)))
        return Unit
    }
}

/** kotlin's NoWhenBranchMatchedException thrower, under the name layoutTypeName calls it by. */
object j {
    @JvmStatic fun c(): Nothing = throw NoWhenBranchMatchedException()
}

/** Whether the home reloads, for its failed body's retry (ViewModelScreen provides it). */
object StateResolverHolder {
    @JvmField val resolver = androidx.compose.runtime.compositionLocalOf { false }
}

/** The number format of the home's prices (ViewModelScreen provides the locale's). */
object FormatterHolder {
    @JvmField val localNumberFormat = androidx.compose.runtime.staticCompositionLocalOf<java.text.NumberFormat> {
        java.text.NumberFormat.getNumberInstance()
    }
}

// ---- PriceRepository's init (the home reloads on an auth-state event and on a currency change) ----

/** The events of the app's auth-state stream (binding 69, SharedState's fourth slot): the logout (m20) is one. */
interface AuthState

/** The auth-state stream's events as PriceRepository's init follows them (kind 8: the AuthState events). */
class DerivedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        8 -> upstream.filterIsInstance<AuthState>().collect(collector)
        else -> throw IllegalArgumentException("derived flow $kind")
    }
}

/** PriceRepository's subscriptions: the first commit's LaunchLambda (0 an AuthState, 1 a CurrencyPreference: refresh). */
typealias SettingChangeTask = LaunchLambda

/** flow.onEach(action) (kind 3), the action a suspend lambda class (LaunchLambda). */
@Suppress("UNCHECKED_CAST")
fun OnEachFlow(upstream: Flow<Any?>, action: Any, kind: Int): Flow<Any?> = ActionFlow(upstream, action as suspend (Any?) -> Unit, kind)
