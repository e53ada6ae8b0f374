/*
 * Holds two immutable settings, an enabled flag that defaults to false and a timeout in
 * milliseconds that defaults to 60000, and makes them serializable with kotlinx.serialization. The
 * nested $serializer builds a two-element descriptor whose names come from decodeName. It writes
 * through writeSelf, which leaves out values equal to their defaults unless the encoder asks for
 * them. It reads through deserializeImpl, which records the fields it saw in a bit mask so the
 * mask constructor can restore the same defaults for the rest. Building from arguments and hashing
 * both go through dispatch, which picks its target from the sum of two int arguments, and toString
 * assembles its text from pieces rebuilt at run time by decodeText.
 */
package im.toss.facepay.validation.model.init.config.service;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.appsflyer.a;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import support.text.state.DecodeCursor;
import support.text.state.PairCursor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.ReflectionCache;
import kotlinx.serialization.Serializable;

@Serializable
public final class PostAuthConfig {
    /**
     * Counter pair stepped modulo 128 inside decodeText; the parity of textMix + 95 decides where
     * the reversal loop starts.
     */
    private static int textSeed;
    private static int textMix = 1;
    /**
     * Source characters for decodeText, set by initKeyChars from the static initializer;
     * decodeText maps them into a new array and never writes back to this one.
     */
    private static char[] keyChars;
    @NotNull
    private static Companion companion;
    /**
     * Shared static counters that many methods step and take modulo 128, branching on the parity
     * of the stepped value.
     */
    private static int flowState;
    private static int flowCursor;
    /**
     * Serial element 0; false unless a constructor is given otherwise.
     */
    private final boolean enabled;
    /**
     * Serial element 1; writeSelf leaves out the default of 60000 and the mask constructor puts it
     * back.
     */
    private final long timeoutMillis;

    static {
        flowCursor = 1;
        // Has to run before any decodeText call, such as the ones toString makes, because
        // decodeText reads keyChars.
        initKeyChars();
        new Companion((byte) 0);
        int step = flowState + 13;
        flowCursor = step % 128;
        if (step % 2 == 0) {
            int trap = 56 / 0;
        }
    }

    /**
     * Gets the config from args[0] and combines its fields as Boolean.hashCode(enabled) * 31 +
     * Long.hashCode(timeoutMillis); for the default (false, 60000) that is 1237 * 31 + 60000 =
     * 98347.
     */
    private static Object hashCodeImpl(Object[] args) {
        PostAuthConfig config = (PostAuthConfig) args[0];
        flowCursor = (flowState + 47) % 128;
        int hash = Boolean.hashCode(config.enabled) * 31;
        int result = Long.hashCode(config.timeoutMillis) + hash;
        int step = flowState + 103;
        flowCursor = step % 128;
        if (step % 2 == 0) {
            int trap = 90 / 0;
            return result;
        }
        return result;
    }

    // Copies the config; bit 0 of the mask keeps enabled, bit 1 keeps timeoutMillis
    private static PostAuthConfig copyImpl(PostAuthConfig config, boolean enabled, long timeoutMillis, int mask) {
        int step = flowState + 103;
        int next = step % 128;
        flowCursor = next;
        // A set bit replaces the passed argument with the existing field, so mask 3 gives a copy
        // equal to config and mask 0 builds purely from the arguments.
        if (step % 2 == 0 ? (mask & 1) != 0 : (mask & 1) != 0) {
            enabled = config.enabled;
        }
        if ((mask & 2) != 0) {
            timeoutMillis = config.timeoutMillis;
            next += 41;
            flowState = next % 128;
        }
        // The selector and salt add up to 1, so dispatch sends this to createFromArgs and the
        // time-based noise plays no part.
        return (PostAuthConfig) dispatch(new Object[]{Boolean.valueOf(enabled), Long.valueOf(timeoutMillis)}, -1991113251,
                1991113252, (int) System.currentTimeMillis());
    }

    /**
     * Gives the defaults, false and 60000, the same values the mask constructor and writeSelf
     * treat as defaults.
     */
    public PostAuthConfig(byte b) {
        this(false, 60000L);
    }

    /**
     * Only constructor that takes both values without a mask; createFromArgs reaches it through
     * dispatch.
     */
    private PostAuthConfig(boolean enabled, long timeoutMillis) {
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Delegates through the byte overload, so a no-argument instance equals the default that
     * deserialization produces from an empty input.
     */
    public PostAuthConfig() {
        this((byte) 0);
    }

    @NotNull
    private static PostAuthConfig create(boolean enabled, long timeoutMillis) {
        // Same route as copyImpl: selector plus salt is 1, so dispatch builds the instance through
        // createFromArgs.
        return (PostAuthConfig) dispatch(new Object[]{Boolean.valueOf(enabled), Long.valueOf(timeoutMillis)}, -1991113251,
                1991113252, (int) System.currentTimeMillis());
    }

    private static void advanceFlowState() {
        flowCursor = (flowState + 13) % 128;
    }

    private static void rotateFlowState() {
        flowCursor = (flowState + 63) % 128;
    }

    /**
     * Returns the field unchanged and steps the shared counters.
     */
    private boolean getEnabled() {
        int step = flowCursor = (flowState + 123) % 128;
        boolean enabled = this.enabled;
        int next = step + 17;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    // Deserialization constructor; bits of the mask tell which fields were present
    public PostAuthConfig(int mask, boolean enabled, long timeoutMillis) {
        // Example: mask 2 with (true, 5000) gives enabled false and timeout 5000, while mask 0
        // gives (false, 60000) whatever values are passed, so placeholder arguments for absent
        // fields never leak into the object.
        this.enabled = (mask & 1) == 0 ? false : enabled;
        if ((mask & 2) == 0) {
            this.timeoutMillis = 60000L;
            return;
        }
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Returns timeoutMillis as stored and moves flowState from flowCursor.
     */
    private long getTimeoutMillis() {
        int step = flowCursor + 33;
        flowState = step % 128;
        int parity = step % 2;
        long timeoutMillis = this.timeoutMillis;
        if (parity != 0) {
            int trap = 48 / 0;
        }
        return timeoutMillis;
    }

    /**
     * Same result as getEnabled, stepping the counters in the other direction.
     */
    private boolean readEnabled() {
        int step = flowState = (flowCursor + 125) % 128;
        boolean enabled = this.enabled;
        int next = step + 59;
        flowCursor = next % 128;
        if (next % 2 == 0) {
            int trap = 68 / 0;
        }
        return enabled;
    }

    /**
     * Has to run between beginStructure and endStructure on the same descriptor, which the
     * serializer's serialize does.
     */
    public static final void writeSelf(PostAuthConfig config, CompositeEncoder output, SerialDescriptor descriptor) {
        flowCursor = (flowState + 79) % 128;
        // Element 0 is written only when the encoder wants defaults or enabled is true, so a false
        // flag is usually left out and comes back as false on decode.
        if (output.shouldEncodeElementDefault(descriptor, 0) || config.enabled) {
            int step = flowState + 81;
            flowCursor = step % 128;
            if (step % 2 == 0) {
                output.encodeBooleanElement(descriptor, 0, config.enabled);
            } else {
                output.encodeBooleanElement(descriptor, 0, config.enabled);
            }
        }
        // When defaults are not wanted, a timeout of exactly 60000 stops here and element 1 is not
        // written; any other value falls through to the write below.
        if (!output.shouldEncodeElementDefault(descriptor, 1)) {
            if (config.timeoutMillis == 60000L) {
                return;
            }
            flowState = (flowCursor + 77) % 128;
        }
        flowState = (flowCursor + 31) % 128;
        // Reached either because the encoder wants defaults or because the timeout differs from
        // 60000.
        output.encodeLongElement(descriptor, 1, config.timeoutMillis);
    }

    /**
     * Called once from the static initializer; decodeText treats whatever this sets as its source
     * array.
     */
    public static void initKeyChars() {
        keyChars = new char[]{};
    }

    // Rebuilds a string from the key chars: slice, unmask, rotate, reverse and shift
    private static void decodeText(boolean reverse, String mask, int[] params, Object[] out) {
        try {
            // Integer keys under which resolved Method objects are kept in ReflectionCache.cache,
            // so each lookup runs once and later calls reuse it.
            Integer advanceKey = 1155297453;
            Integer plainKey = -506018128;
            Integer maskedKey = 238934444;
            Integer mapKey = -566087785;
            // One byte per output character; a byte of 1 picks the masked mapping for that
            // position and any other value picks the plain mapping.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            DecodeCursor cursor = new DecodeCursor();
            // params holds offset, length, shift and rotation in that order, all taken from the
            // shared keyChars rather than from the caller's string.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = keyChars;
            Class<Integer> intType = int.class;
            Throwable error;
            decode: {
                // A null keyChars skips the per-character mapping; otherwise each character goes
                // through the cached single-int method into a fresh array.
                if (chars != null) {
                    int count = chars.length;
                    char[] mapped = new char[count];
                    textMix = (textSeed + 11) % 128;
                    for (int index = 0; index < count; index++) {
                        char current = chars[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) current};
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(mapKey);
                            // First use resolves the method through ReflectionCache.loadClass with
                            // arguments computed from platform queries, then caches it under
                            // mapKey.
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Method resolved = ((Class) ReflectionCache.loadClass(seed,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 28,
                                        ViewConfiguration.getPressedStateDuration() >> 16)).getMethod("", intType);
                                cache.put(mapKey, resolved);
                                method = resolved;
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    chars = mapped;
                }
                char[] result = new char[length];
                // Slices length characters from offset; offset + length beyond the array makes
                // arraycopy throw IndexOutOfBoundsException.
                System.arraycopy(chars, offset, result, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    cursor.index = 0;
                    // Each mapped character also depends on the previous output character,
                    // starting from '\0' at index 0, so output positions cannot be computed
                    // independently.
                    char previous = '\0';
                    while (true) {
                        int index = cursor.index;
                        if (index >= length) {
                            result = unmasked;
                            break;
                        }
                        if (maskBytes[index] == 1) {
                            char current = result[index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(maskedKey);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass((char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1), 29 - View.MeasureSpec.getMode(0),
                                            TextUtils.indexOf("", "", 0))).getMethod("", intType, intType);
                                    cache.put(maskedKey, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            unmasked[index] = charValue;
                        } else {
                            char current = result[index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(plainKey);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass((char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1),
                                            29 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.green(0)))
                                            .getMethod("", intType, intType);
                                    cache.put(plainKey, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            unmasked[index] = charValue;
                        }
                        // The value just produced becomes previous for the next index, chaining
                        // the unmasking left to right.
                        previous = unmasked[cursor.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(advanceKey);
                            if (method == null) {
                                char seed = (char) TextUtils.getOffsetBefore("", 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(seed, 30 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                }
                // Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab", because the first two characters are copied to positions 3 and 4 and
                // the rest move to the front.
                if (rotation > 0) {
                    textSeed = (textMix + 113) % 128;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Writes result back to front into a new array of the same length.
                if (reverse) {
                    int step = textMix + 95;
                    textSeed = step % 128;
                    char[] reversed;
                    if (step % 2 != 0) {
                        reversed = new char[length];
                        cursor.index = 1;
                    } else {
                        reversed = new char[length];
                        cursor.index = 0;
                    }
                    while (true) {
                        int index = cursor.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = result[length - index - 1];
                        index++;
                        cursor.index = index;
                    }
                    result = reversed;
                }
                // Lowers every character by params[2], the same value as shift; with shift 3 a 'd'
                // becomes 'a'.
                if (shift > 0) {
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        if (index >= length) {
                            break;
                        }
                        textMix = (textSeed + 45) % 128;
                        result[index] -= params[2];
                        index++;
                        cursor.index = index;
                    }
                }
                // The caller reads the text from out[0]; nothing is returned directly.
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps a failure in InvocationTargetException, so the underlying cause
            // is rethrown when there is one and the throwable itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            // Sends any checked throwable to the caller unchanged, even though the method declares
            // none.
            throw rethrow$(undeclared$);
        }
    }

    private long readTimeoutMillis() {
        int step = flowCursor + 57;
        flowState = step % 128;
        int parity = step % 2;
        long timeoutMillis = this.timeoutMillis;
        if (parity != 0) {
            int trap = 58 / 0;
        }
        return timeoutMillis;
    }

    // Routes to hashCodeImpl or createFromArgs depending on the mixed selector
    public static Object dispatch(Object[] args, int selector, int salt, int noise) {
        // Working the expression bit by bit shows it equals selector + salt for any noise;
        // hashCode passes 601423798 and -601423798, which sum to 0 and reach hashCodeImpl, while
        // create and copyImpl pass -1991113251 and 1991113252, which sum to 1 and reach
        // createFromArgs.
        int mixed = ~noise | selector;
        if ((~(~selector | ~salt) | ~mixed) * 495 + (mixed * 495 + (~(selector | salt) * -495 + (salt * -494 + selector * -494))) != 1) {
            return hashCodeImpl(args);
        }
        return createFromArgs(args);
    }

    private static Object createFromArgs(Object[] args) {
        // args[0] has to be a Boolean or the cast throws ClassCastException; args[1] only needs to
        // be a Number, since longValue widens or truncates it.
        boolean enabled = (Boolean) args[0];
        long timeoutMillis = ((Number) args[1]).longValue();
        PostAuthConfig config = new PostAuthConfig(enabled, timeoutMillis);
        int step = flowState + 23;
        flowCursor = step % 128;
        if (step % 2 == 0) {
            int trap = 30 / 0;
        }
        return config;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        int step = flowState + 119;
        int next = step % 128;
        flowCursor = next;
        if (step % 2 == 0) {
            int trap = 62 / 0;
            // Identity gives true straight away, before any field comparison.
            if (this == o) {
                return true;
            }
        } else if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof PostAuthConfig)) {
            return false;
        }
        PostAuthConfig config = (PostAuthConfig) o;
        // Equal only when both fields match, the same two fields hashCodeImpl combines, so equal
        // objects hash alike.
        if (enabled != config.enabled) {
            next += 15;
        } else {
            if (timeoutMillis == config.timeoutMillis) {
                return true;
            }
            next += 37;
        }
        flowState = next % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        // Passes a selector and salt that sum to 0, so dispatch always computes the field-based
        // hash and the identity-hash noise has no effect on it.
        return ((Integer) dispatch(new Object[]{this}, 601423798, -601423798, System.identityHashCode(this)))
                .intValue();
    }

    @Override
    @NotNull
    public final String toString() {
        boolean enabled = this.enabled;
        long timeoutMillis = this.timeoutMillis;
        StringBuilder builder = new StringBuilder(77);
        int[] labelParams = {};
        Object[] labelOut = new Object[1];
        // First decoded label, interned, goes before the enabled value.
        decodeText(true, "",
                labelParams, labelOut);
        StringBuilder withEnabled = builder.append(((String) labelOut[0]).intern()).append(enabled);
        int[] timeoutParams = {};
        Object[] timeoutOut = new Object[1];
        decodeText(true, "", timeoutParams,
                timeoutOut);
        // Second label goes before the timeout, giving label, flag, label, timeout in that order.
        StringBuilder withTimeout = withEnabled.append(((String) timeoutOut[0]).intern()).append(timeoutMillis);
        int[] suffixParams = {};
        Object[] suffixOut = new Object[1];
        decodeText(false, "", suffixParams, suffixOut);
        // The third decoded piece and the builder go to a.d, whose result is what toString
        // returns.
        String text = a.d((String) suffixOut[0], withTimeout);
        int step = flowState + 63;
        flowCursor = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return text;
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Generated serializer for PostAuthConfig, held in a single INSTANCE; its descriptor is built
     * once in the static initializer and shared by every call.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static int textSeed;
        private static int textMix = 1;
        private static int branchSeed;
        /**
         * Four 16-bit keys for the decodeName rounds, set by initKeys before any name is decoded.
         */
        private static char key1;
        private static char key2;
        private static char key3;
        private static char key0;
        @NotNull
        public static final $serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;
        private static int branchMix;

        static {
            branchMix = 1;
            // initKeys has to come before the decodeName calls below, because every round reads
            // key0 to key3.
            initKeys();
            INSTANCE = new $serializer();
            long uptimeMillis = SystemClock.uptimeMillis();
            // The serial name length comes from a platform value, and decodeName keeps only that
            // many characters.
            int nameLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 66;
            Object[] nameOut = new Object[1];
            decodeName("",
                    nameLength, nameOut);
            String serialName = ((String) nameOut[0]).intern();
            // The descriptor declares exactly two elements, matching indices 0 and 1 used by
            // writeSelf and deserializeImpl.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 2);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int firstLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8;
            Object[] firstOut = new Object[1];
            decodeName("", firstLength, firstOut);
            // The true flag marks the element optional, which lets deserialization accept input
            // without it and fall back to the default.
            generated.addElement(((String) firstOut[0]).intern(), true);
            int secondLength = 23 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] secondOut = new Object[1];
            decodeName("",
                    secondLength, secondOut);
            generated.addElement(((String) secondOut[0]).intern(), true);
            // Assigned only after both elements are added, so getDescriptor never hands out a
            // half-built descriptor.
            descriptor = generated;
            int step = branchSeed + 73;
            branchMix = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            int step = branchMix + 101;
            branchSeed = step % 128;
            int parity = step % 2;
            serialize(encoder, (PostAuthConfig) value);
            if (parity != 0) {
                int trap = 5 / 0;
            }
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            branchMix = (branchSeed + 1) % 128;
            PostAuthConfig config = deserializeImpl(decoder);
            int step = branchSeed + 53;
            branchMix = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return config;
        }

        private $serializer() {}

        // Decodes char pairs with 16 keyed rounds and keeps the first length chars
        private static void decodeName(String encoded, int length, Object[] out) {
            try {
                // Cache keys for the round method and the cursor-advance method, so each is
                // resolved at most once.
                Integer advanceKey = -1868729677;
                Integer roundKey = -299757932;
                int step = textMix + 13;
                int next = step % 128;
                textSeed = next;
                if (step % 2 != 0) {
                    throw null;
                }
                Object source;
                if (encoded != null) {
                    next += 53;
                    textMix = next % 128;
                    if (next % 2 == 0) {
                        source = encoded.toCharArray();
                        int trap = 22 / 0;
                    } else {
                        source = encoded.toCharArray();
                    }
                } else {
                    source = encoded;
                }
                // A null encoded string leaves chars null, and reading chars.length then throws
                // NullPointerException.
                char[] chars = (char[]) source;
                PairCursor cursor = new PairCursor();
                char[] decoded = new char[chars.length];
                cursor.index = 0;
                char[] pair = new char[2];
                blocks: while (true) {
                    int index = cursor.index;
                    if (index >= chars.length) {
                        break;
                    }
                    textMix = (textSeed + 61) % 128;
                    pair[0] = chars[index];
                    index++;
                    // Characters are taken two at a time, so an odd-length input reads past the
                    // end and throws ArrayIndexOutOfBoundsException.
                    pair[1] = chars[index];
                    // Running value for the 16 rounds, starting at 58224 and dropping by 40503
                    // after each round.
                    int sum = 58224;
                    int round = 0;
                    Throwable error;
                    while (true) {
                        if (round < 16) {
                            textMix = (textSeed + 27) % 128;
                            char right = pair[1];
                            char left = pair[0];
                            // Only the low 16 bits of the key XOR survive the char cast before
                            // being added in.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0xc9215a243875fe3bL);
                            int shifted = left >>> 5;
                            char firstKey = key1;
                            Object[] callArgs;
                            HashMap cache;
                            Object method;
                            try {
                                callArgs = new Object[4];
                                callArgs[3] = (int) firstKey;
                                callArgs[2] = shifted;
                                callArgs[1] = mixed;
                                callArgs[0] = (int) right;
                                cache = ReflectionCache.cache;
                                method = cache.get(roundKey);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            Class<Integer> intType = int.class;
                            char charValue;
                            try {
                                if (method == null) {
                                    char seed = (char) (MotionEvent.axisFromString("") + 1);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.loadClass(seed,
                                            30 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            TextUtils.indexOf("", ""))).getMethod("", intType, intType, intType, intType);
                                    cache.put(roundKey, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            // Each round first updates the right half from the left half, sum and
                            // key1, then updates the left half from the new right half, sum and
                            // key3.
                            pair[1] = charValue;
                            char leftValue = pair[0];
                            int mixedSecond = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (key2 ^ 0xc9215a243875fe3bL);
                            int shiftedSecond = charValue >>> 5;
                            char secondKey = $serializer.key3;
                            char charValueSecond;
                            try {
                                Object[] secondArgs = new Object[4];
                                secondArgs[3] = (int) secondKey;
                                secondArgs[2] = shiftedSecond;
                                secondArgs[1] = mixedSecond;
                                secondArgs[0] = (int) leftValue;
                                Object secondMethod = cache.get(roundKey);
                                if (secondMethod == null) {
                                    secondMethod = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("") + 1),
                                            Color.rgb(0, 0, 0) + 16777245, Color.green(0)))
                                            .getMethod("", intType, intType, intType, intType);
                                    cache.put(roundKey, secondMethod);
                                }
                                charValueSecond = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            pair[0] = charValueSecond;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        int position = cursor.index;
                        // Both finished halves are stored at the cursor's current position, and
                        // the reflective call below advances the cursor to the next pair.
                        decoded[position] = pair[0];
                        decoded[position + 1] = pair[1];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(advanceKey);
                            if (method == null) {
                                char seed = (char) (48 - AndroidCharacter.getMirror('0'));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(seed,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 28,
                                        ViewConfiguration.getScrollDefaultDelay() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue blocks;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Only the first length characters are kept; a length beyond the decoded array
                // throws StringIndexOutOfBoundsException.
                out[0] = new String(decoded, 0, length);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Fixed key values, assigned before the descriptor is built because decodeName reads them.
         */
        public static void initKeys() {
            key2 = '\u780e';
            key3 = '\udf0c';
            key0 = '\u4031';
            key1 = '\u2c65';
        }

        @Override
        @NotNull
        public final KSerializer[] childSerializers() {
            branchMix = (branchSeed + 115) % 128;
            // Order matches the element indices: Boolean for enabled at 0 and Long for
            // timeoutMillis at 1.
            KSerializer[] serializers = {BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
            int step = branchMix + 7;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return serializers;
        }

        @NotNull
        public final PostAuthConfig deserializeImpl(@NotNull Decoder decoder) {
            int step = branchMix + 9;
            branchSeed = step % 128;
            SerialDescriptor descriptor;
            CompositeDecoder input;
            long timeoutMillis;
            int reading;
            int mask;
            if (step % 2 != 0) {
                descriptor = $serializer.descriptor;
                input = decoder.beginStructure(descriptor);
                // The starting timeout is a placeholder; unless bit 1 is set, the mask constructor
                // replaces it with 60000.
                timeoutMillis = 1L;
                reading = 1;
                mask = 0;
            } else {
                descriptor = $serializer.descriptor;
                input = decoder.beginStructure(descriptor);
                timeoutMillis = 0L;
                reading = 1;
                mask = 0;
            }
            boolean enabled = false;
            while (reading != 0) {
                int next = branchMix + 53;
                branchSeed = next % 128;
                if (next % 2 != 0) {
                    input.decodeElementIndex(descriptor);
                    throw null;
                }
                int index = input.decodeElementIndex(descriptor);
                // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index
                // other than 0 or 1 throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // A repeated element overwrites the earlier value, so the last one
                            // wins while its mask bit stays set.
                            timeoutMillis = input.decodeLongElement(descriptor, 1);
                            mask |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    enabled = input.decodeBooleanElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            // endStructure is called before the object is built, closing the structure opened by
            // beginStructure.
            input.endStructure(descriptor);
            // Passing mask lets absent fields take their defaults; for example, input holding only
            // the timeout gives mask 2 and enabled false.
            PostAuthConfig config = new PostAuthConfig(mask, enabled, timeoutMillis);
            branchMix = (branchSeed + 13) % 128;
            return config;
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            // Returns the single descriptor built in the static initializer.
            int step = branchSeed + 57;
            int next = step % 128;
            branchMix = next;
            if (step % 2 == 0) {
                throw null;
            }
            SerialDescriptor descriptor = $serializer.descriptor;
            next += 59;
            branchSeed = next % 128;
            return descriptor;
        }

        /**
         * Opens the structure, lets writeSelf decide which elements to write, then closes it;
         * changing this order would break the encoder's structure.
         */
        public final void serialize(@NotNull Encoder encoder, @NotNull PostAuthConfig config) {
            branchSeed = (branchMix + 39) % 128;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            PostAuthConfig.writeSelf(config, output, descriptor);
            output.endStructure(descriptor);
            int step = branchSeed + 63;
            branchMix = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }

        @Override
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            // PostAuthConfig has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Same sneaky rethrow as the outer class, letting decodeName pass on reflective failures
         * unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Gives access to the generated serializer through serializer().
     */
    public static final class Companion {
        private static int branchMix = 1;
        private static int branchSeed;

        private Companion() {}

        public Companion(byte b) {
            this();
        }

        @NotNull
        public final KSerializer serializer() {
            int step = branchSeed + 95;
            branchMix = step % 128;
            if (step % 2 == 0) {
                $serializer instance = $serializer.INSTANCE;
                int trap = 7 / 0;
                return instance;
            }
            return $serializer.INSTANCE;
        }
    }
}
