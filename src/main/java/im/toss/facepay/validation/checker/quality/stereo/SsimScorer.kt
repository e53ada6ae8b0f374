/*
 * Scores how alike two stereo images are with SSIM, and flags a mismatch when the score falls
 * below a configured threshold. score reads the threshold first and then hands both Mats to
 * computeSsim. computeSsim runs each Mat through prepare (grayscale, float scaled to 0..1, shrunk
 * so the longer side is at most MAX_SIDE), resizes the second to the first's size, and averages a
 * Gaussian-windowed SSIM map. All intermediate Mats are released inside the companion, but the
 * caller's input Mats are never released there.
 */
package im.toss.facepay.validation.checker.quality.stereo

import im.toss.facepay.validation.ValidationManager
import im.toss.facepay.validation.checker.quality.CheckResult
import im.toss.facepay.validation.model.failure.FailureReason
import im.toss.facepay.validation.model.init.config.quality.StereoImageCompareConfig
import im.toss.facepay.validation.model.state.ValidationState
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * OpenCV 기반 SSIM 점수기.
 *
 * - 임계치: [StereoImageCompareConfig] 에서 읽는다. 설정이 없으면 `(0.0, null)`.
 * - 두 mat 을 동일 크기로 정렬한 뒤 Gaussian 커널로 국소 평균/분산을 계산해
 *   SSIM 을 산출. 수식:
 *
 *     SSIM(x, y) = ((2*μx*μy + C1) * (2*σxy + C2))
 *                / ((μx² + μy² + C1) * (σx² + σy² + C2))
 */
class SsimScorer : PairScorer<Pair<Mat, Mat>, Double> {

    override fun score(pair: Pair<Mat, Mat>): CheckResult<Double> {
        // With no threshold configured, the check is skipped: the score is 0.0 and no failure
        // reason is set.
        val threshold = encodeThreshold() ?: return CheckResult(0.0, null)
        val (a, b) = pair
        // Empty input fails at once rather than reaching computeSsim.
        if (a.empty() || b.empty()) {
            return CheckResult(0.0, FailureReason.STEREO_IMAGE_MISMATCH)
        }
        val value = computeSsim(a, b)
        // A value equal to the threshold passes; only strictly lower values fail.
        val status: FailureReason? =
            if (value < threshold) FailureReason.STEREO_IMAGE_MISMATCH else null
        return CheckResult(value, status)
    }

    private companion object {
        /**
         * Upper bound on the longer side after prepare; larger images are shrunk to this size to
         * bound the per-pixel work.
         */
        const val MAX_SIDE = 128

        /**
         * Reads the threshold from the current validation state, and returns null when its quality
         * config has no stereo image compare config.
         */
        fun encodeThreshold(): Double? {
            val state = ValidationManager.dispatch(
                arrayOf(), -1518301011, 1518301011, System.currentTimeMillis().toInt()
            ) as ValidationState
            val config = state.qualityConfig().stereoImageCompareConfig() ?: return null
            return StereoImageCompareConfig.dispatch(
                arrayOf(config), 652800265, -652800264, System.identityHashCode(config)
            ) as Double?
        }

        fun prepare(mat: Mat): Mat {
            if (mat.empty()) return Mat()
            var mono = mat
            var needsRelease = false
            // Multi-channel input is treated as BGR. A single-channel Mat is used as is and is not
            // released here, because the caller still owns it.
            if (mat.channels() > 1) {
                mono = Mat()
                Imgproc.cvtColor(mat, mono, Imgproc.COLOR_BGR2GRAY)
                needsRelease = true
            }
            val result = Mat()
            // Scaling by 1/255 maps 8-bit values into 0..1, the dynamic range that c1 and c2 in
            // computeSsim are sized for.
            mono.convertTo(result, CvType.CV_32F, 1.0 / 255.0)
            if (needsRelease) mono.release()
            val maxDim = maxOf(result.rows(), result.cols()).toDouble()
            // Example: a 480x640 image gives a scale of 128/640 = 0.2 and is resized to 96 rows by
            // 128 columns. Images whose longer side is 128 or less are returned unresized.
            val scale = MAX_SIDE / maxDim
            if (scale >= 1.0) return result
            // maxOf(1, ...) keeps a very thin image from being resized to a zero dimension.
            val targetW = maxOf(1, (result.cols() * scale).toInt())
            val targetH = maxOf(1, (result.rows() * scale).toInt())
            val resized = Mat()
            Imgproc.resize(result, resized, Size(targetW.toDouble(), targetH.toDouble()), 0.0, 0.0, Imgproc.INTER_LINEAR)
            result.release()
            return resized
        }

        fun computeSsim(left: Mat, right: Mat): Double {
            if (left.empty() || right.empty()) return 0.0
            var a = prepare(left)
            var b = prepare(right)
            if (a.empty() || b.empty()) { a.release(); b.release(); return 0.0 }

            // Only b is resized, to a's size, so that the per-pixel products below work on
            // equal-sized Mats. Differing aspect ratios are stretched rather than cropped.
            if (a.size() != b.size()) {
                val aligned = Mat()
                Imgproc.resize(b, aligned, a.size(), 0.0, 0.0, Imgproc.INTER_LINEAR)
                b.release()
                b = aligned
            }

            // 준비된 두 mat 은 예외가 나더라도 해제한다.
            try {
                // An 11x11 Gaussian window with sigma 1.5 weights the local means, variances and
                // covariance.
                val winSize = Size(11.0, 11.0)
                val sigma = 1.5

                val muA = Mat(); val muB = Mat()
                Imgproc.GaussianBlur(a, muA, winSize, sigma)
                Imgproc.GaussianBlur(b, muB, winSize, sigma)

                val muA2 = Mat(); val muB2 = Mat(); val muAB = Mat()
                Core.multiply(muA, muA, muA2)
                Core.multiply(muB, muB, muB2)
                Core.multiply(muA, muB, muAB)

                val aa = Mat(); val bb = Mat(); val ab = Mat()
                Core.multiply(a, a, aa)
                Core.multiply(b, b, bb)
                Core.multiply(a, b, ab)

                val sigmaA2 = Mat(); val sigmaB2 = Mat(); val sigmaAB = Mat()
                Imgproc.GaussianBlur(aa, sigmaA2, winSize, sigma)
                // Variance is derived as E[x²] − μ², overwriting the blurred product in place; the
                // same is done for b and for the covariance.
                Core.subtract(sigmaA2, muA2, sigmaA2)
                Imgproc.GaussianBlur(bb, sigmaB2, winSize, sigma)
                Core.subtract(sigmaB2, muB2, sigmaB2)
                Imgproc.GaussianBlur(ab, sigmaAB, winSize, sigma)
                Core.subtract(sigmaAB, muAB, sigmaAB)

                val c1 = 0.01 * 0.01
                val c2 = 0.03 * 0.03

                val num1 = Mat(); Core.multiply(muAB, Scalar.all(2.0), num1); Core.add(num1, Scalar.all(c1), num1)
                val num2 = Mat(); Core.multiply(sigmaAB, Scalar.all(2.0), num2); Core.add(num2, Scalar.all(c2), num2)
                val den1 = Mat(); Core.add(muA2, muB2, den1); Core.add(den1, Scalar.all(c1), den1)
                val den2 = Mat(); Core.add(sigmaA2, sigmaB2, den2); Core.add(den2, Scalar.all(c2), den2)

                val num = Mat(); Core.multiply(num1, num2, num)
                // The 1e-12 term keeps the division defined even where the denominator would
                // otherwise be zero.
                val den = Mat(); Core.multiply(den1, den2, den); Core.add(den, Scalar.all(1e-12), den)
                val ssimMap = Mat(); Core.divide(num, den, ssimMap)

                // The score is the mean of the SSIM map's first channel; identical inputs give
                // about 1.
                val mean = Core.mean(ssimMap).`val`[0]

                for (m in listOf(muA, muB, muA2, muB2, muAB, aa, bb, ab,
                    sigmaA2, sigmaB2, sigmaAB, num1, num2, den1, den2, num, den, ssimMap)) {
                    m.release()
                }
                return mean
            } finally {
                a.release()
                b.release()
            }
        }
    }
}
