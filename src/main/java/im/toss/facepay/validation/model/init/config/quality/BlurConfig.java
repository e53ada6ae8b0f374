/*
 * Holds two immutable image settings, an int size that defaults to 12 and a double scale that
 * defaults to 0.93, and makes them serializable with kotlinx.serialization. When serializing,
 * $serializer opens a structure on its descriptor and calls write, which leaves out any field
 * equal to its default. When deserializing, deserializeConfig records which fields arrived in a
 * bit mask, and the mask constructor fills in defaults for the fields that did not. toString goes
 * through dispatch to buildString, which joins labels produced by decode with the field values.
 * The static counters flowStep and flowTurn, and the per-class decode counters, are shared by all
 * callers. The decode methods take their character mappings from reflective methods that are
 * cached in ReflectionCache.methods.
 */
package im.toss.facepay.validation.model.init.config.quality;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import codec.cipher.state.IndexCursor;
import codec.cipher.state.PairState;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.ReflectionCache;
import kotlinx.serialization.Serializable;

@Serializable
public final class BlurConfig {
    /**
     * decodeStep and decodeTurn are counters that decode advances as it runs. Every update takes a
     * value modulo 128, so from their starting values of 0 and 1 they stay in the range 0 to 127.
     */
    private static int decodeStep;
    private static int decodeTurn = 1;
    @NotNull
    private static Companion Companion;
    /**
     * decodeKey and decodeTable are set by create() in the static initializer. decode reads both,
     * maps each through a cached reflective method before use, and never writes them back.
     */
    private static char decodeKey;
    private static char[] decodeTable;
    /**
     * flowStep and flowTurn are shared by every instance and by the static methods. Many methods
     * move one from the other by a constant modulo 128, so both stay in the range 0 to 127.
     */
    private static int flowStep;
    private static int flowTurn;
    /**
     * size and scale are final and are assigned only in constructors. The values 12 and 0.93 are
     * the defaults used by the no-argument constructors, by the mask constructor and by write.
     */
    private final int size;
    private final double scale;

    static {
        flowTurn = 1;
        // create() runs here so that decodeTable and decodeKey are set before any toString call
        // reaches decode, which reads both.
        create();
        // This static Companion instance is the access point for serializer().
        Companion = new Companion((byte) 0);
        int step = flowStep + 97;
        flowTurn = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * The byte argument is ignored, and the config always gets both defaults: size 12 and scale
     * 0.93.
     */
    public BlurConfig(byte marker) {
        this(12, 0.93);
    }

    /**
     * Stores the values as given, with no range checks. Any size, including zero or a negative
     * value, is accepted, and so is any scale, including NaN. Only other constructors and
     * create(int, double) call it.
     */
    private BlurConfig(int size, double scale) {
        this.size = size;
        this.scale = scale;
    }

    /**
     * Delegates through the byte constructor, so new BlurConfig() has the same fields as new
     * BlurConfig((byte) 0): size 12 and scale 0.93.
     */
    public BlurConfig() {
        this((byte) 0);
    }

    /**
     * Returns the stored size. The counter update before it has no effect on the value returned.
     */
    public final int getSize() {
        flowTurn = (flowStep + 3) % 128;
        int size = this.size;
        return size;
    }

    @NotNull
    private static BlurConfig create(int size, double scale) {
        // Builds the instance before advancing the flow counters from flowTurn, so the counters
        // never influence the field values.
        BlurConfig config = new BlurConfig(size, scale);
        int step = flowTurn + 89;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int trap = 37 / 0;
        }
        return config;
    }

    public static void create() {
        // Both fields are static, so every later decode call sees the table and key set here.
        decodeTable = new char[]{};
        decodeKey = '\uff02';
    }

    private static void dispatchEmpty() {
        // Here selector plus check equals 1. That makes dispatch return null without reading the
        // empty args array, so buildString is never reached. The hash value does not matter.
        dispatch(new Object[0], 2029030609, -2029030608, (int) System.currentTimeMillis());
    }

    /**
     * Returns the stored scale. The counter arithmetic around it does not change the value
     * returned.
     */
    public final double getScale() {
        int step = flowTurn + 5;
        int turn = step % 128;
        flowStep = turn;
        int parity = step % 2;
        double scale = this.scale;
        if (parity != 0) {
            throw null;
        }
        turn += 89;
        flowTurn = turn % 128;
        if (turn % 2 == 0) {
            int trap = 22 / 0;
        }
        return scale;
    }

    /**
     * deserializeConfig calls this constructor. Bit 1 of mask means size was read and bit 2 means
     * scale was read; a missing bit puts the default in place of the argument. For example, mask 1
     * with size 20 and scale 0.0 gives size 20 and scale 0.93. Mask 0 gives 12 and 0.93 whatever
     * the other arguments hold.
     */
    public BlurConfig(int mask, int size, double scale) {
        this.size = (mask & 1) == 0 ? 12 : size;
        if ((mask & 2) == 0) {
            this.scale = 0.93;
            return;
        }
        this.scale = scale;
    }

    /**
     * Returns the same value as getSize, but advances flowTurn from flowStep with a different
     * constant.
     */
    private int readSize() {
        int step = flowStep + 123;
        flowTurn = step % 128;
        int parity = step % 2;
        int size = this.size;
        if (parity == 0) {
            int trap = 24 / 0;
        }
        return size;
    }

    /**
     * Changes only flowTurn and touches no instance state.
     */
    private static void advanceCounter() {
        int step = flowStep + 59;
        flowTurn = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // Copies the config, taking each field from the source where its bit in mask is set.
    private static BlurConfig create(BlurConfig config, int size, double scale, int mask) {
        int step = BlurConfig.flowStep;
        int turn = step + 17;
        flowTurn = turn % 128;
        // Both arms of this condition test bit 1, so the counter parity never changes which way it
        // goes. With bit 1 set, the size argument is replaced by config.size.
        if (turn % 2 == 0 ? (mask & 1) != 0 : (mask & 1) != 0) {
            step += 39;
            int current = flowTurn = step % 128;
            size = config.size;
            BlurConfig.flowStep = (current + 35) % 128;
        }
        // Bit 2 replaces the scale argument with config.scale. For example, mask 3 copies both
        // fields and mask 0 builds from the arguments alone.
        if ((mask & 2) != 0) {
            scale = config.scale;
            BlurConfig.flowStep = (flowTurn + 47) % 128;
        }
        // The result always comes from create(int, double), so it is a new instance even when
        // every field is copied.
        return create(size, scale);
    }

    // Decodes an obfuscated string into out[0] using the pair table.
    private static void decode(byte offset, int length, String input, Object[] out) {
        try {
            // These three Integer keys index ReflectionCache.methods. Each reflective method is
            // looked up once, stored under its key and reused by later calls, including the later
            // decode calls that buildString makes for its other labels.
            Integer mapKey = 2124456467;
            Integer pairKey = 1090818817;
            Integer charKey = -565879248;
            Object source;
            // With a null input, chars stays null. Any array read below then throws a
            // NullPointerException, which reaches the outer catch and is rethrown.
            if (input != null) {
                decodeTurn = (decodeStep + 93) % 128;
                source = input.toCharArray();
            } else {
                source = input;
            }
            char[] chars = (char[]) source;
            // state carries the current pair position, the two characters and their rows and
            // columns. It is passed several times to the reflective pair methods, and its row1,
            // row2, col1 and col2 fields are read back after those calls.
            PairState state = new PairState();
            char[] table = BlurConfig.decodeTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            decoding: {
                // When a table is present, it is remapped into a fresh array one character at a
                // time through the single-int method cached under charKey. The static decodeTable
                // itself is not changed, so every call remaps it again.
                if (table != null) {
                    int turn = decodeTurn + 73;
                    decodeStep = turn % 128;
                    int tableLength;
                    char[] mapped;
                    int index;
                    if (turn % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        index = 0;
                    }
                    while (index < tableLength) {
                        int step = decodeStep + 91;
                        decodeTurn = step % 128;
                        if (step % 2 == 0) {
                            char entry = table[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) entry};
                                HashMap cache = ReflectionCache.methods;
                                Object method = cache.get(charKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                                            29 - Color.blue(0), ViewConfiguration.getTapTimeout() >> 16))
                                            .getMethod("", intType);
                                    cache.put(charKey, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mapped[index] = mappedChar;
                            index %= 0;
                        } else {
                            char entry = table[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) entry};
                                HashMap cache = ReflectionCache.methods;
                                Object method = cache.get(charKey);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1), TextUtils.indexOf("", '0', 0) + 30,
                                            -1 - MotionEvent.axisFromString(""))).getMethod("", intType);
                                    cache.put(charKey, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mapped[index] = mappedChar;
                            index++;
                        }
                    }
                    // From here on, table refers to the remapped copy, and every lookup below
                    // indexes that copy.
                    table = mapped;
                }
                // keyValue is decodeKey passed through the same charKey method. It works as the
                // row width, since every table index below has the form row * keyValue + column.
                char key = BlurConfig.decodeKey;
                char keyValue;
                try {
                    Object[] args = {(int) key};
                    HashMap cache = ReflectionCache.methods;
                    Object method = cache.get(charKey);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                29 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                View.resolveSizeAndState(0, 0, 0))).getMethod("", intType);
                        cache.put(charKey, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // result holds exactly length characters. Input past length is ignored, and an
                // input shorter than length makes the reads below throw.
                char[] result = new char[length];
                int pairedLength;
                // An odd length leaves the last character out of the pairs; it is only shifted
                // back by offset. For length 5, pairedLength is 4, result[4] is chars[4] - offset,
                // and the pairs are positions 0-1 and 2-3.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (chars[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    decodeStep = (decodeTurn + 95) % 128;
                    state.index = 0;
                    // state.index walks the input two characters at a time and is also the
                    // position written in result. The pair methods read the same state, so they
                    // and this loop must agree on it.
                    while (true) {
                        int position = state.index;
                        if (position >= pairedLength) {
                            break;
                        }
                        decodeStep = (decodeTurn + 9) % 128;
                        char first = chars[position];
                        state.first = first;
                        int next = position + 1;
                        char second = chars[next];
                        state.second = second;
                        // A pair of identical characters skips the table and is only shifted back
                        // by offset before the final XOR. For example, two 'x' with offset 3 both
                        // become 'u'.
                        if (first == second) {
                            result[position] = (char) (first - offset);
                            result[next] = (char) (second - offset);
                        } else {
                            HashMap cache;
                            int column;
                            try {
                                // The thirteen arguments must appear in exactly the order of
                                // parameterTypes below, with state in the Object slots and
                                // keyValue in the int slots. Changing either list breaks the
                                // getMethod lookup or the call.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keyValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keyValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keyValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                cache = ReflectionCache.methods;
                                Object method = cache.get(pairKey);
                                if (method == null) {
                                    char loaderKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int loaderIndex = 28 - TextUtils.lastIndexOf("", '0', 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class loader = (Class) ReflectionCache.loadClass(loaderKey, loaderIndex,
                                            minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intParam = int.class;
                                    parameterTypes[2] = intParam;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intParam;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intParam;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intParam;
                                    parameterTypes[12] = Object.class;
                                    method = loader.getMethod("", parameterTypes);
                                    cache.put(pairKey, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            int col2 = state.col2;
                            // When the returned column equals col2, a second lookup under mapKey
                            // supplies the first output index. The second index is row2 * keyValue
                            // + col2; for keyValue 5, row2 2 and col2 3, that is table[13].
                            if (column == col2) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keyValue;
                                    args[8] = state;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = state;
                                    args[0] = state;
                                    // cache is still the map fetched just before the pair call
                                    // above.
                                    Object method = cache.get(mapKey);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class loader = (Class) ReflectionCache.loadClass((char) (1
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                28 - TextUtils.indexOf("", '0'),
                                                ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intParam = int.class;
                                        parameterTypes[2] = intParam;
                                        parameterTypes[3] = intParam;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intParam;
                                        parameterTypes[7] = intParam;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intParam;
                                        parameterTypes[10] = Object.class;
                                        method = loader.getMethod("", parameterTypes);
                                        cache.put(mapKey, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondIndex = state.row2 * keyValue + state.col2;
                                int target = state.index;
                                result[target] = table[firstIndex];
                                result[target + 1] = table[secondIndex];
                            } else {
                                // Otherwise the rows decide the case. Equal rows replace both
                                // columns with a.a results taken with keyValue and write them back
                                // into state. Different rows swap the columns between the two
                                // positions: for keyValue 5, row1 1, col1 4, row2 3 and col2 0,
                                // this gives table[5] and table[19].
                                int row1 = state.row1;
                                int row2 = state.row2;
                                int col1 = state.col1;
                                if (row1 == row2) {
                                    int shiftedCol1 = state.col1 = a.a(col1, keyValue, 1, keyValue);
                                    int shiftedCol2 = state.col2 = a.a(col2, keyValue, 1, keyValue);
                                    int target = state.index;
                                    result[target] = table[row1 * keyValue + shiftedCol1];
                                    result[target + 1] = table[row2 * keyValue + shiftedCol2];
                                } else {
                                    int target = state.index;
                                    result[target] = table[row1 * keyValue + col2];
                                    result[target + 1] = table[row2 * keyValue + col1];
                                }
                            }
                        }
                        // Advancing by 2 here covers every branch, so each pair is handled exactly
                        // once.
                        state.index += 2;
                    }
                }
                // Every output character is then XORed with 0x359a, including an odd trailing
                // character and identical pairs.
                int index = 0;
                while (index < length) {
                    result[index] ^= 0x359a;
                    index++;
                    decodeTurn = (decodeStep + 1) % 128;
                }
                // The method returns void, so the text goes into out[0]; callers read element 0
                // and cast it to String.
                out[0] = new String(result);
                return;
            }
            // This point is reached only by breaking out after a failed reflective lookup or call.
            // A wrapped cause, such as the target exception of an InvocationTargetException, is
            // thrown when present; otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets a checked throwable leave without a throws clause. Its RuntimeException
            // return type allows it to be written as the operand of throw.
            throw rethrow(thrown);
        }
    }

    /**
     * args[0] must be a BlurConfig, or the cast throws ClassCastException. The text is built from
     * three decoded labels and the two field values.
     */
    private static Object buildString(Object[] args) {
        BlurConfig config = (BlurConfig) args[0];
        int size = config.size;
        double scale = config.scale;
        // 68 is only the starting capacity; the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(68);
        long uptimeMillis = SystemClock.uptimeMillis();
        // Each label's offset and length mix a constant with a platform call. For the size label,
        // the offset is 33 minus the sign of uptimeMillis, and the length is 18 minus the result
        // of comparing thread time with -1.
        byte sizeOffset = (byte) (33 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int sizeLength = 18 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] sizeLabel = new Object[1];
        decode(sizeOffset, sizeLength, "", sizeLabel);
        // The order is size label, size, scale label, scale, then the suffix. intern gives back a
        // canonical copy of each decoded label.
        StringBuilder withSize = builder.append(((String) sizeLabel[0]).intern()).append(size);
        byte scaleOffset = (byte) (63 - TextUtils.getTrimmedLength(""));
        int scaleLength = 16 - KeyEvent.normalizeMetaState(0);
        Object[] scaleLabel = new Object[1];
        decode(scaleOffset, scaleLength, "", scaleLabel);
        // scale is appended with the standard double formatting of StringBuilder, so a default
        // config shows 0.93.
        StringBuilder withScale = withSize.append(((String) scaleLabel[0]).intern()).append(scale);
        byte suffixOffset = (byte) (Color.red(0) + 92);
        int suffixLength = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] suffix = new Object[1];
        decode(suffixOffset, suffixLength, "", suffix);
        // The decoded suffix and the builder are passed to a.d, and its result is what is
        // returned.
        String text = a.d((String) suffix[0], withScale);
        int step = flowTurn + 95;
        flowStep = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return text;
    }

    // Builds the string form unless the mixed-boolean check on the arguments equals 1.
    public static Object dispatch(Object[] args, int selector, int check, int hash) {
        int selectorOnly = ~(~selector | check);
        int notHash = ~hash;
        int notCheck = ~check;
        int hashOnly = ~(notHash | selector);
        // Checked bit by bit, this expression always equals selector + check, whatever hash holds.
        // toString passes -1945043644 and 1945043644, which sum to 0, so buildString runs.
        // dispatchEmpty passes values that sum to 1, so it gets null.
        if ((~(selector | notCheck) | ~(notCheck | notHash) | hashOnly) * 594
                + ((~(hash | notCheck) | selectorOnly | hashOnly) * 594
                + ((~(notHash | check) | selectorOnly) * -1188 + (check * -1187 + selector * 595))) != 1) {
            return buildString(args);
        }
        // The null path only moves flowTurn and never reads args.
        flowTurn = (flowStep + 125) % 128;
        return null;
    }

    /**
     * Returns the same value as getScale, with different counter constants.
     */
    private double readScale() {
        int turn = flowTurn;
        double scale = this.scale;
        int step = turn + 77;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int trap = 21 / 0;
        }
        return scale;
    }

    /**
     * Runs between beginStructure and endStructure in serialize. Index 0 for size and index 1 for
     * scale must match the descriptor and deserializeConfig.
     */
    public static final void write(BlurConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Unless the encoder asks for defaults, size is written only when it differs from 12. A
        // reader then restores 12 through the mask constructor, so the value survives a round
        // trip.
        if (!output.shouldEncodeElementDefault(serialDesc, 0)) {
            if (self.size != 12) {
                flowTurn = (flowStep + 73) % 128;
                output.encodeIntElement(serialDesc, 0, self.size);
            }
        } else {
            output.encodeIntElement(serialDesc, 0, self.size);
        }
        // The same rule applies to scale through Double.compare, so only an exact 0.93 is left
        // out. NaN, or a nearby value such as 0.930001, is written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || Double.compare(self.scale, 0.93) != 0) {
            int step = flowTurn + 59;
            flowStep = step % 128;
            // Both branches write the same element with the same value, so the output is the same
            // either way.
            if (step % 2 != 0) {
                output.encodeDoubleElement(serialDesc, 1, self.scale);
                return;
            }
            output.encodeDoubleElement(serialDesc, 1, self.scale);
        }
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        int step;
        // An object compared with itself returns true without reading any fields.
        if (this != other) {
            int turn;
            // null and objects of any other type end here with false.
            if (!(other instanceof BlurConfig)) {
                turn = flowTurn + 95;
                flowStep = turn % 128;
                return false;
            }
            BlurConfig config = (BlurConfig) other;
            if (size != config.size) {
                turn = flowTurn + 109;
                flowStep = turn % 128;
                return false;
            }
            // Double.compare treats two NaN scales as equal and 0.0 and -0.0 as different. This
            // matches Double.hashCode in hashCode, so equal configs hash alike.
            if (Double.compare(scale, config.scale) != 0) {
                return false;
            }
            step = flowStep + 115;
        } else {
            step = flowStep + 67;
        }
        flowTurn = step % 128;
        return true;
    }

    @Override
    public final int hashCode() {
        flowTurn = (flowStep + 25) % 128;
        // The hash is 31 * size plus Double.hashCode(scale), with int overflow wrapping. For size
        // 12, that is 372 plus the hash of the scale.
        int result = Integer.hashCode(size) * 31;
        int hash = Double.hashCode(scale) + result;
        int step = flowTurn + 103;
        flowStep = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // selector and check sum to 0, not 1, so dispatch builds the text. The identity hash only
        // fills the hash argument, which does not affect that choice.
        return (String) dispatch(new Object[]{this}, -1945043644, 1945043644, System.identityHashCode(this));
    }

    /**
     * Because of erasure, the cast to T does nothing at run time, so any Throwable, checked or
     * not, propagates unchanged. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The GeneratedSerializer for BlurConfig. Its descriptor names the type and two optional
     * elements. serialize writes through BlurConfig.write, and deserializeConfig reads elements in
     * any order back through the mask constructor.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * These counters are separate from the outer class's counters of the same names and follow
         * the same modulo-128 updates.
         */
        private static int decodeStep;
        private static int decodeTurn = 1;
        /**
         * initTable fills this table in the static block, and decode reads it.
         */
        private static char[] table;
        private static int flowStep;
        @NotNull
        public static final $serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;
        private static int flowTurn;

        static {
            // The order matters. initTable must run before decode reads the table, and INSTANCE
            // must exist before the descriptor that receives it.
            flowTurn = 1;
            initTable();
            INSTANCE = new $serializer();
            int[] nameParams = {};
            Object[] name = new Object[1];
            decode(true, "", nameParams, name);
            String serialName = ((String) name[0]).intern();
            // The descriptor declares 2 elements, and exactly two addElement calls follow, for
            // index 0 and then index 1.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 2);
            int[] firstParams = {};
            Object[] firstElement = new Object[1];
            decode(false, "", firstParams, firstElement);
            // The true flag marks the element as optional. That matches write, which may leave out
            // a field holding its default.
            generated.addElement(((String) firstElement[0]).intern(), true);
            int[] secondParams = {};
            Object[] secondElement = new Object[1];
            decode(false, "", secondParams, secondElement);
            generated.addElement(((String) secondElement[0]).intern(), true);
            // descriptor is assigned only after both elements are added, so getDescriptor never
            // returns one that is half built.
            descriptor = generated;
            flowTurn = (flowStep + 9) % 128;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            int step = flowStep + 3;
            flowTurn = step % 128;
            int parity = step % 2;
            // The value is cast, so anything other than a BlurConfig causes ClassCastException
            // before any output is written.
            serialize(encoder, (BlurConfig) value);
            if (parity == 0) {
                throw null;
            }
            int turn = flowTurn + 89;
            flowStep = turn % 128;
            if (turn % 2 != 0) {
                int trap = 97 / 0;
            }
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int step = flowStep + 19;
            flowTurn = step % 128;
            if (step % 2 == 0) {
                deserializeConfig(decoder);
                throw null;
            }
            return deserializeConfig(decoder);
        }

        /**
         * The constructor is private; INSTANCE is created in the static block, and
         * Companion.serializer returns it.
         */
        private $serializer() {}

        // Decodes an obfuscated string into out[0] from a slice of the table.
        private static void decode(boolean reverse, String input, int[] params, Object[] out) {
            try {
                Object source = input;
                // Like the outer decode, each key caches one reflective method in
                // ReflectionCache.methods, so it is looked up only once.
                Integer stepKey = 1155297453;
                Integer plainKey = -506018128;
                Integer flagKey = 238934444;
                Integer charKey = -566087785;
                int turn = decodeStep + 13;
                decodeTurn = turn % 128;
                if (turn % 2 == 0) {
                    throw null;
                }
                // A null input leaves flags null, which skips the per-character conversion below.
                byte[] flags = (byte[]) (input != null ? input.getBytes("") : source);
                IndexCursor cursor = new IndexCursor();
                // params holds start, count, shift and rotation at indices 0 to 3. The slice from
                // start to start + count must fit inside the table, or arraycopy throws
                // IndexOutOfBoundsException.
                int start = params[0];
                int count = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = $serializer.table;
                Class<Integer> intType = int.class;
                Throwable failure;
                decoding: {
                    // The table is remapped into a fresh array through the single-int method
                    // cached under charKey. The static table is left unchanged.
                    if (chars != null) {
                        int tableLength = chars.length;
                        char[] mapped = new char[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int step = decodeStep + 95;
                            decodeTurn = step % 128;
                            if (step % 2 == 0) {
                                char entry = chars[index];
                                char mappedChar;
                                try {
                                    Object[] args = {(int) entry};
                                    HashMap cache = ReflectionCache.methods;
                                    Object method = cache.get(charKey);
                                    if (method == null) {
                                        char loaderKey = (char) View.MeasureSpec.getMode(0);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) ReflectionCache.loadClass(loaderKey,
                                                30 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                KeyEvent.keyCodeFromString(""))).getMethod("", intType);
                                        cache.put(charKey, method);
                                    }
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                mapped[index] = mappedChar;
                                index--;
                            } else {
                                char entry = chars[index];
                                char mappedChar;
                                try {
                                    Object[] args = {(int) entry};
                                    HashMap cache = ReflectionCache.methods;
                                    Object method = cache.get(charKey);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) Color.green(0),
                                                ExpandableListView.getPackedPositionChild(0L) + 30,
                                                TextUtils.getOffsetAfter("", 0))).getMethod("", intType);
                                        cache.put(charKey, method);
                                    }
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                mapped[index] = mappedChar;
                                index++;
                            }
                        }
                        chars = mapped;
                    }
                    char[] decoded = new char[count];
                    System.arraycopy(chars, start, decoded, 0, count);
                    // Each character is converted together with the previously converted
                    // character, beginning with '\0'. A flag byte of 1 selects the method under
                    // flagKey; any other byte selects the one under plainKey.
                    if (flags != null) {
                        char[] converted = new char[count];
                        cursor.position = 0;
                        decodeStep = (decodeTurn + 49) % 128;
                        char previous = '\0';
                        while (true) {
                            int position = cursor.position;
                            if (position >= count) {
                                decoded = converted;
                                break;
                            }
                            if (flags[position] == 1) {
                                char current = decoded[position];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    HashMap cache = ReflectionCache.methods;
                                    Object method = cache.get(flagKey);
                                    if (method == null) {
                                        char loaderKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionCache.loadClass(loaderKey,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29,
                                                android.os.Process.myTid() >> 22)).getMethod("", intType, intType);
                                        cache.put(flagKey, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                converted[position] = value;
                            } else {
                                char current = decoded[position];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    HashMap cache = ReflectionCache.methods;
                                    Object method = cache.get(plainKey);
                                    if (method == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        char loaderKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                        int loaderIndex = TextUtils.getOffsetAfter("", 0) + 29;
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass(loaderKey, loaderIndex,
                                                pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))
                                                .getMethod("", intType, intType);
                                        cache.put(plainKey, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                converted[position] = value;
                            }
                            // previous is taken from the output just written, so the conversion is
                            // chained from left to right.
                            previous = converted[cursor.position];
                            // The method cached under stepKey moves the cursor, not this loop. The
                            // loop ends only if that call moves position forward.
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                HashMap cache = ReflectionCache.methods;
                                Object method = cache.get(stepKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0, 0, 0),
                                            View.resolveSizeAndState(0, 0, 0) + 29, TextUtils.getCapsMode("", 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(stepKey, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                    }
                    // Rotation moves the first rotation characters to the end. With count 5 and
                    // rotation 2, "abcde" becomes "cdeab".
                    if (rotation > 0) {
                        char[] copy = new char[count];
                        System.arraycopy(decoded, 0, copy, 0, count);
                        int split = count - rotation;
                        System.arraycopy(copy, 0, decoded, split, rotation);
                        System.arraycopy(copy, rotation, decoded, 0, split);
                    }
                    // Reversal runs after rotation, so applying both to the example above gives
                    // "baedc".
                    if (reverse) {
                        char[] reversed = new char[count];
                        cursor.position = 0;
                        while (true) {
                            int position = cursor.position;
                            if (position >= count) {
                                break;
                            }
                            reversed[position] = decoded[count - position - 1];
                            position++;
                            cursor.position = position;
                        }
                        decodeTurn = (decodeStep + 79) % 128;
                        decoded = reversed;
                    }
                    if (shift > 0) {
                        int step = decodeTurn + 57;
                        decodeStep = step % 128;
                        int parity = step % 2;
                        shifting: while (true) {
                            cursor.position = 0;
                            while (true) {
                                int position = cursor.position;
                                if (position >= count) {
                                    break shifting;
                                }
                                int shiftTurn = decodeTurn + 103;
                                decodeStep = shiftTurn % 128;
                                if (shiftTurn % 2 != 0) {
                                    decoded[position] /= params[5];
                                    break;
                                }
                                // params[2] is the same value as shift. For example, shift 3 turns
                                // 'd' into 'a'.
                                decoded[position] -= params[2];
                                position++;
                                cursor.position = position;
                            }
                        }
                    }
                    // As in the outer decode, the text goes into out[0] for the caller to read.
                    out[0] = new String(decoded);
                    return;
                }
                // A failed reflective step is handled as in the outer decode: the cause is thrown
                // if present, otherwise the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public static void initTable() {
            table = new char[]{};
        }

        @Override
        @NotNull
        public final KSerializer[] childSerializers() {
            int step = flowStep + 41;
            flowTurn = step % 128;
            KSerializer[] serializers;
            if (step % 2 == 0) {
                serializers = new KSerializer[4];
                serializers[1] = IntSerializer.INSTANCE;
                serializers[1] = DoubleSerializer.INSTANCE;
            } else {
                // The order must match the element indices: IntSerializer for size at 0 and
                // DoubleSerializer for scale at 1.
                serializers = new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE};
            }
            int turn = flowStep + 19;
            flowTurn = turn % 128;
            if (turn % 2 == 0) {
                throw null;
            }
            return serializers;
        }

        @NotNull
        public final BlurConfig deserializeConfig(@NotNull Decoder decoder) {
            flowTurn = (flowStep + 111) % 128;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // These locals start at 0.0 and 0, but they reach the fields only when their mask bit
            // is set.
            double scale = 0.0;
            int more = 1;
            int mask = 0;
            int size = 0;
            while (more != 0) {
                flowStep = (flowTurn + 69) % 128;
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // A repeated index overwrites the earlier value, and its mask bit simply
                        // stays set.
                        if (index == 1) {
                            scale = input.decodeDoubleElement(descriptor, 1);
                            mask |= 2;
                            continue;
                        }
                        // Any index other than 0, 1 or -1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    size = input.decodeIntElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                more = 0;
            }
            // endStructure follows the loop so the decoder can close the structure it opened.
            input.endStructure(descriptor);
            // For example, input holding only scale 0.5 gives mask 2, so size comes back as 12 and
            // scale as 0.5.
            return new BlurConfig(mask, size, scale);
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            int turn = flowTurn + 113;
            int step = turn % 128;
            flowStep = step;
            if (turn % 2 != 0) {
                throw null;
            }
            // Every caller gets the same descriptor instance that was built once in the static
            // block.
            SerialDescriptor descriptor = $serializer.descriptor;
            step += 79;
            flowTurn = step % 128;
            return descriptor;
        }

        /**
         * The structure is opened and closed around write, and write must stay between those two
         * calls.
         */
        public final void serialize(@NotNull Encoder encoder, @NotNull BlurConfig value) {
            int step = flowStep + 103;
            flowTurn = step % 128;
            if (step % 2 != 0) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                BlurConfig.write(value, output, descriptor);
                output.endStructure(descriptor);
                return;
            }
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            BlurConfig.write(value, output, descriptor);
            output.endStructure(descriptor);
            throw null;
        }

        @Override
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            // BlurConfig has no type parameters, so this is the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Works the same as the outer rethrow, so checked throwables leave decode unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holds the serializer() entry point and its own pair of counters, which are separate from
     * those of the outer class.
     */
    public static final class Companion {
        private static int flowTurn = 1;
        private static int flowStep;

        private Companion() {}

        /**
         * The byte argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(byte marker) {
            this();
        }

        /**
         * Returns the single $serializer.INSTANCE, which already carries the descriptor built in
         * its static block.
         */
        @NotNull
        public final KSerializer serializer() {
            int step = flowStep + 87;
            flowTurn = step % 128;
            if (step % 2 == 0) {
                $serializer serializer = $serializer.INSTANCE;
                int trap = 86 / 0;
                return serializer;
            }
            return $serializer.INSTANCE;
        }
    }
}
