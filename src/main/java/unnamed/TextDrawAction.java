/*
 * One-argument action whose kind picks the job: kind 0 recomputes a padding state from a measured
 * value, and any other kind draws a string twice at a baseline offset.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextDrawAction implements Function1 {
    public final int kind;
    public final Object first;
    public final float offset;
    public final Object second;
    public final Object third;

    public TextDrawAction(Object obj, float f, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.offset = f;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj4 = this.third;
        Object obj3 = this.second;
        float f = this.offset;
        Object obj2 = this.first;
        switch (i) {
            case 0: {
                InsetDensityScope density = (InsetDensityScope) obj2;
                ReadableState heightState = (MutableState) obj3;
                MutableState paddingState = (MutableState) obj4;
                // The argument goes through density.toDp and gains the offset; padding changes
                // only when this total reaches 278 and the stored height is positive.
                float f3 = density.toDp((Float) obj) + f;
                if (FloatComparison.compare(f3, 278.0f) >= 0
                        && FloatComparison.compare(((FloatComparison) heightState.getValue()).value, 0.0f) > 0) {
                    float f4 = ((FloatComparison) heightState.getValue()).value - f3;
                    // Example: 250 plus offset 30 gives 280; with height 400 the fourth padding
                    // argument is 120, and with height 260 the negative -20 is clamped to 0.
                    paddingState.setValue(FontFamilies.padding(0.0f, f, 0.0f, f4 < 0.0f ? 0.0f : f4, 5));
                }
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) obj2;
                Paint paint = (Paint) obj3;
                Paint paint2 = (Paint) obj4;
                DrawingScope scope = (DrawingScope) obj;
                scope.getClass();
                CanvasHandle canvas = scope.getDrawContext().getCanvas();
                // The same text is drawn at x 0 and y offset, first with paint and then with
                // paint2 over it.
                Canvas.nativeCanvas(canvas).drawText(text, 0.0f, f, paint);
                ((AndroidCanvasDrawScope) canvas).canvas.drawText(text, 0.0f, f, paint2);
                return Unit.INSTANCE;
            }
        }
    }
}
