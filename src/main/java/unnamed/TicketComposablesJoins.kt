package unnamed

import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.time.format.DateTimeFormatter

// The names TicketComposables (the offline ticket's card, pager and sections) calls the libraries and the app's theme by,
// and the restart and content lambdas it builds (declared nowhere; each calls back into TicketComposables).

/** The object R8 left TicketComposables' static read of (it holds nothing the cards read). */
object TicketDefaults

/** One offline ticket as the card shows it (declared nowhere; built from a stored ticket, OfflineTicketScreen). */
class TicketData(
    @JvmField val headerTitle: String,
    @JvmField val headerSubtitle: String,
    @JvmField val barcode: String,
    @JvmField val startDate: java.time.LocalDate?,
    @JvmField val endDate: java.time.LocalDate?,
    @JvmField val dayOfWeek: String,
    @JvmField val startTime: String,
    @JvmField val location: String,
    @JvmField val productName: String,
    @JvmField val seatInfo: String,
    @JvmField val seatGrade: String,
    @JvmField val holderName: String,
    @JvmField val holderId: String,
)

// ---- modifiers, shapes, colors, brushes ----
object DefaultSpring {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    /** background(brush) with shape and alpha defaulted (mask 6). */
    @JvmStatic fun brushBackground(modifier: Modifier, brush: Brush, mask: Int): Modifier = modifier.background(brush)
}

/** Modifier.shadow(elevation, shape) with clip and colors defaulted (mask 28). */
object ShadowModifiers {
    @JvmStatic fun shadow(elevation: Float, mask: Int, modifier: Modifier, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)
}

object AlignmentDefaults { @JvmField val Companion = Alignment.Companion }

object BoxAlignment {
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

object BoxMeasurePolicy {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        ComposeJavaJoins.columnPolicy(arrangement, alignment, composer, changed)
}

object ComposedModifier { @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier) }

object SpacerComposables { @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = ComposeJavaJoins.spacer(modifier, composer, 0) }

object Spacings {
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment)
}

/** TextAlign by its value (3 = Center), boxed as Java passes it. */
object TextAligns { @JvmStatic @JvmName("of") fun of(value: Int): TextAlign? = TextAlignment(value) }

object UiLocals { @JvmField val density = LocalDensity }

object ThemeAccess {
    @JvmStatic fun typography(composer: Composer): AppTypography = ThemeHelpers.typography(composer)
    @JvmStatic fun colors(composer: Composer): AppColors = ThemeHelpers.colors(composer)
}

object TypographyLocal { @JvmField val local = TypographyKey.localTypography }

/** A color as Java holds it boxed (its ARGB value); the page dots' current page is drawn in black. */
class ColorUtils2(@JvmField val value: Long) {
    companion object {
        @JvmField val activeColor: Long = Color.Black.value.toLong()
    }
}

object ColorFactory { @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong() }

object ListHelpers { @JvmStatic fun listOf(items: Array<Any?>): List<Any?> = items.toList() }

object BrushCompanion {
    /** A horizontal gradient over the colors (ColorUtils2) in order. */
    @JvmStatic fun gradient(brushes: BrushCompanion, colors: List<*>): Brush = Brush.horizontalGradient(colors.map { Color((it as ColorUtils2).value.toULong()) })
}

object GradientBrush { @JvmField val Companion = BrushCompanion }

object MarqueeDefaults {
    @JvmField val spacing: MarqueeSpacing = androidx.compose.foundation.MarqueeDefaults.Spacing
    @JvmField val velocity: Float = androidx.compose.foundation.MarqueeDefaults.Velocity.value
    /** basicMarquee(repeatDelayMillis = [delayMillis], spacing, velocity). */
    @JvmStatic fun modifier(delayMillis: Int, spacing: MarqueeSpacing, velocity: Float): Modifier =
        Modifier.basicMarquee(repeatDelayMillis = delayMillis, spacing = spacing, velocity = velocity.dp)
}

/** The ticket's show dates: a single day, and each end of a period. */
object DateFormatters {
    @JvmField val singleDate: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
    @JvmField val rangeDate: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
}

object BuilderHelpers {
    @JvmStatic fun concat(first: String, second: String, third: String): String = first + second + third
    @JvmStatic fun updateKeyHashAndInit(hash: Int, composer: Composer, setter: NodeSetter, composer2: Composer, init: NodeUpdate) =
        ComposeHelpers.applyKeyHash(hash, composer, setter, composer2, init)
}

/** The ends of the open groups after the page dots: the dots' replace group, then the two rows. */
object GroupHelpers {
    @JvmStatic fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        ComposeJavaJoins.end(composer, first)
        ComposeJavaJoins.end(composer, second)
        ComposeJavaJoins.end(composer, third)
    }
}

/** foundation's Box(modifier). */
object BoxComposables { @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = TicketComposeJoins.box(modifier, composer, changed) }

/** The ticket's code as a QR image of [code] (nothing while the ticket holds no code). */
object PermissionUtils {
    @JvmStatic fun codeImage(code: String, modifier: Modifier, barcode: Boolean, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1962254411)
        val codeChanged = composer.changed(code)
        var painter = composer.rememberedValue()
        if (codeChanged || painter === Composer.Empty) {
            painter = if (code.isEmpty()) null else BitmapPainter(BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, 400, 400).asImageBitmap())
            composer.updateRememberedValue(painter)
        }
        if (painter != null) ComposeJavaJoins.image(painter as Painter, null, modifier, null, null, 1.0f, composer, 0, 0x38)
        composer.endReplaceGroup()
    }
}

// ---- the draw, content and restart lambdas ----
/** Kind 2: the dashed divider's line across the middle of the canvas, in [color] with [effect]. */
class PermissionLambdaItem(val kind: Int, val color: Long, val effect: PathEffect) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val y = draw.size.height / 2
        draw.drawLine(Color(color.toULong()), Offset(0f, y), Offset(draw.size.width, y), draw.density, pathEffect = effect)
        return Unit
    }
}

/** The page count of the pager: the number of tickets. */
class PageCountLambda(val kind: Int, val tickets: List<*>) : () -> Any? {
    override fun invoke(): Any? = tickets.size
}

/** A pager page: the card of the ticket at that page. */
class TicketPageContent(val kind: Int, val tickets: List<*>) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        TicketComposables.offlineTicketCard(tickets[page as Int] as TicketData, composer as Composer, 0)
        return Unit
    }
}

/** Recomposes a ticket section: kind 0 the card, 1 the header, 2 the info, 3 the code. */
class TicketCardLambda(val ticket: TicketData, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = ChangedFlags.update(changed or 1)
        when (kind) {
            0 -> TicketComposables.offlineTicketCard(ticket, composer, flags)
            1 -> TicketComposables.ticketHeader(ticket, composer, flags)
            2 -> TicketComposables.ticketInfo(ticket, composer, flags)
            else -> TicketComposables.ticketCode(ticket, composer, flags)
        }
    }
}

/** Recomposes the pager. */
class TicketPagerLambda(val tickets: List<*>, val modifier: Modifier, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        TicketComposables.ticketPager(tickets, modifier, composer, ChangedFlags.update(changed or 1))
    }
}

/** Recomposes the page dots. */
class PageIndicatorLambda(val pageCount: Int, val currentPage: Int, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        TicketComposables.pageIndicator(pageCount, currentPage, composer, ChangedFlags.update(changed or 1))
    }
}

/** Recomposes a section without data: kind 0 the dashed divider, 1 the footer. */
class DashedDividerLambda(val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 0) TicketComposables.dashedDivider(ChangedFlags.update(changed or 1), composer)
        else TicketComposables.ticketFooter(ChangedFlags.update(changed or 1), composer)
    }
}
