/*
 * Static helpers for a Compose UI, plus small parsing, database, input and error utilities. Three
 * composables share one pattern: each packs per-argument change flags into a dirty integer, runs
 * its body only when shouldExecute allows, and otherwise skips to the group end. Each then
 * registers a restart lambda holding the same arguments on the scope returned by endRestartGroup.
 * They read colors and typography from composition locals, so they must be called during
 * composition with those locals provided. The remaining methods work on their inputs, or on a
 * passed connection, stream or tracker, and keep no state of their own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import android.view.InputDevice;
import android.view.InputEvent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.LifecycleOwner;

import com.bridero.kint5.R;
import com.bridero.kint5.model.ApiErrorMetadata;

import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public abstract class ComposeHelpers2 {
    public static final int BUTTON_STABILITY = 0;
    public static final int TEXT_STABILITY = 0;
    public static final int PANEL_STABILITY = 0;
    public static final int TITLE_STABILITY = 0;

    public static final void ApiErrorDialog(ApiErrorMetadata error, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(273640236);
        // Each argument owns a three-bit slot starting at bit 1, and bit 0 is passed to
        // shouldExecute as a separate flag. For error, 4 marks a changed instance and 2 an
        // unchanged one. With changed 0 and the same error, dirty is 2, so (dirty & 3) != 2 is
        // false and skipping is allowed.
        int dirty = (composerImpl.changedInstance(error) ? 4 : 2) | changed;
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            CompositionKeyType composerKey = CompositionKeyHolder.a;
            xd4.f(null, null, null, null, null, 0, 0L, 0L, null, dw.Q(958958205, new yg3(error, 7), composerImpl),
                    composerImpl, 805306368, 511);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart, so the restart lambda is
        // registered only when a scope exists. The lambda carries the original changed value, not
        // dirty.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new cx8(error, changed, 24));
        }
    }

    public static final void BusinessStatusText(LocalTime time, BusinessStatus currentStatus, Composer composer,
            int changed) {
        // getClass is used only for its side effect: a null time or status throws a
        // NullPointerException before any group is started.
        time.getClass();
        currentStatus.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1069306949);
        // time uses the 4/2 slot and currentStatus the 32/16 slot. The mask 0x13 keeps bit 0 and
        // both low slot bits. With changed 0 and both arguments unchanged, dirty is 2 | 16 = 18,
        // which equals the skip value.
        int dirty = (composerImpl.changedInstance(time) ? 4 : 2) | changed | (composerImpl.changedInstance(currentStatus) ? 32 : 16);
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            CompositionKeyType composerKey = CompositionKeyHolder.a;
            sq statusText;
            // Each status type opens its own replace group with a distinct key, so switching type
            // replaces the emitted content rather than reusing the slots of another branch.
            if (currentStatus instanceof OpenStatus) {
                composerImpl.startReplaceGroup(-48942241);
                AnnotatedString.Builder annotated = new AnnotatedString.Builder();
                composerImpl.startReplaceGroup(1106801494);
                f48 colorsLocal;
                // The index from e is handed to c in the finally block, so the highlight style is
                // closed even if a string lookup throws. Text appended in between carries the
                // highlight color.
                int openStyle = annotated.e(new k18(
                        ((AppColors) composerImpl.consume(colorsLocal = ColorsKey.localColors)).highlightColor, 0L, null,
                        null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    annotated.b(StringResourceJoins.v(R.string.poi_business_status_open, composerImpl));
                    if (!((OpenStatus) currentStatus).hours.isEmpty()) {
                        composerImpl.startReplaceGroup(2116338679);
                        // The nested subtle style is opened and closed inside the highlight style,
                        // so the detail text after the open label uses the subtle color.
                        int detailStyle = annotated.e(new k18(((AppColors) composerImpl.consume(colorsLocal)).subtleColor,
                                0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                        try {
                            Iterator iterator = ((OpenStatus) currentStatus).hours.iterator();
                            TimeOfDay breakStart;
                            Object found;
                            HoursRange range;
                            int minuteOfDay;
                            // Find the opening range that contains the given time.
                            do {
                                boolean hasNext = iterator.hasNext();
                                // breakStart is reset to null on every pass, so it is null when
                                // the loop ends, whichever way it exits.
                                breakStart = null;
                                if (!hasNext) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                range = (HoursRange) found;
                                range.getClass();
                                // For 13:45, minuteOfDay is 13 * 60 + 45 = 825. A range from 09:00
                                // to 14:00 (540 to 840) contains it, because both ends are
                                // inclusive.
                                int hourMinutes = time.getHour() * 60;
                                minuteOfDay = time.getMinute() + hourMinutes;
                            } while (minuteOfDay < range.start.toMinuteOfDay()
                                    || minuteOfDay > range.end.toMinuteOfDay());
                            HoursRange currentRange = (HoursRange) found;
                            if (currentRange != null && CollectionsKt.I(
                                    ((OpenStatus) currentStatus).hours.indexOf(currentRange) + 1,
                                    ((OpenStatus) currentStatus).hours) != null) {
                                breakStart = currentRange.end;
                            }
                            if (breakStart != null) {
                                composerImpl.startReplaceGroup(-306398189);
                                annotated.b(" \u00b7 ");
                                annotated.b(StringResourceJoins.w(R.string.poi_business_status_begin_breaktime,
                                        new Object[]{breakStart}, composerImpl));
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-306197526);
                                Object[] closeArgs = {
                                        ((HoursRange) CollectionsKt.L(((OpenStatus) currentStatus).hours)).end};
                                annotated.b(" \u00b7 ");
                                annotated.b(StringResourceJoins.w(R.string.poi_business_status_close, closeArgs, composerImpl));
                                composerImpl.endReplaceGroup();
                            }
                        } finally {
                            annotated.c(detailStyle);
                        }
                    } else {
                        // Both branches open a group, and the single endReplaceGroup after the if
                        // closes whichever one was opened, keeping starts and ends paired.
                        composerImpl.startReplaceGroup(2114375976);
                    }
                    composerImpl.endReplaceGroup();
                } finally {
                    annotated.c(openStyle);
                }
                composerImpl.endReplaceGroup();
                // The outer replace group is closed before f builds the annotated text. The
                // closing call on the next line ends the branch group opened for this status type.
                statusText = annotated.f();
                composerImpl.endReplaceGroup();
            } else if (currentStatus instanceof BreakTimeEvent) {
                composerImpl.startReplaceGroup(-47615627);
                AnnotatedString.Builder annotated = new AnnotatedString.Builder();
                annotated.b(StringResourceJoins.v(R.string.poi_business_status_breaktime, composerImpl));
                composerImpl.startReplaceGroup(1106846892);
                int detailStyle = annotated.e(new k18(((AppColors) composerImpl.consume(ColorsKey.localColors)).subtleColor,
                        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    // The separator and the begin-open text are appended as one string, so both
                    // take the subtle style opened just above.
                    annotated.b(" \u00b7 " + StringResourceJoins.w(R.string.poi_business_status_begin_open,
                            new Object[]{((BreakTimeEvent) currentStatus).openTime}, composerImpl));
                } finally {
                    annotated.c(detailStyle);
                }
                composerImpl.endReplaceGroup();
                statusText = annotated.f();
                composerImpl.endReplaceGroup();
            } else if (currentStatus instanceof ClosingSoon) {
                composerImpl.startReplaceGroup(-47234792);
                StringBuilder text = new StringBuilder(16);
                new ArrayList<>();
                // ranges is never filled in this branch, so the loop adds nothing and the
                // resulting sq holds the plain formatted text with no styled spans. The
                // OpeningSoon, DayOff and AllDayStatus branches follow the same shape.
                ArrayList ranges = new ArrayList<>();
                new ArrayList<>();
                text.append(StringResourceJoins.w(R.string.poi_business_status_will_close,
                        new Object[]{((ClosingSoon) currentStatus).closeTime}, composerImpl));
                String plain = text.toString();
                ArrayList resolvedRanges = new ArrayList<>(ranges.size());
                int size = ranges.size();
                for (int index = 0; index < size; index++) {
                    resolvedRanges.add(((oq) ranges.get(index)).a(text.length()));
                }
                statusText = new sq(plain, resolvedRanges);
                composerImpl.endReplaceGroup();
            } else if (currentStatus instanceof OpeningSoon) {
                composerImpl.startReplaceGroup(-47042375);
                StringBuilder text = new StringBuilder(16);
                new ArrayList<>();
                ArrayList ranges = new ArrayList<>();
                new ArrayList<>();
                text.append(StringResourceJoins.w(R.string.poi_business_status_will_open,
                        new Object[]{((OpeningSoon) currentStatus).openTime}, composerImpl));
                String plain = text.toString();
                ArrayList resolvedRanges = new ArrayList<>(ranges.size());
                int size = ranges.size();
                for (int index = 0; index < size; index++) {
                    resolvedRanges.add(((oq) ranges.get(index)).a(text.length()));
                }
                statusText = new sq(plain, resolvedRanges);
                composerImpl.endReplaceGroup();
            } else if (currentStatus instanceof ClosedStatus) {
                composerImpl.startReplaceGroup(-46842859);
                AnnotatedString.Builder annotated = new AnnotatedString.Builder();
                TimeOfDay nextOpenTime = ((ClosedStatus) currentStatus).nextOpenTime;
                // A closed status with no next opening time shows only the closed label, with no
                // separator or detail text.
                if (nextOpenTime != null) {
                    composerImpl.startReplaceGroup(1383334698);
                    annotated.b(StringResourceJoins.v(R.string.poi_business_status_closed, composerImpl));
                    int detailStyle = annotated.e(new k18(
                            ((AppColors) composerImpl.consume(ColorsKey.localColors)).subtleColor, 0L, null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        annotated.b(" \u00b7 " + StringResourceJoins.w(R.string.poi_business_status_begin_open,
                                new Object[]{nextOpenTime}, composerImpl));
                    } finally {
                        annotated.c(detailStyle);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1383661004);
                    annotated.b(StringResourceJoins.v(R.string.poi_business_status_closed, composerImpl));
                    composerImpl.endReplaceGroup();
                }
                statusText = annotated.f();
                composerImpl.endReplaceGroup();
            } else if (currentStatus instanceof DayOff) {
                composerImpl.startReplaceGroup(-46223665);
                StringBuilder text = new StringBuilder(16);
                new ArrayList<>();
                ArrayList ranges = new ArrayList<>();
                new ArrayList<>();
                text.append(StringResourceJoins.v(R.string.poi_business_status_day_off, composerImpl));
                String plain = text.toString();
                ArrayList resolvedRanges = new ArrayList<>(ranges.size());
                int size = ranges.size();
                for (int index = 0; index < size; index++) {
                    resolvedRanges.add(((oq) ranges.get(index)).a(text.length()));
                }
                statusText = new sq(plain, resolvedRanges);
                composerImpl.endReplaceGroup();
            } else {
                if (!(currentStatus instanceof AllDayStatus)) {
                    // Any status outside the handled types ends composition here with the
                    // exception built by ui7.l.
                    throw ui7.l(composerImpl, 1106800545, false);
                }
                composerImpl.startReplaceGroup(-46054994);
                StringBuilder text = new StringBuilder(16);
                new ArrayList<>();
                ArrayList ranges = new ArrayList<>();
                new ArrayList<>();
                text.append(StringResourceJoins.v(R.string.poi_business_status_24_hours, composerImpl));
                String plain = text.toString();
                ArrayList resolvedRanges = new ArrayList<>(ranges.size());
                int size = ranges.size();
                for (int index = 0; index < size; index++) {
                    resolvedRanges.add(((oq) ranges.get(index)).a(text.length()));
                }
                statusText = new sq(plain, resolvedRanges);
                composerImpl.endReplaceGroup();
            }
            CompositionKeyType composerKey2 = CompositionKeyHolder.a;
            // The label style and text color are read after the branch, so every status type is
            // drawn with the same typography and base color. Only spans inside statusText change
            // color.
            TextStyle textStyle = ((AppTypography) composerImpl.consume(TypographyKey.localTypography)).labelStyle;
            long textColor = ((AppColors) composerImpl.consume(ColorsKey.localColors)).textColor;
            yi8.Companion.getClass();
            TextJoins.d(statusText, null, textColor, 0L, 0L, 0L, 2, false, 1, 0, null, null, textStyle, composerImpl, 0,
                    24960, 241658);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new pv5(time, currentStatus, changed, 2));
        }
    }

    public static final void FilterChipPanel(Function1 onItemClick, Function1 onItemAction, Function1 onListEvent,
            ReviewListState listState, Function1 onListAction, Function1 onFilterChange, Function1 onFilterToggle,
            Function1 onFilterReset, Function1 onFilterApply, ReviewItemsList items,
            SpacedArrangement horizontalArrangement, ReviewOptions status, String label, Composer composer, int changed) {
        // All thirteen reference arguments are null-checked before the group starts, so a null
        // argument fails without leaving an unbalanced group.
        onItemClick.getClass();
        onItemAction.getClass();
        onListEvent.getClass();
        listState.getClass();
        onListAction.getClass();
        onFilterChange.getClass();
        onFilterToggle.getClass();
        onFilterReset.getClass();
        onFilterApply.getClass();
        items.getClass();
        horizontalArrangement.getClass();
        status.getClass();
        label.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1505801798);
        // The first ten arguments fill dirty slots in order: onItemClick at 4/2 through items at
        // 536870912/268435456. The last three use dirty1, in slots of the same width.
        int dirty = changed | (composerImpl.changedInstance(onItemClick) ? 4 : 2) | (composerImpl.changedInstance(onItemAction) ? 32 : 16)
                | (composerImpl.changedInstance(onListEvent) ? 256 : 128) | (composerImpl.changedInstance(listState) ? 2048 : 1024)
                | (composerImpl.changedInstance(onListAction) ? 16384 : 8192) | (composerImpl.changedInstance(onFilterChange) ? 131072 : 65536)
                | (composerImpl.changedInstance(onFilterToggle) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onFilterReset) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onFilterApply) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(items) ? 536870912 : 268435456);
        int dirty1 = (composerImpl.changedInstance(horizontalArrangement) ? 4 : 2) | (composerImpl.changedInstance(status) ? 32 : 16)
                | (composerImpl.changed(label) ? 256 : 128);
        // 0x12492492 (306783378) is the unchanged bit set for all ten slots in dirty, and 146 = 2
        // | 16 | 128 is the same for dirty1. The body may be skipped only when all thirteen
        // arguments report unchanged.
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            CompositionKeyType composerKey = CompositionKeyHolder.a;
            // The status type decides which panel is shown. A ListOption shows the review list, a
            // FilterOption shows the filter controls, and any other type throws.
            if (!(status instanceof ListOption)) {
                if (!(status instanceof FilterOption)) {
                    throw ui7.l(composerImpl, 328475650, false);
                }
                composerImpl.startReplaceGroup(1593548422);
                // Shifting moves each argument's change bits into the slot of its position in the
                // callee. onFilterChange sits at bits 16 to 18, so >> 15 lands it on bits 1 to 3.
                // The arrangement's bits 1 to 3 in dirty1, shifted << 12, land on bits 13 to 15,
                // which is the fifth slot.
                iw1.i(onFilterChange, onFilterToggle, onFilterReset, onFilterApply, horizontalArrangement,
                        composerImpl, dirty >> 15 & 0x1ffe | dirty1 << 12 & 0xe000);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1592886510);
                // The item lambda captures only onItemClick and onItemAction. The list branch is
                // the only place those two callbacks are used.
                ComposableLambda itemContent = dw.Q(-10731950, new jd1(onItemClick, onItemAction, 3), composerImpl);
                int shifted = dirty >> 6;
                // Shifting dirty right by 6 puts onListEvent, listState and onListAction into
                // callee slots one to three, masked by 0xe, 0x70 and 0x380. Items moves from bits
                // 28 to 30 down to 13 to 15, and label moves from bits 7 to 9 of dirty1 up to bits
                // 16 to 18.
                ReviewPanels.ReviewList(onListEvent, listState, onListAction, itemContent, items, label, composerImpl,
                        shifted & 0x380 | (shifted & 0xe | 0xc00 | shifted & 0x70) | dirty >> 15 & 0xe000
                                | dirty1 << 9 & 0x70000);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new kd1(onItemClick, onItemAction, onListEvent, listState, onListAction,
                    onFilterChange, onFilterToggle, onFilterReset, onFilterApply, items, horizontalArrangement, status,
                    label, changed, 1));
        }
    }

    public static void registerBackHandler(OnBackPressedDispatcher dispatcher, LifecycleOwner lifecycleOwner,
            Function1 callback) {
        dispatcher.getClass();
        // The callback is wrapped in a ka0 and handed, together with the lifecycle owner, to the
        // dispatcher's b.
        dispatcher.b(new ka0(4, callback, false), lifecycleOwner);
    }

    /**
     * A non-null value returns at once. For null, the message is passed to tx2.j.
     */
    public static void requireNonNullProvision(Object o) {
        if (o != null) {
            return;
        }
        tx2.j("Cannot return null from a non-@Nullable @Provides method");
    }

    public static final boolean containsPoint(cn6 bounds, float x, float y) {
        // a and b act as inclusive lower limits for x and y, and c and d as inclusive upper
        // limits. With limits 0, 0, 10, 5, the point (10, 5) is inside and (10.1, 5) is outside.
        return x <= bounds.c && bounds.a <= x && y <= bounds.d && bounds.b <= y;
    }

    /**
     * Pairs with throwIfFailed: the wrapper's field a holds the throwable, so it can be stored as
     * a result value and rethrown later.
     */
    public static final pw6 wrapFailure(Throwable throwable) {
        throwable.getClass();
        return new pw6(throwable);
    }

    public static final float readOrientationFloat(az5 state) {
        // r() packs two floats into one long. A Horizontal orientation reads the upper 32 bits,
        // and any other orientation reads the lower 32 bits, each reinterpreted as float bits.
        if (state.n().e == qu5.Horizontal) {
            return Float.intBitsToFloat((int) (state.r() >> 32));
        }
        return Float.intBitsToFloat((int) (state.r() & 0xffffffffL));
    }

    /**
     * The scan runs forward from startIndex and returns the index of the first '\n'. If there is
     * none, it returns the length, as it also does when startIndex is at or past the end. A
     * negative startIndex makes charAt throw.
     */
    public static final int indexOfLineEnd(CharSequence charSequence, int startIndex) {
        int length = charSequence.length();
        for (int index = startIndex; index < length; index++) {
            if (charSequence.charAt(index) == '\n') {
                return index;
            }
        }
        return charSequence.length();
    }

    /**
     * The scan checks the character before each index, so the result is the position just after
     * the nearest '\n' before startIndex, or 0. In "ab\ncd" with startIndex 4, index 3 sees '\n'
     * at 2 and returns 3.
     */
    public static final int lastLineStart(CharSequence charSequence, int startIndex) {
        for (int index = startIndex; index > 0; index--) {
            if (charSequence.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    // Each byte of the value maps to a two-byte table entry, written from the start byte to the end byte.
    public static final void writeEncodedBytes(long value, int offset, int startByte, int endByte, byte[] bytes) {
        // shift counts bytes from the least significant end, so startByte 0 reads the most
        // significant byte. For startByte 0 and endByte 8, shift runs from 7 down to 0 and writes
        // 16 bytes. Nothing is written unless endByte is greater than startByte.
        int shift = 7 - startByte;
        int lastShift = 8 - endByte;
        if (lastShift <= shift) {
            while (true) {
                int byteValue = (int) (value >> (shift << 3) & 0xffL);
                int encoded = fl3.a[byteValue];
                int next = offset + 1;
                // The high byte of the table entry is stored first. The caller must leave room for
                // 2 * (endByte - startByte) bytes from offset.
                bytes[offset] = (byte) (encoded >> 8);
                offset += 2;
                bytes[next] = (byte) encoded;
                if (shift == lastShift) {
                    return;
                }
                shift--;
            }
        }
    }

    public static AppColors getSpacing(Composer composer) {
        CompositionKeyType composerKey = CompositionKeyHolder.a;
        f48 colorsLocal = ColorsKey.localColors;
        // Reads the colors composition local, so it only works during composition.
        return (AppColors) ((Composer) composer).consume(colorsLocal);
    }

    public static final jo getMaterialColors(Composer composer) {
        CompositionKeyType composerKey = CompositionKeyHolder.a;
        fj9.Companion.getClass();
        // The result is field e of what WindowInsetsJoins.b returns for this composer.
        return WindowInsetsJoins.b(composer).e;
    }

    public static final int countChanges(f57 connection) {
        connection.getClass();
        // SQLite's changes() reports the rows modified by the most recent INSERT, UPDATE or DELETE
        // on the connection. n0 is called before getLong reads column 0 of the single result row.
        l57 statement = connection.s0("SELECT changes()");
        long changes;
        try {
            statement.n0();
            changes = statement.getLong(0);
        } catch (Throwable e) {
            try {
                // On failure, the original throwable is rethrown after the statement and that
                // throwable are passed to d11.D. On success, d11.D receives null instead.
                throw e;
            } finally {
                d11.D(statement, e);
            }
        }
        d11.D(statement, null);
        // The long count is narrowed to int, so counts above Integer.MAX_VALUE would wrap.
        return (int) changes;
    }

    public static AppTypography getAppTheme(Composer composer) {
        CompositionKeyType composerKey = CompositionKeyHolder.a;
        f48 typographyLocal = TypographyKey.localTypography;
        // Reads the typography composition local, so it only works during composition.
        return (AppTypography) ((Composer) composer).consume(typographyLocal);
    }

    public static final boolean isPointerSourceOnly(ib6 pointerEvent) {
        List changes = pointerEvent.a;
        int size = changes.size();
        int index = 0;
        // Changes with type 2 are skipped. The first change of any other type decides the result:
        // true only if the underlying input event comes from a mouse or a touchpad. An empty list,
        // or one where every change has type 2, returns true.
        while (index < size) {
            int type = ((sb6) changes.get(index)).i;
            cc6.Companion.getClass();
            if (type == 2) {
                index++;
                continue;
            }
            InputEvent inputEvent = pointerEvent.a();
            if (inputEvent == null || !inputEvent.isFromSource(InputDevice.SOURCE_MOUSE)) {
                InputEvent inputEvent2 = pointerEvent.a();
                if (inputEvent2 == null || !inputEvent2.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
                    return false;
                }
            }
            break;
        }
        return true;
    }

    public static final boolean isNetworkException(Throwable error) {
        if (error == null) {
            return false;
        }
        // instanceof also accepts subclasses, so any subtype of SocketException or SSLException
        // counts. Only the throwable itself is tested, not its cause chain.
        return (error instanceof UnknownHostException) || (error instanceof ConnectException)
                || (error instanceof HttpRetryException) || (error instanceof MalformedURLException)
                || (error instanceof NoRouteToHostException) || (error instanceof PortUnreachableException)
                || (error instanceof ProtocolException) || (error instanceof SocketException)
                || (error instanceof SocketTimeoutException) || (error instanceof UnknownServiceException)
                || (error instanceof URISyntaxException) || (error instanceof SSLException);
    }

    public static final boolean isAtScrollEnd(az5 state, float delta) {
        state.n().getClass();
        // When s() is true the negated delta is tested, and otherwise the value from
        // readOrientationFloat. The result is true for zero, negative values and NaN, because NaN
        // > 0 is false. For example, s() true with delta 3 tests -3 and returns true.
        return !((state.s() ? -delta : readOrientationFloat(state)) > 0.0F);
    }

    public static final void throwIfFailed(Object result) {
        try {
            // A value that is not a pw6 returns normally. Only a wrapper made by wrapFailure, or
            // another pw6, triggers the rethrow.
            if (result instanceof pw6) {
                throw ((pw6) result).a;
            }
        } catch (Throwable failure) {
            // Routing through sneakyThrow lets checked throwables leave this method without a
            // throws clause.
            throw sneakyThrow(failure);
        }
    }

    public static final Insets2 toDataModel(Insets3 insets) {
        // The four fields are copied positionally in left, top, right, bottom order.
        return new Insets2(insets.left, insets.top, insets.right, insets.bottom);
    }

    public static final void throwExpectedCharacter(int index, String input, String expected) {
        // This method always throws. If index is outside input, charAt throws a
        // StringIndexOutOfBoundsException before the message is built.
        throw new IllegalArgumentException(
                "Expected " + expected + " at index " + index + ", but was '" + input.charAt(index) + "'");
    }

    public static final void logItemSelection(AnalyticsTracker tracker, String id, String name) {
        tracker.getClass();
        id.getClass();
        name.getClass();
        // Both values are sent under the item_id and item_name keys with a fixed event name, after
        // null checks on all three arguments.
        tracker.logEvent("구글장소픽_선택", new Pair<>("item_id", id), new Pair<>("item_name", name));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts it for checked exceptions
        // too. The RuntimeException return type lets callers write throw sneakyThrow(e), though
        // nothing is ever returned.
        throw (T) thrown;
    }
}
