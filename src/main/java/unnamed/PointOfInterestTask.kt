/*
 * Animates a map camera to a point of interest as a two-state suspend block. invoke makes a fresh
 * copy through create, which normalises mode and ignores the scope, then runs invokeSuspend. The
 * first run builds a LatLng camera update and starts a 300 ms animation. A resume at label 1 only
 * checks the result for failure and returns Unit.
 */
package unnamed

import com.google.android.gms.maps.model.PointOfInterest
import kotlin.jvm.functions.Function2

class PointOfInterestTask(
    val controller: CameraController,
    val poi: PointOfInterest,
    completion: CoroutineContinuation?,
    val mode: Int
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        // Any mode other than 0 or 1 becomes 2; mode is not read anywhere else in this class.
        val index = when (mode) {
            0 -> 0
            1 -> 1
            else -> 2
        }
        return PointOfInterestTask(controller, poi, completion, index)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope?, p2 as CoroutineContinuation?) as PointOfInterestTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val cameraUpdate = BaseDao.newLatLngUpdate(poi.latLng)
            // label is set before animate so that a resume continues in the finished branch
            // instead of starting a second animation.
            label = 1
            if (controller.animate(cameraUpdate, 300, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
