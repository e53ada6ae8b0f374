/*
 * Holds three int settings (retries, timeoutMillis, intervalMillis) with defaults 2, 10000 and
 * 2000, plus kotlinx.serialization support through the nested $serializer and Companion. Equality
 * and reading the interval both go through dispatch, which picks a branch from the sum of two int
 * keys. toString builds its text from pieces produced by decodeString, which resolves helper
 * methods reflectively and caches them in ReflectionCache.methods. Most methods also step the
 * shared static counters opState and lastOpState modulo 128. The static initializers call initKeys
 * before anything that reads the key fields.
 */
package im.toss.facepay.validation.model.init.config.service;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.appsflyer.a;

import common.cipher.state.CharCipherState;
import common.cipher.state.StringDecodeState;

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
import unnamed.ReflectionCache;
import kotlinx.serialization.Serializable;

/**
 * Immutable value holder: the three int fields are final and are set once by a constructor, so
 * copies are made through copy and copy$default rather than by mutation.
 */
@Serializable
public final class CandidateFrameConfig {
    /**
     * seqA and seqB are a second pair of counters, stepped only inside the outer decodeString;
     * they feed no decoded character.
     */
    private static int seqA;
    private static int seqB = 1;
    /**
     * Stored masked; decodeString uses it only after XOR with the same long constant, keeping the
     * low bits through the int or byte cast.
     */
    private static int lengthKey;
    /**
     * Byte table read by the outer decodeString; initKeys sets it to an empty array, and while it
     * is non-null decodeString reads characters from it instead of from encodedShorts.
     */
    private static byte[] encodedBytes;
    @NotNull
    private static Companion Companion;
    /**
     * opState and lastOpState are stepped by most methods as (other + constant) % 128, which keeps
     * both within 0 to 127; no returned config value is computed from them.
     */
    private static int opState = 1;
    private static int offsetKey;
    /**
     * Short table used by decodeString when encodedBytes is null; index math adds offset to the
     * unmasked offsetKey.
     */
    private static short[] encodedShorts;
    private static int seedKey;
    private static int lastOpState;
    /**
     * Default 2, used when the value is absent on decode and skipped on encode when equal to 2
     * unless the encoder asks for defaults.
     */
    private final int retries;
    /**
     * Default 10000; same default and skip rules as retries, at element index 1.
     */
    private final int timeoutMillis;
    /**
     * Default 2000; same default and skip rules, at element index 2.
     */
    private final int intervalMillis;

    static {
        // Must run before any decodeString call, since decoding reads offsetKey, lengthKey,
        // seedKey and encodedBytes.
        initKeys();
        new Companion((byte) 0);
        int i = opState + 37;
        lastOpState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * The byte argument only tells this overload apart from the others; it is ignored and the
     * three defaults are passed on.
     */
    private CandidateFrameConfig(byte b) {
        this(2, 10000, 2000);
    }

    /**
     * Stores the values as given, with no range checks, so zero or negative timings are kept
     * unchanged.
     */
    private CandidateFrameConfig(int retries, int timeoutMillis, int intervalMillis) {
        this.retries = retries;
        this.timeoutMillis = timeoutMillis;
        this.intervalMillis = intervalMillis;
    }

    /**
     * No-argument public constructor, giving retries 2, timeoutMillis 10000 and intervalMillis
     * 2000 through the byte overload.
     */
    public CandidateFrameConfig() {
        this((byte) 0);
    }

    /**
     * Branch taken by dispatch when the keys sum to 1; args[0] must be a CandidateFrameConfig,
     * otherwise the cast throws ClassCastException, and the int comes back boxed as an Integer.
     */
    private static Object readIntervalMillis(Object[] args) {
        CandidateFrameConfig config = (CandidateFrameConfig) args[0];
        int i = lastOpState + 55;
        int i1 = i % 128;
        opState = i1;
        int i2 = i % 2;
        int intervalMillis = config.intervalMillis;
        if (i2 == 0) {
            int i3 = 71 / 0;
        }
        i1 += 29;
        lastOpState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return intervalMillis;
    }

    /**
     * Public read of retries; the counter steps around the read do not change the returned value.
     */
    public final int getRetries() {
        int opState = CandidateFrameConfig.opState;
        int i = opState + 47;
        lastOpState = i % 128;
        int i1 = i % 2;
        int retries = this.retries;
        if (i1 != 0) {
            throw null;
        }
        opState += 27;
        lastOpState = opState % 128;
        return retries;
    }

    /**
     * Builds a fresh instance from explicit values; copy$default resolves which values come from
     * the source object before calling it.
     */
    @NotNull
    private static CandidateFrameConfig copy(int retries, int timeoutMillis, int intervalMillis) {
        CandidateFrameConfig config = new CandidateFrameConfig(retries, timeoutMillis, intervalMillis);
        opState = (lastOpState + 21) % 128;
        return config;
    }

    private static void advanceCounter() {
        int i = lastOpState + 69;
        opState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Branch taken by dispatch when the keys sum to 2; it ignores args and yields null.
     */
    private static Object emptyResult(Object[] args) {
        int i = lastOpState + 29;
        opState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static void stepCounter() {
        opState = (lastOpState + 95) % 128;
    }

    /**
     * Constructor used after decoding: bit 1, 2 or 4 of seenMask says whether retries,
     * timeoutMillis or intervalMillis was read. Example: seenMask 2 with timeoutMillis 5000 gives
     * retries 2, timeoutMillis 5000 and intervalMillis 2000, because the cleared bits select the
     * defaults.
     */
    public CandidateFrameConfig(int seenMask, int retries, int timeoutMillis, int intervalMillis) {
        this.retries = (seenMask & 1) == 0 ? 2 : retries;
        if ((seenMask & 2) == 0) {
            this.timeoutMillis = 10000;
        } else {
            this.timeoutMillis = timeoutMillis;
        }
        if ((seenMask & 4) == 0) {
            this.intervalMillis = 2000;
            return;
        }
        this.intervalMillis = intervalMillis;
    }

    /**
     * Passes keys that sum to 2, so dispatch routes to emptyResult; the clock value goes in as
     * key3, which does not affect the route.
     */
    private static void invokeEmptyResult() {
        dispatch(new Object[0], 1562039943, -1562039941, (int) System.currentTimeMillis());
    }

    /**
     * Reads the field directly rather than through dispatch.
     */
    private int getTimeoutMillis() {
        int i = opState = (lastOpState + 73) % 128;
        int timeoutMillis = this.timeoutMillis;
        lastOpState = (i + 75) % 128;
        return timeoutMillis;
    }

    /**
     * Keys -553334381 and 553334382 sum to 1, so dispatch runs readIntervalMillis; the identity
     * hash goes in as key3, which cancels out of the route, and the boxed Integer is unboxed here.
     */
    private int getIntervalMillis() {
        return ((Integer) dispatch(new Object[]{this}, -553334381, 553334382, System.identityHashCode(this)))
                .intValue();
    }

    // Routes by key: one reads the interval, one yields null, any other compares two configs.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        // The route expression reduces to key1 + key2 with int wraparound, and key3 cancels out
        // for every bit pattern. For example, key1 = 1, key2 = 0, key3 = 0 gives -496 + 992 - 495
        // = 1, and the equals keys -584822979 and 584822979 give 0.
        int i3 = ~key1;
        int i4 = ~(i3 | key3) | ~(~key2 | i3);
        int route = (key2 | key3) * 496
                + ((~(key1 | ~key3 | key2) | i4) * -496 + (i4 * 992 + (key2 * -495 + key1 * -495)));
        // Route 1 reads the interval, route 2 returns null, and any other sum, including the 0
        // passed by equals, falls through to the field comparison.
        if (route != 1) {
            if (route != 2) {
                // For the comparison route args[0] is the receiver and args[1] the other object,
                // which may be null; null fails the instanceof test below and yields FALSE.
                CandidateFrameConfig config = (CandidateFrameConfig) args[0];
                Object o = args[1];
                int i6 = lastOpState;
                opState = (i6 + 75) % 128;
                // The identity check returns TRUE before any field is read.
                if (config == o) {
                    return Boolean.TRUE;
                }
                if (!(o instanceof CandidateFrameConfig)) {
                    i6 += 125;
                    opState = i6 % 128;
                    return Boolean.FALSE;
                }
                CandidateFrameConfig other = (CandidateFrameConfig) o;
                // Fields are compared in the order retries, timeoutMillis, intervalMillis, and the
                // first mismatch returns FALSE; TRUE needs all three equal.
                if (config.retries != other.retries) {
                    return Boolean.FALSE;
                }
                if (config.timeoutMillis != other.timeoutMillis) {
                    i6 += 11;
                    opState = i6 % 128;
                    // The primitive false is autoboxed to Boolean.FALSE, so callers unboxing the
                    // result see the same value as on the other branches.
                    return false;
                }
                if (config.intervalMillis != other.intervalMillis) {
                    i6 += 9;
                    opState = i6 % 128;
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            return emptyResult(args);
        }
        return readIntervalMillis(args);
    }

    /**
     * component1, component2 and component3 return retries, timeoutMillis and intervalMillis
     * respectively, in declaration order.
     */
    private int component2() {
        int i = lastOpState + 37;
        opState = i % 128;
        int i1 = i % 2;
        int timeoutMillis = this.timeoutMillis;
        if (i1 == 0) {
            throw null;
        }
        return timeoutMillis;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int seed, int lengthSeed, byte xorKey, int offset, short addend, Object[] out) {
        // The three Integer keys name slots in the shared ReflectionCache.methods map;
        // intMethodKey is used both for the length lookup and for the table index lookup, so
        // whichever runs first fills the slot for the other.
        try {
            Integer builderMethodKey = 644777035;
            Integer byteMethodKey = -566206949;
            Integer intMethodKey = 96383335;
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            // The length method receives lengthSeed as its first argument and the masked lengthKey
            // as its second.
            int key = lengthKey;
            Throwable e;
            failed: {
                Object[] args;
                HashMap methods;
                Object method;
                try {
                    args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    // Each reflective lookup checks the cache first and only resolves and stores
                    // the Method on a miss, so later calls reuse the stored Method.
                    methods = ReflectionCache.methods;
                    method = methods.get(intMethodKey);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                Class<Integer> intClass = int.class;
                int length;
                try {
                    if (method == null) {
                        char classSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int classIndex = 29 - (android.os.Process.myTid() >> 22);
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The class is found through ReflectionCache.resolveClass with three
                        // arguments computed from platform calls, and the method is looked up by
                        // name with two int parameters.
                        method = ((Class) ReflectionCache.resolveClass(classSeed, classIndex,
                                1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("", intClass, intClass);
                        methods.put(intMethodKey, method);
                    }
                    // Invoked as a static method (null receiver); its Integer result is the number
                    // of characters to produce unless it is -1.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                int fromTable;
                // A result of -1 selects the table path, where the length is recomputed from a
                // table entry instead of taken from the method.
                if (length == -1) {
                    seqA = (seqB + 97) % 128;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // When encodedBytes is non-null, a converted copy is built byte by byte
                    // through another cached reflective method taking one int.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int i5 = seqB + 91;
                        seqA = i5 % 128;
                        byte[] decoded;
                        int index;
                        int count;
                        if (i5 % 2 != 0) {
                            count = bytes.length;
                            decoded = new byte[count];
                            index = 1;
                        } else {
                            count = bytes.length;
                            decoded = new byte[count];
                            index = 0;
                        }
                        for (; index < count; index++) {
                            seqA = (seqB + 23) % 128;
                            byte current = bytes[index];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) current};
                                HashMap cache = ReflectionCache.methods;
                                Object byteMethod = cache.get(byteMethodKey);
                                if (byteMethod == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    byteMethod = ((Class) ReflectionCache.resolveClass(
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            29 - View.resolveSizeAndState(0, 0, 0), KeyEvent.getDeadChar(0, 0)))
                                            .getMethod("", intClass);
                                    cache.put(byteMethodKey, byteMethod);
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            decoded[index] = byteValue;
                        }
                        bytes = decoded;
                    }
                    // The length comes from encodedBytes at an index returned by the reflective
                    // method when the byte table exists, otherwise from encodedShorts at offset
                    // plus the unmasked offsetKey.
                    if (bytes != null) {
                        byte[] table = encodedBytes;
                        int offsetKey = CandidateFrameConfig.offsetKey;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = offsetKey;
                            indexArgs[0] = offset;
                            HashMap cache = ReflectionCache.methods;
                            Object indexMethod = cache.get(intMethodKey);
                            if (indexMethod == null) {
                                indexMethod = ((Class) ReflectionCache.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                        TextUtils.getOffsetBefore("", 0) + 29, ViewConfiguration.getTouchSlop() >> 8))
                                        .getMethod("", intClass, intClass);
                                cache.put(intMethodKey, indexMethod);
                            }
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        // Both the table entry and lengthKey are unmasked with the same long
                        // constant; the byte cast keeps only the low 8 bits, so the sum wraps
                        // within byte range.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0xbb49f9e7c962b91eL)
                                + (int) (lengthKey ^ 0xbb49f9e7c962b91eL));
                    } else {
                        length = (short) ((short) (int) (CandidateFrameConfig.encodedShorts[offset
                                + (int) (CandidateFrameConfig.offsetKey ^ 0xbb49f9e7c962b91eL)]
                                ^ 0xbb49f9e7c962b91eL) + (int) (lengthKey ^ 0xbb49f9e7c962b91eL));
                    }
                }
                // A length of zero or less skips all character work, leaving the builder empty for
                // out[0].
                if (length > 0) {
                    // Characters are read backwards from start = offset + length - 2 + unmasked
                    // offsetKey; the table path adds one more, and each later step decrements
                    // state.offset.
                    int start = offset + length - 2 + (int) (CandidateFrameConfig.offsetKey ^ 0xbb49f9e7c962b91eL);
                    int shift;
                    if (fromTable != 0) {
                        seqB = (seqA + 7) % 128;
                        shift = 1;
                    } else {
                        shift = 0;
                    }
                    state.offset = start + shift;
                    int seedKey = CandidateFrameConfig.seedKey;
                    Object appended;
                    try {
                        // The first character comes from a reflective method given the state,
                        // seed, seedKey and builder; it sets state.currentChar, and its returned
                        // object is used as the StringBuilder to append to.
                        Object[] builderArgs = new Object[4];
                        builderArgs[3] = builder;
                        builderArgs[2] = seedKey;
                        builderArgs[1] = seed;
                        builderArgs[0] = state;
                        HashMap cache = ReflectionCache.methods;
                        Object builderMethod = cache.get(builderMethodKey);
                        if (builderMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            builderMethod = ((Class) ReflectionCache.resolveClass(
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    KeyEvent.keyCodeFromString("") + 29, KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("", Object.class, intClass, intClass, Object.class);
                            cache.put(builderMethodKey, builderMethod);
                        }
                        appended = ((Method) builderMethod).invoke(null, builderArgs);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    // previousChar keeps the running value: every later character is the previous
                    // one plus a delta, so one wrong character shifts all that follow.
                    state.previousChar = state.currentChar;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xbb49f9e7c962b91eL);
                        }
                        bytes = decoded;
                    }
                    int position;
                    int useBytes;
                    // position starts at 1 because the first character has already been appended;
                    // useBytes chooses the byte table or the short table for the loop.
                    if (bytes != null) {
                        int i9 = seqB + 125;
                        seqA = i9 % 128;
                        if (i9 % 2 == 0) {
                            useBytes = 1;
                            position = 1;
                        } else {
                            position = 1;
                            useBytes = 0;
                        }
                    } else {
                        position = 1;
                        useBytes = 0;
                    }
                    // Runs for positions 1 to length - 1, giving length characters in total.
                    // Example: length 3 appends the first character, then reads table[start] and
                    // table[start - 1].
                    while (true) {
                        state.position = position;
                        if (state.position >= length) {
                            break;
                        }
                        int current = state.offset;
                        if (useBytes != 0) {
                            byte[] table = encodedBytes;
                            state.offset = current - 1;
                            byte value = (byte) (int) (table[current] ^ 0xbb49f9e7c962b91eL);
                            // Each character is previousChar + ((value + addend) ^ xorKey),
                            // wrapped to 16 bits by the char cast. Example: previousChar 100,
                            // value 5, addend 2 and xorKey 0 give 107.
                            state.currentChar = (char) (state.previousChar + ((byte) (value + addend) ^ xorKey));
                        } else {
                            short[] table = CandidateFrameConfig.encodedShorts;
                            state.offset = current - 1;
                            short value = (short) (int) (table[current] ^ 0xbb49f9e7c962b91eL);
                            state.currentChar = (char) (state.previousChar + ((short) (value + addend) ^ xorKey));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        position = state.position + 1;
                    }
                }
                // out is a single-slot holder because the method returns void.
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // taking getCause rethrows the original exception, and a failure without a cause is
            // rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables pass out without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the masked key values and resets encodedBytes to a fresh empty array; the static
     * initializer calls it, and being public it can run again with the same values.
     */
    public static void initKeys() {
        offsetKey = -409435615;
        lengthKey = -916276896;
        seedKey = 1137313294;
        encodedBytes = new byte[]{};
    }

    /**
     * Writes each element when the encoder asks for defaults at that index or when the value
     * differs from its default. Example: retries 2, timeout 5000 and interval 2000 with defaults
     * not requested writes only element 1. Indices 0, 1 and 2 must match the descriptor and
     * deserializeConfig.
     */
    public static final void write$Self(CandidateFrameConfig config, CompositeEncoder output, SerialDescriptor descriptor) {
        if (output.shouldEncodeElementDefault(descriptor, 0)) {
            opState = (lastOpState + 61) % 128;
            output.encodeIntElement(descriptor, 0, config.retries);
        } else if (config.retries != 2) {
            int i1 = opState + 17;
            lastOpState = i1 % 128;
            if (i1 % 2 == 0) {
                output.encodeIntElement(descriptor, 0, config.retries);
            } else {
                output.encodeIntElement(descriptor, 0, config.retries);
            }
        }
        if (output.shouldEncodeElementDefault(descriptor, 1)) {
            opState = (lastOpState + 65) % 128;
            output.encodeIntElement(descriptor, 1, config.timeoutMillis);
        } else if (config.timeoutMillis != 10000) {
            lastOpState = (opState + 11) % 128;
            output.encodeIntElement(descriptor, 1, config.timeoutMillis);
        }
        // Same rule for intervalMillis, written as one condition: encode when defaults are
        // requested or the value is not 2000.
        if (output.shouldEncodeElementDefault(descriptor, 2) || config.intervalMillis != 2000) {
            output.encodeIntElement(descriptor, 2, config.intervalMillis);
        }
    }

    private int component1() {
        int i = opState + 25;
        int i1 = i % 128;
        lastOpState = i1;
        int i2 = i % 2;
        int retries = this.retries;
        if (i2 != 0) {
            throw null;
        }
        i1 += 95;
        opState = i1 % 128;
        return retries;
    }

    private int component3() {
        int i = opState = (lastOpState + 7) % 128;
        int intervalMillis = this.intervalMillis;
        int i1 = i + 101;
        lastOpState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 39 / 0;
        }
        return intervalMillis;
    }

    /**
     * Each set bit of mask takes that field from config instead of the argument: bit 1 retries,
     * bit 2 timeoutMillis, bit 4 intervalMillis. Example: mask 5 keeps config's retries and
     * interval and uses the passed timeoutMillis.
     */
    private static CandidateFrameConfig copy$default(CandidateFrameConfig config, int retries, int timeoutMillis,
            int intervalMillis, int mask) {
        if ((mask & 1) != 0) {
            int i4 = opState = (lastOpState + 83) % 128;
            retries = config.retries;
            lastOpState = (i4 + 69) % 128;
        }
        if ((mask & 2) != 0) {
            int i4 = opState + 107;
            lastOpState = i4 % 128;
            if (i4 % 2 != 0) {
                int timeout = config.timeoutMillis;
                throw null;
            }
            timeoutMillis = config.timeoutMillis;
        }
        // The interval is picked inline; the copy always has all three values filled, whatever the
        // mask.
        CandidateFrameConfig copy = copy(retries, timeoutMillis, (mask & 4) != 0 ? config.intervalMillis : intervalMillis);
        int i4 = lastOpState + 75;
        opState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 18 / 0;
        }
        return copy;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // Keys -584822979 and 584822979 sum to 0, routing dispatch to the field comparison; the
        // Boolean result is unboxed.
        return (Boolean) dispatch(new Object[]{this, o}, -584822979, 584822979, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        int i = opState + 27;
        lastOpState = i % 128;
        int i1 = i % 2;
        int retries = this.retries;
        if (i1 != 0) {
            int i3 = Integer.hashCode(retries) >>> 54;
            return (Integer.hashCode(timeoutMillis) * i3 + 74) % Integer.hashCode(intervalMillis);
        }
        // retries' hash times 31 is combined with timeoutMillis through IntHasher.combine, and
        // intervalMillis' hash is added last, so equal configs under equals give equal values on
        // this path.
        int i3 = Integer.hashCode(retries) * 31;
        int combined = IntHasher.combine(timeoutMillis, i3, 31);
        return Integer.hashCode(intervalMillis) + combined;
    }

    @Override
    @NotNull
    public final String toString() {
        // Fields are read into locals first, so the appends below use one consistent set of
        // values.
        int retries = this.retries;
        int timeoutMillis = this.timeoutMillis;
        int intervalMillis = this.intervalMillis;
        // Capacity 82 is only the starting size; StringBuilder grows if the text is longer.
        StringBuilder builder = new StringBuilder(82);
        int i1 = 1968652595 - View.resolveSize(0, 0);
        int i2 = View.resolveSizeAndState(0, 0, 0) - 127;
        byte b = (byte) (61 - View.MeasureSpec.getSize(0));
        int i3 = -788151103 - Drawable.resolveOpacity(0, 0);
        short s = (short) (AndroidCharacter.getMirror('0') - 11);
        Object[] os = new Object[1];
        // Each decodeString call receives its own five arguments built from constants and platform
        // calls, and returns a text piece in a one-element array.
        decodeString(i1, i2, b, i3, s, os);
        // Pieces and values alternate: first piece then retries, second then timeoutMillis, third
        // then intervalMillis; intern makes equal pieces share one String instance.
        StringBuilder builder1 = builder.append(((String) os[0]).intern()).append(retries);
        int i4 = 1968652572 - TextUtils.getTrimmedLength("");
        int i5 = AndroidCharacter.getMirror('0') - 175;
        byte b1 = (byte) (-94 - TextUtils.indexOf("", ""));
        int i6 = -788151077 - TextUtils.lastIndexOf("", '0', 0, 0);
        short s1 = (short) (44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        Object[] os1 = new Object[1];
        decodeString(i4, i5, b1, i6, s1, os1);
        StringBuilder builder2 = builder1.append(((String) os1[0]).intern()).append(timeoutMillis);
        int i7 = 1968652571 - TextUtils.indexOf("", '0', 0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i8 = -126 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        byte b2 = (byte) (View.MeasureSpec.getMode(0) + 41);
        int i9 = -788151064 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        short s2 = (short) (94 - Drawable.resolveOpacity(0, 0));
        Object[] os2 = new Object[1];
        decodeString(i7, i8, b2, i9, s2, os2);
        StringBuilder builder3 = builder2.append(((String) os2[0]).intern()).append(intervalMillis);
        int i10 = TextUtils.getTrimmedLength("") + 1968652569;
        int i11 = -127 - (ViewConfiguration.getTapTimeout() >> 16);
        byte b3 = (byte) (-47 - Color.green(0));
        int i12 = (ViewConfiguration.getTouchSlop() >> 8) - 788151055;
        short s3 = (short) (73 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] os3 = new Object[1];
        decodeString(i10, i11, b3, i12, s3, os3);
        // The fourth piece and the filled builder are passed to a.d, and its return value is the
        // result of toString.
        String result = a.d((String) os3[0], builder3);
        opState = (lastOpState + 43) % 128;
        return result;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown unchanged;
     * the RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Singleton serializer for CandidateFrameConfig: it builds a three-element descriptor at class
     * load and writes or reads the fields by element index.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static int seqA;
        private static int seqB = 1;
        private static int stateIn = 1;
        /**
         * intKey, longKey and charKey are stored masked and are XORed with one long constant
         * inside decodeString before use.
         */
        private static int intKey;
        private static long longKey;
        private static char charKey;
        @NotNull
        public static final $serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;
        /**
         * stateIn and stateOut are this class's own counters, stepped modulo 128 like the outer
         * pair.
         */
        private static int stateOut;

        static {
            // Runs first because the name strings below are produced by decodeString, which reads
            // the key fields.
            initKeys();
            INSTANCE = new $serializer();
            int i = TextUtils.indexOf("", '0') + 1641416756;
            char c1 = (char) View.getDefaultSize(0, 0);
            Object[] os = new Object[1];
            decodeString("\0\0\0\0", "", i,
                    "",
                    c1, os);
            String serialName = ((String) os[0]).intern();
            // The descriptor is given INSTANCE as its generated serializer and room for 3
            // elements, matching the three addElement calls.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 3);
            int i1 = (android.os.Process.myTid() >> 22) - 1684103561;
            char c2 = (char) (Color.blue(0) + 63060);
            Object[] os1 = new Object[1];
            decodeString("\0\0\0\0", "", i1, "", c2, os1);
            // The true argument marks the element optional, which lets deserializeConfig accept
            // input without it; the adds assign indices 0, 1 and 2 in order, used as retries,
            // timeoutMillis and intervalMillis.
            serialDescriptor.addElement(((String) os1[0]).intern(), true);
            int i2 = -1883365441 - ExpandableListView.getPackedPositionGroup(0L);
            char c3 = (char) Color.blue(0);
            Object[] os2 = new Object[1];
            decodeString("\0\0\0\0", "", i2, "", c3,
                    os2);
            serialDescriptor.addElement(((String) os2[0]).intern(), true);
            int i3 = MotionEvent.axisFromString("") + 1;
            char c4 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16077);
            Object[] os3 = new Object[1];
            decodeString("\0\0\0\0", "", i3, "", c4, os3);
            serialDescriptor.addElement(((String) os3[0]).intern(), true);
            // Stored once in a static final field and shared by serialize, deserializeConfig and
            // getDescriptor.
            descriptor = serialDescriptor;
            int i4 = stateIn + 33;
            stateOut = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
        }

        /**
         * beginStructure, write$Self and endStructure must run in this order so the element writes
         * fall inside one structure.
         */
        public final void serialize(@NotNull Encoder encoder, @NotNull CandidateFrameConfig config) {
            stateOut = (stateIn + 109) % 128;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            CandidateFrameConfig.write$Self(config, output, descriptor);
            output.endStructure(descriptor);
            stateIn = (stateOut + 5) % 128;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            stateIn = (stateOut + 27) % 128;
            CandidateFrameConfig config = deserializeConfig(decoder);
            stateIn = (stateOut + 53) % 128;
            return config;
        }

        private $serializer() {}

        public static void initKeys() {
            longKey = 6274506014408809169L;
            intKey = -2014599537;
            charKey = '\u9ad1';
        }

        // Decodes an obfuscated string into out[0].
        private static void decodeString(String table, String key, int shift, String data, char mask, Object[] out) {
            // Works on copies of key and table, so the callers' strings stay unchanged while the
            // cipher state updates the copies.
            try {
                Integer charMethodKey = 1618485506;
                Integer stepMethodKey = -1099051339;
                Integer secondIndexKey = -409253560;
                Integer firstIndexKey = 13448266;
                int i1 = seqA + 97;
                seqB = i1 % 128;
                Object dataChars;
                if (i1 % 2 == 0) {
                    int i2 = 23 / 0;
                    if (data == null) {
                        dataChars = data;
                    } else {
                        dataChars = data.toCharArray();
                    }
                } else if (data == null) {
                    dataChars = data;
                } else {
                    dataChars = data.toCharArray();
                }
                char[] dataArray = (char[]) dataChars;
                char[] keyArray = (char[]) (key != null ? key.toCharArray() : key);
                Object tableChars;
                if (table != null) {
                    tableChars = table.toCharArray();
                    seqB = (seqA + 115) % 128;
                } else {
                    tableChars = table;
                }
                char[] tableArray = (char[]) tableChars;
                // The state object carries position and resultChar between the reflective helpers
                // and this loop.
                CharCipherState state = new CharCipherState();
                int keyLength = keyArray.length;
                char[] keyCopy = new char[keyLength];
                int tableLength = tableArray.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(keyArray, 0, keyCopy, 0, keyLength);
                System.arraycopy(tableArray, 0, tableCopy, 0, tableLength);
                // keyCopy[0] is XORed with mask and tableCopy[2] is shifted by shift before any
                // character is produced, so both arguments affect every later step through the
                // state updates.
                keyCopy[0] ^= mask;
                tableCopy[2] += (char) shift;
                int dataLength = dataArray.length;
                char[] result = new char[dataLength];
                state.position = 0;
                // One result character per data character; the loop ends when state.position
                // reaches the data length.
                while (state.position < dataLength) {
                    Throwable e;
                    failed: {
                        HashMap methods;
                        int firstIndex;
                        int secondIndex;
                        try {
                            // Two cached reflective methods each take the state and return an
                            // index: firstIndex into the table, secondIndex into the key.
                            Object[] firstArgs = {state};
                            methods = ReflectionCache.methods;
                            Object firstMethod = methods.get(firstIndexKey);
                            if (firstMethod == null) {
                                firstMethod = ((Class) ReflectionCache.resolveClass((char) TextUtils.indexOf("", "", 0),
                                        MotionEvent.axisFromString("") + 30, Drawable.resolveOpacity(0, 0)))
                                        .getMethod("", Object.class);
                                methods.put(firstIndexKey, firstMethod);
                            }
                            firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                            Object[] secondArgs = {state};
                            Object secondMethod = methods.get(secondIndexKey);
                            if (secondMethod == null) {
                                char classSeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                secondMethod = ((Class) ReflectionCache.resolveClass(classSeed,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 30,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                                        .getMethod("", Object.class);
                                methods.put(secondIndexKey, secondMethod);
                            }
                            secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        // The key is read at position % 4, so it cycles with period 4 and must
                        // hold at least four characters.
                        int i2 = keyCopy[state.position % 4] * 32718;
                        char c2 = tableCopy[firstIndex];
                        Object[] stepArgs;
                        Object stepMethod;
                        try {
                            stepArgs = new Object[3];
                            // The step method receives the state, the key character times 32718,
                            // and the table character at firstIndex, and updates the state.
                            stepArgs[2] = (int) c2;
                            stepArgs[1] = i2;
                            stepArgs[0] = state;
                            stepMethod = methods.get(stepMethodKey);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        Class<Integer> intClass = int.class;
                        try {
                            if (stepMethod == null) {
                                stepMethod = ((Class) ReflectionCache.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29,
                                        -1 - ImageFormat.getBitsPerPixel(0))).getMethod("", Object.class, intClass, intClass);
                                methods.put(stepMethodKey, stepMethod);
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        // A further method turns the key character at secondIndex, times 32718,
                        // and the table character into a new table character.
                        int i3 = keyCopy[secondIndex] * 32718;
                        char c4 = tableCopy[firstIndex];
                        char charValue;
                        try {
                            Object[] charArgs = new Object[2];
                            charArgs[1] = (int) c4;
                            charArgs[0] = i3;
                            Object charMethod = methods.get(charMethodKey);
                            if (charMethod == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                charMethod = ((Class) ReflectionCache.resolveClass(
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 28,
                                        ViewConfiguration.getScrollDefaultDelay() >> 16)).getMethod("", intClass, intClass);
                                methods.put(charMethodKey, charMethod);
                            }
                            charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        // The table and key copies are updated in place, so each position depends
                        // on every earlier one.
                        tableCopy[secondIndex] = charValue;
                        char c5 = keyCopy[secondIndex] = state.resultChar;
                        int position = state.position;
                        // The output character is state.resultChar XOR the data character XOR the
                        // three unmasked keys; the int and char casts keep only their low bits.
                        result[position] = (char) (int) (c5 ^ dataArray[position] ^ (longKey ^ 0x571385f9f1e39ad1L)
                                ^ (int) (intKey ^ 0x571385f9f1e39ad1L)
                                ^ (char) (int) ($serializer.charKey ^ 0x571385f9f1e39ad1L));
                        state.position = position + 1;
                        continue;
                    }
                    // Same unwrapping as the outer class: the exception thrown inside the invoked
                    // method is rethrown, not the reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                out[0] = new String(result);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * One IntSerializer per element, in the same index order as the descriptor.
         */
        @Override
        @NotNull
        public final KSerializer[] childSerializers() {
            stateIn = (stateOut + 49) % 128;
            KSerializer[] serializers = new KSerializer[3];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            stateOut = (stateIn + 55) % 128;
            return serializers;
        }

        /**
         * Reads element indices until the decoder returns -1, decoding index 0, 1 or 2 as an int
         * and setting bit 1, 2 or 4 in seenMask. Example: input with only index 2 set to 500 gives
         * seenMask 4, so the constructor fills retries 2 and timeoutMillis 10000.
         */
        @NotNull
        public final CandidateFrameConfig deserializeConfig(@NotNull Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenMask = 0;
            int retries = 0;
            int timeoutMillis = 0;
            int intervalMillis = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // A repeated index overwrites the earlier value, and its bit is already set.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                intervalMillis = input.decodeIntElement(descriptor, 2);
                                seenMask |= 4;
                                continue;
                            }
                            // Any index other than 0, 1, 2 or -1 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        timeoutMillis = input.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    retries = input.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    stateOut = (stateIn + 79) % 128;
                    continue;
                }
                stateIn = (stateOut + 3) % 128;
                reading = 0;
            }
            // endStructure runs only after the loop has seen -1, closing the structure opened
            // above.
            input.endStructure(descriptor);
            return new CandidateFrameConfig(seenMask, retries, timeoutMillis, intervalMillis);
        }

        /**
         * Returns the shared descriptor built in the static initializer.
         */
        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            int i = stateIn;
            int i1 = i + 43;
            stateOut = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            SerialDescriptor descriptor = $serializer.descriptor;
            i += 25;
            stateOut = i % 128;
            return descriptor;
        }

        /**
         * Bridge for the untyped interface method: the cast throws ClassCastException for other
         * types before anything is written.
         */
        @Override
        public final void serialize(Encoder encoder, Object o) {
            int i = stateOut + 25;
            stateIn = i % 128;
            int i1 = i % 2;
            serialize(encoder, (CandidateFrameConfig) o);
            if (i1 == 0) {
                throw null;
            }
            int i2 = stateIn + 87;
            stateOut = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
        }

        /**
         * CandidateFrameConfig has no type parameters, so this returns the shared empty serializer
         * array.
         */
        @Override
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Companion gives callers access to the generated serializer.
     */
    public static final class Companion {
        private static int stateSeed = 1;
        private static int stateOut;

        private Companion() {}

        /**
         * Public overload whose byte argument is ignored; it only calls the private constructor.
         */
        public Companion(byte b) {
            this();
        }

        /**
         * Returns $serializer.INSTANCE typed as KSerializer.
         */
        @NotNull
        public final KSerializer serializer() {
            int i = stateSeed + 27;
            stateOut = i % 128;
            $serializer serializer;
            if (i % 2 != 0) {
                serializer = $serializer.INSTANCE;
                int i1 = 48 / 0;
            } else {
                serializer = $serializer.INSTANCE;
            }
            stateOut = (stateSeed + 55) % 128;
            return serializer;
        }
    }
}
