/*
 * Measures how long an operation takes and logs its start and end. start() resets a monotonic time
 * mark and logs a START entry with empty fields. finish(th) measures the milliseconds since that
 * mark and logs an END entry labelled SUCCESS or ERROR, with the throwable's message and the
 * elapsed time in a JSON payload. The component name and the payload key are stored as int arrays
 * that decrypt() turns into strings at runtime with a 16-round block routine. Its helper methods
 * are looked up by reflection and cached in ReflectionCache.
 */
package im.toss.facepay.register.logging;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import strings.cipher.state.CipherState;

import im.toss.facepay.log.model.LogData;
import im.toss.facepay.log.model.LogStatus;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.json.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.JsonObjectBuilder;
import unnamed.ReflectionCache;
import unnamed.SharedUtil;
import unnamed.TimeMark2;

public final class DurationLogComponent extends im.toss.facepay.log.component.LogComponent {
    private static int cipherSeed;
    private static int cipherState = 1;
    private static int seed = 1;
    private static int state;
    /**
     * Key material for decrypt(). Each entry first goes through the reflected method "e", and
     * every block reads 18 schedule entries: 16 round keys plus two output keys at indices 16 and
     * 17.
     */
    private static int[] encryptedKeys = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    @NotNull
    private TimeMark2 startMark = im.toss.facepay.log.LogClock.Monotonic.markNow();

    public DurationLogComponent() {
        // Ten ints decrypt to 20 chars. normalizeMetaState(0) is 0, so the count is 19 and the
        // last char is dropped.
        super(decode(new int[]{-1509699861, -623712586, 190245110, -1626284585, -1144208525, 1081651119, 438478132, 1775710903, 863524497, 1802062651}, KeyEvent.normalizeMetaState(0) + 19));
    }

    // Decrypts and interns a string; usable as a super() argument.
    private static String decode(int[] data, int charCount) {
        // A one-slot array lets decrypt hand back its result through a parameter.
        Object[] out = new Object[1];
        decrypt(data, charCount, out);
        return ((String) out[0]).intern();
    }

    // Decrypts pairs of ints in data into charCount chars and stores the String in out[0].
    private static void decrypt(int[] data, int charCount, Object[] out) {
        try {
            // Keys under which the three reflected helpers are cached: block advance, round step
            // and key decoding.
            Integer advanceKey = -962936157;
            Integer roundKey = -1925762256;
            Integer keyDecoderKey = -566326113;
            CipherState cipher = new CipherState();
            char[] block = new char[4];
            // Each int carries two chars. Blocks are read two ints at a time, so data.length must
            // be even or the second read runs past the end.
            char[] chars = new char[data.length * 2];
            int[] keys = encryptedKeys;
            Class<Integer> intType = int.class;
            Throwable error;
            decoding:
            {
                // This first decoding pass replaces keys, but afterwards keys supplies only
                // keyCount; the schedule values come from the second pass below.
                if (keys != null) {
                    int i1 = cipherSeed + 41;
                    cipherState = i1 % 128;
                    int index;
                    int count;
                    int[] decodedKeys;
                    if (i1 % 2 == 0) {
                        count = keys.length;
                        decodedKeys = new int[count];
                        index = 1;
                    } else {
                        count = keys.length;
                        decodedKeys = new int[count];
                        index = 0;
                    }
                    while (index < count) {
                        int i3 = cipherSeed + 29;
                        cipherState = i3 % 128;
                        if (i3 % 2 == 0) {
                            int key = keys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                HashMap cache = ReflectionCache.cache;
                                // The decoder method is loaded once and cached under
                                // keyDecoderKey, so later keys and later decrypt calls reuse it;
                                // the loadClass arguments are computed from platform values.
                                Object method = cache.get(keyDecoderKey);
                                if (method == null) {
                                    char c2 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int i5 = ExpandableListView.getPackedPositionChild(0L) + 30;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(c2, i5,
                                            packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                            .getMethod("e", intType);
                                    cache.put(keyDecoderKey, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                // A failed lookup or call leaves the labelled block with the
                                // throwable in error, which is unwrapped and rethrown at the end.
                                break decoding;
                            }
                            decodedKeys[index] = value;
                        } else {
                            int key = keys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(keyDecoderKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            29 - Color.red(0), ViewConfiguration.getTapTimeout() >> 16))
                                            .getMethod("e", intType);
                                    cache.put(keyDecoderKey, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decoding;
                            }
                            decodedKeys[index] = value;
                            index++;
                        }
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                int[] source = encryptedKeys;
                // The second pass decodes every key through the same cached method "e"; its result
                // becomes the schedule source.
                if (source != null) {
                    int i1 = cipherState + 37;
                    cipherSeed = i1 % 128;
                    int count;
                    int index;
                    int[] decodedKeys;
                    if (i1 % 2 != 0) {
                        count = source.length;
                        decodedKeys = new int[count];
                        index = 1;
                    } else {
                        count = source.length;
                        decodedKeys = new int[count];
                        index = 0;
                    }
                    for (; index < count; index++) {
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(keyDecoderKey);
                            if (method == null) {
                                char c2 = (char) Drawable.resolveOpacity(0, 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(c2,
                                        28 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        ViewConfiguration.getLongPressTimeout() >> 16)).getMethod("e", intType);
                                cache.put(keyDecoderKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decoding;
                        }
                        decodedKeys[index] = value;
                    }
                    source = decodedKeys;
                }
                // Copies keyCount decoded keys into the working schedule, which mixKeys then
                // changes block by block.
                System.arraycopy(source, 0, schedule, 0, keyCount);
                // cipher.index is the position in data of the current block's first int.
                cipher.index = 0;
                blocks:
                while (true) {
                    int position = cipher.index;
                    if (position < data.length) {
                        // Each int is split into its high and low 16-bit halves as chars, which
                        // are rejoined into the 32-bit left and right halves of the block.
                        int high = data[position];
                        char c2 = block[0] = (char) (high >> 16);
                        char c3 = block[1] = (char) high;
                        position++;
                        int low = data[position];
                        char c4 = block[2] = (char) (low >> 16);
                        char c5 = block[3] = (char) low;
                        cipher.left = (c2 << 16) + c3;
                        cipher.right = (c4 << 16) + c5;
                        // mixKeys runs before and after each block, so the schedule changes from
                        // block to block and blocks must be processed in order.
                        CipherState.mixKeys(schedule);
                        cipherSeed = (cipherState + 115) % 128;
                        int round = 0;
                        int left;
                        // 16 rounds, each swapping the halves
                        while (true) {
                            left = cipher.left;
                            if (round >= 16) {
                                break;
                            }
                            // The left half is XORed with this round's key and passed through
                            // roundFunction and the reflected method "d". That result becomes the
                            // new right half, and the old right half moves to the left.
                            int mixed = CipherState.roundFunction(cipher.left = left ^ schedule[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(roundKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            29 - TextUtils.indexOf("", ""),
                                            -1 - (byte) KeyEvent.getModifierMetaStateMask()))
                                            .getMethod("d", Object.class, intType, Object.class, Object.class);
                                    cache.put(roundKey, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = value;
                            round++;
                        }
                        // After the rounds the last swap is undone, then schedule[16] is XORed
                        // into the right output and schedule[17] into the left.
                        int newLeft = cipher.left = cipher.right;
                        cipher.right = left;
                        int rightOut = left ^ schedule[16];
                        cipher.right = rightOut;
                        int leftOut = newLeft ^ schedule[17];
                        cipher.left = leftOut;
                        // Unsigned shifts split each 32-bit output half back into two chars.
                        block[0] = (char) (leftOut >>> 16);
                        block[1] = (char) leftOut;
                        block[2] = (char) (rightOut >>> 16);
                        block[3] = (char) rightOut;
                        CipherState.mixKeys(schedule);
                        // Each int yields two chars, so the block's four chars start at index*2.
                        int offset = cipher.index * 2;
                        chars[offset] = block[0];
                        chars[offset + 1] = block[1];
                        chars[offset + 2] = block[2];
                        chars[offset + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(advanceKey);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (48 - AndroidCharacter.getMirror('0')), 29 - Color.blue(0),
                                        Color.red(0))).getMethod("b", Object.class, Object.class);
                                cache.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The next pass reads at the cipher.index left by the reflected method
                            // "b"; the loop ends once it is no longer below data.length.
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                            break blocks;
                        }
                    }
                    // Only charCount chars are kept, which drops padding from the final block; 10
                    // ints give 20 chars, of which 19 are kept.
                    out[0] = new String(chars, 0, charCount);
                    return;
                }
            }
            // A reflected call wraps failures in InvocationTargetException, so the underlying
            // cause is thrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows checked throwables unchanged, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    public final void finish(@Nullable Throwable th) {
        state = (seed + 71) % 128;
        // Milliseconds since startMark, whether it was set by the constructor or by the latest
        // start().
        long elapsed = im.toss.facepay.log.TimeMarks.elapsedMillis(this.startMark);
        LogStatus status = LogStatus.END;
        String str2;
        // A null throwable means the operation succeeded.
        if (th == null) {
            int i = seed + 17;
            state = i % 128;
            if (i % 2 != 0) {
                int i1 = 70 / 0;
            }
            str2 = "SUCCESS";
        } else {
            str2 = "ERROR";
        }
        String message;
        if (th != null) {
            int i = seed + 41;
            state = i % 128;
            if (i % 2 != 0) {
                th.getMessage();
                throw null;
            }
            // A throwable with a null message is logged with an empty string.
            message = th.getMessage();
            if (message == null) {
                seed = (state + 99) % 128;
                message = "";
            }
        } else {
            seed = (state + 99) % 128;
            message = "";
        }
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        // Four ints decrypt to eight chars; Color.alpha(0) is 0, so all eight are kept as the key
        // for the elapsed milliseconds.
        SharedUtil.putNumber(jsonObjectBuilder, decode(new int[]{381015111, -558334167, 795235348, 701118927}, 8 - Color.alpha(0)), elapsed);
        JsonObject object = jsonObjectBuilder.build();
        // Logs an END entry with the label, message and duration payload, using the same trailing
        // arguments as start().
        log(new LogData(status, null, str2, message, object, 98));
    }

    public final void start() {
        // Resets the mark, so calling start() again restarts the measurement.
        this.startMark = im.toss.facepay.log.LogClock.Monotonic.markNow();
        LogStatus status = LogStatus.START;
        JsonObject object = new JsonObjectBuilder().build();
        // The START entry has an empty label, message and payload.
        log(new LogData(status, null, "", "", object, 98));
        int i = state + 9;
        seed = i % 128;
        if (i % 2 == 0) {
            int i1 = 24 / 0;
        }
    }

    /**
     * The unchecked cast to T, inferred as RuntimeException at the call site, lets checked
     * throwables pass out of decrypt. The return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
