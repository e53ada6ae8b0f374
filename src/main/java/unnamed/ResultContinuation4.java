/*
 * Continuation for SyncController.performSync. It keeps savedInt and the result across a
 * suspension, and on resume re-enters performSync with itself so execution continues from
 * resultLabel.
 */
package unnamed;

public final class ResultContinuation4 extends ContinuationImpl {
   public int savedInt;
   public Object result;
   public int resultLabel;
   public final SyncController owner;

   public ResultContinuation4(SyncController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend function.
      this.resultLabel |= Integer.MIN_VALUE;
      return SyncController.performSync(this.owner, this);
   }
}
