/*
 * Scores image lightness and sorts it against a configured range. measureImageQuality converts an
 * RGB Mat to Lab, takes the L channel and hands it to computeAdaptiveThreshold, which reduces it
 * to a value in [0, 255/256]; any failure is turned into -1.0 instead. buildEffect compares that
 * score with the ValueRange from getValidator and returns a CheckResult holding the score and
 * either no issue, TOO_BRIGHT or TOO_DARK. The enabled flag, fixed at construction, decides
 * whether the range comes from the alternate checker or from the quality checker's lightness
 * setting in the SDK config.
 */
package im.toss.facepay.validation.image.process.checker;

import im.toss.facepay.validation.ValidationSdk;
import im.toss.facepay.validation.core.config.sdk.SdkConfig;
import im.toss.facepay.validation.core.dispatch.Dispatcher;
import im.toss.facepay.validation.core.result.QualityIssue;
import im.toss.facepay.validation.image.process.CheckResult;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import outcome.Outcome;
import outcome.OutcomeCompanion;
import outcome.OutcomeFailure;
import range.ValueRange;

/**
 * 이미지의 품질이 좋은지 판별하는 클래스 ( adaptive threshold 사용 )
 */
public final class LightnessChecker implements ImageChecker<Mat, Double> {

	// opaque branch counters
	public static int stepCounter;
	public static int stateCounter = 1;

	/**
	 * Fixed at construction; true makes getValidator return the alternate checker's range, false
	 * the quality checker's lightness range.
	 */
	public final boolean enabled;

	public LightnessChecker() {
		// Defaults to the quality checker's lightness range.
		this(false);
	}

	public LightnessChecker(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Nothing is cached: each call repeats the lookup on the SdkConfig that Dispatcher.invoke
	 * returns for the current ValidationSdk instance.
	 */
	public final ValueRange getValidator() {
		int next = stepCounter + 89;
		int state = next % 128;
		stateCounter = state;
		if (next % 2 == 0) {
			throw null;
		}
		if (enabled) {
			state += 99;
			stepCounter = state % 128;
			Object[] args = new Object[1];
			// Enabled path: the range comes from the alternate checker config rather than the
			// lightness setting.
			ValueRange validator = ((SdkConfig) Dispatcher.invoke(args, -1844411568, 1844411570,
					System.identityHashCode(args[0] = ValidationSdk.getInstance())))
					.getAlternateChecker().getRange();
			int step = stateCounter + 105;
			stepCounter = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			return validator;
		}
		System.currentTimeMillis();
		int step = stateCounter + 93;
		stepCounter = step % 128;
		ValueRange validator;
		if (step % 2 != 0) {
			Object[] args = new Object[1];
			validator = ((SdkConfig) Dispatcher.invoke(args, -1844411568, 1844411570,
					System.identityHashCode(args[0] = ValidationSdk.getInstance())))
					.getQualityCheckerinterpark_register_sdk_release().getLightnessRange();
			int fault = 44 / 0;
		} else {
			Object[] args = new Object[1];
			validator = ((SdkConfig) Dispatcher.invoke(args, -1844411568, 1844411570,
					System.identityHashCode(args[0] = ValidationSdk.getInstance())))
					.getQualityCheckerinterpark_register_sdk_release().getLightnessRange();
		}
		int last = stateCounter + 67;
		stepCounter = last % 128;
		if (last % 2 != 0) {
			throw null;
		}
		return validator;
	}

	/**
	 * Measures once, then consults getValidator for containment and, if needed, for the upper
	 * bound, which picks between the two issues.
	 */
	public final CheckResult buildEffect(Mat mat) {
		stepCounter = (stateCounter + 103) % 128;
		if (stepCounter % 2 != 0) {
			double measureImageQuality = measureImageQuality(mat);
			getValidator().contains(measureImageQuality);
			throw null;
		}
		double measureImageQuality2 = measureImageQuality(mat);
		if (getValidator().contains(measureImageQuality2)) {
			return new CheckResult<>(measureImageQuality2, null);
		} else if (measureImageQuality2 > ((Number) getValidator().getUpperBound()).doubleValue()) {
			return new CheckResult<>(measureImageQuality2, QualityIssue.TOO_BRIGHT);
		} else {
			stateCounter = (stepCounter + 115) % 128;
			return new CheckResult<>(measureImageQuality2, QualityIssue.TOO_DARK);
		}
	}

	/**
	 * Reads total() bytes as one unsigned 8-bit channel and releases the given Mat. An empty
	 * image yields NaN. When nothing lies strictly inside the band, as in a uniform image, the
	 * image mean is used for the contained values.
	 */
	public static double computeAdaptiveThreshold(Mat image) {
		// The buffer is sized from total(), so one byte per pixel; measureImageQuality passes a
		// single-channel L image.
		int pixels = (int) image.total();
		byte[] imageData = new byte[pixels];
		image.get(0, 0, imageData);

		// toUByte().toDouble() 처럼 처리 gray scale 은 unsigned char 이기 때문에 toUByte() 값을 더해야함
		float[] unsignedPixelValues = new float[pixels]; // kotlin version of unsigned char is ubyte
		// get image mean
		double imageMeanSum = 0.0f;

		// bytes to ubytes
		for (int i = 0; i < pixels; i++) {
			// Masking with 0xFF turns Java's signed byte into 0..255, so a stored -1 reads as 255.
			float pixelValue = (float) (imageData[i] & 0xFF);
			imageMeanSum += pixelValue;
			unsignedPixelValues[i] = pixelValue;
			stepCounter = (stateCounter + 101) % 128;
		}

		float imageMean = (float) (imageMeanSum / pixels);

		// get image std
		double imageStdSum = 0.0f;
		for (int i = 0; i < pixels; i++) {
			float value = unsignedPixelValues[i] - imageMean;
			imageStdSum += value * value;
			stateCounter = (stepCounter + 53) % 128;

		}
		// Population standard deviation: the sum is divided by pixels, not pixels - 1.
		float imageStd = (float) Math.sqrt(imageStdSum / pixels);

		// get thresholds (img_mean +- 2*img_std)
		float range = 2.0f * imageStd;
		// Pixels outside mean ± 2·std are left out; e.g. 24 pixels of 0 and one of 250 give mean
		// 10, std about 49 and band (-88, 108), so 250 is dropped and the result is 0.
		float minImageValue = imageMean - range;
		float maxImageValue = imageMean + range;


		// compute adaptive threshold
		float containedValueMinRatio = Float.MAX_VALUE;
		// Float.MIN_VALUE is the smallest positive float, so in-band zeros never raise the max;
		// the check below maps the untouched value back to 0.
		float containedValueMaxRatio = Float.MIN_VALUE;


		for (int i = 0; i < pixels; i++) {
			float value = unsignedPixelValues[i];
			if (value > minImageValue && value < maxImageValue) {

				if (containedValueMaxRatio < value) {
					containedValueMaxRatio = value;
				}
				if (containedValueMinRatio > value) {
					containedValueMinRatio = value;
				}
			}
		}
		if (containedValueMaxRatio == Float.MIN_VALUE) {
			containedValueMaxRatio = 0f;
			stepCounter = (stateCounter + 65) % 128;
		}
		if (containedValueMinRatio == Float.MAX_VALUE) {
			containedValueMinRatio = 0.0F;
		}

		double containedValueTotal = 0.0f;
		int containedValueCount = 0;
		for (int i = 0; i < pixels; i++) {
			float value = unsignedPixelValues[i];
			if (value > minImageValue && value < maxImageValue) {
				// Pixel values are whole numbers and the minimum is one of them, so this adds the
				// value itself.
				containedValueTotal += (int) (value - containedValueMinRatio) + containedValueMinRatio;
				containedValueCount++;
			}
		}

		if (containedValueCount == 0) {
			containedValueMinRatio = imageMean;
			containedValueMaxRatio = imageMean;
		}
		// Mean of the in-band values, or the image mean when the band is empty.
		float containedValueOtsuRatio = containedValueCount == 0 ? imageMean
				: (float) containedValueTotal / (float) containedValueCount;

		// compute final thresholds
		float thres1 = (float) (containedValueMinRatio + containedValueMaxRatio) / 2.0f;
		// Averages the in-band mean with the band's midrange; e.g. pixels 0, 100, 100, 200 have
		// mean 100 and std about 70.7, so all are in band with min 0 and max 200, giving (100 +
		// 100) / 2 = 100 and a return of 100/256 = 0.390625. Inputs never exceed 255, so the 256
		// cap never lowers the value.
		double adaptiveThreshold = Math.min(256.0, (containedValueOtsuRatio + thres1) / 2.0);

		image.release();
		// For a non-empty image the result lies in [0, 255/256].
		return adaptiveThreshold / 256.0;
	}

	/**
	 * The input Mat must be in RGB order and is not released here; only the L channel (index 0) of
	 * the Lab image is scored, and on success both intermediate Mats are released, the channel
	 * inside computeAdaptiveThreshold.
	 */
	public static double measureImageQuality(Mat mat) {
		OutcomeCompanion companion;
		Object qualityScore;
		try {
			companion = Outcome.Companion;
			Mat labImage = new Mat();
			Imgproc.cvtColor(mat, labImage, Imgproc.COLOR_RGB2Lab);
			Mat channel = new Mat();
			Core.extractChannel(labImage, channel, 0);
			labImage.release();
			stepCounter = (stateCounter + 121) % 128;
			qualityScore = computeAdaptiveThreshold(channel);
			stepCounter = (stateCounter + 21) % 128;
		} catch (Throwable th) {
			companion = Outcome.Companion;
			// Any Throwable, OpenCV errors included, is wrapped instead of thrown, so buildEffect
			// gets a number rather than an exception.
			qualityScore = new OutcomeFailure(th);
		}
		Throwable error = Outcome.failureOf(qualityScore);
		if (error == null) {
			stateCounter = (stepCounter + 125) % 128;
		} else {
			error.printStackTrace();
			// -1.0 marks a failed measurement; it lies outside the [0, 255/256] range that success
			// produces.
			qualityScore = Double.valueOf(-1.0d);
		}
		return ((Number) qualityScore).doubleValue();
	}
}
