/*
 * Holds transforms that each return an updated copy of a stored value: cases 4 to 7 clear one flag
 * of a GrowthDecisions, and any other case records one scrap on a UserEngagement. Each invoke goes
 * through create, which builds a fresh instance with the same caseId and the passed value.
 * invokeSuspend then runs on that instance with Unit. No case suspends, so the new value is
 * returned directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.bridero.kint5.data.datastore.model.GrowthDecisions
import com.bridero.kint5.model.engagement.UserEngagement
import kotlin.coroutines.Continuation

/** Suspend lambda bodies sharing one class; [caseId] selects the body that runs. */
class MultiStepSuspendLambda(arity: Int, val caseId: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion),
    Function2<Any?, Continuation<Any?>, Any?> {
  /**
   * Set only by create; invokeSuspend reads it once into a local before the case is chosen.
   */
  var value: Any? = null

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
      MultiStepSuspendLambda(2, caseId, completion as Continuation<Any?>).also {
        it.value = value
      }

  override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
      (create(value, completion) as MultiStepSuspendLambda)
          .invokeSuspend(kotlin.Unit)

  override fun invokeSuspend(result: Any?): Any? {
    val value = value
    when (caseId) {
      4 -> {
        value as GrowthDecisions
        result.throwOnFailure()
        // Clears the second decision flag.
        return value.copy(value.component1(), false)
      }
      5 -> {
        value as GrowthDecisions
        result.throwOnFailure()
        // Clears the third decision flag.
        return value.copy(value.component1(), value.component2(), false)
      }
      6 -> {
        value as GrowthDecisions
        result.throwOnFailure()
        // Clears the first decision flag.
        return value.copy(false)
      }
      7 -> {
        value as GrowthDecisions
        result.throwOnFailure()
        // Clears the fourth decision flag.
        return value.copy(value.component1(), value.component2(), value.component3(), false)
      }
      else -> {
        value as UserEngagement
        result.throwOnFailure()
        val now = System.currentTimeMillis()
        // 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, computed in Long.
        val thirtyDaysMs = 30L * 24 * 60 * 60 * 1000
        // Appends the current time, then drops entries older than the window; e.g. [now−31 d,
        // now−2 d] becomes [now−2 d, now]. An entry exactly 30 days old is kept because of >=.
        val updated = (value.scrapTimestamps + now).filter { it >= now - thirtyDaysMs }
        // scrapCount always rises by one, whatever the filter dropped, so it can grow larger than
        // the list's size.
        return value.copy(scrapCount = value.scrapCount + 1, scrapTimestamps = updated)
      }
    }
  }
}
