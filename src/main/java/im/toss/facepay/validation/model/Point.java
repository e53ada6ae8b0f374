/*
 * Holds an immutable pair of int coordinates with value-based equals and hashCode. Most accessors
 * also step the static flowState and flowSeed counters modulo 128, and some throw a
 * NullPointerException depending on the parity of that step. toString builds its text from three
 * strings produced by decode. decode maps a character table and a key through Method objects that
 * it resolves via ReflectionCache and caches in ReflectionCache.methods under fixed integer ids,
 * then leaves its result in out[0]. Reflective failures leave decode through rethrow, with the
 * wrapped cause thrown first when there is one.
 */
package im.toss.facepay.validation.model;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.appsflyer.a;

import internal.decode.state.ClientMetadata;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ReflectionCache;

public final class Point {
    // Counters used by the string decoder
    private static int decodeState;
    /**
     * Changed only inside decode: at the end of the byte branch and in each pass of the codes
     * loop.
     */
    private static int decodeSeed = 1;
    // Counters updated by every member as control-flow noise
    private static int flowState = 1;
    private static int flowSeed;
    /**
     * Table that decoded characters are looked up in; decode first runs each entry through a
     * cached method and works on that copy, leaving this array unchanged.
     */
    private static char[] alphabet = {};
    /**
     * Not used directly; decode passes it through a cached method and subtracts the returned value
     * from every looked-up character.
     */
    private static int alphabetKey = 771984567;
    /**
     * Both flags start true, and the byte branch ends only by returning or failing, so the chars
     * and codes branches run only if useBytes is false.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;
    /**
     * Both coordinates are final, so equals and hashCode stay stable for the life of the object.
     */
    private final int x;
    private final int y;

    /**
     * salt, negatedSalt and identityHash are ignored; only args is forwarded.
     */
    public static Object callReadX(Object[] args, int salt, int negatedSalt, int identityHash) {
        return readX(args);
    }

    /**
     * args[0] must be a Point, otherwise the cast throws ClassCastException; x is returned boxed
     * as an Integer. With flowSeed 0 the step is 5, which is odd, so x is returned.
     */
    private static Object readX(Object[] args) {
        Point point = (Point) args[0];
        int seed = flowSeed;
        flowState = (seed + 1) % 128;
        int x = point.x;
        int step = seed + 5;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return x;
    }

    /**
     * Factory used by copy$default; it bumps flowState after construction.
     */
    @NotNull
    private static Point create(int x, int y) {
        Point point = new Point(x, y);
        flowState = (flowSeed + 13) % 128;
        return point;
    }

    /**
     * Returns y. With flowSeed 0 the step is 17, which is odd, so no exception is thrown.
     */
    private int component2() {
        int step = flowSeed + 17;
        flowState = step % 128;
        int parity = step % 2;
        int y = this.y;
        if (parity == 0) {
            throw null;
        }
        return y;
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Passes two parity checks before returning y. With flowSeed 0, the step 13 is odd, then 13+29
     * = 42 is even, so y is returned and flowSeed becomes 42.
     */
    private int getY() {
        int step = flowSeed + 13;
        int state = step % 128;
        flowState = state;
        int parity = step % 2;
        int y = this.y;
        if (parity == 0) {
            throw null;
        }
        state += 29;
        flowSeed = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return y;
    }

    /**
     * Decodes an obfuscated string from one of the given inputs and stores it in {@code out[0]}.
     */
    private static void decode(String text, int[] codes, int offset, String bytesText, Object[] out) {
        try {
            // Fixed keys into ReflectionCache.methods, one each for the table-character, key and
            // cursor-advance methods.
            Integer keyMethodId = -566445277;
            Integer charMethodId = -566385695;
            Integer advanceMethodId = -2051303000;
            byte[] bytes = bytesText != null ? bytesText.getBytes("") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            // Shared cursor: each loop reads its index and limit fields. The byte and chars loops
            // rely on the cached advance method to move index forward.
            ClientMetadata cursor = new ClientMetadata();
            char[] table = alphabet;
            Class<Integer> intType = int.class;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int length = table.length;
                    char[] transformed = new char[length];
                    for (int i = 0; i < length; i++) {
                        char original = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(charMethodId);
                            // The method is resolved and cached only on the first lookup; later
                            // calls reuse the cached Method.
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char classKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        - 1);
                                int repeatShift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                Class[] parameterTypes = new Class[1];
                                parameterTypes[0] = intType;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classKey, 29 - repeatShift,
                                        complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                        .getMethod("", parameterTypes);
                                methods.put(charMethodId, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Remembers the exception and leaves the labelled block, skipping all
                            // remaining decoding and jumping to the unwrapping code after it.
                            failure = e;
                            break decoding;
                        }
                        transformed[i] = charValue;
                    }
                    table = transformed;
                }
                int key = alphabetKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    HashMap methods = ReflectionCache.methods;
                    Object method = methods.get(keyMethodId);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0),
                                29 - View.combineMeasuredStates(0, 0), -1 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("", intType);
                        methods.put(keyMethodId, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // The byte branch sizes the output from bytes, so a null bytesText ends in a
                // NullPointerException that the outer catch rethrows.
                if (useBytes) {
                    char[] result = new char[cursor.limit = bytes.length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        int limit = cursor.limit;
                        if (index >= limit) {
                            String decoded = new String(result);
                            int step = decodeSeed + 9;
                            decodeState = step % 128;
                            // The decoded string is stored only when decodeSeed+9 is even.
                            if (step % 2 != 0) {
                                throw null;
                            }
                            out[0] = decoded;
                            return;
                        }
                        // The input is read from its end, so the output is reversed: with limit 3,
                        // index 0 reads element 2 and index 1 reads element 1.
                        limit--;
                        // The byte branch adds offset to the table index, while the chars and
                        // codes branches subtract it.
                        result[index] = (char) (table[bytes[limit - index] + offset] - keyValue);
                        // index is not incremented here; the loop ends only because the invoked
                        // method, given the cursor twice, advances cursor.index.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(advanceMethodId);
                            if (method == null) {
                                char classKey = (char) Color.blue(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        30 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                                methods.put(advanceMethodId, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                if (useChars) {
                    char[] result = new char[cursor.limit = chars.length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        int limit = cursor.limit;
                        if (index >= limit) {
                            out[0] = new String(result);
                            return;
                        }
                        limit--;
                        result[index] = (char) (table[chars[limit - index] - offset] - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(advanceMethodId);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        29 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.red(0)))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(advanceMethodId, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                // Unlike the two branches above, this loop advances the cursor itself and needs no
                // reflective call.
                char[] result = new char[cursor.limit = codes.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int limit = cursor.limit;
                    if (index >= limit) {
                        break;
                    }
                    int state = decodeState = (decodeSeed + 1) % 128;
                    limit--;
                    result[index] = (char) (table[codes[limit - index] - offset] - keyValue);
                    index++;
                    cursor.index = index;
                    decodeSeed = (state + 97) % 128;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target, so the underlying cause is
            // thrown when present, otherwise the caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow throws the throwable unchanged, even a checked one, while the declared
            // RuntimeException return type lets this line be written as a throw.
            throw rethrow(thrown);
        }
    }

    private int component1() {
        // Goes through callReadX, which ignores the extra three values, so this returns x.
        return ((Integer) callReadX(new Object[]{this}, 1312273692, -1312273692, System.identityHashCode(this))).intValue();
    }

    /**
     * Bit 1 of mask keeps point.x and bit 2 keeps point.y in place of the arguments:
     * copy$default(p, 5, 7, 1) gives (p.x, 7).
     */
    private static Point copy$default(Point point, int x, int y, int mask) {
        if ((mask & 1) != 0) {
            x = point.x;
            flowState = (flowSeed + 85) % 128;
        }
        Point copy = create(x, (mask & 2) != 0 ? point.y : y);
        flowState = (flowSeed + 65) % 128;
        return copy;
    }

    /**
     * Returns x. With flowSeed 0 the step is 81, which is odd, so x is returned.
     */
    private int getX() {
        int step = flowSeed + 81;
        flowState = step % 128;
        int parity = step % 2;
        int x = this.x;
        if (parity == 0) {
            throw null;
        }
        return x;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // The parity check runs before the identity test, so even equals(this) can throw when
        // flowSeed+33 is even.
        int seed = flowSeed;
        int step = seed + 33;
        int state = step % 128;
        flowState = state;
        if (step % 2 == 0) {
            throw null;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof Point)) {
            return false;
        }
        Point other = (Point) o;
        // A mismatch on x updates flowState, while a mismatch on y updates flowSeed.
        if (x != other.x) {
            seed += 23;
            flowState = seed % 128;
            return false;
        }
        if (y != other.y) {
            state += 101;
            flowSeed = state % 128;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31*x + y, since Integer.hashCode returns its argument: (2, 3) gives 65.
        flowSeed = (flowState + 119) % 128;
        int hash = Integer.hashCode(x) * 31;
        int result = Integer.hashCode(y) + hash;
        flowState = (flowSeed + 41) % 128;
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
        int x = this.x;
        int y = this.y;
        StringBuilder builder = new StringBuilder(67);
        // Only bytesText is given to decode, and useBytes is true, so each of the three strings
        // comes from the byte branch.
        int prefixOffset = 127 - Color.argb(0, 0, 0, 0);
        Object[] prefix = new Object[1];
        decode(null, null, prefixOffset,
                "",
                prefix);
        // The decoded prefix is interned, then x is appended after it.
        StringBuilder withX = builder.append(((String) prefix[0]).intern()).append(x);
        int separatorOffset = 175 - AndroidCharacter.getMirror('0');
        Object[] separator = new Object[1];
        decode(null, null, separatorOffset, "", separator);
        StringBuilder withY = withX.append(((String) separator[0]).intern()).append(y);
        int suffixOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
        Object[] suffix = new Object[1];
        decode(null, null, suffixOffset, "", suffix);
        String text = a.d((String) suffix[0], withY);
        flowState = (flowSeed + 79) % 128;
        return text;
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so the original throwable
     * propagates as-is without being wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
