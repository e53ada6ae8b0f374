/*
 * Base class whose emit and collectWith ignore their arguments and continuation and return the
 * receiver itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class SuspendingSource {
    public Object emit(CurrencyRequest value, Continuation $completion) {
        return this;
    }

    public Object collectWith(Function2 function2, Continuation $completion) {
        return this;
    }
}
