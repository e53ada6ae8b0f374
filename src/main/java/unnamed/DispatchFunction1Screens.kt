package unnamed

// Moved out of DispatchFunction1.kt (R8-merged; its other bodies stay there, out of the build): body 7, the face
// SDK's spring acceleration (SpringSimulation's solver function; MotionTracker / MotionData.Sample are the R8 names of
// SpringSimulation and Rk4Integrator.State).
import im.toss.facepay.register.motion.Rk4Integrator.State as Sample
import im.toss.facepay.register.spring.SpringSimulation as MotionTracker

// Several lambda bodies share this class; kind picks the one to run.
class DispatchFunction1(val payload: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            else -> return MotionTracker.accelerationOf(payload as MotionTracker, o as Sample)
        }
    }
}
