package im.toss.facepay.validation.model.init.config

import kotlinx.serialization.Serializable

/**
 * How the quality models' interpreter runs: thread count and whether the GPU delegate is tried.
 */
@Serializable
data class InterpreterConfig(
    val numThreads: Int = 2,
    val useGpu: Boolean = false,
)
