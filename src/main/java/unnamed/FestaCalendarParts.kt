package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// The names the festa list's calendar sheet (ComposeContentLambda2 13) and its calendar (ComposeLambdaSwitch 18) call,
// which no file declares: the shortest each call needs.

object FestaCalendar {
    /** The sheet's surface: [color] behind [shape]. */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}

/** The sheet's divider: material3's HorizontalDivider ([defaults] marks the defaulted thickness). */
object SecpConstants {
    @JvmStatic
    fun drawDivider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        AuthComposeJoins.Divider(modifier, thickness, color, 0f, composer, changed, defaults)
}

/** The node updates the sheet's lowered layout makes. */
object Updater {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: NodeSetter) = ComposeNodeUpdater.set(composer, value, setter)
    @JvmStatic fun setHash(composer: Composer, value: Int, setter: NodeSetter) = ComposeNodeUpdater.setHash(composer, value, setter)
    @JvmStatic fun applyHook(composer: Composer, hook: NodeUpdate) = ComposeNodeUpdater.sideEffect(composer, hook)
}

@OptIn(ExperimentalMaterial3Api::class)
/** The calendar: material3's DatePicker over [state] (a null modifier, formatter or colors takes its default). */
object ChipLayout {
    @JvmStatic
    fun chip(
        state: DatePickerState, modifier: Modifier?, formatter: Any?, colors: DatePickerColors?, title: Function2<*, *, *>?,
        headline: Function2<*, *, *>?, showModeToggle: Boolean, focusRequester: Any?, composer: Composer, changed: Int,
    ) = PoiListComposeJoins.datePicker(state, modifier, colors, title, headline, showModeToggle, composer)
}

@OptIn(ExperimentalMaterial3Api::class)
/** The calendar's colours, in DatePickerColors' order; a 0 colour takes its default. */
object ChipDefaults {
    @JvmStatic
    fun colors(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long, c11: Long, c12: Long,
        composer: Composer, changed: Int,
    ): DatePickerColors = PoiListComposeJoins.datePickerColors(longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12), composer)
}
