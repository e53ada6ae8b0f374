/*
 * Renders one month page for a composable list item: it derives the month from the start month and
 * index, emits a layout node sized by the item scope, and hands the month with the selection
 * callback, colors, selected date, formatters and validator to ju1.i inside that node.
 */
package unnamed

import androidx.compose.ui.Modifier
import java.time.Instant
import java.util.Locale

class DateNavigationRenderer(
    @JvmField val calendar: co0,
    @JvmField val startMonth: do0,
    @JvmField val onDateSelected: Function1<*, *>,
    @JvmField val datePickerColors: yn0,
    @JvmField val selectedDate: Long?,
    @JvmField val dateFormatter: at1,
    @JvmField val dateValidator: rk7,
    @JvmField val datePickerFormatter: xs1,
) : xa3 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val itemScope = o as gf4
        val monthIndex = (o1 as Number).toInt()
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        // Builds the change mask. For example, with changed 0, an itemScope that changed gives 4,
        // and an unchanged monthIndex adds 16, so flags is 20. 20 and 0x93 is 16, which is not
        // 146, so the page recomposes. Skipping needs exactly 146, which is the caller's 0x80 bit
        // plus 2 and 16, meaning both arguments are unchanged.
        var flags = if ((changed and 6) == 0) {
            (if ((composer as ComposerImpl).f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or if ((composer as ComposerImpl).d(monthIndex)) 32 else 16
        }
        val shouldCompose = (flags and 0x93) != 146
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
            CompositionKeyHolder.a
            val calendar = this.calendar
            val startMonth = this.startMonth
            // Months after the first one are derived from the start month
            val month = if (monthIndex > 0) {
                // Converts startMonth.e from epoch millis to a local date in zone co0.e, adds
                // monthIndex months and asks the calendar for that month, so index 2 after January
                // gives March.
                calendar.d(
                    Instant.ofEpochMilli(startMonth.e).atZone(co0.e).toLocalDate()
                        .plusMonths(monthIndex.toLong())
                )
            } else {
                startMonth
            }
            val modifier = gf4.b(itemScope, Modifier.Companion)
            val measurePolicy = BoxJoins.d(se.b, false)
            val keyHash = ix.o(composerImpl)
            val locals = composerImpl.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(composerImpl, modifier)
            val factory = ComposeUiNodeJoins.b
            // Every path through here must reach endNode below; an inserting composer creates the
            // node, otherwise the existing one is reused.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            UpdaterJoins.B(composerImpl, measurePolicy, ComposeUiNodeJoins.f)
            UpdaterJoins.B(composerImpl, locals, ComposeUiNodeJoins.e)
            val setKeyHash = ComposeUiNodeJoins.g
            // The key hash is written only on insert or when the remembered value differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                mh1.s(keyHash, composerImpl, keyHash, setKeyHash)
            }
            UpdaterJoins.B(composerImpl, materialized, ComposeUiNodeJoins.d)
            val selectionColor = datePickerColors.d
            val locale: Locale = calendar.a
            ju1.i(
                month, onDateSelected, selectionColor, selectedDate, null, null,
                dateFormatter, dateValidator, datePickerFormatter, locale, composerImpl, 221184
            )
            composerImpl.endNode()
        } else {
            // Skipping keeps the previously emitted page.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
