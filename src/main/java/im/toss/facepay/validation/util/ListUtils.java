/*
 * Static Kotlin-style list helpers that iterate, filter, map, and map while dropping nulls. Each
 * one either fills a new ArrayList or adds into a caller-supplied collection, which it then
 * returns. All of them read the list by index with get(i). mapNotNullTo reaches its work through
 * dispatch, which forwards the packed [list, collection, function] array to mapNotNullToImpl and
 * does not read its numeric parameters. The shared counters are stepped throughout, and in some
 * loops their parity changes the index step.
 */
package im.toss.facepay.validation.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ListUtils {
    // Control-flow counters stepped on every call.
    private static int state;
    private static int counter = 1;

    public static Object dispatch(Object[] args, int code, int codeCheck, int timestamp) {
        // code, codeCheck and timestamp are dropped; only the packed argument array is forwarded.
        return mapNotNullToImpl(args);
    }

    private static <T> void forEachIndexed(@NotNull List<? extends T> list,
            @NotNull Function2<? super Integer, ? super T, Unit> function) {
        // The size is read once before the loop, so items appended to the list during iteration
        // are not visited.
        int size = list.size();
        counter = (state + 67) % 128;
        int next;
        for (int index = 0; index < size; index = next) {
            int step = state + 1;
            counter = step % 128;
            T item;
            // An even step advances the index by 37, an odd one by 1.
            if (step % 2 == 0) {
                item = list.get(index);
                next = index + 37;
            } else {
                item = list.get(index);
                next = index + 1;
            }
            // The index goes first and the item second, matching the Function2 parameter order.
            function.invoke(index, item);
        }
    }

    private static <T> void forEach(@NotNull List<? extends T> list, @NotNull Function1<? super T, Unit> function) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            counter = (state + 115) % 128;
            function.invoke(list.get(i));
            state = (counter + 79) % 128;
        }
        state = (counter + 103) % 128;
    }

    @NotNull
    private static <T, R, C extends Collection<? super R>> C mapNotNullTo(@NotNull List<? extends T> list,
            @NotNull C collection, @NotNull Function1<? super T, ? extends R> function) {
        // The packing order list, collection, function must match the casts in mapNotNullToImpl.
        return (C) dispatch(new Object[]{list, collection, function}, 294099535, -294099535,
                (int) System.currentTimeMillis());
    }

    @NotNull
    private static <T, C extends Collection<? super T>> C filterTo(@NotNull List<? extends T> list,
            @NotNull C collection, @NotNull Function1<? super T, Boolean> function) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            T item = list.get(i);
            // Kept items are added in list order; the predicate's Boolean result is unboxed for
            // the test.
            if (function.invoke(item)) {
                state = (counter + 85) % 128;
                collection.add(item);
            }
        }
        counter = (state + 73) % 128;
        return collection;
    }

    @NotNull
    private static <T, R, C extends Collection<? super R>> List<R> mapNotNull(@NotNull List<? extends T> list,
            @NotNull Function1<? super T, ? extends R> function) {
        // Null results from the function are skipped. For example, ["1", "x", "3"] with a
        // parse-or-null function gives [1, 3].
        ArrayList<R> result = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int step = counter + 67;
            state = step % 128;
            if (step % 2 != 0) {
                function.invoke(list.get(i));
                throw null;
            }
            R item = function.invoke(list.get(i));
            if (item != null) {
                result.add(item);
                state = (counter + 115) % 128;
            }
        }
        return result;
    }

    private static Object mapNotNullToImpl(Object[] args) {
        List list = (List) args[0];
        Collection collection = (Collection) args[1];
        // args[2] must be a Function1, following the list and the collection in the order that
        // mapNotNullTo packs them.
        Function1 function = (Function1) args[2];
        int step = state + 51;
        counter = step % 128;
        int parity = step % 2;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int innerStep = counter + 75;
            state = innerStep % 128;
            Object item;
            if (innerStep % 2 != 0) {
                item = function.invoke(list.get(i));
                int quotient = 91 / 0;
                if (item == null) {
                    continue;
                }
            } else {
                // A null result skips the add through continue, so only non-null results reach the
                // collection.
                item = function.invoke(list.get(i));
                if (item == null) {
                    continue;
                }
            }
            // Results go into the caller's collection, so a Set here would drop duplicate results.
            collection.add(item);
        }
        return collection;
    }

    @NotNull
    private static <T, R, C extends Collection<? super R>> C mapTo(@NotNull List<? extends T> list,
            @NotNull C collection, @NotNull Function1<? super T, ? extends R> function) {
        // Unlike mapNotNullTo, every result is added, nulls included.
        int size = list.size();
        int i = 0;
        while (i < size) {
            int step = state + 49;
            counter = step % 128;
            // An even step advances the index by 110, an odd one by 1.
            if (step % 2 == 0) {
                collection.add(function.invoke(list.get(i)));
                i += 110;
                continue;
            }
            collection.add(function.invoke(list.get(i)));
            i++;
        }
        state = (counter + 5) % 128;
        return collection;
    }

    @NotNull
    private static <T> List<T> filter(@NotNull List<? extends T> list,
            @NotNull Function1<? super T, Boolean> function) {
        // Matching items are added to a new list in their original order; the input list is left
        // unchanged.
        ArrayList<T> result = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            state = (counter + 33) % 128;
            T item = list.get(i);
            if (function.invoke(item)) {
                result.add(item);
                counter = (state + 101) % 128;
            }
        }
        return result;
    }

    @NotNull
    private static <T, R> List<R> map(@NotNull List<? extends T> list,
            @NotNull Function1<? super T, ? extends R> function) {
        // The capacity is preset to the input size because map produces exactly one output per
        // input.
        ArrayList<R> result = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            counter = (state + 75) % 128;
            result.add(function.invoke(list.get(i)));
        }
        int step = counter + 87;
        state = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }
}
