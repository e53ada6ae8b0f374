/*
 * Holds four int values fixed at construction and gives them value-style equality, hashing and
 * text. Building a copy or a new instance and producing the text both go through one static
 * dispatch, which picks its branch from the sum of two integer codes. The text branch interleaves
 * the field values with pieces produced by a decoder that calls reflectively resolved methods
 * cached in MethodResolver. Every accessor, equals, hashCode and create also steps the shared
 * static counters index and state modulo 128, and several of them throw instead of returning
 * depending on the parity of the stepped sum.
 */
package im.toss.facepay.validation.c.a.a.a;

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

import java.lang.reflect.Method;
import java.util.HashMap;

import runtime.text.decode.DecodeCursor;
import unnamed.IntHashCombiner;
import unnamed.MethodResolver;

final class CameraTypeCompanion {
    // Counters used by the string decoder's branch checks.
    private static int decodeToggle;
    private static int decodeStep = 1;
    // Counters used by the branch checks of the accessors.
    private static int index = 1;
    private static int state;
    /**
     * decode reads this table at offset plus position and passes each char through a reflectively
     * resolved method to get its code.
     */
    private static char[] key;
    /**
     * Passed unchanged as the third argument of every per-character mixing call in decode.
     */
    private static long seed;
    /**
     * The four values never change after construction; copyWith and of produce variations only as
     * new instances.
     */
    private final int first;
    private final int second;
    private final int third;
    private final int fourth;

    static
    {
        key = new char[]{};
        seed = -3848345532942488272L;
    }
    
    /**
     * Adds 89 to state and stores the remainder in index; the field is returned only when that sum
     * is odd, and an even sum ends in a NullPointerException. With state 0 the sum is 89, index
     * becomes 89 and second is returned.
     */
    public final int getSecond()
    {
        int current = state;
        int value = second;
        int next = current + 89;
        index = next % 128;
        if (next % 2 == 0)
        {
            throw null;
        } 
        else
        {
            return value;
        }
    }

    /**
     * Both steps start from the state read at entry: with state 0, index becomes 69 and then 113,
     * not 69 plus 113, and fourth is returned. An even first sum throws before the second step.
     */
    public final int getFourth()
    {
        int current = state;
        int next = current + 69;
        index = next % 128;
        int parity = next % 2;
        int value = fourth;
        if (parity == 0)
        {
            throw null;
        } 
        else
        {
            current += 113;
            index = current % 128;
            return value;
        }
    }

    /**
     * Unlike the other getters, this reads index and writes state, and returns only when index
     * plus 95 is even: index 1 gives 96, state becomes 96 and third is returned.
     */
    public final int getThird()
    {
        int current = index;
        int value = third;
        int next = current + 95;
        state = next % 128;
        if (next % 2 != 0)
        {
            throw null;
        } 
        else
        {
            return value;
        }
    }

    /**
     * No parity check, so first is always returned; with index 1, state becomes 102.
     */
    public final int getFirst()
    {
        int current = index;
        int value = first;
        state = (current + 101) % 128;
        return value;
    }

    /**
     * Stores the four values as given, with no range checks, so zero and negative values are kept.
     */
    public CameraTypeCompanion(
        int first, 
        int second, 
        int third, 
        int fourth)
    {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Writes index plus 53 to state, then that remainder plus 39 to index, returning only when the
     * first sum is even. With index 1: 54, so state is 54 and index is 93.
     */
    private int readThird()
    {
        int next = index + 53;
        int reduced = next % 128;
        state = reduced;
        int parity = next % 2;
        int value = third;
        if (parity != 0)
        {
            throw null;
        } 
        else
        {
            reduced += 39;
            index = reduced % 128;
            return value;
        }
    }

    /**
     * Needs two parity checks to pass: index plus 55 must be even and the remainder plus 53 must
     * be odd. With index 1: 56, so state is 56, then 109, so index is 109, which is odd, and
     * second is returned.
     */
    private int readSecond()
    {
        int next = index + 55;
        int reduced = next % 128;
        state = reduced;
        int parity = next % 2;
        int value = second;
        if (parity != 0)
        {
            throw null;
        } 
        else
        {
            reduced += 53;
            index = reduced % 128;
            if (reduced % 2 == 0)
            {
                throw null;
            } 
            else
            {
                return value;
            }
        }
    }

    // Copies the instance, taking from the source every field whose bit is set in the mask.
    private static CameraTypeCompanion copyWith(CameraTypeCompanion source, int newFirst, int newSecond, int newThird,
            int newFourth, int mask)
    {
        int current = state;
        index = (current + 115) % 128;
        // Bits 1, 2, 4 and 8 stand for first through fourth; mask 5 keeps source.first and
        // source.third and uses newSecond and newFourth, while mask 0 ignores the source.
        if ((mask & 1) != 0)
        {
            newFirst = source.first;
        }

        if ((mask & 2) != 0)
        {
            newSecond = source.second;
            index = (current + 25) % 128;
        }

        if ((mask & 4) != 0)
        {
            newThird = source.third;
        }

        // Taking the fourth value also checks state plus 121, and an even sum throws before any
        // copy is built.
        if ((mask & 8) != 0)
        {
            current += 121;
            index = current % 128;
            if (current % 2 == 0)
            {
                int pendingFourth = source.fourth;
                throw null;
            } 
            else
            {
                newFourth = source.fourth;
            }
        }

        // The codes -1273095416 and 1273095417 sum to 1, which routes dispatch to create; newFirst
        // in the hash slot has no effect on that choice.
        return (CameraTypeCompanion) dispatch(new Object[]{Integer.valueOf(newFirst), Integer.valueOf(newSecond),
                Integer.valueOf(newThird), Integer.valueOf(newFourth)}, -1273095416, 1273095417, newFirst);
    }

    // Selects, by mixed boolean arithmetic on the codes, between the toString text and building a new instance.
    public static Object dispatch(Object[] args, int opcode, int operand, int hash)
    {
        int notOperand = ~operand;
        int mixed = notOperand | opcode;
        // For any inputs the weighted sum of these bitwise terms equals opcode plus operand, and
        // hash cancels out, so this tests whether opcode plus operand differs from 1. toString
        // passes 1768955488 and -1768955488, which sum to 0, and gets text; of and copyWith pass
        // codes that sum to 1 and get a new instance.
        if ((~(opcode | hash) | (~(notOperand | hash) | ~mixed)) * 623
                + ((~(operand | ~opcode) | ~hash) * -623 + (~(mixed | hash) * 623 + (operand * -622 + opcode * 624))) != 1)
        {
            // In the text branch args[0] must be an instance of this class, or the cast fails.
            CameraTypeCompanion companion = (CameraTypeCompanion) args[0];
            int firstValue = companion.first;
            int secondValue = companion.second;
            int thirdValue = companion.third;
            int fourthValue = companion.fourth;
            // The capacity of 94 only presizes the builder; longer output makes it grow.
            StringBuilder builder = new StringBuilder(94);
            // Each of the five pieces gets a length, salt and offset built from a platform call on
            // a fixed or zero input plus a constant; for example Color.blue(0) is 0, so the third
            // length is 9.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length1 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20;
            char salt1 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            int offset1 = android.os.Process.myTid() >> 22;
            Object[] out1 = new Object[1];
            // decode leaves its result in out1[0]. Each piece is interned and then followed by one
            // field, first through fourth in order.
            decode(length1, salt1, offset1, out1);
            StringBuilder builder1 = builder.append(((String) out1[0]).intern()).append(firstValue);
            int length2 = TextUtils.indexOf("", "") + 10;
            char salt2 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int offset2 = 21 - View.MeasureSpec.getSize(0);
            Object[] out2 = new Object[1];
            decode(length2, salt2, offset2, out2);
            StringBuilder builder2 = builder1.append(((String) out2[0]).intern()).append(secondValue);
            int length3 = 9 - Color.blue(0);
            char salt3 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int offset3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31;
            Object[] out3 = new Object[1];
            decode(length3, salt3, offset3, out3);
            StringBuilder builder3 = builder2.append(((String) out3[0]).intern()).append(thirdValue);
            int length4 = 8 - TextUtils.lastIndexOf("", '0', 0, 0);
            char salt4 = (char) (48 - AndroidCharacter.getMirror('0'));
            int offset4 = TextUtils.getOffsetBefore("", 0) + 40;
            Object[] out4 = new Object[1];
            decode(length4, salt4, offset4, out4);
            StringBuilder builder4 = builder3.append(((String) out4[0]).intern()).append(fourthValue);
            int length5 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
            char salt5 = (char) View.MeasureSpec.getMode(0);
            int offset5 = 49 - Color.red(0);
            Object[] out5 = new Object[1];
            decode(length5, salt5, offset5, out5);
            // The fifth piece and the filled builder go to a.c, and its return value, not the
            // builder, becomes the text.
            String text = a.c((String) out5[0], builder4);
            // Steps index from state by 13 before returning.
            index = (state + 13) % 128;
            return text;
        }
        // Reached when opcode plus operand is 1; args must then hold four Number values.
        return create(args);
    }

    // Decodes a string of the given length from the key table through reflectively resolved helpers.
    private static void decode(int length, char salt, int offset, Object[] out)
    {
        try
        {
            // These Integer keys index MethodResolver.cache, one per reflective step: character
            // code, mixing and cursor advance. Each method is resolved on first use and reused by
            // later calls that share the cache.
            Integer finishKey = -1233184456;
            Integer charKey = -565760084;
            Integer advanceKey = 914224054;
            // The loops read cursor.position on every round and never increment it themselves, so
            // progress depends on the advance method, which receives the cursor as both of its
            // arguments.
            DecodeCursor cursor = new DecodeCursor();
            // codes holds one mixed long per output char; the first pass fills it and the second
            // narrows it to chars.
            long[] codes = new long[length];
            cursor.position = 0;
            Throwable failure;
            while (true)
            {
                int position = cursor.position;
                if (position >= length)
                {
                    // Second pass: the cursor is reset to 0 and each code keeps only its low 16
                    // bits as a char.
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (true)
                    {
                        int charPosition = cursor.position;
                        if (charPosition >= length)
                        {
                            // The finished string goes into out[0], so out needs at least one
                            // element and callers read that slot.
                            out[0] = new String(chars);
                            return;
                        }
                        // The parity of decodeStep plus a constant picks between two paths that
                        // differ only in the arguments used to resolve the advance method.
                        int step = decodeStep + 7;
                        decodeToggle = step % 128;
                        if (step % 2 != 0)
                        {
                            chars[charPosition] = (char) (int) codes[charPosition];
                            try
                            {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                HashMap cache = MethodResolver.cache;
                                Object method = cache.get(advanceKey);
                                if (method == null)
                                {
                                    char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) MethodResolver.resolveClass(classKey,
                                            29 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                                    cache.put(advanceKey, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            }
                            catch (Throwable caught)
                            {
                                failure = caught;
                                break;
                            }
                            throw null;
                        }
                        chars[charPosition] = (char) (int) codes[charPosition];
                        try
                        {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            HashMap cache = MethodResolver.cache;
                            Object method = cache.get(advanceKey);
                            if (method == null)
                            {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char classKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                int classLength = 29 - (ViewConfiguration.getTapTimeout() >> 16);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) MethodResolver.resolveClass(classKey, classLength,
                                        1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        }
                        catch (Throwable caught)
                        {
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                // In the first pass each position goes through three reflective calls in order:
                // key char to code, then code mixed with cursor position, seed and salt, then
                // cursor advance.
                int step = decodeStep + 77;
                decodeToggle = step % 128;
                int parity = step % 2;
                Class<Long> longType = long.class;
                Class<Integer> intType = int.class;
                if (parity != 0)
                {
                    char keyChar = key[offset % position];
                    HashMap cache;
                    Long code;
                    try
                    {
                        Object[] charArgs = {(int) keyChar};
                        cache = MethodResolver.cache;
                        Object method = cache.get(charKey);
                        if (method == null)
                        {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) MethodResolver.resolveClass(
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    28 - TextUtils.lastIndexOf("", '0'), -1 - MotionEvent.axisFromString("")))
                                    .getMethod("", intType);
                            cache.put(charKey, method);
                        }
                        code = (Long) ((Method) method).invoke(null, charArgs);
                        // getClass on the result makes a null code fail here with a
                        // NullPointerException, before it is passed on.
                        code.getClass();
                    }
                    catch (Throwable caught)
                    {
                        failure = caught;
                        break;
                    }
                    long currentPosition = cursor.position;
                    long seedValue = seed;
                    long mixedValue;
                    try
                    {
                        // The argument order is code, cursor position, seed, salt, which matches
                        // the looked-up signature long, long, long, int; reordering it would break
                        // the reflective call.
                        Object[] finishArgs = new Object[4];
                        finishArgs[3] = (int) salt;
                        finishArgs[2] = seedValue;
                        finishArgs[1] = currentPosition;
                        finishArgs[0] = code;
                        Object method = cache.get(finishKey);
                        if (method == null)
                        {
                            method = ((Class) MethodResolver.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 29, TextUtils.indexOf("", "")))
                                    .getMethod("", longType, longType, longType, intType);
                            cache.put(finishKey, method);
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, finishArgs);
                    }
                    catch (Throwable caught)
                    {
                        failure = caught;
                        break;
                    }
                    // The mixed value is stored at this pass's position index, not at the cursor's
                    // position.
                    codes[position] = mixedValue;
                    try
                    {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object method = cache.get(advanceKey);
                        if (method == null)
                        {
                            method = ((Class) MethodResolver.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                    ExpandableListView.getPackedPositionGroup(0L) + 29, KeyEvent.getMaxKeyCode() >> 16))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(advanceKey, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    }
                    catch (Throwable caught)
                    {
                        failure = caught;
                        break;
                    }
                }
                else
                {
                    // The key index is offset plus position, so the offset decides which run of
                    // the key a piece is built from.
                    char keyChar = key[offset + position];
                    HashMap cache;
                    Long code;
                    try
                    {
                        Object[] charArgs = {(int) keyChar};
                        cache = MethodResolver.cache;
                        Object method = cache.get(charKey);
                        if (method == null)
                        {
                            method = ((Class) MethodResolver.resolveClass(
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    MotionEvent.axisFromString("") + 30, KeyEvent.getDeadChar(0, 0))).getMethod("", intType);
                            cache.put(charKey, method);
                        }
                        code = (Long) ((Method) method).invoke(null, charArgs);
                        // Same early null check as on the other path.
                        code.getClass();
                    }
                    catch (Throwable caught)
                    {
                        failure = caught;
                        break;
                    }
                    long currentPosition = cursor.position;
                    long seedValue = seed;
                    long mixedValue;
                    try
                    {
                        Object[] finishArgs = new Object[4];
                        finishArgs[3] = (int) salt;
                        finishArgs[2] = seedValue;
                        finishArgs[1] = currentPosition;
                        finishArgs[0] = code;
                        Object method = cache.get(finishKey);
                        if (method == null)
                        {
                            // The three class lookup arguments come from platform calls on zero or
                            // empty inputs, like the other lookups.
                            char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            int classLength = ImageFormat.getBitsPerPixel(0) + 30;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) MethodResolver.resolveClass(classKey, classLength,
                                    convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))
                                    .getMethod("", longType, longType, longType, intType);
                            cache.put(finishKey, method);
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, finishArgs);
                    }
                    catch (Throwable caught)
                    {
                        failure = caught;
                        break;
                    }
                    codes[position] = mixedValue;
                    try
                    {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object method = cache.get(advanceKey);
                        if (method == null)
                        {
                            method = ((Class) MethodResolver.resolveClass((char) View.MeasureSpec.getSize(0),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 29,
                                    Gravity.getAbsoluteGravity(0, 0))).getMethod("", Object.class, Object.class);
                            cache.put(advanceKey, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    }
                    catch (Throwable caught)
                    {
                        failure = caught;
                        break;
                    }
                }
                try
                {
                    continue;
                }
                catch (Throwable caught)
                {
                    failure = caught;
                }
                break;
            }
            // Failures from Method.invoke arrive wrapped, so the wrapped cause is thrown when
            // present, otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable thrown)
        {
            // rethrow passes the throwable on unchecked, so decode declares no exceptions although
            // callers may receive checked ones.
            throw rethrow(thrown);
        }
    }

    /**
     * No parity check, so first is always returned; with index 1, state becomes 40.
     */
    private int readFirst()
    {
        int current = index;
        int value = first;
        state = (current + 39) % 128;
        return value;
    }

    /**
     * Reads args[0] to args[3] through Number.intValue, so any Number subtype is accepted; a
     * shorter array or a non-Number fails before construction. The instance is returned only when
     * index plus 71 is even: index 1 gives 72 and state becomes 72.
     */
    private static Object create(Object[] args)
    {
        int newFirst = ((Number) args[0]).intValue();
        int newSecond = ((Number) args[1]).intValue();
        int newThird = ((Number) args[2]).intValue();
        int newFourth = ((Number) args[3]).intValue();
        CameraTypeCompanion companion = new CameraTypeCompanion(newFirst, newSecond, newThird, newFourth);
        int next = index + 71;
        state = next % 128;
        if (next % 2 != 0)
        {
            throw null;
        }
        else
        {
            return companion;
        }
    }

    /**
     * Returns fourth only when index plus 35 is even; with index 1 the sum is 36 and state becomes
     * 36.
     */
    private int readFourth()
    {
        int next = index + 35;
        state = next % 128;
        int parity = next % 2;
        int value = fourth;
        if (parity != 0)
        {
            throw null;
        } 
        else
        {
            return value;
        }
    }

    /**
     * Takes the same path as copyWith with mask 0: the four values go straight through dispatch to
     * create.
     */
    private static CameraTypeCompanion of(int newFirst, int newSecond, int newThird, int newFourth)
    {
        return (CameraTypeCompanion) dispatch(new Object[]{Integer.valueOf(newFirst), Integer.valueOf(newSecond),
                Integer.valueOf(newThird), Integer.valueOf(newFourth)}, -1273095416, 1273095417, newFirst);
    }

    /**
     * Also steps state from index by 119 before comparing anything.
     */
    @Override
    public final boolean equals(Object other)
    {
        int current = index;
        int next = (current + 119) % 128;
        state = next;
        
        // The same reference is equal before any field is checked.
        if (this == other)
        {
            return true;
        } 
        
        // Null and objects of other types fail instanceof and give false.
        if (!(other instanceof CameraTypeCompanion))
        {
            return false;
        }

        CameraTypeCompanion companion = (CameraTypeCompanion) other;
        // Fields are compared in order from first to fourth. A mismatch in first or fourth gives
        // false, and equal values in all four give true.
        if (first != companion.first)
        {
            current += 43;
        }
        else
        {
            if (second != companion.second)
            {
                next += 71;
                index = next % 128;
                return next % 2 == 0;
            }

            if (third != companion.third)
            {
                next += 87;
                index = next % 128;
                if (next % 2 == 0)
                {
                    throw null;
                }
                return false;
            }

            if (fourth == companion.fourth)
            {
                return true;
            }
            current += 45;
        }
        // A mismatch in first or fourth ends here and stores the stepped counter in state.
        state = current % 128;
        return false;  
    }

    @Override
    public final int hashCode()
    {
        state = (index + 55) % 128;
        // Integer.hashCode returns the value itself, so first times 31 seeds the hash. second and
        // third are folded in through IntHashCombiner.combine with 31, and then fourth is added.
        // The result is returned only when index plus 9 is even.
        int hash = Integer.hashCode(first) * 31;
        int combined = IntHashCombiner.combine(second, hash, 31);
        int combined1 = IntHashCombiner.combine(third, combined, 31);
        int result = Integer.hashCode(fourth) + combined1;
        int next = index + 9;
        state = next % 128;
        if (next % 2 != 0)
        {
            throw null;
        } 
        else
        {
            return result;
        }
    }

    @Override
    public final String toString()
    {
        // The codes sum to 0, so dispatch takes the text branch; the identity hash fills the hash
        // slot without affecting that choice.
        return (String) dispatch(new Object[]{this}, 1768955488, -1768955488, System.identityHashCode(this));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T 
    {
        // T is inferred as an unchecked type at call sites, so checked throwables pass with no
        // throws clause; it never returns, and its return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
