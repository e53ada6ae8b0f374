package im.toss.facepay.validation.model.failure

/**
 * Why a quality check rejected a frame.
 */
enum class FailureReason {
    TOO_BRIGHT,
    TOO_DARK,
    BLURRY,
    OUT_OF_RANGE,
    POSE_OUT_OF_RANGE,
    STEREO_IMAGE_MISMATCH,
    NORM_TOO_LOW,
    FIRST_SCORE_TOO_HIGH,
    FOURTH_SCORE_TOO_HIGH,
    FIFTH_SCORE_TOO_HIGH,
    EIGHTH_SCORE_TOO_HIGH,
    NINTH_SCORE_TOO_LOW,
}
