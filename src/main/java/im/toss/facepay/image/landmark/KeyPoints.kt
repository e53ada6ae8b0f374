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
) {
    companion object {
        /** The mouth corners by the keys the face SDK's checks read them with: -269283703 the left, -282299841 the right. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any = (args[0] as KeyPoints).let {
            if (first == -269283703) it.mouthLeft else it.mouthRight
        }
    }
}
