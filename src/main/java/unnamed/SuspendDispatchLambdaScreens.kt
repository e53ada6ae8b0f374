@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

// Moved out of SuspendDispatchLambda.kt (R8-merged; its other bodies stay there, out of the build): body 4, the
// Explore page's location lookup (LauncherRequest): without location access the request screen opens through the
// page's launcher; with it, the device's location becomes the page's selected location and the sheet shows.

class SuspendDispatchLambdaScreens : SuspendLambda, Function2<Any?, Any?, Any?> {
    val caseIndex: Int
    var slot1: Any? = null
    var slot2: Any? = null
    var slot3: Any? = null
    val slot4: Any?
    val slot5: Any?
    var label: Int = 0

    constructor(
        onCommit: Any?,
        committed: Any?,
        result: Any?,
        number: Any?,
        member: Continuation<Any?>?,
        index: Int,
    ) : super(2, member) {
        caseIndex = index
        slot2 = onCommit
        slot3 = committed
        slot4 = result
        slot5 = number
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        else -> SuspendDispatchLambdaScreens(
            slot2,
            slot3,
            slot4,
            slot5,
            completion as Continuation<Any?>,
            4,
        )
    } as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendDispatchLambdaScreens).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? = when (caseIndex) {
        else -> runCase4(result)
    }

    private fun runCase4(value: Any?): Any? {
        val source = slot2 as HomeFragment
        val interceptor: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val location = source.getLocationPermissionStatus
                label = 1
                interceptor = location.execute(this)
                if (interceptor == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultKt.throwOnFailure(value)
                interceptor = value
            }
            2 -> {
                val result = slot1 as MutableState<Any?>
                ResultKt.throwOnFailure(value)
                result.value = value
                val committed = slot4 as MutableState<Any?>
                committed.value = true
                return Unit
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val result = interceptor as LocationPermissionStatus
        if (!result.granted) {
            source.navigator.openLocationAccessRequest(slot5 as ActivityResultLauncher<Intent>)
        } else {
            val frame = slot3 as MutableState<Any?>
            val location = source.locationService
            slot1 = frame
            label = 2
            val current = location.getCurrentLocation(false, this)
            if (current == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            frame.value = current
            (slot4 as MutableState<Any?>).value = true
        }
        return Unit
    }
}
