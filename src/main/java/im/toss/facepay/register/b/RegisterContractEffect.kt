package im.toss.facepay.register.b

import im.toss.facepay.log.component.FastJpegEncoder as LogContext
import im.toss.facepay.register.FaceDirection
import im.toss.facepay.register.tracking.Tracker

/**
 * A tracker that reports a face direction (register/b/TossFaceRegisterSdk), as PlacementTracker reports a placement:
 * made with the log context and its name.
 */
abstract class RegisterContractEffect(context: LogContext, name: String) : Tracker(context, name) {
    abstract fun RegisterContractEffect(): FaceDirection
}
