/*
 * Keeps FetchRepository.fetch's state across suspensions; on resume it stores the result, sets
 * label's sign bit and calls fetch again with itself.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Continuation of [FetchRepository.fetch].
 */
class FetchContinuation(
   @JvmField val owner: FetchRepository,
   completion: ResumableContinuation?,
) : ResumableContinuation(completion) {
   @JvmField
   var savedState: Any? = null

   @JvmField
   var flag: Ref.BooleanRef? = null

   @JvmField
   var result: Any? = null

   @JvmField
   var label: Int = 0

   override fun invokeSuspend(result: Any?): Any? {
      this.result = result
      this.label = this.label or Int.MIN_VALUE
      return this.owner.fetch(this)
   }
}
