/*
 * Holds four immutable int values and builds, compares, hashes and formats them. Most methods also
 * advance two shared static counters, state and lastState, by fixed steps modulo 128. Several
 * throw a NullPointerException via throw null when a counter's parity matches a given value, so
 * outcomes depend on the order of earlier calls. Building through of or copy and formatting
 * through toString both pass through dispatch, whose selector and check arguments pick the branch.
 * The formatting branch assembles text from chunks made by decodeChunk, which maps cursor table
 * entries through reflective methods cached in ReflectionCache.methodCache.
 */
package im.toss.facepay.validation.core.frame.stage.model;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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
import android.widget.ExpandableListView;

import com.appsflyer.a;

import decode.runtime.state.IndexHolder;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IntHasher;
import unnamed.ReflectionCache;

final class IntQuadruple {
    /**
     * Set once in the constructor and never reassigned; equals, hashCode, copy and the formatting
     * branch of dispatch read these fields directly rather than through the accessors.
     */
    private final int first;
    private final int second;
    private final int third;
    private final int fourth;

    /**
     * Sets state to (lastState + 89) % 128 and throws when that sum is even, which is when
     * lastState is odd. From the initial lastState 0 the sum is 89, so state becomes 89 and second
     * is returned.
     */
    public final int second() {
        int counter = lastState;
        int value = this.second;
        int next = counter + 89;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Sets state to (lastState + 69) % 128 and throws if that sum is even; otherwise it overwrites
     * state with (lastState + 113) % 128, so from lastState 0 state ends at 113.
     */
    public final int fourth() {
        int counter = lastState;
        int next = counter + 69;
        state = next % 128;
        int parity = next % 2;
        int value = this.fourth;
        if (parity == 0) {
            throw null;
        }
        counter += 113;
        state = counter % 128;
        return value;
    }

    /**
     * Writes (state + 95) % 128 into lastState and throws when the sum is odd, which is when state
     * is even. From the initial state 1 the sum is 96, so third is returned and lastState becomes
     * 96.
     */
    public final int third() {
        int counter = state;
        int value = this.third;
        int next = counter + 95;
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * The one public accessor with no throw path; it only moves lastState to (state + 101) % 128.
     */
    public final int first() {
        int counter = state;
        int value = this.first;
        lastState = (counter + 101) % 128;
        return value;
    }

    /**
     * lastCursor and cursorState are the counter pair used by decodeChunk, kept apart from state
     * and lastState.
     */
    private static int lastCursor;
    private static int cursorState = 1;
    /**
     * Shared by all instances; every assignment here reduces a non-negative sum modulo 128, so
     * state and lastState stay within 0 to 127, and their parity decides each throw check.
     */
    private static int state = 1;
    /**
     * Character table that decodeChunk indexes at offset + index.
     */
    private static char[] cursor = {};
    private static int lastState;
    /**
     * Passed unchanged as the third argument of the cached transform method for every character
     * decodeChunk produces.
     */
    private static long flag = -3848345532942488272L;

    /**
     * Stores the values as given, with no range checks, and leaves the static counters untouched.
     */
    public IntQuadruple(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * args must hold four Numbers in field order; intValue narrows wider types. The instance is
     * built before the parity check, so when state + 71 is odd, which is when state is even, a
     * NullPointerException is thrown instead of returning it.
     */
    private static Object create(Object[] args) {
        int firstValue = ((Number) args[0]).intValue();
        int secondValue = ((Number) args[1]).intValue();
        int thirdValue = ((Number) args[2]).intValue();
        int fourthValue = ((Number) args[3]).intValue();
        IntQuadruple quadruple = new IntQuadruple(firstValue, secondValue, thirdValue, fourthValue);
        int next = state + 71;
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return quadruple;
    }

    // Decodes a string from the character table through reflectively resolved helper methods.
    private static void decodeChunk(int length, char key, int offset, Object[] out) {
        // Failures inside, including exceptions from the reflected methods, reach the catch below.
        try {
            Integer transformKey = -1233184456;
            Integer lookupKey = -565760084;
            Integer advanceKey = 914224054;
            // Neither loop increments holder.index itself; each pass ends by invoking the cached
            // advance method with the holder, and that call is the only step in the loop that can
            // move the index forward.
            IndexHolder holder = new IndexHolder();
            // First pass turns each table character into a long; the second pass narrows those
            // longs into chars.
            long[] decoded = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int index = holder.index;
                // step comes from cursorState, not from index. With cursorState at its initial 1,
                // step is 78, which is even, so the else branch runs and reads cursor[offset +
                // index].
                int step = cursorState + 77;
                lastCursor = step % 128;
                Class<Long> longType = long.class;
                Class<Integer> intType = int.class;
                if (step % 2 != 0) {
                    char source = cursor[offset % index];
                    // Each of the three helper methods is found by its Integer key in the shared
                    // cache and resolved through resolveClass and getMethod only on a miss, so
                    // later characters and later calls reuse it.
                    HashMap cache = ReflectionCache.methodCache;
                    Object lookup = cache.get(lookupKey);
                    if (lookup == null) {
                        float distance = PointF.length(0.0F, 0.0F);
                        lookup = ((Class) ReflectionCache.resolveClass(
                                (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                28 - TextUtils.lastIndexOf("", '0'), -1 - MotionEvent.axisFromString("")))
                                .getMethod("", intType);
                        cache.put(lookupKey, lookup);
                    }
                    Long result = (Long) ((Method) lookup).invoke(null, new Object[]{(int) source});
                    // Dereferences the boxed result, so a null return fails here with a
                    // NullPointerException before it is passed on.
                    result.getClass();
                    long position = holder.index;
                    Object transform = cache.get(transformKey);
                    if (transform == null) {
                        transform = ((Class) ReflectionCache.resolveClass(
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 29, TextUtils.indexOf("", "")))
                                .getMethod("", longType, longType, longType, intType);
                        cache.put(transformKey, transform);
                    }
                    // The transform receives the looked-up value, the character's position, flag
                    // and key, and its long result is stored at the same index.
                    decoded[index] = (Long) ((Method) transform).invoke(null,
                            new Object[]{result, position, flag, (int) key});
                    Object advance = cache.get(advanceKey);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                ExpandableListView.getPackedPositionGroup(0L) + 29, KeyEvent.getMaxKeyCode() >> 16))
                                .getMethod("", Object.class, Object.class);
                        cache.put(advanceKey, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{holder, holder});
                } else {
                    // offset + index must fall inside cursor; otherwise the
                    // ArrayIndexOutOfBoundsException reaches the catch and is rethrown.
                    char source = cursor[offset + index];
                    HashMap cache = ReflectionCache.methodCache;
                    Object lookup = cache.get(lookupKey);
                    if (lookup == null) {
                        lookup = ((Class) ReflectionCache.resolveClass(
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                MotionEvent.axisFromString("") + 30, KeyEvent.getDeadChar(0, 0)))
                                .getMethod("", intType);
                        cache.put(lookupKey, lookup);
                    }
                    Long result = (Long) ((Method) lookup).invoke(null, new Object[]{(int) source});
                    result.getClass();
                    long position = holder.index;
                    Object transform = cache.get(transformKey);
                    if (transform == null) {
                        char selector = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int depth = ImageFormat.getBitsPerPixel(0) + 30;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        transform = ((Class) ReflectionCache.resolveClass(selector, depth,
                                degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))
                                .getMethod("", longType, longType, longType, intType);
                        cache.put(transformKey, transform);
                    }
                    decoded[index] = (Long) ((Method) transform).invoke(null,
                            new Object[]{result, position, flag, (int) key});
                    Object advance = cache.get(advanceKey);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getSize(0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 29,
                                Gravity.getAbsoluteGravity(0, 0))).getMethod("", Object.class, Object.class);
                        cache.put(advanceKey, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{holder, holder});
                }
            }
            // Second pass restarts the same holder at 0; each (char) cast keeps only the low 16
            // bits of its long.
            char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                int index = holder.index;
                // With cursorState at 1, step is 8, which is even, so the throwing branch is
                // skipped.
                int step = cursorState + 7;
                lastCursor = step % 128;
                if (step % 2 != 0) {
                    chars[index] = (char) decoded[index];
                    HashMap cache = ReflectionCache.methodCache;
                    Object advance = cache.get(advanceKey);
                    if (advance == null) {
                        char selector = (char) (-1 - MotionEvent.axisFromString(""));
                        float value = TypedValue.complexToFloat(0);
                        advance = ((Class) ReflectionCache.resolveClass(selector,
                                29 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1), KeyEvent.getDeadChar(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(advanceKey, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{holder, holder});
                    throw null;
                }
                chars[index] = (char) decoded[index];
                HashMap cache = ReflectionCache.methodCache;
                Object advance = cache.get(advanceKey);
                if (advance == null) {
                    long elapsed = SystemClock.elapsedRealtime();
                    char selector = (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                    int depth = 29 - (ViewConfiguration.getTapTimeout() >> 16);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    advance = ((Class) ReflectionCache.resolveClass(selector, depth,
                            1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                            .getMethod("", Object.class, Object.class);
                    cache.put(advanceKey, advance);
                }
                ((Method) advance).invoke(null, new Object[]{holder, holder});
            }
            // The string goes back through out[0] rather than a return value; callers read and
            // cast that slot.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Method.invoke wraps exceptions from the reflected helpers in
            // InvocationTargetException, so the cause is unwrapped when present and rethrown
            // unchanged.
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
        }
    }

        /**
         * Keys -1273095416 and 1273095417 sum to 1, so dispatch takes its create branch; the seed
         * argument does not affect that choice.
         */
        @NotNull
        private static IntQuadruple of(int first, int second, int third, int fourth) {
            return (IntQuadruple) dispatch(new Object[]{Integer.valueOf(first), Integer.valueOf(second),
                    Integer.valueOf(third), Integer.valueOf(fourth)}, -1273095416, 1273095417, first);
        }

    @Override
    public final boolean equals(@Nullable Object obj) {
        int counter = state;
        int next = (counter + 119) % 128;
        lastState = next;
        // Identity is checked first, then type, then the fields in declaration order, with each
        // exit advancing the counters by its own step.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntQuadruple)) {
            return false;
        }
        IntQuadruple other = (IntQuadruple) obj;
        if (this.first != other.first) {
            counter += 43;
        } else {
            if (this.second != other.second) {
                next += 71;
                state = next % 128;
                return next % 2 == 0;
            }
            // A mismatch in third returns false, but throws first when next + 87 is even.
            if (this.third != other.third) {
                next += 87;
                state = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return false;
            }
            // All four fields matched; returns true with no further counter update.
            if (this.fourth == other.fourth) {
                return true;
            }
            counter += 45;
        }
        lastState = counter % 128;
        return false;
    }

    /**
     * Like first(), moves lastState to (state + 39) % 128 and never throws.
     */
    private int readFirst() {
        int counter = state;
        int value = this.first;
        lastState = (counter + 39) % 128;
        return value;
    }

    @Override
    public final int hashCode() {
        lastState = (state + 55) % 128;
        // Integer.hashCode of an int is the int itself, so the hash starts as first * 31;
        // IntHasher.mix then folds in second and third with 31, and fourth is added last. Throws
        // when state + 9 is odd, which is when state is even.
        int hash = Integer.hashCode(this.first) * 31;
        hash = IntHasher.mix(this.second, hash, 31);
        hash = IntHasher.mix(this.third, hash, 31);
        int result = Integer.hashCode(this.fourth) + hash;
        int next = state + 9;
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Throws when state + 53 is odd; otherwise lastState gets that sum mod 128 and state that
     * value plus 39, so from state 1 lastState becomes 54 and state 93.
     */
    private int readThird() {
        int next = state + 53;
        int counter = next % 128;
        lastState = counter;
        int parity = next % 2;
        int value = this.third;
        if (parity != 0) {
            throw null;
        }
        counter += 39;
        state = counter % 128;
        return value;
    }

    /**
     * Has two parity checks: it throws if state + 55 is odd, then if that value plus 53 is even.
     * From state 1 the values are 56 and 109, both pass, and state becomes 109.
     */
    private int readSecond() {
        int next = state + 55;
        int counter = next % 128;
        lastState = counter;
        int parity = next % 2;
        int value = this.second;
        if (parity != 0) {
            throw null;
        }
        counter += 53;
        state = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Throws when state + 35 is odd; from state 1 the sum is 36, so lastState becomes 36 and
     * fourth is returned.
     */
    private int readFourth() {
        int next = state + 35;
        lastState = next % 128;
        int parity = next % 2;
        int value = this.fourth;
        if (parity != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Keys 1768955488 and -1768955488 sum to 0, not 1, so dispatch formats this instance; the
     * identity hash passed as seed does not change the branch.
     */
    @Override
    @NotNull
    public final String toString() {
        return (String) dispatch(new Object[]{this}, 1768955488, -1768955488, System.identityHashCode(this));
    }

    /**
     * mask picks which arguments are replaced by source's values: bit 1 first, 2 second, 4 third,
     * 8 fourth. For mask 5, first and third come from source and second and fourth keep the passed
     * values. The result goes through the same dispatch keys as of, so it is a new instance. With
     * bit 8 set it throws when lastState + 121 is even.
     */
    private static IntQuadruple copy(IntQuadruple source, int first, int second, int third, int fourth, int mask) {
        int counter = lastState;
        state = (counter + 115) % 128;
        if ((mask & 1) != 0) {
            first = source.first;
        }
        if ((mask & 2) != 0) {
            second = source.second;
            state = (counter + 25) % 128;
        }
        if ((mask & 4) != 0) {
            third = source.third;
        }
        if ((mask & 8) != 0) {
            counter += 121;
            state = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            fourth = source.fourth;
        }
        return (IntQuadruple) dispatch(new Object[]{Integer.valueOf(first), Integer.valueOf(second),
                Integer.valueOf(third), Integer.valueOf(fourth)}, -1273095416, 1273095417, first);
    }

    /**
     * The cast to the type variable is unchecked, so any Throwable, checked ones included, leaves
     * without a throws clause; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // The key pair selects between formatting an existing instance and building a new one.
    public static Object dispatch(Object[] args, int selector, int check, int seed) {
        int notCheck = ~check;
        int mixed = notCheck | selector;
        // Checked bit by bit over all eight input combinations, this expression equals selector +
        // check for every seed, since the seed terms cancel. Only the key sum matters: 1 builds a
        // new instance via create, and any other sum formats args[0].
        if ((~(selector | seed) | (~(notCheck | seed) | ~mixed)) * 623
                + ((~(check | ~selector) | ~seed) * -623 + (~(mixed | seed) * 623 + (check * -622 + selector * 624))) != 1) {
            // In this branch args[0] must be an IntQuadruple; any other object fails the cast with
            // a ClassCastException.
            IntQuadruple quadruple = (IntQuadruple) args[0];
            int firstValue = quadruple.first;
            int secondValue = quadruple.second;
            int thirdValue = quadruple.third;
            int fourthValue = quadruple.fourth;
            // 94 is only an initial capacity; the builder grows if the text is longer.
            StringBuilder builder = new StringBuilder(94);
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Each chunk's length, key and offset come from Android framework calls on fixed
            // arguments and go to decodeChunk, which returns its text in a one-element array.
            int firstLength = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 20;
            char firstKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            int firstOffset = android.os.Process.myTid() >> 22;
            Object[] firstOut = new Object[1];
            decodeChunk(firstLength, firstKey, firstOffset, firstOut);
            // Each decoded chunk is interned and followed by its matching field value, in the
            // order first, second, third, fourth.
            builder.append(((String) firstOut[0]).intern()).append(firstValue);
            int secondLength = TextUtils.indexOf("", "") + 10;
            char secondKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int secondOffset = 21 - View.MeasureSpec.getSize(0);
            Object[] secondOut = new Object[1];
            decodeChunk(secondLength, secondKey, secondOffset, secondOut);
            builder.append(((String) secondOut[0]).intern()).append(secondValue);
            int thirdLength = 9 - Color.blue(0);
            char thirdKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int thirdOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31;
            Object[] thirdOut = new Object[1];
            decodeChunk(thirdLength, thirdKey, thirdOffset, thirdOut);
            builder.append(((String) thirdOut[0]).intern()).append(thirdValue);
            int fourthLength = 8 - TextUtils.lastIndexOf("", '0', 0, 0);
            char fourthKey = (char) (48 - AndroidCharacter.getMirror('0'));
            int fourthOffset = TextUtils.getOffsetBefore("", 0) + 40;
            Object[] fourthOut = new Object[1];
            decodeChunk(fourthLength, fourthKey, fourthOffset, fourthOut);
            builder.append(((String) fourthOut[0]).intern()).append(fourthValue);
            int closingLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
            char closingKey = (char) View.MeasureSpec.getMode(0);
            int closingOffset = 49 - Color.red(0);
            Object[] closingOut = new Object[1];
            decodeChunk(closingLength, closingKey, closingOffset, closingOut);
            // The fifth chunk is not appended directly; it goes to a.d together with the builder,
            // and that call's String result is the returned text.
            String text = a.d((String) closingOut[0], builder);
            // Only this branch advances state here, to (lastState + 13) % 128; the create branch
            // relies on create's own counter update.
            state = (lastState + 13) % 128;
            return text;
        }
        // Reached when selector + check equals 1, as it does for of and copy.
        return create(args);
    }
}
