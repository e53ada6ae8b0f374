/*
 * Custom view that draws a full circle outline stroked with a two-colour linear gradient. The
 * success gradient colours and the stroke width are read from resources in the constructor. Each
 * onDraw rebuilds the gradient from the current size and sets it on the shared paint before the
 * arc is drawn.
 */
package im.toss.facepay.register.g;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import im.toss.facepay.external.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GradientArcView extends View {
    @NotNull
    private final int[] gradientColors;
    @NotNull
    private final Paint arcPaint;
    private final float strokeWidth;
    private static int branchCounter = 1;
    private static int branchOffset = 0;
    /**
     * As in the other views, mask 6 drops attrs and mask 4 keeps it; both use defStyle 0.
     */
    public GradientArcView(@NotNull Context context) { this(context, null, 6, (byte) 0); }
    public GradientArcView(@NotNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 4, (byte) 0); }
    public GradientArcView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.gradientColors = new int[]{context.getColor(R.color.success_gradient_1), context.getColor(R.color.success_gradient_2)};
        this.strokeWidth = context.getResources().getDimension(R.dimen.face_preview_state_line_width);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Stroke style draws only the outline, centred on the arc path, and anti-aliasing smooths
        // the curve.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        this.arcPaint = paint;
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(@NotNull Canvas canvas) {

        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        float centerX = (float)width / 2.0F;
        float centerY = (float)height / 2.0F;
        // The radius is reduced by half the stroke, so the outer edge meets the left and right
        // sides. For example, width 200 and stroke 10 give radius 95 and an outer edge 100 from
        // the centre. Only the width is used, so on a non-square view the circle is sized by
        // width.
        float radius = ((float)width - this.strokeWidth) / 2.0F;
        // The gradient runs from the top-right corner (first colour) to the bottom-left (second
        // colour). It depends on the current size, so it is made here instead of in the
        // constructor.
        LinearGradient gradient = new LinearGradient((float)width, (float)0, (float)0, (float)height, this.gradientColors[0], this.gradientColors[1], Shader.TileMode.CLAMP);
        this.arcPaint.setShader(gradient);
        // restoreToCount in the finally block returns the canvas to this saved state even if
        // drawing throws.
        int layer = canvas.save();

        try {
            canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 0.0F, 360.0F, false, this.arcPaint);
        } finally {
            canvas.restoreToCount(layer);
        }

        branchOffset = (branchCounter + 49) % 128;
    }

    // Bit 2 of mask marks the attribute set as omitted.
    private GradientArcView(Context context, AttributeSet attrs, int mask, byte marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }
}
