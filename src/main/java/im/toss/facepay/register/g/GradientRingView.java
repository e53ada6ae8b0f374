/*
 * Reads the two gradient colors and the stroke width from resources once, when the view is
 * constructed. On every draw it builds a new shader from the view's current size and strokes a
 * full circle. The circle is inset by half the stroke width, so the stroke stays inside the view's
 * width.
 */
package im.toss.facepay.register.g;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import im.toss.facepay.external.R;

/**
 * Draws a full ring stroked with a diagonal two-color gradient.
 */
public final class GradientRingView extends View {
    private static int counterBase = 1;
    private static int counter;
    private final int[] gradientColors;
    private final float strokeWidth;
    private final Paint strokePaint;

    public GradientRingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientRingView(Context context) {
        this(context, null, 0);
    }

    public GradientRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gradientColors = new int[]{
                context.getColor(R.color.success_gradient_1),
                context.getColor(R.color.success_gradient_2)
        };
        strokeWidth = context.getResources().getDimension(R.dimen.face_preview_state_line_width);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        strokePaint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();

        float centerX = width / 2f;
        float centerY = height / 2f;
        // The radius comes from the width alone, so in a non-square view the vertical edges can
        // clip. For example, a width of 200 and a stroke of 10 give a radius of 95, which puts the
        // stroke's outer edge at 100 from the center.
        float radius = (width - strokeWidth) / 2f;

        // The gradient runs from the top-right corner to the bottom-left corner, and CLAMP holds
        // the end colors beyond that line. It is rebuilt on each draw so it follows size changes.
        strokePaint.setShader(new LinearGradient(
                width,
                0f,
                0f,
                height,
                gradientColors[0],
                gradientColors[1],
                Shader.TileMode.CLAMP));

        int saveCount = canvas.save();
        try {
            // useCenter is false, so only the outline is stroked, and sweeping from 0 to 360
            // degrees closes the ring.
            canvas.drawArc(
                    centerX - radius,
                    centerY - radius,
                    centerX + radius,
                    centerY + radius,
                    0f,
                    360f,
                    false,
                    strokePaint);
        } finally {
            // The finally block restores the canvas state even if drawing throws.
            canvas.restoreToCount(saveCount);
        }
        counter = (counterBase + 49) % 128;
    }
}
