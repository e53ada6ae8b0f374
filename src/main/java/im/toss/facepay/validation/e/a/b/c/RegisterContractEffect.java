/*
 * Holds one immutable boolean flag, enabled, and makes it serializable with kotlinx.serialization.
 * The nested $serializer builds a one-element descriptor in its static initializer. Its read
 * method collects the flag through a CompositeDecoder loop, and its serialize method delegates to
 * the outer static write, which leaves out the flag when it equals its default of true unless the
 * encoder asks for defaults. equals, hashCode and toString depend only on enabled, while toString
 * and the descriptor names get their text from the two decode routines. Static counters are shared
 * by every instance and stepped on many calls.
 */
package im.toss.facepay.validation.e.a.b.c;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cipher.text.state.CharPairState;
import cipher.text.state.DecodeCursor;

import errors.SerializationErrors;

import hx.v_2;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import outline.Outlines;

import unnamed.ReflectionCache;

/**
 * The annotation ties the class to the nested $serializer, whose descriptor lists this class's
 * single boolean element at index 0.
 */
@Serializable
public final class RegisterContractEffect {
    // Counters stepped by the string decoder.
    private static int decodeTickA;
    /**
     * Starts at 1, with decodeTickA at 0, and each update in decode reduces it modulo 128, so it
     * stays in 0..127.
     */
    private static int decodeTickB = 1;
    /**
     * Set by initCipher. decode passes it through a cached reflective method to get keyValue,
     * which then serves as the row width when pair positions are turned into table indexes.
     */
    private static char cipherKey;
    // Counters stepped on every call; they only steer dead branches.
    private static int tickA;
    /**
     * Set by initCipher. decode remaps each of its chars through a reflective method into a fresh
     * array, and indexes that copy instead of this field.
     */
    private static char[] cipherTable;
    @NotNull
    public static final Companion Companion;
    /**
     * The static initializer sets it to 1 before initCipher and reassigns it just afterwards.
     * Every later write reduces a sum modulo 128.
     */
    private static int tickB;

    /**
     * Returns the flag unchanged. The counter step only moves shared state: for example, tickA 3
     * makes tickB (3 + 125) % 128 = 0.
     */
    private boolean getEnabled() {
        int state = tickA;
        boolean value = this.enabled;
        tickB = (state + 125) % 128;
        return value;
    }

    /**
     * Bit 0 of i means no z was supplied, so the current enabled value replaces z. With i = 0 the
     * passed z is kept, so copy$default(e, false, 0) builds an instance with false.
     */
    private static RegisterContractEffect copy$default(RegisterContractEffect effect, boolean z, int i) {
        int state = tickB;
        tickA = (state + 77) % 128;
        if ((i & 1) != 0) {
            state += 61;
            tickA = state % 128;
            if (state % 2 != 0) {
                boolean ignored = effect.enabled;
                throw null;
            }
            z = effect.enabled;
        }
        return copy(z);
    }

    /**
     * Checks reference identity first, then the type, then the single enabled field. The counter
     * writes on each exit never change the boolean returned.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterContractEffect)) {
            tickA = (tickB + 21) % 128;
            return false;
        }
        boolean own = this.enabled;
        boolean theirs = ((RegisterContractEffect) other).enabled;
        if (own != theirs) {
            return false;
        }
        tickA = (tickB + 93) % 128;
        return true;
    }

    /**
     * The result comes from Boolean.hashCode, which is 1231 for true and 1237 for false. This
     * keeps it consistent with equals, which also compares only enabled.
     */
    @Override
    public final int hashCode() {
        int state = tickB + 99;
        tickA = state % 128;
        int parity = state % 2;
        int result = Boolean.hashCode(this.enabled);
        if (parity != 0) {
            int crash = 45 / 0;
        }
        tickA = (tickB + 123) % 128;
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
        boolean value = this.enabled;
        // A capacity of 33 fits a 27-char prefix, up to five chars of "false" and a one-char
        // suffix.
        StringBuilder builder = new StringBuilder(33);
        // getPackedPositionChild(0L) returns -1 for a packed group position, so the shift
        // evaluates to 80.
        byte prefixShift = (byte) (ExpandableListView.getPackedPositionChild(0L) + 81);
        // getPackedPositionGroup(0L) is 0, so the decoded prefix length is 27.
        int prefixLength = 27 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] prefixOut = new Object[1];
        decode("",
                prefixShift, prefixLength, prefixOut);
        // The interned prefix comes first, followed by the flag as text.
        StringBuilder prefixed = builder.append(((String) prefixOut[0]).intern()).append(value);
        // A pressed-state duration below 65536 shifts to 0, giving a shift of 23. A scroll bar
        // size below 256 gives a suffix length of 1.
        byte suffixShift = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 23);
        int suffixLength = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        Object[] suffixOut = new Object[1];
        decode("", suffixShift, suffixLength, suffixOut);
        // Outlines.finish receives the decoded suffix and the builder that already holds the
        // prefix and the flag. Its return value is the text this method returns.
        String string = Outlines.finish((String) suffixOut[0], prefixed);
        int state = tickB + 51;
        tickA = state % 128;
        if (state % 2 != 0) {
            int crash = 64 / 0;
        }
        return string;
    }

    /**
     * Primary constructor. It stores the flag exactly as given, and copy and the other
     * constructors route through it.
     */
    public RegisterContractEffect(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    /**
     * The no-argument form reaches the default of true through the private byte overload.
     */
    public RegisterContractEffect() {
        this((byte) 0);
    }

    /**
     * The byte parameter only makes the signature distinct. The constructor forwards true to the
     * primary one.
     */
    private RegisterContractEffect(byte unused) {
        this(true);
    }

    /**
     * The only per-instance state. Because it is final, a changed value needs a new object from
     * copy or a constructor.
     */
    private final boolean enabled;

    /**
     * Singleton serializer. INSTANCE and descriptor are built once in the static initializer, and
     * deserialize, serialize and getDescriptor all work against that same descriptor.
     */
    @pv.d_2
    public static final class $serializer implements GeneratedSerializer {
        public static char[] cipherTable;
        /**
         * Passed through a cached reflective method in decode. The resulting keyValue is
         * subtracted from every table lookup.
         */
        public static int cipherSeed;
        public static boolean cipherModeA;
        /**
         * initCipher sets both flags to true. decode takes its reversing loop only when
         * cipherModeB is set.
         */
        public static boolean cipherModeB;
        public static int tickA = 1;
        public static int decodeTickA;
        public static int decodeTickB = 1;
        /**
         * Passed to the descriptor as its owning serializer, so INSTANCE must exist before the
         * descriptor is constructed.
         */
        public static final $serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static int tickB;

        static {
            // This must run before the decode calls below, because decode reads cipherTable,
            // cipherSeed and cipherModeB.
            initCipher();
            INSTANCE = new $serializer();
            // makeMeasureSpec(0, 0) packs size 0 with mode 0 and returns 0, so the offset is 127.
            int nameOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
            Object[] nameOut = new Object[1];
            decode("",
                    nameOffset, nameOut);
            String serialName = ((String) nameOut[0]).intern();
            // The final argument 1 is the element count. It matches the single addElement call
            // below and the one-entry childSerializers array.
            PluginGeneratedSerialDescriptor obj2 = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 1);
            // A key repeat timeout below 65536 ms shifts to 0, again giving offset 127.
            int elementOffset = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] elementOut = new Object[1];
            decode("", elementOffset, elementOut);
            String name = ((String) elementOut[0]).intern();
            // The true argument marks the element optional, which lets read find it absent and
            // fall back to the default of true.
            obj2.addElement(name, true);
            descriptor = obj2;
            int state = tickA + 111;
            tickB = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
        }

        // Decodes an obfuscated literal into out[0].
        public static void decode(String encoded, int offset, Object[] out) {
            // Every failure, checked ones from getBytes and reflection included, reaches the outer
            // catch and is rethrown unchecked through sneakyThrow.
            try {
                // These keys index ReflectionCache.methods. A method is resolved through loadClass
                // and getMethod only on its first use and then reused from the map.
                Integer seedMethodKey = 1430286886;
                Integer charMethodKey = 1430227304;
                Integer advanceMethodKey = -1218100864;
                int state = decodeTickA + 27;
                decodeTickB = state % 128;
                if (state % 2 == 0) {
                    encoded.getBytes("ISO-8859-1");
                    throw null;
                }
                // ISO-8859-1 yields one byte per char. Each signed byte plus offset becomes an
                // index into the mapped table.
                byte[] bytes = (byte[]) encoded.getBytes("ISO-8859-1");
                DecodeCursor cursor = new DecodeCursor();
                char[] table = cipherTable;
                Class<Integer> intType = int.class;
                Throwable failure;
                failed: {
                    // Each table char is remapped through the cached method into a new array, so
                    // cipherTable itself stays unchanged between calls.
                    if (table != null) {
                        decodeTickA = (decodeTickB + 53) % 128;
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            char original = table[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) original};
                                HashMap methods = ReflectionCache.methods;
                                Object method = methods.get(charMethodKey);
                                if (method == null) {
                                    // getDefaultSize(0, 0) returns 0, so nameLength is 13. A
                                    // positive zoom timeout has sign 1, so the third argument is
                                    // 0. A cache size below 16777216 leaves the char at 21680.
                                    int nameLength = 13 - View.getDefaultSize(0, 0);
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int sign = zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1;
                                    int cacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                                    Class[] parameterTypes = new Class[1];
                                    parameterTypes[0] = intType;
                                    Method resolved = ((Class) ReflectionCache.loadClass((char) ((cacheSize >> 24) + 21680),
                                            nameLength, sign - 1)).getMethod("", parameterTypes);
                                    methods.put(charMethodKey, resolved);
                                    method = resolved;
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            mapped[index] = mappedChar;
                        }
                        table = mapped;
                    }
                    // The seed goes through its own cached method, and the integer it returns
                    // becomes keyValue for every output char.
                    int seed = cipherSeed;
                    int keyValue;
                    try {
                        Object[] args = {seed};
                        HashMap methods = ReflectionCache.methods;
                        Object method = methods.get(seedMethodKey);
                        if (method == null) {
                            // Color.red(0) is 0, so nameLength is 13. A positive zoom timeout
                            // makes the flag 1 - 1 = 0, and normalizeMetaState(0) adds nothing to
                            // 21680.
                            int nameLength = 13 - Color.red(0);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int flag = 1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                            method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.normalizeMetaState(0) + 21680), nameLength, flag))
                                    .getMethod("", intType);
                            methods.put(seedMethodKey, method);
                        }
                        keyValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    if (cipherModeB) {
                        // The output has exactly one char per input byte, and the cursor starts at
                        // 0.
                        char[] output = new char[cursor.end = bytes.length];
                        cursor.position = 0;
                        while (true) {
                            int position = cursor.position;
                            int end = cursor.end;
                            // The loop ends only when cursor.position reaches cursor.end. The body
                            // never changes position itself, so the reflective advance call must
                            // move it.
                            if (position >= end) {
                                String decoded = new String(output);
                                int next = decodeTickB + 55;
                                decodeTickA = next % 128;
                                if (next % 2 != 0) {
                                    throw null;
                                }
                                out[0] = decoded;
                                return;
                            }
                            decodeTickA = (decodeTickB + 9) % 128;
                            end--;
                            // Chars are written in reverse: with end as set above, position p
                            // reads bytes[length - 1 - p]. For three bytes, output[0] comes from
                            // bytes[2].
                            output[position] = (char) (table[bytes[end - position] + offset] - keyValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                HashMap methods = ReflectionCache.methods;
                                Object method = methods.get(advanceMethodKey);
                                if (method == null) {
                                    float friction = ViewConfiguration.getScrollFriction();
                                    // A positive scroll friction makes nameLength 13, and a
                                    // default delay below 65536 makes the third argument 0.
                                    int nameLength = 14 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                                    int delay = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                    method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "") + 21680), nameLength, delay))
                                            .getMethod("", Object.class, Object.class);
                                    methods.put(advanceMethodKey, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                    }
                    if (cipherModeA) {
                        throw null;
                    }
                    throw null;
                }
                // Method.invoke wraps errors in InvocationTargetException, so the wrapped cause is
                // rethrown when there is one, and the throwable itself otherwise.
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
         * Runs the standard element loop: index 0 carries the flag and -1 signals the end. i2
         * records in bit 0 whether the flag arrived, so the two-argument constructor can tell an
         * absent flag from an explicit one.
         */
        public static RegisterContractEffect read(Decoder decoder) {
            tickA = (tickB + 81) % 128;
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int reading = 1;
            int i2 = 0;
            boolean enabled = false;
            while (reading != 0) {
                tickB = (tickA + 125) % 128;
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        i2 = 1;
                        continue;
                    }
                    // Any index other than 0 or -1 goes to SerializationErrors.unknownIndex. The
                    // null return follows only if that call returns normally.
                    SerializationErrors.unknownIndex(decodeElementIndex);
                    return null;
                }
                tickA = (tickB + 111) % 128;
                reading = 0;
            }
            // endStructure comes after the loop so the decoder can close the structure. Only the
            // -1 exit reaches it.
            compositeDecoder.endStructure(serialDescriptor);
            // If the input has no flag, i2 stays 0 and the result is true. An explicit false sets
            // i2 to 1 and keeps false.
            return new RegisterContractEffect(i2, enabled);
        }

        /**
         * Fills in the state that decode reads. The static initializer calls it before either
         * decode call.
         */
        public static void initCipher() {
            cipherTable = new char[]{};
            cipherSeed = 545686000;
            cipherModeA = true;
            cipherModeB = true;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            Object[] args = {this};
            System.identityHashCode(this);
            $serializer self = ($serializer) args[0];
            tickA = (tickB + 55) % 128;
            // One serializer per descriptor element, in the same order: BooleanSerializer for the
            // flag at index 0.
            KSerializer[] kSerializers = new KSerializer[1];
            kSerializers[0] = BooleanSerializer.INSTANCE;
            tickA = (tickB + 35) % 128;
            return kSerializers;
        }

        @Override
        public final Object deserialize(Decoder p0) {
            int state = tickA + 5;
            tickB = state % 128;
            if (state % 2 != 0) {
                read(p0);
                throw null;
            }
            RegisterContractEffect registerContractEffect = read(p0);
            tickB = (tickA + 107) % 128;
            return registerContractEffect;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            int state = tickB + 89;
            int next = state % 128;
            tickA = next;
            if (state % 2 == 0) {
                int crash = 87 / 0;
            }
            next += 13;
            tickB = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return descriptor;
        }

        @Override
        public final void serialize(Encoder p0, Object p1) {
            int state = tickA = (tickB + 7) % 128;
            RegisterContractEffect effect = (RegisterContractEffect) p1;
            int next = state + 79;
            tickB = next % 128;
            int parity = next % 2;
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            if (parity != 0) {
                CompositeEncoder compositeEncoder = p0.beginStructure(serialDescriptor);
                RegisterContractEffect.write(effect, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
                throw null;
            }
            CompositeEncoder compositeEncoder = p0.beginStructure(serialDescriptor);
            RegisterContractEffect.write(effect, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
            tickB = (tickA + 105) % 128;
        }

        /**
         * The generic cast is erased at runtime, so any Throwable, checked ones included, leaves
         * the caller without a throws clause and without a ClassCastException.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static {
        // Set before initCipher, and then recomputed from tickA right after Companion is created.
        tickB = 1;
        // This must precede any toString call, whose decode calls read cipherTable and cipherKey.
        initCipher();
        Companion = new Companion();
        int state = tickA + 95;
        tickB = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes element 0 unless the encoder does not require defaults and enabled is true, its
     * declared default. A false flag is written on every path, and true is written only when
     * defaults are requested.
     */
    public static final void write(RegisterContractEffect self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (!output.shouldEncodeElementDefault(serialDesc, 0)) {
            // The default value is skipped.
            if (self.enabled) {
                return;
            }
            tickB = (tickA + 113) % 128;
        }
        int state = tickA + 93;
        tickB = state % 128;
        int parity = state % 2;
        boolean enabled2 = self.enabled;
        // The CompositeEncoder is cast to v_2 before writing. An encoder of another type makes
        // this cast throw ClassCastException.
        v_2 encoder2 = (v_2) output;
        if (parity == 0) {
            encoder2.encodeBooleanElement(serialDesc, 0, enabled2);
            return;
        }
        encoder2.encodeBooleanElement(serialDesc, 0, enabled2);
    }

    @NotNull
    private static RegisterContractEffect copy(boolean enabled) {
        RegisterContractEffect registerContractEffect = new RegisterContractEffect(enabled);
        tickA = (tickB + 39) % 128;
        return registerContractEffect;
    }

    /**
     * Bit 0 of what is the presence mask from read. A value of 0 means the flag was absent, so the
     * default true applies, and 1 keeps the decoded value. For example, what = 2 masks to 0 and
     * yields true.
     */
    public RegisterContractEffect(int what, boolean enabled) {
        super();
        if((what &= 1) == 0) {
            this.enabled = true;
        }
        else {
            this.enabled = enabled;
        }
    }

    /**
     * Returns readEnabled(args), so args[0] must be a RegisterContractEffect.
     */
    public static Object dispatch(Object[] args, int id, int check, int hash) {
        return readEnabled(args);
    }

    /**
     * Goes through dispatch to readEnabled and unboxes the Boolean, giving the same value as
     * getEnabled.
     */
    private boolean component1() {
        return (Boolean) dispatch(new Object[]{this}, -942781099, 942781099, System.identityHashCode(this));
    }

    private static void advanceTicks() {
        // Sets tickB from tickA: for example, tickA 10 gives (10 + 51) % 128 = 61.
        int state = tickA + 51;
        tickB = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * Called from the static initializer before Companion exists. It sets the table and the key
     * char that decode turns into keyValue.
     */
    public static void initCipher() {
        cipherTable = new char[]{};
        cipherKey = '\u80da';
    }

    // Decodes an obfuscated literal of the given length into out[0].
    private static void decode(String encoded, byte shift, int length, Object[] out) {
        try {
            Integer columnMethodKey = 1185192804;
            Integer indexMethodKey = 652935883;
            Integer charMethodKey = 1430137931;
            decodeTickB = (decodeTickA + 19) % 128;
            // A null encoded string leaves input null, and the pair loop reads input directly.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CharPairState pair = new CharPairState();
            char[] table = cipherTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            failed: {
                if (table != null) {
                    decodeTickA = (decodeTickB + 9) % 128;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    // Each table char is remapped into a new array through the method cached under
                    // charMethodKey. cipherTable itself is left unchanged.
                    for (int index = 0; index < tableLength; index++) {
                        char original = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(charMethodKey);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                // PointF.length(0, 0) is 0, so nameLength is 13. getDefaultSize(0,
                                // 0) is 0, and a scroll bar size below 256 keeps the char at
                                // 21680.
                                int nameLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 13;
                                int defaultSize = View.getDefaultSize(0, 0);
                                method = ((Class) ReflectionCache.loadClass((char) (21680 - (ViewConfiguration.getScrollBarSize() >> 8)), nameLength,
                                        defaultSize)).getMethod("", intType);
                                methods.put(charMethodKey, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // The key is looked up under the same charMethodKey as the table chars, so the
                // method cached by the table loop is reused here. It is resolved here only when no
                // table loop ran first.
                char key = cipherKey;
                char keyValue;
                try {
                    Object[] args = {(int) key};
                    HashMap methods = ReflectionCache.methods;
                    Object method = methods.get(charMethodKey);
                    if (method == null) {
                        int nameLength = 13 - (ViewConfiguration.getEdgeSlop() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int sign = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                        method = ((Class) ReflectionCache.loadClass((char) (21680 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), nameLength, sign))
                                .getMethod("", intType);
                        methods.put(charMethodKey, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                char[] output = new char[length];
                int pairEnd;
                // An odd length handles its last char alone by shifting it. On the branch that
                // sets pairEnd to length - 1, a length of 27 gives pairEnd 26 and output[26] =
                // input[26] - shift.
                if (length % 2 != 0) {
                    int state = decodeTickB + 65;
                    decodeTickA = state % 128;
                    if (state % 2 != 0) {
                        pairEnd = length + 124;
                        output[pairEnd] = (char) (input[pairEnd] + shift);
                    } else {
                        pairEnd = length - 1;
                        output[pairEnd] = (char) (input[pairEnd] - shift);
                    }
                } else {
                    pairEnd = length;
                }
                // The loop handles two chars per step, from index 0 up to pairEnd.
                if (pairEnd > 1) {
                    decodeTickB = (decodeTickA + 89) % 128;
                    pair.index = 0;
                    while (true) {
                        int position = pair.index;
                        if (position >= pairEnd) {
                            break;
                        }
                        char first = input[position];
                        pair.first = first;
                        int next = position + 1;
                        char second = input[next];
                        pair.second = second;
                        // When both chars of a pair are equal, each is simply shifted down. For
                        // example, 'd','d' with shift 3 becomes 'a','a'.
                        if (first == second) {
                            output[position] = (char) (first - shift);
                            output[next] = (char) (second - shift);
                        } else {
                            HashMap methods;
                            int lookedUp;
                            try {
                                // This code sets only index, first and second on pair. rowA, rowB,
                                // columnA and columnB hold whatever the reflective calls store
                                // there before they are read below.
                                Object[] args = new Object[13];
                                args[12] = pair;
                                args[11] = (int) keyValue;
                                args[10] = pair;
                                args[9] = pair;
                                args[8] = (int) keyValue;
                                args[7] = pair;
                                args[6] = pair;
                                args[5] = (int) keyValue;
                                args[4] = pair;
                                args[3] = pair;
                                args[2] = (int) keyValue;
                                args[1] = pair;
                                args[0] = pair;
                                methods = ReflectionCache.methods;
                                Object method = methods.get(indexMethodKey);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
                                    int axis = -1 - MotionEvent.axisFromString("");
                                    Class owner = (Class) ReflectionCache.loadClass((char) (21679 - TextUtils.indexOf("", '0', 0, 0)), nameLength, axis);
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
                                    methods.put(indexMethodKey, method);
                                }
                                lookedUp = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            int columnA = pair.columnA;
                            // When the looked-up value equals columnA, the first char comes from
                            // the index returned by the second reflective method. The second char
                            // comes from rowB * keyValue + columnA.
                            if (lookedUp == columnA) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = pair;
                                    args[9] = (int) keyValue;
                                    args[8] = pair;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = pair;
                                    args[4] = pair;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = pair;
                                    args[0] = pair;
                                    Object method = methods.get(columnMethodKey);
                                    if (method == null) {
                                        float complex = TypedValue.complexToFloat(0);
                                        int nameLength = 13 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
                                        int red = Color.red(0);
                                        Class owner = (Class) ReflectionCache.loadClass((char) (21680 - KeyEvent.keyCodeFromString("")), nameLength,
                                                red);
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
                                        methods.put(columnMethodKey, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                int secondIndex = pair.rowB * keyValue
                                        + pair.columnA;
                                int target = pair.index;
                                output[target] = table[firstIndex];
                                output[target + 1] = table[secondIndex];
                            } else {
                                int rowA = pair.rowA;
                                int rowB = pair.rowB;
                                // For the same row, both columns move through Outlines.wrap with
                                // keyValue and step 1, then cross over. For example, with keyValue
                                // 5, row 2 and a shifted columnB of 3, the first char is
                                // table[13].
                                if (rowA == rowB) {
                                    decodeTickB = (decodeTickA + 71) % 128;
                                    int shiftedB = pair.columnB = Outlines.wrap(pair.columnB, keyValue, 1,
                                            keyValue);
                                    int shiftedA = pair.columnA = Outlines.wrap(columnA,
                                            keyValue, 1, keyValue);
                                    int target = pair.index;
                                    output[target] = table[rowA * keyValue + shiftedB];
                                    output[target + 1] = table[rowB * keyValue + shiftedA];
                                } else {
                                    // For different rows, each char uses its own row and column.
                                    // With keyValue 5, rowA 1 and columnA 2, the first char is
                                    // table[7].
                                    int secondIndex = rowB * keyValue + pair.columnB;
                                    int target = pair.index;
                                    output[target] = table[rowA * keyValue
                                            + columnA];
                                    output[target + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Moves to the next pair, so odd lengths never read past pairEnd.
                        pair.index += 2;
                        decodeTickA = (decodeTickB + 69) % 128;
                    }
                }
                // Every char, including a trailing odd one, is XORed with 0x359a as the last step.
                // The values above are therefore the pre-XOR forms.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                out[0] = new String(output);
                return;
            }
            // Unwraps a reflective failure the same way as the serializer's decode before
            // rethrowing it unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Object readEnabled(Object[] args) {
        // args[0] must be a RegisterContractEffect. The flag is returned boxed, and component1
        // unboxes it.
        RegisterContractEffect effect = (RegisterContractEffect) args[0];
        int state = tickB = (tickA + 37) % 128;
        boolean value = effect.enabled;
        int next = state + 81;
        tickA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Erasure makes this cast a no-op, so decode can rethrow checked exceptions without declaring
     * them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no members. Its single instance is created in the outer static initializer.
     */
    public static final class Companion {}
}
