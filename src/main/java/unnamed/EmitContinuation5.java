/*
 * Resumption frame for a suspended FlowEmitter.emit call: invokeSuspend stores the resumed result,
 * sets the label's sign bit, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation5 extends InterceptingContinuation {
   public int label;
   public Object result;
   public final FlowEmitter emitter;

   public EmitContinuation5(FlowEmitter emitter, ResumableCallback continuation) {
      super(continuation);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
