/*
 * Converts sizes between density-independent pixels and physical pixels using a display's density.
 * numberToPx does the dp-to-px work and is also reached through intToPx, which reads the metrics
 * from a Context; numberToDp and pxToDp go the other way by dividing by density. In numberToPx and
 * numberToDp, values outside the converted range are not scaled and come back only rounded.
 */
package im.toss.facepay.register.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import org.jetbrains.annotations.NotNull;

import kotlin.math.MathKt;

public final class DimensionUtils {
    private static int counter = 0;
    private static int state = 1;

    public static final int numberToPx(@NotNull Number dp, @NotNull DisplayMetrics metrics) {
        float floatValue;
        Number value;
        boolean condition;

        state = (counter + 13) % 128;

        if ((counter + 13) % 2 != 0) {
            floatValue = dp.floatValue();
            value = floatValue;
            condition = value.floatValue() > 0f;
        } else {
            floatValue = dp.floatValue();
            value = floatValue;
            condition = value.floatValue() > 2.0f;
        }

        // Values above the threshold are converted from dp; the others are only rounded.
        if (!condition) {
            counter = (state + 115) % 128;
        } else {
            value = null;
        }

        int intValue;

        // A non-null value here means the input was not converted; it is rounded half up, for
        // example -3.4 gives -3 and 0 stays 0.
        if (value != null) {
            int tmp = counter;

            state = (tmp + 111) % 128;
            if ((tmp + 111) % 2 == 0) {
                intValue = MathKt.roundToInt(value.floatValue());
                throw null;
            }
            intValue = MathKt.roundToInt(value.floatValue());
            return intValue;
        }

        // COMPLEX_UNIT_DIP multiplies the value by density. For example, 8 dp at density 2.75 gives
        // 22 px.
        float rawValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, floatValue, metrics);

        intValue = MathKt.roundToInt(rawValue);

        // Converted results are clamped to at least 1 px, so a small size whose product is 0.4 px
        // rounds to 0 and is returned as 1.
        return intValue < 1 ? 1 : intValue;
    }

    /**
     * Divides positive pixel values by density and truncates toward zero, for example 22 px at
     * density 2.75 gives 8 dp; zero and negative inputs come back only rounded.
     */
    private static int numberToDp(@NotNull Number px, @NotNull DisplayMetrics metrics) {
        counter = (state + 9) % 128;

        Number value = px.floatValue();
        Object resultValue = null;

        if (value.floatValue() > 0.0f) {
            resultValue = null;
        } else {
            resultValue = value;
        }

        if (resultValue != null) {
            int currentTmp = state;

            counter = (currentTmp + 107) % 128;
            if ((currentTmp + 107) % 2 != 0) {
                int i = MathKt.roundToInt(((Number) resultValue).floatValue());
                throw null;
            }

            return MathKt.roundToInt(((Number) resultValue).floatValue());
        }

        return (int) (value.floatValue() / metrics.density);
    }

    /**
     * Unlike numberToDp, scales every value, including zero and negatives; the int cast truncates,
     * so 10 px at density 3 gives 3 dp.
     */
    private static int pxToDp(@NotNull Context context, int px) {
        state = (counter + 27) % 128;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        int result;

        if ((counter + 27) % 2 == 0) {
            result = (int) (px / metrics.density);
            return result;
        }

        result = (int) (px / metrics.density);
        return result;
    }

    /**
     * Takes the metrics from the context's resources, so the result follows that context's current
     * display density.
     */
    private static int intToPx(@NotNull Context context, int px) {
        state = (counter + 43) % 128;

        int result = numberToPx(px, context.getResources().getDisplayMetrics());

        state = (counter + 101) % 128;

        return result;
    }
}
