/*
 * A suspend lambda that moves a float holder toward a target picked from the start state's mode,
 * runs that move through the animation runner, and then passes the state to onStart. create copies
 * every captured value into a new instance bound to a new continuation, and invoke builds that
 * copy and starts it. invokeSuspend is a state machine driven by label: label 0 picks the target
 * and starts the animation, and label 1 resumes after a suspended animation and calls the stored
 * callback.
 */
package unnamed

class AnimateValueLambda(
   @JvmField val startState: TargetState,
   @JvmField val startValue: Float,
   @JvmField val endValue: Float,
   @JvmField val middleValue: Float,
   @JvmField val animatable: FloatHolder,
   @JvmField val animationScope: AnimationRunner,
   @JvmField val onStart: Function1<Any?, Any?>,
   @JvmField val onUpdate: Function1<Any?, Any?>,
   completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {

   @JvmField var onFinished: Function1<Any?, Any?>? = null
   @JvmField var state: TargetState? = null
   @JvmField var label: Int = 0

   override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
      return AnimateValueLambda(
         startState, startValue, endValue, middleValue,
         animatable, animationScope, onStart, onUpdate, completion
      )
   }

   override fun invoke(p1: Any?, p2: Any?): Any? {
      return (create(p1, p2 as CoroutineContinuation?) as AnimateValueLambda).invokeSuspend(Unit)
   }

   override fun invokeSuspend(result: Any?): Any? {
      val coroutineState = CoroutineMarkers.COROUTINE_SUSPENDED
      when (label) {
         0 -> {
            ResultChecks.throwIfFailed(result)
            val current = startState
            // The mode ordinal picks the target: 0 gives startValue, 1 gives the larger of
            // startValue and middleValue (0.2 and 0.5 give 0.5), 2 gives endValue, and 3 gives no
            // animation at all.
            val targetValue: Float? = when (current.mode.ordinal) {
               0 -> startValue
               1 -> maxOf(startValue, middleValue)
               2 -> endValue
               3 -> null
               else -> {
                  WhenErrors.noMatch()
                  return null
               }
            }
            if (targetValue != null) {
               val target = targetValue
               val v = animatable
               // When the holder already sits at the target, nothing animates and onStart is not
               // called.
               if (v.currentValue() != target) {
                  val g = v.currentValue()
                  val w = animationScope
                  w.setStart(g)
                  val from = v.currentValue()
                  val spec = SpringConfig(0, null, 7)
                  val update = CallbackLambda(9, onUpdate, current)
                  val finish = onStart
                  // The callback and state are kept in fields because a resumed call at label 1
                  // needs them; label is set before animate so that resumption lands in that
                  // branch.
                  onFinished = finish
                  state = current
                  label = 1
                  val animation = AnimateBetweenLambda(from, target, spec, update, null)
                  val awaited = w.animate(RunPriority.Default, animation, this)
                  // If animate suspended, the marker is returned; otherwise it finished at once
                  // and the callback runs here.
                  if ((if (awaited !== coroutineState) Unit else awaited) === coroutineState) {
                     return coroutineState
                  }
                  finish.invoke(current)
               }
            }
         }

         1 -> {
            val st = state
            val fn = onFinished
            ResultChecks.throwIfFailed(result)
            fn!!.invoke(st)
         }

         else -> {
            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
         }
      }
      return Unit
   }
}
