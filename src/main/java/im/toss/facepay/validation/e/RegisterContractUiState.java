/*
 * Immutable width-and-height value with equality and hashing over both dimensions, plus a string
 * decoder that toString uses to build its labels. decode shifts each input character by an offset
 * and passes it through a reflectively resolved per-character method. It then rotates the buffer
 * and emits it reversed. Resolved methods are cached in a shared map by integer key. toString
 * derives each decode call's length, rotation and offset from platform queries, then joins the
 * decoded pieces with the field values.
 */
package im.toss.facepay.validation.e;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import text.codec.state.DecodeState;

import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.ReflectionCache;
import util.StringUtil;

public final class RegisterContractUiState {
    /**
     * Static and shared by all instances; equals reads it and rewrites it on some mismatch paths,
     * and hashCode reads it.
     */
    public static int counter;
    public final int width;
    public final int height;

    public RegisterContractUiState(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Decodes an obfuscated string into out[0]; per-character decoding runs through reflectively resolved methods.
    public static void decode(int length, int rotation, int offset, String encoded, Object[] out) {
        try {
            Integer decodeCharKey = -1582853122;
            Integer advanceKey = -794454142;
            // Input is read at positions 0 to length-1, so encoded needs at least length
            // characters.
            char[] input = encoded.toCharArray();
            DecodeState state = new DecodeState();
            char[] buffer = new char[length];
            // The loops never increment state.index themselves, so progress depends on the
            // reflectively invoked advance method changing it.
            state.index = 0;
            Throwable error;
            while (true) {
                int position = state.index;
                if (position >= length) {
                    // Left-rotates the buffer by rotation, which must not exceed length; for
                    // length 5 and rotation 2, "abcde" becomes "cdeab".
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(buffer, 0, copy, 0, length);
                        int tail = state.rotation;
                        System.arraycopy(copy, 0, buffer, length - tail, tail);
                        int head = state.rotation;
                        System.arraycopy(copy, head, buffer, 0, length - head);
                    }
                    // Output is filled back to front, so the rotated "cdeab" from the example
                    // yields "baedc".
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int outIndex = state.index;
                        if (outIndex >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        // Output is written in reverse order
                        result[outIndex] = buffer[length - outIndex - 1];
                        // After each output character the advance method is invoked with the state
                        // as both arguments, resolved once and cached under advanceKey.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(advanceKey);
                            if (method == null) {
                                // Both resolveClass arguments here come from platform calls rather
                                // than constants.
                                int classLength = TextUtils.lastIndexOf("", '0', 0) + 14;
                                int classOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                method = ((Class) ReflectionCache.resolveClass((char) (21680 - (android.os.Process.myTid() >> 22)), classLength, classOffset))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Any failure, including a reflection error, is recorded and the loop
                            // exits so it can be rethrown below.
                            error = e1;
                            break;
                        }
                    }
                    // Reached only after a failure, because the inner loop returns directly on
                    // success.
                    break;
                }
                // The raw input character is stored in state.currentChar before the offset is
                // added.
                char shifted = buffer[position] = (char) (offset + (state.currentChar = input[position]));
                HashMap cache;
                char decoded;
                try {
                    // The per-character method takes the shifted character as an int and a fixed
                    // int as its second argument.
                    Object[] args = new Object[2];
                    args[1] = -658071644;
                    args[0] = (int) shifted;
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(decodeCharKey);
                    if (method == null) {
                        int classLength = ExpandableListView.getPackedPositionType(0L) + 13;
                        int classOffset = Color.alpha(0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class decoderClass = (Class) ReflectionCache.resolveClass((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21680),
                                classLength, classOffset);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = decoderClass.getMethod("", parameterTypes);
                        cache.put(decodeCharKey, method);
                    }
                    // The invoked method must return a Character; anything else makes the cast
                    // throw, which lands in the catch below.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                // The decoded character replaces the shifted one at the same position.
                buffer[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Reuses the cache reference taken in the previous try block; the advance
                    // method is shared with the output loop through advanceKey.
                    Object method = cache.get(advanceKey);
                    if (method == null) {
                        int classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 14;
                        int classOffset = -1 - TextUtils.indexOf("", '0');
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass((char) (21681
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), classLength, classOffset))
                                .getMethod("", Object.class, Object.class);
                        cache.put(advanceKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Reflective calls wrap the callee's exception, so its cause is rethrown when present
            // and the reflection error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves unwrapped through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Worked example of the counter update: with counter 10, next is 47 and odd. A
        // non-matching type adds 119, giving 166, and 166 % 128 = 38 is stored.
        int current = counter;
        int next = current + 37;
        int updated = next % 128;
        if (next % 2 == 0) {
            int unused = 36 / 0;
            if (this == o) {
                return true;
            }
        } else if (this == o) {
            return true;
        }
        // Two states are equal only when width and height both match; a height mismatch returns
        // false without updating counter.
        if (!(o instanceof RegisterContractUiState)) {
            updated += 119;
        } else {
            RegisterContractUiState state = (RegisterContractUiState) o;
            if (width == state.width) {
                if (height != state.height) {
                    current += 125;
                    if (current % 2 == 0) {
                        throw null;
                    }
                    return false;
                }
                return true;
            }
            // Width mismatch adds 115 before the modulo store at the end.
            updated += 115;
        }
        counter = updated % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * width + height; width 1080 and height 1920 give 33480 + 1920
        // = 35400.
        int widthHash = Integer.hashCode(width) * 31;
        int result = Integer.hashCode(height) + widthHash;
        if ((counter + 117) % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final String toString() {
        // Sizes the builder up front for the width label, height label, both numbers and suffix.
        StringBuilder builder = new StringBuilder(67);
        int widthLength = 30 - View.MeasureSpec.getSize(0);
        int widthRotation = 22 - Gravity.getAbsoluteGravity(0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The signum-style expression yields -1, 0 or 1, so widthOffset is 101, 102 or 103.
        int widthOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 102;
        Object[] widthLabel = new Object[1];
        decode(widthLength, widthRotation, widthOffset,
                "",
                widthLabel);
        // Each decoded label is interned, so repeated toString calls share one String instance per
        // label text.
        StringBuilder withWidth = builder.append(((String) widthLabel[0]).intern()).append(width);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Length is 15 minus the sign of elapsed realtime, so 14 while the clock is positive.
        int heightLength = 15 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int heightRotation = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11;
        int heightOffset = 93 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] heightLabel = new Object[1];
        decode(heightLength, heightRotation, heightOffset, "", heightLabel);
        StringBuilder withHeight = withWidth.append(((String) heightLabel[0]).intern()).append(height);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The suffix length is just the sign of elapsed CPU time, so 1 when it is positive.
        int suffixLength = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        int suffixRotation = ExpandableListView.getPackedPositionGroup(0L) + 1;
        int suffixOffset = 45 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] suffix = new Object[1];
        decode(suffixLength, suffixRotation, suffixOffset, "", suffix);
        // The final text is built by StringUtil from the decoded suffix and the builder holding
        // both labels and values.
        return StringUtil.appendToString((String) suffix[0], withHeight);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the call as ending the method.
        throw (T) thrown;
    }
}
