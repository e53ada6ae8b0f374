/*
 * Supplies the base class with a name produced by this class's character decoder, and reports a
 * fixed face direction, Right, through the overridden RegisterContractEffect method. The decoder
 * turns a key, a mixing table and cipher text into plain characters one at a time. It drives a
 * CipherState through four helper methods, which it fetches by reflection and keeps in the shared
 * MethodCache.cache map. Static counters shared by all instances are stepped modulo 128 inside the
 * decoder and the override. The constructor runs the decoder before the base class receives its
 * second argument.
 */
package im.toss.facepay.register.b;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cipher.runtime.state.CipherState;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.MethodCache;

import im.toss.facepay.log.component.FastJpegEncoder;

public final class TossFaceRegisterSdk extends RegisterContractEffect {
    /**
     * Returned by every call to RegisterContractEffect that does not throw; it is final, so each
     * instance reports the same direction.
     */
    @NotNull
    private final im.toss.facepay.register.FaceDirection values = im.toss.facepay.register.FaceDirection.Right;

    /**
     * Counter pair for RegisterContractEffect: each call sets uiState from qualityIndex and then
     * sets qualityIndex from uiState, both reduced modulo 128.
     */
    private static int uiState;
    private static int qualityIndex = 1;

    /**
     * Counter pair for decrypt, advanced modulo 128 when cipher or mix text is present;
     * decodeIndex starts at 0, so the first call computes 15, which is odd and passes the parity
     * check.
     */
    private static int decodeIndex;
    private static int decodeState = 1;

    /**
     * decrypt XORs these values with the mask 0x29cdfc74af3ce7e4L before mixing them into each
     * output character, so changing any of them changes every decoded string.
     */
    private static int decryptKeyInt = -1354962972;
    private static long decryptKeyLong = 7517753054615324478L;

    private static char decryptKeyChar = 59364;

    // Decodes an obfuscated string; each step goes through cipher methods looked up by reflection and cached.
    private static void decrypt(final char keySeed, final int keyOffset, final java.lang.String keyText, final java.lang.String mixText, final java.lang.String cipherText, final java.lang.Object[] result) {
        try {
            // Fixed keys under which each looked-up Method is stored in MethodCache.cache, so
            // later calls reuse the cached Method instead of loading the class again.
            Integer mixMethodKey = 509453485;
            Integer stepMethodKey = 1651215324;
            Integer secondIndexMethodKey = 1661462137;
            Integer firstIndexMethodKey = 2084163963;
            char[] cipherChars;
            if (cipherText != null) {
                int next = decodeIndex + 15;
                decodeState = next % 128;
                if (next % 2 == 0) {
                    cipherText.toCharArray();
                    throw null;
                }
                cipherChars = cipherText.toCharArray();
            } else {
                cipherChars = null;
            }
            char[] mixChars;
            if (mixText != null) {
                mixChars = mixText.toCharArray();
                decodeIndex = (decodeState + 3) % 128;
            } else {
                mixChars = null;
            }
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;

            CipherState state = new CipherState();
            // The key and mix characters are copied into working buffers that the loop rewrites;
            // the seed is XORed into the first key char and the offset is added to the third mix
            // char, so both arguments feed into every later step.
            char[] keyBuffer = new char[keyChars.length];
            char[] mixBuffer = new char[mixChars.length];
            System.arraycopy(keyChars, 0, keyBuffer, 0, keyChars.length);
            System.arraycopy(mixChars, 0, mixBuffer, 0, mixChars.length);
            keyBuffer[0] = (char) (keyBuffer[0] ^ keySeed);
            mixBuffer[2] = (char) (mixBuffer[2] + (char) keyOffset);
            char[] decoded = new char[cipherChars.length];
            state.index = 0;
            // Each pass: the two index methods read positions from state; the step method advances
            // state from a key char times 32718 and a mix char; the mix method yields a new char
            // for mixBuffer[secondIndex]; and state.output both replaces keyBuffer[secondIndex]
            // and is XORed with the cipher char and the masked keys to give the output char.
            while (state.index < cipherChars.length) {
                try {
                    HashMap cache = MethodCache.cache;
                    Object firstIndexMethod = cache.get(firstIndexMethodKey);
                    if (firstIndexMethod == null) {
                        // The class and member for each lookup come from MethodCache.loadClass,
                        // with arguments derived from platform values; a Method is cached only
                        // after its lookup succeeds.
                        int nameLength = 13 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int nameOffset = Drawable.resolveOpacity(0, 0);
                        firstIndexMethod = ((Class) MethodCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 21681), nameLength, nameOffset))
                                .getMethod("", Object.class);
                        cache.put(firstIndexMethodKey, firstIndexMethod);
                    }
                    int firstIndex = (Integer) ((Method) firstIndexMethod).invoke(null, new Object[]{state});
                    Object secondIndexMethod = cache.get(secondIndexMethodKey);
                    if (secondIndexMethod == null) {
                        int nameLength = KeyEvent.getDeadChar(0, 0) + 13;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int nameOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
                        secondIndexMethod = ((Class) MethodCache.loadClass((char) (21680 - KeyEvent.getDeadChar(0, 0)), nameLength, nameOffset))
                                .getMethod("", Object.class);
                        cache.put(secondIndexMethodKey, secondIndexMethod);
                    }
                    int secondIndex = (Integer) ((Method) secondIndexMethod).invoke(null, new Object[]{state});

                    int stepValue = keyBuffer[state.index % 4] * 32718;
                    char stepChar = mixBuffer[firstIndex];
                    Object stepMethod = cache.get(stepMethodKey);
                    if (stepMethod == null) {
                        int nameLength = 13 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int nameOffset = ViewConfiguration.getWindowTouchSlop() >> 8;
                        stepMethod = ((Class) MethodCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L) + 21681), nameLength, nameOffset))
                                .getMethod("", Object.class, int.class, int.class);
                        cache.put(stepMethodKey, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, new Object[]{state, stepValue, (int) stepChar});

                    int mixValue = keyBuffer[secondIndex] * 32718;
                    char mixChar = mixBuffer[firstIndex];
                    Object mixMethod = cache.get(mixMethodKey);
                    if (mixMethod == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int nameLength = 13 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int nameOffset = View.combineMeasuredStates(0, 0);
                        mixMethod = ((Class) MethodCache.loadClass((char) (Color.red(0) + 21680), nameLength, nameOffset))
                                .getMethod("", int.class, int.class);
                        cache.put(mixMethodKey, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, new Object[]{mixValue, (int) mixChar});

                    mixBuffer[secondIndex] = mixed;
                    char feedback = keyBuffer[secondIndex] = state.output;
                    int position = state.index;
                    long mixedValue = feedback ^ cipherChars[position] ^ (decryptKeyLong ^ 0x29cdfc74af3ce7e4L);
                    decoded[position] = (char) (int) ((int) (decryptKeyInt ^ 0x29cdfc74af3ce7e4L) ^ mixedValue
                            ^ (char) (int) (decryptKeyChar ^ 0x29cdfc74af3ce7e4L));
                    // state.index advances only after the output char is written, so a failure
                    // leaves it pointing at the char that failed.
                    state.index = position + 1;
                } catch (Throwable error) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own failure instead of the
                    // wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only a completed loop stores the string; callers read it from the one-slot array.
            result[0] = new java.lang.String(decoded);
        } catch (Throwable error) {
            // Any failure, including a checked one, leaves decrypt unchecked through sneakyThrow,
            // and result[0] is then left unset.
            throw sneakyThrow(error);
        }
    }


    public TossFaceRegisterSdk(@NotNull FastJpegEncoder context) {
        // The name is decoded afresh on each construction; the FastJpegEncoder argument goes to
        // the base class as given.
        super(context, im.toss.facepay.register.b.TossFaceRegisterSdk.decodeName());
    }

    @NotNull
    @Override
    public final im.toss.facepay.register.FaceDirection RegisterContractEffect() {
        // Worked trace from qualityIndex 1: uiState becomes 36, next becomes 73, and qualityIndex
        // becomes 73; 73 is odd, so the field is returned. An odd qualityIndex plus 35 is even, so
        // next stays odd on later calls.
        uiState = (qualityIndex + 35) % 128;
        im.toss.facepay.register.FaceDirection values = this.values;
        int next = uiState + 37;
        qualityIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return values;
    }

    // Decodes the name handed to the base class.
    private static java.lang.String decodeName() {
        // One-slot array that decrypt fills with its result.
        java.lang.Object[] result = new java.lang.Object[1];

        // The seed is 17385 minus the sign (-1, 0 or 1) of a packed list position, and the offset
        // is 652293607 plus the scroll delay shifted right by 16.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        char t = (char) (17385 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        int o = 652293607 + (ViewConfiguration.getScrollDefaultDelay() >> 16);

        decrypt(t, o, "", "", "", result);
        // intern returns the pooled instance, so every constructed object passes the same String
        // reference to the base class.
        return ((java.lang.String) result[0]).intern();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(error).
        throw (T) thrown;
    }
}
