/*
 * Face registration overlay: a FrameLayout that inflates its child views from a layout and
 * switches which guide overlays are visible as the capture state changes. Six child views sit in
 * lazy holders, so each is resolved on its first use after inflation and reused afterwards. The
 * public state methods (showFaceLine, hideFaceLine, showBlueCircle, reset, hideAllViews) toggle
 * these views through ViewVisibility. setCushionProgress maps a fraction onto a circular indicator
 * scaled to 1000. Static helpers look up the same children by id on any given instance, and
 * dispatch chooses between two of those lookups and the hide-all routine from the sum of its first
 * two integer arguments.
 */
package im.toss.facepay.register.g;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import im.toss.facepay.external.R;
import im.toss.facepay.register.c.ShowOptions;
import im.toss.facepay.register.c.ViewVisibility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.ViewInitializer;

public final class FaceRegisterView extends FrameLayout {
    /**
     * Lazy holders are built in the constructor from ViewInitializer with indexes 0 to 5, and the
     * private getters below cast each value to its view type.
     */
    @NotNull
    private final Lazy redCircleViewLazy;
    @NotNull
    private final Lazy blueCircleViewLazy;
    @NotNull
    private final Lazy cushionProgressLazy;
    @NotNull
    private final Lazy dimGuideViewLazy;
    @NotNull
    private final Lazy whiteFaceLineViewLazy;
    @NotNull
    private final Lazy faceRingViewLazy;
    /**
     * Integer scale for the cushion indicator: setCushionProgress multiplies its float by this,
     * and the constructor sets both max and progress to it, so the ring starts full.
     */
    private static final int MAX_PROGRESS = 1000;
    @NotNull
    private static Companion companion;
    private static int branchOffset;
    private static int branchCounter;

    static {
        branchCounter = 1;
        new Companion((byte) 0);
        int next = branchOffset + 77;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 20 / 0;
        }
    }

    /**
     * Mask 6 has bit value 2 set, so attrs becomes null. The two-argument form passes 4, where 4 &
     * 2 is 0, so attrs is kept. Both forms end with defStyle 0.
     */
    public FaceRegisterView(@NotNull Context context) { this(context, null, 6, (byte) 0); }
    public FaceRegisterView(@NotNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 4, (byte) 0); }
    /**
     * The lazy holders are only created here. None is read until after View.inflate has added the
     * children, when the cushion indicator is fetched. Max is set before progress, so the
     * indicator is filled to its full 1000.
     */
    public FaceRegisterView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); this.redCircleViewLazy = LazyKt.lazy(new ViewInitializer(this, 0)); this.blueCircleViewLazy = LazyKt.lazy(new ViewInitializer(this, 1)); this.cushionProgressLazy = LazyKt.lazy(new ViewInitializer(this, 2)); this.dimGuideViewLazy = LazyKt.lazy(new ViewInitializer(this, 3)); this.whiteFaceLineViewLazy = LazyKt.lazy(new ViewInitializer(this, 4)); this.faceRingViewLazy = LazyKt.lazy(new ViewInitializer(this, 5)); View.inflate(context, R.layout.view_layout_face_register, this); this.getCushionProgressView().setMax(MAX_PROGRESS); this.getCushionProgressView().setProgress(MAX_PROGRESS); }

    // Bit 2 of mask marks the attribute set as omitted.
    private FaceRegisterView(Context context, AttributeSet attrs, int mask, byte marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public final void hideFaceLine() {
        int next = branchOffset + 73;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            ViewVisibility.hide(whiteFaceLineView());
            ViewVisibility.show(faceRingView(), ShowOptions.forStateChange());
            throw null;
        }
        // Swaps the white face line out for the face ring, which is shown with state-change
        // options; showFaceLine does the reverse.
        ViewVisibility.hide(whiteFaceLineView());
        ViewVisibility.show(faceRingView(), ShowOptions.forStateChange());
        branchOffset = (branchCounter + 33) % 128; }
    public final void showFaceLine() {
        branchCounter = (branchOffset + 89) % 128;
        // The white line is shown with state-change options and the ring is hidden; the dim guide
        // and the circles are left untouched.
        ViewVisibility.show(whiteFaceLineView(), ShowOptions.forStateChange());
        ViewVisibility.hide(faceRingView());
        int next = branchOffset + 117;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 45 / 0;
        } }

    public final void showBlueCircle() {
        branchOffset = (branchCounter + 37) % 128;
        // Every other overlay is hidden first, so the blue circle appears alone. The cushion
        // indicator keeps its progress and alpha. The transition is applied to the whole view
        // after all five visibility changes.
        ViewVisibility.hide(faceRingView());
        ViewVisibility.hide(whiteFaceLineView());
        ViewVisibility.hide(dimGuideView());
        ViewVisibility.hide(getRedCircleView());
        ViewVisibility.show(blueCircleView(), ShowOptions.forStateChange());
        ViewVisibility.applyTransition(this);
        int next = branchOffset + 19;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 69 / 0;
        } }

    public final void hideAllViews() {
        // The first two arguments sum to 2, which dispatch maps to hideAll. The identity hash in
        // third place does not affect the choice.
        dispatch(new Object[]{this}, 582673304, -582673302, System.identityHashCode(this));
    }

    public final void reset() { branchCounter = (branchOffset + 65) % 128;
        // Returns to the starting guide state: both circles are hidden, progress is emptied, and
        // the dim guide and white line are shown with reset options. The ring is set straight to
        // GONE.
        ViewVisibility.hide(getRedCircleView());
        ViewVisibility.hide(blueCircleView());
        setCushionProgress(0.0F);
        ViewVisibility.show(dimGuideView(), ShowOptions.forReset());
        ViewVisibility.show(whiteFaceLineView(), ShowOptions.forReset());
        faceRingView().setVisibility(GONE);
        int next = branchOffset + 77;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 91 / 0;
        } }

    public final void setCushionProgress(float progress) { branchCounter = (branchOffset + 83) % 128;
        // Maps a fraction onto the 1000 scale with truncation, e.g. 0.4567 gives 456.7 and then
        // 456. No clamping happens here, so values outside 0 to 1 reach setProgress as they are.
        this.getCushionProgressView().setProgress((int)(progress * MAX_PROGRESS));
        branchOffset = (branchCounter + 117) % 128; }

    public final void setCushionProgressAlpha(float alpha) { branchOffset = (branchCounter + 21) % 128;
        // Only the indicator's alpha changes; its progress and visibility stay as they are.
        this.getCushionProgressView().setAlpha(alpha);
        int next = branchOffset + 85;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 71 / 0;
        } }

    private final ImageView getRedCircleView() { branchOffset = (branchCounter + 33) % 128;
        // The first call runs the holder's initializer, and later calls return the same cached
        // view. The cast fixes the type each caller sees.
        ImageView value = (ImageView) this.redCircleViewLazy.getValue();
        branchOffset = (branchCounter + 39) % 128;
        return value;
    }

    private final View blueCircleView() {
        branchOffset = (branchCounter + 23) % 128;
        View value = (View) this.blueCircleViewLazy.getValue();
        int next = branchOffset + 107;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    private final View whiteFaceLineView() { branchOffset = (branchCounter + 23) % 128;
        View value = (View) this.whiteFaceLineViewLazy.getValue();
        int next = branchCounter + 57;
        branchOffset = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    private final View faceRingView() {
        branchOffset = (branchCounter + 55) % 128;
        View value = (View) this.faceRingViewLazy.getValue();
        int next = branchOffset + 107;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    private final CircularProgressIndicator getCushionProgressView() {
        branchCounter = (branchOffset + 35) % 128;
        // Resolved lazily like the other views. The constructor calls this right after inflation
        // to set the max and the initial progress.
        CircularProgressIndicator value = (CircularProgressIndicator) this.cushionProgressLazy.getValue();
        branchCounter = (branchOffset + 77) % 128;
        return value;
    }

    private final View dimGuideView() {
        branchOffset = (branchCounter + 33) % 128;
        View value = (View) this.dimGuideViewLazy.getValue();
        branchCounter = (branchOffset + 119) % 128;
        return value;
    }
    public static final class Companion {
        public Companion(byte marker) { this(); }
        private Companion() {}
    }
    /**
     * These static lookups search the given layout by id on every call, without the lazy caches.
     * Each public getter below forwards to one of them.
     */
    private static final ImageView findRedCircle(FaceRegisterView layout) {
        branchOffset = (branchCounter + 59) % 128;
        ImageView view = (ImageView) layout.findViewById(R.id.iv_red_circle);
        int next = branchCounter + 27;
        branchOffset = next % 128;
        if (next % 2 != 0) {
        throw null; } else { return view; } }
    /**
     * The red face line has no lazy holder in the instance, so it is reached only through this
     * lookup and getRedFaceLine.
     */
    private static final View redFaceLineOf(FaceRegisterView layout) {
        int next = branchCounter + 83;
        branchOffset = next % 128;
        if (next % 2 != 0) {
            layout.findViewById(R.id.iv_red_face_line);
            throw null;
        }
        View view = layout.findViewById(R.id.iv_red_face_line);
        branchCounter = (branchOffset + 39) % 128;
        return view; }
    private static final View dimGuideOf(FaceRegisterView layout) {
        // The arguments sum to 0, which is neither 1 nor 2, so dispatch falls through to dimGuide.
        // The truncated clock value is ignored by the selector.
        return (View) dispatch(new Object[]{layout}, 175098529, -175098529, (int) System.currentTimeMillis());
    }
    private static final View whiteFaceLineOf(FaceRegisterView layout) {
        // The arguments sum to 1, which dispatch maps to whiteFaceLine.
        return (View) dispatch(new Object[]{layout}, -357988962, 357988963, (int) System.currentTimeMillis());
    }
    private static final View blueCircleOf(FaceRegisterView layout) {
        int next = branchCounter + 57;
        branchOffset = next % 128;
        if (next % 2 != 0) {
            layout.findViewById(R.id.iv_blue_circle);
        throw null; } else { return layout.findViewById(R.id.iv_blue_circle); } }
    private static final CircularProgressIndicator cushionProgressOf(FaceRegisterView layout) {
        branchCounter = (branchOffset + 11) % 128;
        CircularProgressIndicator indicator = (CircularProgressIndicator) layout.findViewById(R.id.cushion_progress);
        int next = branchOffset + 63;
        branchCounter = next % 128;
        if (next % 2 == 0) { throw null; } else { return indicator; } }

    /**
     * These public entry points take the layout explicitly, so the children can be looked up on
     * any instance.
     */
    public static View getRedFaceLine(FaceRegisterView layout) {
        return redFaceLineOf(layout);
    }

    public static CircularProgressIndicator getCushionProgress(FaceRegisterView layout) {
        return cushionProgressOf(layout);
    }

    public static View getDimGuide(FaceRegisterView layout) {
        return dimGuideOf(layout);
    }

    public static View getWhiteFaceLine(FaceRegisterView layout) {
        return whiteFaceLineOf(layout);
    }

    public static View getBlueCircle(FaceRegisterView layout) {
        return blueCircleOf(layout);
    }

    public static ImageView getRedCircle(FaceRegisterView layout) {
        return findRedCircle(layout);
    }

    private static Object whiteFaceLine(Object[] args) { View layout = (FaceRegisterView) args[0];
        int next = branchOffset + 87;
        branchCounter = next % 128;
        View view;
        if (next % 2 == 0) { view = layout.findViewById(R.id.iv_white_face_line);
        int trap = 0 / 0; } else { view = layout.findViewById(R.id.iv_white_face_line); }
        branchOffset = (branchCounter + 13) % 128;
        return view; }

    private static Object dimGuide(Object[] args) {
        View layout = (FaceRegisterView) args[0];
        int next = branchCounter + 105;
        branchOffset = next % 128;
        if (next % 2 != 0) { layout.findViewById(R.id.iv_dim_guide_line);
            throw null; }

        return layout.findViewById(R.id.iv_dim_guide_line); }

    /**
     * Unlike reset, this also sets the dim guide and the white line to GONE, so no guide overlay
     * stays visible. The cushion indicator only has its progress zeroed and keeps its visibility.
     */
    private static Object hideAll(Object[] args) { FaceRegisterView layout = (FaceRegisterView) args[0];
        branchCounter = (branchOffset + 45) % 128;
        ViewVisibility.hide(layout.getRedCircleView());
        ViewVisibility.hide(layout.blueCircleView());
        layout.setCushionProgress(0.0F);
        layout.dimGuideView().setVisibility(GONE);
        layout.whiteFaceLineView().setVisibility(GONE);
        layout.faceRingView().setVisibility(GONE);
        int next = branchOffset + 119;
        branchCounter = next % 128;
        if (next % 2 == 0) { throw null; } else { return null; } }

    // The selector always evaluates to first + second; third does not change it.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int notSecond = ~second;
        int notThird = ~third;
        int neitherThirdNorFirst = ~(third | first);
        // Checked bit by bit, the three bracketed groups add up to 520 times (first - second).
        // Together with 521 * second - 519 * first, that leaves first + second, with ordinary int
        // wraparound.
        int selector = (~(first | notSecond) | ~(notFirst | notThird) | neitherThirdNorFirst) * 520
                + ((~(notSecond | notThird) | neitherThirdNorFirst) * -1040 + ((~(second | third) | ~(notFirst | notSecond | notThird)) * 520 + (second * 521 + first * -519)));
        // Selector 1 picks whiteFaceLine, 2 picks hideAll, and any other value, including 0, picks
        // dimGuide.
        if (selector != 1) {
            if (selector != 2) {
                return dimGuide(args);
            }
            return hideAll(args);
        }
        return whiteFaceLine(args); }
    }
