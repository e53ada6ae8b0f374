/*
 * Holds one immutable boolean setting, `enabled`, as a kotlinx.serialization model whose value
 * defaults to true. The nested `$serializer` builds a one-element descriptor when its class loads,
 * with names produced by `decodeName`. It encodes through `write$Self` and decodes through
 * `deserializeConfig`, which passes a presence bit to the `(int, boolean)` constructor so that a
 * missing field falls back to true. `Companion.serializer` hands out the shared `$serializer`
 * instance, and `toString` joins two strings that `decodeString` builds from `cipherData` around
 * the value. Most members also advance static counters modulo 128, and each nested class keeps its
 * own pair of counters.
 */
package im.toss.facepay.validation.model.init.config.service;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cipher.runtime.state.CipherCursor;
import cipher.runtime.state.CipherIndex;

import com.appsflyer.a;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ReflectionCache;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.Serializable;

/**
 * Equality, hashing and text output all depend only on `enabled`, which is fixed at construction;
 * copies are new instances built by `create`.
 */
@Serializable
public final class AdvertiserConfig {
    // Control-flow counters of the string decoder
    private static int decodeCounter;
    /**
     * Both decoder counters stay within 0..127 because each write takes a value modulo 128; only
     * `decodeString` writes them.
     */
    private static int decodeParity = 1;
    // Control-flow counters of the other members
    private static int flowState = 1;
    // Encoded characters and key read by decodeString
    private static char[] cipherData;
    @NotNull
    private static Companion companion;
    /**
     * Set by `initCipherData` and passed unchanged as the third argument of the reflected mix call
     * for every character that `decodeString` produces.
     */
    private static long cipherKey;
    /**
     * Paired with `flowState`; most methods derive one of the two from the other plus a constant,
     * modulo 128.
     */
    private static int flowCounter;
    /**
     * The only instance state; the no-arg and byte constructors set it to true.
     */
    private final boolean enabled;

    static {
        // Must run first, because `decodeString` reads `cipherData` and `cipherKey`, and
        // `toString` may run as soon as the class is initialised.
        initCipherData();
        new Companion((byte) 0);
        int next = flowState + 81;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * The marker is ignored, so this constructor always yields `enabled = true`; the no-arg
     * constructor routes through it.
     */
    public AdvertiserConfig(byte marker) {
        this(true);
    }

    /**
     * The sole constructor that stores a caller-chosen value unconditionally; `create` and the
     * public constructors depend on it.
     */
    private AdvertiserConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public AdvertiserConfig() {
        this((byte) 0);
    }

    // Forwards to copyImpl; the int arguments are not used
    public static Object dispatch(Object[] args, int key, int mask, int flags) {
        return copyImpl(args);
    }

    /**
     * Overwrites both the character table and the key on every call; it is public, so any later
     * call replaces the state that `decodeString` reads.
     */
    public static void initCipherData() {
        cipherData = new char[]{};
        cipherKey = 6788786141673120293L;
    }

    @NotNull
    private static AdvertiserConfig create(boolean enabled) {
        AdvertiserConfig config = new AdvertiserConfig(enabled);
        int next = flowCounter + 95;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return config;
    }

    /**
     * Reads `flowCounter` into a local before computing the next state, so the value written to
     * `flowState` comes from the counter as it was on entry.
     */
    private boolean isEnabled() {
        int counter = AdvertiserConfig.flowCounter;
        boolean enabled = this.enabled;
        int next = counter + 119;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return enabled;
    }

    // Bit 0 of seenFields tells whether the value was present
    public AdvertiserConfig(int seenFields, boolean enabled) {
        if ((seenFields & 1) == 0) {
            this.enabled = true;
            return;
        }
        this.enabled = enabled;
    }

    /**
     * Returns the stored value, moving `flowState` and then `flowCounter` in sequence from the
     * previous counter.
     */
    private boolean component1() {
        int next = flowCounter + 63;
        int state = next % 128;
        flowState = state;
        int parity = next % 2;
        boolean enabled = this.enabled;
        if (parity == 0) {
            throw null;
        }
        state += 93;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    /**
     * Packs the arguments into the array layout that `copyImpl` expects. The mask is passed both
     * in `args[2]` and as `flags`, but only `args[2]` is read. Example: mask 1 keeps
     * `config.enabled`, and mask 0 takes the new value.
     */
    private static AdvertiserConfig copyDefault(AdvertiserConfig config, boolean enabled, int mask) {
        return (AdvertiserConfig) dispatch(new Object[]{config, Boolean.valueOf(enabled), Integer.valueOf(mask)},
                -878138448, 878138448, mask);
    }

    // Decodes length characters of cipherData starting at offset into out[0]
    private static void decodeString(int length, char seed, int offset, Object[] out) {
        try {
            // These Integer keys index the shared `ReflectionCache.methodCache`, so each reflected
            // method is resolved once and reused by later calls.
            Integer mixKey = -1233184456;
            Integer widenKey = -565760084;
            Integer advanceKey = 914224054;
            CipherIndex cursor = new CipherIndex();
            long[] mixed = new long[length];
            cursor.index = 0;
            Throwable error;
            // The index moves only through the reflected advance call, which receives `cursor`;
            // the loop ends once that call has raised `cursor.index` to `length`.
            while (true) {
                int index = cursor.index;
                if (index < length) {
                    char source = cipherData[offset + index];
                    Object[] widenArgs;
                    HashMap methods;
                    Object widen;
                    try {
                        widenArgs = new Object[]{(int) source};
                        methods = ReflectionCache.methodCache;
                        widen = methods.get(widenKey);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    Class<Integer> intType = int.class;
                    Long widened;
                    try {
                        if (widen == null) {
                            // On a cache miss, the class is fetched from
                            // `ReflectionCache.loadClass` with three arguments computed from
                            // platform readings, and the resolved method is stored under
                            // `widenKey`.
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Method method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 28,
                                    -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("", intType);
                            methods.put(widenKey, method);
                            widen = method;
                        }
                        widened = (Long) ((Method) widen).invoke(null, widenArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // The position is captured before the advance call moves the cursor, so the
                    // mix receives this character's own index.
                    long position = cursor.index;
                    long keyValue = AdvertiserConfig.cipherKey;
                    long value;
                    try {
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) seed;
                        mixArgs[2] = keyValue;
                        mixArgs[1] = position;
                        mixArgs[0] = widened;
                        // The mix method takes three longs and an int, matching `mixArgs`: the
                        // widened value, the position, the key and the seed.
                        Object mix = methods.get(mixKey);
                        if (mix == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class mixClass = (Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28,
                                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = intType;
                            mix = mixClass.getMethod("", types);
                            methods.put(mixKey, mix);
                        }
                        value = (Long) ((Method) mix).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Stored at the local `index` rather than `cursor.index`, which changes in the
                    // next step.
                    mixed[index] = value;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        // The advance method receives the same cursor in both argument slots and
                        // is cached under `advanceKey`, which the second pass looks up again.
                        Object advance = methods.get(advanceKey);
                        if (advance == null) {
                            char classKey = (char) TextUtils.getOffsetBefore("", 0);
                            int classId = TextUtils.indexOf("", "", 0, 0) + 29;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            advance = ((Class) ReflectionCache.loadClass(classKey, classId,
                                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(advanceKey, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    decodeParity = (decodeCounter + 99) % 128;
                    continue;
                }
                // The first pass left `cursor.index` at `length`, so it is reset to 0 before the
                // narrowing pass reuses the same cursor.
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    int position = cursor.index;
                    if (position >= length) {
                        // The string is published through `out[0]` rather than returned; callers
                        // pass a one-element array and read slot 0.
                        out[0] = new String(chars);
                        return;
                    }
                    decodeParity = (decodeCounter + 23) % 128;
                    // The narrowing cast keeps the low 16 bits of each long; for example, 0x10041
                    // becomes 0x0041.
                    chars[position] = (char) (int) mixed[position];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        HashMap methods = ReflectionCache.methodCache;
                        Object advance = methods.get(advanceKey);
                        // This is a separate cache-miss path for the same key, so whichever pass
                        // resolves the method first fills the cache for the other.
                        if (advance == null) {
                            advance = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    29 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.blue(0)))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(advanceKey, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    decodeCounter = (decodeParity + 53) % 128;
                }
                break;
            }
            // `Method.invoke` wraps a thrown exception in `InvocationTargetException`, so the
            // cause is rethrown when present, and the caught throwable itself is rethrown
            // otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // The outer catch passes every failure, including checked ones, through unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static void stepFlow() {
        int next = flowState + 67;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 78 / 0;
        }
    }

    // Writes the value unless it equals the default (true) and defaults are skipped
    public static final void write$Self(AdvertiserConfig config, CompositeEncoder output, SerialDescriptor descriptor) {
        flowCounter = (flowState + 123) % 128;
        if (output.shouldEncodeElementDefault(descriptor, 0) || !config.enabled) {
            int next = flowState + 19;
            flowCounter = next % 128;
            int parity = next % 2;
            boolean enabled = config.enabled;
            if (parity != 0) {
                output.encodeBooleanElement(descriptor, 0, enabled);
                return;
            }
            output.encodeBooleanElement(descriptor, 0, enabled);
            return;
        }
        flowCounter = (flowState + 111) % 128;
    }

    // args: source config, new value, mask; bit 0 of the mask keeps the source value
    private static Object copyImpl(Object[] args) {
        AdvertiserConfig config = (AdvertiserConfig) args[0];
        boolean enabled = (Boolean) args[1];
        // Reading the mask through `Number` accepts any boxed numeric type; only the low int bits
        // are then used.
        int mask = ((Number) args[2]).intValue();
        int next = flowCounter + 89;
        flowState = next % 128;
        int parity = next % 2;
        int keepCurrent = mask & 1;
        // Both arms of the parity test check the same bit, so the choice depends on the mask
        // alone.
        AdvertiserConfig copy = create((parity == 0 ? keepCurrent != 0 : keepCurrent != 0) ? config.enabled
                : enabled);
        int after = flowCounter + 21;
        flowState = after % 128;
        if (after % 2 == 0) {
            int trap = 97 / 0;
        }
        return copy;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // The identity check answers self-comparison without reading the field.
        if (this == o) {
            return true;
        }
        // `instanceof` is false for null, so `equals(null)` returns false here.
        if (!(o instanceof AdvertiserConfig)) {
            flowCounter = (flowState + 65) % 128;
            return false;
        }
        AdvertiserConfig other = (AdvertiserConfig) o;
        // Only `enabled` takes part in the comparison, which keeps this method consistent with
        // `hashCode`.
        if (enabled != other.enabled) {
            int next = flowCounter + 65;
            flowState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        flowCounter = (flowState + 107) % 128;
        // `Boolean.hashCode` gives 1231 for true and 1237 for false, so equal instances always
        // hash alike.
        int hashCode = Boolean.hashCode(enabled);
        flowCounter = (flowState + 119) % 128;
        return hashCode;
    }

    @Override
    @NotNull
    public final String toString() {
        boolean enabled = this.enabled;
        // 33 is only the initial capacity; the builder grows if the appended text is longer.
        StringBuilder builder = new StringBuilder(33);
        // `Color.red(0)` is 0, so the prefix length is 27 characters.
        int prefixLength = 27 - Color.red(0);
        float maxVolume = AudioTrack.getMaxVolume();
        char prefixSeed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        // `Color.argb(0, 0, 0, 0)` is 0, so the prefix is read from the start of `cipherData`.
        int prefixOffset = Color.argb(0, 0, 0, 0);
        Object[] prefixOut = new Object[1];
        decodeString(prefixLength, prefixSeed, prefixOffset, prefixOut);
        // The decoded prefix is interned and followed by the boolean's text, `true` or `false`.
        StringBuilder withValue = builder.append(((String) prefixOut[0]).intern()).append(enabled);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The suffix length is the sign of the elapsed time: 1 when it is positive and 0 when it
        // is zero, which gives an empty suffix.
        int suffixLength = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
        char suffixSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        // When `getKeyRepeatDelay()` is below 65536, the shift yields 0 and the offset is 27,
        // directly after the prefix characters.
        int suffixOffset = 27 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] suffixOut = new Object[1];
        decodeString(suffixLength, suffixSeed, suffixOffset, suffixOut);
        // The final text comes from `a.d` given the decoded suffix and the builder that already
        // holds the prefix and value.
        String result = a.d((String) suffixOut[0], withValue);
        flowState = (flowCounter + 71) % 128;
        return result;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Implements the plugin serializer contract for `AdvertiserConfig` with a single boolean
     * element at index 0.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        // Control-flow counters of the name decoder
        private static int decodeCounter;
        /**
         * As in the outer class, these counters are written only by `decodeName`, always modulo
         * 128.
         */
        private static int decodeParity = 1;
        // Selects the byte input of decodeName
        private static boolean useByteInput;
        // Encoded table and key read by decodeName
        private static int nameKey;
        private static char[] nameCipher;
        // Control-flow counters of the other members
        private static int flowState = 1;
        // Selects the char input instead of the index input of decodeName
        private static boolean useCharInput;
        /**
         * Created in the static block before `descriptor`, because the descriptor constructor is
         * given this instance.
         */
        @NotNull
        public static final $serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;
        private static int flowCounter;

        static {
            // Must precede both `decodeName` calls, which read `nameCipher`, `nameKey` and the two
            // input flags.
            initNameCipher();
            INSTANCE = new $serializer();
            // `shift` is added to each input value before it indexes the table; when the
            // fading-edge length is below 65536 it equals 127, so an input byte of -127 maps to
            // index 0.
            int shift = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
            Object[] nameOut = new Object[1];
            decodeName(null, null, shift,
                    "",
                    nameOut);
            String serialName = ((String) nameOut[0]).intern();
            // The element count of 1 must match the single `addElement` call below and the index 0
            // used by `write$Self` and `deserializeConfig`.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 1);
            int elementShift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
            Object[] elementOut = new Object[1];
            decodeName(null, null, elementShift, "", elementOut);
            // `true` marks the element optional, which lets `write$Self` omit a default value and
            // lets decoding tolerate its absence.
            generated.addElement(((String) elementOut[0]).intern(), true);
            descriptor = generated;
            int next = flowState + 1;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            flowState = (flowCounter + 11) % 128;
            serialize(encoder, (AdvertiserConfig) value);
            int next = flowCounter + 1;
            flowState = next % 128;
            if (next % 2 == 0) {
                int trap = 52 / 0;
            }
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int next = flowCounter + 65;
            flowState = next % 128;
            int parity = next % 2;
            AdvertiserConfig config = deserializeConfig(decoder);
            if (parity == 0) {
                int trap = 9 / 0;
            }
            int after = flowCounter + 27;
            flowState = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return config;
        }

        private $serializer() {}

        /**
         * Sets both input flags to true. With both set, `decodeName` returns from the byte branch
         * once that branch completes, and the later branches are not reached.
         */
        public static void initNameCipher() {
            nameCipher = new char[]{};
            nameKey = 771984653;
            useCharInput = true;
            useByteInput = true;
        }

        // Decodes a name through nameCipher from the byte, index or char input into out[0]
        private static void decodeName(String chars, int[] indices, int shift, String bytes, Object[] out) {
            try {
                Object byteSource = bytes;
                Integer keyLookup = -566445277;
                Integer charLookup = -566385695;
                Integer advanceLookup = -2051303000;
                // The string input is turned into bytes only when it is present; when it is null,
                // `byteInput` stays null.
                if (bytes != null) {
                    decodeCounter = (decodeParity + 113) % 128;
                    byteSource = bytes.getBytes("");
                }
                byte[] byteInput = (byte[]) byteSource;
                Object charSource;
                // The char input is copied into an array only when present; otherwise `charInput`
                // is null and the char branch must not be reached.
                if (chars != null) {
                    int next = decodeCounter + 47;
                    decodeParity = next % 128;
                    if (next % 2 == 0) {
                        chars.toCharArray();
                        throw null;
                    }
                    charSource = chars.toCharArray();
                } else {
                    charSource = chars;
                }
                char[] charInput = (char[]) charSource;
                CipherCursor cursor = new CipherCursor();
                char[] table = $serializer.nameCipher;
                Class<Integer> intType = int.class;
                Throwable error;
                decoding: {
                    // A null table skips the mapping step, and the later branches index `table`
                    // directly.
                    if (table != null) {
                        int length = table.length;
                        char[] decodedTable = new char[length];
                        int position = 0;
                        while (position < length) {
                            int next = decodeCounter + 53;
                            decodeParity = next % 128;
                            if (next % 2 == 0) {
                                char source = table[position];
                                char decoded;
                                try {
                                    Object[] lookupArgs = {(int) source};
                                    HashMap methods = ReflectionCache.methodCache;
                                    Object lookup = methods.get(charLookup);
                                    if (lookup == null) {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        int nanosSign = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                                        int scrollBarShift = ViewConfiguration.getScrollBarSize() >> 8;
                                        Class[] types = new Class[1];
                                        types[0] = intType;
                                        Method method = ((Class) ReflectionCache.loadClass((char) (1 - nanosSign), scrollBarShift + 29,
                                                ViewConfiguration.getWindowTouchSlop() >> 8)).getMethod("", types);
                                        methods.put(charLookup, method);
                                        lookup = method;
                                    }
                                    decoded = (Character) ((Method) lookup).invoke(null, lookupArgs);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                decodedTable[position] = decoded;
                                position %= 1;
                            } else {
                                // Each entry is converted one for one through the cached lookup,
                                // so the decoded table keeps the length of `nameCipher`.
                                char source = table[position];
                                char decoded;
                                try {
                                    Object[] lookupArgs = {(int) source};
                                    HashMap methods = ReflectionCache.methodCache;
                                    Object lookup = methods.get(charLookup);
                                    if (lookup == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        lookup = ((Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29,
                                                TextUtils.indexOf("", "", 0, 0))).getMethod("", intType);
                                        methods.put(charLookup, lookup);
                                    }
                                    decoded = (Character) ((Method) lookup).invoke(null, lookupArgs);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                decodedTable[position] = decoded;
                                position++;
                            }
                        }
                        // From here on, `table` refers to the mapped copy, and the static
                        // `nameCipher` itself is left unchanged.
                        table = decodedTable;
                    }
                    // The key is recomputed on every call through a reflected method cached under
                    // `keyLookup`.
                    int keySeed = nameKey;
                    int key;
                    try {
                        Object[] keyArgs = {keySeed};
                        HashMap methods = ReflectionCache.methodCache;
                        Object lookup = methods.get(keyLookup);
                        if (lookup == null) {
                            char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
                            int classId = 29 - TextUtils.getOffsetAfter("", 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            lookup = ((Class) ReflectionCache.loadClass(classKey, classId,
                                    1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("", intType);
                            methods.put(keyLookup, lookup);
                        }
                        key = (Integer) ((Method) lookup).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decoding;
                    }
                    if (useByteInput) {
                        // `cursor.length` holds the input length for the loop, and the reflected
                        // advance call is what moves `cursor.index` forward.
                        char[] result = new char[cursor.length = byteInput.length];
                        cursor.index = 0;
                        while (true) {
                            int index = cursor.index;
                            int last = cursor.length;
                            if (index >= last) {
                                String decodedName = new String(result);
                                int next = decodeCounter + 125;
                                decodeParity = next % 128;
                                if (next % 2 == 0) {
                                    throw null;
                                }
                                out[0] = decodedName;
                                return;
                            }
                            // Decrementing the local length turns it into the last index, so `last
                            // - index` walks the input from its end towards its start.
                            last--;
                            // For example, with a byte of 10 and a shift of 127, the character
                            // comes from `table[137]` minus `key`; the result must stay within
                            // table bounds.
                            result[index] = (char) (table[byteInput[last - index] + shift] - key);
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                HashMap methods = ReflectionCache.methodCache;
                                Object advance = methods.get(advanceLookup);
                                if (advance == null) {
                                    char classKey = (char) TextUtils.getOffsetAfter("", 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
                                    advance = ((Class) ReflectionCache.loadClass(classKey,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28,
                                            (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1) - 1))
                                            .getMethod("", Object.class, Object.class);
                                    methods.put(advanceLookup, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                        }
                    }
                    // This path reads `indices`, which must be non-null here. It subtracts `shift`
                    // instead of adding it and advances the cursor locally, without reflection.
                    if (!useCharInput) {
                        char[] result = new char[cursor.length = indices.length];
                        cursor.index = 0;
                        decodeParity = (decodeCounter + 79) % 128;
                        while (true) {
                            int index = cursor.index;
                            int last = cursor.length;
                            if (index >= last) {
                                break;
                            }
                            last--;
                            // Example: with `indices` of length 2, result[0] uses `indices[1] -
                            // shift` and result[1] uses `indices[0] - shift` as table positions.
                            result[index] = (char) (table[indices[last - index] - shift] - key);
                            index++;
                            cursor.index = index;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // The char path runs only when the byte path is off and `useCharInput` is
                    // true, and it requires a non-null `chars` argument.
                    char[] result = new char[cursor.length = charInput.length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        int last = cursor.length;
                        if (index >= last) {
                            out[0] = new String(result);
                            return;
                        }
                        int next = decodeParity + 19;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            last--;
                            result[index] = (char) (table[charInput[last << index] + shift] * key);
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                HashMap methods = ReflectionCache.methodCache;
                                Object advance = methods.get(advanceLookup);
                                if (advance == null) {
                                    char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                                    int classId = 29 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    advance = ((Class) ReflectionCache.loadClass(classKey, classId,
                                            1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    methods.put(advanceLookup, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        } else {
                            // This arm mirrors the indices path: it reads backwards, subtracts
                            // `shift`, subtracts `key`, and relies on the reflected advance call
                            // to move the cursor.
                            last--;
                            result[index] = (char) (table[charInput[last - index] - shift] - key);
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                HashMap methods = ReflectionCache.methodCache;
                                Object advance = methods.get(advanceLookup);
                                if (advance == null) {
                                    char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    int classId = 28 - TextUtils.indexOf("", '0', 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    advance = ((Class) ReflectionCache.loadClass(classKey, classId,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                                            .getMethod("", Object.class, Object.class);
                                    methods.put(advanceLookup, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                    }
                }
                // Unwraps the reflective failure exactly as `decodeString` does before rethrowing.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        @NotNull
        public final KSerializer[] childSerializers() {
            int next = flowCounter + 47;
            flowState = next % 128;
            if (next % 2 == 0) {
                KSerializer[] serializers = new KSerializer[0];
                serializers[0] = BooleanSerializer.INSTANCE;
                return serializers;
            }
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @NotNull
        public final AdvertiserConfig deserializeConfig(@NotNull Decoder decoder) {
            flowState = (flowCounter + 113) % 128;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenFields = 0;
            boolean enabled = false;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        enabled = input.decodeBooleanElement(descriptor, 0);
                        seenFields = 1;
                        continue;
                    }
                    throw new UnknownFieldException(index);
                }
                reading = 0;
            }
            // Closes the structure opened by `beginStructure`; both calls must use the same
            // descriptor.
            input.endStructure(descriptor);
            // Passes the presence bit along so the constructor decides between the decoded value
            // and the default.
            return new AdvertiserConfig(seenFields, enabled);
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            int next = flowCounter + 105;
            flowState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return descriptor;
        }

        /**
         * The order is fixed: open the structure, let `write$Self` write or skip element 0, then
         * close it on the same descriptor.
         */
        public final void serialize(@NotNull Encoder encoder, @NotNull AdvertiserConfig value) {
            flowState = (flowCounter + 43) % 128;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            AdvertiserConfig.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
            int next = flowState + 115;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }

        @Override
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Entry point for obtaining the serializer; reading `$serializer.INSTANCE` also triggers
     * `$serializer`'s static initialisation, and with it the descriptor setup.
     */
    public static final class Companion {
        private static int flowState = 1;
        private static int flowCounter;

        private Companion() {}

        /**
         * The byte argument is ignored; it only selects this public overload over the private
         * constructor.
         */
        public Companion(byte marker) {
            this();
        }

        @NotNull
        public final KSerializer serializer() {
            int next = flowCounter + 13;
            flowState = next % 128;
            $serializer serializer;
            if (next % 2 == 0) {
                serializer = $serializer.INSTANCE;
                int trap = 9 / 0;
            } else {
                serializer = $serializer.INSTANCE;
            }
            flowState = (flowCounter + 97) % 128;
            return serializer;
        }
    }
}
