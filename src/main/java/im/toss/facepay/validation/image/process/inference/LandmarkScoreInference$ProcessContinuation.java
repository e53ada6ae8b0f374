/*
 * Holds the state of one suspended LandmarkScoreInference.process call: the resume label, the
 * handed-back result, the four patch Mats and the first score. invokeSuspend stores the result,
 * marks the label and re-enters process with this frame.
 */
package im.toss.facepay.validation.image.process.inference;

import org.opencv.core.Mat;

import uv.c_2;

final class LandmarkScoreInference$ProcessContinuation extends c_2 {
    public LandmarkScoreInference effect;
    public Mat cropMat;
    public Mat cropSmall;
    public Mat landmarkMat;
    public Mat landmarkSmall;
    /**
     * Carries the first patch score between suspensions, not a threshold; label 2 of process reads
     * it back.
     */
    public float threshold;
    public Object result;
    public int label;
    public final LandmarkScoreInference owner;

    public LandmarkScoreInference$ProcessContinuation(LandmarkScoreInference inference, c_2 continuation) {
        super(continuation);
        owner = inference;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells process that this frame is being resumed rather than passed in fresh.
        label |= 0x80000000;
        return owner.process(null, this);
    }
}
