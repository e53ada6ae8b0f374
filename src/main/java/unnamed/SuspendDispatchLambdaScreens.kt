/*
 * Runs one of three coroutine bodies that share the same steps, chosen by caseIndex. Each body
 * asks the screen's getLocationPermissionStatus for the permission state. When access is denied,
 * it hands slot5 to the screen's navigator. When access is granted, it fetches the current
 * location into the MutableState in slot3 and sets the MutableState in slot4 to true. invoke
 * builds a fresh copy through create and runs invokeSuspend on it; label records where a suspended
 * run resumes, and slot1 keeps the location state across the second suspension.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.bridero.kint5.feature.map.ContentMapActivity
import com.bridero.kint5.feature.search.SearchMapActivity
import kotlin.coroutines.Continuation

// Moved out of SuspendDispatchLambda.kt (R8-merged; its other bodies stay there, out of the build): body 4, the
// Explore page's location lookup (LauncherRequest): without location access the request screen opens through the
// page's launcher; with it, the device's location becomes the page's selected location and the sheet shows.
// Bodies 1 and 8: the same lookup on the content map and the search map (LocationLookupTask 4 / 21, MapStateAction).

class SuspendDispatchLambdaScreens : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * create maps any value other than 1 and 8 to 4, so every instance it builds runs one of the
     * three bodies.
     */
    val caseIndex: Int
    /**
     * Set only just before the location fetch suspends, so branch 2 can still reach the location
     * state after the local variable is gone.
     */
    var slot1: Any? = null
    var slot2: Any? = null
    var slot3: Any? = null
    /**
     * slot4 is the flag that turns true once a location has been stored. slot5 is an
     * ActivityResultLauncher in body 4 and a MapRequest in bodies 1 and 8.
     */
    val slot4: Any?
    val slot5: Any?
    var label: Int = 0

    /**
     * The screen goes into slot2, the location state into slot3, the flag into slot4 and the
     * launcher or request into slot5. slot1 stays null and label stays 0 until a body runs.
     */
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

    /**
     * value is ignored. The copy takes over the captured slots but starts with label 0 and slot1
     * null, so each invoke runs from the beginning even if this instance has already finished.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        1 -> SuspendDispatchLambdaScreens(
            slot2,
            slot3,
            slot4,
            slot5,
            completion as Continuation<Any?>,
            1,
        )
        8 -> SuspendDispatchLambdaScreens(
            slot2,
            slot3,
            slot4,
            slot5,
            completion as Continuation<Any?>,
            8,
        )
        else -> SuspendDispatchLambdaScreens(
            slot2,
            slot3,
            slot4,
            slot5,
            completion as Continuation<Any?>,
            4,
        )
    } as Continuation<Unit>

    /**
     * Returns Unit when the body completes without suspending; otherwise it returns
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendDispatchLambdaScreens).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? = when (caseIndex) {
        1 -> runCase1(result)
        8 -> runCase8(result)
        else -> runCase4(result)
    }

    /**
     * label 0 is the first entry, 1 a resume after the permission check, and 2 a resume after the
     * location fetch.
     */
    private fun runCase4(value: Any?): Any? {
        val source = slot2 as HomeFragment
        val interceptor: Any?
        when (label) {
            0 -> {
                // Rethrows the failure when the coroutine is resumed with a failed Result.
                ResultKt.throwOnFailure(value)
                val location = source.getLocationPermissionStatus
                // label is set before the call, so a resume after a suspension enters branch 1
                // with the status as its value.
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
            // The location arrived by resume: it is stored in the state saved in slot1, and then
            // the flag is set, the same writes as the path that does not suspend.
            2 -> {
                val result = slot1 as MutableState<Any?>
                ResultKt.throwOnFailure(value)
                result.value = value
                val committed = slot4 as MutableState<Any?>
                committed.value = true
                return Unit
            }
            else -> {
                // Any other label means the coroutine was resumed without having been started
                // through invoke.
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val result = interceptor as LocationPermissionStatus
        // When access is denied, only the request screen opens; neither the location state nor the
        // flag is touched.
        if (!result.granted) {
            source.navigator.openLocationAccessRequest(slot5 as ActivityResultLauncher<Intent>)
        } else {
            val frame = slot3 as MutableState<Any?>
            val location = source.locationService
            // Saved because this frame's locals do not survive a suspension.
            slot1 = frame
            label = 2
            val current = location.getCurrentLocation(false, this)
            if (current == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            // The location is written before the flag, so anything that waits for the flag finds
            // the location already set.
            frame.value = current
            (slot4 as MutableState<Any?>).value = true
        }
        return Unit
    }

    /**
     * The same steps as runCase4 on the content map screen, except that denied access passes the
     * MapRequest in slot5 to navigator.navigate.
     */
    private fun runCase1(value: Any?): Any? {
        val store = slot2 as ContentMapActivity
        val interceptor: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val onCommit = store.getLocationPermissionStatus
                label = 1
                interceptor = onCommit.execute(this)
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
        val key2 = interceptor as LocationPermissionStatus
        if (!key2.granted) {
            store.navigator.navigate(slot5 as MapRequest)
        } else {
            val onCommit2 = slot3 as MutableState<Any?>
            val location = store.locationService
            slot1 = onCommit2
            label = 2
            val current = location.getCurrentLocation(false, this)
            if (current == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            onCommit2.value = current
            (slot4 as MutableState<Any?>).value = true
        }
        return Unit
    }

    /**
     * The same steps as runCase1, run against the search map screen.
     */
    private fun runCase8(value: Any?): Any? {
        val settings = slot2 as SearchMapActivity
        val interceptor: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val location = settings.getLocationPermissionStatus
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
                // Despite its local name, this is the location state saved in slot1 before the
                // fetch suspended.
                val sizeMultiplier = slot1 as MutableState<Any?>
                ResultKt.throwOnFailure(value)
                sizeMultiplier.value = value
                val currentLocationTiming = slot4 as MutableState<Any?>
                currentLocationTiming.value = true
                return Unit
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val key = interceptor as LocationPermissionStatus
        if (!key.granted) {
            settings.navigator.navigate(slot5 as MapRequest)
        } else {
            val onCommit = slot3 as MutableState<Any?>
            val service = settings.locationService
            slot1 = onCommit
            label = 2
            val current = service.getCurrentLocation(false, this)
            if (current == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            onCommit.value = current
            (slot4 as MutableState<Any?>).value = true
        }
        return Unit
    }
}
