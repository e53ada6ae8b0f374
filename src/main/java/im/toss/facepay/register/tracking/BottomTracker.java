/*
 * Supplies a tracker fixed to the Bottom placement whose name is produced at construction by
 * decode rather than held as a literal. trackerName derives length, rotation and offset arguments
 * from Android platform calls and passes them to decode. decode maps each character through a
 * reflectively resolved helper, rotates and optionally reverses the result, and returns the String
 * through a one-element array. Resolved Method objects are kept in ReflectionCache.cache under
 * fixed Integer ids, so lookups happen only when an id is missing.
 */
package im.toss.facepay.register.tracking;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import cipher.runtime.state.RotationState;

import im.toss.facepay.register.Placement;

import java.lang.reflect.Method;
import java.util.HashMap;

import logger.LogContext;

import org.jetbrains.annotations.NotNull;

import unnamed.ReflectionCache;

public final class BottomTracker extends PlacementTracker {
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int flowCounter;
    private static int decodeKey = -658071575;
    private static int flowState = 1;
    /**
     * placement() returns this field, so the tracker's placement is Bottom for every instance.
     */
    @NotNull
    private final Placement placement = Placement.Bottom;

    public BottomTracker(@NotNull LogContext context) {
        // Only static calls may run before super(), so the name comes from a static helper, and it
        // is decoded again on every construction.
        super(context, trackerName());
    }

    // Decodes the tracker name before it is handed to the superclass.
    private static String trackerName() {
        // getTouchSlop() >> 8 is 0 whenever the slop is below 256, which gives a length of 28.
        int length = 28 - (ViewConfiguration.getTouchSlop() >> 8);
        // Color.alpha(0) is 0, so shift is 26.
        int shift = Color.alpha(0) + 26;
        // getMaxKeyCode() >> 16 is 0 for any key code below 65536, which gives an offset of 179.
        int offset = 179 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] result = new Object[1];
        decode(length, shift, offset, true,
                "",
                result);
        // intern() returns the pooled instance, so names from separate constructions share one
        // String object.
        return ((String) result[0]).intern();
    }

    // Decodes an obfuscated string through reflectively resolved helpers.
    private static void decode(int length, int shift, int offset, boolean reverse, String encoded, Object[] result) {
        try {
            Integer charMethodId = -1582853122;
            Integer advanceMethodId = -794454142;
            // decodeCounter and decodeState are static bookkeeping only. No decoded character
            // depends on them; decodeKey is the only static that feeds the helper.
            int counter = (decodeState + 89) % 128;
            decodeCounter = counter;
            Object source;
            if (encoded != null) {
                counter += 79;
                decodeState = counter % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            RotationState state = new RotationState();
            char[] decoded = new char[length];
            // Nothing in this loop increments state.index. It ends only because the cached advance
            // helper, called with state as both arguments, moves the index toward length.
            state.index = 0;
            Throwable error;
            outer: while (true) {
                int index = state.index;
                if (index >= length) {
                    // With shift in 1..length, the two copies rotate left by shift. For length 28
                    // and shift 26, decoded[2..28) takes copy[0..26) and decoded[0..2) takes
                    // copy[26..28). A shift above length makes arraycopy throw
                    // IndexOutOfBoundsException.
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int tail = state.shift;
                        System.arraycopy(copy, 0, decoded, length - tail, tail);
                        int head = state.shift;
                        System.arraycopy(copy, head, decoded, 0, length - head);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                break;
                            }
                            // Mirrors the array: with length 28, position 0 takes index 27 and
                            // position 27 takes index 0.
                            reversed[position] = decoded[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The Method is looked up once per id and then reused from the
                                // shared cache by later iterations and later decodes.
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(advanceMethodId);
                                if (method == null) {
                                    int typeLength = 13 - Gravity.getAbsoluteGravity(0, 0);
                                    int typeOffset = TextUtils.indexOf("", "", 0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.resolve((char) (21681
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), typeLength, typeOffset))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(advanceMethodId, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break outer;
                            }
                            decodeCounter = (decodeState + 63) % 128;
                        }
                        decoded = reversed;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Adds offset to the raw code unit in char arithmetic, wrapping modulo 65536, and
                // stores the raw unit in state.current before the helper runs.
                char shifted = decoded[index] = (char) (offset + (state.current = chars[index]));
                int key = decodeKey;
                HashMap cache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    // The helper receives the shifted value and decodeKey as two int arguments and
                    // returns a Character that replaces the shifted value at this index.
                    args[1] = key;
                    args[0] = (int) shifted;
                    cache = ReflectionCache.cache;
                    Object method = cache.get(charMethodId);
                    if (method == null) {
                        int typeLength = 12 - (byte) KeyEvent.getModifierMetaStateMask();
                        int typeOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                        Class type = (Class) ReflectionCache.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask() + 21681), typeLength, typeOffset);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod("", parameterTypes);
                        cache.put(charMethodId, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    // Any failure ends decoding and is rethrown after the loop, including a
                    // missing method or a ClassCastException from the returned object.
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(advanceMethodId);
                    if (method == null) {
                        int typeLength = 13 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int typeOffset = ViewConfiguration.getEdgeSlop() >> 16;
                        method = ((Class) ReflectionCache.resolve((char) ((android.os.Process.myPid() >> 22) + 21680), typeLength, typeOffset))
                                .getMethod("", Object.class, Object.class);
                        cache.put(advanceMethodId, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown instead and the caller sees the original error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    @NotNull
    public final Placement placement() {
        // The counters are updated before the field is read; the returned Placement never depends
        // on them.
        int state = flowState;
        Placement current = placement;
        int next = state + 81;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return current;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged whether checked or not.
        // The RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
