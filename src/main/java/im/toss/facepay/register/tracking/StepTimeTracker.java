/*
 * Logs step timing through the inherited StepLogger. record stores a start time and logs a START
 * event listing the given step values. emit logs an END event with the same list plus the
 * milliseconds elapsed since that start. submit builds a LogSession for a named step and passes it
 * to prefetchFaceAccessSession. JSON keys and the session name are made at run time by decode,
 * which turns each character into a long through a reflectively resolved helper, XORs it with a
 * mask from decodeKey, and keeps the low 16 bits.
 */
package im.toss.facepay.register.tracking;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import cipher.runtime.state.XorState;

import com.google.gson.i;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.r0_2;
import kotlin.collections.s0_2;
import kotlin.collections.u_2;

import logdata.LogEnvironment;
import logdata.LogPhase;
import logdata.LogResult;
import logdata.LogSession;
import logdata.LogTarget;
import logdata.StepLogEvent;

import logger.LogContext;
import logger.StepLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ReflectionCache;

public final class StepTimeTracker extends StepLogger {
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int flowState = 1;
    private static int flowCounter;
    private static long decodeKey = -8895978259623190717L;
    /**
     * Written by record from SystemClock.elapsedRealtime() and 0 until then, so an emit without a
     * prior record reports the whole time since boot as elapsed.
     */
    private long _heartbeat_start_time;

    /**
     * Source, environment and target are read from the logger at call time. stepName and
     * stepDetail pass through unchanged, and the session's last constructor argument is null.
     */
    public final void submit(@NotNull String stepName, @Nullable String stepDetail) {
        String source = getLogger().getSource();
        LogEnvironment environment = getLogger().getEnvironment();
        LogTarget target = getLogger().getTarget();
        getLogger().getClass();
        LogContext.current();
        // getKeyRepeatDelay() >> 16 is 0 for any delay below 65536 ms, so the key passed to decode
        // is 45307.
        int key = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 45307;
        Object[] nameHolder = new Object[1];
        decode("", key, nameHolder);
        String name = ((String) nameHolder[0]).intern();
        // The built session is only handed to prefetchFaceAccessSession; no event is logged here.
        prefetchFaceAccessSession(new LogSession(stepName, stepDetail, source, environment, target, name, null));
        flowCounter = (flowState + 13) % 128;
    }

    public StepTimeTracker(@NotNull LogContext context) {
        super(context);
    }

    // Logs the end of a timed step together with the elapsed time.
    private void emit(@NotNull long... steps) {
        flowState = (flowCounter + 113) % 128;
        // Elapsed time since the last record call in milliseconds, including deep sleep. A start
        // at 10000 and an emit at 12500 give 2500.
        long elapsed = SystemClock.elapsedRealtime() - _heartbeat_start_time;
        // When no session is returned, nothing is logged and only the counters below change.
        LogSession session = hasFaceRegistered();
        if (session != null) {
            LogPhase phase = LogPhase.END;
            LogResult logResult = LogResult.Y;
            int listKeySeed = 43237 - KeyEvent.keyCodeFromString("");
            // The END payload holds two entries: the decoded list key paired with the list from
            // steps, and the decoded elapsed key paired with the boxed elapsed value.
            Pair[] pairs = new Pair[2];
            Object[] listKeyHolder = new Object[1];
            decode("",
                    listKeySeed, listKeyHolder);
            String listKey = ((String) listKeyHolder[0]).intern();
            List list = u_2.B(steps);
            pairs[0] = new Pair<>(listKey, list);
            // getMaximumDrawingCacheSize() >> 24 is 0 for any size below 16777216, which gives a
            // seed of 10529.
            int elapsedKeySeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10529;
            Object[] elapsedKeyHolder = new Object[1];
            decode("", elapsedKeySeed, elapsedKeyHolder);
            String elapsedKey = ((String) elapsedKeyHolder[0]).intern();
            Long elapsedValue = elapsed;
            pairs[1] = new Pair<>(elapsedKey, elapsedValue);
            i json = StepLogger.toJson(s0_2.e(pairs));
            // END carries result Y and two empty strings. Its last argument, 96, differs from the
            // 98 that record passes with its START event.
            StepLogEvent event = new StepLogEvent(phase, logResult, "", "", json, 96);
            getLogger().log(session, event);
            return;
        }
        int next = flowCounter + 15;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string through reflectively resolved helpers.
    private static void decode(String encoded, int key, Object[] result) {
        try {
            Integer valueMethodId = -1793571987;
            Integer advanceMethodId = -553380743;
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            XorState state = new XorState();
            // state.key carries the caller's key into the reflective helpers. The first loop fills
            // decodedValues, and the second turns them into chars.
            state.key = key;
            int length = chars.length;
            long[] decodedValues = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index < chars.length) {
                    // The parity of decodeCounter + 121 picks one of two branches, which differ
                    // only in the mask expression and in how lookup arguments are built. With
                    // decodeCounter at 0 the sum is 121, which is odd, so the else branch runs.
                    int counter = decodeCounter + 121;
                    decodeState = counter % 128;
                    int parity = counter % 2;
                    Class<Integer> intType = int.class;
                    if (parity == 0) {
                        char current = chars[index];
                        HashMap cache;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            cache = ReflectionCache.cache;
                            // As in the other decode, each Method is resolved once per id and then
                            // reused from the shared ReflectionCache.
                            Object method = cache.get(valueMethodId);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int sign = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
                                int typeOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
                                method = ((Class) ReflectionCache.resolve((char) (21679 - android.os.Process.getGidForName("")),
                                        14 - sign, typeOffset)).getMethod("", intType, Object.class, Object.class);
                                cache.put(valueMethodId, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // Subtraction binds tighter than XOR, so this is longValue ^ (decodeKey +
                        // 167977631903497973L), with any overflow wrapping in long arithmetic.
                        decodedValues[index] = longValue ^ decodeKey - -167977631903497973L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = cache.get(advanceMethodId);
                            if (method == null) {
                                int typeLength = Color.rgb(0, 0, 0) + 16777229;
                                int typeOffset = TextUtils.indexOf("", "", 0);
                                method = ((Class) ReflectionCache.resolve((char) (View.combineMeasuredStates(0, 0) + 21680), typeLength,
                                        typeOffset)).getMethod("", Object.class, Object.class);
                                cache.put(advanceMethodId, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    } else {
                        char current = chars[index];
                        HashMap cache;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            cache = ReflectionCache.cache;
                            Object method = cache.get(valueMethodId);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int typeLength = 14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int typeOffset = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
                                method = ((Class) ReflectionCache.resolve((char) (21680 - (android.os.Process.myPid() >> 22)), typeLength, typeOffset))
                                        .getMethod("", intType, Object.class, Object.class);
                                cache.put(valueMethodId, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // Here the mask is decodeKey XORed with a constant, unlike the sum used in
                        // the other branch.
                        decodedValues[index] = longValue ^ (decodeKey ^ 0xfdab393bd82e410bL);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = cache.get(advanceMethodId);
                            if (method == null) {
                                int typeLength = 12 - TextUtils.lastIndexOf("", '0');
                                int typeOffset = ImageFormat.getBitsPerPixel(0) + 1;
                                method = ((Class) ReflectionCache.resolve((char) (21679 - TextUtils.lastIndexOf("", '0')), typeLength, typeOffset))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(advanceMethodId, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    decodeState = (decodeCounter + 63) % 128;
                    continue;
                }
                char[] decoded = new char[length];
                // The index must be reset because the first pass leaves it at length. The advance
                // helper again moves it between characters.
                state.index = 0;
                decodeState = (decodeCounter + 17) % 128;
                while (true) {
                    int position = state.index;
                    if (position >= chars.length) {
                        result[0] = new String(decoded);
                        return;
                    }
                    // The (char) cast keeps only the low 16 bits of each long, so any higher bits
                    // left after the mask are dropped.
                    decoded[position] = (char) (int) decodedValues[position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(advanceMethodId);
                        if (method == null) {
                            int typeLength = 13 - TextUtils.getOffsetAfter("", 0);
                            int typeOffset = KeyEvent.getMaxKeyCode() >> 16;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.resolve((char) (21681
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), typeLength, typeOffset))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(advanceMethodId, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                }
                break;
            }
            // A helper's exception arrives wrapped by Method.invoke, so its cause is thrown when
            // present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Starts timing a step and logs its start.
    private void record(@NotNull long... steps) {
        int next = flowCounter + 25;
        flowState = next % 128;
        if (next % 2 == 0) {
            _heartbeat_start_time = SystemClock.elapsedRealtime();
            hasFaceRegistered();
            throw null;
        }
        // The start time is reset before the session check, so a later emit measures from here
        // even when no START event was logged.
        _heartbeat_start_time = SystemClock.elapsedRealtime();
        LogSession session = hasFaceRegistered();
        if (session != null) {
            LogPhase phase = LogPhase.START;
            int listKeySeed = Color.argb(0, 0, 0, 0) + 10061;
            Object[] listKeyHolder = new Object[1];
            decode("", listKeySeed, listKeyHolder);
            String listKey = ((String) listKeyHolder[0]).intern();
            List list = u_2.B(steps);
            // START carries one entry, the decoded list key with the steps list, and a null
            // result, unlike END, which adds the elapsed time and result Y.
            i json = StepLogger.toJson(r0_2.b(new Pair<>(listKey, list)));
            StepLogEvent event = new StepLogEvent(phase, null, "", "", json, 98);
            getLogger().log(session, event);
            return;
        }
        flowCounter = (flowState + 25) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked or not, escape without a throws clause on
        // the callers.
        throw (T) thrown;
    }
}
