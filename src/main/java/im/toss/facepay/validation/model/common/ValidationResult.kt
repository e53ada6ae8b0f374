package im.toss.facepay.validation.model.common

import im.toss.facepay.image.detection.FaceWithKeyPoints
import im.toss.facepay.validation.model.warning.FaceWarning

/**
 * The outcome of one quality check, or of a whole validation session when it is finished: a null
 * warning means the frame (or session) passed. face is the face found in the frame, if any.
 */
data class ValidationResult(
    val warning: FaceWarning?,
    val face: FaceWithKeyPoints? = null,
) {
    val isPassed: Boolean
        get() = warning == null
}
