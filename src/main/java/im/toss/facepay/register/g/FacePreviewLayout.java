/*
 * Lays out a camera preview at a fixed pixel size instead of the size its parent offers.
 * setResolution scales a video's width and height to cover the container dimension and stores the
 * result, and onMeasure then forces that size on both axes.
 */
package im.toss.facepay.register.g;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import im.toss.facepay.external.R;

import kotlin.Pair;

public final class FacePreviewLayout extends FrameLayout {
    private static int counterBase;
    private static int counter = 1;
    private Pair<Integer, Integer> resolution;

    public FacePreviewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacePreviewLayout(Context context) {
        this(context, null, 0);
    }

    public FacePreviewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Integer zero = 0;
        // Until setResolution runs, the view measures as zero by zero.
        resolution = new Pair<>(zero, zero);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        counter = (counterBase + 99) % 128;
        // The parent's specs are discarded, and both axes are forced EXACTLY to the stored size.
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(resolution.getFirst().intValue(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(resolution.getSecond().intValue(), View.MeasureSpec.EXACTLY));
        counter = (counterBase + 97) % 128;
    }

    public final void setResolution(int width, int height) {
        counter = (counterBase + 33) % 128;
        float videoAspectRatio = (float) width / height;
        float containerWidth = getResources().getDimension(R.dimen.face_preview_container);
        float containerHeight = getResources().getDimension(R.dimen.face_preview_container);
        Pair<Integer, Integer> newResolution;
        // Scale so the container is filled while keeping the video's aspect ratio
        if (videoAspectRatio > containerWidth / containerHeight) {
            counter = (counterBase + 45) % 128;
            newResolution = new Pair<>((int) (containerWidth * videoAspectRatio), (int) containerHeight);
        } else {
            newResolution = new Pair<>((int) containerWidth, (int) (containerHeight / videoAspectRatio));
        }
        resolution = newResolution;
        // This triggers a new measure pass so the new size takes effect.
        requestLayout();
    }
}
