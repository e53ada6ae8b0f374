/*
 * Callback that turns a SelectionEvent's packed size into a stored value. The low 32 bits are read
 * as a signed int, divided by divisor, truncated toward zero and written into the captured
 * MutableState. Mode 3, which the two-argument constructor uses, stores a padding instead of the
 * raw value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DpSizeUpdater implements Function1 {
    public final int mode;
    public final float divisor;
    public final MutableState state;

    public DpSizeUpdater(MutableState state, float divisor, int i) {
        this.mode = i;
        this.state = state;
        this.divisor = divisor;
    }

    public DpSizeUpdater(float divisor, MutableState state) {
        this.mode = 3;
        this.divisor = divisor;
        this.state = state;
    }

    @Override
    public Object invoke(Object eventArg) {
        int mode = this.mode;
        float divisor = this.divisor;
        MutableState state = this.state;
        SelectionEvent event = (SelectionEvent) eventArg;

        switch (mode) {
            // Modes 0, 1 and 2 and any unlisted mode behave the same way: they store the scaled
            // value directly.
            case 0: {
                event.getClass();
                // With low bits 300 and divisor 2.5 the result is 120.0; with 301 it is 120.4
                // before the int cast and 120.0 after. A zero divisor gives Integer.MAX_VALUE,
                // Integer.MIN_VALUE or 0, depending on the sign of the size.
                float value = (int) ((int) (event.packedSize() & 0xFFFFFFFFL) / divisor);
                state.setValue(new FloatComparison(value));
                return Unit.INSTANCE;
            }
            case 1: {
                event.getClass();
                float value = (int) ((int) (event.packedSize() & 0xFFFFFFFFL) / divisor);
                state.setValue(new FloatComparison(value));
                return Unit.INSTANCE;
            }
            case 2: {
                event.getClass();
                float value = (int) ((int) (event.packedSize() & 0xFFFFFFFFL) / divisor);
                state.setValue(new FloatComparison(value));
                return Unit.INSTANCE;
            }
            case 3: {
                event.getClass();
                float value = (int) ((int) (event.packedSize() & 0xFFFFFFFFL) / divisor);
                FloatComparison dp = new FloatComparison(value);
                FloatComparison zero = new FloatComparison(0.0f);
                // Negative results are clamped to 0, and the value becomes the fourth padding
                // argument with the first three at 0.
                state.setValue(LayoutUtils.paddingWithDefaults(0.0f, 0.0f, 0.0f,
                        (dp.compareTo(zero) < 0 ? zero : dp).value, 7));
                return Unit.INSTANCE;
            }
            default: {
                event.getClass();
                float value = (int) ((int) (event.packedSize() & 0xFFFFFFFFL) / divisor);
                state.setValue(new FloatComparison(value));
                return Unit.INSTANCE;
            }
        }
    }
}
