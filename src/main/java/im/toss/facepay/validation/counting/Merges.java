package im.toss.facepay.validation.counting;

import im.toss.facepay.validation.model.detail.Entry;

import kotlin.jvm.functions.Function2;

/**
 * Merge functions of the validation counts (Map.merge through BiFunctionDispatcher): counts add up.
 */
public final class Merges {
    private Merges() {
    }

    public static Object applyMerge(Function2 function, Object o, Object o1) {
        return function.invoke(o, o1);
    }

    /** One more entry counted. */
    public static Integer combine(Entry entry, Integer count) {
        return count + 1;
    }

    public static Integer merge(Integer count, Integer count1) {
        return count + count1;
    }
}
