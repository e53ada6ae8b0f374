package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.time.LocalDate

// The calendar day strip's item (CalendarDayContent: SwitchLambda2 10's DayItemContent, the items of a row of days between
// two arrows) and the names it calls, declared nowhere; each the shortest its lines need. GUESS: nothing in either commit
// constructs SwitchLambda2 10 or CalendarDayContent, so no screen shows the strip.

/** A lazy list item's scope, as the item content receives it. */
typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope

/** The item content lambda of a lazy list (item scope, index, composer, changed). */
interface FourArgLambda : Function4<Any?, Any?, Any?, Any?, Any?>

/** An entry of the day strip: a day, the leading arrow (LeftSelectOption) or the trailing one. */
interface DayItem

/** A day of the strip. */
class DateOptionItem(@JvmField val date: LocalDate) : DayItem

/** An option of the strip other than a day, under its key. */
abstract class SelectOption : DayItem { abstract fun key(): String }

/** The strip's trailing arrow. */
object TrailingOption : SelectOption() { override fun key() = "TrailingSelect" }

/** A day's border and text colours. */
class DayColors(@JvmField val border: Long, @JvmField val text: Long)

/** A day's date colour over its [colors]. */
class DayStyle(@JvmField val dateColor: Long, @JvmField val colors: DayColors)

/** The theme's colours' composition local. */
object AppColorsLocal { @JvmField val local = ColorsKey.localColors }

/** No border. */
val ColorTokens.Companion.plain: Long get() = Color.Transparent.value.toLong()

/** The error a `when` with no matching branch throws in composable code. */
fun CodegenHelpers.noBranchError(composer: Any?, key: Int, flag: Boolean): Throwable = NoWhenBranchMatchedException()

/** A callback bound to its argument (kind 2: the day's click). */
class BoundCallback(private val kind: Int, private val callback: Function1<*, *>, private val argument: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() { (callback as Function1<Any?, Any?>).invoke(argument) }
}

/** The strip's composables: a day (its number in the date colour over its weekday in the day's text colour, in a circle of
 * its border colour), and the two arrows. */
object CalendarComposables {
    @JvmStatic
    fun DateHeader(date: LocalDate, style: DayStyle, enabled: Boolean, onClick: Function0<*>, composer: SlotComposer, changed: Int) {
        val modifier = Modifier.clickable(enabled) { onClick() }.border(1.dp, Color(style.colors.border.toULong()), CircleShape).padding(8.dp)
        val weekday = date.dayOfWeek.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.getDefault())
        TripScheduleComposeJoins.node(
            ComposeJavaJoins.columnPolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.CenterHorizontally, composer, 0),
            modifier, composer,
            { c: Any?, _: Any? -> line("${date.dayOfMonth}", style.dateColor, c as SlotComposer) } as Function2<Any?, Any?, Any?>,
            { c: Any?, _: Any? -> line(weekday, style.colors.text, c as SlotComposer) } as Function2<Any?, Any?, Any?>,
        )
    }

    private fun line(text: String, color: Long, composer: SlotComposer) = TextComposables.text(
        text, Modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(composer).bodyStyle, composer, 0, 0, 131064,
    )

    @JvmStatic
    fun BackIconButton(onClick: Function0<*>, composer: SlotComposer, changed: Int) =
        IconComposables.icon(com.bridero.kint5.R.drawable.ic_back1_24, Modifier.clickable { onClick() }.padding(8.dp), Color.Unspecified.value.toLong(), composer, 0, 0)

    @JvmStatic
    fun ForwardIconButton(onClick: Function0<*>, composer: SlotComposer, changed: Int) =
        IconComposables.icon(com.bridero.kint5.R.drawable.ic_arrow_16_line_right, Modifier.clickable { onClick() }.padding(8.dp), Color.Unspecified.value.toLong(), composer, 0, 0)
}
