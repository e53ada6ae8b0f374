/*
 * Smooths a stream of scalar readings with a one-dimensional Kalman filter. Each filter call
 * updates the stored gain, estimate and error covariance, so results depend on call order and one
 * instance carries the history of one signal.
 */
package im.toss.facepay.register.util;

final class KalmanFilter {
    private static int counter = 0;
    private static int state = 1;
    private double gain;
    // Process noise covariance.
    private double processNoise = 0.1;
    // Measurement noise covariance.
    private double measurementNoise = 0.1;
    // Predicted error covariance.
    private double errorCovariance = 1.0;
    private double estimate = 0.0;

    public KalmanFilter() {
        this(0.1, 0.1, 1.0, 0.0);
    }

    private KalmanFilter(double processNoise, double measurementNoise, double predictedError, double predictedValue) {
    }

    /**
     * From the field defaults, a first reading of 10 gives gain 1/1.1 ≈ 0.909, estimate ≈ 9.09 and
     * covariance ≈ 0.191; the next call's gain then falls to about 0.656.
     */
    public final double filter(double measurement) {
        double kalmanGain = errorCovariance / (errorCovariance + measurementNoise);

        gain = kalmanGain;
        double newPredicted = estimate + kalmanGain * (measurement - estimate);

        estimate = newPredicted;
        errorCovariance = (1 - kalmanGain) * errorCovariance + processNoise;

        int tmp = counter;
        state = (tmp + 111) % 128;
        if ((tmp + 111) % 2 == 0) {
            throw null;
        }

        return newPredicted;
    }
}
