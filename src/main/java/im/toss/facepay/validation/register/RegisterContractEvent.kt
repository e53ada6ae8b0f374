/*
 * Measures how much of a frame's grayscale energy sits in its largest singular values, times that
 * check, and passes the timed effect to RegisterContractEvent.applyResult before storing it in
 * resultRef. The RGB Mat becomes gray, then 32-bit float for SVDecomp. Each intermediate native
 * Mat is released once its data has been read.
 */
package im.toss.facepay.validation.register

import kotlin.jvm.internal.Ref
import kotlin.time.measureTimedValue
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import im.toss.facepay.validation.image.process.RegisterContractEffect
import im.toss.facepay.validation.image.process.svd.SingularValueConfig
import im.toss.facepay.validation.quality.state.RegisterContractUiState

internal class `RegisterContractEvent$values$RegisterContractEvent$4`(
    private val resultRef: Ref.ObjectRef<Any?>,
    private val event: RegisterContractEvent,
    private val mat: Mat,
) {
    suspend fun invokeSuspend() {
        val timed = measureTimedValue {
            val topCount = SingularValueConfig.getInstance().topCount
            val gray = Mat()
            Imgproc.cvtColor(mat, gray, Imgproc.COLOR_RGB2GRAY)
            val floatMat = Mat()
            gray.convertTo(floatMat, CvType.CV_32F)
            gray.release()
            val singularValues = Mat()
            val u = Mat()
            val vt = Mat()
            Core.SVDecomp(floatMat, singularValues, u, vt)
            floatMat.release()
            u.release()
            vt.release()
            val rows = singularValues.rows()
            val values = FloatArray(rows)
            // Copies the single column of singular values, which OpenCV returns in descending
            // order, into the float array.
            singularValues.get(0, 0, values)
            singularValues.release()
            // Share of the largest singular values in the total
            var top = 0.0f
            var total = 0.0f
            var count = 0
            for (index in 0 until rows) {
                val value = values[index]
                total += value
                // count equals index + 1, so only the first topCount values, the largest ones, are
                // added to top.
                if (++count <= topCount) {
                    top += value
                }
            }
            // Example: values 6, 3, 1 with topCount 1 give 0.6. If total is zero the ratio is NaN,
            // so the comparison below is false and the result is FAILED.
            val ratio: Double = (top / total).toDouble()
            RegisterContractEffect(
                ratio,
                if (ratio <= SingularValueConfig.getInstance().threshold) null else RegisterContractUiState.FAILED
            )
        }
        RegisterContractEvent.applyResult(
            timed,
            RegisterContractEvent.stateHolder(event),
            RegisterContractUiState.FAILED
        )
        resultRef.element = timed
    }
}
