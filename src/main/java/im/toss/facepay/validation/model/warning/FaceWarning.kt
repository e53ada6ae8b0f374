package im.toss.facepay.validation.model.warning

/** What a quality check found wrong with the face in a frame, as the register screen explains it. */
enum class FaceWarning {
    NO_FACE,
    FACE_NOT_FRONTAL,
    FACE_OUT_OF_FRAME,
    SMALL_FACE,
    TOO_MUCH_ROTATION,
    EYES_CLOSED,
    NOT_NEUTRAL_EXPRESSION,
    FEATURE_MISSING,
    FEATURE_OCCLUDED,
    FEATURE_NOT_PROPER,
    TOO_DARK,
    TOO_BRIGHT,
    BLURRY,

    /** No particular warning (a session that ended without a passing frame). */
    NONE,
}
