/*
 * Holds three settings (an enabled flag, a ratio and an integer quality) whose defaults are true,
 * 0.25 and 80, and converts them to and from kotlinx.serialization formats. Decoding goes through
 * the nested $serializer: deserializeConfig reads elements in any order, records which arrived in
 * a bitmask, and passes that mask to the four-argument constructor, which fills the gaps with
 * defaults. Encoding goes through write$Self, which leaves out any value equal to its default
 * unless the encoder asks for defaults. Construction and field reads can be routed through
 * dispatch, which picks one of three static helpers from the sum of two int selectors. toString
 * and the serializer's static setup build text with decodeString, which runs each character
 * through reflectively loaded helper methods cached in a shared map. Static int counters in each
 * class are advanced modulo 128 by almost every method and are shared by all instances.
 */
package im.toss.facepay.validation.model.init.config.service;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import textcodec.runtime.state.DecodeState;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.Serializable;
import unnamed.IntHasher;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Immutable value type: every field is final and is assigned exactly once on each constructor
 * path.
 */
@Serializable
public final class FailureImageConfig {
    /**
     * The four counters stay in 0..127 because each update takes (counter + constant) % 128 of a
     * non-negative value; they are plain statics with no synchronization and are shared by every
     * instance.
     */
    private static int stateC;
    private static int stateD = 1;
    private static int stateA = 1;
    /**
     * Set by initStatics and passed as the second int argument to the per-character helper in
     * decodeString.
     */
    private static int constantKey;
    @NotNull
    private static Companion companion;
    private static int stateB;
    /**
     * Defaults to true when absent from serialized input or when built with the no-arg or byte
     * constructor.
     */
    private final boolean enabled;
    /**
     * Defaults to 0.25; compared with Double.compare in equals and write$Self.
     */
    private final double ratio;
    /**
     * Defaults to 80; write$Self leaves it out when it equals 80.
     */
    private final int quality;

    static {
        // Runs first in class initialization so constantKey is set before any later decodeString
        // call can read it.
        initStatics();
        new Companion((byte) 0);
        // With stateA starting at 1, i is 100, so stateB becomes 100 and the odd branch below is
        // not taken.
        int i = stateA + 99;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Only moves stateA forward from stateB; it has no effect on instance data.
     */
    private static void stepCounter() {
        stateA = (stateB + 29) % 128;
    }

    /**
     * The byte argument is ignored; this constructor always produces the defaults (true, 0.25,
     * 80).
     */
    public FailureImageConfig(byte b) {
        this(true, 0.25, 80);
    }

    /**
     * Stores the values exactly as given, with no range check on ratio or quality.
     */
    private FailureImageConfig(boolean enabled, double ratio, int quality) {
        this.enabled = enabled;
        this.ratio = ratio;
        this.quality = quality;
    }

    /**
     * Delegates through the byte constructor, so it also yields the defaults.
     */
    public FailureImageConfig() {
        this((byte) 0);
    }

    /**
     * Returns the ratio field unchanged; the only other effect is advancing stateA and then
     * stateB.
     */
    private double getRatio() {
        int i = stateA = (stateB + 71) % 128;
        double ratio = this.ratio;
        int i1 = i + 107;
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return ratio;
    }

    /**
     * Expects exactly three entries: a Boolean at index 0 and Numbers at 1 and 2, so a wrong type
     * fails with ClassCastException. intValue truncates toward zero, so a Double 80.9 at index 2
     * becomes quality 80.
     */
    private static Object createFromArgs(Object[] args) {
        boolean enabled = (Boolean) args[0];
        double ratio = ((Number) args[1]).doubleValue();
        int quality = ((Number) args[2]).intValue();
        FailureImageConfig config = new FailureImageConfig(enabled, ratio, quality);
        int i = stateB + 59;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return config;
    }

    /**
     * Must run before decodeString, which reads constantKey for every character.
     */
    public static void initStatics() {
        constantKey = 1783151570;
    }

    /**
     * Ignores its arguments and returns null; dispatch reaches it when the selector sum is 1.
     */
    private static Object emptyResult(Object[] args) {
        int i = stateB + 115;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * The selectors sum to 147628937 + (-147628937) = 0, so dispatch goes to createFromArgs, which
     * builds the instance from the boxed array. Passing quality as the fourth selector has no
     * effect on the route.
     */
    @NotNull
    private static FailureImageConfig newInstance(boolean enabled, double ratio, int quality) {
        return (FailureImageConfig) dispatch(new Object[]{Boolean.valueOf(enabled), Double.valueOf(ratio),
                Integer.valueOf(quality)}, 147628937, -147628937, quality);
    }

    /**
     * The selectors sum to -634347148 + 634347149 = 1, so dispatch returns emptyResult's null; the
     * time value in the fourth slot does not affect the choice.
     */
    private static void dispatchEmpty() {
        dispatch(new Object[0], -634347148, 634347149, (int) System.currentTimeMillis());
    }

    /**
     * Used by deserializeConfig with bit 1 for enabled, bit 2 for ratio and bit 4 for quality; for
     * a clear bit the argument is ignored and the default is used. For example, mask 2 with ratio
     * 0.5 gives (true, 0.5, 80).
     */
    public FailureImageConfig(int mask, boolean enabled, double ratio, int quality) {
        // Bits of the mask mark which fields were present in the serialized form
        this.enabled = (mask & 1) == 0 ? true : enabled;
        if ((mask & 2) == 0) {
            this.ratio = 0.25;
        } else {
            this.ratio = ratio;
        }
        // The early return keeps quality at a single assignment on each path, which the final
        // field requires.
        if ((mask & 4) == 0) {
            this.quality = 80;
            return;
        }
        this.quality = quality;
    }

    /**
     * Returns the quality field; apart from the counter updates it reads no other state.
     */
    private int getQuality() {
        int i = stateB + 35;
        int i1 = i % 128;
        stateA = i1;
        int i2 = i % 2;
        int quality = this.quality;
        if (i2 == 0) {
            int i3 = 95 / 0;
        }
        i1 += 109;
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            int i3 = 85 / 0;
        }
        return quality;
    }

    /**
     * The selectors sum to -1922929036 + 1922929038 = 2, so dispatch goes to readEnabled with this
     * instance as args[0]; the identity hash only fills the fourth slot and does not affect the
     * route.
     */
    private boolean isEnabled() {
        return (Boolean) dispatch(new Object[]{this}, -1922929036, 1922929038, System.identityHashCode(this));
    }

    /**
     * Only moves stateB forward from stateA.
     */
    private static void advanceCounter() {
        int i = stateA + 81;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads the flag directly from the instance in args[0]; the boolean is boxed to fit dispatch's
     * Object return.
     */
    private static Object readEnabled(Object[] args) {
        FailureImageConfig config = (FailureImageConfig) args[0];
        int i = stateA;
        stateB = (i + 121) % 128;
        boolean enabled = config.enabled;
        int i1 = i + 63;
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    /**
     * Copy helper in which a set mask bit takes the field from config instead of the matching
     * argument: bit 2 replaces ratio and bit 4 replaces quality. The result is built through
     * dispatch with selectors that sum to 0, so it comes from createFromArgs.
     */
    private static FailureImageConfig copyDefault(FailureImageConfig config, boolean enabled, double ratio, int quality,
            int mask) {
        int i2 = stateB + 109;
        int i3 = i2 % 128;
        stateA = i3;
        if (i2 % 2 != 0 && (mask & 1) != 0) {
            enabled = config.enabled;
        }
        // For example, mask 6 keeps the caller's enabled value but copies both ratio and quality
        // from config.
        if ((mask & 2) != 0) {
            stateB = (i3 + 67) % 128;
            ratio = config.ratio;
        }
        if ((mask & 4) != 0) {
            i3 += 69;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            quality = config.quality;
            if (i4 != 0) {
                int i5 = 16 / 0;
            }
        }
        return (FailureImageConfig) dispatch(new Object[]{Boolean.valueOf(enabled), Double.valueOf(ratio),
                Integer.valueOf(quality)}, 147628937, -147628937, quality);
    }

    // Decodes an encoded string; each character is transformed through reflectively resolved helpers
    private static void decodeString(boolean reverse, int offset, int shift, String source, int length,
            Object[] result) {
        // Each pass adds offset to one source char (wrapping to 16 bits), passes that value with
        // constantKey to the cached per-character helper, stores the returned char, and then calls
        // the step helper with the shared DecodeState. Nothing in this method increments
        // state.index, so the loop ends only when the step helper moves it to length or a helper
        // throws.
        try {
            Integer charKey = 666587771;
            Integer stepKey = 848650883;
            Object sourceObject;
            // A null source leaves sourceChars null, so any length above zero fails with
            // NullPointerException on the first read, and the outer catch rethrows it.
            if (source != null) {
                stateD = (stateC + 13) % 128;
                sourceObject = source.toCharArray();
            } else {
                sourceObject = source;
            }
            char[] sourceChars = (char[]) sourceObject;
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            Throwable error;
            decoding: while (true) {
                int index = state.index;
                if (index >= length) {
                    // Rotates left by shift: chars[length - shift..] receives buffer[0..shift) and
                    // chars[0..length - shift) receives buffer[shift..]. For example, "abcde" with
                    // shift 2 becomes "cdeab". A shift larger than length makes arraycopy throw.
                    if (shift > 0) {
                        state.shift = shift;
                        char[] buffer = new char[length];
                        System.arraycopy(chars, 0, buffer, 0, length);
                        int tail = state.shift;
                        System.arraycopy(buffer, 0, chars, length - tail, tail);
                        int head = state.shift;
                        System.arraycopy(buffer, head, chars, 0, length - head);
                        stateD = (stateC + 73) % 128;
                    }
                    // Builds a reversed copy with buffer[r] = chars[length - r - 1], again relying
                    // on the step helper to advance state.index from 0 to length.
                    if (reverse) {
                        char[] buffer = new char[length];
                        state.index = 0;
                        while (true) {
                            int reversedIndex = state.index;
                            if (reversedIndex >= length) {
                                chars = buffer;
                                break;
                            }
                            buffer[reversedIndex] = chars[length - reversedIndex - 1];
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = state;
                                arguments[0] = state;
                                // The helper Method is looked up once and stored in the shared
                                // ReflectionCache.methodCache under stepKey; later calls in any
                                // decodeString reuse the cached entry.
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(stepKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            View.getDefaultSize(0, 0) + 29, KeyEvent.getMaxKeyCode() >> 16))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(stepKey, method);
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                        }
                    }
                    String decoded = new String(chars);
                    int i2 = stateC + 35;
                    stateD = i2 % 128;
                    if (i2 % 2 == 0) {
                        throw null;
                    }
                    result[0] = decoded;
                    return;
                }
                // The source char is also saved in state.current before the step helper is called,
                // so that helper can read it.
                stateC = (stateD + 3) % 128;
                char shifted = chars[index] = (char) (offset
                        + (state.current = sourceChars[index]));
                int key = constantKey;
                HashMap cache;
                char decodedChar;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = key;
                    arguments[0] = (int) shifted;
                    // The per-character helper is cached under charKey; its class comes from
                    // ReflectionCache.loadClass with arguments derived from platform calls, and
                    // the result is unboxed from Character.
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(charKey);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        int classLength = 29 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class decoderClass = (Class) ReflectionCache.loadClass(classKey, classLength,
                                1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = decoderClass.getMethod("", parameterTypes);
                        cache.put(charKey, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                chars[index] = decodedChar;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = state;
                    arguments[0] = state;
                    Object method = cache.get(stepKey);
                    if (method == null) {
                        char classKey = (char) (-1 - TextUtils.indexOf("", '0'));
                        int classLength = ExpandableListView.getPackedPositionChild(0L) + 30;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                .getMethod("", Object.class, Object.class);
                        cache.put(stepKey, method);
                    }
                    ((Method) method).invoke(null, arguments);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is rethrown when present and the reflective error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Selects the target routine from an opaque arithmetic combination of the selector arguments
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // The combination of bitwise terms reduces to i + i1 (mod 2^32); i2 has no effect. A sum
        // of 1 selects emptyResult, 2 selects readEnabled, and any other sum selects
        // createFromArgs.
        int i3 = ~i;
        int i4 = ~i2;
        int i5 = ~i1;
        int i6 = i3 | i5;
        int i7 = (~(i | i5 | i2) | (~(i1 | i3 | i2) | ~(i6 | i4))) * 867
                + ((~i6 | ~(i3 | i2) | ~(i5 | i2)) * -1734 + ((~(i3 | i4) | ~(i5 | i4)) * -867 + (i1 * 868 + i * 868)));
        // Worked case: i = 5 and i1 = -3 give a sum of 2, so the call returns readEnabled(args).
        if (i7 != 1) {
            if (i7 != 2) {
                return createFromArgs(args);
            }
            return readEnabled(args);
        }
        return emptyResult(args);
    }

    /**
     * Writes elements 0, 1 and 2 in descriptor order. Each is skipped when it equals its default,
     * unless the encoder's shouldEncodeElementDefault asks for defaults.
     */
    public static final void write$Self(FailureImageConfig config, CompositeEncoder output, SerialDescriptor descriptor) {
        if (output.shouldEncodeElementDefault(descriptor, 0)) {
            stateA = (stateB + 7) % 128;
            output.encodeBooleanElement(descriptor, 0, config.enabled);
        } else if (!config.enabled) {
            output.encodeBooleanElement(descriptor, 0, config.enabled);
        }
        // Double.compare treats 0.25 as equal only to itself bit-for-bit, so a ratio of exactly
        // 0.25 is left out when defaults are not requested.
        if (output.shouldEncodeElementDefault(descriptor, 1) || Double.compare(config.ratio, 0.25) != 0) {
            stateB = (stateA + 59) % 128;
            output.encodeDoubleElement(descriptor, 1, config.ratio);
        }
        // Falls through to the write below unless defaults are not requested and quality is
        // exactly 80.
        if (!output.shouldEncodeElementDefault(descriptor, 2)) {
            if (config.quality == 80) {
                return;
            }
            stateB = (stateA + 83) % 128;
        }
        output.encodeIntElement(descriptor, 2, config.quality);
    }

    /**
     * Returns ratio; it matches getRatio except for how the counters advance.
     */
    private double component2() {
        int i = stateB + 23;
        stateA = i % 128;
        int i1 = i % 2;
        double ratio = this.ratio;
        if (i1 == 0) {
            throw null;
        }
        return ratio;
    }

    /**
     * Returns the quality field after updating stateA.
     */
    private int component3() {
        int counter = FailureImageConfig.stateB;
        int quality = this.quality;
        int i = counter + 71;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return quality;
    }

    /**
     * Returns the enabled field after updating the counters.
     */
    private boolean component1() {
        int i = stateA + 57;
        int i1 = i % 128;
        stateB = i1;
        int i2 = i % 2;
        boolean enabled = this.enabled;
        if (i2 != 0) {
            int i3 = 18 / 0;
        }
        i1 += 9;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return enabled;
    }

    /**
     * Compares all three fields; ratio uses Double.compare, so NaN equals NaN and 0.0 differs from
     * -0.0, in line with the bit-level treatment in write$Self.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            stateA = (stateB + 51) % 128;
            return true;
        }
        if (!(other instanceof FailureImageConfig)) {
            stateA = ((stateB = (stateA + 67) % 128) + 105) % 128;
            return false;
        }
        FailureImageConfig that = (FailureImageConfig) other;
        if (enabled != that.enabled) {
            return false;
        }
        if (Double.compare(ratio, that.ratio) != 0) {
            return false;
        }
        return quality == that.quality;
    }

    @Override
    public final int hashCode() {
        stateB = (stateA + 87) % 128;
        int partial = IntHasher.hashDouble(Boolean.hashCode(enabled) * 31, ratio, 31);
        int result = Integer.hashCode(quality) + partial;
        stateA = (stateB + 107) % 128;
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
        boolean enabled = this.enabled;
        double ratio = this.ratio;
        int quality = this.quality;
        // 102 is only the builder's starting capacity; longer text grows it.
        StringBuilder builder = new StringBuilder(102);
        int i = (ViewConfiguration.getWindowTouchSlop() >> 8) + 158;
        float length = PointF.length(0.0F, 0.0F);
        int i1 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7;
        int i2 = 29 - View.MeasureSpec.getMode(0);
        Object[] decoded = new Object[1];
        decodeString(false, i, i1,
                "",
                i2, decoded);
        StringBuilder builder1 = builder.append(((String) decoded[0]).intern()).append(enabled);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i3 = 156 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int i4 = 7 - Color.red(0);
        int i5 = (ViewConfiguration.getTouchSlop() >> 8) + 14;
        Object[] decoded1 = new Object[1];
        decodeString(false, i3, i4, "", i5, decoded1);
        StringBuilder builder2 = builder1.append(((String) decoded1[0]).intern()).append(ratio);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i6 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 159;
        int i7 = 13 - View.resolveSizeAndState(0, 0, 0);
        int i8 = 18 - ExpandableListView.getPackedPositionChild(0L);
        Object[] decoded2 = new Object[1];
        decodeString(false, i6, i7,
                "", i8,
                decoded2);
        StringBuilder builder3 = builder2.append(((String) decoded2[0]).intern()).append(quality);
        int i9 = (byte) KeyEvent.getModifierMetaStateMask() + 104;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i10 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        int i11 = -TextUtils.indexOf("", '0', 0);
        Object[] decoded3 = new Object[1];
        decodeString(false, i9, i10, "", i11, decoded3);
        String text = a.d((String) decoded3[0], builder3);
        int i12 = stateB + 99;
        stateA = i12 % 128;
        if (i12 % 2 == 0) {
            throw null;
        }
        return text;
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, including a checked one, is
     * rethrown as is. The method never returns; its return type only lets callers write "throw
     * sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static int stateC;
        private static int stateD = 1;
        private static int stateA;
        private static int constantKey;
        @NotNull
        public static final $serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;
        private static int stateB;

        static {
            stateB = 1;
            initStatics();
            // INSTANCE has to exist before the descriptor is created, because
            // PluginGeneratedSerialDescriptor receives it as its generated serializer.
            INSTANCE = new $serializer();
            int i = 275 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int i1 = TextUtils.indexOf("", '0', 0) + 47;
            int i2 = Color.alpha(0) + 71;
            Object[] decoded = new Object[1];
            // The serial name is decoded with reverse set, so the characters are reversed after
            // decoding and any rotation.
            decodeString(true, i, i1,
                    "",
                    i2, decoded);
            String serialName = ((String) decoded[0]).intern();
            // Declares exactly three elements. They are added below in index order 0, 1, 2, which
            // must match the indices used by write$Self, deserializeConfig and childSerializers.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 3);
            int i3 = 277 - (ViewConfiguration.getScrollBarSize() >> 8);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i4 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 6;
            float complexToFloat = TypedValue.complexToFloat(0);
            int i5 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9;
            Object[] decoded1 = new Object[1];
            decodeString(false, i3, i4, "", i5, decoded1);
            // The second addElement argument marks each element optional, which lets input leave
            // it out and the mask-based constructor supply the default.
            generated.addElement(((String) decoded1[0]).intern(), true);
            int i6 = 283 - Color.green(0);
            float maxVolume = AudioTrack.getMaxVolume();
            int i7 = 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int i8 = TextUtils.getOffsetAfter("", 0) + 11;
            Object[] decoded2 = new Object[1];
            decodeString(false, i6, i7, "", i8, decoded2);
            generated.addElement(((String) decoded2[0]).intern(), true);
            float minVolume = AudioTrack.getMinVolume();
            int i9 = 284 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int i10 = TextUtils.getTrimmedLength("") + 13;
            int i11 = TextUtils.getOffsetAfter("", 0) + 16;
            Object[] decoded3 = new Object[1];
            decodeString(false, i9, i10, "",
                    i11, decoded3);
            generated.addElement(((String) decoded3[0]).intern(), true);
            descriptor = generated;
            int i12 = stateA + 21;
            stateB = i12 % 128;
            if (i12 % 2 == 0) {
                int i13 = 14 / 0;
            }
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            stateA = (stateB + 53) % 128;
            serialize(encoder, (FailureImageConfig) value);
            stateB = (stateA + 41) % 128;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int i = stateA + 115;
            stateB = i % 128;
            int i1 = i % 2;
            FailureImageConfig config = deserializeConfig(decoder);
            if (i1 == 0) {
                int i2 = 9 / 0;
            }
            int i2 = stateA + 73;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 38 / 0;
            }
            return config;
        }

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private $serializer() {}

        // Decodes an encoded string; each character is transformed through reflectively resolved helpers
        private static void decodeString(boolean reverse, int offset, int shift, String source, int length,
                Object[] result) {
            // Same algorithm as the outer decodeString, but it reads $serializer.constantKey and
            // updates this class's own counters. It shares charKey and stepKey, and the same
            // ReflectionCache.methodCache entries, with the outer method.
            try {
                Integer charKey = 666587771;
                Integer stepKey = 848650883;
                char[] sourceChars = (char[]) (source != null ? source.toCharArray() : source);
                DecodeState state = new DecodeState();
                char[] chars = new char[length];
                state.index = 0;
                stateC = (stateD + 123) % 128;
                Throwable error;
                decoding: while (true) {
                    int index = state.index;
                    if (index >= length) {
                        if (shift > 0) {
                            stateC = (stateD + 7) % 128;
                            state.shift = shift;
                            char[] buffer = new char[length];
                            System.arraycopy(chars, 0, buffer, 0, length);
                            int tail = state.shift;
                            System.arraycopy(buffer, 0, chars, length - tail, tail);
                            int head = state.shift;
                            System.arraycopy(buffer, head, chars, 0, length - head);
                        }
                        if (reverse) {
                            stateC = (stateD + 67) % 128;
                            char[] buffer = new char[length];
                            state.index = 0;
                            while (true) {
                                int reversedIndex = state.index;
                                if (reversedIndex >= length) {
                                    stateC = (stateD + 61) % 128;
                                    chars = buffer;
                                    break;
                                }
                                buffer[reversedIndex] = chars[length - reversedIndex - 1];
                                try {
                                    Object[] arguments = new Object[2];
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    HashMap cache = ReflectionCache.methodCache;
                                    Object method = cache.get(stepKey);
                                    if (method == null) {
                                        char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        int classLength = 29 - KeyEvent.keyCodeFromString("");
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(stepKey, method);
                                    }
                                    ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                            }
                        }
                        // No counter check here, so after any rotation and reversal the string is
                        // always stored in result[0].
                        result[0] = new String(chars);
                        return;
                    }
                    stateD = (stateC + 113) % 128;
                    char shifted = chars[index] = (char) (offset
                            + (state.current = sourceChars[index]));
                    int key = $serializer.constantKey;
                    HashMap cache;
                    char decodedChar;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = key;
                        arguments[0] = (int) shifted;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(charKey);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    29 - (android.os.Process.myPid() >> 22), Color.alpha(0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = decoderClass.getMethod("", parameterTypes);
                            cache.put(charKey, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    chars[index] = decodedChar;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = state;
                        arguments[0] = state;
                        Object method = cache.get(stepKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Color.green(0),
                                    29 - (ViewConfiguration.getTouchSlop() >> 8),
                                    TextUtils.indexOf("", "", 0))).getMethod("", Object.class, Object.class);
                            cache.put(stepKey, method);
                        }
                        ((Method) method).invoke(null, arguments);
                        continue;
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
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Called at the start of the static initializer so the three decodeString calls there see
         * this key.
         */
        public static void initStatics() {
            constantKey = 1783151453;
        }

        @Override
        @NotNull
        public final KSerializer[] childSerializers() {
            // Returns a new array each call, ordered Boolean, Double, Int to match elements 0, 1
            // and 2.
            stateB = (stateA + 115) % 128;
            KSerializer[] serializers = {BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE};
            stateA = (stateB + 21) % 128;
            return serializers;
        }

        @NotNull
        public final FailureImageConfig deserializeConfig(@NotNull Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            boolean enabled = false;
            int quality = 0;
            double ratio = 0.0;
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                quality = input.decodeIntElement(descriptor, 2);
                                mask |= 4;
                                continue;
                            }
                            throw new UnknownFieldException(index);
                        }
                        ratio = input.decodeDoubleElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    enabled = input.decodeBooleanElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                stateA = (stateB + 15) % 128;
                reading = 0;
            }
            // endStructure must follow the read loop so the format can check or consume the end of
            // the structure.
            input.endStructure(descriptor);
            return new FailureImageConfig(mask, enabled, ratio, quality);
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            // Returns the shared descriptor built in the static initializer.
            int i = stateA;
            SerialDescriptor descriptor = $serializer.descriptor;
            stateB = (i + 87) % 128;
            return descriptor;
        }

        /**
         * Both branches call beginStructure, then write$Self, then endStructure; write$Self's
         * element writes are valid only between those two calls.
         */
        public final void serialize(@NotNull Encoder encoder, @NotNull FailureImageConfig config) {
            int i = stateB + 43;
            stateA = i % 128;
            if (i % 2 == 0) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                FailureImageConfig.write$Self(config, output, descriptor);
                output.endStructure(descriptor);
                return;
            }
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            FailureImageConfig.write$Self(config, output, descriptor);
            output.endStructure(descriptor);
            throw null;
        }

        @Override
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Works like the outer sneakyThrow: it rethrows without wrapping and never returns.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Gives access to the serializer without naming the nested $serializer class.
     */
    public static final class Companion {
        private static int stateA;
        private static int stateB = 1;

        private Companion() {}

        public Companion(byte b) {
            this();
        }

        /**
         * Each call returns the same $serializer.INSTANCE, so callers share one descriptor and one
         * set of counters.
         */
        @NotNull
        public final KSerializer serializer() {
            stateB = (stateA + 89) % 128;
            $serializer serializer = $serializer.INSTANCE;
            stateB = (stateA + 113) % 128;
            return serializer;
        }
    }
}
