/*
 * Performs one check or read on an AnimatableValue, chosen by an action code. The checks are:
 * email format, a stored boolean, non-empty text, a non-empty map, a fresh Offset with the same
 * packed value, or whether a number is positive. Each case casts the state's value to the type it
 * expects, so the code must match what the state holds or a ClassCastException follows.
 */
package unnamed;

import android.util.Patterns;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ValidationPredicate implements Function0 {
    public final int action;
    public final AnimatableValue state;

    public ValidationPredicate(AnimatableValue state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        boolean fallback = false;
        AnimatableValue state = this.state;
        switch (action) {
            case 0:
                // Matches the whole string against the platform email pattern; a null value makes
                // matcher throw.
                return Patterns.EMAIL_ADDRESS.matcher((String) state.getValue()).matches();
            case 1:
                {
                    Boolean value = (Boolean) state.getValue();
                    // A null stored boolean throws here instead of being returned as null.
                    value.getClass();
                    return value;
                }
            case 2:
                // True only for text with at least one char; fallback is always false.
                return ((TextInputValue) state.getValue()).content.text.length() > 0 ? true : fallback;
            case 3:
                return !((Map) state.getValue()).isEmpty();
            case 4:
                {
                    long packedValue = ((Offset) state.getValue()).packedValue;
                    // Cases 4 and 5 both return a new Offset wrapping the same packed value; case
                    // 5 reads a converter that goes unused.
                    return new Offset(packedValue);
                }
            case 5:
                {
                    OffsetConverter converter = MagnifierDefaults.offsetConverter;
                    long packedValue = ((Offset) state.getValue()).packedValue;
                    return new Offset(packedValue);
                }
            case 6:
                // Case 6 and every other code test for strictly above zero, so 0, negatives and
                // NaN all give false.
                return ((Number) state.getValue()).floatValue() > 0.0F ? true : fallback;
            default:
                return ((Number) state.getValue()).floatValue() > 0.0F ? true : fallback;
        }
    }
}
