/*
 * Holds the paused state of runHeadPoseModel while the model runner is suspended. invokeSuspend
 * saves the resumed value, flags the label and calls runHeadPoseModel again with this object and a
 * null Mat. That works because the resumed path reads only the stored result and never the Mat.
 */
package im.toss.facepay.validation.image.process.inference;

import kotlin.coroutines.Continuation;

import coroutine.ContinuationBase;

final class HeadPoseModelInference$InferenceContinuation extends ContinuationBase {
    public Object result;
    public int suspendState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption; runHeadPoseModel clears it by subtracting
        // Integer.MIN_VALUE, so 0x80000001 becomes label 1.
        suspendState |= 0x80000000;
        Object[] args = new Object[3];
        HeadPoseModelInference inference = (HeadPoseModelInference) (args[0] = owner);
        args[1] = null;
        // The argument order must match runHeadPoseModel's reads: owner, Mat, continuation.
        args[2] = this;
        System.identityHashCode(inference);
        return HeadPoseModelInference.runHeadPoseModel(args);
    }

    public final HeadPoseModelInference owner;

    public HeadPoseModelInference$InferenceContinuation(HeadPoseModelInference inference, Continuation continuation) {
        super(continuation);
        owner = inference;
    }
}
