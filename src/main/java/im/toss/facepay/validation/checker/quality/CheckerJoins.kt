package im.toss.facepay.validation.checker.quality

import im.toss.facepay.validation.check.quality.EvaluationResult

// A quality check's value and failure reason under the name the stereo-image scorer returns it by.
typealias CheckResult<T> = EvaluationResult<T>
