package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

/**
 * The project's base for its suspend lambdas, under the project's name for kotlin's SuspendLambda (internal to
 * kotlin-stdlib): a ContinuationImpl that is also a function of the given arity; invoke creates a fresh instance
 * with create and runs invokeSuspend. FunctionBase is raw so that subclasses may implement the raw Function2/Function3
 * as the state machines are written.
 */
@SuppressWarnings("rawtypes")
public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    @SuppressWarnings("rawtypes")
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    @Override
    public int getArity() {
        return arity;
    }
}
