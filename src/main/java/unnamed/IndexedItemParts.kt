package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// IndexedItemContent's names (its two lazy list item contents: 0 a row with a divider below, 1 a chip of a choice), declared
// nowhere; each the shortest its lines need. GUESS: nothing in either commit constructs IndexedItemContent, so no screen
// shows these rows or chips.

/** An item's content lambda (item, composer, changed). */
interface ThreeArgLambda : Function3<Any?, Any?, Any?, Any?>

/** A content lambda (composer, changed). */
interface ContentLambda : Function2<Any?, Any?, Any?>

/** A choice a chip row offers: its position among the choices and its label. */
interface ChoiceOption {
    fun ordinal(): Int
    val labelRes: Int
}

/** A choice's label. */
object GroupKeys { @JvmStatic fun labelResFor(option: ChoiceOption): Int = option.labelRes }

/** A string resource in composition. */
object ResourceStrings { @JvmStatic fun stringFor(id: Int, composer: Composer): String = ComposeJavaJoins.stringResource(id, composer) }

/** A chip's colours and border (material3's filter chip's). */
class ChipColors(@JvmField val colors: SelectableChipColors)
class ChipBorder(@JvmField val stroke: BorderStroke)

/** A chip of a choice: material3's filter chip with [label], selected or not (modifier, enabled, elevation: defaults). */
object ChipComposables {
    @JvmStatic
    fun Chip(selected: Boolean, onClick: Function0<*>, label: String, modifier: Modifier?, enabled: Any?, colors: ChipColors,
        elevation: Any?, border: ChipBorder, composer: Composer, changed: Int, defaults: Int) =
        Chips.filterChip(selected, onClick, label, modifier, true, null, null, colors.colors, null, border.stroke, composer, 0, 0, 0)
}

/** A row's item: its content, then the block, the whole a click on [callback] with the item. */
object ItemRows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderItem(callback: Function1<*, *>, content: ThreeArgLambda, block: ContentLambda, item: ItemUiModel, composer: Composer, changed: Int) =
        TripScheduleComposeJoins.node(
            ComposeJavaJoins.columnPolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0),
            Modifier.clickable { (callback as Function1<Any?, Any?>).invoke(item) }, composer,
            { c: Any?, _: Any? -> content.invoke(item, c, 0) } as Function2<Any?, Any?, Any?>, block,
        )
}
