/*
 * Holds an immutable pair of image settings, a double scale that defaults to 1.0 and an int
 * quality that defaults to 80, with value-based equals, hashCode and toString and a
 * kotlinx.serialization serializer in the nested $serializer class. Writing goes from
 * $serializer.serialize or write$Self into the static dispatch method, whose selector arithmetic
 * picks either a field-writing branch or a branch that rebuilds an instance from an existing one.
 * Reading gathers fields into a seen-bitmask that the (int, double, int) constructor turns into
 * defaults. The text for toString and for the serial names is produced at run time by decodeText
 * and decodeString, which call helper methods looked up through ReflectionCache and stored in its
 * shared map.
 */
package im.toss.facepay.validation.model.init.config.service;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cipher.core.engine.PairState;
import cipher.core.engine.ShiftState;

import com.appsflyer.a;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ReflectionCache;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

@Serializable
public final class SuccessImageConfig {
    /**
     * Multiplier setting. It is 1.0 when serialized input lacks it or when a defaulting
     * constructor builds the object, and it is left out of the output while it equals 1.0 unless
     * the encoder asks for defaults.
     */
    private final double scale;
    /**
     * Quality setting. 80 is its default in the same three places: the defaulting constructors,
     * deserialization and the default-skipping write.
     */
    private final int quality;
    /**
     * stateCounter and opCounter are static, so every instance and the static code share them.
     * Most members move them forward modulo 128, and their values depend on the order of calls,
     * not on any one object.
     */
    private static int stateCounter;
    private static int decodeState;
    private static int opCounter;
    /**
     * decodeSeed and decodeState are touched only inside decodeText; decodeSeed starts at 1.
     */
    private static int decodeSeed = 1;
    /**
     * Passed with every character to the shift helper in decodeText. It is set by initShiftKey,
     * which the class's static initializer calls, so decodeText depends on that initializer having
     * run.
     */
    private static int shiftKey;
    @NotNull
    private static Companion companion;

    /**
     * Gives access to the generated serializer; the byte-argument constructor ignores its byte and
     * delegates to the private one.
     */
    public static final class Companion {
        private static int counterAlt = 1;
        private static int counter;

        private Companion() {}

        public Companion(byte marker) {
            this();
        }

        /**
         * Returns the singleton $serializer.INSTANCE. The first call therefore triggers
         * $serializer's static initializer, which builds the descriptor and decodes its names.
         */
        @org.jetbrains.annotations.NotNull
        public final kotlinx.serialization.KSerializer serializer() {
            int i = counter + 113;
            counterAlt = i % 128;
            if (i % 2 == 0) {
                $serializer serializer = $serializer.INSTANCE;
                throw null;
            }
            $serializer serializer = $serializer.INSTANCE;
            counter = (counterAlt + 29) % 128;
            return serializer;
        }
    }

    /**
     * Stores both values as given with no range checks, so scale may be NaN or negative and
     * quality may be any int.
     */
    private SuccessImageConfig(double scale, int quality) {
        this.scale = scale;
        this.quality = quality;
    }

    /**
     * Returns the stored scale after stepping opCounter from stateCounter.
     */
    private double getScale() {
        int i = stateCounter + 95;
        opCounter = i % 128;
        double d = this.scale;
        if (i % 2 == 0) {
            throw null;
        }
        return d;
    }

    /**
     * Returns the stored scale. opCounter is read once into base, and both stateCounter updates
     * are computed from that saved value.
     */
    private double scaleValue() {
        int base = opCounter;
        int step = base + 3;
        stateCounter = step % 128;
        double d = this.scale;
        if (step % 2 != 0) {
            throw null;
        }
        stateCounter = (base + 41) % 128;
        return d;
    }

    /**
     * Returns quality. opCounter is set first and stateCounter is then derived from the new
     * opCounter, so the two assignments must stay in this order.
     */
    private int readQuality() {
        opCounter = (stateCounter + 43) % 128;
        int i = this.quality;
        stateCounter = (opCounter + 17) % 128;
        return i;
    }

    /**
     * Public accessor for quality. The field is read before stateCounter changes, so the returned
     * value does not depend on the counters.
     */
    public final int getQuality() {
        int step = opCounter + 67;
        int i = this.quality;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return i;
    }

    /**
     * Builds a new instance through the private constructor without any defaulting. dispatch's
     * copy branch ends here once it has chosen each field.
     */
    @org.jetbrains.annotations.NotNull
    private static im.toss.facepay.validation.model.init.config.service.SuccessImageConfig createInstance(double scale, int quality) {
        im.toss.facepay.validation.model.init.config.service.SuccessImageConfig successImageConfig = new im.toss.facepay.validation.model.init.config.service.SuccessImageConfig(scale, quality);
        opCounter = (stateCounter + 93) % 128;
        return successImageConfig;
    }

    /**
     * Copy helper. Bit 1 of mask takes scale from it and bit 2 takes quality from it; otherwise
     * the passed values are used. For example, mask 3 returns a copy equal to it, and mask 0
     * returns (scale, quality). The quality argument is also passed as dispatch's seed.
     */
    private static im.toss.facepay.validation.model.init.config.service.SuccessImageConfig create(im.toss.facepay.validation.model.init.config.service.SuccessImageConfig it, double scale, int quality, int mask) {
        return (SuccessImageConfig) dispatch(new Object[]{it, Double.valueOf(scale), Integer.valueOf(quality),
                Integer.valueOf(mask)}, 1073275017, -1073275016, quality);
    }

    /**
     * Sets stateCounter to (opCounter + 43) modulo 128; for example, opCounter 100 gives 143 % 128
     * = 15.
     */
    private static void advanceCounter() {
        stateCounter = (opCounter + 43) % 128;
    }

    /**
     * Sets opCounter to (stateCounter + 85) modulo 128.
     */
    private static void checkCounter() {
        int i = stateCounter + 85;
        opCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds the text from three decoded fragments. scale is appended after the first and quality
     * after the second. The third fragment and the builder are then passed to a.d, whose result is
     * returned.
     */
    @Override
    @org.jetbrains.annotations.NotNull
    public final String toString() {
        double d = this.scale;
        int i = this.quality;
        StringBuilder sb = new StringBuilder(85);
        // The offset, rotation and length for each decodeText call are computed from platform
        // calls. Changing any of them changes the fragment produced.
        int firstOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 152;
        int firstRotation = View.MeasureSpec.getSize(0) + 30;
        int firstLength = 31 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] firstPart = new Object[1];
        // decodeText returns its result through firstPart[0]. intern() then makes it share the
        // canonical instance of equal strings.
        decodeText(false, firstOffset, firstRotation,
                "",
                firstLength, firstPart);
        StringBuilder withScale = sb.append(((String) firstPart[0]).intern()).append(d);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time (-1, 0 or 1) is added to 149 to form the second offset.
        int secondOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 149;
        int secondRotation = 11 - TextUtils.indexOf("", '0');
        int secondLength = ExpandableListView.getPackedPositionChild(0L) + 20;
        Object[] secondPart = new Object[1];
        decodeText(true, secondOffset, secondRotation,
                "", secondLength,
                secondPart);
        StringBuilder withQuality = withScale.append(((String) secondPart[0]).intern()).append(i);
        int lastOffset = Drawable.resolveOpacity(0, 0) + 94;
        int lastRotation = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
        int lastLength = KeyEvent.keyCodeFromString("") + 1;
        Object[] lastPart = new Object[1];
        decodeText(true, lastOffset, lastRotation, "", lastLength, lastPart);
        String text = a.d((String) lastPart[0], withQuality);
        stateCounter = (opCounter + 73) % 128;
        return text;
    }

    /**
     * Combines the fields as 31 * Double.hashCode(scale) + quality, and int overflow wraps. For
     * scale 0.0 and quality 80, Double.hashCode is 0, so the result is 80.
     */
    @Override
    public final int hashCode() {
        stateCounter = (opCounter + 125) % 128;
        int scaleHash = Double.hashCode(this.scale) * 31;
        int result = Integer.hashCode(this.quality) + scaleHash;
        int step = stateCounter + 119;
        opCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 42 / 0;
        }
        return result;
    }

    /**
     * Compares scale with Double.compare instead of ==. Two NaN scales therefore count as equal
     * while 0.0 and -0.0 do not, which matches the bit-based hashCode.
     */
    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        int i = opCounter + 83;
        int next = i % 128;
        stateCounter = next;
        if (i % 2 != 0) {
            throw null;
        }
        // An object compared with itself returns true before any field is read.
        if (this == obj) {
            opCounter = (next + 5) % 128;
            return true;
        }
        // instanceof is false for null, so null and objects of other types both return false here.
        if (!(obj instanceof im.toss.facepay.validation.model.init.config.service.SuccessImageConfig)) {
            opCounter = (next + 23) % 128;
            return false;
        }
        im.toss.facepay.validation.model.init.config.service.SuccessImageConfig successImageConfig = (im.toss.facepay.validation.model.init.config.service.SuccessImageConfig) obj;
        if (Double.compare(this.scale, successImageConfig.scale) != 0) {
            return false;
        }
        if (this.quality != successImageConfig.quality) {
            return false;
        }
        int step = opCounter + 67;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 37 / 0;
        }
        return true;
    }

    /**
     * Builds the default configuration, scale 1.0 and quality 80; the byte value is ignored.
     */
    public SuccessImageConfig(byte marker) {
        this(1.0, 80);
    }

    /**
     * Deserialization constructor. Bit 1 of seen0 marks scale as read and bit 2 marks quality; a
     * clear bit puts the default in place of the argument. For example, seen0 2 with quality 90
     * yields scale 1.0 and quality 90, and seen0 0 ignores both arguments.
     */
    public SuccessImageConfig(int seen0, double scale, int quality) {
        this.scale = (seen0 & 1) == 0 ? 1.0d : scale;
        this.quality = (seen0 & 2) == 0 ? 80 : quality;
    }

    /**
     * No-argument form; it reaches the defaults through the byte constructor.
     */
    public SuccessImageConfig() {
        this((byte) 0);
    }

    /**
     * Writes self's fields into a structure that is already open; the caller owns beginStructure
     * and endStructure. The time-based seed does not change which branch dispatch takes.
     */
    public static final void write$Self(im.toss.facepay.validation.model.init.config.service.SuccessImageConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        dispatch(new Object[]{self, output, serialDesc}, -495391088, 495391088, (int) System.currentTimeMillis());
    }

    /**
     * Sets the key that decodeText passes to its shift helper; the class's static initializer
     * calls it.
     */
    public static void initShiftKey() {
        shiftKey = 1783151577;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeText(boolean reverse, int offset, int rotation, String encoded, int length, Object[] result) {
        // Each source character is added to offset and passed with shiftKey to a helper, and the
        // helper's char replaces it. A second helper then receives the state. Nothing else here
        // changes state.index, so that second call is what moves the loop forward.
        try {
            // Keys under which the two Method objects are stored in ReflectionCache.cache. After
            // the first successful lookup, later calls reuse the stored Method instead of
            // resolving it again.
            Integer shiftMethodKey = 666587771;
            Integer advanceMethodKey = 848650883;
            Object chars;
            if (encoded != null) {
                decodeSeed = (decodeState + 1) % 128;
                chars = encoded.toCharArray();
                decodeSeed = (decodeState + 69) % 128;
            } else {
                chars = encoded;
            }
            char[] source = (char[]) chars;
            ShiftState state = new ShiftState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                int index = state.index;
                if (index >= length) {
                    // Once every character is done, a positive rotation shifts the array left by
                    // that many places. With length 5 and rotation 2, abcde becomes cdeab, because
                    // the first two characters are copied to the tail and the rest to the head.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int tail = state.rotation;
                        System.arraycopy(copy, 0, decoded, length - tail, tail);
                        int head = state.rotation;
                        System.arraycopy(copy, head, decoded, 0, length - head);
                    }
                    // With reverse set, the rotated result is mirrored, so position p takes
                    // decoded[length - 1 - p] and abc becomes cba. The advance helper again moves
                    // state.index each step.
                    if (reverse) {
                        decodeState = (decodeSeed + 35) % 128;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                break;
                            }
                            decodeSeed = (decodeState + 83) % 128;
                            reversed[position] = decoded[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(advanceMethodKey);
                                if (method == null) {
                                    // If the advance helper is not cached yet, it is resolved from
                                    // the class that resolveClass returns for arguments built from
                                    // platform calls, then cached under the key the main loop
                                    // uses.
                                    char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    int classIndex = View.getDefaultSize(0, 0) + 29;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.resolveClass(classKey, classIndex,
                                            pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(advanceMethodKey, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // A failure leaves both loops through the decode label and reaches
                                // the rethrow code after the outer loop.
                                failure = error;
                                break decode;
                            }
                            decodeState = (decodeSeed + 75) % 128;
                        }
                        decoded = reversed;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // The source char is kept in state.current. The sum offset + char, cut to 16 bits
                // by the char cast, is the shift helper's input; for example, offset 150 and
                // source char 10 give 160.
                char shifted = decoded[index] = (char) (offset
                        + (state.current = source[index]));
                int key = shiftKey;
                HashMap cache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    cache = ReflectionCache.cache;
                    Object method = cache.get(shiftMethodKey);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                28 - TextUtils.indexOf("", '0', 0, 0), Color.argb(0, 0, 0, 0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod("", types);
                        cache.put(shiftMethodKey, method);
                    }
                    // The helper's boxed Character result overwrites the provisional sum stored
                    // just above.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(advanceMethodKey);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.resolveClass(classKey,
                                (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 28,
                                degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))
                                .getMethod("", Object.class, Object.class);
                        cache.put(advanceMethodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    // continue is the only way back to the loop head. Reaching the break below
                    // means the advance helper threw.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Method.invoke wraps an exception thrown inside a helper in
            // InvocationTargetException. The cause is therefore rethrown when present, so callers
            // see the helper's own exception; otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows whatever escaped without wrapping it, so the original exception type
            // reaches the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Either writes the fields through the encoder (serializer path) or builds a copy with defaulted fields.
    public static Object dispatch(Object[] args, int selector, int mask, int seed) {
        // Every term of the condition is a multiple of 104 except -103 * (mask + selector). When
        // mask + selector is 0, as in write$Self and serialize (-495391088 + 495391088), the left
        // side is even and can never equal 1, so the encoder branch runs whatever the seed. create
        // passes a pair whose sum is 1.
        int inverted = ~mask;
        if ((selector | seed) * 104 + (~(mask | (~seed | selector)) * -104 + ((~(~selector | inverted) | ~(inverted | seed)) * 104 + (mask * -103 + selector * -103)))
                != 1) {
            // Encoder branch: args holds self, the CompositeEncoder and the descriptor, in that
            // order.
            SuccessImageConfig self = (SuccessImageConfig) args[0];
            CompositeEncoder output = (CompositeEncoder) args[1];
            SerialDescriptor serialDesc = (SerialDescriptor) args[2];
            // Element 0 is scale. Unless the format asks for defaults, a scale equal to 1.0 under
            // Double.compare is not written, so 1.0 writes nothing while 1.5 writes 1.5.
            if (!output.shouldEncodeElementDefault(serialDesc, 0)) {
                if (Double.compare(self.scale, 1.0) != 0) {
                    opCounter = (stateCounter + 89) % 128;
                    output.encodeDoubleElement(serialDesc, 0, self.scale);
                }
            } else {
                output.encodeDoubleElement(serialDesc, 0, self.scale);
            }
            // Element 1 is quality. Without a request for defaults, 80 returns early without
            // writing and any other value falls through to encodeIntElement. With the request,
            // quality is always written.
            if (!output.shouldEncodeElementDefault(serialDesc, 1)) {
                if (self.quality == 80) {
                    return null;
                }
                opCounter = (stateCounter + 71) % 128;
            }
            output.encodeIntElement(serialDesc, 1, self.quality);
            return null;
        }
        // Copy branch: args holds the source instance, the new scale, the new quality and a mask.
        // For example, self (2.0, 70), arguments (0.5, 90) and mask 1 yield (2.0, 90).
        SuccessImageConfig self = (SuccessImageConfig) args[0];
        double scale = ((Number) args[1]).doubleValue();
        int quality = ((Number) args[2]).intValue();
        int defaults = ((Number) args[3]).intValue();
        if ((defaults & 1) != 0) {
            scale = self.scale;
        }
        if ((defaults & 2) != 0) {
            int next = opCounter = (stateCounter + 7) % 128;
            quality = self.quality;
            stateCounter = (next + 113) % 128;
        }
        return createInstance(scale, quality);
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave methods that declare none. It never
     * returns normally; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Serializer singleton for the outer class. It holds the descriptor with two elements, scale
     * at index 0 and quality at index 1, plus its own counters and the inputs decodeString uses.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static int decodeState;
        private static int decodeSeed = 1;
        /**
         * Character grid that passes through the char helper before decodeString indexes it. The
         * row width comes from keyChar through the same helper, and initCipherKeys assigns both.
         */
        private static char[] keyChars;
        private static int counterAlt;
        private static char keyChar;
        @org.jetbrains.annotations.NotNull
        public static final $serializer INSTANCE;
        @org.jetbrains.annotations.NotNull
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
        private static int counter;

        static {
            counter = 1;
            // Must run before the first decodeString call below, because that method reads
            // keyChars and keyChar.
            initCipherKeys();
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // serializer as its generatedSerializer argument.
            INSTANCE = new $serializer();
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte nameKey = (byte) (87 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
            int nameLength = 71 - TextUtils.getCapsMode("", 0, 0);
            Object[] name = new Object[1];
            decodeString(nameKey, nameLength, "",
                    name);
            String serialName = ((String) name[0]).intern();
            // Declared with two elements. The addElement calls below must follow index order,
            // scale first and then quality, to match the indices used in dispatch and
            // deserializeConfig.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 2);
            byte firstKey = (byte) (88 - TextUtils.indexOf("", '0', 0));
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int firstLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 10;
            Object[] firstName = new Object[1];
            decodeString(firstKey, firstLength, "", firstName);
            // Passing true marks the element optional, so input may omit it and the constructor's
            // default applies.
            generated.addElement(((String) firstName[0]).intern(), true);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The sign of the thread time compared with -1 is added to 20 to form the key byte.
            byte secondKey = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 20);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int secondLength = 16 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            Object[] secondName = new Object[1];
            decodeString(secondKey, secondLength, "", secondName);
            generated.addElement(((String) secondName[0]).intern(), true);
            // The descriptor is stored in the static field that getDescriptor reads only after
            // both elements are added.
            descriptor = generated;
            int step = counterAlt + 39;
            counter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }

        private $serializer() {}

        /**
         * The class has no type parameters, so the shared empty array is returned.
         */
        @java.lang.Override
        @org.jetbrains.annotations.NotNull
        public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns serializers in element order, Double for index 0 and Int for index 1. This order
         * must match the descriptor's element order.
         */
        @java.lang.Override
        @org.jetbrains.annotations.NotNull
        public final kotlinx.serialization.KSerializer[] childSerializers() {
            int i = counterAlt + 97;
            counter = i % 128;
            if (i % 2 == 0) {
                KSerializer[] serializers = new KSerializer[4];
                serializers[0] = DoubleSerializer.INSTANCE;
                serializers[0] = IntSerializer.INSTANCE;
                return serializers;
            }
            return new KSerializer[]{DoubleSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        /**
         * Returns the descriptor built once in the static initializer; every caller gets the same
         * instance.
         */
        @java.lang.Override
        @org.jetbrains.annotations.NotNull
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            int i = counter + 5;
            int next = i % 128;
            counterAlt = next;
            if (i % 2 != 0) {
                throw null;
            }
            kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
            counter = (next + 43) % 128;
            return serialDescriptor;
        }

        /**
         * Reads elements in whatever order the decoder reports them until it returns -1
         * (CompositeDecoder.DECODE_DONE). It tracks which fields were seen in a bitmask that the
         * (int, double, int) constructor uses to apply defaults.
         */
        @org.jetbrains.annotations.NotNull
        public final im.toss.facepay.validation.model.init.config.service.SuccessImageConfig deserializeConfig(@org.jetbrains.annotations.NotNull Decoder decoder) {
            kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // These zero placeholders matter only if their seen bit stays clear, and in that case
            // the constructor ignores them.
            double d = 0.0;
            int reading = 1;
            int seen = 0;
            int quality = 0;
            while (reading != 0) {
                int i = counterAlt + 89;
                counter = i % 128;
                if (i % 2 == 0) {
                    input.decodeElementIndex(serialDescriptor);
                    throw null;
                }
                int u = input.decodeElementIndex(serialDescriptor);
                // Index 0 is scale and sets bit 1, index 1 is quality and sets bit 2, and any
                // other index raises UnknownFieldException. A repeated index overwrites the
                // earlier value.
                if (u != -1) {
                    if (u != 0) {
                        if (u == 1) {
                            quality = input.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                            counter = (counterAlt + 29) % 128;
                            continue;
                        }
                        throw new UnknownFieldException(u);
                    }
                    d = input.decodeDoubleElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed after the loop and before the object is built, so a decoder
            // error at the end prevents construction.
            input.endStructure(serialDescriptor);
            return new SuccessImageConfig(seen, d, quality);
        }

        /**
         * Opens the structure, lets dispatch write the fields, then closes it. The encoder from
         * beginStructure is the one passed to dispatch and closed afterwards.
         */
        public final void serialize(@org.jetbrains.annotations.NotNull Encoder encoder, @org.jetbrains.annotations.NotNull SuccessImageConfig value) {
            counter = (counterAlt + 125) % 128;
            Object[] args = new Object[3];
            args[0] = value;
            kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            args[1] = output;
            args[2] = serialDescriptor;
            im.toss.facepay.validation.model.init.config.service.SuccessImageConfig.dispatch(args, -495391088, 495391088, (int) System.currentTimeMillis());
            output.endStructure(serialDescriptor);
            int i = counter + 33;
            counterAlt = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        @java.lang.Override
        public final java.lang.Object deserialize(Decoder decoder) {
            counterAlt = (counter + 93) % 128;
            SuccessImageConfig config = deserializeConfig(decoder);
            int i = counterAlt + 49;
            counter = i % 128;
            if (i % 2 == 0) {
                int trap = 77 / 0;
            }
            return config;
        }

        /**
         * Casts value and delegates. A value of another type makes the cast throw
         * ClassCastException before anything is written.
         */
        @java.lang.Override
        public final void serialize(Encoder encoder, Object value) {
            int i = counter + 115;
            counterAlt = i % 128;
            int parity = i % 2;
            serialize(encoder, (im.toss.facepay.validation.model.init.config.service.SuccessImageConfig) value);
            if (parity != 0) {
                throw null;
            }
            counterAlt = (counter + 45) % 128;
        }

        /**
         * Sets the grid and the key character that decodeString reads; the static initializer
         * calls it first.
         */
        public static void initCipherKeys() {
            keyChars = new char[]{};
            keyChar = '\uff02';
        }

        // Decodes an obfuscated string (pairwise grid substitution, then XOR) and stores it in result[0].
        private static void decodeString(byte key, int length, String encoded, Object[] result) {
            // Grid characters and keyChar pass through the same char helper, stored under
            // charMethodKey. keyChar's result is the grid width, so the cell at row r, column c is
            // grid[r * width + c].
            try {
                Integer indexMethodKey = 2124456467;
                Integer columnMethodKey = 1090818817;
                Integer charMethodKey = -565879248;
                char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                PairState state = new PairState();
                char[] grid = keyChars;
                Class<Integer> intType = int.class;
                Throwable failure;
                decode: {
                    // A null grid is used as is. Otherwise each character is replaced by the
                    // helper's output in a new array, and keyChars itself is left unchanged.
                    if (grid != null) {
                        int gridLength = grid.length;
                        char[] unpacked = new char[gridLength];
                        for (int position = 0; position < gridLength; position++) {
                            char gridChar = grid[position];
                            char charValue;
                            try {
                                Object[] args = {(int) gridChar};
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(charMethodKey);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.resolveClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            29 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            ExpandableListView.getPackedPositionType(0L))).getMethod("", intType);
                                    cache.put(charMethodKey, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            unpacked[position] = charValue;
                        }
                        grid = unpacked;
                    }
                    char keyValue = keyChar;
                    char width;
                    try {
                        Object[] args = {(int) keyValue};
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(charMethodKey);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            float maxVolumeAgain = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.resolveClass((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1) + 28, Color.red(0)))
                                    .getMethod("", intType);
                            cache.put(charMethodKey, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    char[] decoded = new char[length];
                    int pairLength;
                    // With an odd length, the last character has no partner and is decoded alone
                    // by subtracting key. For example, length 7 gives pairLength 6 and decoded[6]
                    // = source[6] - key.
                    if (length % 2 != 0) {
                        pairLength = length - 1;
                        decoded[pairLength] = (char) (source[pairLength] - key);
                    } else {
                        pairLength = length;
                    }
                    if (pairLength > 1) {
                        int step = decodeSeed + 109;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            state.index = 1;
                        } else {
                            state.index = 0;
                        }
                        // Characters are handled in pairs starting at state.index, which grows by
                        // 2 at the bottom of each pass.
                        while (true) {
                            int index = state.index;
                            if (index >= pairLength) {
                                break;
                            }
                            char first = source[index];
                            state.first = first;
                            int nextIndex = index + 1;
                            char second = source[nextIndex];
                            state.second = second;
                            // A pair of equal characters skips the grid, and key is subtracted
                            // from each.
                            if (first == second) {
                                decoded[index] = (char) (first - key);
                                decoded[nextIndex] = (char) (second - key);
                            } else {
                                HashMap cache;
                                int column;
                                try {
                                    // The column helper receives the state and width several times
                                    // over. Afterwards the code reads firstRow, secondRow,
                                    // firstColumn and secondColumn from state.
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) width;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) width;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) width;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    cache = ReflectionCache.cache;
                                    Object method = cache.get(columnMethodKey);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                                >> 16), 29 - Color.argb(0, 0, 0, 0), Color.blue(0));
                                        Class[] types = new Class[13];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> argType = int.class;
                                        types[2] = argType;
                                        types[3] = Object.class;
                                        types[4] = Object.class;
                                        types[5] = argType;
                                        types[6] = Object.class;
                                        types[7] = Object.class;
                                        types[8] = argType;
                                        types[9] = Object.class;
                                        types[10] = Object.class;
                                        types[11] = argType;
                                        types[12] = Object.class;
                                        method = type.getMethod("", types);
                                        cache.put(columnMethodKey, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                int secondColumn = state.secondColumn;
                                // Same column: a second helper gives the first cell index, and the
                                // second cell is secondRow * width + secondColumn. For example,
                                // width 5, row 2 and column 3 give cell 13.
                                if (column == secondColumn) {
                                    decodeState = (decodeSeed + 73) % 128;
                                    int cell;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) width;
                                        args[8] = state;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = cache.get(indexMethodKey);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    28 - TextUtils.lastIndexOf("", '0'), KeyEvent.normalizeMetaState(0));
                                            Class[] types = new Class[11];
                                            types[0] = Object.class;
                                            types[1] = Object.class;
                                            Class<Integer> argType = int.class;
                                            types[2] = argType;
                                            types[3] = argType;
                                            types[4] = Object.class;
                                            types[5] = Object.class;
                                            types[6] = argType;
                                            types[7] = argType;
                                            types[8] = Object.class;
                                            types[9] = argType;
                                            types[10] = Object.class;
                                            method = type.getMethod("", types);
                                            cache.put(indexMethodKey, method);
                                        }
                                        cell = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break decode;
                                    }
                                    int secondCell = state.secondRow * width + state.secondColumn;
                                    int target = state.index;
                                    decoded[target] = grid[cell];
                                    decoded[target + 1] = grid[secondCell];
                                } else {
                                    int firstRow = state.firstRow;
                                    int secondRow = state.secondRow;
                                    // Same row: both columns go through a.a with width before the
                                    // lookup, and the new columns are written back into state.
                                    if (firstRow == secondRow) {
                                        decodeSeed = (decodeState + 23) % 128;
                                        int firstColumn = state.firstColumn = a.a(state.firstColumn, width, 1, width);
                                        int shiftedColumn = state.secondColumn = a.a(secondColumn, width, 1, width);
                                        int target = state.index;
                                        decoded[target] = grid[firstRow * width + firstColumn];
                                        decoded[target + 1] = grid[secondRow * width + shiftedColumn];
                                    } else {
                                        int secondCell = secondRow * width + state.firstColumn;
                                        int target = state.index;
                                        decoded[target] = grid[firstRow * width + secondColumn];
                                        decoded[target + 1] = grid[secondCell];
                                    }
                                }
                            }
                            state.index += 2;
                        }
                    }
                    // As the last step, every output character, including the odd trailing one and
                    // equal pairs, is XORed with 0x359a; for example, 0x0041 becomes 0x35db.
                    for (int position = 0; position < length; position++) {
                        decoded[position] ^= 0x359a;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Same unwrapping as in decodeText: a helper's own exception is rethrown in place
                // of the reflective wrapper.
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
         * Same unchecked rethrow as the outer class's sneakyThrow, used by decodeString.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static {
        // Class initialization sets opCounter and calls initShiftKey, so shiftKey is in place
        // before decodeText can run, and then creates a Companion instance.
        opCounter = 1;
        initShiftKey();
        new Companion((byte) 0);
        int i = stateCounter + 5;
        opCounter = i % 128;
        if (i % 2 == 0) {
            int trap = 5 / 0;
        }
    }
}
