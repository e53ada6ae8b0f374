/*
 * A composite face-registration overlay that inflates its layout into itself on construction and
 * toggles its child images, progress indicators, pose view and side guide between the stages of a
 * capture. Each child is held in a lazy value and reached through a private getter that casts it
 * to the expected widget type. Public stage methods (showFaceGuide, finishFace, setRedVisible and
 * others) hide and show those children through ViewTransitions, and most reset paths run through
 * updateFaceGuide first. A static dispatch entry selects one of six instance operations from the
 * sum of two integer keys, and the side guide and pose view are driven through their own dispatch
 * methods in the same way.
 */
package im.toss.facepay.register.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.bridero.kint5.R;

import im.toss.facepay.register.anim.Transition;
import im.toss.facepay.register.anim.Transitions;
import im.toss.facepay.register.anim.ViewTransitions;

import lazyinit.LazyValue;
import lazyinit.LazyValues;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import viewfinder.FaceRegisterViewFinder;

public final class FaceRegisterView extends FrameLayout {
    @NotNull
    private static Companion companion;
    /**
     * Serves both as the cushion indicator's maximum and as the scale in setCushionProgress, so a
     * fraction of 1.0 maps exactly to a full ring.
     */
    private static final int MAX_PROGRESS = 1000;

    /**
     * Each child is read through a lazy value built from this view and an index, and its getter
     * casts it; a value of another type fails with ClassCastException when it is first read.
     */
    private final LazyValue redCircle = LazyValues.of(new FaceRegisterViewFinder(this, 0));
    private final LazyValue faceLine = LazyValues.of(new FaceRegisterViewFinder(this, 1));
    private final LazyValue redCircleImage = LazyValues.of(new FaceRegisterViewFinder(this, 2));
    private final LazyValue sideGuide = LazyValues.of(new FaceRegisterViewFinder(this, 3));
    private final LazyValue progressIndicator = LazyValues.of(new FaceRegisterViewFinder(this, 4));
    private final LazyValue sideProgress = LazyValues.of(new FaceRegisterViewFinder(this, 5));
    private final LazyValue poseView = LazyValues.of(new FaceRegisterViewFinder(this, 6));
    private final LazyValue progressTrack = LazyValues.of(new FaceRegisterViewFinder(this, 7));
    private final LazyValue backdrop = LazyValues.of(new FaceRegisterViewFinder(this, 8));
    private final LazyValue innerGuide = LazyValues.of(new FaceRegisterViewFinder(this, 9));

    static {
        new Companion((byte) 0);
    }

    public FaceRegisterView(@NotNull Context context) {
        // A mask of 6 has the 2 bit set, so the private constructor passes null instead of the
        // attributes; the attrs argument here is already null.
        this(context, null, 6, (byte) 0);
    }

    public FaceRegisterView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // A mask of 4 leaves the 2 bit clear (4 & 2 == 0), so the given attributes reach the main
        // constructor unchanged.
        this(context, attrs, 4, (byte) 0);
    }

    // Bit 2 of the mask drops the given attributes.
    private FaceRegisterView(Context context, AttributeSet attrs, int mask, byte marker) {
        // Both public convenience constructors end here with a default style attribute of 0.
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public FaceRegisterView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation runs before anything else in the constructor so the layout's children are
        // attached to this view before the indicator is read on the next lines.
        View.inflate(context, R.layout.view_layout_face_register, this);
        this.getProgressIndicatorView().setMax(MAX_PROGRESS);
        // The cushion ring starts full (1000 of 1000) until a stage method resets it to 0.
        this.getProgressIndicatorView().setProgress(MAX_PROGRESS);
    }

    public static final class Companion {
        public Companion(byte marker) {
            this();
        }

        private Companion() {
        }
    }

    // Runs the operation selected by the sum of the two keys; the last argument is not used.
    public static Object dispatch(Object[] args, int firstKey, int secondKey, int noise) {
        // args must be non-empty with a FaceRegisterView in slot 0, or this fails with an index or
        // cast exception.
        FaceRegisterView view = (FaceRegisterView) args[0];
        // Only the sum of the two keys matters: for example 2 and 3 sum to 5 and run resetView,
        // while any sum other than 1 to 5, including 0, falls through to resetPose.
        switch (firstKey + secondKey) {
            case 1:
                view.refreshFaceState();
                return null;
            case 2:
                return view.getRedCircleView();
            case 3:
                return view.getFaceLine();
            case 4:
                view.hideSideGuide();
                return null;
            case 5:
                view.resetView();
                return null;
            default:
                view.resetPose();
                return null;
        }
    }

    /**
     * Each lookup searches this view's hierarchy by layout id and casts to the widget class;
     * findViewById returns null when the id is not present.
     */
    private static View lookupRedFaceLine(FaceRegisterView view) {
        return view.findViewById(R.id.iv_red_face_line);
    }

    private static View lookupWhiteFaceLine(FaceRegisterView view) {
        return view.findViewById(R.id.iv_white_face_line);
    }

    private static ImageView lookupRedCircle(FaceRegisterView view) {
        return (ImageView) view.findViewById(R.id.iv_red_circle);
    }

    private static PoseView lookupPoseView(FaceRegisterView view) {
        return (PoseView) view.findViewById(R.id.pose_view);
    }

    private static FaceSideGuideView lookupSideGuide(FaceRegisterView view) {
        return (FaceSideGuideView) view.findViewById(R.id.face_side_guide);
    }

    private static ImageView lookupGreyCircle(FaceRegisterView view) {
        return (ImageView) view.findViewById(R.id.iv_grey_circle);
    }

    private static CircularProgressIndicator lookupCushionProgress(FaceRegisterView view) {
        return (CircularProgressIndicator) view.findViewById(R.id.cushion_progress);
    }

    private static View lookupDimGuideLine(FaceRegisterView view) {
        return view.findViewById(R.id.iv_dim_guide_line);
    }

    private static SideProgressView lookupSideProgress(FaceRegisterView view) {
        return (SideProgressView) view.findViewById(R.id.side_progress);
    }

    private static View lookupBlueCircle(FaceRegisterView view) {
        return view.findViewById(R.id.iv_blue_circle);
    }

    /**
     * These public accessors only forward to the private lookups, so callers outside the class get
     * the same unchecked cast and possible null.
     */
    public static View accessRedFaceLine(FaceRegisterView view) {
        return lookupRedFaceLine(view);
    }

    public static View accessWhiteFaceLine(FaceRegisterView view) {
        return lookupWhiteFaceLine(view);
    }

    public static ImageView accessRedCircle(FaceRegisterView view) {
        return lookupRedCircle(view);
    }

    public static PoseView accessPoseView(FaceRegisterView view) {
        return lookupPoseView(view);
    }

    public static FaceSideGuideView accessSideGuide(FaceRegisterView view) {
        return lookupSideGuide(view);
    }

    public static ImageView accessGreyCircle(FaceRegisterView view) {
        return lookupGreyCircle(view);
    }

    public static CircularProgressIndicator accessCushionProgress(FaceRegisterView view) {
        return lookupCushionProgress(view);
    }

    public static View accessDimGuideLine(FaceRegisterView view) {
        return lookupDimGuideLine(view);
    }

    public static SideProgressView accessSideProgress(FaceRegisterView view) {
        return lookupSideProgress(view);
    }

    public static View accessBlueCircle(FaceRegisterView view) {
        return lookupBlueCircle(view);
    }

    private final ImageView findRedCircle() {
        Object instance = this.redCircle.getValue();
        return (ImageView) instance;
    }

    private final View getFaceLine() {
        Object instance = this.faceLine.getValue();
        return (View) instance;
    }

    private final ImageView getRedCircleView() {
        Object instance = this.redCircleImage.getValue();
        return (ImageView) instance;
    }

    private final FaceSideGuideView getSideGuide() {
        Object instance = this.sideGuide.getValue();
        return (FaceSideGuideView) instance;
    }

    private final CircularProgressIndicator getProgressIndicatorView() {
        Object instance = this.progressIndicator.getValue();
        return (CircularProgressIndicator) instance;
    }

    private final SideProgressView getSideProgressView() {
        Object instance = this.sideProgress.getValue();
        return (SideProgressView) instance;
    }

    private final PoseView getPoseView() {
        Object instance = this.poseView.getValue();
        return (PoseView) instance;
    }

    private final View getProgressTrack() {
        Object instance = this.progressTrack.getValue();
        return (View) instance;
    }

    private final View getBackdrop() {
        Object instance = this.backdrop.getValue();
        return (View) instance;
    }

    private final View getInnerGuide() {
        Object instance = this.innerGuide.getValue();
        return (View) instance;
    }

    public final void hideSideGuide() {
        Object[] args = new Object[1];
        // The fourth argument stores the side guide into args[0] while being evaluated; Java
        // evaluates every argument before the call runs, so dispatch already sees the filled
        // array.
        FaceSideGuideView.dispatch(args, -1182709868, 1182709872,
                System.identityHashCode(args[0] = this.getSideGuide()));
        this.getSideGuide().hide();
    }

    public final void resetPose() {
        Object[] args = new Object[1];
        // Same pattern as hideSideGuide: args[0] is filled with the pose view during argument
        // evaluation, before PoseView.dispatch reads it.
        PoseView.dispatch(args, -91892341, 91892343,
                System.identityHashCode(args[0] = this.getPoseView()));
    }

    /**
     * Turns the pitch line on and resets the guide images before refreshing the side guide;
     * restartFaceState differs only in how it finishes with the side guide.
     */
    public final void refreshFaceState() {
        this.setPoseLineState(true);
        this.updateFaceGuide();
        this.getSideGuide().refresh();
    }

    public final void restartFaceState() {
        this.setPoseLineState(true);
        this.updateFaceGuide();
        Object[] args = new Object[1];
        FaceSideGuideView.dispatch(args, -521144745, 521144746,
                System.identityHashCode(args[0] = this.getSideGuide()));
    }

    /**
     * resetView and reset both rebuild the guide images through updateFaceGuide and differ only in
     * calling reset or restart on the side guide.
     */
    public final void resetView() {
        this.updateFaceGuide();
        this.getSideGuide().reset();
    }

    public final void reset() {
        this.updateFaceGuide();
        this.getSideGuide().restart();
    }

    /**
     * Clears every guide image, the side guide and the cushion ring; setVisibility(8) is
     * View.GONE, so the track, backdrop and inner guide vanish immediately without a transition.
     */
    public final void showFaceGuide() {
        this.setPoseLineState(false);
        ViewTransitions.hide(this.getRedCircleView());
        ViewTransitions.hide(this.findRedCircle());
        ViewTransitions.hide(this.getFaceLine());
        Object[] args = new Object[1];
        FaceSideGuideView.dispatch(args, -1182709868, 1182709872,
                System.identityHashCode(args[0] = this.getSideGuide()));
        this.getSideGuide().hide();
        this.setCushionProgress(0.0F);
        this.getProgressTrack().setVisibility(8);
        this.getBackdrop().setVisibility(8);
        this.getInnerGuide().setVisibility(8);
    }

    /**
     * Hides the inner guide, backdrop, track and the view from findRedCircle, fades in the face
     * line and the red circle image, then starts the animation on this container.
     */
    public final void showAllGuides() {
        ViewTransitions.hide(this.getInnerGuide());
        ViewTransitions.hide(this.getBackdrop());
        ViewTransitions.hide(this.getProgressTrack());
        ViewTransitions.hide(this.findRedCircle());
        View instance = this.getFaceLine();
        ViewTransitions.show(instance, (Transition) Transitions.dispatch(new Object[0],
                1829769640, -1829769640, (int) System.currentTimeMillis()));
        ViewTransitions.show(this.getRedCircleView(), (Transition) Transitions.dispatch(new Object[0],
                1829769640, -1829769640, (int) System.currentTimeMillis()));
        ViewTransitions.animate(this);
    }

    public final void setRedVisible(boolean visible) {
        // When true only the backdrop and inner guide change and the circle images are left as
        // they are; when false the side guide is hidden directly without the dispatch step used by
        // hideSideGuide.
        if (visible) {
            ViewTransitions.hide(this.getBackdrop());
            View instance = this.getInnerGuide();
            ViewTransitions.show(instance, (Transition) Transitions.dispatch(new Object[0],
                    1829769640, -1829769640, (int) System.currentTimeMillis()));
            return;
        }
        ViewTransitions.hide(this.getRedCircleView());
        ViewTransitions.hide(this.getFaceLine());
        ImageView instance = this.findRedCircle();
        ViewTransitions.show(instance, (Transition) Transitions.dispatch(new Object[0],
                1829769640, -1829769640, (int) System.currentTimeMillis()));
        this.getSideGuide().hide();
    }

    public final void setFaceVisible(boolean visible) {
        // When true the backdrop is shown and the inner guide hidden; when false the view from
        // findRedCircle and the face line are hidden and the red circle image is shown.
        if (visible) {
            View instance = this.getBackdrop();
            ViewTransitions.show(instance, (Transition) Transitions.dispatch(new Object[0],
                    1829769640, -1829769640, (int) System.currentTimeMillis()));
            ViewTransitions.hide(this.getInnerGuide());
            return;
        }
        ViewTransitions.hide(this.findRedCircle());
        ViewTransitions.hide(this.getFaceLine());
        ImageView instance = this.getRedCircleView();
        ViewTransitions.show(instance, (Transition) Transitions.dispatch(new Object[0],
                1829769640, -1829769640, (int) System.currentTimeMillis()));
    }

    /**
     * Shares its first steps with showFaceGuide, but brings the track and backdrop in with the
     * alternate transition instead of removing them, while the inner guide is still set to
     * View.GONE.
     */
    public final void finishFace() {
        this.setPoseLineState(false);
        ViewTransitions.hide(this.getRedCircleView());
        ViewTransitions.hide(this.findRedCircle());
        ViewTransitions.hide(this.getFaceLine());
        Object[] args = new Object[1];
        FaceSideGuideView.dispatch(args, -1182709868, 1182709872,
                System.identityHashCode(args[0] = this.getSideGuide()));
        this.getSideGuide().hide();
        this.setCushionProgress(0.0F);
        ViewTransitions.show(this.getProgressTrack(), Transitions.alternate());
        ViewTransitions.show(this.getBackdrop(), Transitions.alternate());
        this.getInnerGuide().setVisibility(8);
    }

    public final void setCaptureProgress(float f) {
        // Any value not above zero, including negatives and NaN, makes the side progress fully
        // transparent, yet the value is still passed to setProgress below.
        if (f > 0.0F) {
            this.getSideProgressView().setAlpha(1.0F);
        } else {
            this.getSideProgressView().setAlpha(0.0F);
        }
        this.getSideProgressView().setProgress(f);
    }

    /**
     * Forwards both values unchanged to the pose view's updatePose.
     */
    public final void pulse(float f, float f2) {
        this.getPoseView().updatePose(f, f2);
    }

    public final void setPoseLineState(boolean showPitch) {
        this.getPoseView().setShowPitch(showPitch);
    }

    public final void setCushionProgressAlpha(float f) {
        this.getProgressIndicatorView().setAlpha(f);
    }

    public final void setCushionProgress(float f) {
        CircularProgressIndicator progressIndicatorView = this.getProgressIndicatorView();
        // The fraction is scaled by 1000 and truncated toward zero: 0.5 gives 500 and 0.9999 gives
        // 999.
        int i = (int) (f * MAX_PROGRESS);
        progressIndicatorView.setProgress(i);
    }

    /**
     * Common reset used by refreshFaceState, restartFaceState, resetView and reset: only the red
     * circle image is shown, the cushion ring drops to 0, and the track, backdrop and inner guide
     * are set to View.GONE at once.
     */
    private final void updateFaceGuide() {
        ImageView instance = this.getRedCircleView();
        ViewTransitions.show(instance, (Transition) Transitions.dispatch(new Object[0],
                1829769640, -1829769640, (int) System.currentTimeMillis()));
        ViewTransitions.hide(this.findRedCircle());
        ViewTransitions.hide(this.getFaceLine());
        this.setCushionProgress(0.0F);
        this.getProgressTrack().setVisibility(8);
        this.getBackdrop().setVisibility(8);
        this.getInnerGuide().setVisibility(8);
    }
}
