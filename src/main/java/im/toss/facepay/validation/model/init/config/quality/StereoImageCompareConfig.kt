package im.toss.facepay.validation.model.init.config.quality

import kotlinx.serialization.Serializable

@Serializable
data class StereoImageCompareConfig(
    val score: Double? = null,

    val threshold: Double = 0.35,
) {
    companion object {
        /** SsimScorer's threshold lookup: args[0] is the config (the keys are not read). */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Double? = (args[0] as StereoImageCompareConfig).threshold
    }
}
