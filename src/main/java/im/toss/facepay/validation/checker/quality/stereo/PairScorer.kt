package im.toss.facepay.validation.checker.quality.stereo

import im.toss.facepay.validation.check.quality.EvaluationResult as CheckResult

interface PairScorer<T, R> {
    /** 입력을 평가해 비교 점수와 실패 사유를 반환한다. */
    fun score(input: T): CheckResult<R>
}
