package im.toss.facepay.image.landmark

import im.toss.facepay.image.geometry.LandmarkPoint

/**
 * As a data class, equality covers all five points, so every landmark must match.
 */
data class KeyPoints(
    val leftEye: LandmarkPoint,
    val rightEye: LandmarkPoint,
    val nose: LandmarkPoint,
    val mouthLeft: LandmarkPoint,
    val mouthRight: LandmarkPoint
)
