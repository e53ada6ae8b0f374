/*
 * Holds the resume label and the returned value for one suspended
 * LandmarkScoreInference.scorePatch call. invokeSuspend stores the engine result, sets the high
 * label bit that scorePatch checks for, and calls scorePatch again with a null Mat, which the
 * resumed branch never reads.
 */
package im.toss.facepay.validation.image.process.inference;

import uv.c_2;

final class LandmarkScoreInference$ScoreContinuation extends c_2 {
    /**
     * Static counters advanced modulo 128 on each resume; the parity of the sum picks the branch
     * taken.
     */
    public static int flowCounter;
    public static int flowShadow = 1;
    public Object result;
    public int label;
    public final LandmarkScoreInference owner;

    public LandmarkScoreInference$ScoreContinuation(LandmarkScoreInference inference, c_2 continuation) {
        super(continuation);
        owner = inference;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int step = flowShadow + 17;
        flowCounter = step % 128;
        int parity = step % 2;
        LandmarkScoreInference owner = this.owner;
        this.result = result;
        label |= 0x80000000;
        if (parity != 0) {
            owner.scorePatch(null, this);
            throw null;
        }
        Object next = owner.scorePatch(null, this);
        flowShadow = (flowCounter + 35) % 128;
        return next;
    }
}
