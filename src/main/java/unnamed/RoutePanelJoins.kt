package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as RuntimeComposerType
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier as UiModifierType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.bridero.kint5.R

// The names of the route finder's route panel (BaseDaoScreens.kt, moved out of BaseDao.kt): its states, the library
// calls it makes under R8's holder names, and its R8 lambdas. BaseDaoScreens.kt imports the holders whose names stand
// for other built classes (ThemeColors, NodeSetters, NodeUpdater, SizeModifiers) under those names.

/** The panel's mode: the travel mode shown (TRANSIT: the route list with its filter; WALK: the walking route's state). */
typealias PanelMode = TravelMode

/** What the route list gets beside its routes: the route finder's origin (ComposeBodyLambda 9's slot). */
typealias RouteSelection = RouteFinderLocation?

/** The route list's filter (its chips: all routes, subway, bus). */
enum class PathFilter { ALL, SUBWAY, BUS }

typealias ListState = LazyListState

/** A travel mode's routes as DirectionsViewModel holds them: loading (its first state, Empty), loaded or failed. */
typealias RouteLoadState = ReviewKey
typealias RouteLoading = ReviewKey.Empty
typealias RouteLoaded = RouteFinderResult

/** A route load that failed (RouteErrorHandler): the error view shows its message. */
data class RouteFailed(val error: RouteError) : ReviewKey()

enum class RouteError(@JvmField val messageRes: Int) { LOAD_FAILED(R.string.error_general_message) }

/** A route of the list: a RoutePath, filtered by its path type. */
typealias RouteItem = RoutePath
typealias TransitType = RouteType
val RoutePath.type: RouteType? get() = pathType

// ---- library calls under the panel's holder names ----
object RoutePanelColors { @JvmField val localColorScheme = ColorsKey.localColors }
typealias AppColorScheme = AppColors
val AppColors.titleText: Long get() = titleColor
val AppColors.bodyText: Long get() = bodyColor
val AppColors.listBackground: Long get() = panelColor
val AppColors.chipBackground: Long get() = background
val AppColors.chipSelectedBackground: Long get() = O
val AppColors.chipText: Long get() = subtitleColor
object ThemeTypography { @JvmField val localTypography = TypographyKey.localTypography }
object SharedOps { @JvmStatic fun colorScheme(composer: RuntimeComposerType): AppColors = ThemeHelpers.colors(composer) }

object LayoutHelpers {
    @JvmField val rectangleShape: Shape = RectangleShape
    @JvmStatic fun paddingWithDefaults(modifier: UiModifierType, horizontal: Float, vertical: Float, defaults: Int): UiModifierType =
        Typography2.symmetricPadding(modifier, horizontal, vertical, defaults)
    @JvmStatic fun padding(modifier: UiModifierType, horizontal: Float, vertical: Float): UiModifierType = modifier.padding(horizontal.dp, vertical.dp)
}
object Backgrounds { @JvmStatic fun background(modifier: UiModifierType, color: Long, shape: Shape): UiModifierType = BackgroundJoins.q(modifier, color, shape) }
object ComposedModifiers { @JvmStatic fun materialize(composer: RuntimeComposerType, modifier: UiModifierType): UiModifierType = composer.materialize(modifier) }
object RoutePanelSizes {
    @JvmField val fillMaxSize: UiModifierType = UiModifierType.fillMaxSize()
    @JvmStatic fun fillMaxWidth(modifier: UiModifierType, fraction: Float): UiModifierType = SizeModifiers.fillMaxWidth(modifier, fraction)
    @JvmStatic fun height(modifier: UiModifierType, height: Float): UiModifierType = SizeModifiers.height(modifier, height)
}
object RoutePanelNodes {
    @JvmField val constructor: NodeFactory = NodeSetters.constructor
    @JvmField val setMeasurePolicy: NodeSetter = NodeSetters.setMeasurePolicy
    @JvmField val setLocalMap: NodeSetter = NodeSetters.setLocals
    @JvmField val setCompositeKeyHash: NodeSetter = NodeSetters.setKeyHash
    @JvmField val initializer: NodeUpdate = NodeSetters.initNode
    @JvmField val setModifier: NodeSetter = NodeSetters.setModifier
}
object RoutePanelUpdater {
    @JvmStatic fun <V> set(composer: RuntimeComposerType, value: V, setter: NodeSetter) = NodeUpdater.set(composer, value, setter)
    @JvmStatic fun setKeyHash(composer: RuntimeComposerType, value: Int, setter: NodeSetter) = NodeUpdater.setKeyHash(composer, value, setter)
    @JvmStatic fun apply(composer: RuntimeComposerType, block: NodeUpdate) = NodeUpdater.init(composer, block)
}
object CommonHelpers { @JvmStatic fun spacer(composer: RuntimeComposerType, modifier: UiModifierType) = xh4.e(composer, modifier) }
object UiExtras {
    /** CircularProgressIndicator with its defaults (the stroke width and the modifier as the caller's mask leaves them). */
    @JvmStatic fun loadingIndicator(strokeWidth: Float, changed: Int, defaults: Int, composer: RuntimeComposerType, modifier: UiModifierType?) =
        ComposeJavaJoins.circularProgressIndicator(modifier ?: UiModifierType, composer, 0)
}
object ComposeErrors { @JvmStatic fun unexpectedBranch(composer: RuntimeComposerType, key: Int, isNode: Boolean) = ui7.l(composer, key, isNode) }
typealias ComposerSlots = ComposerSentinels
object Separators { @JvmStatic fun separator(thickness: Float, inset: Float, composer: RuntimeComposerType, changed: Int, defaults: Int) = MeComposeJoins.horizontalDivider(composer) }
object LazyLists {
    @JvmStatic fun lazyListWithArrangement(
        modifier: UiModifierType, state: LazyListState, contentPadding: Any?, arrangement: Arrangement.Vertical, alignment: Any?, fling: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: Function1<*, *>, composer: RuntimeComposerType, changed: Int, defaults: Int,
    ) = RoutePanelJavaJoins.lazyColumn(modifier, state, arrangement, content, composer, changed, defaults)
}
object ChipStyles {
    /** FilterChipDefaults.filterChipColors(container, label, selected container, selected label, disabled label, disabled container). */
    @JvmStatic fun colors(container: Long, label: Long, selectedContainer: Long, selectedLabel: Long, disabledLabel: Long, disabledContainer: Long,
        composer: RuntimeComposerType, changed: Int): SelectableChipColors {
        fun c(value: Long) = Color(value.toULong())
        return SelectableChipColors(c(container), c(label), c(label), c(label), c(disabledContainer), c(disabledLabel), c(disabledLabel),
            c(disabledLabel), c(selectedContainer), c(disabledContainer), c(selectedLabel), c(selectedLabel), c(selectedLabel))
    }
}
object Chips {
    @JvmStatic fun filterChip(
        selected: Boolean, onClick: Function0<*>, text: String, modifier: UiModifierType?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        colors: SelectableChipColors, elevation: Any?, border: BorderStroke, composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = RoutePanelJavaJoins.filterChip(selected, onClick, text, enabled, colors, border, composer)
}
object Borders { @JvmStatic fun stroke(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong())) }
object ColorValues { @JvmField val transparent: Long = Color.Transparent.value.toLong() }

/** The restart block stored on the scope endRestartGroup returns. */
var ScopeUpdateScope.updateScope: Function2<*, *, *>?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

// ---- the panel's R8 lambdas ----

/** The route list's choice (RouteDetailsPanel): onClose gets the route chosen and the panel's mode (CapturedLambda 0). */
class pi4(private val kind: Int, private val onClose: Function2<*, *, *>, private val mode: PanelMode) : (Any?) -> Any? {
    override fun invoke(route: Any?): Any? = (onClose as Function2<Any?, Any?, Any?>).invoke(route, mode)
}

/** A filter chip's click (RouteFilterChip): the chip's filter is chosen unless it is the chosen one. */
class tf1(private val kind: Int, private val onClick: Function0<*>, private val selected: Boolean) : () -> Unit {
    override fun invoke() {
        if (!selected) onClick.invoke()
    }
}

/** The route list's items (RouteListContent, kind 20): one row a route (its time, length and type); a click chooses it. */
class cd(private val routes: List<*>, private val onSelect: Function1<*, *>, private val selection: RouteSelection, private val kind: Int) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        for (route in routes) {
            MeComposeJoins.item(scope, null, RouteRow(route as RoutePath, onSelect))
        }
    }
}

/** One route of the list (written: the first commit holds no route row): its minutes, meters and type; a click chooses it. */
class RouteRow(private val route: RoutePath, private val onSelect: Function1<*, *>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        val impl = composer as RuntimeComposerType
        val text = "${route.totalTimeInMinutes} min · ${route.totalDistanceInMeters} m" + (route.pathType?.let { " · $it" } ?: "")
        TextComposables.text(
            text, LayoutHelpers.padding(UiModifierType, 20.0f, 8.0f).then(UiModifierType.clickable { (onSelect as Function1<Any?, Any?>).invoke(route) }),
            ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle, impl, 0, 0, 131064
        )
        return Unit
    }
}

// Restarts: each composes its composable again with the arguments it was given.
class sm6(private val error: RouteError, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = BaseDaoScreens.RouteErrorContent(error, composer as Composer, xh4.L(changed or 1))
}

class x7(private val loadState: RouteLoadState, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = BaseDaoScreens.RouteStateContent(loadState, composer as Composer, xh4.L(changed or 1))
}

class mm(private val count: Int, private val changed: Int, private val label: String, private val onClick: Function0<*>, private val selected: Boolean) :
    (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        BaseDaoScreens.RouteFilterChip(onClick, selected, label, count, composer as Composer, xh4.L(changed or 1))
}

/** RouteFilterTabs' restart (R8's w7 kind 18; the same R8 class is MyPageFooter's restart in MyPageJoins.kt). */
class RouteFilterTabsRestart(private val onFilterChange: Function1<*, *>, private val filter: PathFilter, private val routes: List<*>, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = BaseDaoScreens.RouteFilterTabs(onFilterChange, filter, routes, composer as Composer, xh4.L(changed or 1))
}

/** Kind 3: OriginSearchField's restart, kind 4: RouteListContent's (their arguments in their own orders). */
class b31(
    private val a: Function1<*, *>, private val b: Function1<*, *>, private val c: Any?, private val d: PathFilter, private val e: Any?,
    private val f: Any?, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(composer: Any?, ignored: Any?) = when (kind) {
        3 -> BaseDaoScreens.OriginSearchField(a, b, c as RouteSelection, d, e as ListState, f as RouteLoadState, composer as Composer, xh4.L(changed or 1))
        else -> BaseDaoScreens.RouteListContent(a, b, c as ListState, d, e as List<*>, f as RouteSelection, composer as Composer, xh4.L(changed or 1))
    }
}
