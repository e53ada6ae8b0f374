/*
 * Static helpers that decode char strings and use them as names for uptime data added to a
 * JsonObject. Class initialization first sets three key parts, then records the elapsed realtime
 * that uptime is measured from. The five-argument register steps a CipherCharState through four
 * reflectively loaded methods per data char and XORs each char with the state's output and the key
 * parts. The JsonObject overload calls it twice to get the property names, then adds minutes since
 * class load and a fixed -1.
 */
package im.toss.facepay.validation.uptime;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import cipher.core.state.CipherCharState;

import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.ReflectionCache;

public final class RegisterContractUiState {
    // Key parts used when decoding strings.
    public static long longKey;
    /**
     * Combined with longKey and charKey into every decoded char, so all three must be set by
     * initKeys before any decode.
     */
    public static int intKey;
    public static char charKey;
    // Opaque branch counters.
    public static int branchSeed = 1;
    /**
     * Taken once at class initialization, so the uptime reported is measured from when this class
     * was first used, not from process start.
     */
    public static final long startElapsedRealtime;
    public static int branchState;

    static {
        // Must come before any decode, because register XORs every output char with these key
        // parts.
        initKeys();
        startElapsedRealtime = SystemClock.elapsedRealtime();
        branchState = (branchSeed + 77) % 128;
    }

    // Decodes data with key into out[0]; the cipher steps come from classes loaded through ReflectionCache.
    public static void register(char seed, int offset, String key, String data, Object[] out) {
        try {
            Integer mixKey = 509453485;
            Integer updateKey = 1651215324;
            Integer secondIndexKey = 1661462137;
            Integer firstIndexKey = 2084163963;
            // Each data char gives exactly one result char, so empty data decodes to an empty
            // string without calling any of the cached methods.
            char[] dataChars = data.toCharArray();
            char[] saltChars = "".toCharArray();
            char[] keyChars = key.toCharArray();
            CipherCharState state = new CipherCharState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int saltLength = saltChars.length;
            char[] saltCopy = new char[saltLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(saltChars, 0, saltCopy, 0, saltLength);
            // Requires a non-empty key, since the first char is XORed with seed and index 0 must
            // exist.
            keyCopy[0] ^= seed;
            saltCopy[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                Throwable failure;
                failed: {
                    HashMap cache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        cache = ReflectionCache.methods;
                        // Methods are looked up in the shared ReflectionCache.methods map by
                        // Integer key, and loaded and stored only on the first miss.
                        Object method = cache.get(firstIndexKey);
                        if (method == null) {
                            int length = 13 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int flags = ViewConfiguration.getDoubleTapTimeout() >> 16;
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21680), length,
                                    flags)).getMethod("", Object.class);
                            cache.put(firstIndexKey, method);
                        }
                        // The two indices come from the current state and are used below to pick
                        // the salt and key slots for this char.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = cache.get(secondIndexKey);
                        if (secondMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12;
                            int flags = -1 - TextUtils.indexOf("", '0');
                            secondMethod = ((Class) ReflectionCache.loadClass((char) (21680 - Color.blue(0)), length, flags)).getMethod("", Object.class);
                            cache.put(secondIndexKey, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Key chars are chosen by position modulo 4, so the key must be at least four
                    // chars long; position 5 uses keyCopy[1].
                    int keyMix = keyCopy[state.index % 4] * 32718;
                    char saltChar = saltCopy[firstIndex];
                    Object[] updateArgs;
                    Object updateMethod;
                    try {
                        updateArgs = new Object[3];
                        updateArgs[2] = (int) saltChar;
                        updateArgs[1] = keyMix;
                        updateArgs[0] = state;
                        updateMethod = cache.get(updateKey);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    Class<Integer> intType = int.class;
                    try {
                        if (updateMethod == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int length = 14 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int flags = KeyEvent.normalizeMetaState(0);
                            updateMethod = ((Class) ReflectionCache.loadClass((char) (21680 - Gravity.getAbsoluteGravity(0, 0)), length,
                                    flags)).getMethod("", Object.class, intType, intType);
                            cache.put(updateKey, updateMethod);
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Uses the same salt slot as the update call, but the key slot comes from the
                    // second index.
                    int secondMix = keyCopy[secondIndex] * 32718;
                    char secondSalt = saltCopy[firstIndex];
                    char mixed;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) secondSalt;
                        mixArgs[0] = secondMix;
                        Object mixMethod = cache.get(mixKey);
                        if (mixMethod == null) {
                            int length = KeyEvent.normalizeMetaState(0) + 13;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int flags = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            mixMethod = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                    + 21679), length, flags)).getMethod("", intType, intType);
                            cache.put(mixKey, mixMethod);
                        }
                        mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The mixed char and the state's output are written back into the salt and key
                    // copies, so each later char depends on every char before it.
                    saltCopy[secondIndex] = mixed;
                    char output = keyCopy[secondIndex] = state.output;
                    int index = state.index;
                    // The state output, the data char and the three key parts, each masked with
                    // the same long constant, are XORed together and truncated to a char.
                    result[index] = (char) (int) (output ^ dataChars[index] ^ (longKey ^ 0x29cdfc74af3ce7e4L) ^ (int) (intKey ^ 0x29cdfc74af3ce7e4L)
                            ^ (char) (int) (charKey ^ 0x29cdfc74af3ce7e4L));
                    state.index = index + 1;
                    continue;
                }
                // The real exception is carried as the cause of the wrapper that Method.invoke
                // throws; without a cause, the failure itself is rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // out[0] is written only after every char has decoded, so callers never see a partial
            // string.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the three key parts; it is public, so a later call could replace them after class
     * initialization.
     */
    public static void initKeys() {
        longKey = 3012341303867140068L;
        intKey = -1354962972;
        charKey = '\u4dc9';
    }

    // Adds the uptime in minutes and a fixed -1 entry to the given object.
    public static void register(JsonObject json) {
        char seed = (char) (View.MeasureSpec.getMode(0) + 22338);
        int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] objArr = new Object[1];
        register(seed, offset, "",
                "",
                objArr);
        // Whole minutes since class initialization, using integer division: 185000 ms gives 185
        // seconds, which gives 3 minutes.
        json.addProperty(((String) objArr[0]).intern(), (SystemClock.elapsedRealtime() - startElapsedRealtime) / 1000L / 60L);
        char secondSeed = (char) KeyEvent.normalizeMetaState(0);
        int secondOffset = TextUtils.indexOf("", "");
        Object[] objArr2 = new Object[1];
        register(secondSeed, secondOffset, "",
                "",
                objArr2);
        String name = ((String) objArr2[0]).intern();
        branchState = ((branchSeed = (branchState + 41) % 128) + 125) % 128;
        // The second decoded name always gets the value -1, whatever the device state.
        json.addProperty(name, -1L);
        int next = branchSeed + 53;
        branchState = next % 128;
        if (next % 2 != 0) {
            int trap = 40 / 0;
        }
    }

    /**
     * Lets checked throwables from the reflective calls escape register without a throws clause.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
