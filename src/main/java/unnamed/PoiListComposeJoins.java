/*
 * Calls four Compose Material3 and Paging composables from Java, passing the composer, change
 * flags and default bitmasks that Kotlin callers would not write out. Two of them are reached
 * through method handles looked up once by their mangled names; the other two are called directly.
 * If either lookup fails, class initialization throws, so every later use of the class fails.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.Flow;

/** The POI and festa lists' lowered composable calls Kotlin can't make (PoiScreenComposables, the festa calendar). */
public final class PoiListComposeJoins {
    private static final MethodHandle REMEMBER_DATE_PICKER_STATE;
    private static final MethodHandle DATE_PICKER_COLORS;

    static {
        try {
            // Its parameters are the selected date, the displayed month, the year range, the
            // display mode as a plain int, the selectable dates, the composer, one changed word
            // and one default mask.
            REMEMBER_DATE_PICKER_STATE = MethodHandles.publicLookup().findStatic(DatePickerKt.class, "rememberDatePickerState-EU0dCGE",
                    MethodType.methodType(DatePickerState.class, Long.class, Long.class, IntRange.class, int.class, SelectableDates.class,
                            Composer.class, int.class, int.class));
            // There are 30 parameters: 24 colours as packed longs, the text field colours, the
            // composer, three changed words and one default mask.
            Class<?>[] params = new Class<?>[30];
            for (int i = 0; i < 24; i++) params[i] = long.class;
            params[24] = TextFieldColors.class;
            params[25] = Composer.class;
            for (int i = 26; i < 30; i++) params[i] = int.class;
            DATE_PICKER_COLORS = MethodHandles.publicLookup().findVirtual(DatePickerDefaults.class, "colors-bSRYm20",
                    MethodType.methodType(DatePickerColors.class, params));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private PoiListComposeJoins() {
    }

    /** flow.collectAsLazyPagingItems() in the current composition (context defaulted). */
    public static LazyPagingItems pagingItems(Flow flow, Composer composer) {
        return LazyPagingItemsKt.collectAsLazyPagingItems(flow, null, composer, 0, 1);
    }

    /** rememberDatePickerState(initialSelectedDateMillis = [selectedMillis] (UTC)), the rest at their defaults. */
    public static DatePickerState rememberDatePickerState(Long selectedMillis, Composer composer) {
        try {
            // The mask 0x1E sets bits 1 to 4, so every argument after the first takes its default;
            // bit 0 stays clear, so a null selectedMillis is kept as "no selection".
            return (DatePickerState) REMEMBER_DATE_PICKER_STATE.invoke(selectedMillis, (Long) null, (IntRange) null, 0,
                    (SelectableDates) null, composer, 0, 0x1E);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** DatePicker(state, modifier, title, headline, showModeToggle, colors); a null modifier or colors takes its default. */
    public static void datePicker(DatePickerState state, Modifier modifier, DatePickerColors colors, Function2 title, Function2 headline,
            boolean showModeToggle, Composer composer) {
        // Bit 1 is the modifier, bit 2 the date formatter (always passed as null) and bit 6 the
        // colours. For example, a null modifier with given colours gives the mask 0x6.
        int defaults = (modifier == null ? 0x2 : 0) | 0x4 | (colors == null ? 0x40 : 0);
        DatePickerKt.DatePicker(state, modifier == null ? Modifier.Companion : modifier, null, title, headline, showModeToggle, colors,
                composer, 0, defaults);
    }

    /** DatePickerDefaults.colors with [given] as its first colours (a 0 one, and every later one, at its default). */
    public static DatePickerColors datePickerColors(long[] given, Composer composer) {
        Object[] args = new Object[31];
        args[0] = DatePickerDefaults.INSTANCE;
        int defaults = 0;
        for (int i = 0; i < 24; i++) {
            // A missing entry and an explicit 0 both mark the colour as defaulted. For example,
            // given {a, 0, b} sets bit 1 and bits 3 to 23.
            long value = i < given.length ? given[i] : 0L;
            args[1 + i] = value;
            if (value == 0L) defaults |= 1 << i;
        }
        // The text field colours are always defaulted, through bit 24.
        args[25] = null;
        defaults |= 1 << 24;
        args[26] = composer;
        args[27] = 0;
        args[28] = 0;
        args[29] = 0;
        // One mask covers all 25 defaultable parameters, because bits 0 to 24 fit in a single int.
        args[30] = defaults;
        try {
            return (DatePickerColors) DATE_PICKER_COLORS.invokeWithArguments(args);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
