/*
 * Holds a three-field settings record (a count, a timeout in milliseconds and a limit, with
 * defaults 10, 15000 and 60) and makes it serializable through kotlinx.serialization. equals,
 * hashCode and toString all route through dispatch, which turns fixed constant pairs into a
 * selector and then compares, hashes or formats the fields. The nested $serializer builds a
 * three-element descriptor once in its static block, writes through write$Self and reads back
 * through deserializeConfig. Both sides agree on element order (0 count, 1 timeoutMs, 2 limit) and
 * on leaving out fields equal to their defaults. Most methods also step the static counter pairs,
 * keeping them in 0..127.
 */
package im.toss.facepay.validation.model.init.config.service;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cipher.core.state.DecryptContext;
import cipher.core.state.DecryptState;

import com.appsflyer.a;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntHasher;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.ReflectionCache;
import kotlinx.serialization.Serializable;

@Serializable
public final class WarmUpConfig {
    /**
     * Counter pair touched only by decodeString; each update reduces modulo 128.
     */
    private static int decodeCounter;
    private static int decodeParity = 1;
    /**
     * keyChar, keyLong and keyInt are set only in initCipherKeys and are XORed into every
     * character decodeString produces, so they must be set before the first toString call.
     */
    private static char keyChar;
    /**
     * stateA and stateB are shared by every instance and every accessor; each update adds a
     * constant to one of them and takes the sum modulo 128.
     */
    private static int stateA;
    private static long keyLong;
    @NotNull
    private static Companion Companion;
    private static int keyInt;
    private static int stateB;
    /**
     * Element 0 on the wire; write$Self omits it when it equals 10 and the encoder does not ask
     * for defaults.
     */
    private final int count;
    private final long timeoutMs;
    private final int limit;

    static {
        stateB = 1;
        // Runs before any decodeString call can happen, because decodeString reads the keys set
        // here.
        initCipherKeys();
        new Companion((byte) 0);
        stateB = (stateA + 15) % 128;
    }

    /**
     * The marker argument is ignored; the result always holds the defaults 10, 15000 and 60.
     */
    public WarmUpConfig(byte marker) {
        this(10, 15000L, 60);
    }

    private WarmUpConfig(int count, long timeoutMs, int limit) {
        this.count = count;
        this.timeoutMs = timeoutMs;
        this.limit = limit;
    }

    public WarmUpConfig() {
        this((byte) 0);
    }

    /**
     * Public so the keys can be set again; the static initializer calls it first.
     */
    public static void initCipherKeys() {
        keyLong = 3771952757982368550L;
        keyInt = -236741935;
        keyChar = '\u9ad1';
    }

    /**
     * Each set bit in mask takes that field from config instead of the argument: bit 1 count, bit
     * 2 timeoutMs, bit 4 limit. With mask 5 and limit 99, for example, count and limit both come
     * from config and only timeoutMs comes from the argument. This is the reverse of the
     * four-argument constructor, where a set bit means the argument is used.
     */
    private static WarmUpConfig copy$default(WarmUpConfig config, int count, long timeoutMs, int limit, int mask) {
        if ((mask & 1) != 0) {
            int next = stateB = (stateA + 119) % 128;
            count = config.count;
            stateA = (next + 7) % 128;
        }
        if ((mask & 2) != 0) {
            int next = stateB + 25;
            stateA = next % 128;
            if (next % 2 != 0) {
                long current = config.timeoutMs;
                throw null;
            }
            timeoutMs = config.timeoutMs;
        }
        // Bit 4 is tested inline, so limit from config replaces the passed limit only when that
        // bit is set.
        return copy(count, timeoutMs, (mask & 4) != 0 ? config.limit : limit);
    }

    @NotNull
    private static WarmUpConfig copy(int count, long timeoutMs, int limit) {
        WarmUpConfig config = new WarmUpConfig(count, timeoutMs, limit);
        int next = stateB + 3;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return config;
    }

    /**
     * Only advances the shared counters; it reads and changes no instance data.
     */
    private static void syncStateOrFail() {
        int next = stateB + 67;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the count field and advances stateA and stateB along the way.
     */
    public final int getCount() {
        int next = stateB = (stateA + 15) % 128;
        int value = count;
        int step = next + 111;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return value;
    }

    // Selector 1 compares two configs, 2 formats one, anything else hashes one.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The selector is computed by bitwise and arithmetic mixing of the three integers; equals,
        // hashCode and toString each pass their own constant pair and the identity hash of the
        // receiver.
        int notSecond = ~second;
        int selector = (~(first | ~third) | notSecond) * 168
                + ((~(second | first) | ~(first | third)) * -168
                + ((~(~first | notSecond) | ~(notSecond | third)) * 336 + (second * -167 + first * -167)));
        if (selector != 1) {
            if (selector != 2) {
                return hashCodeImpl(args);
            }
            return toStringImpl(args);
        }
        // args[0] is the receiver and args[1] the object compared to it, in the order equals
        // builds the array.
        WarmUpConfig config = (WarmUpConfig) args[0];
        Object other = args[1];
        int currentB = stateB;
        int next = (currentB + 51) % 128;
        stateA = next;
        // The same reference is equal without reading any field.
        if (config == other) {
            return Boolean.TRUE;
        }
        // Any non-WarmUpConfig argument, null included, is unequal because instanceof is false for
        // null.
        if (!(other instanceof WarmUpConfig)) {
            next += 99;
            stateB = next % 128;
            return Boolean.FALSE;
        }
        WarmUpConfig that = (WarmUpConfig) other;
        // Fields are compared in element order, and the first mismatch decides the result; for
        // example, 10/15000/60 against 10/15000/61 gets through count and timeoutMs and fails on
        // limit.
        if (config.count != that.count) {
            currentB += 3;
            stateA = currentB % 128;
            if (currentB % 2 != 0) {
                return Boolean.FALSE;
            }
            return Boolean.FALSE;
        }
        if (config.timeoutMs != that.timeoutMs) {
            return Boolean.FALSE;
        }
        if (config.limit != that.limit) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Used by deserialization: bit 1 of mask means count was read, bit 2 timeoutMs and bit 4
     * limit. A clear bit restores the default, so mask 2 with timeoutMs 5000 gives count 10,
     * timeout 5000 and limit 60, whatever was passed for count and limit.
     */
    public WarmUpConfig(int mask, int count, long timeoutMs, int limit) {
        this.count = (mask & 1) == 0 ? 10 : count;
        if ((mask & 2) == 0) {
            this.timeoutMs = 15000L;
        } else {
            this.timeoutMs = timeoutMs;
        }
        if ((mask & 4) == 0) {
            this.limit = 60;
            return;
        }
        this.limit = limit;
    }

    /**
     * Returns limit, the third element, and advances the shared counters.
     */
    private int component3() {
        int currentA = stateA;
        int value = this.limit;
        int next = currentA + 63;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Returns count and advances both shared counters.
     */
    private int component1() {
        int next = stateB = (stateA + 103) % 128;
        int value = count;
        stateA = (next + 39) % 128;
        return value;
    }

    /**
     * Only advances the shared counters; it touches no instance data.
     */
    private static void syncStateOrDivide() {
        int next = stateA + 101;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = 86 / 0;
        }
    }

    /**
     * Combines the fields in element order, with 31 as the multiplier, so configs that are equal
     * under dispatch get equal hashes.
     */
    private static Object hashCodeImpl(Object[] args) {
        WarmUpConfig config = (WarmUpConfig) args[0];
        stateA = (stateB + 75) % 128;
        // Integer.hashCode returns the value itself, so the default count of 10 goes in as 310;
        // IntHasher.hashLong then folds in timeoutMs, and limit is added afterwards.
        int partial = IntHasher.hashLong(Integer.hashCode(config.count) * 31, config.timeoutMs, 31);
        int result = Integer.hashCode(config.limit) + partial;
        int next = stateB + 57;
        stateA = next % 128;
        if (next % 2 != 0) {
            int unused = 23 / 0;
            return result;
        }
        return result;
    }

    /**
     * Builds the text as a decoded label followed by a value for each field in element order, then
     * passes a decoded suffix and the builder to a.d and returns that result.
     */
    private static Object toStringImpl(Object[] args) {
        WarmUpConfig config = (WarmUpConfig) args[0];
        int count = config.count;
        long timeoutMs = config.timeoutMs;
        int limit = config.limit;
        // Initial capacity only; the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(91);
        int countShift = Gravity.getAbsoluteGravity(0, 0) - 1060360143;
        char countMask = (char) (30234 - ExpandableListView.getPackedPositionType(0L));
        Object[] countLabel = new Object[1];
        // Each label's shift and mask come from platform calls with fixed arguments, and the
        // decoded string arrives through the one-element out array.
        decodeString("", "", countShift,
                "",
                countMask, countLabel);
        StringBuilder withCount = builder.append(((String) countLabel[0]).intern()).append(count);
        int timeoutShift = TextUtils.getCapsMode("", 0, 0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char timeoutMask = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] timeoutLabel = new Object[1];
        decodeString("", "", timeoutShift,
                "", timeoutMask, timeoutLabel);
        StringBuilder withTimeout = withCount.append(((String) timeoutLabel[0]).intern()).append(timeoutMs);
        int limitShift = -1465523894 - android.os.Process.getGidForName("");
        char limitMask = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 22109);
        Object[] limitLabel = new Object[1];
        decodeString("", "", limitShift,
                "",
                limitMask, limitLabel);
        StringBuilder withLimit = withTimeout.append(((String) limitLabel[0]).intern()).append(limit);
        float minVolume = AudioTrack.getMinVolume();
        int suffixShift = -76615906 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        long threadTime = SystemClock.currentThreadTimeMillis();
        char suffixMask = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 39966);
        Object[] suffix = new Object[1];
        decodeString("", "", suffixShift, "", suffixMask, suffix);
        // The suffix is not appended to the builder here; it goes to a.d together with the
        // builder.
        String text = a.d((String) suffix[0], withLimit);
        int next = stateB + 5;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return text;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(String table, String seed, int shift, String data, char mask, Object[] out) {
        // Runs a keyed stream over data: the seed and table are copied and tweaked by mask and
        // shift, then each position asks reflective helpers for two indices, updates a
        // DecryptState and mixes a table character. That table and seed copy evolve as the loop
        // goes, so the output at one position depends on every position before it.
        try {
            // These Integer keys select entries in the shared method cache; each key stands for
            // one helper method, so two of them must not share a value.
            Integer mixKey = 1618485506;
            Integer updateKey = -1099051339;
            Integer secondIndexKey = -409253560;
            Integer firstIndexKey = 13448266;
            decodeParity = (decodeCounter + 5) % 128;
            char[] encoded = (char[]) (data != null ? data.toCharArray() : data);
            Object seedSource;
            if (seed != null) {
                int next = decodeCounter + 43;
                decodeParity = next % 128;
                if (next % 2 == 0) {
                    seed.toCharArray();
                    throw null;
                }
                seedSource = seed.toCharArray();
            } else {
                seedSource = seed;
            }
            char[] seedChars = (char[]) seedSource;
            char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
            DecryptState state = new DecryptState();
            // The seed needs at least one character and the table at least three, because index 0
            // of the seed copy and index 2 of the table copy are changed below.
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // Only the copies are changed, so the caller's strings and their char arrays stay as
            // they were.
            seedCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            // state.index is advanced only at the end of a successful step, so a failed reflective
            // call leaves the loop through the break and not by the bound.
            while (state.index < length) {
                decodeParity = (decodeCounter + 31) % 128;
                Throwable failure;
                step: {
                    HashMap cache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        // A helper is looked up by its key and loaded through ReflectionCache only
                        // on a miss; the result is stored, so later steps and later calls skip the
                        // class load.
                        cache = ReflectionCache.methodCache;
                        Object firstMethod = cache.get(firstIndexKey);
                        if (firstMethod == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            firstMethod = ((Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 1),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 29, View.getDefaultSize(0, 0)))
                                    .getMethod("", Object.class);
                            cache.put(firstIndexKey, firstMethod);
                        }
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = cache.get(secondIndexKey);
                        if (secondMethod == null) {
                            char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            secondMethod = ((Class) ReflectionCache.loadClass(classKey,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 29,
                                    Color.rgb(0, 0, 0) + 16777216)).getMethod("", Object.class);
                            cache.put(secondIndexKey, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    // The seed character is picked by index modulo 4, so positions 0, 4, 8 and so
                    // on all start from the same seed slot.
                    int seedTerm = seedCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    Object[] updateArgs;
                    Object updateMethod;
                    try {
                        updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = seedTerm;
                        updateArgs[0] = state;
                        updateMethod = cache.get(updateKey);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    Class<Integer> intType = int.class;
                    try {
                        if (updateMethod == null) {
                            updateMethod = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    29 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    -1 - TextUtils.indexOf("", '0'))).getMethod("", Object.class, intType, intType);
                            cache.put(updateKey, updateMethod);
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    int mixedSeed = seedCopy[secondIndex] * 32718;
                    char mixedTable = tableCopy[firstIndex];
                    char mixedChar;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) mixedTable;
                        mixArgs[0] = mixedSeed;
                        Object mixMethod = cache.get(mixKey);
                        if (mixMethod == null) {
                            mixMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    29 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).getMethod("", intType, intType);
                            cache.put(mixKey, mixMethod);
                        }
                        mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    // Writing back into the table and the seed copy is what carries state from one
                    // position to the next; swapping this with the XOR below would change every
                    // later character.
                    tableCopy[secondIndex] = mixedChar;
                    char current = seedCopy[secondIndex] = state.current;
                    int index = state.index;
                    // The output character is the state's current value XORed with the input
                    // character and the three key fields, each XORed with the same constant first
                    // and then narrowed to char.
                    decoded[index] = (char) (int) (current ^ encoded[index] ^ (keyLong ^ 0x571385f9f1e39ad1L)
                            ^ (int) (keyInt ^ 0x571385f9f1e39ad1L)
                            ^ (char) (int) (keyChar ^ 0x571385f9f1e39ad1L));
                    state.index = index + 1;
                    continue;
                }
                // Reflective calls wrap what the helper throws, so the cause is rethrown when
                // there is one and the original throwable otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result is handed back through out[0] because the method returns nothing.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes each element only when the encoder asks for defaults or the value differs from the
     * default. With count 10, timeoutMs 15000 and limit 61 and no request for defaults, only
     * element 2 is written. deserializeConfig relies on the same defaults to fill in what was left
     * out.
     */
    public static final void write$Self(WarmUpConfig config, CompositeEncoder output, SerialDescriptor descriptor) {
        encodeCount: {
            if (output.shouldEncodeElementDefault(descriptor, 0)) {
                stateA = (stateB + 23) % 128;
            } else {
                // The labeled block is exited here, so a default count is not written at all.
                if (config.count == 10) {
                    break encodeCount;
                }
                stateB = (stateA + 29) % 128;
            }
            int next = stateA + 73;
            stateB = next % 128;
            int parity = next % 2;
            output.encodeIntElement(descriptor, 0, config.count);
        }
        // Both branches write the same element; they differ only in how the counters moved before.
        if (output.shouldEncodeElementDefault(descriptor, 1)) {
            int next = stateA + 73;
            stateB = next % 128;
            if (next % 2 != 0) {
                output.encodeLongElement(descriptor, 1, config.timeoutMs);
            } else {
                output.encodeLongElement(descriptor, 1, config.timeoutMs);
            }
        } else if (config.timeoutMs != 15000L) {
            stateB = (stateA + 35) % 128;
            output.encodeLongElement(descriptor, 1, config.timeoutMs);
        }
        // limit is written under the same rule as the other two fields, default 60.
        if (output.shouldEncodeElementDefault(descriptor, 2) || config.limit != 60) {
            output.encodeIntElement(descriptor, 2, config.limit);
        }
    }

    /**
     * Returns limit and advances the shared counters.
     */
    private int getLimit() {
        int currentB = stateB;
        int value = this.limit;
        int next = currentB + 123;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Returns timeoutMs and advances the shared counters.
     */
    private long component2() {
        int next = stateB + 107;
        stateA = next % 128;
        int parity = next % 2;
        long value = this.timeoutMs;
        if (parity != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Advances stateA from stateB and does nothing else.
     */
    private static void syncState() {
        stateA = (stateB + 47) % 128;
    }

    /**
     * Equal means the same count, timeoutMs and limit; see the selector-1 path in dispatch.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        return (Boolean) dispatch(new Object[]{this, other}, -1587976533, 1587976534,
                System.identityHashCode(this));
    }

    /**
     * Unboxes the Integer that hashCodeImpl returns through dispatch.
     */
    @Override
    public final int hashCode() {
        return ((Integer) dispatch(new Object[]{this}, -65690953, 65690953,
                System.identityHashCode(this))).intValue();
    }

    /**
     * Returns timeoutMs, advancing stateA and then stateB.
     */
    public final long getTimeoutMs() {
        int next = stateB + 125;
        int reduced = next % 128;
        stateA = reduced;
        int parity = next % 2;
        long value = this.timeoutMs;
        if (parity != 0) {
            throw null;
        }
        reduced += 85;
        stateB = reduced % 128;
        if (reduced % 2 == 0) {
            int unused = 67 / 0;
        }
        return value;
    }

    /**
     * The text comes from toStringImpl, reached through dispatch with this constant pair.
     */
    @Override
    @NotNull
    public final String toString() {
        return (String) dispatch(new Object[]{this}, 1770125143, -1770125141,
                System.identityHashCode(this));
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, escape without a throws
     * clause; it never returns, and the RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * kotlinx.serialization serializer for WarmUpConfig; the one instance and its descriptor are
     * built in the static block and shared by every caller.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Counter pair used only by this class's decodeString, each kept modulo 128.
         */
        private static int serializerDecodeCounter;
        private static int serializerDecodeParity = 1;
        private static int stateC;
        /**
         * Folded into every decoded character, so initCipherKey must run before the first
         * decodeString call.
         */
        private static long serializerKey;
        @NotNull
        public static final $serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;
        private static int stateD;

        static {
            stateD = 1;
            // Must come before the name decoding below, because decodeString reads serializerKey.
            initCipherKey();
            // The instance has to exist before the descriptor is built, since the descriptor is
            // given INSTANCE as its serializer.
            INSTANCE = new $serializer();
            float minVolume = AudioTrack.getMinVolume();
            int serialNameKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6197;
            Object[] serialName = new Object[1];
            decodeString("",
                    serialNameKey, serialName);
            String name = ((String) serialName[0]).intern();
            // Three elements are declared, and they must be added in the order count, timeoutMs,
            // limit to match the indices used by write$Self, deserializeConfig and
            // childSerializers.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(name, INSTANCE, 3);
            int countNameKey = 17159 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] countName = new Object[1];
            decodeString("", countNameKey, countName);
            // Each element is added as optional, which fits write$Self leaving out defaults and
            // the constructor restoring them.
            generated.addElement(((String) countName[0]).intern(), true);
            int timeoutNameKey = 9337 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] timeoutName = new Object[1];
            decodeString("", timeoutNameKey, timeoutName);
            generated.addElement(((String) timeoutName[0]).intern(), true);
            int limitNameKey = 44711 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] limitName = new Object[1];
            decodeString("", limitNameKey, limitName);
            generated.addElement(((String) limitName[0]).intern(), true);
            // Assigned only after all three elements are added, so no reader sees a partly built
            // descriptor.
            descriptor = generated;
            int next = stateC + 79;
            stateD = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }

        /**
         * Untyped entry point; it casts and delegates, so a value of any other type fails with
         * ClassCastException.
         */
        @Override
        public final void serialize(Encoder encoder, Object value) {
            stateC = (stateD + 121) % 128;
            serialize(encoder, (WarmUpConfig) value);
            stateD = (stateC + 117) % 128;
        }

        /**
         * Delegates to deserializeConfig and returns the config it builds.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            int next = stateD + 39;
            stateC = next % 128;
            int parity = next % 2;
            WarmUpConfig config = deserializeConfig(decoder);
            if (parity != 0) {
                int unused = 8 / 0;
            }
            stateC = (stateD + 77) % 128;
            return config;
        }

        private $serializer() {}

        // Decodes an obfuscated string into out[0].
        private static void decodeString(String data, int key, Object[] out) {
            // Decodes in two passes over one DecryptContext. The first pass turns each input
            // character into a long through a reflective mix helper and the key. The second pass
            // narrows each long to a char. Failures are unwrapped and rethrown as in the outer
            // decodeString.
            try {
                Integer mixKey = 560254620;
                Integer advanceKey = 1578944175;
                int next = serializerDecodeCounter + 103;
                serializerDecodeParity = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                char[] encoded = (char[]) (data != null ? data.toCharArray() : data);
                // key seeds the context; the same input decoded with a different key gives
                // different output.
                DecryptContext context = new DecryptContext();
                context.key = key;
                int length = encoded.length;
                long[] mixed = new long[length];
                context.index = 0;
                Throwable failure;
                // Nothing in this method increments context.index, so both loops rely on the
                // reflective advance call to move it forward and end.
                while (true) {
                    int index = context.index;
                    if (index >= encoded.length) {
                        // context.index is reset before the second pass so that both passes walk
                        // the same positions from the start.
                        char[] decoded = new char[length];
                        context.index = 0;
                        serializerDecodeCounter = (serializerDecodeParity + 123) % 128;
                        while (true) {
                            int position = context.index;
                            if (position >= encoded.length) {
                                out[0] = new String(decoded);
                                return;
                            }
                            // Narrowing to char keeps only the low 16 bits of each mixed long.
                            decoded[position] = (char) (int) mixed[position];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = context;
                                advanceArgs[0] = context;
                                HashMap cache = ReflectionCache.methodCache;
                                Object advanceMethod = cache.get(advanceKey);
                                if (advanceMethod == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    advanceMethod = ((Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 29,
                                            ViewConfiguration.getTapTimeout() >> 16))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(advanceKey, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                        }
                        break;
                    }
                    serializerDecodeParity = (serializerDecodeCounter + 69) % 128;
                    char symbol = encoded[index];
                    HashMap cache;
                    long mixedValue;
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = context;
                        mixArgs[1] = context;
                        mixArgs[0] = (int) symbol;
                        cache = ReflectionCache.methodCache;
                        Object mixMethod = cache.get(mixKey);
                        if (mixMethod == null) {
                            mixMethod = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    -1 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(mixKey, mixMethod);
                        }
                        mixedValue = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    // The mix result is XORed with serializerKey after that key is XORed with a
                    // constant.
                    mixed[index] = mixedValue ^ (serializerKey ^ 0x237b0fbdf83bbb3cL);
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = context;
                        advanceArgs[0] = context;
                        Object advanceMethod = cache.get(advanceKey);
                        if (advanceMethod == null) {
                            advanceMethod = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 29, TextUtils.indexOf("", "", 0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(advanceKey, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    break;
                }
                // Reached only after a caught reflective failure; the wrapped cause is preferred
                // when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Sets the only key this decoder reads; the static block calls it first.
         */
        public static void initCipherKey() {
            serializerKey = 4348224500603327650L;
        }

        /**
         * Element serializers in descriptor order (int, long, int); both branches build the same
         * array.
         */
        @Override
        @NotNull
        public final KSerializer[] childSerializers() {
            int next = stateD + 29;
            stateC = next % 128;
            KSerializer[] serializers;
            if (next % 2 != 0) {
                serializers = new KSerializer[3];
                IntSerializer intSerializer = (IntSerializer) (serializers[0] = IntSerializer.INSTANCE);
                serializers[1] = LongSerializer.INSTANCE;
                serializers[2] = intSerializer;
            } else {
                serializers = new KSerializer[3];
                IntSerializer intSerializer = (IntSerializer) (serializers[0] = IntSerializer.INSTANCE);
                serializers[1] = LongSerializer.INSTANCE;
                serializers[2] = intSerializer;
            }
            int step = stateD + 17;
            stateC = step % 128;
            if (step % 2 != 0) {
                int unused = 39 / 0;
            }
            return serializers;
        }

        /**
         * Reads elements in whatever order the decoder gives until it returns -1, recording each
         * index it sees as a bit in mask. A repeated index overwrites the earlier value, and an
         * index other than 0, 1 or 2 throws UnknownFieldException. For example, input holding only
         * limit 30 gives mask 4 and the result 10, 15000, 30.
         */
        @NotNull
        public final WarmUpConfig deserializeConfig(@NotNull Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            int count = 0;
            int limit = 0;
            long timeoutMs = 0L;
            int reading = 1;
            while (reading != 0) {
                // The value -1 means the structure has no more elements, and it ends the loop.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                limit = input.decodeIntElement(descriptor, 2);
                                mask |= 4;
                                stateD = (stateC + 33) % 128;
                                continue;
                            }
                            throw new UnknownFieldException(index);
                        }
                        timeoutMs = input.decodeLongElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    count = input.decodeIntElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The zero starting values of unread fields are replaced by defaults because their
            // mask bits stay clear.
            return new WarmUpConfig(mask, count, timeoutMs, limit);
        }

        /**
         * Returns the descriptor built in the static block.
         */
        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            int next = stateC = (stateD + 9) % 128;
            SerialDescriptor descriptor = $serializer.descriptor;
            int step = next + 35;
            stateD = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return descriptor;
        }

        /**
         * Opens the structure, lets write$Self decide which elements to write and closes it;
         * endStructure must follow write$Self for the encoder to finish the object.
         */
        public final void serialize(@NotNull Encoder encoder, @NotNull WarmUpConfig config) {
            int next = stateD + 105;
            stateC = next % 128;
            if (next % 2 != 0) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                WarmUpConfig.write$Self(config, output, descriptor);
                output.endStructure(descriptor);
                int unused = 93 / 0;
                return;
            }
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            WarmUpConfig.write$Self(config, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * WarmUpConfig has no type parameters, so the array is empty.
         */
        @Override
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Same unchecked rethrow as in the outer class, for this class's decodeString.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Gives access to the shared serializer instance.
     */
    public static final class Companion {
        private static int stateE = 1;
        private static int stateF;

        private Companion() {}

        public Companion(byte marker) {
            this();
        }

        /**
         * Returns the single $serializer instance and does not build a new one.
         */
        @NotNull
        public final KSerializer serializer() {
            stateF = (stateE + 17) % 128;
            $serializer serializer = $serializer.INSTANCE;
            stateF = (stateE + 45) % 128;
            return serializer;
        }
    }
}
