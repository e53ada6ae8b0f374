/*
 * Holds one boolean UI flag that defaults to true and makes it serializable with
 * kotlinx.serialization through a nested GeneratedSerializer. Serialization runs serialize, then
 * writeValue, then writeFields, which may skip the flag when it holds the default. Deserialization
 * runs deserialize, then read, then the (int, boolean) constructor, whose bit mask restores the
 * default when the flag is absent. Text for toString and for the descriptor's names is built at
 * run time by two similar decoders that push character pairs through round methods found by
 * reflection and cached in ReflectionCache.cache. Each static initializer loads its key characters
 * before anything is decoded with them.
 */
package im.toss.facepay.validation.e.a.b.c;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import annotations.SerializerAnnotation;

import encoders.StructuredEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import errors.SerializationErrors;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ReflectionCache;

@Serializable
public final class RegisterContractUiState {
    /**
     * counterA and counterB are written only by decryptString and stay within 0..127 because every
     * update is reduced modulo 128.
     */
    private static int counterA;
    private static int counterB = 1;
    private static char keyB;
    private static char keyD;
    /**
     * stateA and stateB are shared by all instances and are rewritten modulo 128 by most methods;
     * the flag itself never reads them.
     */
    private static int stateA = 1;
    private static char keyA;
    private static char keyC;
    /**
     * A Holder with no members, created once in the static initializer.
     */
    @NotNull
    public static final Holder Companion;
    private static int stateB;
    /**
     * The only instance data. It is true after the no-argument constructor, or when deserialized
     * input lacked the element.
     */
    private final boolean value;

    static {
        // initKeys must run before any decoding, because keyA to keyD enter every round of
        // decryptString and stay zero chars until it runs.
        initKeys();
        Companion = new Holder();
        int i = stateA + 51;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Fixes the flag to true. The byte parameter only keeps this signature apart from the boolean
     * constructor.
     */
    private RegisterContractUiState(byte unused) {
        this(true);
    }

    public RegisterContractUiState(boolean z) {
        value = z;
    }

    /**
     * Default construction goes through the byte constructor, so a new state holds true.
     */
    public RegisterContractUiState() {
        this((byte) 0);
    }

    /**
     * Copy with a default mask: when bit 0 of i is set, the state's own value replaces z. Example:
     * if s holds true, copy(s, false, 1) gives a state holding true and copy(s, false, 0) gives
     * one holding false. A new instance is always made through of.
     */
    private static RegisterContractUiState copy(RegisterContractUiState state, boolean z, int i) {
        int stateA = RegisterContractUiState.stateA;
        stateB = (stateA + 45) % 128;
        if ((i & 1) != 0) {
            z = state.value;
            stateA += 41;
            stateB = stateA % 128;
        }
        return of(z);
    }

    /**
     * Factory used by copy; it allocates a new state each time rather than reusing one.
     */
    @NotNull
    private static RegisterContractUiState of(boolean z) {
        RegisterContractUiState state = new RegisterContractUiState(z);
        stateB = (stateA + 117) % 128;
        return state;
    }

    /**
     * Sets the four key characters to fixed values, so calling it again leaves them unchanged.
     */
    public static void initKeys() {
        keyA = '\u9e9c';
        keyB = '\u55f7';
        keyC = '\u641a';
        keyD = '\ud6b7';
    }

    private static void advanceState() {
        stateA = (stateB + 83) % 128;
    }

    /**
     * Constructor used by Serializer.read, where bit 0 of i says whether the element was decoded.
     * When the bit is clear, z is ignored and the flag takes its default. Example: (0, false)
     * gives true and (1, false) gives false.
     */
    public RegisterContractUiState(int i, boolean z) {
        if ((i & 1) == 0) {
            value = true;
            return;
        }
        value = z;
    }

    private boolean getValue() {
        int i = stateB + 47;
        stateA = i % 128;
        int i1 = i % 2;
        boolean z = value;
        if (i1 == 0) {
            int i2 = 70 / 0;
        }
        return z;
    }

    // Indirect hashCode entry point; only os[0] is used.
    public static Object hashCodeOf(Object[] os, int i, int i1, int i2) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so states with equal flags hash
        // alike, in line with equals.
        RegisterContractUiState state = (RegisterContractUiState) os[0];
        stateA = (stateB + 99) % 128;
        int hashCode = Boolean.hashCode(state.value);
        stateA = (stateB + 113) % 128;
        return hashCode;
    }

    // Decodes an encoded literal pair by pair through reflectively loaded round functions;
    // the first i chars of the result are stored in os[0].
    private static void decryptString(String s, int i, Object[] os) {
        try {
            Integer integer = (int) -2065394308L;
            Integer integer1 = -840310313;
            counterB = (counterA + 5) % 128;
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            cipher.runtime.state.CharCursor cursor = new cipher.runtime.state.CharCursor();
            // Each processed pair goes back to the same positions it came from, so the output
            // array is as long as the input.
            char[] cs1 = new char[cs.length];
            cursor.position = 0;
            char[] cs2 = new char[2];
            l1: while (true) {
                int i1 = cursor.position;
                if (i1 >= cs.length) {
                    break;
                }
                // Each pass reads the chars at cursor.position and cursor.position + 1, so the
                // input length must be even. An odd length makes the second read throw
                // ArrayIndexOutOfBoundsException, which leaves through rethrow.
                cs2[0] = cs[i1];
                i1++;
                cs2[1] = cs[i1];
                // i2 is the per-round offset. It starts at 58224 and drops by 40503 after each of
                // the 16 rounds, giving 17721 after the first round and -22782 after the second.
                int i2 = 58224;
                int i3 = 0;
                Throwable e;
                while (true) {
                    if (i3 < 16) {
                        counterA = (counterB + 49) % 128;
                        char c1 = cs2[1];
                        char c2 = cs2[0];
                        // By Java precedence this is (c2 + i2) ^ ((c2 << 4) + k). Here k is keyC
                        // XOR the long constant, cut to its low 16 bits by the casts to int and
                        // then char.
                        int i4 = c2 + i2 ^ (c2 << 4) + (char) (int) (keyC ^ 0x57a709a3256142e1L);
                        int i5 = c2 >>> 5;
                        char keyD = RegisterContractUiState.keyD;
                        Object[] os1;
                        HashMap c3;
                        Object o;
                        try {
                            os1 = new Object[4];
                            os1[3] = (int) keyD;
                            os1[2] = i5;
                            os1[1] = i4;
                            // Arguments for the round method: the other half of the pair, the two
                            // mixed terms and keyD, each boxed as Integer to match the four int
                            // parameters looked up below.
                            os1[0] = (int) c1;
                            c3 = ReflectionCache.cache;
                            // Round methods are cached in ReflectionCache.cache under integer1.
                            // Both halves of a round use that key, so once one method is resolved,
                            // every later lookup in either half reuses the same Method.
                            o = c3.get(integer1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        Class<Integer> c4 = int.class;
                        char charValue;
                        try {
                            if (o == null) {
                                int i6 = 13 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                int blue = Color.blue(0);
                                o = ((Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0) + 21681), i6, blue))
                                        .getMethod("", c4, c4, c4, c4);
                                c3.put(integer1, o);
                            }
                            // The method is invoked with a null receiver and its result is cast to
                            // Character. A non-char result fails the cast, and the catch below
                            // ends decoding.
                            charValue = (Character) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // The new right half is stored before the left half is recomputed, so the
                        // second call mixes the updated value with keyA and keyB.
                        cs2[1] = charValue;
                        char c5 = cs2[0];
                        int i6 = charValue + i2 ^ (charValue << 4) + (char) (int) (keyA ^ 0x57a709a3256142e1L);
                        int i7 = charValue >>> 5;
                        char c6 = keyB;
                        char charValue1;
                        try {
                            Object[] os2 = new Object[4];
                            os2[3] = (int) c6;
                            os2[2] = i7;
                            os2[1] = i6;
                            os2[0] = (int) c5;
                            Object o1 = c3.get(integer1);
                            if (o1 == null) {
                                int i8 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13;
                                int i9 = -1 - ExpandableListView.getPackedPositionChild(0L);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                o1 = ((Class) ReflectionCache.resolveClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 21679), i8, i9))
                                        .getMethod("", c4, c4, c4, c4);
                                c3.put(integer1, o1);
                            }
                            charValue1 = (Character) ((Method) o1).invoke(null, os2);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        cs2[0] = charValue1;
                        i2 -= 40503;
                        i3++;
                        continue;
                    }
                    // After 16 rounds the pair is written back at the cursor's current position,
                    // before the cursor method runs.
                    int i4 = cursor.position;
                    cs1[i4] = cs2[0];
                    cs1[i4 + 1] = cs2[1];
                    try {
                        Object[] os1 = new Object[2];
                        // The cursor method gets the same cursor in both slots and is cached under
                        // integer, apart from the round method. This method writes cursor.position
                        // only at its start, so the outer loop ends only if this call moves the
                        // position up to cs.length.
                        os1[1] = cursor;
                        os1[0] = cursor;
                        HashMap c1 = ReflectionCache.cache;
                        Object o = c1.get(integer);
                        if (o == null) {
                            int i5 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13;
                            float length = PointF.length(0.0F, 0.0F);
                            int i6 = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                            o = ((Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", "", 0) + 21680), i5, i6))
                                    .getMethod("", Object.class, Object.class);
                            c1.put(integer, o);
                        }
                        ((Method) o).invoke(null, os1);
                        continue l1;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                // Method.invoke wraps failures of the called code in InvocationTargetException, so
                // the cause is thrown when there is one; otherwise the lookup or cast error itself
                // is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only the first i decoded chars form the result. An i larger than the input length
            // makes this constructor throw IndexOutOfBoundsException.
            String s1 = new String(cs1, 0, i);
            int i1 = counterB + 7;
            counterA = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            // The method is void, so the result goes back through os[0], which callers read and
            // intern.
            os[0] = s1;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from reflection leave without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Skips the field when it holds its default (true) and the format does not ask for defaults.
    public static final void writeFields(RegisterContractUiState state, CompositeEncoder output, SerialDescriptor descriptor) {
        // Example: a false flag is always written, and a true flag is written only when the format
        // asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0)) {
            stateB = (stateA + 101) % 128;
        } else {
            if (state.value) {
                return;
            }
            stateA = (stateB + 25) % 128;
        }
        boolean z = state.value;
        ((StructuredEncoder) output).encodeBooleanElement(descriptor, 0, z);
        stateA = (stateB + 11) % 128;
    }

    private boolean checkValue() {
        int stateA = RegisterContractUiState.stateA;
        int i = stateA + 79;
        stateB = i % 128;
        int i1 = i % 2;
        boolean z = value;
        if (i1 != 0) {
            int i2 = 44 / 0;
        }
        stateA += 111;
        stateB = stateA % 128;
        return z;
    }

    /**
     * Returns true for the same reference or for another state with an equal flag, and false for
     * null, other types or a different flag.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        int stateA = RegisterContractUiState.stateA;
        int i = (stateA + 9) % 128;
        stateB = i;
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegisterContractUiState)) {
            i += 125;
        } else {
            RegisterContractUiState state = (RegisterContractUiState) o;
            if (value == state.value) {
                stateA += 9;
                stateB = stateA % 128;
                if (stateA % 2 != 0) {
                    int i1 = 54 / 0;
                }
                return true;
            }
            i += 63;
        }
        RegisterContractUiState.stateA = i % 128;
        return false;
    }

    /**
     * Goes through hashCodeOf with a one-element array. The three int arguments are not read
     * there, so the result is the flag's Boolean hash.
     */
    @Override
    public final int hashCode() {
        return ((Integer) hashCodeOf(new Object[]{this}, -17917798, 17917798,
                System.identityHashCode(this))).intValue();
    }

    /**
     * Builds the text from a first decoded string plus the flag. That builder and a second decoded
     * string then go to StringUtil.appendAndBuild, whose result is returned. The capacity of 35
     * only sizes the builder and does not cap the length.
     */
    @Override
    @NotNull
    public final String toString() {
        boolean z = value;
        StringBuilder builder = new StringBuilder(35);
        int i = TextUtils.getOffsetBefore("", 0) + 29;
        Object[] os = new Object[1];
        decryptString("",
                i, os);
        // Interning makes repeated toString calls share one String instance for the decoded text.
        StringBuilder builder1 = builder.append(((String) os[0]).intern()).append(z);
        int i1 = 1 - KeyEvent.keyCodeFromString("");
        Object[] os1 = new Object[1];
        decryptString("", i1, os1);
        String s = strings.StringUtil.appendAndBuild((String) os1[0], builder1);
        int i2 = stateA + 59;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * T is erased, so the cast is not checked at run time and any Throwable, checked or not,
     * leaves unchanged. Callers write throw rethrow(e) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Serializer for the outer class, with one shared INSTANCE and one descriptor, both built in
     * the static initializer, so every method sees the same descriptor object.
     */
    @SerializerAnnotation
    public static final class Serializer implements GeneratedSerializer {
        /**
         * keyE to keyH play the part in decryptSerializerString that keyA to keyD play in the
         * outer decoder. They are public and mutable, so a change alters later decoding.
         */
        public static char keyE;
        public static char keyF;
        public static char keyG;
        public static char keyH;
        /**
         * sequence and lastSequence are shared by every caller and are rewritten modulo 128 by the
         * serializer methods.
         */
        public static int sequence = 1;
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static int lastSequence;

        static {
            // initSerializerKeys must run before the two decodes below, since keyE to keyH enter
            // every round.
            initSerializerKeys();
            // INSTANCE is created before the descriptor, which takes it as its generated
            // serializer; swapping these lines would pass null.
            INSTANCE = new Serializer();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 71;
            Object[] os = new Object[1];
            decryptSerializerString("",
                    i, os);
            String s = ((String) os[0]).intern();
            // The descriptor gets a decoded serial name and room for exactly one element.
            PluginGeneratedSerialDescriptor f1_ = new PluginGeneratedSerialDescriptor(s, INSTANCE, 1);
            int i1 = 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] os1 = new Object[1];
            decryptSerializerString("", i1, os1);
            // The single element is marked optional, which matches the default of true and lets
            // read accept input that lacks it.
            f1_.addElement(((String) os1[0]).intern(), true);
            descriptor = f1_;
            int i2 = sequence + 17;
            lastSequence = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
        }

        public static void initSerializerKeys() {
            keyE = '\u9725';
            keyF = '\u5a2b';
            keyG = '\uc36f';
            keyH = '\ubde1';
        }

        /**
         * beginStructure, writeFields and endStructure must run in this order on the same
         * composite encoder with the same descriptor; endStructure closes what beginStructure
         * opened.
         */
        public static void writeValue(StructuredEncoder v_, RegisterContractUiState state) {
            lastSequence = (sequence + 93) % 128;
            PluginGeneratedSerialDescriptor b1 = descriptor;
            CompositeEncoder d_ = v_.beginStructure(b1);
            RegisterContractUiState.writeFields(state, d_, b1);
            d_.endStructure(b1);
            sequence = (lastSequence + 25) % 128;
        }

        // Same decoding scheme as the outer class, with this class's keys and a non-null input.
        public static void decryptSerializerString(String s, int i, Object[] os) {
            try {
                Integer integer = (int) -2065394308L;
                Integer integer1 = -840310313;
                // There is no null check here, so a null input fails with NullPointerException,
                // which sneakyThrow passes on.
                char[] cs = (char[]) s.toCharArray();
                cipher.runtime.state.CharCursor cursor = new cipher.runtime.state.CharCursor();
                char[] cs1 = new char[cs.length];
                cursor.position = 0;
                char[] cs2 = new char[2];
                l1: while (true) {
                    int i1 = cursor.position;
                    if (i1 >= cs.length) {
                        break;
                    }
                    cs2[0] = cs[i1];
                    i1++;
                    cs2[1] = cs[i1];
                    int i2 = 58224;
                    int i3 = 0;
                    Throwable e1;
                    while (true) {
                        if (i3 < 16) {
                            char c1 = cs2[1];
                            char c2 = cs2[0];
                            // keyG and keyH drive the first half of each round and keyE and keyF
                            // the second. The cache keys match the outer decoder's, so whichever
                            // decoder resolves a method first supplies it to both.
                            int i4 = c2 + i2 ^ (c2 << 4) + (char) (int) (keyG ^ 0x57a709a3256142e1L);
                            int i5 = c2 >>> 5;
                            char f2 = keyH;
                            Object[] os1;
                            HashMap c3;
                            Object o;
                            try {
                                os1 = new Object[4];
                                os1[3] = (int) f2;
                                os1[2] = i5;
                                os1[1] = i4;
                                os1[0] = (int) c1;
                                c3 = ReflectionCache.cache;
                                o = c3.get(integer1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                            Class<Integer> c4 = int.class;
                            char charValue;
                            try {
                                if (o == null) {
                                    int i6 = 12 - (byte) KeyEvent.getModifierMetaStateMask();
                                    int trimmedLength = TextUtils.getTrimmedLength("");
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    o = ((Class) ReflectionCache.resolveClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 21679), i6, trimmedLength))
                                            .getMethod("", c4, c4, c4, c4);
                                    c3.put(integer1, o);
                                }
                                charValue = (Character) ((Method) o).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                            cs2[1] = charValue;
                            char c5 = cs2[0];
                            int i6 = charValue + i2 ^ (charValue << 4) + (char) (int) (keyE ^ 0x57a709a3256142e1L);
                            int i7 = charValue >>> 5;
                            char d1 = keyF;
                            char charValue1;
                            try {
                                Object[] os2 = new Object[4];
                                os2[3] = (int) d1;
                                os2[2] = i7;
                                os2[1] = i6;
                                os2[0] = (int) c5;
                                Object o1 = c3.get(integer1);
                                if (o1 == null) {
                                    int i8 = 13 - (android.os.Process.myTid() >> 22);
                                    int resolveSize = View.resolveSize(0, 0);
                                    o1 = ((Class) ReflectionCache.resolveClass((char) (21680 - View.getDefaultSize(0, 0)), i8, resolveSize))
                                            .getMethod("", c4, c4, c4, c4);
                                    c3.put(integer1, o1);
                                }
                                charValue1 = (Character) ((Method) o1).invoke(null, os2);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                            cs2[0] = charValue1;
                            i2 -= 40503;
                            i3++;
                            continue;
                        }
                        int i4 = cursor.position;
                        cs1[i4] = cs2[0];
                        cs1[i4 + 1] = cs2[1];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = cursor;
                            os1[0] = cursor;
                            HashMap c1 = ReflectionCache.cache;
                            Object o = c1.get(integer);
                            if (o == null) {
                                int i5 = 13 - (ViewConfiguration.getTapTimeout() >> 16);
                                int resolveSize = View.resolveSize(0, 0);
                                o = ((Class) ReflectionCache.resolveClass((char) (21680 - TextUtils.indexOf("", "", 0)), i5, resolveSize))
                                        .getMethod("", Object.class, Object.class);
                                c1.put(integer, o);
                            }
                            ((Method) o).invoke(null, os1);
                            continue l1;
                        } catch (Throwable e2) {
                            e1 = e2;
                        }
                        break;
                    }
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // Only the first i chars are kept; an i beyond the input length throws
                // IndexOutOfBoundsException.
                os[0] = new String(cs1, 0, i);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Reads elements until decodeElementIndex returns -1, which is
         * CompositeDecoder.DECODE_DONE. Index 0 reads the flag; any other index goes to
         * SerializationErrors.onUnknownElementIndex.
         */
        public static RegisterContractUiState read(Decoder decoder) {
            PluginGeneratedSerialDescriptor b1 = descriptor;
            CompositeDecoder c_ = decoder.beginStructure(b1);
            int i = 1;
            int i1 = 0;
            boolean z = false;
            while (i != 0) {
                int s = c_.decodeElementIndex(b1);
                if (s != -1) {
                    if (s == 0) {
                        z = c_.decodeBooleanElement(b1, 0);
                        // i1 becomes the presence mask for the constructor. If element 0 appears
                        // twice, the later value wins.
                        i1 = 1;
                        continue;
                    }
                    SerializationErrors.onUnknownElementIndex(s);
                    return null;
                }
                lastSequence = (sequence + 63) % 128;
                i = 0;
            }
            c_.endStructure(b1);
            // Example: input without the element leaves i1 at 0, giving true; input holding false
            // gives i1 1 and a state holding false.
            return new RegisterContractUiState(i1, z);
        }

        /**
         * A single child serializer, BooleanSerializer, matching the descriptor's one element.
         */
        @Override
        public final KSerializer[] childSerializers() {
            int i = lastSequence + 1;
            sequence = i % 128;
            if (i % 2 == 0) {
                KSerializer[] serializers = new KSerializer[0];
                serializers[1] = BooleanSerializer.INSTANCE;
                return serializers;
            }
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int i = lastSequence + 55;
            sequence = i % 128;
            if (i % 2 == 0) {
                read(decoder);
                throw null;
            }
            return read(decoder);
        }

        /**
         * Returns the shared descriptor built in the static initializer.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            Object[] os = {this};
            System.identityHashCode(this);
            Serializer serializer = (Serializer) os[0];
            int i = lastSequence + 67;
            sequence = i % 128;
            int i1 = i % 2;
            PluginGeneratedSerialDescriptor b1 = descriptor;
            if (i1 == 0) {
                int i2 = 85 / 0;
            }
            return b1;
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            int i = sequence + 13;
            lastSequence = i % 128;
            int i1 = i % 2;
            RegisterContractUiState state = (RegisterContractUiState) o;
            writeValue((StructuredEncoder) encoder, state);
            if (i1 != 0) {
                throw null;
            }
        }

        /**
         * The same unchecked rethrow as the outer class's rethrow, used by
         * decryptSerializerString.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Empty type whose single instance is Companion.
     */
    public static final class Holder {}
}
