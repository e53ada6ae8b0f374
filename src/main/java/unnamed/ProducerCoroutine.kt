/*
 * A two-argument suspend lambda with two variants that share one owner. invoke always builds a
 * fresh copy through create and starts it. Variant 0 runs the owner's task. Any other variant
 * collects the owner's repository flow with a HostSuspendLambda. label drives a two-state machine:
 * 0 starts the work, and 1 resumes after suspension.
 */
package unnamed

class OwnerSuspendLambda(
   val owner: TaskHost,
   completion: TaskContinuation?,
   val variant: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
   var label: Int = 0

   override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
      return when (this.variant) {
         // Any variant other than 0 is copied as variant 1.
         0 -> OwnerSuspendLambda(this.owner, completion, 0)
         else -> OwnerSuspendLambda(this.owner, completion, 1)
      }
   }

   override fun invoke(p1: Any?, p2: Any?): Any? {
      val scope = p1 as TaskScope
      val completion = p2 as TaskContinuation
      return when (this.variant) {
         // Both branches do the same thing; the fresh copy starts with label 0.
         0 -> (this.create(scope, completion) as OwnerSuspendLambda).invokeSuspend(Unit)
         else -> (this.create(scope, completion) as OwnerSuspendLambda).invokeSuspend(Unit)
      }
   }

   override fun invokeSuspend(result: Any?): Any? {
      when (this.variant) {
         0 -> {
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            when (this.label) {
               0 -> {
                  ResultChecks.rethrowFailure(result)
                  val task = this.owner.task
                  // label is set before the call, so a resumption after suspension enters branch
                  // 1, which only rethrows a failure and then returns Unit.
                  this.label = 1
                  if (task.execute(this) === suspended) {
                     return suspended
                  }
               }
               1 -> ResultChecks.rethrowFailure(result)
               else -> {
                  // Any label other than 0 or 1 means resume arrived without a start.
                  ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }
            return Unit
         }
         else -> {
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            when (this.label) {
               0 -> {
                  ResultChecks.rethrowFailure(result)
                  // The repository source must be a SharedValueFlow, or this cast throws.
                  val flow = FlowOps.wrap(this.owner.repository.source as SharedValueFlow)
                  val collector = HostSuspendLambda(this.owner, null, 5)
                  this.label = 1
                  if (FlowOps.collect(flow, collector, this) === suspended) {
                     return suspended
                  }
               }
               1 -> ResultChecks.rethrowFailure(result)
               else -> {
                  ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }
            return Unit
         }
      }
   }
}
