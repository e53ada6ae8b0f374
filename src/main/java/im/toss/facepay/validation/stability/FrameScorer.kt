/*
 * Scores how steady a face stays across recent frames and turns those scores into stability
 * failures. score and scorePose each append a frame to their own bounded history and trim it to
 * the configured window. Each score is then computed as the mean of exponential decays over the
 * changes between consecutive frames, timed with measureTimedValue. Thresholds, decay rate and
 * window size are reloaded from the stability config on every call, and a check counts as enabled
 * only when its threshold is positive. The histories persist across calls until reset clears them.
 */
@file:OptIn(ExperimentalTime::class)

package im.toss.facepay.validation.stability

import im.toss.facepay.image.pose.HeadPose
import im.toss.facepay.validation.ValidationContext
import im.toss.facepay.validation.model.frame.FaceFrame
import im.toss.facepay.validation.model.frame.PoseFrame
import im.toss.facepay.validation.model.init.config.quality.StabilityConfig
import im.toss.facepay.validation.model.result.StabilityFailure
import im.toss.facepay.validation.model.setup.ValidationConfig
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.sqrt
import kotlin.time.ExperimentalTime
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue

class FrameScorer {

    fun score(frame: FaceFrame): ScoreResult {
        return scoreFrame(frame)
    }

    /**
     * Both scores are computed and timed on every call, even when the position check fails or is
     * disabled, so callers always get both durations.
     */
    private fun scoreFrame(frame: FaceFrame): ScoreResult {
        frameHistory.add(frame)
        // Trimming after the add keeps at most windowSize frames, evicting the oldest first. The
        // window is re-read each time, so a smaller configured window shrinks the history on the
        // next call.
        while (frameHistory.size > windowSize()) frameHistory.poll()

        val position = measureTimedValue { positionScore() }
        val size = measureTimedValue { sizeScore() }

        // The size check only runs when the position check is enabled and passed.
        val decision = when {
            !isPositionCheckEnabled() -> null
            position.value < (positionThreshold() ?: 0.0) -> StabilityFailure.UNSTABLE_POSITION
            isSizeCheckEnabled() && size.value < (sizeThreshold() ?: 0.0) -> StabilityFailure.UNSTABLE_SIZE
            else -> null
        }

        // first carries the position score and second carries the size score.
        return ScoreResult(reason = decision, first = position, second = size)
    }

    /**
     * The two histories are independent. Face frames feed the position and size scores, and pose
     * frames feed only the pose score.
     */
    private val frameHistory = ConcurrentLinkedQueue<FaceFrame>()
    private val descriptorHistory = ConcurrentLinkedQueue<PoseFrame>()

    fun scorePose(frame: PoseFrame): Snapshot {
        descriptorHistory.add(frame)
        while (descriptorHistory.size > windowSize()) descriptorHistory.poll()

        // Unlike the other scores, the pose score does not wait for a full window. Any two frames
        // already yield a value.
        val pose = measureTimedValue { poseScore() }

        val decision = when {
            isPoseCheckEnabled() && pose.value < (poseThreshold() ?: 0.0) -> StabilityFailure.UNSTABLE_POSE
            else -> null
        }

        return Snapshot(reason = decision, slot = pose)
    }

    /**
     * Without a reset, frames from an earlier session would still count toward the next session's
     * scores.
     */
    fun reset() {
        frameHistory.clear()
        descriptorHistory.clear()
    }

    // Each score decays exponentially with the normalized change between consecutive frames.
    private fun positionScore(): Double {
        // Until the window is full this returns 0.0, which is below any positive threshold. With a
        // window of 3 and only 2 frames, an enabled position check reports UNSTABLE_POSITION.
        if (frameHistory.size < windowSize()) return 0.0
        val scores = ArrayList<Double>()
        val imageSize = ValidationContext.imageSize()
        // Dividing by the diagonal makes the shift scale-free. For a 640x480 image the diagonal is
        // 800, so a box moving by dx=30 and dy=40 gives 50/800=0.0625, and with decay 2 it scores
        // exp(-0.125)≈0.88.
        val diagonal = sqrt((imageSize.height * imageSize.height + imageSize.width * imageSize.width).toDouble())
        val frames = frameHistory.toList()
        for (i in 1 until frames.size) {
            val previous = frames[i - 1].detection()?.box()
            val current = frames[i].detection()?.box()
            // Pairs where either frame has no detection box are skipped. If every pair is skipped,
            // the score falls to 0.0.
            if (previous != null && current != null) {
                val dx = (current.x() - previous.x()).toDouble()
                val dy = (current.y() - previous.y()).toDouble()
                val distance = sqrt(dy * dy + dx * dx) / diagonal
                scores.add(exp(-decayRate() * distance).coerceIn(0.0, 1.0))
            }
        }
        return if (scores.isNotEmpty()) scores.average() else 0.0
    }

    private fun sizeScore(): Double {
        if (frameHistory.size >= windowSize()) {
            val scores = ArrayList<Double>()
            val width = ValidationContext.imageSize().width
            val imageArea = (ValidationContext.imageSize().height * width).toDouble()
            val frames = frameHistory.toList()
            for (i in 1 until frames.size) {
                val previous = frames[i - 1].detection()?.box()
                val current = frames[i].detection()?.box()
                if (previous != null && current != null) {
                    val previousArea = previous.height() * previous.width()
                    // The area change is measured against the image area. For a box growing from
                    // 100x100 to 110x110 in a 640x480 image, the change is 2100/307200≈0.0068,
                    // which scores exp(-0.0137)≈0.986.
                    val change = abs(current.height() * current.width() - previousArea) / imageArea
                    scores.add(exp(-decayRate() * change).coerceIn(0.0, 1.0))
                }
            }
            if (scores.isNotEmpty()) {
                return scores.average()
            }
        }
        return 0.0
    }

    /**
     * A missing pose is not skipped here. Its angles count as 0.0, so a gap next to a real pose
     * registers as a large change.
     */
    private fun poseScore(): Double {
        val scores = ArrayList<Double>()
        val frames = descriptorHistory.toList()
        for (i in 1 until frames.size) {
            val previous = frames[i - 1].pose()?.value
            val current = frames[i].pose()?.value
            val previousYaw = if (previous != null) {
                HeadPose.dispatch(arrayOf<Any?>(previous), 1144246337, -1144246337, System.identityHashCode(previous)) as Double
            } else 0.0
            val previousPitch = if (previous != null) {
                HeadPose.dispatch(arrayOf<Any?>(previous), 204643272, -204643271, System.identityHashCode(previous)) as Double
            } else 0.0
            val previousRoll = previous?.roll() ?: 0.0
            val currentYaw = if (current != null) {
                HeadPose.dispatch(arrayOf<Any?>(current), 1144246337, -1144246337, System.identityHashCode(current)) as Double
            } else 0.0
            val currentPitch = if (current != null) {
                HeadPose.dispatch(arrayOf<Any?>(current), 204643272, -204643271, System.identityHashCode(current)) as Double
            } else 0.0
            val currentRoll = current?.roll() ?: 0.0
            // Each angle difference is divided by 180. A yaw difference of 9 with no other change
            // gives 0.05, which scores exp(-0.1)≈0.905 at decay 2.
            val change = abs(currentYaw - previousYaw) / 180.0 +
                abs(currentPitch - previousPitch) / 180.0 +
                abs(currentRoll - previousRoll) / 180.0
            scores.add(exp(-decayRate() * change).coerceIn(0.0, 1.0))
        }
        if (scores.isEmpty()) {
            return 0.0
        }
        return scores.average()
    }

    /**
     * A null or non-positive threshold disables the check, so that frame produces no failure.
     */
    private fun isPositionCheckEnabled(): Boolean = positionThreshold()?.let { it > 0.0 } ?: false

    private fun isSizeCheckEnabled(): Boolean = sizeThreshold()?.let { it > 0.0 } ?: false

    private fun isPoseCheckEnabled(): Boolean = poseThreshold()?.let { it > 0.0 } ?: false

    data class ScoreResult(
        val reason: StabilityFailure?,
        val first: TimedValue<Double>,
        val second: TimedValue<Double>,
    ) {
        /**
         * The selector is built by mixing key, check and seed bitwise. When it equals 1 the call
         * returns the result's string form, and otherwise it returns the timed position score.
         */
        companion object {
            // Routes an indirect call by the selector derived from the key pair.
            @JvmStatic
            fun dispatch(args: Array<Any?>, key: Int, check: Int, seed: Int): Any? {
                val notCheck = check.inv()
                val keyOrSeed = key or seed
                val selector = (notCheck or keyOrSeed) * 668 +
                    ((key or (seed or notCheck).inv()) * 1336 +
                        ((keyOrSeed.inv() or notCheck) * -668 + (check * -667 + key * -1335)))
                val result = args[0] as ScoreResult
                return if (selector != 1) result.first else result.toString()
            }
        }
    }

    data class Snapshot(
        private val reason: StabilityFailure?,
        private val slot: TimedValue<Double>,
    ) {
        fun slot(): TimedValue<Double> = slot

        fun reason(): StabilityFailure? = reason

        companion object {
            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun dispatch(args: Array<Any?>, key: Int, check: Int, seed: Int): Any? {
                // key, check and seed are ignored. The first two arguments become the failure
                // reason and the timed score.
                return Snapshot(args[0] as StabilityFailure?, args[1] as TimedValue<Double>)
            }
        }
    }

    companion object {
        // Routes an indirect call by the selector derived from the key pair.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, check: Int, seed: Int): Any? {
            val notKey = key.inv()
            val notSeed = seed.inv()
            val selector = ((key or check).inv() or (notKey or notSeed).inv()) * 564 +
                ((seed or (notKey or check)).inv() * 1128 +
                    (((check.inv() or notSeed).inv() or notKey or (check or seed).inv()) * -564 +
                        (check * 565 + key * -563)))
            // Selector 1 returns the position threshold, 2 scores the FaceFrame passed as the
            // second argument on the given scorer, and any other value returns that scorer's size
            // score.
            return when (selector) {
                1 -> positionThreshold()
                2 -> (args[0] as FrameScorer).scoreFrame(args[1] as FaceFrame)
                else -> (args[0] as FrameScorer).sizeScore()
            }
        }

        private fun positionThreshold(): Double? = loadConfig()?.positionThreshold()

        private fun sizeThreshold(): Double? {
            // With no stability config the size threshold is null, which disables the size check.
            val config = loadConfig() ?: return null
            return StabilityConfig.dispatch(
                arrayOf<Any?>(config),
                1351816180,
                -1351816180,
                System.identityHashCode(config),
            ) as Double?
        }

        private fun poseThreshold(): Double? = loadConfig()?.poseThreshold()

        /**
         * When no stability config is present, the decay rate falls back to 2.0.
         */
        private fun decayRate(): Double = loadConfig()?.decayRate() ?: 2.0

        private fun windowSize(): Int {
            // The fallback window of 2 frames is the smallest that still yields one consecutive
            // pair to score.
            return loadConfig()?.windowSize() ?: 2
        }

        private fun loadConfig(): StabilityConfig? {
            // The full validation config is fetched on every call, so config changes take effect
            // on the next frame. A null stability section makes each caller use its own default.
            val validationConfig = ValidationContext.dispatch(
                arrayOf<Any?>(),
                -1518301011,
                1518301011,
                System.currentTimeMillis().toInt(),
            ) as ValidationConfig
            return validationConfig.quality().stability()
        }
    }
}
