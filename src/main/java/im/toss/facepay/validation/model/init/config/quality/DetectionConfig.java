/*
 * Holds an immutable detection setting made of an int count and two floats, threshold and ratio,
 * whose defaults are 3, 0.4 and 0.7, and makes it serializable with kotlinx.serialization. Writing
 * goes from $serializer.serialize or the static write into dispatch, which encodes a field only
 * when it differs from its default or the encoder asks for defaults. Reading goes through
 * readConfig, which records the fields it saw in a bit mask and hands that mask to the
 * four-argument constructor so that missing fields get their defaults. dispatch also serves
 * hashCode and copying through createFromArgs. toString and the serial names are rebuilt at run
 * time by decodeString helpers from static tables that the static initializers set up, and many
 * methods also advance static counters that stay between 0 and 127.
 */
package im.toss.facepay.validation.model.init.config.quality;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cipher.support.state.ByteCipherState;
import cipher.support.state.CharCipherState;

import com.appsflyer.a;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.UnknownFieldException;
import unnamed.IntHasher;
import unnamed.ReflectionCache;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntSerializer;

@Serializable
public final class DetectionConfig {
    /**
     * decodeCounter and decodeState are a counter pair used only by decodeString; each update sets
     * one of them to the other plus a constant, modulo 128.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * Read by decodeString when no byte table is available; it is indexed at offset plus the
     * unmasked offsetKey and then walked backwards.
     */
    private static short[] shortTable;
    /**
     * flowState and flowMirror are shared by every instance and static method here; each
     * assignment takes the other counter plus a positive constant modulo 128, so both stay between
     * 0 and 127.
     */
    private static int flowState = 1;
    /**
     * Set by initTables. decodeString XOR-unmasks its entries and reads characters from it
     * backwards.
     */
    private static byte[] byteTable;
    /**
     * offsetKey, lengthKey and seedKey are assigned only in initTables and are consumed by
     * decodeString: offsetKey moves the start position, lengthKey adjusts the decoded length, and
     * seedKey is passed to the reflective builder call.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int seedKey;
    @NotNull
    private static Companion Companion;
    private static int flowMirror;

    /**
     * Serial element 0. It becomes 3 when it is absent from decoded input or when the object is
     * built through the default constructors.
     */
    private final int count;
    /**
     * Serial element 1, with a default of 0.4.
     */
    private final float threshold;
    /**
     * Serial element 2, with a default of 0.7.
     */
    private final float ratio;

    static {
        // initTables runs before anything else so that the keys and byteTable exist before any
        // decodeString call, for example from toString.
        initTables();
        Companion = new Companion((byte) 0);
        // flowState still holds its initial 1 at this point, so flowMirror starts at (1 + 65) %
        // 128 = 66.
        flowMirror = (flowState + 65) % 128;
    }

    /**
     * Returns the stored count unchanged and sets flowMirror to flowState plus 83, modulo 128.
     */
    public final int getCount() {
        int step = flowState + 83;
        flowMirror = step % 128;
        int parity = step % 2;
        int count = this.count;
        if (parity != 0) {
            int trap = 37 / 0;
        }
        return count;
    }

    private static void advanceFlowStateBy91() {
        int step = flowMirror + 91;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * The byte argument is ignored. It only gives this defaults constructor a signature distinct
     * from the no-argument one, and the constructor delegates with 3, 0.4F and 0.7F.
     */
    public DetectionConfig(byte b) {
        this(3, 0.4F, 0.7F);
    }

    /**
     * Stores the three values exactly as given, with no range checks, so any int and any float,
     * NaN included, is accepted. createFromArgs reaches it through newInstance.
     */
    private DetectionConfig(int count, float threshold, float ratio) {
        this.count = count;
        this.threshold = threshold;
        this.ratio = ratio;
    }

    /**
     * Delegates through the byte constructor, so the result carries the defaults 3, 0.4 and 0.7
     * and compares equal under equals to any other default-built instance.
     */
    public DetectionConfig() {
        this((byte) 0);
    }

    /**
     * Returns threshold and moves flowMirror to flowState plus 39, modulo 128; reading the field
     * has no other effect.
     */
    public final float getThreshold() {
        int state = flowState;
        float threshold = this.threshold;
        flowMirror = (state + 39) % 128;
        return threshold;
    }

    /**
     * Called from the static initializer. It sets the three decode keys and replaces byteTable
     * with a new empty array, so a later call would overwrite whatever the table held.
     */
    public static void initTables() {
        offsetKey = -171885227;
        lengthKey = -916276893;
        seedKey = 971377827;
        byteTable = new byte[]{};
    }

    /**
     * Public static entry for writing fields. key plus check is 279392079 + (-279392078) = 1, so
     * dispatch takes the field-writing branch. The caller must already have opened output with
     * beginStructure on serialDesc, as the typed serialize method does.
     */
    public static final void write(DetectionConfig detectionConfig, CompositeEncoder output, SerialDescriptor serialDesc) {
        dispatch(new Object[]{detectionConfig, output, serialDesc}, 279392079, -279392078, (int) System.currentTimeMillis());
    }

    // Used by deserialization: bits of seen mark which fields were read, the rest take their defaults.
    public DetectionConfig(int seen, int count, float threshold, float ratio) {
        // Bit 1 of seen stands for count. If readConfig never saw element 0, the placeholder 0 is
        // replaced by the default 3.
        this.count = (seen & 1) == 0 ? 3 : count;
        if ((seen & 2) == 0) {
            this.threshold = 0.4F;
        } else {
            this.threshold = threshold;
        }
        // Example: seen = 5 (binary 101) keeps the decoded count and ratio, while threshold falls
        // back to 0.4 because bit 2 is clear.
        if ((seen & 4) == 0) {
            this.ratio = 0.7F;
            return;
        }
        this.ratio = ratio;
    }

    private float component3() {
        int state = flowMirror = (flowState + 19) % 128;
        float ratio = this.ratio;
        flowState = (state + 43) % 128;
        return ratio;
    }

    private static void advanceFlowMirrorBy125() {
        int step = flowState + 125;
        flowMirror = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    private static void advanceFlowStateBy89() {
        int step = flowMirror + 89;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // The selector computed from key and check picks the action: 1 writes the fields, 2 hashes, anything else copies.
    public static Object dispatch(Object[] args, int key, int check, int noise) {
        // inverted and masked are the bitwise pieces the selector formula is built from; masked
        // equals check AND NOT noise.
        int inverted = ~check;
        int masked = ~(inverted | noise);
        // The selector always equals key + check, whatever noise is. Writing it as key + check +
        // 245 * ((key | masked) - masked - X + check - key), where X is the third bracket, the
        // bracketed part is zero bit by bit in all three cases: check bit 0, check 1 with noise 0,
        // and check 1 with noise 1. For example hashCode passes 817210937 and -817210935, which
        // gives 2.
        int selector = (key | masked) * 245 + (masked * -245 + ((~(~noise | inverted) | ~(inverted | key)) * -245 + (check * 246 + key * -244)));
        // Any selector other than 1 or 2 copies. In that case args must hold the source object
        // followed by four boxed numbers, in the layout that createFromArgs unpacks.
        if (selector != 1) {
            if (selector != 2) {
                return createFromArgs(args);
            }
            // args[0] must be a DetectionConfig. The branch returns a boxed int, which hashCode
            // unboxes.
            DetectionConfig self = (DetectionConfig) args[0];
            int step = flowMirror + 35;
            flowState = step % 128;
            int hash;
            if (step % 2 == 0) {
                hash = (Integer.hashCode(self.count) - 12 >>> Float.hashCode(self.threshold)) * 37
                        >>> Float.hashCode(self.ratio);
            } else {
                // On this path Integer.hashCode(count) times 31 is combined with threshold through
                // IntHasher.hashFloat with a factor of 31, and then Float.hashCode(ratio) is
                // added.
                int partial = IntHasher.hashFloat(Integer.hashCode(self.count) * 31, self.threshold, 31);
                hash = Float.hashCode(self.ratio) + partial;
            }
            return hash;
        }
        // args must be the config, a CompositeEncoder already opened for serialDesc, and that same
        // descriptor, in this order. The branch writes elements 0, 1 and 2 in index order.
        DetectionConfig self = (DetectionConfig) args[0];
        CompositeEncoder output = (CompositeEncoder) args[1];
        SerialDescriptor serialDesc = (SerialDescriptor) args[2];
        // A field is written when the encoder asks for defaults at that index or when the value
        // differs from its default. For example (3, 0.5, 0.7) with defaults not requested writes
        // only element 1.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.count != 3) {
            output.encodeIntElement(serialDesc, 0, self.count);
        }
        // Float.compare is used rather than !=, so a NaN threshold compares unequal to 0.4 and is
        // written, and only a value identical to 0.4F counts as default.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || Float.compare(self.threshold, 0.4F) != 0) {
            output.encodeFloatElement(serialDesc, 1, self.threshold);
        }
        // Same rule for ratio against 0.7, written with early returns: a default ratio is skipped
        // only when the encoder does not ask for defaults. Both exits return null, and no caller
        // reads the value.
        if (output.shouldEncodeElementDefault(serialDesc, 2)) {
            flowState = (flowMirror + 113) % 128;
        } else if (Float.compare(self.ratio, 0.7F) == 0) {
            return null;
        }
        output.encodeFloatElement(serialDesc, 2, self.ratio);
        return null;
    }

    private static DetectionConfig create(DetectionConfig self, int count, float threshold, float ratio, int mask) {
        return (DetectionConfig) dispatch(new Object[]{self, Integer.valueOf(count), Float.valueOf(threshold),
                Float.valueOf(ratio), Integer.valueOf(mask)}, 1490162682, -1490162682, count);
    }

    // Decodes an encoded string from the tables into result[0].
    private static void decodeString(int seed, int lengthCode, byte xorMask, int offset, short shift, Object[] result) {
        // Any Throwable from a reflective step is stored and leaves the labeled block. The code
        // after the block rethrows its cause when there is one, so an exception raised inside an
        // invoked method comes out instead of its wrapper, and sneakyThrow passes checked
        // exceptions through without a throws clause.
        try {
            // These three boxed ints serve only as keys into ReflectionCache.methodCache. Each
            // Method is loaded on first use, stored, and reused by later calls.
            Integer builderKey = 644777035;
            Integer byteKey = -566206949;
            Integer indexKey = 96383335;
            ByteCipherState state = new ByteCipherState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = DetectionConfig.lengthKey;
            Throwable failure;
            decode: {
                Object[] indexArgs;
                HashMap methodCache;
                Object method;
                try {
                    // The length comes from a reflective call on lengthCode and lengthKey. A
                    // result of -1 switches to reading the length out of the tables below.
                    indexArgs = new Object[2];
                    indexArgs[1] = lengthKey;
                    indexArgs[0] = lengthCode;
                    methodCache = ReflectionCache.methodCache;
                    method = methodCache.get(indexKey);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                Class<Integer> intType = int.class;
                int length;
                try {
                    // On a cache miss the class is loaded and the method stored under indexKey.
                    // The position lookup further down uses the same key, so whichever lookup runs
                    // first fills the entry for both.
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                ImageFormat.getBitsPerPixel(0) + 30, -1 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("", intType, intType);
                        methodCache.put(indexKey, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, indexArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fromTable;
                if (length == -1) {
                    decodeCounter = (decodeState + 55) % 128;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int step = decodeCounter + 21;
                    decodeState = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    // Each byteTable entry goes through a reflective conversion into a fresh
                    // array, and byteTable itself is not modified. The converted copy is then only
                    // tested for null, while the length byte is read from byteTable.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte converted;
                            try {
                                Object[] byteArgs = {(int) value};
                                HashMap cache = ReflectionCache.methodCache;
                                Object byteMethod = cache.get(byteKey);
                                if (byteMethod == null) {
                                    char first = (char) TextUtils.getOffsetBefore("", 0);
                                    int second = 29 - TextUtils.indexOf("", "", 0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    byteMethod = ((Class) ReflectionCache.loadClass(first, second,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1))
                                            .getMethod("", intType);
                                    cache.put(byteKey, byteMethod);
                                }
                                converted = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = converted;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        // The position inside byteTable comes from offset and offsetKey through
                        // the cached indexKey method. The unmasked byte there plus the unmasked
                        // lengthKey, cut down to a byte, gives the length, which can therefore be
                        // negative.
                        byte[] source = byteTable;
                        int offsetKey = DetectionConfig.offsetKey;
                        int position;
                        try {
                            Object[] positionArgs = new Object[2];
                            positionArgs[1] = offsetKey;
                            positionArgs[0] = offset;
                            HashMap cache = ReflectionCache.methodCache;
                            Object positionMethod = cache.get(indexKey);
                            if (positionMethod == null) {
                                char first = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int second = 29 - View.combineMeasuredStates(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                positionMethod = ((Class) ReflectionCache.loadClass(first, second,
                                        minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                        .getMethod("", intType, intType);
                                cache.put(indexKey, positionMethod);
                            }
                            position = (Integer) ((Method) positionMethod).invoke(null, positionArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[position] ^ 0xbb49f9e7c962b91eL)
                                + (int) (DetectionConfig.lengthKey ^ 0xbb49f9e7c962b91eL));
                    } else {
                        // Without a byte table the length is read from shortTable at offset plus
                        // the unmasked offsetKey, adjusted by lengthKey and cut down to a short.
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (DetectionConfig.offsetKey ^ 0xbb49f9e7c962b91eL)]
                                ^ 0xbb49f9e7c962b91eL) + (int) (DetectionConfig.lengthKey ^ 0xbb49f9e7c962b91eL));
                    }
                }
                // A length of zero or less skips the whole character loop, and result[0] becomes
                // the text of the still-empty builder, that is, an empty string.
                if (length > 0) {
                    // Characters are read backwards from this start position; the table path adds
                    // 1 to it through extra.
                    int start = offset + length - 2 + (int) (DetectionConfig.offsetKey ^ 0xbb49f9e7c962b91eL);
                    int extra;
                    if (fromTable != 0) {
                        decodeState = (decodeCounter + 13) % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.position = start + extra;
                    int seedKey = DetectionConfig.seedKey;
                    Object firstResult;
                    try {
                        // The builder call receives the state, seed, seedKey and builder, in that
                        // order. After it returns, state.current is appended to the StringBuilder
                        // the call returns and becomes the base of the running sum.
                        Object[] builderArgs = new Object[4];
                        builderArgs[3] = builder;
                        builderArgs[2] = seedKey;
                        builderArgs[1] = seed;
                        builderArgs[0] = state;
                        HashMap cache = ReflectionCache.methodCache;
                        Object builderMethod = cache.get(builderKey);
                        if (builderMethod == null) {
                            builderMethod = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    28 - ImageFormat.getBitsPerPixel(0), TextUtils.indexOf("", "", 0)))
                                    .getMethod("", Object.class, intType, intType, Object.class);
                            cache.put(builderKey, builderMethod);
                        }
                        firstResult = ((Method) builderMethod).invoke(null, builderArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) firstResult).append(state.current);
                    state.previous = state.current;
                    // Makes an unmasked copy of byteTable; both parity branches apply the same
                    // XOR. A non-null copy selects bytes instead of shorts as the source for the
                    // loop.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int step = decodeState + 91;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                decoded[index] = (byte) (int) (table[index] ^ 0xbb49f9e7c962b91eL);
                            } else {
                                decoded[index] = (byte) (int) (table[index] ^ 0xbb49f9e7c962b91eL);
                            }
                        }
                        table = decoded;
                    }
                    int useBytes;
                    int next;
                    if (table != null) {
                        useBytes = 1;
                        next = 1;
                    } else {
                        next = 1;
                        useBytes = 0;
                    }
                    // Index 0 was appended above, so the loop produces indexes 1 to length - 1,
                    // moving state.position one entry back each time.
                    while (true) {
                        state.index = next;
                        if (state.index >= length) {
                            break;
                        }
                        int step = decodeCounter + 81;
                        int stepped = decodeState = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        int position = state.position;
                        if (useBytes != 0) {
                            byte[] source = byteTable;
                            state.position = position - 1;
                            byte value = (byte) (int) (source[position] ^ 0xbb49f9e7c962b91eL);
                            // Each character is the previous one plus ((entry + shift) ^ xorMask),
                            // cut to a char. For example, previous 65, entry 3, shift 0 and mask 1
                            // give 65 + 2 = 67.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ xorMask));
                        } else {
                            short[] source = shortTable;
                            state.position = position - 1;
                            short value = (short) (int) (source[position] ^ 0xbb49f9e7c962b91eL);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ xorMask));
                            decodeState = stepped;
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        next = state.index + 1;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Reached only through break decode. An exception without a cause is rethrown as it
            // is.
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
     * Builds a new instance from the values in args[1] to args[3], except that each set bit of
     * args[4] takes the source object's field instead: bit 1 for count, bit 2 for threshold, bit 4
     * for ratio. Example: a mask of 6 yields the new count together with the source's threshold
     * and ratio.
     */
    private static Object createFromArgs(Object[] args) {
        DetectionConfig detectionConfig = (DetectionConfig) args[0];
        // The values are read through Number, so any boxed numeric type is accepted. A Long count
        // is truncated by intValue, and integer thresholds are widened to float.
        int count = ((Number) args[1]).intValue();
        float threshold = ((Number) args[2]).floatValue();
        float ratio = ((Number) args[3]).floatValue();
        int mask = ((Number) args[4]).intValue();
        if ((mask & 1) != 0) {
            count = detectionConfig.count;
        }
        if ((mask & 2) != 0) {
            int step = flowState + 95;
            flowMirror = step % 128;
            if (step % 2 != 0) {
                threshold = detectionConfig.threshold;
                int trap = 82 / 0;
            } else {
                threshold = detectionConfig.threshold;
            }
        }
        if ((mask & 4) != 0) {
            flowState = (flowMirror + 85) % 128;
            ratio = detectionConfig.ratio;
        }
        // newInstance applies no defaults, so the values picked above are stored as they are.
        return newInstance(count, threshold, ratio);
    }

    private float component2() {
        int state = flowMirror = (flowState + 25) % 128;
        float threshold = this.threshold;
        int step = state + 115;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 8 / 0;
        }
        return threshold;
    }

    private int component1() {
        int step = flowState + 9;
        flowMirror = step % 128;
        int parity = step % 2;
        int count = this.count;
        if (parity != 0) {
            throw null;
        }
        return count;
    }

    @NotNull
    private static DetectionConfig newInstance(int count, float threshold, float ratio) {
        DetectionConfig config = new DetectionConfig(count, threshold, ratio);
        int step = flowState + 53;
        flowMirror = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return config;
    }

    /**
     * Compares count, then threshold, then ratio, and stops at the first difference. Float.compare
     * makes NaN equal to NaN and 0.0 different from -0.0, unlike ==, in the same way the write
     * branch of dispatch treats defaults.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof DetectionConfig)) {
            return false;
        }
        DetectionConfig detectionConfig = (DetectionConfig) obj;
        if (this.count != detectionConfig.count) {
            flowMirror = (flowState + 61) % 128;
            return false;
        }
        if (Float.compare(this.threshold, detectionConfig.threshold) != 0) {
            flowState = (flowMirror + 15) % 128;
            return false;
        }
        if (Float.compare(this.ratio, detectionConfig.ratio) != 0) {
            return false;
        }
        int step = flowState + 9;
        flowMirror = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Sends the work to dispatch with key plus check equal to 817210937 - 817210935 = 2, which is
     * the hashing branch. identityHashCode is passed only as noise and cannot change the branch.
     */
    @Override
    public final int hashCode() {
        return ((Integer) dispatch(new Object[]{this}, 817210937, -817210935, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * Returns ratio and moves flowMirror to flowState plus 59, modulo 128.
     */
    public final float getRatio() {
        int state = flowState;
        float ratio = this.ratio;
        int step = state + 59;
        flowMirror = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return ratio;
    }

    /**
     * Builds text from four decoded pieces around the field values: a piece and then count, a
     * piece and then threshold, a piece and then ratio. A final piece is passed together with the
     * builder to a.d, and its result is returned.
     */
    @Override
    @NotNull
    public final String toString() {
        int count = this.count;
        float threshold = this.threshold;
        float ratio = this.ratio;
        // The builder starts with capacity 97; appending beyond that only makes it grow.
        StringBuilder builder = new StringBuilder(97);
        // Each decodeString call takes its seed, length code, mask, offset and shift from fixed
        // constants adjusted by framework call results. The four calls differ only in these
        // inputs.
        int seed = TextUtils.getOffsetAfter("", 0) + 259738247;
        int lengthCode = TextUtils.indexOf("", "") - 98;
        byte xorMask = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23);
        int offset = ExpandableListView.getPackedPositionType(0L) - 1017349195;
        float complexToFloat = TypedValue.complexToFloat(0);
        short shift = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] countLabel = new Object[1];
        decodeString(seed, lengthCode, xorMask, offset, shift, countLabel);
        // decodeString fills countLabel[0] before this line. If decoding fails, its exception
        // propagates out of toString and no text is returned.
        StringBuilder withCount = builder.append(((String) countLabel[0]).intern()).append(count);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int seed2 = 259738223 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int lengthCode2 = TextUtils.indexOf("", "", 0, 0) - 110;
        byte xorMask2 = (byte) (TextUtils.getCapsMode("", 0, 0) + 89);
        int offset2 = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1017349169;
        short shift2 = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] thresholdLabel = new Object[1];
        decodeString(seed2, lengthCode2, xorMask2, offset2, shift2, thresholdLabel);
        StringBuilder withThreshold = withCount.append(((String) thresholdLabel[0]).intern()).append(threshold);
        float length = PointF.length(0.0F, 0.0F);
        int seed3 = 259738223 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int lengthCode3 = -109 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        byte xorMask3 = (byte) (Color.blue(0) - 3);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset3 = -1017349154 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        short shift3 = (short) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
        Object[] ratioLabel = new Object[1];
        decodeString(seed3, lengthCode3, xorMask3, offset3, shift3, ratioLabel);
        StringBuilder withRatio = withThreshold.append(((String) ratioLabel[0]).intern()).append(ratio);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        int seed4 = (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 259738221;
        int lengthCode4 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 124;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte xorMask4 = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 77);
        int offset4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1017349139;
        short shift4 = (short) View.getDefaultSize(0, 0);
        Object[] suffix = new Object[1];
        decodeString(seed4, lengthCode4, xorMask4, offset4, shift4, suffix);
        // The ratio is already appended to withRatio; the suffix is the only piece that goes
        // through a.d instead of append.
        String text = a.d((String) suffix[0], withRatio);
        flowMirror = (flowState + 75) % 128;
        return text;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type exists only so that callers can write throw sneakyThrow(e) and
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Serializer for DetectionConfig, with three optional elements whose indexes are 0 for count,
     * 1 for threshold and 2 for ratio. Its descriptor and its single INSTANCE are built once in
     * the static initializer.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The serializer's own counters, separate from the outer class's fields of the same names
         * and updated in the same modulo-128 way.
         */
        private static int decodeCounter;
        private static int decodeState = 1;
        private static int flowState = 1;
        /**
         * charKey and charTable are set by initCharTable. decodeString turns charKey into the grid
         * width and charTable into the lookup grid.
         */
        private static char charKey;
        private static char[] charTable;
        @NotNull
        public static final $serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;
        private static int flowMirror;

        static {
            // initCharTable must run before the descriptor is built, because every serial name
            // below is decoded through charTable and charKey.
            initCharTable();
            INSTANCE = new $serializer();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte shift = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 80);
            int length = Gravity.getAbsoluteGravity(0, 0) + 68;
            Object[] name = new Object[1];
            decodeString(shift, length, "",
                    name);
            String serialName = ((String) name[0]).intern();
            // The descriptor is declared with 3 elements, which matches the three addElement calls
            // below and the indexes used by readConfig and dispatch.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 3);
            byte shift1 = (byte) (59 - TextUtils.lastIndexOf("", '0'));
            int length1 = 10 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] element1 = new Object[1];
            decodeString(shift1, length1, "", element1);
            // Passing true marks the element optional, which is why readConfig may find it missing
            // and the constructor then falls back to the default.
            generated.addElement(((String) element1[0]).intern(), true);
            float minVolume = AudioTrack.getMinVolume();
            byte shift2 = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 122);
            int length2 = 11 - ImageFormat.getBitsPerPixel(0);
            Object[] element2 = new Object[1];
            decodeString(shift2, length2, "", element2);
            generated.addElement(((String) element2[0]).intern(), true);
            byte shift3 = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 71);
            int length3 = Color.green(0) + 14;
            Object[] element3 = new Object[1];
            decodeString(shift3, length3, "", element3);
            generated.addElement(((String) element3[0]).intern(), true);
            // The descriptor is assigned only after all three elements are added, so getDescriptor
            // always sees the complete element list.
            descriptor = generated;
            int step = flowState + 83;
            flowMirror = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        /**
         * Casts and delegates to the typed serialize. An object that is not a DetectionConfig
         * fails with ClassCastException, while null passes the cast and goes on.
         */
        @Override
        public final void serialize(Encoder encoder, Object o) {
            flowMirror = (flowState + 103) % 128;
            serialize(encoder, (DetectionConfig) o);
            flowState = (flowMirror + 53) % 128;
        }

        /**
         * Delegates to readConfig and returns its result; the counters are updated before and
         * after that call.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            int step = flowMirror + 123;
            flowState = step % 128;
            int parity = step % 2;
            DetectionConfig config = readConfig(decoder);
            if (parity == 0) {
                int trap = 4 / 0;
            }
            int step2 = flowMirror + 107;
            flowState = step2 % 128;
            if (step2 % 2 == 0) {
                int trap = 25 / 0;
            }
            return config;
        }

        /**
         * Private, so the instance created in the static initializer is the only one.
         */
        private $serializer() {}

        // Decodes an encoded string by pairs over the character table into result[0].
        private static void decodeString(byte shift, int length, String encoded, Object[] result) {
            // As in the outer decodeString, a failure in a reflective call leaves the labeled
            // block, and its cause, if any, is rethrown through sneakyThrow.
            try {
                Integer sameColumnKey = 2124456467;
                Integer columnKey = 1090818817;
                Integer charMethodKey = -565879248;
                // A null encoded string is kept as a null input array; otherwise toCharArray gives
                // the characters to decode.
                char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                CharCipherState state = new CharCipherState();
                char[] table = $serializer.charTable;
                Class<Integer> intType = int.class;
                Throwable failure;
                decode: {
                    // The grid is rebuilt character by character through a reflective conversion
                    // cached under charMethodKey, and charTable itself is left unchanged.
                    if (table != null) {
                        int tableLength = table.length;
                        char[] decoded = new char[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            char value = table[index];
                            char converted;
                            try {
                                Object[] charArgs = {(int) value};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(charMethodKey);
                                if (method == null) {
                                    char first = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                    int fade = ViewConfiguration.getFadingEdgeLength() >> 16;
                                    Class[] parameterTypes = new Class[1];
                                    parameterTypes[0] = intType;
                                    method = ((Class) ReflectionCache.loadClass(first, 29 - fade, TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("", parameterTypes);
                                    cache.put(charMethodKey, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, charArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = converted;
                        }
                        table = decoded;
                    }
                    // The width comes from charKey through the same charMethodKey entry. Once
                    // either lookup has cached a Method, the other one skips loading its class.
                    char key = charKey;
                    char width;
                    try {
                        Object[] keyArgs = {(int) key};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(charMethodKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    ExpandableListView.getPackedPositionChild(0L) + 30,
                                    ExpandableListView.getPackedPositionGroup(0L))).getMethod("", intType);
                            cache.put(charMethodKey, method);
                        }
                        width = (Character) ((Method) method).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // With an odd length the last character has no partner and is simply input
                    // minus shift. Pairs then cover the indexes below pairEnd.
                    char[] output = new char[length];
                    int pairEnd;
                    if (length % 2 != 0) {
                        pairEnd = length - 1;
                        output[pairEnd] = (char) (input[pairEnd] - shift);
                    } else {
                        pairEnd = length;
                    }
                    // Pair decoding runs only when at least two characters remain; the start index
                    // depends on the parity of the counter.
                    if (pairEnd > 1) {
                        int step = decodeState + 75;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            state.index = 1;
                        } else {
                            state.index = 0;
                        }
                        while (true) {
                            int index = state.index;
                            if (index >= pairEnd) {
                                break;
                            }
                            char first = input[index];
                            state.first = first;
                            int nextIndex = index + 1;
                            char second = input[nextIndex];
                            state.second = second;
                            // When both characters of a pair are equal, each is simply moved back
                            // by shift, with no grid lookup.
                            if (first == second) {
                                output[index] = (char) (first - shift);
                                output[nextIndex] = (char) (second - shift);
                            } else {
                                HashMap cache;
                                int column;
                                try {
                                    // The column call receives state and width several times over.
                                    // The branches after it read row1, row2, column1 and column2
                                    // from state.
                                    Object[] columnArgs = new Object[13];
                                    columnArgs[12] = state;
                                    columnArgs[11] = (int) width;
                                    columnArgs[10] = state;
                                    columnArgs[9] = state;
                                    columnArgs[8] = (int) width;
                                    columnArgs[7] = state;
                                    columnArgs[6] = state;
                                    columnArgs[5] = (int) width;
                                    columnArgs[4] = state;
                                    columnArgs[3] = state;
                                    columnArgs[2] = (int) width;
                                    columnArgs[1] = state;
                                    columnArgs[0] = state;
                                    cache = ReflectionCache.methodCache;
                                    Object method = cache.get(columnKey);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                                                28 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                View.resolveSizeAndState(0, 0, 0));
                                        Class[] parameterTypes = new Class[13];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intParameter = int.class;
                                        parameterTypes[2] = intParameter;
                                        parameterTypes[3] = Object.class;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = intParameter;
                                        parameterTypes[6] = Object.class;
                                        parameterTypes[7] = Object.class;
                                        parameterTypes[8] = intParameter;
                                        parameterTypes[9] = Object.class;
                                        parameterTypes[10] = Object.class;
                                        parameterTypes[11] = intParameter;
                                        parameterTypes[12] = Object.class;
                                        method = owner.getMethod("", parameterTypes);
                                        cache.put(columnKey, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, columnArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int column2 = state.column2;
                                // Same column: the first output comes from a second reflective
                                // position call, and the second output from row2 * width +
                                // column2. For width 5, row2 2 and column2 3 that is grid index
                                // 13.
                                if (column == column2) {
                                    decodeState = (decodeCounter + 99) % 128;
                                    int firstPosition;
                                    try {
                                        Object[] positionArgs = new Object[11];
                                        positionArgs[10] = state;
                                        positionArgs[9] = (int) width;
                                        positionArgs[8] = state;
                                        positionArgs[7] = (int) width;
                                        positionArgs[6] = (int) width;
                                        positionArgs[5] = state;
                                        positionArgs[4] = state;
                                        positionArgs[3] = (int) width;
                                        positionArgs[2] = (int) width;
                                        positionArgs[1] = state;
                                        positionArgs[0] = state;
                                        Object method = cache.get(sameColumnKey);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
                                                    29 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                    -1 - ExpandableListView.getPackedPositionChild(0L));
                                            Class[] parameterTypes = new Class[11];
                                            parameterTypes[0] = Object.class;
                                            parameterTypes[1] = Object.class;
                                            Class<Integer> intParameter = int.class;
                                            parameterTypes[2] = intParameter;
                                            parameterTypes[3] = intParameter;
                                            parameterTypes[4] = Object.class;
                                            parameterTypes[5] = Object.class;
                                            parameterTypes[6] = intParameter;
                                            parameterTypes[7] = intParameter;
                                            parameterTypes[8] = Object.class;
                                            parameterTypes[9] = intParameter;
                                            parameterTypes[10] = Object.class;
                                            method = owner.getMethod("", parameterTypes);
                                            cache.put(sameColumnKey, method);
                                        }
                                        firstPosition = (Integer) ((Method) method).invoke(null, positionArgs);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decode;
                                    }
                                    int secondPosition = state.row2 * width + state.column2;
                                    int target = state.index;
                                    output[target] = table[firstPosition];
                                    output[target + 1] = table[secondPosition];
                                } else {
                                    int row1 = state.row1;
                                    int row2 = state.row2;
                                    int column1 = state.column1;
                                    // Same row: both columns are moved through a.a with width and
                                    // 1, stored back in state, and used for the grid lookups in
                                    // their own rows.
                                    if (row1 == row2) {
                                        int nextColumn1 = state.column1 = a.a(column1, width, 1, width);
                                        int nextColumn2 = state.column2 = a.a(column2, width, 1, width);
                                        int target = state.index;
                                        output[target] = table[row1 * width + nextColumn1];
                                        output[target + 1] = table[row2 * width + nextColumn2];
                                        decodeCounter = (decodeState + 15) % 128;
                                    } else {
                                        // Different row and column: each character takes the
                                        // other's column in its own row. With width 5, row1 0,
                                        // column1 1, row2 2 and column2 4, the outputs are grid[4]
                                        // and grid[11].
                                        int target = state.index;
                                        output[target] = table[row1 * width + column2];
                                        output[target + 1] = table[row2 * width + column1];
                                        decodeState = (decodeCounter + 45) % 128;
                                    }
                                }
                            }
                            // Moves to the next pair; output slots at index and index + 1 are
                            // written once per pair.
                            state.index += 2;
                        }
                    }
                    // A final pass XORs output characters with constants chosen by the parity of
                    // the counter before the String is built.
                    int position = 0;
                    while (position < length) {
                        int step = decodeCounter + 19;
                        decodeState = step % 128;
                        if (step % 2 == 0) {
                            output[position] ^= 0xd1;
                            position += 93;
                            continue;
                        }
                        output[position] ^= 0x359a;
                        position++;
                    }
                    result[0] = new String(output);
                    return;
                }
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
         * Called first in the static initializer. It sets the grid array and the key from which
         * decodeString derives the width.
         */
        public static void initCharTable() {
            charTable = new char[]{};
            charKey = '\uff01';
        }

        /**
         * The order must match the element indexes: an int serializer for count, then the same
         * float serializer instance for both threshold and ratio.
         */
        @Override
        @NotNull
        public final KSerializer[] childSerializers() {
            flowMirror = (flowState + 75) % 128;
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[2] = serializers[1] = FloatSerializer.INSTANCE;
            flowState = (flowMirror + 7) % 128;
            return serializers;
        }

        /**
         * Reads elements in whatever order the decoder yields them until decodeElementIndex
         * returns -1, the end marker, recording each one in seen. Any other index outside 0 to 2
         * throws UnknownFieldException. A repeated element overwrites the value read earlier. The
         * four-argument constructor then replaces the missing fields with defaults.
         */
        @NotNull
        public final DetectionConfig readConfig(@NotNull Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Placeholder zeros. They reach the constructor only with a clear seen bit, and there
            // they are replaced by 3, 0.4 or 0.7.
            float threshold = 0.0F;
            int reading = 1;
            int seen = 0;
            int count = 0;
            float ratio = 0.0F;
            while (reading != 0) {
                int elementIndex = input.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex == 2) {
                                ratio = input.decodeFloatElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            }
                            throw new UnknownFieldException(elementIndex);
                        }
                        threshold = input.decodeFloatElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    count = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    flowState = (flowMirror + 85) % 128;
                    continue;
                }
                flowState = (flowMirror + 61) % 128;
                reading = 0;
            }
            // endStructure runs only after the loop ends normally; an exception from a decode call
            // skips it.
            input.endStructure(descriptor);
            return new DetectionConfig(seen, count, threshold, ratio);
        }

        /**
         * Returns the single descriptor built in the static initializer, the same object used by
         * readConfig and serialize.
         */
        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            int step = flowMirror + 81;
            int state = step % 128;
            flowState = state;
            if (step % 2 == 0) {
                throw null;
            }
            SerialDescriptor descriptor = $serializer.descriptor;
            state += 53;
            flowMirror = state % 128;
            return descriptor;
        }

        /**
         * Opens a structure, lets dispatch write the fields (key plus check equals 1), then closes
         * it. endStructure must follow all element writes on the same CompositeEncoder.
         */
        public final void serialize(@NotNull Encoder encoder, @NotNull DetectionConfig config) {
            flowMirror = (flowState + 63) % 128;
            Object[] args = new Object[3];
            args[0] = config;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            args[1] = output;
            args[2] = descriptor;
            DetectionConfig.dispatch(args, 279392079, -279392078, (int) System.currentTimeMillis());
            output.endStructure(descriptor);
            flowState = (flowMirror + 93) % 128;
        }

        /**
         * DetectionConfig has no type parameters, so the shared empty serializer array is
         * returned.
         */
        @Override
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Same rethrow helper as the outer class; the cast to T lets checked exceptions escape
         * decodeString unwrapped.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Gives access to the serializer. Its only instance is created in DetectionConfig's static
     * initializer through the byte constructor.
     */
    public static final class Companion {
        private static int flowState = 1;
        private static int flowMirror;

        private Companion() {}

        /**
         * The byte argument is ignored; the constructor only delegates to the private one.
         */
        public Companion(byte b) {
            this();
        }

        /**
         * Hands out $serializer.INSTANCE, the same object every time, after advancing this class's
         * own counter pair.
         */
        @NotNull
        public final KSerializer serializer() {
            int step = flowState + 57;
            flowMirror = step % 128;
            if (step % 2 != 0) {
                $serializer serializer = $serializer.INSTANCE;
                throw null;
            }
            $serializer serializer = $serializer.INSTANCE;
            int step2 = flowState + 5;
            flowMirror = step2 % 128;
            if (step2 % 2 != 0) {
                throw null;
            }
            return serializer;
        }
    }
}
