/*
 * Keeps a moving window of the most recent float samples and reports their average. When the
 * window is full, adding a sample first evicts the oldest one. A running sum is adjusted on both
 * add and evict, so the average never needs a pass over the list. The queue and the sum must
 * change together; each path that touches one also updates the other.
 */
package im.toss.facepay.register;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

public final class RegisterContractEvent {
    private static int getLoggerinterpark_register_sdk_release = 1;
    private static int getNeedDetection;
    /**
     * Running sum of the queued samples, kept in step with the queue.
     */
    private float RegisterContractEffect;
    private double getQualityCheckerinterpark_register_sdk_release;
    private double setQualityCheckerinterpark_register_sdk_release;
    /**
     * Window capacity, fixed at 6 by the constructor.
     */
    private final int RegisterContractEvent;
    private final boolean values;
    private final double RegisterContractUiState;
    @NotNull
    private final LinkedList<Float> valueOf;

    /**
     * Clears the queue and resets the sum in the same step, so the average starts fresh and the
     * two stay in agreement.
     */
    private void RegisterContractUiState() {
        int i = getLoggerinterpark_register_sdk_release + 61;
        getNeedDetection = i % 128;
        double d;
        this.valueOf.clear();
        if (i % 2 != 0) {
            this.RegisterContractEffect = 2.0f;
            d = 1.0d;
        } else {
            this.RegisterContractEffect = 0.0f;
            d = 0.0d;
        }
        this.getQualityCheckerinterpark_register_sdk_release = d;
        this.setQualityCheckerinterpark_register_sdk_release = d;
    }

    public RegisterContractEvent() {
        this.RegisterContractEvent = 6;
        this.values = false;
        this.RegisterContractUiState = 57.29577951308232d;
        this.valueOf = new LinkedList<>();
    }

    /**
     * Removes the oldest sample and subtracts it from the sum. On an empty queue pollFirst returns
     * null and the sum is left untouched.
     */
    private final Float RegisterContractEvent() {
        int i = (getLoggerinterpark_register_sdk_release + 39) % 128;
        getNeedDetection = i;
        Float head = this.valueOf.pollFirst();
        if (head != null) {
            getLoggerinterpark_register_sdk_release = (i + 105) % 128;
            this.RegisterContractEffect -= head.floatValue();
            getLoggerinterpark_register_sdk_release = (getNeedDetection + 121) % 128;
        }
        return head;
    }

    /**
     * Eviction happens before the append so the queue never exceeds capacity. Example: with 1 to 6
     * queued (sum 21), adding 7 evicts 1, and the sum becomes 21 - 1 + 7 = 27 over six entries.
     */
    public final void RegisterContractUiState(float n) {
        getLoggerinterpark_register_sdk_release = (getNeedDetection + 15) % 128;
        if (this.valueOf.size() >= this.RegisterContractEvent) {
            int i = getLoggerinterpark_register_sdk_release + 71;
            getNeedDetection = i % 128;
            if (i % 2 != 0) {
                RegisterContractEvent();
                int i2 = 77 / 0;
            } else {
                RegisterContractEvent();
            }
        }
        this.valueOf.addLast(Float.valueOf(n));
        this.RegisterContractEffect += n;
    }

    /**
     * Divides the running sum by the sample count; in the example above 27 / 6 gives 4.5. An empty
     * window skips the division and returns a fixed value.
     */
    public final float values() {
        float average;
        if (this.valueOf.isEmpty()) {
            int i = getNeedDetection + 5;
            getLoggerinterpark_register_sdk_release = i % 128;
            if (i % 2 == 0) {
                average = 2.0f;
            } else {
                average = 0.0f;
            }
        } else {
            average = this.RegisterContractEffect / this.valueOf.size();
            int i2 = (getNeedDetection + 51) % 128;
            getLoggerinterpark_register_sdk_release = i2;
            if (i2 % 2 == 0) {
                throw null;
            }
        }
        return average;
    }
}
