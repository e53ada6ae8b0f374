/*
 * Holds a low and a high brightness threshold, 0.2 and 0.7 unless given, and turns them into a
 * BrightnessRule through toRule. It reads and writes the pair with kotlinx.serialization, through
 * the nested $serializer, whose descriptor has two double elements: index 0 is the low threshold
 * and index 1 is the high one. Static counters are stepped modulo 128 in most methods and their
 * parity picks branches. toString and getHighThreshold both go through dispatch, whose int
 * arguments choose the result. Text for toString and for the serial names is built at runtime by
 * two decode routines that call methods looked up by reflection and cached in
 * ReflectionCache.cache.
 */
package im.toss.facepay.validation.model.init.config.quality;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import guard.strings.state.BlockCipherState;
import guard.strings.state.ShiftCipherState;

import com.appsflyer.a;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BrightnessRule;
import unnamed.QualityRule;
import unnamed.ReflectionCache;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class BrightnessConfig {

    /**
     * Default for the high threshold; the constructors use it, and write$Self may skip element 1
     * when the value equals it.
     */
    private static final double DEFAULT_HIGH_VALUE_THRESHOLD = 0.7;
    /**
     * Default for the low threshold; it plays the same role for element 0.
     */
    private static final double DEFAULT_LOW_VALUE_THRESHOLD = 0.2;

    /**
     * Both thresholds are final and set once, in the private constructor; equals, hashCode, toRule
     * and serialization read them directly.
     */
    private final double highThreshold;
    private final double lowThreshold;

    // Counters driving the opaque branch predicates.
    private static int stateA = 0;
    /**
     * stateA and stateB are stepped only inside the block decode routine and in dispatch; every
     * update keeps them in 0..127.
     */
    private static int stateB = 1;
    /**
     * seqA and seqB are stepped by almost every other member; each update takes the other counter
     * plus a constant modulo 128, so the two stay coupled.
     */
    private static int seqA = 0;
    private static int seqB = 1;
    /**
     * The four key chars stay zero until initKeys runs from the static initializer, and decode
     * mixes them into each round.
     */
    private static char keyFour;
    private static char keyOne;
    private static char keyTwo;
    private static char keyThree;

    /**
     * Gives low 0.2 and high 0.7, through the byte constructor.
     */
    public BrightnessConfig() {
        this((byte) 0);
    }

    /**
     * The marker value is ignored; any byte gives the default pair.
     */
    public BrightnessConfig(byte marker) {
        this(DEFAULT_LOW_VALUE_THRESHOLD, DEFAULT_HIGH_VALUE_THRESHOLD);
    }

    /**
     * Assigns the thresholds with no range check, so a low value above the high value, or NaN, is
     * kept as given.
     */
    private BrightnessConfig(double lowThreshold, double highThreshold) {
        this.lowThreshold = lowThreshold;
        this.highThreshold = highThreshold;
    }

    /**
     * Returns the low threshold, stepping seqB and then seqA from it.
     */
    private double component1() {
        int states = seqB = (seqA + 1) % 128;
        double varState = this.lowThreshold;
        seqA = (states + 117) % 128;
        return varState;
    }

    /**
     * Builds a fresh instance from the two values and does not touch any existing one.
     */
    @NotNull
    private static BrightnessConfig copy(double lowThreshold, double highThreshold) {
        BrightnessConfig config = new BrightnessConfig(lowThreshold, highThreshold);
        seqA = (seqB + 3) % 128;
        return config;
    }

    /**
     * Returns the low threshold; the parity of seqA + 83 is also written to seqB.
     */
    private double getLowThreshold() {
        int states = seqA;
        double varState = this.lowThreshold;
        int states1 = states + 83;
        seqB = states1 % 128;
        if (states1 % 2 == 0) {
            throw null;
        }
        return varState;
    }

    /**
     * dispatch picks its branch from code + some alone (see dispatch): here 781914534 +
     * (-781914534) = 0, which is not 1, so $thres runs and returns the high threshold boxed as a
     * Double.
     */
    private double getHighThreshold() {
        return ((Double) dispatch(new Object[]{this}, 781914534, -781914534, System.identityHashCode(this))).doubleValue();
    }

    /**
     * Returns the high threshold and steps seqA from seqB.
     */
    private double component2() {
        int states = seqA = (seqB + 125) % 128;
        double varD = this.highThreshold;
        seqB = (states + 59) % 128;
        return varD;
    }

    /**
     * Mask constructor used by decodeConfig: bit 1 keeps the given low value and bit 2 keeps the
     * given high value; a clear bit falls back to the default. For example, mask 2 with (5.0, 0.9)
     * gives low 0.2 and high 0.9.
     */
    public BrightnessConfig(int whatever, double lowThreshold, double highThreshold) {
        this((whatever & 1) == 0 ? DEFAULT_LOW_VALUE_THRESHOLD : lowThreshold, (whatever & 2) == 0 ? DEFAULT_HIGH_VALUE_THRESHOLD : highThreshold);
    }

    /**
     * Target of dispatch when code + some is not 1; variables[0] must be a BrightnessConfig, and
     * both branches read highThreshold.
     */
    static private Object $thres(Object[] variables) {
        BrightnessConfig obj = (BrightnessConfig) variables[0];
        int states = seqA + 9;
        seqB = states % 128;
        double varD;
        if (states % 2 == 0) {
            varD = obj.highThreshold;
            int unused = 12 / 0;
        } else {
            varD = obj.highThreshold;
        }
        return varD;
    }

    /**
     * A set bit in mask replaces the matching argument with the value from source: bit 1 for low,
     * bit 2 for high. The final pair then goes through copy, so source itself is never changed.
     */
    static private BrightnessConfig copy$default(BrightnessConfig source, double lowThreshold, double highThreshold, int mask) {
        if ((mask & 1) != 0) {
            int i = seqB + 29;
            seqA = i % 128;
            if (i % 2 != 0) {
                lowThreshold = source.lowThreshold;
                int unused = 9 / 0;
            } else {
                lowThreshold = source.lowThreshold;
            }
        }
        if ((mask & 2) != 0) {
            int i = seqB + 61;
            seqA = i % 128;
            if (i % 2 != 0) {
                double varD = source.highThreshold;
                throw null;
            }
            highThreshold = source.highThreshold;
        }

        BrightnessConfig obj = copy(lowThreshold, highThreshold);
        int i = seqB + 81;
        seqA = i % 128;
        if (i % 2 != 0) {
            int unused = 96 / 0;
        }
        return obj;
    }

    /**
     * Steps seqB from seqA + 91 and branches on that sum's parity.
     */
    private static void stepCounters() {
        int states = seqA + 91;
        seqB = states % 128;
        if (states % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets seqA from seqB + 29, modulo 128.
     */
    private static void syncCounters() {
        seqA = (seqB + 29) % 128;
    }

    // Decodes an encrypted string two chars at a time in 16 rounds; the round and advance steps run through reflection.
    private static void decode(String s, int length, Object[] out) {
        // Any throwable from the body, checked ones included, goes out through rethrow$ without
        // being wrapped.
        try {
            // Integer keys for ReflectionCache.cache, so each reflected method is looked up once
            // and reused on later calls.
            Integer advanceKey = -1868729677;
            Integer roundKey = -299757932;
            // s must be non-null; a null string leaves source null, and source.length then throws.
            char[] source = (char[]) (s != null ? s.toCharArray() : s);
            BlockCipherState state = new BlockCipherState();
            char[] decoded = new char[source.length];
            // state.index marks the current block; it moves only through the reflected advance
            // call below, so that method decides the stride between blocks.
            state.index = 0;
            char[] block = new char[2];
            blocks: while (true) {
                int index = state.index;
                if (index >= source.length) {
                    break;
                }
                // Reads the pair at index and index + 1, so an odd-length source would read past
                // its end on the last block.
                block[0] = source[index];
                index++;
                block[1] = source[index];
                stateA = (stateB + 33) % 128;
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so each
                // round uses a different value.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        stateB = (stateA + 3) % 128;
                        char right = block[1];
                        char left = block[0];
                        // Mixes the left char with sum, with itself shifted left by 4 and with
                        // keyThree, which is XORed with a long constant and cut down to a char;
                        // shifted holds left >>> 5 for the reflected call.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (keyThree ^ 0xc9215a243875fe3bL);
                        int shifted = left >>> 5;
                        char key = keyFour;
                        Object[] args;
                        HashMap cache;
                        Object method;
                        try {
                            args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            cache = ReflectionCache.cache;
                            method = cache.get(roundKey);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char charValue;
                        try {
                            // On the first use, the class is loaded from values taken from
                            // platform calls on zero arguments, its method with four int
                            // parameters is looked up, and it is stored under roundKey.
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 29,
                                        Gravity.getAbsoluteGravity(0, 0))).getMethod("", intType, intType, intType, intType);
                                cache.put(roundKey, method);
                            }
                            // The reflected method returns a boxed Character, which replaces the
                            // right half of the block.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                        // The right half is updated first, so the left half's update below is
                        // mixed from the new right value.
                        block[1] = charValue;
                        char leftValue = block[0];
                        int mixed1 = charValue + sum
                                ^ (charValue << 4) + (char) (int) (keyOne ^ 0xc9215a243875fe3bL);
                        int shifted1 = charValue >>> 5;
                        char key1 = keyTwo;
                        char charValue1;
                        try {
                            Object[] args1 = new Object[4];
                            args1[3] = (int) key1;
                            args1[2] = shifted1;
                            args1[1] = mixed1;
                            args1[0] = (int) leftValue;
                            // This half uses the same roundKey cache entry, so after the first
                            // round both halves call the same cached method.
                            Object method1 = cache.get(roundKey);
                            if (method1 == null) {
                                method1 = ((Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0, 0, 0),
                                        28 - TextUtils.indexOf("", '0', 0, 0),
                                        android.os.Process.getThreadPriority(0) + 20 >> 6))
                                        .getMethod("", intType, intType, intType, intType);
                                cache.put(roundKey, method1);
                            }
                            charValue1 = (Character) ((Method) method1).invoke(null, args1);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                        // With both halves replaced, the round ends; the loop stops after 16
                        // rounds, when round reaches 16.
                        block[0] = charValue1;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // Writes the finished pair into decoded at the block's start index, then calls
                    // the advance method on state to move to the next block.
                    int blockIndex = state.index;
                    decoded[blockIndex] = block[0];
                    decoded[blockIndex + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(advanceKey);
                        if (method == null) {
                            char loaderChar = (char) KeyEvent.normalizeMetaState(0);
                            int loaderIndex = (KeyEvent.getMaxKeyCode() >> 16) + 29;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(loaderChar, loaderIndex,
                                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(advanceKey, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                    } catch (Throwable e1) {
                        error = e1;
                    }
                    break;
                }
                // Reflection wraps failures from the invoked method, so the underlying cause is
                // thrown when there is one; otherwise the reflection error itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Keeps only the first length chars; a length larger than decoded would make the
            // String constructor throw.
            String result = new String(decoded, 0, length);
            stateB = (stateA + 9) % 128;
            // The result goes back through out[0] because the method returns void.
            out[0] = result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Writes low as element 0 and high as element 1. When the encoder does not ask for defaults,
     * an element is written only if its value differs from the default. For example, low 0.2 and
     * high 0.9 write only element 1.
     */
    public static final void write$Self(BrightnessConfig lambdaVar, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
            int states = seqA + 67;
            seqB = states % 128;
            if (states % 2 != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 0, lambdaVar.lowThreshold);
            } else {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 0, lambdaVar.lowThreshold);
            }
        } else {
            // Double.compare is bitwise-aware: 0.0 and -0.0 count as different, so -0.0 is
            // written, while a NaN is never equal to 0.2 and so is always written.
            if (Double.compare(lambdaVar.lowThreshold, DEFAULT_LOW_VALUE_THRESHOLD) != 0) {
                seqB = (seqA + 25) % 128;
                compositeEncoder.encodeDoubleElement(serialDescriptor, 0, lambdaVar.lowThreshold);
            }
        }

        // When the encoder asks for defaults and seqA + 111 is odd, control falls through to the
        // write at the end, so element 1 is written on both parities.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
            int states = seqA + 111;
            seqB = states % 128;
            if (states % 2 == 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 1, lambdaVar.highThreshold);
                return;
            }
        } else {
            // High is skipped only when defaults are not requested and high equals 0.7 exactly;
            // any other value reaches the final write.
            if (Double.compare(lambdaVar.highThreshold, DEFAULT_HIGH_VALUE_THRESHOLD) == 0) {
                return;
            }
        }
        int states = seqB + 57;
        seqA = states % 128;
        int varB = states % 2;
        // The parity kept in varB is not used here; element 1 is written in every case that
        // reaches this line.
        compositeEncoder.encodeDoubleElement(serialDescriptor, 1, lambdaVar.highThreshold);
    }

    /**
     * Computes 31 * hash(low) + hash(high); Double.hashCode agrees with Double.compare on NaN and
     * on ±0.0, so equal objects under equals get equal hashes.
     */
    @Override
    public final int hashCode() {
        seqB = (seqA + 99) % 128;
        int hash = Double.hashCode(this.lowThreshold) * 31;
        int result = Double.hashCode(this.highThreshold) + hash;
        int states = seqB + 119;
        seqA = states % 128;
        if (states % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Must run before decode, which reads all four keys; the static initializer calls it first.
     */
    public static void initKeys() {
        keyOne = (char) 61950;
        keyTwo = (char) 35396;
        keyThree = (char) 60206;
        keyFour = (char) 53132;
    }

    // The arithmetic predicate picks either the toString text or the raw high threshold.
    public static Object dispatch(Object[] variables, int code, int some, int thing) {
        int notSome = ~some;
        int mixed = ~(notSome | thing);
        // Worked check with thing = 0: mixed becomes some, the first two terms give 245 * (code &
        // ~some), the third gives -245 * (some & ~code), and the total is code + some.
        if ((code | mixed) * 245 + (mixed * -245 + ((~(~thing | notSome) | ~(notSome | code)) * -245 + (some * 246 + code * -244))) != 1) {
            return $thres(variables);
        }
        BrightnessConfig varObject = (BrightnessConfig) variables[0];
        double low = varObject.lowThreshold;
        double high = varObject.highThreshold;
        // Builds prefix, low value, separator and high value in that order; 102 is only the
        // starting capacity.
        StringBuilder builder = new StringBuilder(102);
        float length = PointF.length(0.0F, 0.0F);
        // Each decoded piece gets a length worked out from a platform call on zero input, which
        // decides how many decoded chars are kept.
        int prefixLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 34;
        Object[] prefixOut = new Object[1];
        decode("",
                prefixLength, prefixOut);
        StringBuilder withLow = builder.append(((String) prefixOut[0]).intern()).append(low);
        int separatorLength = 21 - View.MeasureSpec.getSize(0);
        Object[] separatorOut = new Object[1];
        decode("",
                separatorLength, separatorOut);
        StringBuilder withHigh = withLow.append(((String) separatorOut[0]).intern()).append(high);
        float complexToFloat = TypedValue.complexToFloat(0);
        int suffixLength = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] suffixOut = new Object[1];
        decode("", suffixLength, suffixOut);
        // The suffix and the builder holding the rest of the text are passed to a.d, and its
        // result is returned as the string.
        String result = a.d((String) suffixOut[0], withHigh);
        seqB = (seqA + 19) % 128;
        return result;
    }

    static {
        // Keys are set first, so any decode call made after this point sees them.
        initKeys();
        new Companion((byte) 0);
        int states = seqB + 81;
        seqA = states % 128;
        if (states % 2 != 0) {
            throw null;
        }
    }

    /**
     * Passes the thresholds to BrightnessRule as low then high, in the same order as the private
     * constructor.
     */
    @NotNull
    public final QualityRule toRule() {
        int states = seqB + 9;
        seqA = states % 128;
        int parity = states % 2;
        double low = this.lowThreshold;
        if (parity != 0) {
            throw null;
        }
        double high = this.highThreshold;
        return new BrightnessRule(low, high);
    }

    /**
     * Compares with Double.compare, so two NaN thresholds count as equal while 0.0 and -0.0 do
     * not, which matches hashCode.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        int states = seqA + 121;
        seqB = states % 128;
        if (states % 2 == 0) {
            throw null;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrightnessConfig)) {
            return false;
        }
        BrightnessConfig other = (BrightnessConfig) o;
        // seqA is stepped only on this mismatch path, before returning false.
        if (Double.compare(lowThreshold, other.lowThreshold) != 0) {
            seqA = (seqB + 37) % 128;
            return false;
        }
        return Double.compare(highThreshold, other.highThreshold) == 0;
    }

    @Override
    @NotNull
    public final String toString() {
        // Here -679693892 + 679693893 = 1, so dispatch takes the text-building branch and the cast
        // to String holds.
        return (String) dispatch(new Object[]{this}, -679693892, 679693893, System.identityHashCode(this));
    }

    /**
     * Erasure turns the cast to T into a no-op, so any throwable, checked or not, leaves
     * unwrapped; the RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        @NotNull
        public static final $serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;
        private static int stateA;
        private static int stateB = 1;
        private static int seqA;
        /**
         * Key passed to the reflected shift method for every char; initKey sets it in the static
         * initializer before the first decode.
         */
        private static int cipherKey;
        private static int seqB;

        @Override
        @NotNull
        public final KSerializer[] childSerializers() {
            // One DoubleSerializer for each element, in descriptor order: index 0 is low and index
            // 1 is high.
            seqB = (seqA + 49) % 128;
            KSerializer[] kSerializerArray = new KSerializer[2];
            kSerializerArray[1] = kSerializerArray[0] = DoubleSerializer.INSTANCE;
            int states = seqA + 67;
            seqB = states % 128;
            if (states % 2 == 0) {
                throw null;
            }
            return kSerializerArray;
        }

        @Override
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this returns the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int states = seqA + 37;
            seqB = states % 128;
            int parity = states % 2;
            // All reading happens in decodeConfig; this override only adds the counter step and
            // the parity check.
            BrightnessConfig obj = decodeConfig(decoder);
            if (parity == 0) {
                int unused = 20 / 0;
            }
            return obj;
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            int states = seqA + 107;
            seqB = states % 128;
            if (states % 2 == 0) {
                throw null;
            }
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            seqA = (seqB + 69) % 128;
            // Casts obj to BrightnessConfig, so passing any other type throws ClassCastException.
            serialize(encoder, (BrightnessConfig) obj);
            int varState = seqB + 35;
            seqA = varState % 128;
            if (varState % 2 != 0) {
                int unused = 66 / 0;
            }
        }

        /**
         * Encoding must open the structure, write both elements through write$Self, then close it,
         * all with the same descriptor.
         */
        public final void serialize(@NotNull Encoder encoder, @NotNull BrightnessConfig config) {
            int states = seqA + 95;
            seqB = states % 128;
            if (states % 2 != 0) {
                SerialDescriptor serialDescriptor = $serializer.descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                BrightnessConfig.write$Self(config, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
                return;
            }
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            BrightnessConfig.write$Self(config, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
            throw null;
        }

        @NotNull
        public final BrightnessConfig decodeConfig(@NotNull Decoder decoder) {
            // Reads elements in whatever order the decoder reports them; a repeated index
            // overwrites the earlier value, and the last one wins.
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            double low = 0.0d;
            double high = 0.0d;

            boolean running = true;
            int seenMask = 0;
            while (running) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);

                // -1 is the decoder's done marker and ends the loop; 0 and 1 are the two known
                // elements, and any other index throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            high = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                            seenMask |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        low = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                        // seenMask records which elements were present: bit 1 for low and bit 2
                        // for high.
                        seenMask |= 1;
                    }
                } else {
                    running = false;
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            // The mask constructor fills in defaults for missing elements. For example, input with
            // only element 1 = 0.9 gives mask 2 and the pair (0.2, 0.9), so the 0.0 starting
            // values above never leak out.
            BrightnessConfig config = new BrightnessConfig(seenMask, low, high);
            seqB = (seqA + 87) % 128;
            return config;
        }

        // Decodes an encrypted string by offsetting each char, then optionally rotating and reversing the result.
        private static void decode(boolean reverse, int offset, int rotation, String s, int length, Object[] out) {
            // Failures leave through rethrow$, as in the outer decode.
            try {
                Integer shiftKey = 666587771;
                Integer advanceKey = 848650883;
                int states = stateA + 63;
                int states1 = stateB = states % 128;
                Object chars;
                if (s != null) {
                    stateB = states1;
                    if (states % 2 == 0) {
                        chars = s.toCharArray();
                        int unused = 13 / 0;
                    } else {
                        chars = s.toCharArray();
                    }
                } else {
                    chars = s;
                }
                char[] source = (char[]) chars;
                ShiftCipherState state = new ShiftCipherState();
                // The output has exactly length chars, so s must hold at least length chars or the
                // read of source[index] fails.
                char[] decoded = new char[length];
                state.index = 0;
                Throwable error;
                loop: while (true) {
                    int index = state.index;
                    if (index >= length) {
                        // A positive rotation moves the first rotation chars to the end; for
                        // example, length 5 with rotation 2 turns abcde into cdeab. rotation must
                        // not exceed length, or the copies go out of range.
                        if (rotation > 0) {
                            state.rotation = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            int rotation1 = state.rotation;
                            System.arraycopy(copy, 0, decoded, length - rotation1, rotation1);
                            int rotation2 = state.rotation;
                            System.arraycopy(copy, rotation2, decoded, 0, length - rotation2);
                            stateA = (stateB + 47) % 128;
                        }
                        // Reversal runs after any rotation, reading decoded from the back; its
                        // index also moves only through the reflected advance method.
                        if (reverse) {
                            int states2 = stateB + 97;
                            stateA = states2 % 128;
                            char[] reversed;
                            if (states2 % 2 != 0) {
                                reversed = new char[length];
                            } else {
                                reversed = new char[length];
                            }
                            state.index = 0;
                            while (true) {
                                int index1 = state.index;
                                if (index1 >= length) {
                                    decoded = reversed;
                                    break;
                                }
                                reversed[index1] = decoded[length - index1 - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    HashMap cache = ReflectionCache.cache;
                                    Object method = cache.get(advanceKey);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 29,
                                                ViewConfiguration.getKeyRepeatDelay() >> 16))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(advanceKey, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break loop;
                                }
                            }
                        }
                        String result = new String(decoded);
                        int states3 = stateB + 81;
                        stateA = states3 % 128;
                        if (states3 % 2 != 0) {
                            throw null;
                        }
                        out[0] = result;
                        return;
                    }
                    // Keeps the raw char in state.current and adds offset; the char cast wraps the
                    // sum modulo 65536 before the shift step.
                    char current = decoded[index] = (char) (offset
                            + (state.current = source[index]));
                    int key = $serializer.cipherKey;
                    HashMap cache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        cache = ReflectionCache.cache;
                        Object method = cache.get(shiftKey);
                        // On the first use, the two-int method is looked up on a class loaded from
                        // platform-derived values and cached under shiftKey; it receives the
                        // shifted char and cipherKey and returns the final char.
                        if (method == null) {
                            char loaderChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass(loaderChar,
                                    29 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            Method found = type.getMethod("", parameterTypes);
                            cache.put(shiftKey, found);
                            method = found;
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    // Replaces the offset char with the shifted one, then advances state through
                    // the method cached under advanceKey.
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(advanceKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    28 - ImageFormat.getBitsPerPixel(0),
                                    ViewConfiguration.getScrollBarFadeDuration() >> 16))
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
                // As in the outer decode, the cause of a reflection failure is thrown in place of
                // its wrapper when there is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Must run before any decode in this class, since each char is shifted with cipherKey.
         */
        public static void initKey() {
            cipherKey = 1783151588;
        }

        private $serializer() {
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Order matters: the key before any decode, and INSTANCE before the descriptor, which
            // is built with INSTANCE as its generated serializer.
            seqB = 1;
            initKey();
            INSTANCE = new $serializer();
            int nameOffset = 107 - Color.blue(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int nameRotation = 42 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int nameLength = 69 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] nameOut = new Object[1];
            // Decodes the descriptor's serial name; offset, rotation and length come from platform
            // calls on zero or constant inputs.
            decode(false, nameOffset, nameRotation,
                    "",
                    nameLength, nameOut);
            String serialName = ((String) nameOut[0]).intern();
            // The descriptor is created for two elements, and addElement fills them in order, so
            // the first name gets index 0 (low) and the second gets index 1 (high).
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 2);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int firstOffset = 113 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int firstRotation = 13 - ExpandableListView.getPackedPositionGroup(0L);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int firstLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15;
            Object[] firstOut = new Object[1];
            decode(false, firstOffset, firstRotation, "", firstLength, firstOut);
            // true marks the element optional, which matches decodeConfig filling in a default
            // when it is absent.
            generatedDescriptor.addElement(((String) firstOut[0]).intern(), true);
            int secondOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 112;
            int secondRotation = 13 - Color.argb(0, 0, 0, 0);
            int secondLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
            Object[] secondOut = new Object[1];
            decode(false, secondOffset, secondRotation, "", secondLength,
                    secondOut);
            // Second element name, also optional; this is the high threshold at index 1.
            generatedDescriptor.addElement(((String) secondOut[0]).intern(), true);
            descriptor = generatedDescriptor;
            seqB = (seqA + 115) % 128;
        }
    }

    /**
     * Gives access to the serializer; the static initializer of BrightnessConfig creates one
     * through the byte constructor, whose marker is ignored.
     */
    public static final class Companion {
        private static int companionState = 1;
        private static int companionIndex;

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        @NotNull
        public final KSerializer serializer() {
            companionState = (companionIndex + 73) % 128;
            $serializer serializer = $serializer.INSTANCE;
            companionState = (companionIndex + 53) % 128;
            return serializer;
        }
    }

    @NotNull
    private static Companion companion;
}
