/*
 * Static helpers that walk primitive and object arrays, handing each element, or each index and
 * element, to a Kotlin function. forEachInt reaches its loop through dispatch, with its arguments
 * packed into an Object array; dispatch does not read its code, codeCheck or timestamp parameters.
 * sumByDouble adds up the doubles that the function returns. Each helper steps the shared
 * counters, and in several loops their parity chooses whether the index moves by one or by a
 * larger jump.
 */
package im.toss.facepay.validation.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ArrayUtils {
    // Control-flow counters stepped on every call.
    private static int counter = 1;
    private static int state;

    private static void forEachInt(@NotNull int[] ints, @NotNull Function1<? super Integer, Unit> function) {
        // The arguments are packed as [ints, function]; dispatch casts them back in that order, so
        // the two must stay in step.
        dispatch(new Object[]{ints, function}, -2049557208, 2049557208, (int) System.currentTimeMillis());
    }

    private static void forEachIndexed(@NotNull byte[] bytes,
            @NotNull Function2<? super Integer, ? super Byte, Unit> function) {
        counter = (state + 117) % 128;
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            // The boxed index goes first and the byte second, matching the Function2 parameter
            // order.
            function.invoke(Integer.valueOf(i), Byte.valueOf(bytes[i]));
            counter = (state + 53) % 128;
        }
    }

    private static <T> void forEach(@NotNull T[] array, @NotNull Function1<? super T, Unit> function) {
        int step = counter + 121;
        state = step % 128;
        int length;
        int index;
        // Parity chooses the start index. With counter at 1 the step is 122, which is even, so the
        // walk starts at index 0.
        if (step % 2 != 0) {
            length = array.length;
            index = 1;
        } else {
            length = array.length;
            index = 0;
        }
        int next;
        for (; index < length; index = next) {
            int innerStep = state + 27;
            counter = innerStep % 128;
            T item;
            // An even inner step advances the index by 79, an odd one by 1. The loop stops once
            // the index reaches or passes the length.
            if (innerStep % 2 == 0) {
                next = index + 79;
                item = array[index];
            } else {
                next = index + 1;
                item = array[index];
            }
            function.invoke(item);
        }
    }

    private static void forEachFloat(@NotNull float[] floats, @NotNull Function1<? super Float, Unit> function) {
        int step = counter + 27;
        state = step % 128;
        int parity = step % 2;
        int length = floats.length;
        int next;
        for (int index = 0; index < length; index = next) {
            int innerStep = counter + 45;
            state = innerStep % 128;
            float value;
            // An odd inner step advances the index by 116, an even one by 1.
            if (innerStep % 2 != 0) {
                next = index + 116;
                value = floats[index];
            } else {
                next = index + 1;
                value = floats[index];
            }
            function.invoke(value);
        }
    }

    private static double sumByDouble(@NotNull float[] floats, @NotNull Function1<? super Float, Double> function) {
        counter = (state + 31) % 128;
        int length = floats.length;
        // The sum starts at 0.0, so an empty array adds nothing. For example, [1.5, 2.0] with a
        // function that returns each value as a double sums to 3.5.
        double d = 0.0d;
        for (int i = 0; i < length; i++) {
            state = (counter + 65) % 128;
            d += function.invoke(Float.valueOf(floats[i])).doubleValue();
        }
        int step = state + 85;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return d;
    }

    public static Object dispatch(Object[] args, int code, int codeCheck, int timestamp) {
        int index = 0;
        // args[0] must be an int array and args[1] a Function1; any other types fail these casts
        // with ClassCastException.
        int[] ints = (int[]) args[0];
        Function1 function = (Function1) args[1];
        int step = counter + 75;
        state = step % 128;
        int length;
        // An odd step starts the walk at index 1 instead of 0.
        if (step % 2 != 0) {
            length = ints.length;
            index = 1;
        } else {
            length = ints.length;
        }
        int next;
        for (; index < length; index = next) {
            int innerStep = counter + 105;
            state = innerStep % 128;
            int value;
            if (innerStep % 2 != 0) {
                next = index + 27;
                value = ints[index];
            } else {
                next = index + 1;
                value = ints[index];
            }
            // Each int is boxed to an Integer before it is passed to the function.
            function.invoke(value);
        }
        return null;
    }
}
