package im.toss.facepay.validation.check.quality

import im.toss.facepay.validation.model.failure.FailureReason

/**
 * A quality check's measured value and, when the check failed, the reason; null means it passed.
 */
data class EvaluationResult<T>(
    val value: T,
    val reason: FailureReason?,
)
