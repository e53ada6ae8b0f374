/*
 * Holds the paused state of estimateHeadPose: the resumed result, a label with a flag bit, the
 * preprocessed Mat and the owning inference. invokeSuspend sets the flag and re-enters
 * estimateHeadPose.
 */
package im.toss.facepay.validation.image.process.inference;

import org.opencv.core.Mat;

import coroutine.ContinuationBase;

final class HeadPoseModelInference$EstimateContinuation extends ContinuationBase {
    public Object result;
    public int suspendState;

    public HeadPoseModelInference$EstimateContinuation(HeadPoseModelInference inference, ContinuationBase continuation) {
        super(continuation);
        owner = inference;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells estimateHeadPose that this object is being resumed, so it reuses it
        // instead of wrapping it.
        suspendState |= 0x80000000;
        return owner.estimateHeadPose(null, this);
    }
    /**
     * Set before the model call so the resumed path can release it.
     */
    public Mat mat;

    public final HeadPoseModelInference owner;
}
