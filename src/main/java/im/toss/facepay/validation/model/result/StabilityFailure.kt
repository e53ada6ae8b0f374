package im.toss.facepay.validation.model.result

/** Why the stability scorer rejected the last frames: the face moved, changed size or turned too much. */
enum class StabilityFailure {
    UNSTABLE_POSITION,
    UNSTABLE_SIZE,
    UNSTABLE_POSE,
}
