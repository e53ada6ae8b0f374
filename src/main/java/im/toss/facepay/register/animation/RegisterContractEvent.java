/*
 * Interpolator that looks up a precomputed table of samples instead of evaluating a curve, and
 * that also supplies the animation duration. Both the table and the duration come from a
 * getNeedDetection built from the two constructor doubles. getInterpolation maps the input
 * fraction to an index into that table and clamps the index to the table's bounds.
 */
package im.toss.facepay.register.animation;

import android.view.animation.Interpolator;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class RegisterContractEvent implements Interpolator {
    private static int RegisterContractEvent = 1;
    private static int RegisterContractUiState;
    /**
     * Source of the sample list and of the duration value, built once per interpolator.
     */
    @NotNull
    private final getNeedDetection valueOf;

    public RegisterContractEvent(double d, double d2) {
        this.valueOf = new getNeedDetection(d, d2);
    }

    /**
     * Scales the input by the last index and truncates toward zero. Example: with 11 samples (last
     * index 10), input 0.37 gives 3.7, truncated to index 3, and input 1 gives index 10.
     */
    @Override
    public final float getInterpolation(float input) {
        int i;
        int i2 = RegisterContractUiState + 87;
        RegisterContractEvent = i2 % 128;
        if (i2 % 2 == 0) {
            i = (int) (CollectionsKt.getLastIndex(this.valueOf.RegisterContractUiState()) - input);
            if (i < 0) {
                return (float) ((Number) this.valueOf.RegisterContractUiState().get(0)).doubleValue();
            }
        } else {
            i = (int) (CollectionsKt.getLastIndex(this.valueOf.RegisterContractUiState()) * input);
            if (i < 0) {
                return (float) ((Number) this.valueOf.RegisterContractUiState().get(0)).doubleValue();
            }
        }
        // Clamps an input above 1 to the last sample, so the lookup never goes past the end of the
        // list.
        if (i > CollectionsKt.getLastIndex(this.valueOf.RegisterContractUiState())) {
            RegisterContractEvent = (RegisterContractUiState + 21) % 128;
            i = CollectionsKt.getLastIndex(this.valueOf.RegisterContractUiState());
        } else {
            RegisterContractEvent = (RegisterContractUiState + 115) % 128;
        }
        return (float) ((Number) this.valueOf.RegisterContractUiState().get(i)).doubleValue();
    }

    /**
     * Returns the duration that callers pass to setDuration as milliseconds. It scales the
     * source's valueOf() by 1000 and truncates to int.
     */
    public final int valueOf() {
        double duration;
        int i = RegisterContractUiState + 21;
        RegisterContractEvent = i % 128;
        if (i % 2 != 0) {
            duration = this.valueOf.valueOf() * 1000.0d;
        } else {
            duration = this.valueOf.valueOf() / 1000.0d;
        }
        int i2 = (int) duration;
        RegisterContractEvent = (RegisterContractUiState + 87) % 128;
        return i2;
    }
}
