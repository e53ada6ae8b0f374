/*
 * Composable callback that renders the review screen through ComposeHelpers3.renderReviewScreen.
 * It passes the callbacks, review data, label, list, visibility flag and modifier captured at
 * construction. kind decides how the two invoke arguments are used: kind 1 first asks whether the
 * group must run and otherwise skips it, while every other kind renders at once with fresh changed
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.bridero.kint5.model.review.ReviewSpecification;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewScreenLambda implements Function2 {
    /**
     * Chosen once: the first constructor always sets 1, the second takes its last argument.
     */
    public final int kind;
    public final List items;
    public final ReviewSpecification specification;
    public final String label;
    public final Modifier modifier;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function1 onFifth;
    public final Function1 onFirst;
    public final Function1 onFourth;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final ResourceResult summary;
    public final ReviewTarget target;
    public final int variant;
    public final boolean visible;

    /**
     * Builds the kind 1 variant, whose invoke checks the incoming flags before rendering.
     */
    public ReviewScreenLambda(Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function0 function0, Function0 function02, Function0 function03, ReviewSpecification reviewSpecification, ReviewTarget reviewTarget, ResourceResult reviewSummary, int i, String str, List list, boolean z, Modifier composeState) {
        this.kind = 1;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.onFourth = function14;
        this.onFifth = function15;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.onDismiss = function03;
        this.specification = reviewSpecification;
        this.target = reviewTarget;
        this.summary = reviewSummary;
        this.variant = i;
        this.label = str;
        this.items = list;
        this.visible = z;
        this.modifier = composeState;
    }

    /**
     * Sets the same fields as the first constructor, but kind comes from i3 instead of being fixed
     * at 1.
     */
    public ReviewScreenLambda(Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function0 function0, Function0 function02, Function0 function03, ReviewSpecification reviewSpecification, ReviewTarget reviewTarget, ResourceResult reviewSummary, int i, String str, List list, boolean z, Modifier composeState, int i2, int i3) {
        this.kind = i3;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.onFourth = function14;
        this.onFifth = function15;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.onDismiss = function03;
        this.specification = reviewSpecification;
        this.target = reviewTarget;
        this.summary = reviewSummary;
        this.variant = i;
        this.label = str;
        this.items = list;
        this.visible = z;
        this.modifier = composeState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 is always cast to Composer; only kind 1 reads p1.
        switch (this.kind) {
            case 0:
                // Passes updateChangedFlags(1) as the flags, whatever p1 holds.
                int flags = UiCommonUtils.updateChangedFlags(1);
                ComposeHelpers3.renderReviewScreen(this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onConfirm, this.onCancel, this.onDismiss, this.specification, this.target, this.summary, this.variant, this.label, this.items, this.visible, this.modifier, (Composer) p0, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) p0;
                // p1 must be an Integer here, or the cast throws.
                int intValue = ((Integer) p1).intValue();
                Composer composerImpl = (Composer) composer;
                // shouldExecute gets the low bit of the flags and whether the two low bits differ
                // from 2; e.g. 3 gives 1 and true, 2 gives 0 and false.
                if (ComposeJavaJoins.shouldExecute(composerImpl, 1 & intValue, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ColorTokens.defaultKey;
                    // Renders with flags 0 instead of recomputed flags.
                    ComposeHelpers3.renderReviewScreen(this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onConfirm, this.onCancel, this.onDismiss, this.specification, this.target, this.summary, this.variant, this.label, this.items, this.visible, this.modifier, composerImpl, 0);
                } else {
                    // When execution is declined, the composer skips to the end of the current
                    // group without rendering.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                int changedFlags = UiCommonUtils.updateChangedFlags(1);
                // Same as kind 0: fresh flags from updateChangedFlags(1), and p1 is ignored.
                ComposeHelpers3.renderReviewScreen(this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onConfirm, this.onCancel, this.onDismiss, this.specification, this.target, this.summary, this.variant, this.label, this.items, this.visible, this.modifier, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
