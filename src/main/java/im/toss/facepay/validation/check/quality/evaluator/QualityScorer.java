/*
 * Scores frame brightness from the Lab lightness channel and checks it against a configured range.
 * evaluate casts its input to a Mat and calls scoreMat, which runs measure (toChannelMat, then
 * computeStat) and compares the 0..1 score with the range from currentConfig. The constructor flag
 * picks which config currentConfig reads: the pre-brightness config or the brightness rule of the
 * quality model config. Either one is fetched from the SDK's current validation state on every
 * call.
 */
package im.toss.facepay.validation.check.quality.evaluator;

import im.toss.facepay.validation.ValidationSdk;
import im.toss.facepay.validation.check.quality.EvaluationResult;
import im.toss.facepay.validation.model.failure.FailureReason;
import im.toss.facepay.validation.model.init.config.QualityModelConfig;
import im.toss.facepay.validation.model.init.config.quality.PreBrightnessConfig;
import im.toss.facepay.validation.model.state.ValidationState;

import org.jetbrains.annotations.NotNull;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import unnamed.QualityConfig;

/**
 * 밝기 점수
 * 
 * <p>
 * <b> 측정 방법 : </b>
 * <p>
 * Lab 변환 후 L 채널에서 평균 ± 2σ 범위에 드는 픽셀들의 평균과 그 범위의 최소/최대 중간값을 평균내어 0~1 로 정규화함.
 * <p>
 * 설정된 범위를 벗어나면 너무 밝음 / 너무 어두움 사유를 함께 반환함.
 */
public final class QualityScorer implements Evaluator {
    // 분기 판정용 상태 값
    private static int branchState = 1;
    private static int branchCounter;
    /**
     * Fixed at construction; when true, currentConfig uses the pre-brightness config instead of
     * the brightness rule.
     */
    private final boolean preBrightness;

    public QualityScorer() {
        this(false);
    }

    public QualityScorer(boolean preBrightness) {
        this.preBrightness = preBrightness;
    }

    /**
     * The config is fetched again for the upper-bound check, so both reads see the SDK state at
     * call time; a score inside the range gives a null reason.
     */
    public final @NotNull EvaluationResult<Double> scoreMat(@NotNull Mat mat) {
        double score = measure(mat);
        if (!currentConfig().contains(score)) {
            if (score > ((Number) currentConfig().getUpperBound()).doubleValue()) {
                EvaluationResult<Double> tooBright = new EvaluationResult<>(score, FailureReason.TOO_BRIGHT);
                branchCounter = (branchState + 15) % 128;
                return tooBright;
            }
            // Any out-of-range score that is not above the upper bound lands here, including the
            // -1 that measure returns on failure when -1 lies outside the range.
            EvaluationResult<Double> tooDark = new EvaluationResult<>(score, FailureReason.TOO_DARK);
            branchState = (branchCounter + 55) % 128;
            return tooDark;
        }
        return new EvaluationResult<Double>(score, null);
    }

    @Override
    public final EvaluationResult evaluate(Object obj) {
        int i = branchCounter + 97;
        branchState = i % 128;
        int parity = i % 2;
        // A non-Mat input throws ClassCastException.
        Mat mat = (Mat) obj;
        if (parity == 0) {
            scoreMat(mat);
            throw null;
        }
        return scoreMat(mat);
    }

    /**
     * Assumes RGB channel order, and channel 0 of Lab is lightness; the Lab copy is released here
     * and the caller must release the returned Mat.
     */
    private static Mat toChannelMat(Mat src) {
        Mat labMat = new Mat();
        Imgproc.cvtColor(src, labMat, Imgproc.COLOR_RGB2Lab);
        Mat lightnessMat = new Mat();
        Core.extractChannel(labMat, lightnessMat, 0);
        labMat.release();
        int i = branchCounter + 77;
        branchState = i % 128;
        if (i % 2 == 0) {
            int trap = 81 / 0;
        }
        return lightnessMat;
    }

    // 측정 중 예외가 나면 -1 을 반환함
    private static double measure(Mat arr) {
        Mat lightness = null;
        double brightness;
        // Exceptions from conversion or statistics become a score of -1; Errors reach the outer
        // handler, which releases the lightness Mat if it was made and rethrows.
        try {
            try {
                lightness = toChannelMat(arr);
                brightness = computeStat(lightness);
            } catch (Exception ex) {
                ex.printStackTrace();
                brightness = -1.0d;
            }
        } catch (Throwable t) {
            if (lightness == null) {
                branchCounter = (branchState + 111) % 128;
            } else {
                lightness.release();
            }
            throw t;
        }
        // On the normal path the lightness Mat is released here; it is null only when toChannelMat
        // failed.
        if (lightness != null) {
            lightness.release();
        } else {
            branchCounter = (branchState + 37) % 128;
        }
        return brightness;
    }

    /**
     * Reads the brightness config from the SDK's current validation state and converts it with
     * toRule.
     */
    public static Object loadConfig(Object[] args, int key, int check, int seed) {
        branchState = (branchCounter + 99) % 128;
        ValidationSdk sdk = ValidationSdk.INSTANCE;
        QualityConfig config =
                ((ValidationState) ValidationSdk.dispatch(new Object[0], -1518301011,
                        1518301011, (int) System.currentTimeMillis())).getQualityModelConfig()
                        .getBrightnessConfig().toRule();
        branchState = (branchCounter + 31) % 128;
        return config;
    }

    private static QualityConfig defaultConfig() {
        return (QualityConfig) loadConfig(new Object[0], -1188874543, 1188874543, (int) System.currentTimeMillis());
    }

    /**
     * Passes the state's quality model config through QualityModelConfig.dispatch to get the
     * pre-brightness config, then converts it to a QualityConfig.
     */
    private static QualityConfig preBrightnessConfig() {
        branchState = (branchCounter + 17) % 128;
        ValidationSdk sdk = ValidationSdk.INSTANCE;
        Object[] args = new Object[1];
        QualityConfig config =
                ((PreBrightnessConfig) QualityModelConfig.dispatch(args, 1346842248, -1346842248,
                        System.identityHashCode(args[0] = ((ValidationState) ValidationSdk.dispatch(new Object[0],
                                -1518301011, 1518301011, (int) System.currentTimeMillis())).getQualityModelConfig()))).toQualityConfig();

        branchState = (branchCounter + 41) % 128;
        return config;
    }

    private static double computeStat(Mat mat) {

        // The pixels are copied as bytes, so the Mat must be single-channel 8-bit; an empty Mat
        // makes len 0, the mean NaN and the result NaN.
        int len = (int) mat.total();
        byte[] bArr = new byte[len];

        mat.get(0, 0, bArr);

        float[] fArr = new float[len];

        double sum = 0.0d;
        for (int i = 0; i < len; i++) {
            float b = bArr[i] & 0xFF;
            sum += (double) b;
            fArr[i] = b;
        }

        double total = len;
        float avg = (float) (sum / total);

        double sumSq = 0.0d;
        for (int i2 = 0; i2 < len; i2++) {
            branchState = (branchCounter + 63) % 128;
            float diff = fArr[i2] - avg;
            sumSq += (double) (diff * diff);
        }

        // This is the population standard deviation, doubled, so the window is mean ± 2σ with both
        // ends excluded.
        float stdDev = (float) Math.sqrt(sumSq / total) * 2.0f;
        float lowerBound = avg - stdDev;
        float upperBound = avg + stdDev;

        // These track the min and max of the pixels strictly inside the window.
        float min = Float.MAX_VALUE;
        float max = Float.MIN_VALUE;
        for (float f : fArr) {
            if (f > lowerBound && f < upperBound) {
                int i4 = branchState + 79;
                branchCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
                if (max < f) {
                    max = f;
                }
                if (min > f) {
                    min = f;
                }
            }
        }

        // No pixel lies strictly inside the window when, for example, all pixels are equal (σ =
        // 0). The mean then stands for the window's min, max and mean.
        if (max == Float.MIN_VALUE) {
            max = 0;
        }
        if (min == Float.MAX_VALUE) {
            min = 0;
        }

        int count = 0;
        double avg2 = 0;
        for (float f : fArr) {
            if (f > lowerBound) {
                branchCounter = (branchState + 53) % 128;
                if (f < upperBound) {
                    // f and min are whole numbers read from bytes, so this adds f itself.
                    avg2 += (double) ((int) (f - min) + min);
                    count++;
                }
            }
        }
        if (count == 0) {
            min = avg;
            max = avg;
        }
        // Example: pixels 0, 100 and 200 give mean 100 and 2σ of about 163, so all three fall in
        // the window; the window mean 100 and (0+200)/2 = 100 average to 100, which scales to
        // 100/256 ≈ 0.39.
        double brightness = ((count == 0 ? avg : (float) avg2 / count) + (min + max) / 2.0f) / 2.0;
        // The value is capped at 256 before dividing, so the result is at most 1.
        return Math.min(256.0, brightness) / 256.0;
    }

    /**
     * Runs up to twice per scoreMat, fetching the config anew each time.
     */
    private final QualityConfig currentConfig() {
        branchState = (branchCounter + 11) % 128;
        if (this.preBrightness) {
            QualityConfig preBrightnessConfig = preBrightnessConfig();
            int i = branchCounter + 9;
            branchState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return preBrightnessConfig;
        }
        return (QualityConfig) loadConfig(new Object[0], -1188874543, 1188874543, (int) System.currentTimeMillis());
    }
}
