package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.bridero.kint5.model.curation.BannerItem

// The home's highlight carousel (ScreenComponents.kt's BannerCarousel, BannerCardItem and MoreButtonCard with its clip
// and visibilityTracked, moved into ScreenComponentsJoins.kt's companion): the names they call that no file declares,
// joined to the library pieces they stand for, or written from their calls.

typealias CurationSectionType = CuratedLayout
/** The highlight banner's impression (DispatchTask 9). */
typealias ar3 = DispatchTask


fun Density.e0(dp: Float): Float = dp.dp.toPx()

/** throwIndexOverflow. */
object cz0 {
    @JvmStatic fun n(): Nothing = throw ArithmeticException("Index overflow has happened.")
    @JvmStatic fun i(items: Array<out Any?>): List<Any?> = items.toList()
}

/** Modifier.graphicsLayer: clipped to [shape] when one is given. */
fun qy3.s0(modifier: Modifier, a: Float, b: Float, shape: Shape?, mask: Int): Modifier =
    if (shape != null) modifier.clip(shape) else modifier.graphicsLayer()

/** Modifier.composed(inspectorInfo, factory). */
object ey3 { @JvmField val a: Function1<Any?, Unit> = { } }
fun ComposedModifierJoins.m(modifier: Modifier, inspectorInfo: Function1<Any?, Unit>, factory: Function3<Any?, Any?, Any?, Any?>): Modifier =
    HomeCarouselCompose.composed(modifier, inspectorInfo, factory)

/** visibilityTracked's factory (kind 2): the callback runs once the tracked item is composed under [key] (GUESS: on
 * composition, not on a visible share). */
class sf1(private val kind: Int, private val key: Any, private val callback: Function0<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        ComposeJavaJoins.launchedEffect(key, ImpressionEffect(callback) as Function2<*, *, *>, composer as Composer, 0)
        return modifier
    }

    private class ImpressionEffect(private val callback: Function0<*>) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { callback.invoke() }
    }
}

/** Shadow(color, offset, blurRadius) from the card's (blurRadius, color, packed offset). */
fun uq7(blurRadius: Float, color: Long, offset: Long): Shadow = Shadow(Color(color.toULong()), Offset(
    java.lang.Float.intBitsToFloat((offset shr 32).toInt()), java.lang.Float.intBitsToFloat(offset.toInt())), blurRadius)

/** TextStyle.copy(shadow, lineBreak): the card's title and subtitle styles. */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, shadow: Shadow?,
    textAlign: Any?, lineHeight: Long, a: Any?, b: Any?, lineBreak: LineBreak, mask: Int,
): TextStyle = style.copy(shadow = shadow, lineBreak = lineBreak)

/** The titles' line breaking (GUESS: LineBreak.Heading). */
object kl4 { val a: LineBreak = LineBreak.Heading }

/** The style at the screen's font scale undone (GUESS: the banner's text keeps its size). */
object tg4 {
    @JvmStatic fun L(style: TextStyle, composer: Composer): TextStyle {
        val scale = composer.consume(LocalDensity).fontScale
        return if (style.fontSize != androidx.compose.ui.unit.TextUnit.Unspecified && scale != 0f) style.copy(fontSize = style.fontSize / scale) else style
    }
}

/** The banner card's image: the URL's image (LayoutUtils.asyncImage) clipped to [shape]. */
object zt9 {
    @JvmStatic fun a(
        url: String?, modifier: Modifier, description: String?, shape: Shape, placeholder: Long, a: Any?, b: Any?, c: Any?, d: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = LayoutUtils.asyncImage(url, modifier.clip(shape), null, null, null, null, 1.0f, 0, composer, 0, 0, 0)
}

/** The banner card's impression (kind 18). */
class vf0(private val kind: Int, private val onImpression: Function0<*>) : () -> Unit {
    override fun invoke() { onImpression.invoke() }
}

/** The debounced item click: the banner card's (kind 6, ThrottledAction) and the notification card's (kind 7, ThrottledCallback). */
class a5(lastClick: ThrottleTimer, onClick: Function1<*, *>, item: Any?, kind: Int) : () -> Unit {
    private val throttle: Function0<*> =
        if (item is ThrottlePayload) ThrottledCallback(lastClick, onClick, item, kind) else ThrottledAction(lastClick, onClick, item as ClickTarget, kind)
    override fun invoke() { throttle.invoke() }
}

/** The carousel's per-banner click (kind 1): the banner with its index. */
class ye4(private val onBannerClick: Function2<Any?, Any?, Any?>, private val index: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = onBannerClick.invoke(item, index)
}

/** Icon(painterResource(id)) with the default tint (mask 4) and modifier. */
fun ix.a(id: Int, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    MeComposeJoins.icon(ComposeJavaJoins.painterResource(id, composer, 0), null, modifier ?: Modifier,
        if (defaults and 4 != 0) fj4.p(composer).d else tint, composer)

// ---- restarts ----
class vv8(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?) = when (kind) {
        13 -> ScreenComponents.BannerCarousel(a as Function2<Any?, Any?, Any?>, b as Function2<*, *, *>, c as Function0<*>, d as BannerSection, composer as Composer, xh4.L(changed or 1))
        else -> ScreenComponents.BannerCardItem(a as Function1<*, *>, b as Function0<*>, c as BannerItem, d!!, composer as Composer, xh4.L(changed or 1))
    }
}
class lj2(private val changed: Int, private val kind: Int, private val onClick: Function0<*>) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = ScreenComponents.MoreButtonCard(onClick, composer as Composer, xh4.L(changed or 1))
}
