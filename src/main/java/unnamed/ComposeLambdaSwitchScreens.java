package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Moved out of ComposeLambdaSwitch.java (R8-merged; its other kinds stay there, out of the build) under its file's
// name, as a public Java class must be: the kinds the Me
// screens use.
// Runs the lambda body selected by kind against the captured value.
public final class ComposeLambdaSwitchScreens implements Function2 {
    public final int kind;
    public final Object captured;

    /**
     * kind must match the type of captured, because each branch casts captured to its own type.
     */
    public ComposeLambdaSwitchScreens(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int normalizedKind = this.kind;
        Object captured = this.captured;

        switch (normalizedKind) {
            default: {
                ReviewTarget target = (ReviewTarget) captured;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                boolean skipping = (changed & 3) != 2;
                int changedBit = changed & 1;
                Composer composerImpl = (Composer) composer;

                if (ComposeJavaJoins.shouldExecute(composerImpl, changedBit, skipping)) {
                    CompositionKey key = CardDefaults.compositionKey;
                    // isComment selects which exit-dialog message shows, and each branch has its
                    // own group key.
                    boolean isComment = CommonUtilsHelper.isComment(target);
                    if (isComment) {
                        composerImpl.startReplaceableGroup(-724628204);
                        String commentMessage = StringResources.string(
                                com.bridero.kint5.R.string.review_form_exit_comment_dialog_message,
                                composerImpl);
                        TextStyles.text(commentMessage, null, 0L, 0L, 0L, null, 0L, 0,
                                false, 0, 0, null, composerImpl,
                                0, 0, 262142);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-724509195);
                        String reviewMessage = StringResources.string(
                                com.bridero.kint5.R.string.review_form_exit_review_dialog_message,
                                composerImpl);
                        TextStyles.text(reviewMessage, null, 0L, 0L, 0L, null, 0L, 0,
                                false, 0, 0, null, composerImpl,
                                0, 0, 262142);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
