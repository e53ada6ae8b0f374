/*
 * A FrameLayout whose measured size is forced to a stored width and height pair. setResolution
 * works out that pair from a requested aspect ratio against a square base dimension resource, then
 * requests layout. onMeasure applies the pair with EXACTLY specs and ignores what the parent
 * offers. Until setResolution runs, the pair is (0, 0), so the view measures to nothing. Both
 * methods also update two static counters that every instance shares.
 */
package im.toss.facepay.register.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bridero.kint5.R;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TossFaceRegisterSdk extends FrameLayout {
    // Opaque branch counters.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Width is the first component and height the second, both in pixels. Replaced as a whole pair
     * by setResolution and read only in onMeasure.
     */
    @NotNull
    private Pair<Integer, Integer> previewSize;

    public TossFaceRegisterSdk(@NotNull Context context) {
        // Delegates with mask 6, which has bit 2 set, so the private constructor passes a null
        // attribute set and defStyleAttr 0.
        this(context, (AttributeSet)null, 6, (byte) 0);
    }

    public TossFaceRegisterSdk(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 has bit 2 clear, so the given attributeSet is kept and only defStyleAttr defaults
        // to 0.
        this(context, attributeSet, 4, (byte) 0);
    }

    public TossFaceRegisterSdk(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Integer zero = 0;
        // Starting at (0, 0) means a layout pass before setResolution gives a zero-sized view.
        this.previewSize = new Pair<>(zero, zero);
    }

    private TossFaceRegisterSdk(Context context, AttributeSet attributeSet, int mask, byte marker) {
        // Only bit 2 of mask is tested: when it is set, the attribute set is dropped in favour of
        // null.
        this(context, (mask & 2) != 0 ? (AttributeSet)null : attributeSet, 0);
    }

    // Measures the view at exactly the size chosen in setResolution.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int seed = branchSeed + 35;
        branchState = seed % 128;
        // Both specs are rebuilt as EXACTLY from previewSize, so any wrap_content or match_parent
        // from the parent has no effect on the final size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(this.previewSize.component1().intValue(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.previewSize.component2().intValue(), MeasureSpec.EXACTLY));
        branchSeed = (branchState + 37) % 128;
    }

    // Fits the container dimension to the aspect ratio of width and height.
    public final void setResolution(int width, int height) {
        int seed = branchSeed + 45;
        branchState = seed % 128;
        float ratio;
        if (seed % 2 != 0) {
            ratio = (float) width + height;
        } else {
            // The cast to float comes before the division, so 16 and 9 give about 1.78 rather than
            // 1. A height of 0 with a positive width gives Infinity, and the casts below then
            // clamp to Integer.MAX_VALUE.
            ratio = (float) width / height;
        }
        // Width and height read the same dimension, so the base shape is square and the comparison
        // below is effectively ratio > 1.
        float baseWidth = this.getResources().getDimension(R.dimen.face_preview_container);
        float baseHeight = this.getResources().getDimension(R.dimen.face_preview_container);
        Pair<Integer, Integer> size;
        // Wider than square scales the width and keeps the base height: base 300 with ratio 1.78
        // gives 533 x 300. Otherwise the width stays fixed and the height grows: ratio 0.75 gives
        // 300 x 400.
        if (ratio > baseWidth / baseHeight) {
            branchState = (branchSeed + 55) % 128;
            size = new Pair<>((int) (baseWidth * ratio), (int) baseHeight);
        } else {
            size = new Pair<>((int) baseWidth, (int) (baseHeight / ratio));
        }
        this.previewSize = size;
        // Without this, the new pair would only take effect on some later, unrelated layout pass.
        this.requestLayout();
        int next = branchState + 107;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

}
