/*
 * Function2 callbacks that call a composable again with the arguments it captured, taking the
 * composer from the first argument. Each constructor fixes kind, and invoke switches on it to cast
 * the generic slots back to the types that kind stored. It then calls one of seven targets: the
 * composable lambda's b, ReviewRows, ReviewItems, ChooseReviewScheduleCard, RouteFilteredList,
 * SlotLayout or ReviewScreen. Stored flags pass through UiCommonUtils.interleaveBits, mostly with
 * bit 0 forced on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import com.bridero.kint5.feature.review.ReviewFormActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by several composables; kind selects which one is invoked again.
public final class ReviewFormAction implements Function2 {
    /**
     * Any value outside 0 to 5 falls to the ReviewScreen branch.
     */
    public final int kind;
    /**
     * Declared as va3 but cast per kind: a ComposableLambda for 0 to 2, a Function1 for 3 and 4, a
     * Function2 for 5 and a Function0 for 6.
     */
    public final va3 target;
    /**
     * These slots hold different types per kind; title, for example, is a String for 0, 1, 2 and
     * 6, a ReviewKey for 3, a RouteFinderLocation for 4 and a Function2 for 5.
     */
    public final Object activity;
    public final Object reviewData;
    public final Object formState;
    public final Object items;
    public final Object title;
    /**
     * Holds the changed flags of the captured call, except for kind 5, where it is the leading
     * argument passed to SlotLayout.
     */
    public final int flags;

    /**
     * The caller supplies kind; invoke reads items as a List for ReviewRows when it is 1 and as a
     * ReviewItemsList for ReviewItems when it is 2.
     */
    public ReviewFormAction(Function1 activity, ReviewResult reviewData, Function1 formState, ComposableLambda target, Object items, String title, int flags, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.reviewData = reviewData;
        this.formState = formState;
        this.target = target;
        this.items = items;
        this.title = title;
        this.flags = flags;
    }

    /**
     * Used for kinds 3 and 4, which read the slots as different types: kind 3 wants a
     * RouteFinderLocation in reviewData, a ConfigItem in items and a ReviewKey in title; kind 4
     * wants a ConfigItem, a List and a RouteFinderLocation.
     */
    public ReviewFormAction(Function1 target, Function1 activity, Object reviewData, ModifierArgs formState, Object items, Object title, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
        this.reviewData = reviewData;
        this.formState = formState;
        this.items = items;
        this.title = title;
        this.flags = flags;
    }

    public ReviewFormAction(ComposableLambda target, ReviewFormActivity activity, Object reviewData, Object formState, String title, Object items, int flags) {
        this.kind = 0;
        this.target = target;
        this.activity = activity;
        this.reviewData = reviewData;
        this.formState = formState;
        this.title = title;
        this.items = items;
        this.flags = flags;
    }

    /**
     * For kind 5, flags is forwarded as SlotLayout's first argument rather than as changed flags.
     */
    public ReviewFormAction(int flags, Function2 target, ReviewResult activity, Function2 reviewData, Function2 formState, ReviewStyle items, Function2 title, int changed) {
        this.kind = 5;
        this.flags = flags;
        this.target = target;
        this.activity = activity;
        this.reviewData = reviewData;
        this.formState = formState;
        this.items = items;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        int flags = this.flags;
        Object items = this.items;
        Object formState = this.formState;
        Object reviewData = this.reviewData;
        Object activity = this.activity;
        Object title = this.title;
        va3 target = this.target;
        switch (kind) {
            case 0: {
                ComposableLambda composableLambdaImpl = (ComposableLambda) target;
                ReviewFormActivity reviewFormActivity = (ReviewFormActivity) activity;
                String titleText = (String) title;
                Composer defaults = (Composer) composer;
                ((Integer) changed).getClass();
                // Unlike the other branches, bit 0 is set after interleaving, not before: for
                // flags 0 this passes 0 | 1 = 1 rather than interleaveBits(1).
                composableLambdaImpl.b(reviewFormActivity, this.reviewData, this.formState, titleText, this.items, defaults, UiCommonUtils.interleaveBits(flags) | 1);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambda composableLambdaImpl = (ComposableLambda) target;
                List list = (List) items;
                Composer defaults = (Composer) composer;
                ((Integer) changed).getClass();
                // Arguments follow the parameter order of the constructor taking kind, and flags
                // gets bit 0 set before interleaving.
                ReviewRowKt.ReviewRows((Function1) activity, (ReviewResult) reviewData, (Function1) formState, composableLambdaImpl, list, (String) title, defaults, UiCommonUtils.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableLambda composableLambdaImpl = (ComposableLambda) target;
                ReviewItemsList reviewItemsList = (ReviewItemsList) items;
                Composer defaults = (Composer) composer;
                ((Integer) changed).getClass();
                BaseDao.ReviewItems((Function1) activity, (ReviewResult) reviewData, (Function1) formState, composableLambdaImpl, reviewItemsList, (String) title, defaults, UiCommonUtils.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 firstAction = (Function1) target;
                Function1 secondAction = (Function1) activity;
                ReviewKey reviewKey = (ReviewKey) title;
                Composer defaults = (Composer) composer;
                ((Integer) changed).getClass();
                // The two actions come from the target and activity slots, in that order.
                ReviewScheduleKt.access$ChooseReviewScheduleCard(firstAction, secondAction, (RouteFinderLocation) reviewData, (ModifierArgs) formState, (ConfigItem) items, reviewKey, defaults, UiCommonUtils.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 firstAction = (Function1) target;
                Function1 secondAction = (Function1) activity;
                RouteFinderLocation routeFinderLocation = (RouteFinderLocation) title;
                Composer defaults = (Composer) composer;
                ((Integer) changed).getClass();
                ReviewScheduleKt.RouteFilteredList(firstAction, secondAction, (ConfigItem) reviewData, (ModifierArgs) formState, (List) items, routeFinderLocation, defaults, UiCommonUtils.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Function2 firstSlot = (Function2) target;
                Function2 lastSlot = (Function2) title;
                Composer defaults = (Composer) composer;
                ((Integer) changed).getClass();
                // Passes interleaveBits(1) whatever was stored, since flags already serves as
                // SlotLayout's leading argument.
                SlotLayoutKt.SlotLayout(this.flags, firstSlot, (ReviewResult) activity, (Function2) reviewData, (Function2) formState, (ReviewStyle) items, lastSlot, defaults, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 6; ReviewScreen takes the action and title first, then draft,
                // modifier, options and result.
                Function0 onAction = (Function0) target;
                String titleText = (String) title;
                Composer defaults = (Composer) composer;
                ((Integer) changed).getClass();
                ReviewScreenKt.ReviewScreen(onAction, titleText, (ReviewDraft) activity, (Modifier) reviewData, (ReviewOptions) formState, (ReviewResult) items, defaults, UiCommonUtils.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The only constructor that sets kind 6, which invoke handles in its default branch.
     */
    public ReviewFormAction(Function0 target, String title, ReviewDraft activity, Modifier reviewData, ReviewOptions formState, ReviewResult items, int flags) {
        this.kind = 6;
        this.target = target;
        this.title = title;
        this.activity = activity;
        this.reviewData = reviewData;
        this.formState = formState;
        this.items = items;
        this.flags = flags;
    }
}
