/*
 * Scores blur as the share of singular-value energy held by the top k singular values of a
 * grayscale frame. evaluate casts its input to a Mat and calls score. score reads k (getSize) and
 * the threshold (getScale) from the blur config in the SDK's current validation state, then calls
 * scoreAt. scoreAt routes through dispatch, which converts the frame to 32-bit grayscale, runs
 * OpenCV's SVD and hands the singular values to topKRatio. Each Mat created along the way is
 * released before dispatch returns.
 */
package im.toss.facepay.validation.check.quality.evaluator;

import im.toss.facepay.validation.ValidationSdk;
import im.toss.facepay.validation.check.quality.EvaluationResult;
import im.toss.facepay.validation.model.failure.FailureReason;
import im.toss.facepay.validation.model.init.config.quality.BlurConfig;
import im.toss.facepay.validation.model.state.ValidationState;

import org.jetbrains.annotations.NotNull;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * SVD 정보 집중도 점수
 * 
 * <p>
 * <b> 측정 목표 : </b>
 * <p>
 * 단일 프레임에서 에너지(정보량)가 상위 k 개의 특이값에 얼마나 집중되는가.
 * 
 * <p>
 * <b> 측정 방법 : </b>
 * <p>
 * 흑백으로 변환한 프레임의 특이값 중 상위 k 개의 합을 전체 특이값 합에 대한 비율로 나타냄.
 * 이 비율이 설정된 임계값보다 크면 흐림으로 판단함.
 */
public final class SvdScorer implements Evaluator {
    // 분기 판정용 상태 값
    private static int branchCounter;
    private static int branchState = 1;

    public final @NotNull EvaluationResult<Double> score(
            @NotNull Mat input) {
        // The config is loaded separately for k and for the threshold, and each load reads the
        // current SDK state.
        double score = (double) scoreAt(input, loadConfig().getSize());

        // A ratio equal to the threshold still passes; a NaN ratio fails the comparison and gives
        // BLURRY.
        return new EvaluationResult<>(score,
                score <= loadConfig().getScale()
                        ? null
                        : FailureReason.BLURRY);
    }

    private static BlurConfig loadConfig() {
        int i = branchCounter + 7;
        branchState = i % 128;
        if (i % 2 == 0) {
            ValidationSdk sdk = ValidationSdk.INSTANCE;
            ((ValidationState) ValidationSdk.dispatch(new Object[0], -1518301011, 1518301011,
                    (int) System.currentTimeMillis())).getQualityModelConfig().getBlurConfig();
            throw null;
        }
        ValidationSdk sdk = ValidationSdk.INSTANCE;
        BlurConfig config = ((ValidationState) ValidationSdk.dispatch(new Object[0], -1518301011,
                1518301011, (int) System.currentTimeMillis())).getQualityModelConfig().getBlurConfig();
        int i1 = branchState + 31;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return config;
    }

    /**
     * Relies on sv being in descending order, as SVDecomp returns it, so the first k values are
     * the largest. Example: 50, 30, 15, 5 with k = 2 gives 80/100 = 0.8. A k at or above the
     * length gives 1, a k of 0 or less gives 0, and all-zero values give 0/0 = NaN.
     */
    private static float topKRatio(float[] sv, int k) {

        float sumAll = 0.0f;
        float sumTopK = 0.0f;

        branchState = (branchCounter + 27) % 128;

        int count = 0;
        for (float value : sv) {
            sumAll += value;
            count++;
            if (count <= k) {
                int current = branchCounter;
                int i = current + 19;
                branchState = i % 128;
                if (i % 2 == 0) {
                    sumTopK += value;
                } else {
                    sumTopK += value;
                }
                branchState = (current + 65) % 128;
            }
        }

        return sumTopK / sumAll;
    }

    private static float scoreAt(Mat mat, int k) {
        return ((Float) dispatch(new Object[]{mat, Integer.valueOf(k)}, -1203607238, 1203607238,
                k)).floatValue();
    }

    /**
     * Assumes RGB input; the grayscale copy is released here and the caller releases the float
     * Mat.
     */
    private static Mat toFloatMat(Mat src) {
        Mat grayMat = new Mat();
        Imgproc.cvtColor(src, grayMat, Imgproc.COLOR_RGB2GRAY);
        Mat floatMat = new Mat();
        grayMat.convertTo(floatMat, CvType.CV_32F);
        grayMat.release();
        int i = branchState + 67;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return floatMat;
    }

    public static Object dispatch(Object[] args, int key, int check, int seed) {
        Mat src = (Mat) args[0];
        int topN = ((Number) args[1]).intValue();
        Mat m = toFloatMat(src);
        Mat u = new Mat();
        Mat s = new Mat();
        Mat vt = new Mat();
        // u and vt are computed, but only s, a single column of singular values, is read.
        Core.SVDecomp(m, s, u, vt);

        // Sizing the array by s.rows() copies the whole column.
        float[] array = new float[s.rows()];
        s.get(0, 0, array);
        float tp = topKRatio(array, topN);

        m.release();
        s.release();
        u.release();
        vt.release();
        int i = branchCounter + 59;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return Float.valueOf(tp);
    }

    @Override
    public final EvaluationResult evaluate(Object obj) {
        int i = branchCounter + 125;
        branchState = i % 128;
        int parity = i % 2;
        Mat mat = (Mat) obj;
        if (parity == 0) {
            score(mat);
            throw null;
        }
        EvaluationResult<Double> score = score(mat);
        int i2 = branchState + 43;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return score;
    }
}
