package unnamed

import androidx.lifecycle.viewModelScope
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.ranges.IntRange

// The class line and kind 0 were moved to ScheduleActionTaskScreens.kt.
    /**
     * Stores key in arg1 and saver in arg2, the order the else branch reads them back; kind is 2.
     */
    constructor(
        holder: SavedValueHolder,
        saver: ValueSaver,
        registry: StateRegistry,
        key: String,
        value: Any?,
        inputs: Array<Any?>
    ) : this(
        holder, key, saver, registry, value, inputs,
        2
    )

    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val selectedStart = arg0 as Long?
                val selectedEnd = arg1 as Long?
                val displayedMonth = arg2 as Long?
                val yearRange = arg3 as IntRange
                val constraints = arg4 as DateConstraints
                val locale = arg5 as Locale

                DateRangeModel(selectedStart, selectedEnd, displayedMonth, yearRange, 0, constraints, locale)
            }
            else -> {
                val holder = arg0 as SavedValueHolder
                val saver = arg2 as ValueSaver
                val registry = arg3 as StateRegistry
                val key = arg1 as String
                val inputs = arg5 as Array<Any?>

                var changed = false
                // Only a changed registry or key triggers re-registration; saver, value and inputs
                // are replaced without it.
                if (holder.registry !== registry) {
                    holder.registry = registry
                    changed = true
                }
                if (holder.key != key) {
                    holder.key = key
                    changed = true
                }
                holder.saver = saver
                holder.value = arg4
                holder.inputs = inputs
                val entry = holder.entry
                // Re-registers only when an entry already existed; with no entry, nothing is
                // registered here.
                if (entry != null && changed) {
                    (entry as RegistryEntryImpl).unregister()
                    holder.entry = null
                    holder.register()
                }
                Unit
            }
        }
    }
}
