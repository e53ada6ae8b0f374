/*
 * Runs one of several small transforms or checks on a single stored value, picked by caseId.
 * create makes a fresh instance with the same caseId and stores the argument in value. invoke then
 * calls invokeSuspend on that instance with a success result. invokeSuspend rethrows any failure,
 * then returns its answer directly without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.os.Build
import android.util.Log
import com.bridero.kint5.data.datastore.model.GrowthDecisions
import com.bridero.kint5.data.datastore.model.UserSettings
import com.bridero.kint5.model.engagement.UserEngagement
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * caseId stays fixed for this instance and for every copy that create makes.
 */
class MultiStepSuspendLambda(
    arity: Int,
    val caseId: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function2<Any?, Continuation<Any?>, Any?> {

  /**
   * Filled in by create and read once at the start of invokeSuspend, so it must be set before that
   * call.
   */
  var value: Any? = null

  /**
   * The copy always gets arity 2, whatever arity this instance was built with.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
      MultiStepSuspendLambda(2, caseId, completion as Continuation<Any?>).also {
        it.value = value
      }

  /**
   * Works on a new instance, so this instance's own value is left untouched. The Unit success
   * result lets throwOnFailure pass.
   */
  override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
      (create(value, completion) as MultiStepSuspendLambda)
          .invokeSuspend(Result.success(kotlin.Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val value = value
    when (caseId) {
      0 -> {
        // The cast runs before throwOnFailure, so a value of the wrong type throws
        // ClassCastException even when result is a failure.
        value as String
        result.throwOnFailure()
        return value.length > 0
      }
      1 -> {
        result.throwOnFailure()
        // Casting to a nullable type means a null value returns false instead of throwing a cast
        // error.
        return (value as IndexedValue<*>?) != null
      }
      2 -> {
        result.throwOnFailure()
        return (value as ResultValue) !is CancelledState
      }
      3 -> {
        value as RemoteSettingsSnapshot
        result.throwOnFailure()
        val endDate = value.endDate
        return SettingsModel(
            resourceId = value.resourceId,
            title = value.title,
            subtitle = value.subtitle,
            category = value.category,
            tags = value.tags,
            headImage = value.headImage,
            geolocation = value.geolocation,
            areas = value.areas,
            joinAreas = value.joinAreas,
            date =
                ExpiryState(
                    startDate = value.startDate?.let { SettingsModel.dateFormatter.format(it) },
                    endDate = endDate?.let { SettingsModel.dateFormatter.format(it) },
                    isInfinite = endDate == LocalDate.parse("2099-12-31"),
                    isExpired = value.isExpired,
                ),
            reviewCount = value.reviewsCount,
            scrapCount = value.scrapsCount,
            isScrapped = value.isScrapped,
        )
      }
      // Same check as case 0: an empty string returns false.
      8 -> {
        value as String
        result.throwOnFailure()
        return value.length > 0
      }
      9 -> {
        value as PagingSignal
        result.throwOnFailure()
        return PagingSignalMapper.map(value)
      }
      10 -> {
        value as PagingSignal
        result.throwOnFailure()
        return PagingSignalMapper.map(value)
      }
      11 -> {
        result.throwOnFailure()
        // Logs only when Build.ID is non-null and verbose logging is turned on for the Paging tag.
        if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
          Log.v("Paging", "Sent $value", null)
        }
        return kotlin.Unit
      }
      12 -> {
        result.throwOnFailure()
        return (value as ShutdownState) == ShutdownState.ShutDown
      }
      13 -> {
        result.throwOnFailure()
        Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + (value as String))
        return kotlin.Unit
      }
      14 -> {
        result.throwOnFailure()
        return (value as AppState) != AppState.START
      }
      15 -> {
        value as UserEngagement
        result.throwOnFailure()
        // Example: a scheduleAddCount of 3 comes back as 4, with every other field copied.
        return value.copy(scheduleAddCount = value.scheduleAddCount + 1)
      }
      17 -> {
        value as UserEngagement
        result.throwOnFailure()
        val now = System.currentTimeMillis()
        // 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms.
        val thirtyDaysMs = 30L * 24 * 60 * 60 * 1000
        // The current launch is added first, then old stamps are removed. A stamp from 40 days ago
        // is dropped, while one from 10 days ago and now are both kept.
        val updated = (value.appLaunchTimestamps + now).filter { it >= now - thirtyDaysMs }
        return value.copy(
            totalLaunchCount = value.totalLaunchCount + 1,
            appLaunchTimestamps = updated,
        )
      }
      18 -> {
        value as UserEngagement
        result.throwOnFailure()
        return value.copy(tripScheduleCount = value.tripScheduleCount + 1)
      }
      19 -> {
        value as SettingsBuilderFactory
        result.throwOnFailure()
        val builder: MessageBuilderImpl = value.toBuilder()
        val defaultInstance = builder.defaultInstance
        // A default instance that is not mutable is copied into the builder before the result is
        // built. A mutable one goes to CoroutineErrors.throw instead.
        if (!defaultInstance.isMutable) {
          builder.underlyingMessage = defaultInstance.copyValue()
          return builder.buildResult()
        } else {
          CoroutineErrors.`throw`("Default instance must be immutable.")
          return null
        }
      }
      20 -> {
        value as UserSettings
        result.throwOnFailure()
        // Only lastSignInMethod is carried over. Every other field takes the constructor's
        // default.
        return UserSettings(lastSignInMethod = value.lastSignInMethod)
      }
      else -> {
        // Any caseId without its own branch, such as 4 or 16, runs the same builder steps as case
        // 19.
        value as SettingsBuilderFactory
        result.throwOnFailure()
        val builder: MessageBuilderImpl = value.toBuilder()
        val defaultInstance = builder.defaultInstance
        if (!defaultInstance.isMutable) {
          builder.underlyingMessage = defaultInstance.copyValue()
          return builder.buildResult()
        } else {
          CoroutineErrors.`throw`("Default instance must be immutable.")
          return null
        }
      }
    }
  }
}
