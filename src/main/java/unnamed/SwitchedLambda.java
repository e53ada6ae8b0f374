/*
 * One Function2 class stands in for fourteen composable call branches. kind picks the renderer,
 * five Object slots hold its captured arguments and changedFlags holds the caller's change bits.
 * Each constructor maps its parameters into the slots in a fixed pattern, and invoke casts the
 * slots back in the order its branch expects. A kind must therefore be paired with a constructor
 * whose slot layout matches that branch, or the casts throw ClassCastException. Every branch takes
 * a Composer first, requires an Integer second and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import com.bridero.kint5.model.user.UserActivityCounts;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchedLambda implements Function2 {
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Most branches pass updateChangedFlags(changedFlags | 1) to their renderer.
     */
    public final int changedFlags;

    /**
     * Kind 3 layout: the Modifier goes to fifth, arrangement to first, painter to third,
     * layoutSpec to fourth and content to second, matching the casts in case 3.
     */
    public SwitchedLambda(Modifier composeState, kz arrangement, mz painter, LayoutSpec layoutSpec, ComposableLambda content, int i) {
        this.kind = 3;
        this.fifth = composeState;
        this.first = arrangement;
        this.third = painter;
        this.fourth = layoutSpec;
        this.second = content;
        this.changedFlags = i;
    }

    /**
     * Kind 0 layout: the holder goes to first, the first lambda to second, the second lambda to
     * third, the loading holder to fourth and the Modifier to fifth.
     */
    public SwitchedLambda(ReviewFormHolder reviewFormHolder, ComposableLambda content, LoadingStateHolder loadingStateHolder, Modifier composeState, ComposableLambda content2, int i) {
        this.kind = 0;
        this.first = reviewFormHolder;
        this.second = content;
        this.fourth = loadingStateHolder;
        this.fifth = composeState;
        this.third = content2;
        this.changedFlags = i;
    }

    /**
     * Caller-chosen kind, with the lambda in second and the four objects in first, third, fourth
     * and fifth; cases 7, 8 and 11 read this layout.
     */
    public SwitchedLambda(Object obj, Object obj2, Object obj3, Object obj4, ComposableLambda content, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.second = content;
        this.changedFlags = i;
    }

    /**
     * Caller-chosen kind, with the five objects placed in order from first to fifth. Cases such as
     * 4, 5, 6, 9, 10 and 12 read this layout.
     */
    public SwitchedLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changedFlags = i;
    }

    /**
     * Kind 2 layout: the lambda goes to second and the other four objects to first, third, fourth
     * and fifth, which case 2 passes to the lambda in that order.
     */
    public SwitchedLambda(ComposableLambda content, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = 2;
        this.second = content;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each branch casts o to Composer. Checking o1 as an Integer throws ClassCastException for
        // other types and NullPointerException for null, while the change bits come from
        // changedFlags.
        switch (this.kind) {
            case 0: {
                Composer defaults32 = (Composer) o;
                ((Integer) o1).getClass();
                ReviewScreenKt.renderReviewScreen((ReviewFormHolder) this.first, (ComposableLambda) this.second, (LoadingStateHolder) this.fourth, (Modifier) this.fifth, (ComposableLambda) this.third, defaults32, UiCommonUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer defaults33 = (Composer) o;
                ((Integer) o1).getClass();
                ComposeHelpers.renderSheetSurface((Function2) this.first, (ComposableLambda) this.second, (ComposableLambda) this.third, (gh0) this.fourth, (Modifier) this.fifth, defaults33, UiCommonUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableLambda content = (ComposableLambda) this.second;
                Composer defaults34 = (Composer) o;
                ((Integer) o1).getClass();
                // Here the 1 bit is ORed after updateChangedFlags rather than before. With
                // changedFlags 6, case 2 passes updateChangedFlags(6) | 1, while the other
                // branches pass updateChangedFlags(7).
                int flags = UiCommonUtils.updateChangedFlags(this.changedFlags) | 1;
                // Case 2 runs the stored lambda itself with the four captured objects instead of
                // calling a named renderer.
                content.invoke(this.first, this.third, this.fourth, this.fifth, defaults34, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer defaults35 = (Composer) o;
                ((Integer) o1).getClass();
                ContentRenderer.renderTrackedContent((Modifier) this.fifth, (kz) this.first, (mz) this.third, (LayoutSpec) this.fourth, (ComposableLambda) this.second, defaults35, UiCommonUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer defaults36 = (Composer) o;
                ((Integer) o1).intValue();
                MapContent.renderMapContent((Function1) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, (MapUiConfig) this.fifth, defaults36, UiCommonUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer defaults37 = (Composer) o;
                ((Integer) o1).getClass();
                // fifth is passed without a cast, so any object fits that slot here and in case 6.
                BaseRecord.renderPressableRow((PressableHolder) this.first, (Function1) this.second, (Function0) this.third, (ItemData) this.fourth, this.fifth, defaults37, UiCommonUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer defaults38 = (Composer) o;
                ((Integer) o1).getClass();
                BaseRecord.renderPressableCard((PressableHolder) this.first, (Function1) this.second, (Function0) this.third, (ThrottlePayload) this.fourth, this.fifth, defaults38, UiCommonUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer defaults39 = (Composer) o;
                ((Integer) o1).getClass();
                ComposeHelpers3.SelectableItemList((ButtonState) this.first, (ReviewResult) this.third, (Function2) this.fourth, (Function1) this.fifth, (ComposableLambda) this.second, defaults39, UiCommonUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer defaults310 = (Composer) o;
                ((Integer) o1).getClass();
                TrackerHelpers.trackContent((TrackerConfig) this.first, (TrackerSink) this.third, (TrackerEvent) this.fourth, (TrackerOptions) this.fifth, (ComposableLambda) this.second, defaults310, UiCommonUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer defaults311 = (Composer) o;
                ((Integer) o1).intValue();
                // fifth must be an Integer or null for this cast to succeed.
                ComposePoiUtils.UserActivityCountsSection((Function0) this.first, (Function0) this.second, (Function0) this.third, (UserActivityCounts) this.fourth, (Integer) this.fifth, defaults311, UiCommonUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer defaults312 = (Composer) o;
                ((Integer) o1).getClass();
                // fourth and fifth are both cast to RouteFinderLocation.
                DelayUtil.renderRoute((Function1) this.first, (RoutePath) this.second, (List) this.third, (RouteFinderLocation) this.fourth, (RouteFinderLocation) this.fifth, defaults312, UiCommonUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer defaults313 = (Composer) o;
                ((Integer) o1).getClass();
                AuthComposables.showPressableCardGroup((Function1) this.first, (Function1) this.third, (Function1) this.fourth, (CardItem) this.fifth, (ComposableLambda) this.second, defaults313, UiCommonUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer defaults314 = (Composer) o;
                ((Integer) o1).getClass();
                AuthComposables.showSignInMethods((Function0) this.first, (Function0) this.second, (Function0) this.third, (SignInMethodState) this.fourth, (Modifier) this.fifth, defaults314, UiCommonUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 12 ends here; third and fourth are passed without casts.
            default: {
                Composer defaults315 = (Composer) o;
                ((Integer) o1).getClass();
                AnimationHelpers.renderContent((AnimatedTransition) this.first, (fr8) this.second, this.third, this.fourth, (rw2) this.fifth, defaults315, UiCommonUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
