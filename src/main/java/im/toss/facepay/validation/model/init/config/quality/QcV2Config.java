/*
 * Holds nine immutable numeric settings with built-in defaults: five floats (alpha to epsilon),
 * three doubles (zeta to theta) and a float (iota). It converts them to and from
 * kotlinx.serialization form. The nested $serializer builds a nine-element descriptor once, at
 * class load. Decoding reads elements by index into locals, records a seen bitmask and passes both
 * to the bitmask constructor, which puts the default back for every element not read. write does
 * the reverse and leaves out any value equal to its default unless the encoder asks for defaults.
 * Many methods also step shared static counters, each kept in 0..127 by a modulo.
 */
package im.toss.facepay.validation.model.init.config.quality;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cipher.state.core.CharMixer;
import cipher.state.core.StringState;
import cipher.state.core.IntMixer;
import cipher.state.core.Permuter;

import com.appsflyer.a;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.IntHasher;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ReflectionCache;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.FloatSerializer;

/**
 * The nested $serializer and Companion.serializer provide the KSerializer for this annotation.
 * Element indices 0..8 map to alpha..iota in that order, and write, decodeConfig, childSerializers
 * and the descriptor's static block all depend on that order.
 */
@Serializable
public final class QcV2Config {

    /**
     * Counter pair used only by decryptName and decryptValue. Each update adds a positive constant
     * and takes the result modulo 128, so starting from 0 and 1 both stay in 0..127.
     */
    private static int cursorA;
    private static int cursorB = 1;
    /**
     * Key characters set by ___ini___. decryptValue mixes keyD and keyE into the first half of
     * each round, and keyB and keyC into the second half.
     */
    private static char keyC;
    @NotNull
    private static Companion companion;
    /**
     * stateB and stateA are class-wide counters shared by the getters, the read helpers, write,
     * equals, hashCode, copyWith and the dispatch helpers. Each update is (other counter +
     * constant) % 128. Both start non-negative and only positive constants are added, so they
     * always stay in 0..127.
     */
    private static int stateB;
    private static char keyD;
    /**
     * Read by decryptName, both as the XOR base for the Permuter.permute seed and as the third
     * argument to the per-character call. It is meaningful only after ___ini___ has run.
     */
    private static long keyLong;
    private static char keyE;
    private static char keyB;
    private static int stateA;

    /**
     * The nine settings, in serial element order 0..8. The defaults are 0.601, 0.5, 0.347, 0.117,
     * -Float.MAX_VALUE, 15.0, 20.0, 15.0 and -Float.MAX_VALUE. They appear in three places: the
     * byte constructor, the bitmask constructor and the comparisons in write. A default changed in
     * only one place would make an omitted element decode to a value that differs from what was
     * written.
     */
    private final float alpha;
    private final float beta;
    private final float gamma;
    private final float delta;
    private final float epsilon;
    private final double zeta;
    private final double eta;
    private final double theta;
    private final float iota;

    static {
        // stateA is set to 1 here even though it is declared without an initializer, so static
        // initialization is the only point that fixes its starting value.
        stateA = 1;
        // Fills keyLong and keyB..keyE before anything else in the class can run. decryptName and
        // decryptValue read those keys, so toString depends on this call having happened first.
        ___ini___();
        new Companion((byte) 0);
        // At this point stateB is still 0, so next is 105 and stateA becomes 105 % 128 = 105.
        int next = stateB + 105;
        stateA = next % 128;
        if (next % 2 == 0) {
            int unused = 14 / 0;
        }
    }

    /**
     * Chosen by dispatch when K1 + K2 equals 2, as callFastA arranges. It ignores args, and on its
     * returning path it only moves stateB to (stateA + 75) % 128.
     */
    private static Object dispatchValues(Object[] args) {
        int next = stateA + 75;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Chosen by dispatch when K1 + K2 equals 4, as callFastD arranges. Like dispatchValues, it
     * ignores args and only advances stateB from stateA.
     */
    private static Object dispatchEncode(Object[] args) {
        int next = stateA + 119;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Returns alpha, element 0 with default 0.601. As a side effect it sets stateA to (stateB +
     * 57) % 128. For example, stateB = 100 gives stateA = 157 % 128 = 29.
     */
    public final float getAlpha() {
        int current = stateB;
        float v = this.alpha;
        stateA = (current + 57) % 128;
        return v;
    }

    /**
     * Returns epsilon, element 4. It chains two counter steps: stateB = (stateA + 35) % 128, then
     * stateA = (stateB + 5) % 128. For example, stateA = 1 gives stateB = 36 and then stateA = 41.
     */
    public final float getEpsilon() {
        int current = stateB = (stateA + 35) % 128;
        float v = this.epsilon;
        stateA = (current + 5) % 128;
        return v;
    }

    /**
     * Selected by dispatch when K1 + K2 equals 3. args[0] must be a QcV2Config, or the cast throws
     * ClassCastException. The double zeta is autoboxed to Double in the Object result, and
     * callBoxedDouble unboxes it again.
     */
    private static Object dispatchZeta(Object[] args) {
        QcV2Config self = (QcV2Config) args[0];
        int current = stateA;
        stateB = (current + 121) % 128;
        double result = self.zeta;
        int next = current + 37;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Builds an instance holding every default. The byte parameter is not read; it only separates
     * this signature from the no-argument one, which delegates here.
     */
    public QcV2Config(byte b) {
        this(0.601f,
                0.5f,
                0.347f,
                0.117f,
                -3.4028235E38F,
                15.0d,
                20.0d,
                15.0d,
                -3.4028235E38F);
    }

    /**
     * The all-values constructor. It stores its arguments without any range or NaN check. create
     * is the shown path that reaches it.
     */
    private QcV2Config(float alpha, float beta, float gamma, float delta, float epsilon, double zeta, double eta, double theta, float iota) {
        this.alpha = alpha;
        this.beta = beta;
        this.gamma = gamma;
        this.delta = delta;
        this.epsilon = epsilon;
        this.zeta = zeta;
        this.eta = eta;
        this.theta = theta;
        this.iota = iota;
    }

    /**
     * The public no-argument form. It yields the same all-default instance as the byte
     * constructor.
     */
    public QcV2Config() {
        this((byte) 0);
    }

    /**
     * The fall-through target of dispatch, reached when K1 + K2 is not in 1..5; callBoxedFloat
     * gets here with a sum of 0. It returns gamma boxed as Float, and args[0] must be a
     * QcV2Config.
     */
    private static Object dispatchGamma(Object[] args) {
        QcV2Config self = (QcV2Config) args[0];
        int next = stateB + 3;
        stateA = next % 128;
        int parity = next % 2;
        float result = self.gamma;
        if (parity == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns beta, element 1 with default 0.5. It also sets stateB to (stateA + 83) % 128.
     */
    public final float getBeta() {
        int current = stateA;
        float v = this.beta;
        int next = current + 83;
        stateB = next % 128;
        if (next % 2 != 0) {
            int unused = 63 / 0;
        }
        return v;
    }

    /**
     * Returns delta, element 3 with default 0.117. It first sets stateA to (stateB + 5) % 128. On
     * the returning path it then resets stateA to the old stateB + 95, modulo 128.
     */
    public final float getDelta() {
        int current = stateB;
        int next = current + 5;
        stateA = next % 128;
        int parity = next % 2;
        float v = this.delta;
        if (parity == 0) {
            throw null;
        }
        current += 95;
        stateA = current % 128;
        return v;
    }

    /**
     * Selected by dispatch when K1 + K2 equals 1, as callFastB arranges. On its returning path it
     * gives null and sets stateA to (stateB + 69) % 128.
     */
    private static Object dispatchNullOne(Object[] args) {
        int next = stateB + 69;
        stateA = next % 128;
        if (next % 2 != 0) {
            return null;
        }
        throw null;
    }

    /**
     * Used by the serializer. Bit n of seen, with values 1 << n for n = 0..8, tells whether
     * element n was read. If the bit is set, the argument is kept; if not, the argument is ignored
     * and the default is stored. For example, seen = 0x21 keeps alpha and zeta from the arguments
     * and gives the other seven their defaults, so the 0.0 placeholders that decodeConfig passes
     * for unread elements never survive.
     */
    public QcV2Config(int seen, float alpha, float beta, float gamma, float delta, float epsilon, double zeta, double eta, double theta, float iota) {
        if ((seen & 1) == 0) {
            this.alpha = 0.601f;
        } else {
            this.alpha = alpha;
        }
        if ((seen & 2) == 0) {
            this.beta = 0.5f;
        } else {
            this.beta = beta;
        }
        if ((seen & 4) == 0) {
            this.gamma = 0.347f;
        } else {
            this.gamma = gamma;
        }
        if ((seen & 8) == 0) {
            this.delta = 0.117f;
        } else {
            this.delta = delta;
        }
        // Bit 16 is element 4. The missing-value default is -3.4028235E38F, which is
        // -Float.MAX_VALUE, the same constant write compares against.
        if ((seen & 16) == 0) {
            this.epsilon = -3.4028235E38F;
        } else {
            this.epsilon = epsilon;
        }
        // Bits 32, 64 and 128 cover the three double elements, with defaults 15.0, 20.0 and 15.0.
        // These must match the constants in write.
        if ((seen & 32) == 0) {
            this.zeta = 15.0d;
        } else {
            this.zeta = zeta;
        }
        if ((seen & 64) == 0) {
            this.eta = 20.0d;
        } else {
            this.eta = eta;
        }
        if ((seen & 128) == 0) {
            this.theta = 15.0d;
        } else {
            this.theta = theta;
        }
        if ((seen & 256) == 0) {
            this.iota = -3.4028235E38F;
        } else {
            this.iota = iota;
        }
    }

    /**
     * Sets stateA from stateB. For example, stateB = 30 gives (30 + 103) % 128 = 5.
     */
    private static void advanceA() {
        stateA = (stateB + 103) % 128;
    }

    /**
     * Loads the fixed key values that decryptName and decryptValue read. The static initializer
     * calls it before anything else. Calling it again rewrites the same constants, so repeat calls
     * change nothing.
     */
    public static void ___ini___() {
        keyLong = 8721454498324703805L;
        keyB = '\u6687';
        keyC = '\u56f7';
        keyD = '\u4476';
        keyE = '\u0769';
    }

    /**
     * K1 + K2 = -169538675 + 169538677 = 2, so dispatch runs dispatchValues. The time value passed
     * as K3 has no effect on which branch runs.
     */
    private static void callFastA() {
        dispatch(new Object[0], -169538675, 169538677, (int) System.currentTimeMillis());
    }

    /**
     * Sets stateB from stateA. For example, stateA = 40 gives (40 + 95) % 128 = 7.
     */
    private static void advanceB() {
        stateB = (stateA + 95) % 128;
    }

    /**
     * K1 + K2 = 1421059776 - 1421059775 = 1, so dispatch runs dispatchNullOne whatever the current
     * time is.
     */
    private static void callFastB() {
        dispatch(new Object[0], 1421059776, -1421059775, (int) System.currentTimeMillis());
    }

    // Runs the helper selected by combining the three key values.
    public static Object dispatch(Object[] args, int K1, int K2, int K3) {
        // The selector always equals K1 + K2 in 32-bit arithmetic, and K3 cancels out. Checking
        // each bit combination shows the three bracketed bitwise terms sum to K2 - K1, so the
        // total is 318(K2 - K1) - 317K2 + 319K1 = K1 + K2. For example, with K1 = 5 and K2 = 3,
        // any K3 gives a selector of 8.
        int notK2 = ~K2;
        int notK3 = ~K3;
        int selector = (~(K1 | K2 | K3) | ~(notK2 | notK3 | K1)) * 318
                + ((~(notK2 | K3) | ~(notK3 | K1 | K2)) * 318 + ((~(~K1 | K3) | notK2) * -318 + (K2 * -317 + K1 * 319)));
        // The mapping is: 1 goes to dispatchNullOne, 2 to dispatchValues, 3 to dispatchZeta, 4 to
        // dispatchEncode, 5 to an inline stateA step that returns null, and anything else to
        // dispatchGamma. Only the zeta and gamma branches read args, and both need args[0] to be a
        // QcV2Config.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            return dispatchGamma(args);
                        }
                        // Reached through callFastC, where 541255277 - 541255272 = 5. It only sets
                        // stateA to (stateB + 49) % 128 and returns null.
                        stateA = (stateB + 49) % 128;
                        return null;
                    }
                    return dispatchEncode(args);
                }
                return dispatchZeta(args);
            }
            return dispatchValues(args);
        }
        return dispatchNullOne(args);
    }

    /**
     * Writes each element whose value differs from its default, or every element when the
     * encoder's shouldEncodeElementDefault says defaults are wanted. Indices must match the
     * descriptor order. The caller must already have begun the structure and must end it
     * afterwards, which $serializer.serialize does. Float.compare and Double.compare are used so
     * that NaN counts as equal to NaN and -0.0 counts as different from 0.0.
     */
    public static final void write(QcV2Config self, CompositeEncoder output, SerialDescriptor serialDesc) {
        int next = stateA + 87;
        stateB = next % 128;
        // Both arms of the conditional make the same query for index 0, so only the counter step
        // differs between them. alpha is written when defaults are wanted or when it is not 0.601.
        if ((next % 2 != 0 ? output.shouldEncodeElementDefault(serialDesc, 0) : output.shouldEncodeElementDefault(serialDesc, 0))
                || Float.compare(self.alpha, 0.601f) != 0) {
            output.encodeFloatElement(serialDesc, 0, self.alpha);
        }
        // Element 1 is split into two arms, but either way beta is written when defaults are
        // wanted or when it differs from 0.5. For example, beta = 0.5 with defaults off writes
        // nothing, and decoding later restores 0.5 because bit 2 stays clear.
        if (output.shouldEncodeElementDefault(serialDesc, 1)) {
            int next2 = stateA + 29;
            stateB = next2 % 128;
            if (next2 % 2 == 0) {
                stateB = (stateA + 27) % 128;
            }
            output.encodeFloatElement(serialDesc, 1, self.beta);
        } else if (Float.compare(self.beta, 0.5f) != 0) {
            stateB = (stateA + 27) % 128;
            output.encodeFloatElement(serialDesc, 1, self.beta);
        }
        // Element 2 follows the same rule with default 0.347. The parity value computed inside is
        // not used before the write.
        if (output.shouldEncodeElementDefault(serialDesc, 2)
                ||
                Float.compare(self.gamma, 0.347f) != 0) {
            int next2 = stateA + 43;
            stateB = next2 % 128;
            int parity = next2 % 2;
            output.encodeFloatElement(serialDesc, 2, self.gamma);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3)
                ||
                Float.compare(self.delta, 0.117f) != 0) {
            output.encodeFloatElement(serialDesc, 3, self.delta);
        }
        // Element 4 against -Float.MAX_VALUE. Only the counter step differs between the two arms;
        // both write the same value.
        if (output.shouldEncodeElementDefault(serialDesc, 4)) {
            stateB = (stateA + 23) % 128;
            output.encodeFloatElement(serialDesc, 4, self.epsilon);
        } else if (Float.compare(self.epsilon, -3.4028235E38F) != 0) {
            stateA = (stateB + 55) % 128;
            output.encodeFloatElement(serialDesc, 4, self.epsilon);
        }
        // Element 5 is a double and goes through encodeDoubleElement. Using encodeFloatElement
        // here would not match the DoubleSerializer that childSerializers lists for index 5.
        if (output.shouldEncodeElementDefault(serialDesc, 5)
                ||
                Double.compare(self.zeta, 15.0d) != 0) {
            stateB = (stateA + 9) % 128;
            output.encodeDoubleElement(serialDesc, 5, self.zeta);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6)
                ||
                Double.compare(self.eta, 20.0d) != 0) {
            stateA = (stateB + 17) % 128;
            output.encodeDoubleElement(serialDesc, 6, self.eta);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7)
                ||
                Double.compare(self.theta, 15.0d) != 0) {
            stateA = (stateB + 107) % 128;
            output.encodeDoubleElement(serialDesc, 7, self.theta);
        }
        // This inverts the usual test. If defaults are not wanted and iota equals
        // -Float.MAX_VALUE, the method returns without writing element 8. In every other case it
        // falls through to the write below.
        if (!output.shouldEncodeElementDefault(serialDesc, 8)) {
            if (Float.compare(self.iota, -3.4028235E38F) == 0) {
                return;
            }
            stateB = (stateA + 95) % 128;
        }
        output.encodeFloatElement(serialDesc, 8, self.iota);
    }

    /**
     * A private copy of getAlpha with a different counter step, setting stateB to (stateA + 69) %
     * 128.
     */
    private float readAlpha() {
        int next = stateA + 69;
        stateB = next % 128;
        int parity = next % 2;
        float v = this.alpha;
        if (parity != 0) {
            int unused = 65 / 0;
        }
        return v;
    }

    /**
     * Sets stateA to (stateB + 19) % 128. For example, stateB = 0 gives 19.
     */
    private static void advanceCheckB() {
        int current = stateB;
        int next = current + 19;
        stateA = next % 128;
        if (next % 2 != 0) {

        } else {
            throw null;
        }
    }

    /**
     * Calls dispatch with K1 + K2 = 787246275 - 787246275 = 0, which falls through to
     * dispatchGamma. That returns this instance's gamma boxed as Float, which is unboxed here. The
     * identity hash passed as K3 does not affect the route.
     */
    private float callBoxedFloat() {
        Object result = dispatch(new Object[]{this}, 787246275, -787246275, System.identityHashCode(this));
        return ((Float) result).floatValue();
    }

    /**
     * Returns delta. It sets stateA from stateB + 27, then on the returning path sets stateB to
     * that stateA plus 93, modulo 128.
     */
    private float readDelta() {
        int next = stateB + 27;
        int current = next % 128;
        stateA = current;
        int parity = next % 2;
        float v = this.delta;
        if (parity == 0) {
            throw null;
        }
        current += 93;
        stateB = current % 128;
        return v;
    }

    /**
     * Returns beta. It sets stateA to (stateB + 81) % 128, then stateB to that stateA plus 17,
     * modulo 128.
     */
    private float readBeta() {
        int next = stateB + 81;
        int current = next % 128;
        stateA = current;
        int parity = next % 2;
        float v = this.beta;
        if (parity == 0) {
            throw null;
        }
        current += 17;
        stateB = current % 128;
        return v;
    }

    /**
     * Returns zeta and sets stateA to (stateB + 101) % 128.
     */
    private double readZeta() {
        int next = stateB + 101;
        stateA = next % 128;
        int parity = next % 2;
        double v = this.zeta;
        if (parity == 0) {
            int unused = 23 / 0;
        }
        return v;
    }

    /**
     * Returns epsilon and sets stateB to (stateA + 29) % 128. It has no other side effect.
     */
    private float readEpsilon() {
        int current = stateA;
        float v = this.epsilon;
        stateB = (current + 29) % 128;
        return v;
    }

    /**
     * Returns theta. It sets stateA twice, first from stateB + 35 and then from the old stateB +
     * 71, so only the second value remains.
     */
    private double readTheta() {
        int current = stateB;
        int next = current + 35;
        stateA = next % 128;
        int parity = next % 2;
        double v = this.theta;
        if (parity == 0) {
            throw null;
        }
        current += 71;
        stateA = current % 128;
        return v;
    }

    /**
     * Produces text into result[0], the out-parameter convention every decoding routine here
     * shares. The first four characters of the permuted buffer act as a rolling key and are left
     * out of the output, so the result has buffer.length - 4 characters. Any failure, including
     * one thrown inside a reflectively called method, reaches the caller unwrapped through
     * rethrow.
     */
    private static void decryptName(String raw, int offset, Object[] result) {
        try {
            Integer stepKey = 183930762;
            Integer charKey = -1946842720;
            Object source;
            // With a null raw, data is null. Permuter.permute then receives null, and what happens
            // depends on that unshown method.
            if (raw != null) {
                source = raw.toCharArray();
                cursorB = (cursorA + 27) % 128;
            } else {
                source = raw;
            }
            char[] data = (char[]) source;
            Permuter st = new Permuter();
            // The seed is keyLong XOR a fixed mask, so the permutation depends on ___ini___ having
            // set keyLong. offset is passed straight through and has no other use in this method.
            char[] buffer = Permuter.permute(QcV2Config.keyLong ^ 0x31efaf12a2f20b77L, data, offset);
            // The loop counter lives in st.index rather than a local. Nothing in the loop body
            // increments it; each pass relies on the reflective step call to move st.index
            // forward, so a step that left it unchanged would repeat the same index for ever.
            st.index = 4;
            while (true) {
                int index = st.index;
                if (index >= buffer.length) {
                    break;
                }
                cursorB = (cursorA + 35) % 128;
                int position = st.offset = index - 4;
                // Each character is XORed with one of the first four buffer characters, chosen by
                // index % 4. Index 4 uses buffer[0], index 5 uses buffer[1], and index 8 uses
                // buffer[0] again. position is the index within the output, starting at 0.
                long mixed = buffer[index] ^ buffer[index % 4];
                long shift = position;
                long key = QcV2Config.keyLong;
                Throwable error;
                failed: {
                    HashMap cache;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = shift;
                        args[0] = mixed;
                        // The target method is resolved once per process and kept in the shared
                        // static ReflectionCache.methodCache under charKey. Later characters and
                        // later calls reuse the cached Method and skip loadClass and getMethod.
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(charKey);
                        if (method == null) {
                            char first = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float maxVolume = AudioTrack.getMaxVolume();
                            // The three loadClass arguments are built from platform calls. The
                            // method then looks up a public static method on the returned class
                            // that takes three long parameters.
                            Class type = (Class) ReflectionCache.loadClass(first,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 28,
                                    1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = type.getMethod("", types);
                            cache.put(charKey, method);
                        }
                        // The call is static, since the receiver is null, and its result must be a
                        // Character. Any other result type fails the cast and is handled like any
                        // other error.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable cause) {
                        error = cause;
                        break failed;
                    }
                    // The decoded character overwrites the same slot. Later iterations only read
                    // slots 0..3 for mixing, so writing in place does not disturb the key.
                    buffer[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = st;
                        args[0] = st;
                        // The step method is cached under stepKey and receives the same state
                        // object twice. A normal return jumps back to the loop head.
                        Object method = cache.get(stepKey);
                        if (method == null) {
                            char first = (char) View.getDefaultSize(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(first,
                                    29 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(stepKey, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable cause) {
                        error = cause;
                    }
                }
                // Reflection wraps exceptions from the invoked method in
                // InvocationTargetException, so the inner cause is thrown when present. Otherwise
                // the reflective failure itself is thrown, for example a missing method.
                Throwable target = error.getCause();
                if (target != null) {
                    throw target;
                }
                throw error;
            }
            // Skips the four key characters. If the buffer has fewer than four characters, the
            // String constructor throws for a negative count.
            result[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Turns raw into text by transforming its characters in pairs over sixteen rounds. Each round
     * calls the same reflectively loaded four-int method twice, first to update the second
     * character from the first and then to update the first from the new second. offset is the
     * length of the returned string, not a position. The output array is as long as the input, so
     * an offset larger than raw.length makes the final String constructor throw.
     */
    private static void decryptValue(String raw, int offset, Object[] result) {
        try {
            Integer stepKey = -1868729677;
            Integer roundKey = -299757932;
            char[] data = (char[]) (raw != null ? raw.toCharArray() : raw);
            StringState st = new StringState();
            // out has the same length as the input. A pair is written at st.index and st.index +
            // 1, so an odd-length input would need the step to stay within bounds for the last
            // pair.
            char[] out = new char[data.length];
            st.index = 0;
            char[] tmp = new char[2];
            // As in decryptName, the reflective step call is the only thing that advances st.index
            // between blocks. The local index++ below only affects which element is read into
            // tmp[1].
            blocks: while (true) {
                int index = st.index;
                if (index >= data.length) {
                    break;
                }
                int next85 = cursorA + 15;
                cursorB = next85 % 128;
                if (next85 % 2 == 0) {
                    tmp[0] = data[index];
                    tmp[0] = data[index];
                } else {
                    tmp[0] = data[index];
                    index++;
                    tmp[1] = data[index];
                }
                // addOne starts at 58224 and falls by 40503 each round, so round r uses 58224 -
                // 40503r. Round 0 uses 58224, round 1 uses 17721, and the value after the
                // sixteenth round is 58224 - 648048 = -589824. It is an int throughout, so the
                // negative values are used as they are.
                int addOne = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        cursorA = (cursorB + 103) % 128;
                        char second = tmp[1];
                        char first = tmp[0];
                        // mixed combines the current first character, addOne, first shifted left
                        // by 4 and a key term derived from keyD. The Java operator order makes
                        // this (first + addOne) XOR ((first << 4) + key term). shifted is first
                        // >>> 5, and keyE is passed as the fourth argument.
                        int mixed = first + addOne ^ (first << 4) + (char) (int) (keyD ^ 0xc9215a243875fe3bL);
                        int shifted = first >>> 5;
                        char key = keyE;
                        Object[] args;
                        HashMap cache;
                        Object method;
                        try {
                            args = new Object[4];
                            // The arguments are second, mixed, shifted and keyE, all as ints. The
                            // method's Character result becomes the new tmp[1].
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) second;
                            cache = ReflectionCache.methodCache;
                            method = cache.get(roundKey);
                        } catch (Throwable cause) {
                            error = cause;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char value;
                        try {
                            // Resolved once and cached under roundKey. The method has four int
                            // parameters and is static, so it is invoked with a null receiver.
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) Color.alpha(0),
                                        29 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        ViewConfiguration.getTouchSlop() >> 8))
                                        .getMethod("", intType, intType, intType, intType);
                                cache.put(roundKey, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable cause) {
                            error = cause;
                            break;
                        }
                        tmp[1] = value;
                        char firstAgain = tmp[0];
                        // The second half mirrors the first, using the new second character with
                        // the keyB-derived term and keyC. Its result replaces tmp[0].
                        int mixed2 = value + addOne ^ (value << 4) + (char) (int) (keyB ^ 0xc9215a243875fe3bL);
                        int shifted2 = value >>> 5;
                        char key2 = keyC;
                        char value2;
                        try {
                            Object[] args2 = new Object[4];
                            args2[3] = (int) key2;
                            args2[2] = shifted2;
                            args2[1] = mixed2;
                            args2[0] = (int) firstAgain;
                            // This looks up the same roundKey entry as the first half, so after
                            // the first half has cached it, loadClass is not reached here.
                            Object method2 = cache.get(roundKey);
                            if (method2 == null) {
                                method2 = ((Class) ReflectionCache.loadClass((char) Color.green(0),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 30,
                                        KeyEvent.normalizeMetaState(0)))
                                        .getMethod("", intType, intType, intType, intType);
                                cache.put(roundKey, method2);
                            }
                            value2 = (Character) ((Method) method2).invoke(null, args2);
                        } catch (Throwable cause) {
                            error = cause;
                            break;
                        }
                        tmp[0] = value2;
                        // The round counter only moves here. If either reflective call fails, the
                        // loop exits through the break paths and the round count stops mattering.
                        addOne -= 40503;
                        round++;
                        continue;
                    }
                    // After sixteen rounds, the pair is stored at the block's position, which
                    // st.index still holds because only the step call changes it.
                    int position = st.index;
                    out[position] = tmp[0];
                    out[position + 1] = tmp[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = st;
                        args[0] = st;
                        HashMap cache = ReflectionCache.methodCache;
                        // The step method is cached under stepKey in the same shared map as the
                        // round method, and receives the state object twice.
                        Object method = cache.get(stepKey);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29,
                                    TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class, Object.class);
                            cache.put(stepKey, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                    } catch (Throwable cause) {
                        error = cause;
                    }
                    break;
                }
                // When a reflective call fails, the underlying cause is thrown if it exists,
                // matching the handling in decryptName.
                Throwable root = error.getCause();
                if (root != null) {
                    throw root;
                }
                throw error;
            }
            // Only the first offset characters are returned. For example, a six-character input
            // with offset 5 yields a five-character string and drops the last transformed
            // character.
            result[0] = new String(out, 0, offset);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * K1 + K2 = 541255277 - 541255272 = 5, so dispatch only performs its inline stateA step.
     */
    private static void callFastC() {
        dispatch(new Object[0], 541255277, -541255272, (int) System.currentTimeMillis());
    }

    /**
     * Sets stateB to (stateA + 107) % 128. For example, stateA = 21 gives 0.
     */
    private static void advanceD() {
        stateB = (stateA + 107) % 128;
    }

    /**
     * Sets stateB to (stateA + 25) % 128. For example, stateA = 120 gives 17.
     */
    private static void advanceE() {
        stateB = (stateA + 25) % 128;
    }

    /**
     * Returns eta. It first sets stateB from stateA + 113, then on the returning path sets stateA
     * to that stateB plus 23, modulo 128.
     */
    private double readEta() {
        int next = stateA + 113;
        int current = next % 128;
        stateB = current;
        int parity = next % 2;
        double v = this.eta;
        if (parity != 0) {
            throw null;
        }
        current += 23;
        stateA = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return v;
    }

    /**
     * A copy helper. A set bit in flags means keep this instance's current value for that element,
     * and a clear bit means use the matching argument; bits 1 through 256 stand for alpha through
     * iota. For example, flags = 0x1DF keeps everything except zeta, so the copy differs from self
     * only in zeta. With flags = 0, the copy is built entirely from the arguments.
     */
    private static QcV2Config copyWith(QcV2Config self, float alpha, float beta, float gamma, float delta, float epsilon, double zeta, double eta, double theta, float iota, int flags) {
        float alphaToUse;
        if ((flags & 1) != 0) {
            alphaToUse = self.alpha;
        } else {
            alphaToUse = alpha;
        }
        float betaToUse;
        if ((flags & 2) != 0) {
            betaToUse = self.beta;
        } else {
            betaToUse = beta;
        }
        float gammaToUse;
        if ((flags & 4) != 0) {
            // Taking gamma from self also steps stateA from stateB. Taking it from the argument
            // leaves the counters unchanged.
            stateA = (stateB + 89) % 128;
            gammaToUse = self.gamma;
        } else {
            gammaToUse = gamma;
        }
        float deltaToUse;
        if ((flags & 8) != 0) {
            int next = stateB + 35;
            stateA = next % 128;
            if (next % 2 == 0) {
                deltaToUse = self.delta;
                int unused = 61 / 0;
            } else {
                deltaToUse = self.delta;
            }
        } else {
            deltaToUse = delta;
        }
        float epsilonToUse;
        // Taking epsilon from self sets stateA from stateB + 49 and then stateB from that value
        // plus 7, on the returning path.
        if ((flags & 16) != 0) {
            int next = stateB + 49;
            int current = next % 128;
            stateA = current;
            if (next % 2 == 0) {
                float unusedEpsilon = self.epsilon;
                throw null;
            }
            epsilonToUse = self.epsilon;
            current += 7;
            stateB = current % 128;
        } else {
            epsilonToUse = epsilon;
        }
        double zetaToUse;
        if ((flags & 32) != 0) {
            zetaToUse = self.zeta;
        } else {
            zetaToUse = zeta;
        }
        double etaToUse;
        if ((flags & 64) != 0) {
            etaToUse = self.eta;
        } else {
            etaToUse = eta;
        }
        double thetaToUse;
        if ((flags & 128) != 0) {
            thetaToUse = self.theta;
        } else {
            thetaToUse = theta;
        }
        float iotaToUse;
        if ((flags & 256) != 0) {
            iotaToUse = self.iota;
        } else {
            iotaToUse = iota;
        }
        // Builds the result through create, which calls the all-values constructor, so no default
        // substitution happens here. Every value arrives explicitly from either self or an
        // argument.
        return QcV2Config.create(alphaToUse, betaToUse, gammaToUse, deltaToUse, epsilonToUse, zetaToUse, etaToUse, thetaToUse, iotaToUse);
    }

    /**
     * Builds an instance from nine explicit values, in the constructor's argument order. It also
     * sets stateB to (stateA + 13) % 128.
     */
    @NotNull
    private static QcV2Config create(float arg1, float arg2, float arg3, float arg4, float arg5, double arg6, double arg7, double arg8, float arg9) {
        QcV2Config instance = new QcV2Config(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
        int next = stateA + 13;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return instance;
    }

    /**
     * K1 + K2 = 1986162622 - 1986162618 = 4, so dispatch runs dispatchEncode.
     */
    private static void callFastD() {
        dispatch(new Object[0], 1986162622, -1986162618, (int) System.currentTimeMillis());
    }

    /**
     * Returns iota. It sets stateB to (stateA + 69) % 128 and then stateA to that stateB plus 65,
     * modulo 128.
     */
    private float readIota() {
        int current = stateB = (stateA + 69) % 128;
        float v = this.iota;
        int next = current + 65;
        stateA = next % 128;
        if (next % 2 != 0) {
        } else {
            int unused = 36 / 0;
        }
        return v;
    }

    /**
     * Uses the zeta route: K1 + K2 = -223024346 + 223024349 = 3, so dispatchZeta returns this
     * instance's zeta boxed as Double. The cast would fail if that route ever returned anything
     * else.
     */
    public final double callBoxedDouble() {
        Object result = dispatch(new Object[]{this}, -223024346, 223024349, System.identityHashCode(this));
        return ((Double) result).doubleValue();
    }

    /**
     * Returns iota, element 8 with default -Float.MAX_VALUE, and sets stateB to (stateA + 15) %
     * 128.
     */
    public final float getIota() {
        int next = stateA + 15;
        stateB = next % 128;
        int parity = next % 2;
        float result = this.iota;
        if (parity != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Compares all nine values in element order and stops at the first difference. Float.compare
     * and Double.compare make a NaN equal to a NaN, and 0.0 unequal to -0.0. This matches the
     * bit-based hashing in hashCode, so equal instances hash alike.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // A null or a value of another type fails instanceof and returns false. The class is
        // final, so no subclass can make equality asymmetric.
        if (!(other instanceof QcV2Config)) {
            return false;
        }
        QcV2Config self = (QcV2Config) other;
        if (Float.compare(this.alpha, self.alpha) != 0) {
            stateA = (stateB + 15) % 128;
            return false;
        }
        if (Float.compare(this.beta, self.beta) != 0) {
            stateA = (stateB + 39) % 128;
            return false;
        }
        if (Float.compare(this.gamma, self.gamma) != 0) {
            return false;
        }
        if (Float.compare(this.delta, self.delta) != 0) {
            int next = stateB + 83;
            stateA = next % 128;
            return false;
        }
        if (Float.compare(this.epsilon, self.epsilon) != 0) {
            return false;
        }
        if (Double.compare(this.zeta, self.zeta) != 0) {
            return false;
        }
        if (Double.compare(this.eta, self.eta) != 0) {
            int next = stateB + 55;
            stateA = next % 128;
            return false;
        }
        if (Double.compare(this.theta, self.theta) != 0) {
            stateB = (stateA + 23) % 128;
            return false;
        }
        // Reached only when the first eight values match, so iota alone decides the result.
        return Float.compare(this.iota, self.iota) == 0;
    }

    /**
     * Folds the values in the same order equals compares them. Float.hashCode(alpha) * 31 seeds a
     * chain of IntHasher calls for beta through theta, each given 31, and iota's Float.hashCode is
     * added after the chain. Only stateA and stateB change besides the return value.
     */
    @Override
    public final int hashCode() {
        stateA = (stateB + 33) % 128;
        int combined = IntHasher.hashDouble(IntHasher.hashDouble(IntHasher.hashDouble(
                IntHasher.hashFloat(IntHasher.hashFloat(IntHasher.hashFloat(IntHasher.hashFloat(
                        Float.hashCode(this.alpha) * 31, this.beta, 31), this.gamma, 31), this.delta, 31),
                        this.epsilon, 31),
                this.zeta, 31), this.eta, 31), this.theta, 31);
        int result = Float.hashCode(this.iota) + combined;
        stateB = (stateA + 119) % 128;
        return result;
    }

    /**
     * Returns theta, element 7 with default 15.0, and sets stateB to (stateA + 113) % 128.
     */
    public final double getTheta() {
        int next = stateA + 113;
        stateB = next % 128;
        int parity = next % 2;
        double value = this.theta;
        if (parity != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Builds text by appending, for each value in element order, a label from decryptName or
     * decryptValue followed by the value. The label arguments are lengths and offsets computed
     * from platform calls at each call. A closing fragment and the builder then go to a.d, whose
     * return value is the result. Each label is interned before it is appended.
     */
    @Override
    @NotNull
    public final String toString() {
        float alphaValue = this.alpha;
        float betaValue = this.beta;
        float gammaValue = this.gamma;
        float deltaValue = this.delta;
        float epsilonValue = this.epsilon;
        double zetaValue = this.zeta;
        double etaValue = this.eta;
        double thetaValue = this.theta;
        float iotaValue = this.iota;
        // The builder starts with a capacity of 258 characters. StringBuilder grows beyond that
        // automatically, so the number only sizes the first allocation.
        StringBuilder builder = new StringBuilder(258);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int alphaLabelLength = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
        Object[] alphaLabel = new Object[1];
        // Each routine writes its text into element 0 of a fresh one-element array, which is read
        // back and cast to String right after. A routine that threw would pass its exception
        // straight out of toString.
        decryptName("",
                alphaLabelLength, alphaLabel);
        StringBuilder withAlpha = builder.append(((String) alphaLabel[0]).intern()).append(alphaValue);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int betaLabelLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
        Object[] betaLabel = new Object[1];
        decryptName("", betaLabelLength, betaLabel);
        StringBuilder withBeta = withAlpha.append(((String) betaLabel[0]).intern()).append(betaValue);
        int gammaLabelLength = 7 - Color.alpha(0);
        Object[] gammaLabel = new Object[1];
        // Four labels go through decryptValue, whose second argument sets the result length. The
        // other five go through decryptName, where it is passed on to Permuter.permute.
        decryptValue("", gammaLabelLength, gammaLabel);
        StringBuilder withGamma = withBeta.append(((String) gammaLabel[0]).intern()).append(gammaValue);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int deltaLabelLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12;
        Object[] deltaLabel = new Object[1];
        decryptValue("", deltaLabelLength, deltaLabel);
        StringBuilder withDelta = withGamma.append(((String) deltaLabel[0]).intern()).append(deltaValue);
        int epsilonLabelLength = 19 - TextUtils.lastIndexOf("", '0', 0);
        Object[] epsilonLabel = new Object[1];
        decryptValue("",
                epsilonLabelLength, epsilonLabel);
        StringBuilder withEpsilon = withDelta.append(((String) epsilonLabel[0]).intern()).append(epsilonValue);
        int zetaLabelLength = AndroidCharacter.getMirror('0') - 42;
        Object[] zetaLabel = new Object[1];
        decryptValue("", zetaLabelLength, zetaLabel);
        StringBuilder withZeta = withEpsilon.append(((String) zetaLabel[0]).intern()).append(zetaValue);
        int etaLabelLength = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        Object[] etaLabel = new Object[1];
        decryptName("", etaLabelLength, etaLabel);
        StringBuilder withEta = withZeta.append(((String) etaLabel[0]).intern()).append(etaValue);
        int thetaLabelLength = TextUtils.getTrimmedLength("");
        Object[] thetaLabel = new Object[1];
        decryptName("", thetaLabelLength, thetaLabel);
        StringBuilder withTheta = withEta.append(((String) thetaLabel[0]).intern()).append(thetaValue);
        int iotaLabelLength = ImageFormat.getBitsPerPixel(0) + 1;
        Object[] iotaLabel = new Object[1];
        decryptName("",
                iotaLabelLength, iotaLabel);
        StringBuilder withIota = withTheta.append(((String) iotaLabel[0]).intern()).append(iotaValue);
        int closingLength = TextUtils.getOffsetBefore("", 0) + 1;
        Object[] closing = new Object[1];
        decryptValue("", closingLength, closing);
        // Unlike the labels, the closing fragment is not interned. It goes, together with the
        // builder holding every label and value, to a.d.
        String text = a.d((String) closing[0], withIota);
        int next2 = stateB + 123;
        stateA = next2 % 128;
        if (next2 % 2 == 0) {
            int unused2 = 85 / 0;
        }
        return text;
    }

    /**
     * Returns eta, element 6 with default 20.0. It sets stateA from stateB + 93, then stateB to
     * that stateA plus 113, modulo 128.
     */
    public final double getEta() {
        int next = stateB + 93;
        int current = next % 128;
        stateA = current;
        int parity = next % 2;
        double v = this.eta;
        if (parity == 0) {
            int unused2 = 97 / 0;
        }
        current += 113;
        stateB = current % 128;
        if (current % 2 != 0) {
            int unused3 = 42 / 0;
        }
        return v;
    }

    /**
     * Returns gamma, element 2 with default 0.347, and sets stateB to (stateA + 105) % 128.
     */
    public final float getGamma() {
        int current = stateA;
        float v = this.gamma;
        int next = current + 105;
        stateB = next % 128;
        if (next % 2 != 0) {
            int unused2 = 11 / 0;
        }
        return v;
    }

    /**
     * Throws t unchanged while the compiler treats the generic T as unchecked, so checked
     * exceptions escape without wrapping or a throws clause. It never returns normally. The
     * RuntimeException return type only lets callers write throw rethrow(t) to end a catch block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * The kotlinx.serialization serializer for QcV2Config. It keeps its own counter pair, stateC
     * and stateD, and its own tables for building the element names, and every instance use goes
     * through the single INSTANCE.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        /**
         * cursorC and cursorD are counters touched only by decryptBytes and decryptInts, each kept
         * in 0..127.
         */
        private static int cursorC;
        private static int cursorD = 1;
        private static char keyF;
        /**
         * Source tables for the name routines: charTable for decryptBytes and intTable for
         * decryptInts. initTables sets them before either routine runs.
         */
        private static char[] charTable;
        private static int[] intTable;
        private static int stateC = 1;
        @NotNull
        public static final $serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;
        private static int stateD;

        static {
            // initTables must run first, because decryptInts and decryptBytes read intTable,
            // charTable and keyF when called below. A different order would have them read null
            // tables.
            initTables();
            INSTANCE = new $serializer();
            int[] nameCode = {};
            int nameLength = 63 - Color.alpha(0);
            Object[] nameOut = new Object[1];
            // The serial name of the whole class is computed at class load. Any exception from the
            // decoding routines here fails class initialization, and with it every later use of
            // the serializer.
            decryptInts(nameCode, nameLength, nameOut);
            String name = ((String) nameOut[0]).intern();
            // The descriptor has nine elements. That count must match the nine addElement calls
            // below and the nine indices that write and decodeConfig use.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(name, INSTANCE, 9);
            int[] elementCode0 = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int elementLength0 = 11 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] elementOut0 = new Object[1];
            decryptInts(elementCode0, elementLength0, elementOut0);
            // Each element is added with isOptional true, because every one has a default and may
            // be left out by write. The order of these calls fixes indices 0..8.
            serialDescriptor.addElement(((String) elementOut0[0]).intern(), true);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int elementLength1 = 10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            byte elementKey1 = (byte) (TextUtils.indexOf("", "", 0, 0) + 52);
            Object[] elementOut1 = new Object[1];
            // This element name comes from decryptBytes, with a length and a byte key computed
            // from platform calls, instead of from decryptInts. The two routines share only the
            // out-parameter convention.
            decryptBytes("", elementLength1, elementKey1, elementOut1);
            serialDescriptor.addElement(((String) elementOut1[0]).intern(), true);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int elementLength2 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte elementKey2 = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 80);
            Object[] elementOut2 = new Object[1];
            decryptBytes("", elementLength2, elementKey2, elementOut2);
            serialDescriptor.addElement(((String) elementOut2[0]).intern(), true);
            int[] elementCode3 = {};
            int elementLength3 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
            Object[] elementOut3 = new Object[1];
            decryptInts(elementCode3, elementLength3, elementOut3);
            serialDescriptor.addElement(((String) elementOut3[0]).intern(), true);
            int elementLength4 = -16777199 - Color.rgb(0, 0, 0);
            byte elementKey4 = (byte) (66 - android.os.Process.getGidForName(""));
            Object[] elementOut4 = new Object[1];
            decryptBytes("", elementLength4, elementKey4, elementOut4);
            serialDescriptor.addElement(((String) elementOut4[0]).intern(), true);
            int elementLength5 = 3 - TextUtils.getOffsetBefore("", 0);
            byte elementKey5 = (byte) (9 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            Object[] elementOut5 = new Object[1];
            decryptBytes("", elementLength5, elementKey5, elementOut5);
            serialDescriptor.addElement(((String) elementOut5[0]).intern(), true);
            int[] elementCode6 = {};
            int elementLength6 = 5 - View.MeasureSpec.getMode(0);
            Object[] elementOut6 = new Object[1];
            decryptInts(elementCode6, elementLength6, elementOut6);
            serialDescriptor.addElement(((String) elementOut6[0]).intern(), true);
            int[] elementCode7 = {};
            int elementLength7 = Color.green(0) + 4;
            Object[] elementOut7 = new Object[1];
            decryptInts(elementCode7, elementLength7, elementOut7);
            serialDescriptor.addElement(((String) elementOut7[0]).intern(), true);
            int[] elementCode8 = {};
            int elementLength8 = 12 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] elementOut8 = new Object[1];
            decryptInts(elementCode8, elementLength8, elementOut8);
            serialDescriptor.addElement(((String) elementOut8[0]).intern(), true);
            // Published once and never reassigned after class load, so getDescriptor, serialize
            // and decodeConfig all see the same descriptor.
            descriptor = serialDescriptor;
            stateD = (stateC + 111) % 128;
        }

        /**
         * Sets the two source tables and keyF. The static block calls it before any name is built.
         * decryptBytes skips its table transform when charTable is null, whereas decryptInts reads
         * the length of the transformed table and would fail on null.
         */
        public static void initTables() {
            intTable = new int[]{};
            charTable = new char[]{};
            keyF = '\uff02';
        }

        /**
         * Reads elements in whatever order the decoder reports them and records each read index as
         * a bit in seen. It then lets the bitmask constructor fill the rest with defaults. For
         * example, an input holding only element 6 with value 25.0 ends with seen = 0x40, eta =
         * 25.0 and defaults everywhere else.
         */
        @NotNull
        public final QcV2Config decodeConfig(@NotNull Decoder decoder) {
            stateC = (stateD + 51) % 128;
            SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure and the later endStructure bracket all element reads, as
            // CompositeDecoder requires. The element decode calls are valid only between them.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The 0.0 starting values are placeholders. Whenever an element is absent its bit
            // stays clear, and the constructor replaces the placeholder with the default.
            int seen = 0;
            float alpha = 0.0F;
            float beta = 0.0F;
            float gamma = 0.0F;
            float delta = 0.0F;
            float epsilon = 0.0F;
            float iota = 0.0F;
            double zeta = 0.0D;
            double eta = 0.0D;
            double theta = 0.0D;
            boolean complete = true;
            while (complete) {
                int next = stateD + 21;
                stateC = next % 128;
                if (next % 2 == 0) {
                    input.decodeElementIndex(descriptor);
                    throw null;
                }
                // decodeElementIndex returns an element index, or -1 once the structure is
                // exhausted. The loop stops only on -1 or an exception.
                int decodeOption = input.decodeElementIndex(descriptor);
                switch (decodeOption) {
                    // -1 ends the loop. continue goes back to the while test, which is now false,
                    // so no further index is requested.
                    case -1:
                        complete = false;
                        continue;
                    case 0:
                        // A repeated index is read again and overwrites the earlier value. Its bit
                        // is already set, so the last occurrence wins.
                        alpha = input.decodeFloatElement(descriptor, 0);
                        seen |= 0x1;
                        continue;
                    case 1:
                        beta = input.decodeFloatElement(descriptor, 1);
                        seen |= 0x2;
                        continue;
                    case 2:
                        gamma = input.decodeFloatElement(descriptor, 2);
                        seen |= 0x4;
                        continue;
                    case 3:
                        delta = input.decodeFloatElement(descriptor, 3);
                        seen |= 0x8;
                        continue;
                    case 4:
                        epsilon = input.decodeFloatElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        zeta = input.decodeDoubleElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        eta = input.decodeDoubleElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        theta = input.decodeDoubleElement(descriptor, 7);
                        seen |= 0x80;
                        stateC = (stateD + 43) % 128;
                        continue;
                    case 8:
                        iota = input.decodeFloatElement(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    // An index outside 0..8 cannot belong to this descriptor. It raises
                    // UnknownFieldException carrying that index, and endStructure is then not
                    // called.
                    default:
                        throw new UnknownFieldException(decodeOption);
                }
            }
            input.endStructure(descriptor);
            // The bitmask constructor applies defaults for missing elements. Passing the raw
            // values to the all-values constructor would keep the 0.0 placeholders instead.
            return new QcV2Config(seen, alpha, beta, gamma, delta, epsilon, zeta, eta, theta, iota);
        }

        /**
         * The untyped entry point from KSerializer. It casts value to QcV2Config, so any other
         * type throws ClassCastException before anything is written.
         */
        @Override
        public final void serialize(Encoder encoder, Object value) {
            stateD = (stateC + 9) % 128;
            serialize(encoder, (QcV2Config) value);
            int next = stateC + 79;
            stateD = next % 128;
            if (next % 2 != 0) {
                int unused = 63 / 0;
            }
        }

        /**
         * Builds a string of len characters from input in three phases. First it transforms
         * charTable and keyF through a cached single-int reflective method. Then it maps each
         * character pair through that table, using row and column positions in a grid whose width
         * comes from keyF. Finally it XORs the characters with a constant. key shifts single
         * characters and equal pairs. The result is written to out[0].
         */
        private static void decryptBytes(String input, int len, byte key, Object[] out) {
            try {
                Integer columnKey = 2124456467;
                Integer pairKey = 1090818817;
                Integer charKey = -565879248;
                // Only the first len characters of data are read. input must therefore hold at
                // least len characters, or the array reads throw.
                char[] data = (char[]) (input != null ? input.toCharArray() : input);
                IntMixer st = new IntMixer();
                char[] table = $serializer.charTable;
                Class<Integer> intType = int.class;
                Throwable error;
                failed: {
                    // Each charTable entry is replaced by the reflective method's result. With
                    // start = 1, slot 0 of tmp keeps its zero value, so the starting index decides
                    // whether the first entry is transformed.
                    if (table != null) {
                        int next = cursorD + 107;
                        cursorC = next % 128;
                        int length;
                        char[] tmp;
                        int start;
                        if (next % 2 != 0) {
                            length = table.length;
                            tmp = new char[length];
                            start = 1;
                        } else {
                            length = table.length;
                            tmp = new char[length];
                            start = 0;
                        }
                        for (; start < length; start++) {
                            char entry = table[start];
                            char value;
                            try {
                                Object[] args = {(int) entry};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(charKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            (android.os.Process.myTid() >> 22) + 29,
                                            ExpandableListView.getPackedPositionGroup(0L))).getMethod("", intType);
                                    cache.put(charKey, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                error = cause;
                                break failed;
                            }
                            tmp[start] = value;
                        }
                        table = tmp;
                    }
                    // The grid width comes from keyF through the same charKey method used for the
                    // table entries. The cache entry is shared, so whichever call runs first does
                    // the loadClass and getMethod.
                    char rawWidth = keyF;
                    char width;
                    try {
                        Object[] args = {(int) rawWidth};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(charKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    View.getDefaultSize(0, 0) + 29, TextUtils.getCapsMode("", 0, 0))).getMethod("", intType);
                            cache.put(charKey, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable cause) {
                        error = cause;
                        break failed;
                    }
                    char[] chars = new char[len];
                    int limit;
                    // An odd len leaves one trailing character outside the pairs; it is decoded
                    // alone as data[len - 1] - key. For example, len = 7 gives limit = 6, so pairs
                    // (0,1), (2,3) and (4,5) are handled below and character 6 is handled here.
                    if (len % 2 != 0) {
                        int cursor = cursorC;
                        cursorD = (cursor + 7) % 128;
                        limit = len - 1;
                        chars[limit] = (char) (data[limit] - key);
                        cursorD = (cursor + 89) % 128;
                    } else {
                        limit = len;
                    }
                    // The loop walks pairs from st.pos = 0 in steps of two up to limit, which is
                    // always even. A length of 0 or 1 skips pair handling entirely.
                    if (limit > 1) {
                        st.pos = 0;
                        while (true) {
                            int pos = st.pos;
                            if (pos >= limit) {
                                break;
                            }
                            char first = data[pos];
                            st.first = first;
                            int nextPos = pos + 1;
                            char second = data[nextPos];
                            st.second = second;
                            // Two equal characters are not looked up in the grid. Each is shifted
                            // down by key instead.
                            if (first == second) {
                                int next = cursorC + 47;
                                cursorD = next % 128;
                                if (next % 2 == 0) {
                                    chars[pos] = (char) (first + key);
                                    chars[pos] = (char) (second - key);
                                } else {
                                    chars[pos] = (char) (first - key);
                                    chars[nextPos] = (char) (second - key);
                                }
                            } else {
                                HashMap cache;
                                int column;
                                try {
                                    // The thirteen-argument method gets the state object and the
                                    // width in a fixed pattern, with width at indices 2, 5, 8 and
                                    // 11. It returns a column that is compared with st.col2. The
                                    // row and column fields read afterwards are assumed to have
                                    // been set on st by this call.
                                    Object[] args = new Object[13];
                                    args[12] = st;
                                    args[11] = (int) width;
                                    args[10] = st;
                                    args[9] = st;
                                    args[8] = (int) width;
                                    args[7] = st;
                                    args[6] = st;
                                    args[5] = (int) width;
                                    args[4] = st;
                                    args[3] = st;
                                    args[2] = (int) width;
                                    args[1] = st;
                                    args[0] = st;
                                    cache = ReflectionCache.methodCache;
                                    Object method = cache.get(pairKey);
                                    if (method == null) {
                                        char firstKey = (char) View.getDefaultSize(0, 0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class type = (Class) ReflectionCache.loadClass(firstKey,
                                                30
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        Class[] types = new Class[13];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intClass = int.class;
                                        types[2] = intClass;
                                        types[3] = Object.class;
                                        types[4] = Object.class;
                                        types[5] = intClass;
                                        types[6] = Object.class;
                                        types[7] = Object.class;
                                        types[8] = intClass;
                                        types[9] = Object.class;
                                        types[10] = Object.class;
                                        types[11] = intClass;
                                        types[12] = Object.class;
                                        method = type.getMethod("", types);
                                        cache.put(pairKey, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable cause) {
                                    error = cause;
                                    break failed;
                                }
                                int col2 = st.col2;
                                // A returned column equal to st.col2 selects the same-column case.
                                // A second reflective method gives the table index for the first
                                // character, and the second character's index is row2 * width +
                                // col2.
                                if (column == col2) {
                                    cursorD = (cursorC + 29) % 128;
                                    int index;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = st;
                                        args[9] = (int) width;
                                        args[8] = st;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = st;
                                        args[4] = st;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = st;
                                        args[0] = st;
                                        Object method = cache.get(columnKey);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                                    29 - ExpandableListView.getPackedPositionType(0L),
                                                    ViewConfiguration.getScrollDefaultDelay() >> 16);
                                            Class[] types = new Class[11];
                                            types[0] = Object.class;
                                            types[1] = Object.class;
                                            Class<Integer> intClass = int.class;
                                            types[2] = intClass;
                                            types[3] = intClass;
                                            types[4] = Object.class;
                                            types[5] = Object.class;
                                            types[6] = intClass;
                                            types[7] = intClass;
                                            types[8] = Object.class;
                                            types[9] = intClass;
                                            types[10] = Object.class;
                                            method = type.getMethod("", types);
                                            cache.put(columnKey, method);
                                        }
                                        index = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable cause) {
                                        error = cause;
                                        break failed;
                                    }
                                    // Table positions are row-major: row * width + col. For
                                    // example, with width 5, row 2 and column 3 give index 13.
                                    int secondIndex = st.row2 * width + st.col2;
                                    int target = st.pos;
                                    chars[target] = table[index];
                                    chars[target + 1] = table[secondIndex];
                                    cursorC = (cursorD + 1) % 128;
                                } else {
                                    int row1 = st.row1;
                                    int row2 = st.row2;
                                    // Characters in the same row keep their rows, while both
                                    // columns are replaced by a.a results computed from the
                                    // column, width, 1 and width. The new columns are stored back
                                    // into st before indexing.
                                    if (row1 == row2) {
                                        cursorD = (cursorC + 125) % 128;
                                        int col1 = st.col1 = a.a(st.col1, width, 1, width);
                                        int shiftedCol2 = st.col2 = a.a(col2, width, 1, width);
                                        int target = st.pos;
                                        chars[target] = table[row1 * width + col1];
                                        chars[target + 1] = table[row2 * width + shiftedCol2];
                                    } else {
                                        // In every other case the columns are swapped across the
                                        // pair. The first character comes from (row1, col2) and
                                        // the second from (row2, col1).
                                        int secondIndex = row2 * width + st.col1;
                                        int target = st.pos;
                                        chars[target] = table[row1 * width + col2];
                                        chars[target + 1] = table[secondIndex];
                                    }
                                }
                            }
                            // Moves to the next pair. The equal-pair and table branches both rely
                            // on this single increment.
                            st.pos += 2;
                        }
                    }
                    // A final pass XORs characters with a constant. The step size and constant
                    // depend on the cursor parity at each step, so some characters may be skipped
                    // by the larger step.
                    int position = 0;
                    while (position < len) {
                        int next = cursorC + 35;
                        cursorD = next % 128;
                        if (next % 2 == 0) {
                            chars[position] ^= 0x2bbf;
                            position += 9;
                            continue;
                        }
                        chars[position] ^= 0x359a;
                        position++;
                    }
                    // The whole chars array, including any trailing odd character, becomes the
                    // result.
                    out[0] = new String(chars);
                    return;
                }
                // Any reflective failure stored in error reaches this point. The wrapped cause is
                // thrown first, as in the other routines.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Builds a string of len characters from input. Each pair of ints is split into four
         * 16-bit characters and combined into two 32-bit halves, which go through sixteen rounds.
         * Each round XORs a key into one half and swaps the halves through a reflective round
         * method. Keys come from intTable, transformed by a cached single-int method and shuffled
         * by CharMixer.mixKeys before and after each block. len must not exceed input.length * 2.
         */
        private static void decryptInts(int[] input, int len, Object[] out) {
            try {
                Integer stepKey = -962936157;
                Integer roundKey = -1925762256;
                Integer tableKey = -566326113;
                CharMixer st = new CharMixer();
                char[] buffer = new char[4];
                // There are two output characters per input int, so each two-int block fills four
                // characters.
                char[] chars = new char[input.length * 2];
                int[] table = $serializer.intTable;
                Class<Integer> intType = int.class;
                Throwable error;
                failed: {
                    if (table != null) {
                        int next = cursorC + 63;
                        cursorD = next % 128;
                        int[] tmp;
                        int start;
                        int length;
                        if (next % 2 == 0) {
                            length = table.length;
                            tmp = new int[length];
                            start = 1;
                        } else {
                            length = table.length;
                            tmp = new int[length];
                            start = 0;
                        }
                        for (; start < length; start++) {
                            int entry = table[start];
                            int value;
                            try {
                                Object[] args = {entry};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(tableKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            TextUtils.indexOf("", '0', 0, 0) + 30,
                                            ViewConfiguration.getJumpTapTimeout() >> 16)).getMethod("", intType);
                                    cache.put(tableKey, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                error = cause;
                                break failed;
                            }
                            tmp[start] = value;
                        }
                        table = tmp;
                    }
                    // The number of keys comes from the transformed table's length. The block
                    // below indexes keys[0] to keys[17], so intTable needs at least eighteen
                    // entries.
                    int size = table.length;
                    int[] keys = new int[size];
                    // intTable is transformed a second time, with the same tableKey method, and
                    // this copy supplies the key values. Both copies come from the same table, so
                    // size never exceeds the source length.
                    int[] source = $serializer.intTable;
                    if (source != null) {
                        int sourceLength = source.length;
                        int[] copy = new int[sourceLength];
                        int position = 0;
                        while (position < sourceLength) {
                            int next = cursorD + 109;
                            cursorC = next % 128;
                            if (next % 2 != 0) {
                                int entry = source[position];
                                int value;
                                try {
                                    Object[] args = {entry};
                                    HashMap cache = ReflectionCache.methodCache;
                                    Object method = cache.get(tableKey);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                Color.blue(0) + 29, ExpandableListView.getPackedPositionGroup(0L)))
                                                .getMethod("", intType);
                                        cache.put(tableKey, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable cause) {
                                    error = cause;
                                    break failed;
                                }
                                copy[position] = value;
                            } else {
                                int entry = source[position];
                                int value;
                                try {
                                    Object[] args = {entry};
                                    HashMap cache = ReflectionCache.methodCache;
                                    Object method = cache.get(tableKey);
                                    if (method == null) {
                                        char firstKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) ReflectionCache.loadClass(firstKey,
                                                30 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                ViewConfiguration.getKeyRepeatTimeout() >> 16)).getMethod("", intType);
                                        cache.put(tableKey, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable cause) {
                                    error = cause;
                                    break failed;
                                }
                                copy[position] = value;
                                position++;
                            }
                        }
                        source = copy;
                    }
                    // Fills keys from the transformed copy, which is as long as size, so the copy
                    // is exact.
                    System.arraycopy(source, 0, keys, 0, size);
                    st.pos = 0;
                    // Each block reads input[pos] and input[pos + 1]. input should therefore hold
                    // an even number of ints, because an odd trailing int would read past the end.
                    blocks: while (true) {
                        int pos = st.pos;
                        if (pos < input.length) {
                            int word = input[pos];
                            char first = buffer[0] = (char) (word >> 16);
                            char second = buffer[1] = (char) word;
                            pos++;
                            int word2 = input[pos];
                            char third = buffer[2] = (char) (word2 >> 16);
                            char fourth = buffer[3] = (char) word2;
                            // hi and lo are packed high-first from the four characters, so hi =
                            // (first << 16) + second. For example, characters 0x0001 and 0x0002
                            // give hi = 0x00010002.
                            st.hi = (first << 16) + second;
                            st.lo = (third << 16) + fourth;
                            // CharMixer.mixKeys acts on the key array in place, here and after
                            // each block. The same keys array is therefore altered from block to
                            // block, and each block's result depends on the blocks before it.
                            CharMixer.mixKeys(keys);
                            int round = 0;
                            int left;
                            while (true) {
                                left = st.hi;
                                if (round >= 16) {
                                    break;
                                }
                                // For each round, hi is XORed with keys[round] and passed through
                                // CharMixer.roundValue. The reflective method then produces the
                                // next value. After the assignments, the old lo becomes hi and the
                                // method result becomes lo.
                                int mixed = CharMixer.roundValue(st.hi = left ^ keys[round]);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = st;
                                    args[2] = st;
                                    args[1] = mixed;
                                    args[0] = st;
                                    HashMap cache = ReflectionCache.methodCache;
                                    Object method = cache.get(roundKey);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                29 - View.resolveSize(0, 0), Color.alpha(0)))
                                                .getMethod("", Object.class, intType, Object.class, Object.class);
                                        cache.put(roundKey, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable cause) {
                                    error = cause;
                                    break blocks;
                                }
                                st.hi = st.lo;
                                st.lo = value;
                                round++;
                            }
                            // After sixteen rounds the halves swap back: right takes the final lo
                            // and left is the last hi read at loop exit. keys[16] and keys[17] are
                            // applied as a final whitening step.
                            int right = st.hi = st.lo;
                            st.lo = left;
                            int lowWord = left ^ keys[16];
                            st.lo = lowWord;
                            int highWord = right ^ keys[17];
                            st.hi = highWord;
                            // The two words are split back into four 16-bit characters, high word
                            // first. The >>> shift keeps the top bits from sign-extending before
                            // the cast.
                            buffer[0] = (char) (highWord >>> 16);
                            buffer[1] = (char) highWord;
                            buffer[2] = (char) (lowWord >>> 16);
                            buffer[3] = (char) lowWord;
                            CharMixer.mixKeys(keys);
                            // The output offset is st.pos * 2. It lines up with four characters
                            // per block only when the step method moves st.pos forward by two ints
                            // per block.
                            int target = st.pos * 2;
                            chars[target] = buffer[0];
                            chars[target + 1] = buffer[1];
                            chars[target + 2] = buffer[2];
                            chars[target + 3] = buffer[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = st;
                                args[0] = st;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(stepKey);
                                if (method == null) {
                                    char firstKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass(firstKey,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28,
                                            View.getDefaultSize(0, 0))).getMethod("", Object.class, Object.class);
                                    cache.put(stepKey, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable cause) {
                                error = cause;
                                break;
                            }
                        }
                        // Only the first len characters are kept, so a padded final block can be
                        // cut off. For example, three characters from two ints keep chars 0..2.
                        String text = new String(chars, 0, len);
                        cursorC = (cursorD + 25) % 128;
                        out[0] = text;
                        return;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * The typed write. It opens the structure with the shared descriptor, has QcV2Config.write
         * emit the elements that differ from defaults, and ends the structure. endStructure must
         * come after write, because the elements belong inside the structure.
         */
        public final void serialize(@NotNull Encoder encoder, @NotNull QcV2Config value) {
            int next = stateD + 43;
            stateC = next % 128;
            if (next % 2 != 0) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder requiredField2 = encoder.beginStructure(descriptor);
                QcV2Config.write(value, requiredField2, descriptor);
                requiredField2.endStructure(descriptor);
                return;
            }
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder requiredField2 = encoder.beginStructure(descriptor);
            QcV2Config.write(value, requiredField2, descriptor);
            requiredField2.endStructure(descriptor);
            throw null;
        }

        /**
         * The KSerializer entry point for reading. It delegates to decodeConfig, and on its
         * returning path also sets stateD from stateC + 89.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            int next = stateD + 13;
            stateC = next % 128;
            if (next % 2 == 0) {
                decodeConfig(decoder);
                throw null;
            }
            QcV2Config finalOutput = decodeConfig(decoder);
            int after = stateC + 89;
            stateD = after % 128;
            if (after % 2 != 0) {
                int unused = 32 / 0;
            }
            return finalOutput;
        }

        /**
         * The same pass-through throw helper as the outer class's rethrow, repeated here so the
         * nested routines can rethrow checked exceptions unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }

        /**
         * Private, so INSTANCE, created once in the static block, is the only serializer object.
         */
        private $serializer() {
        }

        /**
         * Returns the descriptor built at class load. It has nine optional elements indexed as
         * described above.
         */
        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            int next = stateC + 61;
            stateD = next % 128;
            if (next % 2 != 0) {
                SerialDescriptor serialDescriptor = $serializer.descriptor;
                int unused = 30 / 0;
                return serialDescriptor;
            }
            return $serializer.descriptor;
        }

        /**
         * The order must match element indices: five FloatSerializers for 0..4, three
         * DoubleSerializers for 5..7 and a FloatSerializer for 8, matching the encode and decode
         * calls used for each index.
         */
        @Override
        @NotNull
        public final KSerializer[] childSerializers() {
            stateC = (stateD + 61) % 128;
            KSerializer[] r = new KSerializer[9];
            FloatSerializer f = FloatSerializer.INSTANCE;
            r[0] = f;
            r[1] = f;
            r[2] = f;
            r[3] = f;
            r[4] = f;
            DoubleSerializer r7 = DoubleSerializer.INSTANCE;
            r[5] = r7;
            r[6] = r7;
            r[7] = r7;
            r[8] = f;
            stateD = (stateC + 1) % 128;
            return r;
        }

        /**
         * QcV2Config has no type parameters, so the plugin helper's empty array is returned.
         */
        @Override
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Companion holder exposing the class's serializer. Its own counters, stateE and stateF, start
     * at 1 and 0 and are stepped modulo 128.
     */
    public static final class Companion {
        private static int stateE = 1;
        private static int stateF;

        private Companion() {
        }

        /**
         * Public wrapper around the private constructor. The byte argument is ignored; the outer
         * static block calls this with 0.
         */
        public Companion(byte b) {
            this();
        }

        /**
         * Gives callers the shared $serializer.INSTANCE as the KSerializer for QcV2Config. It
         * first sets stateE to (stateF + 15) % 128.
         */
        @NotNull
        public final KSerializer serializer() {
            int next = stateF + 15;
            stateE = next % 128;
            if (next % 2 != 0) {
                return QcV2Config.$serializer.INSTANCE;
            }
            QcV2Config.$serializer serialize = QcV2Config.$serializer.INSTANCE;
            throw null;
        }
    }
}
