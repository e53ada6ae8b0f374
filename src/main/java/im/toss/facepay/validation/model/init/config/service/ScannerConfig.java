/*
 * Holds an immutable set of six scanner settings (offset, timeout, interval, enabled flag,
 * retries, limit) whose defaults are -83, 1000, 30, true, 4 and 5, and makes the set serializable
 * with kotlinx.serialization. The nested $serializer builds a six-element descriptor whose element
 * names come from its string decoders at class-load time. It writes a value through writeSelf,
 * which leaves out fields equal to their defaults unless the encoder asks for them, and reads a
 * value back by recording in a bit mask which elements arrived, so the mask constructor can
 * restore the rest. toString assembles its labels through decodeString, whose per-character work
 * runs in methods found by reflection and cached in ReflectionCache.methods. Nearly every method
 * also advances static counters that the whole class shares, each kept in the range 0..127.
 */
package im.toss.facepay.validation.model.init.config.service;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import strings.cipher.cursor.CharCursor;
import strings.cipher.cursor.IndexCursor;
import strings.cipher.cursor.ShiftCursor;

import com.appsflyer.a;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.internal.BooleanSerializer;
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

@Serializable
public final class ScannerConfig {
    /**
     * Counters stateA to stateD are static, so all instances and all threads share them. Every
     * update takes a non-negative sum modulo 128, which keeps each counter in 0..127. Only
     * decodeString moves stateA and stateB; the accessors, dispatch and the serialization code
     * move stateC and stateD.
     */
    private static int stateB;
    private static int stateA = 1;
    /**
     * Key passed as the second argument of the reflected per-character call in decodeString.
     * explodeTable sets it during class initialization.
     */
    private static int keyOne;
    private static int stateD = 1;
    @NotNull
    private static Companion companion;
    private static int stateC;
    /**
     * The six settings are final and are set once, in a constructor. equals, hashCode, writeSelf
     * and the $serializer all handle them in the order offset, timeout, interval, enabled,
     * retries, limit, and that order is also the element index order 0 to 5.
     */
    private final int offset;
    private final int timeout;
    private final int interval;
    private final boolean enabled;
    private final int retries;
    private final int limit;

    static {
        // explodeTable has to run before anything can call decodeString, because that method reads
        // keyOne for every character it decodes.
        explodeTable();
        new Companion((byte) 0);
        int next = stateD + 101;
        stateC = next % 128;
        if (next % 2 != 0) {
            int trap = 48 / 0;
        }
    }

    /**
     * dispatch reaches this when its selector is 2, as warmUp arranges. On its normal path it
     * ignores args entirely and returns null.
     */
    private static Object resolveNull(Object[] args) {
        int next = stateC + 119;
        stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Moves only the shared counter and touches no instance data, like the other stepState
     * helpers.
     */
    private static void stepStateD() {
        stateC = (stateD + 91) % 128;
    }

    /**
     * Calls dispatch with first + second = 1255382761 + -1255382761 = 0, so the default branch
     * runs and the result is this object's offset. The identity hash passed as third does not
     * affect which branch is chosen.
     */
    private int dispatchedInt() {
        return ((Integer) dispatch(new Object[]{this}, 1255382761, -1255382761, System.identityHashCode(this))).intValue();
    }

    /**
     * The byte parameter is ignored. Every instance built this way carries -83, 1000, 30, true, 4
     * and 5, the same values writeSelf compares against when it decides to skip a field.
     */
    public ScannerConfig(byte b) {
        this(-83, 1000, 30, true, 4, 5);
    }

    /**
     * Stores the arguments exactly as given, with no range checks and no default substitution.
     * createConfig and the byte constructor use it.
     */
    private ScannerConfig(int offset, int timeout, int interval, boolean enabled, int retries, int limit) {
        this.offset = offset;
        this.timeout = timeout;
        this.interval = interval;
        this.enabled = enabled;
        this.retries = retries;
        this.limit = limit;
    }

    /**
     * Delegates to ScannerConfig((byte) 0), so it also yields the default settings.
     */
    public ScannerConfig() {
        this((byte) 0);
    }

    // Picks a handler from a key mixed out of the three numbers.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // Taken bit by bit, the mixed expression equals first + second. Checking all eight
        // combinations of one bit each of first, second and third gives 0, 0, 1, 1, 1, 1, 2, 2, so
        // third never changes the result, and the sum wraps like any int addition. A sum of 1
        // selects readRetries, 2 selects resolveNull, 3 selects getTimeoutValue, and any other sum
        // reads offset. For example, 5 + -3 = 2 would return null.
        int notFirst = ~first;
        int notSecond = ~second;
        int selector = ~(notSecond | notFirst | third) * 566 + (~(first | notSecond) * 566
                + ((~(notFirst | second) | ~(notFirst | third)) * -566 + (second * -565 + first * 567)));
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    // Default branch. args[0] must be a ScannerConfig, otherwise the cast throws
                    // ClassCastException. The int offset is boxed to Integer for the Object
                    // return.
                    ScannerConfig config = (ScannerConfig) args[0];
                    int state = stateC = (stateD + 17) % 128;
                    int offset = config.offset;
                    stateD = (state + 105) % 128;
                    return offset;
                }
                return getTimeoutValue(args);
            }
            return resolveNull(args);
        }
        return readRetries(args);
    }

    /**
     * dispatch selects this for a selector of 3. args[0] must be a ScannerConfig, and timeout is
     * returned boxed.
     */
    private static Object getTimeoutValue(Object[] args) {
        ScannerConfig self = (ScannerConfig) args[0];
        int state = ScannerConfig.stateC;
        stateD = (state + 55) % 128;
        int timeout = self.timeout;
        int next = state + 119;
        stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return timeout;
    }

    /**
     * Copy helper whose mask works the opposite way to the mask constructor. A set bit means the
     * caller gave no value, so the field is taken from self; a clear bit keeps the argument. Bits
     * 1, 2, 4, 8, 16 and 32 map to offset, timeout, interval, enabled, retries and limit. For
     * example, mask 2 copies only timeout from self and uses the other five arguments as passed.
     */
    private static ScannerConfig copyWithDefaults(ScannerConfig self, int offset, int timeout, int interval, boolean enabled, int retries, int limit, int mask) {
        if ((mask & 1) != 0) {
            stateC = (stateD + 119) % 128;
            offset = self.offset;
        }
        if ((mask & 2) != 0) {
            int state = stateC;
            stateD = (state + 23) % 128;
            timeout = self.timeout;
            stateD = (state + 79) % 128;
        }
        if ((mask & 4) != 0) {
            interval = self.interval;
        }
        if ((mask & 8) != 0) {
            int next = stateD + 123;
            stateC = next % 128;
            if (next % 2 != 0) {
                boolean z = self.enabled;
                throw null;
            }
            enabled = self.enabled;
        }
        if ((mask & 16) != 0) {
            stateC = (stateD + 103) % 128;
            retries = self.retries;
        }
        if ((mask & 32) != 0) {
            int next = stateC + 123;
            stateD = next % 128;
            if (next % 2 == 0) {
                limit = self.limit;
                int i2 = 44 / 0;
            } else {
                limit = self.limit;
            }
        }
        // All six values, whichever source they came from, go to createConfig to build a new
        // instance. self is only read and is never modified.
        return createConfig(offset, timeout, interval, enabled, retries, limit);
    }

    private static void stepStateE() {
        stateD = (stateC + 79) % 128;
    }

    /**
     * decodeConfig uses this constructor. A set bit in mask means the element was read from input;
     * a clear bit means it was absent, and the field gets its default instead. For example, mask
     * 0b110111 = 55 has bit 8 clear, so it keeps the five decoded values and sets enabled to true
     * whatever the enabled argument holds.
     */
    public ScannerConfig(int mask, int offset, int timeout, int interval, boolean enabled, int retries, int limit) {
        if ((mask & 1) == 0) {
            offset = -83;
        }
        this.offset = offset;
        if ((mask & 2) == 0) {
            timeout = 1000;
        }
        this.timeout = timeout;
        if ((mask & 4) == 0) {
            interval = 30;
        }
        this.interval = interval;
        if ((mask & 8) == 0) {
            enabled = true;
        }
        this.enabled = enabled;
        if ((mask & 0x10) == 0) {
            retries = 4;
        }
        this.retries = retries;
        if ((mask & 0x20) == 0) {
            limit = 5;
        }
        this.limit = limit;
    }

    private static void stepStateF() {
        int next = stateC + 89;
        stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private boolean isEnabled() {
        int state = stateD;
        boolean z = this.enabled;
        int next = state + 47;
        stateC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return z;
    }

    /**
     * 405135612 + -405135610 = 2, so dispatch routes to resolveNull. The empty args array does no
     * harm because that branch never reads it. The time-based third argument has no effect on the
     * choice.
     */
    private static void warmUp() {
        dispatch(new Object[0], 405135612, -405135610, (int) System.currentTimeMillis());
    }

    private int getInterval() {
        int state = stateC = (stateD + 37) % 128;
        int i = this.interval;
        int next = state + 87;
        stateD = next % 128;
        if (next % 2 == 0) {
            int trap = 91 / 0;
        }
        return i;
    }

    private int getRetries() {
        int state = stateD;
        int retries = this.retries;
        int next = state + 1;
        stateC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return retries;
    }

    private boolean checkEnabled() {
        int state = stateD;
        int next = state + 39;
        stateC = next % 128;
        int parity = next % 2;
        boolean z = this.enabled;
        if (parity != 0) {
            int i = 86 / 0;
        }
        state += 119;
        stateC = state % 128;
        return z;
    }

    private int getLimit() {
        int state = stateD = (stateC + 67) % 128;
        int limit = this.limit;
        int next = state + 115;
        stateC = next % 128;
        if (next % 2 != 0) {
            int trap = 28 / 0;
        }
        return limit;
    }

    /**
     * Writes the six elements in index order. An element is written when
     * output.shouldEncodeElementDefault says it should appear even at its default, or when its
     * value differs from the default. With a default-omitting encoder and offset -83, timeout 2000
     * and everything else at default, only element 1 is written; decodeConfig then sees only bit
     * 2, and the mask constructor refills the other five. Call this between beginStructure and
     * endStructure on the same descriptor, as $serializer.serialize does.
     */
    public static final void writeSelf(ScannerConfig self, CompositeEncoder output, SerialDescriptor desc) {
        stateD = (stateC + 31) % 128;
        if (!output.shouldEncodeElementDefault(desc, 0)) {
            if (self.offset == -83) {
                stateC = (stateD + 41) % 128;
            } else {
                stateD = (stateC + 121) % 128;
                output.encodeIntElement(desc, 0, self.offset);
            }
        } else {
            output.encodeIntElement(desc, 0, self.offset);
        }
        if (!output.shouldEncodeElementDefault(desc, 1)) {
            if (self.timeout != 1000) {
                int next = stateC + 99;
                stateD = next % 128;
                if (next % 2 != 0) {
                    stateC = (stateD + 1) % 128;
                }
                output.encodeIntElement(desc, 1, self.timeout);
            }
        } else {
            stateC = (stateD + 1) % 128;
            output.encodeIntElement(desc, 1, self.timeout);
        }
        // Same rule as the elements above, written as one condition: an interval of 30 is skipped
        // unless the encoder requests defaults.
        if (output.shouldEncodeElementDefault(desc, 2) || self.interval != 30) {
            output.encodeIntElement(desc, 2, self.interval);
        }
        // enabled defaults to true, so when defaults are not requested only a false value is
        // written.
        if (output.shouldEncodeElementDefault(desc, 3)) {
            stateC = (stateD + 107) % 128;
            output.encodeBooleanElement(desc, 3, self.enabled);
        } else if (!self.enabled) {
            stateC = (stateD + 73) % 128;
            output.encodeBooleanElement(desc, 3, self.enabled);
        }
        if (!output.shouldEncodeElementDefault(desc, 4)) {
            if (self.retries != 4) {
                stateD = (stateC + 97) % 128;
                output.encodeIntElement(desc, 4, self.retries);
            }
        } else {
            output.encodeIntElement(desc, 4, self.retries);
        }
        // A limit of 5 returns early without writing. Any other value, or a request for defaults,
        // reaches the final encode below.
        if (output.shouldEncodeElementDefault(desc, 5)) {
            stateD = (stateC + 89) % 128;
        } else if (self.limit == 5) {
            stateC = (stateD + 91) % 128;
            return;
        }
        output.encodeIntElement(desc, 5, self.limit);
    }

    @NotNull
    private static ScannerConfig createConfig(int offset, int timeout, int interval, boolean enabled, int retries, int limit) {
        ScannerConfig scannerConfig = new ScannerConfig(offset, timeout, interval, enabled, retries, limit);
        int next = stateC + 71;
        stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return scannerConfig;
    }

    private int readInterval() {
        int state = ScannerConfig.stateC;
        int i = this.interval;
        int next = state + 11;
        stateD = next % 128;
        if (next % 2 == 0) {
            int trap = 81 / 0;
        }
        return i;
    }

    // Decodes a shifted, rotated and optionally reversed string through reflected helpers.
    private static void decodeString(boolean reverse, int shift, int rotate, String encoded, int length, Object[] out) {
        // Works in three passes over a buffer of length chars. First, each encoded char is offset
        // by shift and then replaced by the result of the reflected two-int call that also
        // receives keyOne. Second, the whole buffer is rotated left by rotate when rotate is
        // positive. Third, the buffer is reversed when reverse is true. Exactly length chars are
        // read from encoded, so encoded must hold at least that many.
        try {
            // Integer keys into ReflectionCache.methods. kB names the per-character transform and
            // kA the call made on the cursor after each position. On a cache miss the Method is
            // looked up once and stored, so later calls skip the class lookup.
            Integer kB = 666587771;
            Integer kA = 848650883;
            Object source;
            if (encoded != null) {
                stateA = (stateB + 75) % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chEncoded = (char[]) source;
            ShiftCursor cs = new ShiftCursor();
            char[] newChars = new char[length];
            cs.index = 0;
            Throwable failure;
            outer:
            while (true) {
                // cs.index is read again on every pass and is never changed in this loop body. The
                // loop therefore moves forward only through the reflected kA call on the cursor,
                // and it ends once cs.index reaches length.
                int x3 = cs.index;
                if (x3 >= length) {
                    // Left rotation by cs.shift: the first shift chars move to the tail and the
                    // rest move up, so result[j] = old[(j + shift) % length]. With length 5 and
                    // rotate 2, abcde becomes cdeab. rotate must not exceed length, because
                    // arraycopy would otherwise get a negative count.
                    if (rotate > 0) {
                        stateB = (stateA + 77) % 128;
                        cs.shift = rotate;
                        char[] newArray2 = new char[length];
                        // The copy is needed because both arraycopy calls must read the original
                        // order while they write into newChars.
                        System.arraycopy(newChars, 0, newArray2, 0, length);
                        int i6 = cs.shift;
                        System.arraycopy(newArray2, 0, newChars, length - i6, i6);
                        int i7 = cs.shift;
                        System.arraycopy(newArray2, i7, newChars, 0, length - i7);
                    }
                    // Reversal writes into a fresh array, so newChars[length - i - 1] still holds
                    // the unreversed value when it is read. With abc the result is cba.
                    if (reverse) {
                        char[] newCs3 = new char[length];
                        cs.index = 0;
                        while (true) {
                            int x32 = cs.index;
                            if (x32 >= length) {
                                newChars = newCs3;
                                break;
                            }
                            stateA = (stateB + 59) % 128;
                            newCs3[x32] = newChars[length - x32 - 1];
                            // The same cursor call under kA drives this loop too. Its Method is
                            // fetched from the cache and stored there if the main loop has not
                            // already done so.
                            try {
                                Object[] args3 = new Object[2];
                                args3[1] = cs;
                                args3[0] = cs;
                                HashMap methods = ReflectionCache.methods;
                                Object method = methods.get(kA);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass((char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28,
                                            Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class);
                                    methods.put(kA, method);
                                }
                                ((Method) method).invoke(null, args3);
                            } catch (Throwable th5) {
                                failure = th5;
                                break outer;
                            }
                        }
                    }
                    out[0] = new String(newChars);
                    return;
                }
                // The char cast keeps the low 16 bits, so shift + code wraps past 0xFFFF. The
                // encoded char is also stored in cs.current, where the reflected calls that
                // receive cs can see it.
                char shifted = newChars[x3] = (char) (shift + (cs.current = chEncoded[x3]));
                int key = keyOne;
                HashMap methods;
                char c3;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    methods = ReflectionCache.methods;
                    Object method = methods.get(kB);
                    if (method == null) {
                        char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class target = (Class) ReflectionCache.loadClass(classKey,
                                30 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                ViewConfiguration.getEdgeSlop() >> 16);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = target.getMethod("", parameterTypes);
                        methods.put(kB, method);
                    }
                    // The reflected method returns a boxed Character, which is unboxed and
                    // replaces the shifted char at the same position.
                    c3 = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th3) {
                    failure = th3;
                    break;
                }
                newChars[x3] = c3;
                try {
                    Object[] args2 = new Object[2];
                    args2[1] = cs;
                    args2[0] = cs;
                    Object method = methods.get(kA);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                29 - TextUtils.indexOf("", "", 0, 0), ViewConfiguration.getLongPressTimeout() >> 16))
                                .getMethod("", Object.class, Object.class);
                        methods.put(kA, method);
                    }
                    ((Method) method).invoke(null, args2);
                    continue;
                } catch (Throwable th4) {
                    failure = th4;
                }
                break;
            }
            // Method.invoke reports an exception thrown inside the called method as an
            // InvocationTargetException. The cause, which is that inner exception, is therefore
            // rethrown first. Lookup errors that have no cause are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th42) {
            // sneakyThrow lets checked throwables escape a method that declares none, so callers
            // see the original exception type rather than a wrapper.
            throw sneakyThrow(th42);
        }
    }

    private int readLimit() {
        int next = stateC + 75;
        stateD = next % 128;
        int parity = next % 2;
        int limit = this.limit;
        if (parity == 0) {
            throw null;
        }
        return limit;
    }

    private static void stepStateH() {
        stateD = (stateC + 97) % 128;
    }

    /**
     * -439498103 + 439498106 = 3, so dispatch returns what getTimeoutValue returns: this object's
     * timeout.
     */
    private int dispatchedInt2() {
        return ((Integer) dispatch(new Object[]{this}, -439498103, 439498106, System.identityHashCode(this))).intValue();
    }

    /**
     * Sets keyOne. The static initializer calls this before any decoding can run.
     */
    public static void explodeTable() {
        keyOne = 1783151520;
    }

    /**
     * dispatch selects this when the selector is 1. args[0] must be a ScannerConfig, and the
     * retries value is returned boxed.
     */
    private static Object readRetries(Object[] args) {
        ScannerConfig self = (ScannerConfig) args[0];
        int next = stateC + 81;
        stateD = next % 128;
        int parity = next % 2;
        int retries = self.retries;
        if (parity == 0) {
            throw null;
        }
        return retries;
    }

    private int getOffset() {
        int next = stateD + 117;
        int state = next % 128;
        stateC = state;
        int parity = next % 2;
        int i = this.offset;
        if (parity != 0) {
            throw null;
        }
        state += 11;
        stateD = state % 128;
        return i;
    }

    private static void stepStateG() {
        stateC = (stateD + 67) % 128;
    }

    /**
     * 278066402 + -278066401 = 1, so dispatch answers through readRetries with this object's
     * retries value.
     */
    private int dispatchedInt3() {
        return ((Integer) dispatch(new Object[]{this}, 278066402, -278066401, System.identityHashCode(this))).intValue();
    }

    /**
     * Unlike the other field readers, this one has no branch on the counters. It advances stateD
     * from stateC, then stateC from the new stateD, and returns timeout.
     */
    private int getTimeout() {
        int state = stateD = (stateC + 99) % 128;
        int i = this.timeout;
        stateC = (state + 105) % 128;
        return i;
    }

    /**
     * Two configs are equal only when all six fields match. The fields are compared in field
     * order, and the comparison stops at the first difference. A null or non-ScannerConfig
     * argument fails the instanceof test and gives false.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        int next;
        if (!(obj instanceof ScannerConfig)) {
            next = (stateC = (stateD + 117) % 128) + 115;
        } else {
            ScannerConfig scannerConfig = (ScannerConfig) obj;
            if (this.offset == scannerConfig.offset) {
                if (this.timeout != scannerConfig.timeout) {
                    int step = stateC + 5;
                    stateD = step % 128;
                    return false;
                }
                if (this.interval != scannerConfig.interval) {
                    return false;
                }
                if (this.enabled != scannerConfig.enabled) {
                    int step = stateC + 41;
                    stateD = step % 128;
                    return false;
                }
                if (this.retries != scannerConfig.retries) {
                    return false;
                }
                return this.limit == scannerConfig.limit;
            }
            next = stateC + 19;
        }
        stateD = next % 128;
        return false;
    }

    /**
     * Starts from 31 times the hash of offset, folds timeout, interval, enabled and retries in
     * through IntHasher with multiplier 31, then adds the hash of limit last without multiplying.
     * Each step depends only on field values, so configs that equals accepts get equal hashes.
     */
    @Override
    public final int hashCode() {
        stateC = (stateD + 5) % 128;
        int result = Integer.hashCode(this.offset) * 31;
        int result2 = IntHasher.mix(this.timeout, result, 31);
        int result3 = IntHasher.hashBoolean(IntHasher.mix(this.interval, result2, 31), 31, this.enabled);
        int result4 = IntHasher.mix(this.retries, result3, 31);
        int result5 = Integer.hashCode(this.limit) + result4;
        stateD = (stateC + 33) % 128;
        return result5;
    }

    @Override
    @NotNull
    public final String toString() {
        // Copies the fields to locals, then appends seven decoded label pieces interleaved with
        // the six values in field order. Each decodeString call takes its reverse flag, shift,
        // rotation and length from a fixed number adjusted by a platform call on zero or empty
        // input.
        int offset = this.offset;
        int timeout = this.timeout;
        int interval = this.interval;
        boolean enabled = this.enabled;
        int retries = this.retries;
        int limit = this.limit;
        // The builder starts with room for 193 chars and grows if the text is longer.
        StringBuilder builder = new StringBuilder(193);
        int shift1 = Color.blue(0) + 175;
        int rotation1 = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int length1 = View.combineMeasuredStates(0, 0) + 29;
        Object[] out1 = new Object[1];
        decodeString(true, shift1, rotation1,
                "",
                length1, out1);
        // intern() makes equal decoded labels share one String instance. Each label is followed
        // directly by its field value.
        StringBuilder builder1 = builder.append(((String) out1[0]).intern()).append(offset);
        int shift2 = ImageFormat.getBitsPerPixel(0) + 175;
        int rotation2 = 24 - Color.green(0);
        int length2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25;
        Object[] out2 = new Object[1];
        decodeString(true, shift2, rotation2,
                "",
                length2, out2);
        StringBuilder builder2 = builder1.append(((String) out2[0]).intern()).append(timeout);
        float complexToFloat = TypedValue.complexToFloat(0);
        int shift3 = 171 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int rotation3 = 19 - TextUtils.indexOf("", '0', 0);
        int length3 = 24 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] out3 = new Object[1];
        decodeString(false, shift3, rotation3,
                "",
                length3, out3);
        StringBuilder builder3 = builder2.append(((String) out3[0]).intern()).append(interval);
        int shift4 = 162 - Color.red(0);
        int rotation4 = TextUtils.indexOf("", '0', 0, 0) + 10;
        int length4 = 12 - KeyEvent.getDeadChar(0, 0);
        Object[] out4 = new Object[1];
        decodeString(false, shift4, rotation4, "", length4, out4);
        StringBuilder builder4 = builder3.append(((String) out4[0]).intern()).append(enabled);
        int shift5 = View.MeasureSpec.makeMeasureSpec(0, 0) + 170;
        int rotation5 = 1 - TextUtils.indexOf("", "");
        int length5 = (byte) KeyEvent.getModifierMetaStateMask() + 15;
        Object[] out5 = new Object[1];
        decodeString(false, shift5, rotation5, "", length5,
                out5);
        StringBuilder builder5 = builder4.append(((String) out5[0]).intern()).append(retries);
        int shift6 = (android.os.Process.myPid() >> 22) + 174;
        int rotation6 = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
        int length6 = 28 - View.MeasureSpec.getMode(0);
        Object[] out6 = new Object[1];
        decodeString(false, shift6, rotation6,
                "",
                length6, out6);
        StringBuilder builder6 = builder5.append(((String) out6[0]).intern()).append(limit);
        int shift7 = 117 - TextUtils.indexOf("", "", 0, 0);
        int rotation7 = 1 - TextUtils.indexOf("", "", 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length7 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1;
        Object[] out7 = new Object[1];
        decodeString(true, shift7, rotation7, "", length7, out7);
        // The seventh decoded piece goes to a.d together with builder6, and what a.d returns
        // becomes the method's result.
        String result = a.d((String) out7[0], builder6);
        int next = stateC + 7;
        stateD = next % 128;
        if (next % 2 == 0) {
            int trap = 89 / 0;
        }
        return result;
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown unchanged while the compiler
     * treats it as unchecked. The declared RuntimeException return lets callers write throw
     * sneakyThrow(t), so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Serializer singleton for ScannerConfig. Its counters stateA to stateD are separate fields
     * from the outer class's counters of the same names. tableA to tableE are filled by
     * explodeTables.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static int stateA;
        private static int stateB = 1;
        private static int stateD;
        /**
         * tableA, tableB, tableD and tableE feed the pair rounds in decodeValue, and tableC is the
         * alphabet that decodeChars slices. All of them hold zero or null until explodeTables
         * runs.
         */
        private static char tableA;
        private static char tableB;
        private static char[] tableC;
        private static char tableD;
        private static char tableE;
        @NotNull
        public static final $serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;
        private static int stateC;

        static {
            // The order here matters. explodeTables fills the tables the decoders read, and
            // INSTANCE must exist before the descriptor is built, because it is passed to
            // PluginGeneratedSerialDescriptor as the generated serializer.
            stateC = 1;
            explodeTables();
            INSTANCE = new $serializer();
            int nameLength = (byte) KeyEvent.getModifierMetaStateMask() + 67;
            Object[] nameOut = new Object[1];
            decodeValue("",
                    nameLength, nameOut);
            String serialName = ((String) nameOut[0]).intern();
            // Six elements, one per field. Every addElement passes true, which marks the element
            // optional; that is what lets writeSelf omit defaults and decodeConfig accept missing
            // elements.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 6);
            int length1 = TextUtils.indexOf("", '0', 0, 0) + 15;
            Object[] out1 = new Object[1];
            decodeValue("", length1, out1);
            // Element names must be added in field order, since decodeConfig and writeSelf address
            // elements by index 0 to 5.
            desc.addElement(((String) out1[0]).intern(), true);
            int[] params2 = {};
            Object[] out2 = new Object[1];
            decodeChars(params2, "",
                    false, out2);
            desc.addElement(((String) out2[0]).intern(), true);
            int[] params3 = {};
            Object[] out3 = new Object[1];
            decodeChars(params3, "",
                    true, out3);
            desc.addElement(((String) out3[0]).intern(), true);
            int length4 = 9 - (android.os.Process.myPid() >> 22);
            Object[] out4 = new Object[1];
            decodeValue("", length4, out4);
            desc.addElement(((String) out4[0]).intern(), true);
            int length5 = 11 - Color.alpha(0);
            Object[] out5 = new Object[1];
            decodeValue("", length5, out5);
            desc.addElement(((String) out5[0]).intern(), true);
            int length6 = MotionEvent.axisFromString("") + 26;
            Object[] out6 = new Object[1];
            decodeValue("",
                    length6, out6);
            desc.addElement(((String) out6[0]).intern(), true);
            // The descriptor is stored only after all six names are added, so once initialization
            // completes getDescriptor never returns a partly built descriptor.
            descriptor = desc;
            stateC = (stateD + 117) % 128;
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            stateC = (stateD + 91) % 128;
            serialize(encoder, (ScannerConfig) o);
            int next = stateC + 23;
            stateD = next % 128;
            if (next % 2 != 0) {
                int trap = 2 / 0;
            }
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int next = stateC + 17;
            stateD = next % 128;
            if (next % 2 != 0) {
                decodeConfig(decoder);
                throw null;
            }
            return decodeConfig(decoder);
        }

        /**
         * Private, so INSTANCE is the only serializer object.
         */
        private $serializer() {
        }

        // Decodes pairs of characters with sixteen reflected cipher rounds each.
        private static void decodeValue(String encoded, int length, Object[] res) {
            // Decodes encoded two chars at a time. Each pair goes through 16 rounds: the second
            // char is recomputed from the first and a running sum, then the first from the new
            // second. sum starts at 58224 and drops by 40503 per round, so after 16 rounds it is
            // 58224 - 16 * 40503 = -589824. Only the first length decoded chars form the result.
            try {
                Integer kB = -1868729677;
                Integer kA = -299757932;
                stateB = (stateA + 9) % 128;
                // encoded must have an even length, since each pass reads the chars at temp and
                // temp + 1.
                char[] chEncoded = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                CharCursor t = new CharCursor();
                char[] newCsLocal = new char[chEncoded.length];
                t.index = 0;
                char[] fromCipherText = new char[2];
                outer:
                while (true) {
                    int temp = t.index;
                    if (temp >= chEncoded.length) {
                        break;
                    }
                    stateB = (stateA + 71) % 128;
                    fromCipherText[0] = chEncoded[temp];
                    temp++;
                    fromCipherText[1] = chEncoded[temp];
                    int sum = 58224;
                    int round = 0;
                    Throwable failure;
                    while (true) {
                        if (round < 16) {
                            stateA = (stateB + 117) % 128;
                            char currentChar = fromCipherText[1];
                            char currentChar2 = fromCipherText[0];
                            // + binds tighter than ^ in Java, so this is (c0 + sum) ^ ((c0 << 4) +
                            // the table term). The long XOR is cast back to a 16-bit char before
                            // it is added.
                            int tempDecryptionShift = currentChar2 + sum
                                    ^ (currentChar2 << 4) + (char) (int) (tableB ^ 0xc9215a243875fe3bL);
                            int x22 = currentChar2 >>> 5;
                            char charKey = $serializer.tableE;
                            Object[] args;
                            HashMap methods;
                            Object method;
                            try {
                                args = new Object[4];
                                args[3] = (int) charKey;
                                args[2] = x22;
                                args[1] = tempDecryptionShift;
                                // The reflected four-int call receives the char being updated, the
                                // mixed shift, c0 >>> 5 and tableE. Its Character result replaces
                                // fromCipherText[1].
                                args[0] = (int) currentChar;
                                methods = ReflectionCache.methods;
                                method = methods.get(kA);
                            } catch (Throwable t1) {
                                failure = t1;
                                break;
                            }
                            Class<Integer> intType = int.class;
                            char tempDecryptionChar;
                            try {
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            29 - Color.green(0), 48 - AndroidCharacter.getMirror('0')))
                                            .getMethod("", intType, intType, intType, intType);
                                    methods.put(kA, method);
                                }
                                tempDecryptionChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t2) {
                                failure = t2;
                                break;
                            }
                            fromCipherText[1] = tempDecryptionChar;
                            char currentChar3 = fromCipherText[0];
                            // The second half-round mirrors the first with the roles swapped. It
                            // mixes the freshly updated second char with tableA and tableD to
                            // produce the new first char.
                            int tempDecryptionShift2 = tempDecryptionChar + sum
                                    ^ (tempDecryptionChar << 4) + (char) (int) (tableA ^ 0xc9215a243875fe3bL);
                            int x23 = tempDecryptionChar >>> 5;
                            char charKey2 = $serializer.tableD;
                            char tempEncryptionChar;
                            try {
                                Object[] args2 = new Object[4];
                                args2[3] = (int) charKey2;
                                args2[2] = x23;
                                args2[1] = tempDecryptionShift2;
                                args2[0] = (int) currentChar3;
                                Object method2 = methods.get(kA);
                                if (method2 == null) {
                                    method2 = ((Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0),
                                            29 - View.resolveSizeAndState(0, 0, 0), -16777216 - Color.rgb(0, 0, 0)))
                                            .getMethod("", intType, intType, intType, intType);
                                    methods.put(kA, method2);
                                }
                                tempEncryptionChar = (Character) ((Method) method2).invoke(null, args2);
                            } catch (Throwable t2) {
                                failure = t2;
                                break;
                            }
                            fromCipherText[0] = tempEncryptionChar;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The decoded pair is written at the cursor position. The cursor is then
                        // handed to the kB reflected call, and the outer loop reads t.index again,
                        // so the next pair position comes from that call.
                        int position = t.index;
                        newCsLocal[position] = fromCipherText[0];
                        newCsLocal[position + 1] = fromCipherText[1];
                        try {
                            Object[] args3 = new Object[2];
                            args3[1] = t;
                            args3[0] = t;
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(kB);
                            if (method == null) {
                                char classKey = (char) (android.os.Process.myTid() >> 22);
                                int classLength = 29 - Drawable.resolveOpacity(0, 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(kB, method);
                            }
                            ((Method) method).invoke(null, args3);
                            continue outer;
                        } catch (Throwable t3) {
                            failure = t3;
                        }
                        break;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Chars beyond length are dropped. A length larger than the decoded buffer makes
                // the String constructor throw.
                res[0] = new String(newCsLocal, 0, length);
            } catch (Throwable t4) {
                throw sneakyThrow(t4);
            }
        }

        // Decodes a slice of the alphabet, unmasking, rotating, reversing and shifting it as asked.
        private static void decodeChars(int[] cipher, String encrypted, boolean prepend, Object[] res) {
            // cipher holds, in order, the start position in the alphabet, the slice length, an
            // amount subtracted from every char, and a left-rotation count. encrypted, when not
            // null, supplies one byte per position that chooses which of two reflected transforms
            // applies there.
            try {
                Integer kD = 1155297453;
                Integer kB = -506018128;
                Integer kC = 238934444;
                Integer kA = -566087785;
                byte[] bytes = (byte[]) (encrypted != null ? encrypted.getBytes("") : encrypted);
                IndexCursor proc = new IndexCursor();
                int offset = cipher[0];
                int length = cipher[1];
                int alphabetLen = cipher[2];
                int rotate = cipher[3];
                char[] alphabet = $serializer.tableC;
                Class<Integer> intType = int.class;
                Throwable failure;
                decode:
                {
                    // When tableC is set, every alphabet char first passes through the
                    // one-argument kA method. This builds a converted copy in a local array, and
                    // tableC itself is left as it was.
                    if (alphabet != null) {
                        stateB = (stateA + 85) % 128;
                        int alphabetLength = alphabet.length;
                        char[] converted = new char[alphabetLength];
                        for (int x2 = 0; x2 < alphabetLength; x2++) {
                            stateB = (stateA + 91) % 128;
                            char source = alphabet[x2];
                            char h1;
                            try {
                                Object[] args = {(int) source};
                                HashMap methods = ReflectionCache.methods;
                                Object method = methods.get(kA);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) - 1), TextUtils.indexOf("", "", 0) + 29,
                                            ViewConfiguration.getPressedStateDuration() >> 16)).getMethod("", intType);
                                    methods.put(kA, method);
                                }
                                h1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t1) {
                                failure = t1;
                                break decode;
                            }
                            converted[x2] = h1;
                        }
                        alphabet = converted;
                    }
                    char[] tChars = new char[length];
                    // Copies length chars starting at offset, so offset + length must fit inside
                    // the alphabet.
                    System.arraycopy(alphabet, offset, tChars, 0, length);
                    if (bytes != null) {
                        char[] tempBuffer = new char[length];
                        proc.index = 0;
                        char prev = '\0';
                        while (true) {
                            int x2 = proc.index;
                            if (x2 >= length) {
                                tChars = tempBuffer;
                                break;
                            }
                            // A byte of 1 selects the kC transform, and any other value selects
                            // the kB transform. Both take the current char and prev, the previous
                            // output char, which starts at '\0', so each output depends on the one
                            // before it.
                            if (bytes[x2] == 1) {
                                char current = tChars[x2];
                                char h2;
                                try {
                                    Object[] args2 = new Object[2];
                                    args2[1] = (int) prev;
                                    args2[0] = (int) current;
                                    HashMap methods = ReflectionCache.methods;
                                    Object method = methods.get(kC);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29,
                                                AndroidCharacter.getMirror('0') - 48)).getMethod("", intType, intType);
                                        methods.put(kC, method);
                                    }
                                    h2 = (Character) ((Method) method).invoke(null, args2);
                                } catch (Throwable t2) {
                                    failure = t2;
                                    break decode;
                                }
                                tempBuffer[x2] = h2;
                            } else {
                                char current = tChars[x2];
                                char h22;
                                try {
                                    Object[] args3 = new Object[2];
                                    args3[1] = (int) prev;
                                    args3[0] = (int) current;
                                    HashMap methods = ReflectionCache.methods;
                                    Object method = methods.get(kB);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0') + 1),
                                                (android.os.Process.myTid() >> 22) + 29,
                                                TextUtils.indexOf("", "", 0, 0))).getMethod("", intType, intType);
                                        methods.put(kB, method);
                                    }
                                    h22 = (Character) ((Method) method).invoke(null, args3);
                                } catch (Throwable t3) {
                                    failure = t3;
                                    break decode;
                                }
                                tempBuffer[x2] = h22;
                            }
                            // prev is taken from the output buffer rather than the input, which
                            // chains the transforms. The kD call on proc then moves to the next
                            // position.
                            prev = tempBuffer[proc.index];
                            try {
                                Object[] args4 = new Object[2];
                                args4[1] = proc;
                                args4[0] = proc;
                                HashMap methods = ReflectionCache.methods;
                                Object method = methods.get(kD);
                                if (method == null) {
                                    char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            29 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            ViewConfiguration.getKeyRepeatDelay() >> 16))
                                            .getMethod("", Object.class, Object.class);
                                    methods.put(kD, method);
                                }
                                ((Method) method).invoke(null, args4);
                            } catch (Throwable t4) {
                                failure = t4;
                                break decode;
                            }
                        }
                    }
                    // Same left rotation as in decodeString: with length 4 and rotate 1, abcd
                    // becomes bcda.
                    if (rotate > 0) {
                        stateA = (stateB + 63) % 128;
                        char[] src = new char[length];
                        System.arraycopy(tChars, 0, src, 0, length);
                        int x23 = length - rotate;
                        System.arraycopy(src, 0, tChars, x23, rotate);
                        System.arraycopy(src, rotate, tChars, 0, x23);
                    }
                    // Despite its name, prepend reverses the slice. This loop advances proc.index
                    // itself instead of calling out.
                    if (prepend) {
                        char[] tChars2 = new char[length];
                        proc.index = 0;
                        while (true) {
                            int x24 = proc.index;
                            if (x24 >= length) {
                                break;
                            }
                            int prevState = stateB;
                            stateA = (prevState + 105) % 128;
                            tChars2[x24] = tChars[length - x24 - 1];
                            x24++;
                            proc.index = x24;
                            stateA = (prevState + 51) % 128;
                        }
                        tChars = tChars2;
                    }
                    // Subtracts cipher[2] from each char, wrapping within 16 bits through the
                    // compound assignment. With cipher[2] = 3, the char 'd' becomes 'a'.
                    if (alphabetLen > 0) {
                        proc.index = 0;
                        while (true) {
                            int x25 = proc.index;
                            if (x25 >= length) {
                                break;
                            }
                            tChars[x25] -= cipher[2];
                            x25++;
                            proc.index = x25;
                        }
                    }
                    res[0] = new String(tChars);
                    return;
                }
                // Failures from any reflected step land here. They are unwrapped to their cause
                // when one exists, as in decodeValue.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Sets the four key chars and an empty alphabet. It must run before decodeValue or
         * decodeChars, and the static initializer calls it first.
         */
        public static void explodeTables() {
            tableA = '\u4127';
            tableD = '\udd39';
            tableB = '\u724e';
            tableE = '\u8a4b';
            tableC = new char[]{};
        }

        @Override
        @NotNull
        public final KSerializer[] childSerializers() {
            int next = stateC + 29;
            stateD = next % 128;
            if (next % 2 != 0) {
                KSerializer[] serializers = new KSerializer[68];
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                serializers[1] = intSerializer;
                serializers[1] = intSerializer;
                serializers[4] = intSerializer;
                serializers[4] = BooleanSerializer.INSTANCE;
                serializers[3] = intSerializer;
                serializers[2] = intSerializer;
                return serializers;
            }
            // The serializer order matches the element indices: three ints, the boolean at index
            // 3, then two ints.
            KSerializer[] serializers = new KSerializer[6];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            serializers[3] = BooleanSerializer.INSTANCE;
            serializers[4] = intSerializer;
            serializers[5] = intSerializer;
            return serializers;
        }

        @NotNull
        public final ScannerConfig decodeConfig(@NotNull Decoder decoder) {
            stateC = (stateD + 9) % 128;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int loop = 1;
            int coded = 0;
            int offset = 0;
            int timeout = 0;
            int interval = 0;
            boolean enabled = false;
            int retries = 0;
            int limit = 0;
            while (loop != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        loop = 0;
                        break;
                    case 0:
                        offset = input.decodeIntElement(descriptor, 0);
                        coded |= 1;
                        break;
                    case 1:
                        timeout = input.decodeIntElement(descriptor, 1);
                        coded |= 2;
                        stateC = (stateD + 25) % 128;
                        break;
                    case 2:
                        interval = input.decodeIntElement(descriptor, 2);
                        coded |= 4;
                        break;
                    case 3:
                        enabled = input.decodeBooleanElement(descriptor, 3);
                        coded |= 8;
                        break;
                    case 4:
                        retries = input.decodeIntElement(descriptor, 4);
                        coded |= 16;
                        break;
                    case 5:
                        limit = input.decodeIntElement(descriptor, 5);
                        coded |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure must follow the loop so the decoder can finish the structure before the
            // result is built.
            input.endStructure(descriptor);
            return new ScannerConfig(coded, offset, timeout, interval, enabled, retries, limit);
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static initializer; the counter updates do
            // not affect the result.
            int state = stateC = (stateD + 83) % 128;
            SerialDescriptor serialDescriptor = descriptor;
            stateD = (state + 113) % 128;
            return serialDescriptor;
        }

        /**
         * Opens a structure on the shared descriptor, lets writeSelf emit the elements, then
         * closes the structure. CompositeEncoder requires this begin, write, end order.
         */
        public final void serialize(@NotNull Encoder encoder, @NotNull ScannerConfig value) {
            int next = stateD + 77;
            stateC = next % 128;
            if (next % 2 != 0) {
                CompositeEncoder output = encoder.beginStructure(descriptor);
                ScannerConfig.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
                stateC = (stateD + 3) % 128;
                return;
            }
            CompositeEncoder output2 = encoder.beginStructure(descriptor);
            ScannerConfig.writeSelf(value, output2, descriptor);
            output2.endStructure(descriptor);
            throw null;
        }

        @Override
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * serializer() is how callers obtain the ScannerConfig serializer. It returns
     * $serializer.INSTANCE, and that first read of a static field triggers $serializer's static
     * initialization, including building the descriptor.
     */
    public static final class Companion {
        /**
         * Counters private to Companion, kept in 0..127 by the same modulo-128 updates as the
         * outer ones.
         */
        private static int companionState;
        private static int companionStep = 1;

        private Companion() {
        }

        /**
         * The byte parameter is ignored; this simply delegates to the private constructor.
         */
        public Companion(byte b) {
            this();
        }

        @NotNull
        public final KSerializer serializer() {
            companionState = (companionStep + 79) % 128;
            KSerializer kSerializer = $serializer.INSTANCE;
            companionState = (companionStep + 15) % 128;
            return kSerializer;
        }
    }
}
