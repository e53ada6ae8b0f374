package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SuspendingSource {
    /**
     * Both defaults return this rather than a result or a suspension marker.
     */
    public Object emit(CurrencyRequest value, ResumableCallback $completion) {
        return this;
    }

    public Object collectWith(Function2 function2, ResumableCallback $completion) {
        return this;
    }
}
