package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// Joins of the trip schedule's composables (TripScheduleComposablesKt, moved into TripScheduleComposablesKtScreens.java):
// the R8 names they call, each over the library call its use shows.

/** A clickable's remembered interaction source. */
class ContentState : MutableInteractionSource by MutableInteractionSource()

/** Remembers a new interaction source in the composer's current slot. */
object MessageBuilder2 {
    @JvmStatic fun create(composer: androidx.compose.runtime.Composer): ContentState = ContentState().also { composer.updateRememberedValue(it) }
}

/** Modifier.clickable(interactionSource, indication, enabled, onClick). */
object ClickableModifiers {
    @JvmStatic fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, enabled, null, null) { onClick.invoke() }
}

/** The clickables' default shape. */
object CornerShapes { @JvmField val defaultShape: Shape = RectangleShape }

/** TripScheduleComposablesKtScreens.ActionLabelButton's restart. */
class sj2(private val onClick: Function0<*>, private val label: String, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        TripScheduleComposablesKtScreens.ActionLabelButton(xh4.L(changed or 1), composer as androidx.compose.runtime.Composer, label, onClick)
}

/** TripScheduleComposablesKtScreens.AddScheduleAndMemoActions' restart. */
class ac5(private val onAddSchedule: Function0<*>, private val onAddMemo: Function0<*>, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        TripScheduleComposablesKtScreens.AddScheduleAndMemoActions(onAddSchedule, onAddMemo, composer as androidx.compose.runtime.Composer, xh4.L(changed or 1))
}
