package unnamed

// Moved out of SuspendTaskLambda.kt (R8-merged; its other cases stay there, out of the build): case 1, the festa
// list's load failure put in DatePickerPresenter's state (the catch of its festas); case 4, the POI list's region
// load failure put in PoiViewModel's selectedTabState.

// One suspend lambda class shared by several call sites; caseIndex picks the body.
class SuspendTaskLambda : CoroutineLambda, TernaryFunction {
   @JvmField var firstArg: Any? = null
   @JvmField val caseIndex: Int
   @JvmField var secondArg: Any? = null

   /**
    * Used by cases 1, 3 and 4: secondArg is captured once here, and each invoke supplies only
    * firstArg.
    */
   constructor(secondArg: Any?, completion: CoroutineContinuation?, caseIndex: Int) : super(3, completion) {
      this.caseIndex = caseIndex
      this.secondArg = secondArg
   }

   override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
      return when (caseIndex) {
         1 -> {
            val lambda = SuspendTaskLambda(secondArg, p3 as CoroutineContinuation?, 1)
            lambda.firstArg = p2
            lambda.invokeSuspend(Unit)
         }

         4 -> {
            val lambda = SuspendTaskLambda(secondArg, p3 as CoroutineContinuation?, 4)
            lambda.firstArg = p2
            lambda.invokeSuspend(Unit)
         }

         else -> throw IllegalStateException("SuspendTaskLambda case $caseIndex is not in the build")
      }
   }

   override fun invokeSuspend(result: Any?): Any? {
      when (caseIndex) {
         1 -> {
            val throwable = firstArg as Throwable
            CoroutineMarkers.COROUTINE_SUSPENDED
            ResultChecks.throwIfFailed(result)
            val state = (secondArg as DatePickerPresenter).state
            // Retries until the swap succeeds; the old value is always replaced by the throwable,
            // whatever it was.
            while (true) {
               val value = state.value
               if (state.compareAndSet(value, throwable)) break
            }
            return Unit
         }

         4 -> {
            val throwable = firstArg as Throwable
            CoroutineMarkers.COROUTINE_SUSPENDED
            ResultChecks.throwIfFailed(result)
            val state = (secondArg as PoiViewModel).selectedTabState
            while (true) {
               val value = state.value
               if (state.compareAndSet(value, throwable)) break
            }
            return Unit
         }

         else -> throw IllegalStateException("SuspendTaskLambda case $caseIndex is not in the build")
      }
   }
}

/** The three-argument function a flow's catch takes (collector, cause, continuation). */
typealias TernaryFunction = Function3<Any?, Any?, Any?, Any?>
