/*
 * Frame layout that ignores its parent's size limits and measures itself at a size computed by
 * setResolution, so content of a given aspect ratio covers the square preview container in both
 * directions. The size is held in a width/height pair, which is 0x0 until setResolution runs. Each
 * update requests a new layout pass that applies it.
 */
package im.toss.facepay.register.g;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import im.toss.facepay.external.R;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResizableFrameLayout extends FrameLayout
{
    @NotNull
    private Pair<Integer, Integer> sizePair;
    private static int branchCounter = 1;
    private static int branchOffset = 0;
    /**
     * Mask 6 drops attrs and mask 4 keeps it; both forms use defStyle 0.
     */
    public ResizableFrameLayout(@NotNull Context context) { this(context, null, 6, (byte) 0); }
    public ResizableFrameLayout(@NotNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 4, (byte) 0); }
    public ResizableFrameLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); this.sizePair = new Pair(Integer.valueOf(0), Integer.valueOf(0)); }
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        ResizableFrameLayout.branchCounter = (ResizableFrameLayout.branchOffset + 99) % 128;
        // Both specs are EXACTLY with the stored size, so the incoming specs are ignored and the
        // children measure against this size.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(((Number)this.sizePair.getFirst()).intValue(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(((Number)this.sizePair.getSecond()).intValue(), MeasureSpec.EXACTLY));

        ResizableFrameLayout.branchCounter = (ResizableFrameLayout.branchOffset + 97) % 128;
    }
    public final void setResolution(int width, int height) {
        ResizableFrameLayout.branchCounter = (ResizableFrameLayout.branchOffset + 33) % 128;
        // Only the ratio of width to height matters, so 1280x720 and 640x360 give the same result.
        float screenAspectRatio = (float) width / height;
        float frameWidth = getResources().getDimension(R.dimen.face_preview_container);
        float frameHeight = getResources().getDimension(R.dimen.face_preview_container);
        // Both dimensions come from the same resource, so this ratio is 1.0 and the branch
        // compares the input ratio with 1.
        float containerAspectRatio = frameWidth / frameHeight;
        Pair<Integer, Integer> newSize;
        // Wider input keeps the frame height and stretches the width, e.g. ratio 16/9 with a 300
        // frame gives 533x300. Taller input keeps the width and stretches the height, e.g. 9/16
        // gives 300x533.
        if (screenAspectRatio > containerAspectRatio) {
            ResizableFrameLayout.branchCounter = (ResizableFrameLayout.branchOffset + 45) % 128;
            newSize = new Pair<>((int)(frameWidth * screenAspectRatio), (int)frameHeight);
        } else {
            newSize = new Pair<>((int)frameWidth, (int)(frameHeight / screenAspectRatio));
        }

        this.sizePair = newSize;
        // requestLayout makes onMeasure run again, which is where the new size takes effect.
        this.requestLayout();
    }

    // Bit 2 of mask marks the attribute set as omitted.
    private ResizableFrameLayout(Context context, AttributeSet attrs, int mask, byte marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }
}
