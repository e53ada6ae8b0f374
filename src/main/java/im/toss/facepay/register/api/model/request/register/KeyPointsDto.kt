/*
 * Holds five face landmark points as integer x/y pairs in a kotlinx.serialization data class,
 * built from a FaceLandmarks result by the companion factory.
 */
package im.toss.facepay.register.api.model.request.register

import im.toss.facepay.image.landmark.FaceLandmarks
import kotlinx.serialization.Serializable

@Serializable
data class KeyPointsDto(
    val leftEye: PointXY,
    val rightEye: PointXY,
    val nose: PointXY,
    val mouthLeft: PointXY,
    val mouthRight: PointXY
) {


    @Serializable
    data class PointXY(
        val x: Int,
        val y: Int
    )



    companion object {
        /** Copies the five detected face landmarks into a serializable DTO. */
        fun fromEncoder(encoder: FaceLandmarks): KeyPointsDto {
            // Arguments are positional and follow constructor order, with each x and y copied
            // as-is without scaling.
            return KeyPointsDto(
                PointXY(encoder.leftEye.x, encoder.leftEye.y),
                PointXY(encoder.rightEye.x, encoder.rightEye.y),
                PointXY(encoder.nose.x, encoder.nose.y),
                PointXY(encoder.mouthLeft.x, encoder.mouthLeft.y),
                PointXY(encoder.mouthRight.x, encoder.mouthRight.y)
            )
        }
    }
}
