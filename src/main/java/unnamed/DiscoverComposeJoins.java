package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.SelectableDates;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The discover screens' composable calls that Kotlin can't make without the Compose compiler (lowered forms). */
public final class DiscoverComposeJoins {
    private static final MethodHandle REMEMBER_DATE_PICKER_STATE;

    static {
        try {
            REMEMBER_DATE_PICKER_STATE = MethodHandles.publicLookup().findStatic(DatePickerKt.class, "rememberDatePickerState-EU0dCGE",
                    MethodType.methodType(DatePickerState.class, Long.class, Long.class, IntRange.class, int.class, SelectableDates.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private DiscoverComposeJoins() {
    }

    /**
     * material3's DatePicker (the calendar ComposeLambdaSwitch 18 draws), its state remembered with [selectedMillis]
     * (UTC) picked; the rest at their defaults. Answers the state, whose selection the caller reads.
     */
    public static DatePickerState datePicker(Long selectedMillis, Modifier modifier, Composer composer) {
        DatePickerState state;
        try {
            state = (DatePickerState) REMEMBER_DATE_PICKER_STATE.invoke(selectedMillis, (Long) null, (IntRange) null, 0,
                    (SelectableDates) null, composer, 0, 0x1E);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        DatePickerKt.DatePicker(state, modifier, null, null, null, false, null, composer, 0, 0x7C);
        return state;
    }

    /** Arrangement.spacedBy(space): children [space] dp apart. */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        return DiscoverScreenJoinsKt.arrangementSpacedBy(space);
    }
}
