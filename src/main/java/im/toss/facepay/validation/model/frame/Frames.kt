package im.toss.facepay.validation.model.frame

import im.toss.facepay.image.detection.FaceWithKeyPoints
import im.toss.facepay.image.pose.HeadPose
import kotlin.time.TimedValue

/** One frame's face detection as the stability scorer keeps it (none when no face was found). */
class FaceFrame(private val detection: FaceWithKeyPoints?) {
    fun detection(): FaceWithKeyPoints? = detection
}

/** One frame's head pose, with the time its estimate took (none when no pose was estimated). */
class PoseFrame(private val pose: TimedValue<HeadPose>?) {
    fun pose(): TimedValue<HeadPose>? = pose
}
