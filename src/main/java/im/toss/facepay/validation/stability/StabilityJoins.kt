package im.toss.facepay.validation.stability

import im.toss.facepay.image.detection.FaceWithKeyPoints
import im.toss.facepay.image.geometry.Box
import im.toss.facepay.validation.model.init.config.QualityModelConfig
import im.toss.facepay.validation.model.init.config.quality.StabilityConfig
import im.toss.facepay.validation.model.state.ValidationState

// The names the stability scorer (FrameScorer) reads its settings and frames by. GUESS: StabilityConfig's primary /
// secondary / tertiary thresholds are the position, size and pose thresholds (the scorer's order), its scale factor
// the decay rate, its required count the window of frames.

fun ValidationState.quality(): QualityModelConfig = qualityModelConfig

fun QualityModelConfig.stability(): StabilityConfig? = stabilityConfig

fun StabilityConfig.positionThreshold(): Double? = primaryThreshold

fun StabilityConfig.poseThreshold(): Double? = tertiaryThreshold

fun StabilityConfig.decayRate(): Double = scaleFactor

fun StabilityConfig.windowSize(): Int = requiredCount

/** The size threshold (key 1351816180). */
fun StabilityConfig.Companion.dispatch(args: Array<Any?>, key: Int, check: Int, seed: Int): Any? =
    (args[0] as StabilityConfig).secondaryThreshold

/** A detected face's box, and the box's left, top and width. */
fun FaceWithKeyPoints.box(): Box = getFace()

fun Box.x(): Int = component1()

fun Box.y(): Int = getMinY()

fun Box.width(): Int = component3()
