/*
 * Adapts a Kotlin Function2 to java.util.function.BiFunction. Kind 0 routes apply to CountMerges
 * and any other kind to Merges, passing the wrapped function along. The function must be a
 * Function2Dispatcher, otherwise the cast in apply throws ClassCastException.
 */
package im.toss.facepay.validation.info;

import im.toss.facepay.validation.counting.Merges;

public final class BiFunctionDispatcher implements java.util.function.BiFunction {
    public final kotlin.jvm.functions.Function2 function;
    public final int kind;

    public BiFunctionDispatcher(int kind, kotlin.jvm.functions.Function2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        int kind = this.kind;
        Function2Dispatcher b1 = (Function2Dispatcher) function;
        switch (kind) {
            case 0:
                return CountMerges.applyMerge(b1, o, o1);
            default:
                return Merges.applyMerge(b1, o, o1);
        }
    }
}
