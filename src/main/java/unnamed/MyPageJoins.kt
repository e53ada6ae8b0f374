package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bridero.kint5.R
import com.bridero.kint5.data.network.model.enter.EnterEKycDuplicationInfoApiModel
import com.bridero.kint5.model.user.UserActivityCounts
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// The My page's sections (MyPageHelpers.kt's MyPageFooter, EkycStatusItem, ActivityCountsSection, ServiceMenuSection,
// ReservationCountsRow, CountItem, moved to MyPageHelpersScreens.kt; ComposePoiUtils.java's UserActivityPanel and
// UserActivityCountsSection, moved to ComposePoiUtilsScreens.java): the names they call that no file declares, joined
// to the library pieces they stand for, or written from their calls.

// ---- library pieces ----
typealias mz = Arrangement.Vertical

/** animateFloatAsState(target, animationSpec, label). */
object qo {
    @JvmStatic fun b(target: Float, spec: Any?, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> {
        @Suppress("UNCHECKED_CAST")
        val animationSpec = (spec ?: tween<Float>()) as androidx.compose.animation.core.AnimationSpec<Float>
        return MyPageAnimations.animateFloat(target, animationSpec, label, composer)
    }
}

/** tween(durationMillis, delayMillis, easing); mask bit 2 leaves the delay at 0. */
fun lq1.k0(durationMillis: Int, mask: Int, easing: androidx.compose.animation.core.Easing) = tween<Float>(durationMillis, 0, easing)

/** The easing of the press animation (GUESS: tween's default easing). */
object ud2 { @JvmField val a: androidx.compose.animation.core.Easing = FastOutSlowInEasing }

/** ripple(bounded, radius): the clickable rows' indication. */
object RippleJoins { @JvmStatic fun a(radius: Float, mask: Int, bounded: Boolean): Any = ripple(bounded) }

/** Modifier.clip(shape). */
fun ny4.E(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

/** Modifier.graphicsLayer(block). */
@Suppress("UNCHECKED_CAST")
fun qy3.q0(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer { (block as (Any?) -> Any?)(this) }

/** Modifier.defaultMinSize(minWidth, minHeight); mask bit 1 leaves the width unspecified. */
fun SizeJoins.b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
    modifier.defaultMinSize(minHeight = minHeight.dp)

/** RowScope.weight(weight, fill), the row's items' equal shares. */
object s47 {
    val a: s47 get() = this
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.then(rd4(weight, fill))
}

/** Box(modifier): the footer's link separators. */
fun BoxJoins.a(modifier: Modifier, composer: Composer, changed: Int) = ComposeJavaJoins.spacer(modifier, composer, 0)

/** Image(painter, contentDescription, modifier, alignment, contentScale, alpha). */
fun gu3.m(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?, alignment: Any?,
          contentScale: Any?, alpha: Float, composer: Composer, changed: Int, defaults: Int) =
    ComposeJavaJoins.image(painter, contentDescription, modifier, null, null, alpha, composer, 0, 0x18)

/** The press-scale group of EkycStatusItem: is the row pressed (collectIsPressedAsState), the scale's value, and the
 * graphics layer before the click. */
fun ui7.u(composer: Composer, key: Int, source: MutableInteractionSource, composer2: Composer): Boolean {
    composer.startReplaceGroup(key)
    return MyPageAnimations.isPressed(source, composer)
}
fun ui7.b(value: Number, composer: Composer, isNode: Boolean, key: Int): Float {
    composer.end(isNode)
    composer.startReplaceGroup(key)
    return value.toFloat()
}
fun ui7.k(modifier: Modifier, layer: Function1<Any?, Unit>, clickable: Modifier, composer: Composer, isNode: Boolean): Modifier {
    composer.end(isNode)
    return modifier.graphicsLayer { layer(this) }.then(clickable)
}
/** The clickable's two empty groups (ripple, then the click). */
fun ui7.r(composer: Composer, key: Int, isNode: Boolean, key2: Int) {
    composer.startReplaceGroup(key)
    composer.end(isNode)
    composer.startReplaceGroup(key2)
}

/** The graphics layers: the footer arrow's rotation (kind 2) and the ekyc row's press scale (kind 16). */
class xz1(private val rotation: State<Float>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) { (scope as GraphicsLayerScope).rotationZ = rotation.value }
}
class ag0(private val scale: Float, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as GraphicsLayerScope).scaleX = scale
        scope.scaleY = scale
    }
}

/** The date the ekyc row shows (a formatter of the pattern). */
class zq4(pattern: String) {
    private val formatter = DateTimeFormatter.ofPattern(pattern)
    fun a(date: LocalDate): String = formatter.format(date)
}

/** The ekyc row's shape and its outer and inner horizontal paddings (GUESS: 12 dp corners, 8 + 12 dp = the rows' 20). */
object n07 {
    @JvmField val a: Shape = RoundedCornerShape(12.dp)
    @JvmField val b: Float = 8.0f
    @JvmField val c: Float = 12.0f
}

// ---- the ekyc state (nothing in the tree loads it yet: the page passes none) ----
enum class EKycStatus { NONE, CREATED, PENDING, NEEDS_REVIEW, REVERIFY_REQUESTED, NEEDS_REVERIFY, FAILED, DECLINED, COMPLETED, APPROVED }

/** The duplicate-account information a failed verification carries (GUESS: the API's duplication info). */
typealias ii2 = EnterEKycDuplicationInfoApiModel

/** The user's verification: status, note, approval date, reverify information, counterfeit flag. */
class EKycState(@JvmField val a: EKycStatus, @JvmField val b: String, @JvmField val c: LocalDate?, @JvmField val e: ii2?, @JvmField val f: Boolean)

// ---- clicks ----
/** The debounced click of the footer's links and the count items (as su7). */
typealias z4 = su7

/** The footer's logo row: toggles the expanded state (debounced as su7). */
class wb5(private val lastClick: ThrottleTimer, private val expanded: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() = su7(lastClick, { expanded.value = !(expanded.value as Boolean) }, kind).invoke()
}

/** The ekyc row: reverify with the information where it needs it, the status with one, else the verification
 * (GUESS: the order of the three). */
class xb5(
    private val lastClick: ThrottleTimer, private val needsReverify: Boolean, private val onReverify: (ii2) -> Unit, private val info: ii2?,
    private val status: EKycStatus?, private val onStatusClick: () -> Unit, private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = su7(lastClick, {
        when {
            needsReverify -> onReverify(info!!)
            status != null && status != EKycStatus.NONE -> onStatusClick()
            else -> onClick()
        }
    }, 0).invoke()
}

// ---- the rows (yh4.g / e / f, in yh4.java) and their slots ----
object MyPageRows {
    /** A menu row: [label] in [labelColor] (the theme's text color by default, mask 4), [trailing] at its end; a
     * debounced click while [enabled] (true by default, mask 8). */
    @JvmStatic fun menuRow(onClick: () -> Unit, label: String, labelColor: Long, enabled: Boolean, trailing: Function2<Any?, Any?, Any?>,
                           composer: Composer, changed: Int, defaults: Int) {
        val comp = composer.startRestartGroup(-1154066451)
        val color = if (defaults and 4 != 0) fj4.p(comp).d else labelColor
        val isEnabled = if (defaults and 8 != 0) true else enabled
        var holder = comp.rememberedValue()
        if (holder === ComposerEmpty.b) {
            holder = ThrottleTimer(0L)
            comp.updateRememberedValue(holder)
        }
        val base = Modifier.Companion
        val rowModifier = PaddingJoins.T(ClickableJoins.b(SizeJoins.b(SizeJoins.c(base, 1.0f), 0.0f, 52.0f, 1), null, null, isEnabled, null,
            su7(holder as ThrottleTimer, onClick, 0), 24), 20.0f, 14.0f, 0)
        val policy = RowJoins.a(nz.a, se.l, comp, 48)
        val keyHash = comp.T.hashCode()
        val locals = comp.currentCompositionLocalMap
        val materialized = ComposedModifierJoins.x(comp, rowModifier)
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(ComposeUiNodeJoins.b) else comp.useNode()
        UpdaterJoins.B(comp, policy, ComposeUiNodeJoins.f)
        UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
        UpdaterJoins.v(comp, keyHash, ComposeUiNodeJoins.g)
        UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
        UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
        TextJoins.c(label, rd4(1.0f, true), color, 0L, 0L, null, 0L, 2, false, 1, 0, fj4.s(comp).o, comp, 0, 0, 110584)
        trailing.invoke(comp, 0)
        comp.endNode()
        comp.endRestartGroup()?.updateScope { c, _ -> menuRow(onClick, label, labelColor, enabled, trailing, c, xh4.L(changed or 1), defaults) }
    }

    /** The line between the page's groups. */
    @JvmStatic fun divider(changed: Int, composer: Composer) =
        ComposeJavaJoins.spacer(BackgroundJoins.q(PaddingJoins.T(SizeJoins.d(SizeJoins.c(Modifier.Companion, 1.0f), 1.0f), 20.0f, 0.0f, 2), fj4.p(composer).r, PaddingJoins.j), composer, 0)

    /** The row's chevron, in the theme's secondary color by default (mask 4). */
    @JvmStatic fun chevron(changed: Int, defaults: Int, tint: Long, composer: Composer) =
        ix.a(R.drawable.ic_arrow_16_line_right, SizeJoins.l(Modifier.Companion, 16.0f), if (defaults and 4 != 0 || tint == 0L) fj4.p(composer).f else tint, composer, 0, 0)
}

/** The menu rows' trailing chevrons (R8's singleton lambdas, one per call site). */
object t15 {
    private val chevron = ComposeJavaJoins.composableLambda(-1254812937, { c: Any?, _: Any? -> MyPageRows.chevron(0, 4, 0L, c as Composer) }, false)
    @JvmField val e: Any = chevron
    @JvmField val f: Any = chevron
    @JvmField val g_2: Any = chevron
    @JvmField val h: Any = chevron
}

/** A count row's trailing count (kind 0 coupons, 1 scraps, 2 recently viewed) in [color]; a dash while unknown. */
class tb5(private val counts: UserActivityCounts?, private val color: Long, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val count = when (kind) {
            0 -> counts?.coupon
            1 -> counts?.scrap
            else -> counts?.history
        }
        TextJoins.c(count?.toString() ?: "-", null, color, 0L, 0L, null, 0L, 0, false, 0, 0, fj4.s(composer as Composer).m, composer, 0, 0, 131066)
    }
}

/** Kind 0: the reviews row's chevron in [color]; 1 and 2: the reservation and trip icons in [color]. */
class ub5(private val kind: Int, private val color: Long) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val comp = composer as Composer
        when (kind) {
            0 -> MyPageRows.chevron(0, 0, color, comp)
            1 -> ix.a(R.drawable.ic_ticket_fill, SizeJoins.l(Modifier.Companion, 24.0f), color, comp, 0, 0)
            else -> ix.a(R.drawable.ic_calendarcheck_fill, SizeJoins.l(Modifier.Companion, 24.0f), color, comp, 0, 0)
        }
    }
}

/** The notifications icon in [color]: filled while there are notifications. */
class xj(private val kind: Int, private val color: Long, private val count: Int?) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = ix.a(
        if (count != null && count > 0) R.drawable.ic_notification_fill else R.drawable.ic_notification,
        SizeJoins.l(Modifier.Companion, 24.0f), color, composer as Composer, 0, 0,
    )
}

// ---- restarts ----
class w7(private val a: () -> Unit, private val b: () -> Unit, private val c: () -> Unit, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = MyPageHelpers.MyPageFooter(a, b, c, composer as Composer, xh4.L(changed or 1))
}
class yd0(private val a: Any, private val b: Any, private val c: Any, private val d: Any?, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?) = MyPageHelpers.EkycStatusItem(
        a as () -> Unit, b as () -> Unit, c as (ii2) -> Unit, d as EKycState?, composer as Composer, xh4.L(changed or 1))
}
class vb5(
    private val a: () -> Unit, private val b: () -> Unit, private val c: () -> Unit, private val d: () -> Unit, private val e: () -> Unit,
    private val f: () -> Unit, private val g: (ii2) -> Unit, private val h: () -> Unit, private val counts: UserActivityCounts?,
    private val showEkyc: Boolean, private val showFacepass: Boolean, private val ekyc: EKycState?, private val enabled: Boolean,
    private val changed: Int, private val changed1: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = MyPageHelpers.ActivityCountsSection(
        a, b, c, d, e, f, g, h, counts, showEkyc, showFacepass, ekyc, enabled, composer as Composer, xh4.L(changed or 1), xh4.L(changed1))
}
class rb5(private val a: () -> Unit, private val b: () -> Unit, private val c: () -> Unit, private val d: () -> Unit, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = MyPageHelpers.ServiceMenuSection(a, b, c, d, composer as Composer, xh4.L(changed or 1))
}
class xd0(
    private val a: () -> Unit, private val b: () -> Unit, private val c: () -> Unit, private val counts: UserActivityCounts?,
    private val notificationCount: Int?, private val enabled: Boolean, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        MyPageHelpers.ReservationCountsRow(a, b, c, counts, notificationCount, enabled, composer as Composer, xh4.L(changed or 1))
}

/** The footer's expandable part, shown while the logo row is expanded (GUESS: nothing in the tree says what it holds;
 * it shows the app's name and version). */
fun qy3.b(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, composer: Composer, changed: Int) {
    composer.startReplaceGroup(-1793620127)
    if (visible) {
        val context = composer.consume(androidx.compose.ui.platform.LocalContext)
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        TextJoins.c("${context.applicationInfo.loadLabel(context.packageManager)} ${info.versionName ?: ""}".trim(),
            PaddingJoins.V(Modifier.Companion, 20.0f, 8.0f, 0.0f, 0.0f, 12), fj4.p(composer).f, 0L, 0L, null, 0L, 0, false, 0, 0, fj4.s(composer).G, composer, 0, 0, 131064)
    }
    composer.endReplaceGroup()
}

// ---- UserActivityPanel / UserActivityCountsSection (ComposePoiUtilsScreens.java) ----
/** The panel's parts under the names it calls them by: the counts (ActivityCountsSection), the service menu
 * (ServiceMenuSection) and the reservations / trips / notifications row (ReservationCountsRow). */
object NavigationBarHelpers {
    @JvmStatic fun UserActivityHeader(
        onCoupons: () -> Unit, onScraps: () -> Unit, onRecentlyViewed: () -> Unit, onReviews: () -> Unit, onEkycClick: () -> Unit,
        onEkycStatusClick: () -> Unit, onEkycReverify: (ii2) -> Unit, onFacepass: () -> Unit, counts: UserActivityCounts?,
        showEkyc: Boolean, showFacepass: Boolean, ekyc: EKycState?, enabled: Boolean, composer: Composer, changed: Int, changed1: Int,
    ) = MyPageHelpers.ActivityCountsSection(onCoupons, onScraps, onRecentlyViewed, onReviews, onEkycClick, onEkycStatusClick,
        onEkycReverify, onFacepass, counts, showEkyc, showFacepass, ekyc, enabled, composer, changed, changed1)

    @JvmStatic fun UserActivityMenu(onAnnouncement: () -> Unit, onFaq: () -> Unit, onUnused: () -> Unit, onAbout: () -> Unit, composer: Composer, changed: Int) =
        MyPageHelpers.ServiceMenuSection(onAnnouncement, onFaq, onUnused, onAbout, composer, changed)

    @JvmStatic fun UserActivityCountsRow(
        onReservations: () -> Unit, onTrips: () -> Unit, onNotifications: () -> Unit, counts: UserActivityCounts?, notificationCount: Int?,
        enabled: Boolean, composer: Composer, changed: Int,
    ) = MyPageHelpers.ReservationCountsRow(onReservations, onTrips, onNotifications, counts, notificationCount, enabled, composer, changed)
}

/** The source-information marker R8 left behind (no value is read). */
class RuntimeMarker
object ComposeRuntimeKeys { @JvmField val marker = RuntimeMarker() }
class AlignmentSpec { companion object }

// The signed-in header (ComposePoiUtils.MyPageMenuItem) ----
/** The header's profile: photo URL, name, description. */
class Pointer(@JvmField val imageUrl: String?, @JvmField val name: String, @JvmField val description: String)

/** Modifier.padding(horizontal, vertical); a mask bit leaves that side at 0. */
object LocalPadding { @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = PaddingJoins.T(modifier, horizontal, vertical, mask) }

/** RowScope.weight(weight, fill): the header's text column takes the row's rest. */
class RowModifier(weight: Float, fill: Boolean) : Modifier by rd4(weight, fill)

/** The avatar: the URL's image clipped to [shape] (the banner card's image, zt9). */
object CommonComposables {
    @JvmStatic fun RemoteImage(
        url: String?, modifier: Modifier, description: String?, shape: Shape, placeholder: Long, a: Any?, b: Any?, c: Any?, d: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = zt9.a(url, modifier, description, shape, placeholder, a, b, c, d, composer, changed, defaults)
}

/** The avatar's shape (GUESS: a circle). */
object PaddingFactory { @JvmField val EMPTY: Shape = CircleShape }

/** The header's button: its height (unread), label style token, label weight (GUESS: semibold). */
object ButtonTokens { @JvmField val MIN_HEIGHT = 40.0f }
object TypographyTokens { const val LABEL_MEDIUM = 0 }
class FontWeights { companion object { @JvmField val EMPHASIZED = FontWeight.SemiBold } }
class TextStyleDefaults { companion object }

/** TextStyle.copy(fontWeight); the mask keeps the other fields. */
object KeyParts {
    @JvmStatic fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
        textAlign: Any?, lineHeight: Long, textDecoration: Any?, shadow: Any?, overflow: Int, mask: Int,
    ): TextStyle = style.copy(fontWeight = fontWeight)
}

/** The header's edit-profile button: a text button with [label] in [style], in the accent color while [enabled]. */
object ActionRow {
    @JvmStatic fun ActionRowContent(
        onClick: Function0<*>, label: String, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, style: TextStyle,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val colors = composer.consume(ColorsKey.localColors)
        ComposeJavaJoins.textButton(
            onClick, modifier ?: Modifier, enabled,
            ComposeJavaJoins.textButtonColors(colors.panelColor, colors.primaryText, colors.panelColor, colors.textTertiary, composer),
            { _: Any?, c: Any?, _: Any? ->
                ComposeJavaJoins.text(label, null, if (enabled) colors.primaryText else colors.textTertiary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    style, c as Composer, 0, 0, 131066)
                Unit
            },
            composer,
        )
    }
}

