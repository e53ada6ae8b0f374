/*
 * Records elapsed-realtime marks and writes uptime figures into a JSON builder. refreshMark stores
 * the current elapsed realtime in milliseconds as a TimeSpan in the shared volatile lastMark.
 * wrapResult computes the minutes since the process started and the minutes since lastMark, using
 * -1 when no mark exists, and writes both through SharedUtil.putNumber. fillChars builds each key
 * string by offsetting the source chars, passing them through a cached reflective method seeded
 * with constantSeed, then rotating and optionally reversing the result. The static initializer
 * calls initConstants before creating INSTANCE, so the seed is set before any key is built.
 */
package im.toss.facepay.validation.info;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import decode.runtime.state.CharCursor;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ReflectionCache;
import unnamed.JsonObjectBuilder;
import unnamed.PrivateConstructorMarker;
import unnamed.TimeSpan;
import unnamed.TimeSpans;
import unnamed.TimeSpanUnit;
import unnamed.SharedUtil;

public final class UptimeRecorder {
    private static int callCounter;
    private static int callIndex = 1;
    private static int stateA = 1;
    /**
     * Passed as the second int argument to the per-char reflective method in fillChars. It must be
     * set by initConstants before that method runs.
     */
    private static int constantSeed;
    /**
     * volatile so a mark stored by one thread is visible to readers on another. It stays null
     * until refreshMark first runs.
     */
    @Nullable
    private static volatile TimeSpan lastMark;
    @NotNull
    public static final UptimeRecorder INSTANCE;
    private static int stateB;

    static {
        // Runs first so constantSeed is already set by the time any static method builds a key
        // string.
        initConstants();
        INSTANCE = new UptimeRecorder();
        stateB = (stateA + 123) % 128;
    }

    private UptimeRecorder() {
    }

    /**
     * Both parity branches store the same value: the current elapsed realtime converted to a
     * millisecond TimeSpan.
     */
    private static void refreshMark() {
        int i = stateB + 59;
        stateA = i % 128;
        if (i % 2 == 0) {
            PrivateConstructorMarker companion = TimeSpan.Companion;
            long nowMs = TimeSpans.of(SystemClock.elapsedRealtime(), TimeSpanUnit.MILLISECONDS);
            lastMark = new TimeSpan(nowMs);
            int divCheck = 73 / 0;
        } else {
            PrivateConstructorMarker companion = TimeSpan.Companion;
            long nowMs = TimeSpans.of(SystemClock.elapsedRealtime(), TimeSpanUnit.MILLISECONDS);
            lastMark = new TimeSpan(nowMs);
        }
        int next = stateB + 1;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Decodes the source chars with an offset, optional rotation and optional reversal, storing the result in out[0].
    private static void fillChars(boolean reverse, int offset, int shift, String source, int length, Object[] out) {
        // keyA and keyB are the cache keys for the per-char method and the cursor method. They are
        // separate from SafeCalls' keys but use the same shared ReflectionCache.methods map.
        try {
            Integer keyA = 666587771;
            Integer keyB = 848650883;
            Object chosen;
            if (source != null) {
                int nextIdx = callCounter + 1;
                callIndex = nextIdx % 128;
                if (nextIdx % 2 == 0) {
                    chosen = source.toCharArray();
                    int divCheck = 8 / 0;
                } else {
                    chosen = source.toCharArray();
                }
            } else {
                chosen = source;
            }
            // A null source stays null here and is only touched once the first char is read.
            char[] chars = (char[]) chosen;
            CharCursor state = new CharCursor();
            // The output has exactly length chars. The source is read at indices 0..length-1,
            // whatever its own length is.
            char[] buffer = new char[length];
            state.position = 0;
            Throwable failure;
            l1:
            while (true) {
                int index = state.position;
                if (index >= length) {
                    // This is a left rotation by shift, which must not exceed length or arraycopy
                    // gets a negative count. For example, "abcde" with shift 2: the first two
                    // chars go to the end and the rest to the front, giving "cdeab".
                    if (shift > 0) {
                        state.rotation = shift;
                        char[] rotated = new char[length];
                        System.arraycopy(buffer, 0, rotated, 0, length);
                        int shiftA = state.rotation;
                        System.arraycopy(rotated, 0, buffer, length - shiftA, shiftA);
                        int shiftB = state.rotation;
                        System.arraycopy(rotated, shiftB, buffer, 0, length - shiftB);
                    }
                    // Reversal happens after rotation, so the two steps compose in that order. For
                    // example, "cdeab" becomes "baedc".
                    if (reverse) {
                        char[] rotated = new char[length];
                        state.position = 0;
                        callCounter = (callIndex + 21) % 128;
                        while (true) {
                            int idx2 = state.position;
                            if (idx2 >= length) {
                                buffer = rotated;
                                break;
                            }
                            // With length 5, position 0 takes buffer[4] and position 4 takes
                            // buffer[0]. The loop advances only through the reflective call on
                            // state that follows.
                            rotated[idx2] = buffer[length - idx2 - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                HashMap cache = ReflectionCache.methods;
                                Object method = cache.get(keyB);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 29 - (android.os.Process.myTid() >> 22), ViewConfiguration.getLongPressTimeout() >> 16)).getMethod("", Object.class, Object.class);
                                    cache.put(keyB, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break l1;
                            }
                        }
                    }
                    out[0] = new String(buffer);
                    return;
                }
                // Each char starts as the source char plus offset, truncated to 16 bits.
                // state.current keeps the raw source char.
                char ch = buffer[index] = (char) (offset + (state.current = chars[index]));
                int seedCopy = constantSeed;
                HashMap cache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedCopy;
                    args[0] = (int) ch;
                    cache = ReflectionCache.methods;
                    Object method = cache.get(keyA);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class classRef = (Class) ReflectionCache.loadClass((char) (1 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))), 29 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", "", 0, 0));
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = classRef.getMethod("", paramTypes);
                        cache.put(keyA, method);
                    }
                    // The reflective method gets the offset char and constantSeed and returns the
                    // final char for this position. On the first miss it is loaded and cached
                    // under keyA.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    failure = ex;
                    break;
                }
                // Overwrites the offset char with the method's result, so only the transformed
                // value reaches rotation and reversal.
                buffer[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(keyB);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0), KeyEvent.getDeadChar(0, 0) + 29, android.os.Process.getThreadPriority(0) + 20 >> 6)).getMethod("", Object.class, Object.class);
                        cache.put(keyB, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop re-reads state.position, so moving to the next index depends on the
                    // keyB call made just above.
                    continue;
                } catch (Throwable ex) {
                    failure = ex;
                }
                break;
            }
            // An exception thrown inside a reflective call arrives wrapped. Its cause, when
            // present, is thrown instead.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable wrapped) {
            throw rethrow(wrapped);
        }
    }

    /**
     * Sets the seed that fillChars passes to its per-char method. The static initializer calls it
     * before INSTANCE exists.
     */
    public static void initConstants() {
        constantSeed = 1783151431;
    }

    // Writes the process uptime and the minutes since the last mark (-1 if none) into the builder.
    public static void wrapResult(@NotNull JsonObjectBuilder builder) {
        // Both figures are measured from the same nowMs reading, so they refer to a single
        // instant.
        PrivateConstructorMarker companion = TimeSpan.Companion;
        long nowRealtime = SystemClock.elapsedRealtime();
        TimeSpanUnit unit = TimeSpanUnit.MILLISECONDS;
        long nowMs = TimeSpans.of(nowRealtime, unit);
        // now minus the process start time, both on the elapsed-realtime clock in milliseconds. A
        // process started 600000 ms ago gives a span of 600000 ms.
        long diff = TimeSpan.plus(nowMs, TimeSpan.negate(TimeSpans.of(android.os.Process.getStartElapsedRealtime(), unit)));
        TimeSpanUnit minuteUnit = TimeSpanUnit.MINUTES;
        // Converts the span to minutes. For example, 600000 ms gives 10.
        long diffMinutes = TimeSpan.toLong(diff, minuteUnit);
        // lastMark is read once into a local, so a concurrent refreshMark between the null check
        // and its use cannot change the value used.
        TimeSpan lastMarkValue = lastMark;
        long lastMinutes;
        if (lastMarkValue != null) {
            stateA = (stateB + 17) % 128;
            lastMinutes = TimeSpan.toLong(TimeSpan.plus(nowMs, TimeSpan.negate(lastMarkValue.rawValue)), minuteUnit);
        } else {
            stateB = (stateA + 107) % 128;
            // -1 marks that no refreshMark has happened yet, which keeps it apart from a real
            // zero-minute gap.
            lastMinutes = -1L;
        }
        // The offset, shift and length arguments for the first key are computed from platform
        // calls and passed to fillChars as they are.
        int offsetA = 276 - (ViewConfiguration.getScrollBarSize() >> 8);
        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
        int offsetB = (packed < 0L ? -1 : (packed == 0L ? 0 : 1)) + 22;
        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offsetC = 32 - (quartSec > 0.0 ? 1 : (quartSec == 0.0 ? 0 : -1));
        Object[] outA = new Object[1];
        // Builds the key for the process-uptime figure without reversal. The interned result is
        // then used as the putNumber key.
        fillChars(false, offsetA, offsetB, "", offsetC, outA);
        SharedUtil.putNumber(builder, ((String) outA[0]).intern(), diffMinutes);
        int offsetD = View.getDefaultSize(0, 0) + 277;
        int offsetE = 28 - (byte) KeyEvent.getModifierMetaStateMask();
        long nowRealtime2 = SystemClock.elapsedRealtime();
        int offsetF = 35 - (nowRealtime2 < 0L ? -1 : (nowRealtime2 == 0L ? 0 : 1));
        Object[] outB = new Object[1];
        // The second key is built with reversal enabled and is used for the minutes since the last
        // mark.
        fillChars(true, offsetD, offsetE, "", offsetF, outB);
        SharedUtil.putNumber(builder, ((String) outB[0]).intern(), lastMinutes);
    }

    /**
     * Same unchecked rethrow helper as in SafeCalls. It lets fillChars throw any Throwable without
     * a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
