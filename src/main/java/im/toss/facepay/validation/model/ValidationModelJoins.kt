package im.toss.facepay.validation.model

/** One quality check's result under the name RegisterViewModel imports. */
typealias ValidationResult = im.toss.facepay.validation.model.common.ValidationResult

/** The quality model's scores of a frame (first: the face's quality score). */
class QualityMetrics(private val scores: Pair<Float, Float>) {
    fun scores() = scores
}

/** Reads a result's quality data (args[0]) as its metrics. */
object MetricsParser {
    fun dispatch(args: Array<Any?>, key: Int, check: Int, seed: Int): Any? = args[0] as QualityMetrics?
}
