package im.toss.facepay.validation.info;

import kotlin.jvm.functions.Function2;

/**
 * Merge functions of the validation info counts (Map.merge through BiFunctionDispatcher): counts add up.
 */
public final class CountMerges {
    private CountMerges() {
    }

    public static Object applyMerge(Function2 function, Object o, Object o1) {
        return function.invoke(o, o1);
    }

    public static Integer merge(Integer count, Integer count1) {
        return count + count1;
    }
}
