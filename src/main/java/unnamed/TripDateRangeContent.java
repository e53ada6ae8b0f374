/*
 * One class plays every Compose lambda of the date range screen, and its kind picks the role.
 * Composition runs from kind 0, which builds a kind 1 instance. Kind 1 remembers one picker state
 * and builds kinds 2 and 3 around it. Kind 2 builds kind 4. The picked millis go back to LocalDate
 * in UTC on the done click. Material3 functions with mangled names are reached through method
 * handles found once, when the class loads.
 */
package unnamed;

import android.content.Intent;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bridero.kint5.R;
import com.bridero.kint5.feature.calendar.TripDateRangePickerActivity;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

/**
 * TripDateRangePickerActivity's content, material3's date range picker: kind 0 wraps kind 1 in the app
 * theme; kind 1 is the screen, the picker (kind 3) above a done button (kind 2, label kind 4) that is
 * enabled once both dates are picked and returns them as start_date and end_date.
 */
// Kotlin checks a lambda's arity before a cast to a FunctionN (ComposableLambdaImpl): a Lambda answers its kind's own.
public final class TripDateRangeContent extends Lambda implements Function2, Function3, Function0 {
    /**
     * Found by its mangled name through the public lookup. If the lookup fails, find throws
     * IllegalStateException, and class initialization fails with it. The exact type matters,
     * because invokeExact below must match it argument for argument.
     */
    private static final MethodHandle REMEMBER_STATE = find(DateRangePickerKt.class, "rememberDateRangePickerState-IlFM19s",
            MethodType.methodType(DateRangePickerState.class, Long.class, Long.class, Long.class, IntRange.class, int.class,
                    SelectableDates.class, Composer.class, int.class, int.class));
    /**
     * Matched the same way as REMEMBER_STATE. Its tenth parameter is the content slot, which takes
     * a Function3 where the bar slots take Function2.
     */
    private static final MethodHandle SCAFFOLD = find(ScaffoldKt.class, "Scaffold-TvnljyQ",
            MethodType.methodType(void.class, Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class,
                    int.class, long.class, long.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class));

    /**
     * The activity that gets the result and is finished by the done click.
     */
    public final TripDateRangePickerActivity activity;
    /**
     * The initial start date, or null for no preselection. It is passed unchanged to every child
     * instance.
     */
    public final LocalDate start;
    public final LocalDate end;
    /**
     * Null for kinds 0 and 1, whose constructor passes none. Kinds 2, 3 and 4 get the one state
     * that kind 1 remembers, so the picker and the button read the same selection.
     */
    public final DateRangePickerState state;
    /**
     * 0 is the theme wrapper, 1 the screen, 2 the button, 3 the picker body and 4 the button
     * label.
     */
    public final int kind;

    /**
     * Used where no picker state exists yet, as when kind 0 builds kind 1.
     */
    public TripDateRangeContent(TripDateRangePickerActivity activity, LocalDate start, LocalDate end, int kind) {
        this(activity, start, end, null, kind);
    }

    public TripDateRangeContent(TripDateRangePickerActivity activity, LocalDate start, LocalDate end, DateRangePickerState state, int kind) {
        // The reported arity is 3 for kinds 3 and 4, which are Function3 content with a scope. It
        // is 2 for kinds 0 to 2.
        super(kind >= 3 ? 3 : 2);
        this.activity = activity;
        this.start = start;
        this.end = end;
        this.state = state;
        this.kind = kind;
    }

    /**
     * publicLookup reaches only public static members. Any lookup failure is rethrown unchecked.
     */
    private static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Turns a date into UTC midnight millis, the form the picker takes. Epoch day 1 becomes
     * 86,400,000. Null stays null.
     */
    private static Long millisOf(LocalDate date) {
        return date == null ? null : date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    /**
     * Inverts millisOf through UTC, so 86,400,000 comes back as epoch day 1 whatever the device's
     * time zone.
     */
    private static LocalDate dateOf(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
    }

    /** The done button: both picked dates go back to the caller and the picker closes. */
    @Override
    public final Object invoke() {
        // Both ends are read from the shared state at the moment of the click.
        Long startMillis = state.getSelectedStartDateMillis();
        Long endMillis = state.getSelectedEndDateMillis();
        // A click with either end unset returns without setting a result or closing.
        if (startMillis == null || endMillis == null) {
            return Unit.INSTANCE;
        }
        // Each LocalDate goes in as a Serializable extra.
        Intent result = new Intent();
        result.putExtra("start_date", dateOf(startMillis));
        result.putExtra("end_date", dateOf(endMillis));
        // The result is set before finish so the caller receives it.
        activity.setResult(TripDateRangePickerActivity.RESULT_OK, result);
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer impl = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // The low bit and whether the low two bits differ from 2 go to shouldExecute. When it
        // answers false, this group is skipped and nothing below runs.
        if (!ComposeJavaJoins.shouldExecute(impl, changed & 1, (changed & 3) != 2)) {
            impl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                // Each rememberLambda call in this method uses its own fixed key.
                AppTheme.Content(null, null, null,
                        ComposeJavaJoins.rememberLambda(-1355329981, new TripDateRangeContent(activity, start, end, 1), impl), impl, 3072);
                break;
            case 1: {
                DateRangePickerState pickerState;
                try {
                    // The picker opens on the given dates (either may be absent), showing the start date's month.
                    pickerState = (DateRangePickerState) REMEMBER_STATE.invokeExact(millisOf(start), millisOf(end), (Long) null,
                            (IntRange) null, 0, (SelectableDates) null, impl, 0, 60);
                    // The kind 2 button fills the bottom bar slot and the kind 3 picker fills the
                    // content slot. Both close over the same pickerState.
                    SCAFFOLD.invokeExact((Modifier) null, (Function2) null,
                            (Function2) ComposeJavaJoins.rememberLambda(-1355329980, new TripDateRangeContent(activity, start, end, pickerState, 2), impl),
                            (Function2) null, (Function2) null, 0, 0L, 0L, (WindowInsets) null,
                            (Function3) ComposeJavaJoins.rememberLambda(-1355329979, new TripDateRangeContent(activity, start, end, pickerState, 3), impl),
                            impl, 0, 507);
                } catch (Throwable t) {
                    // Any throwable from either handle call, including one thrown inside the
                    // composables, is rethrown as IllegalStateException.
                    throw new IllegalStateException(t);
                }
                break;
            }
            // Kind 2 passes this instance itself as onClick, so a click runs invoke() against the
            // same state.
            default:
                // The done button, enabled once an end date is picked.
                ButtonKt.Button(this, null, state.getSelectedEndDateMillis() != null, null, null, null, null, null, null,
                        (Function3) ComposeJavaJoins.rememberLambda(-1355329978, new TripDateRangeContent(activity, start, end, state, 4), impl),
                        impl, 0, 506);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer impl = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Scaffold hands kind 3 its inner PaddingValues as the scope. Padding by them keeps the
        // picker clear of the bottom bar.
        if (kind == 3) {
            // The picker fills the scaffold's body.
            DateRangePickerKt.DateRangePicker(state, PaddingKt.padding(Modifier.Companion, (PaddingValues) scope), null, null, null,
                    false, null, impl, 0, 124);
        } else {
            // Kind 4 ignores its scope and draws the shared done string as the label.
            ComposeJavaJoins.text(ComposeJavaJoins.stringResource(R.string.kint5_common_done, impl), Modifier.Companion, 0L, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, impl, 0, 0, 0x3FFFE);
        }
        return Unit.INSTANCE;
    }
}
