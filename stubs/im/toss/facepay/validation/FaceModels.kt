/*
 * Stand-in for the face-registration SDK's TensorFlow Lite models (the face detector with its five landmarks): model
 * inference has no native runtime under Robolectric (the Interpreter's library does not load on the JVM), and a
 * detector is not rebuilt. It hands the quality checker the detections given to it for the coming frames, one a
 * frame, in order (on a phone, the detector's output for that frame); with none given, a frame has no face.
 */
package im.toss.facepay.validation

import im.toss.facepay.image.detection.FaceWithKeyPoints
import java.util.concurrent.ConcurrentLinkedQueue

object FaceModels {
    private val detections = ConcurrentLinkedQueue<FaceWithKeyPoints>()

    /** The detector's results for the coming frames. */
    fun handIn(vararg faces: FaceWithKeyPoints) {
        detections += faces
    }

    /** The face found in the next frame, if one was handed in. */
    fun detect(): FaceWithKeyPoints? = detections.poll()
}
