/*
 * Compose calls this block to rerun one of four composables with the arguments saved from the
 * first call. Each slot is cast to the type its composable expects. The whole adjusted changed
 * value is passed on as the composable's final argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block several four-argument composables store on their recompose scope: kind picks
 * the composable, the four slots hold its arguments as the caller passed them, and changedFlags is
 * the caller's original changed value (bit 0 is forced on the rerun).
 */
public final class SwitchedComposableLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;
    public final int kind;

    public SwitchedComposableLambda(Object first, Object second, Object third, Object fourth, int changedFlags, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be the Composer that Compose supplies. The second argument is
        // never read.
        Composer composer = (Composer) p0;
        // ORing in 1 before the update means, for example, a stored 6 becomes 7 and only then is
        // rewritten.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        switch (kind) {
            case 11:
                ScaffoldHost.viewModelScaffold((Function0) first, (Function1) second, (Function1) third,
                        (InviteFriendsViewModel) fourth, composer, changed);
                return Unit.INSTANCE;
            case 22:
                ScreenHostKt.ScreenHost((Function0) first, (Function1) second, (Function0) third, (EmailState) fourth,
                        composer, changed);
                return Unit.INSTANCE;
            case 26:
                SentPasswordResetScreenKt.ResetFormContent((Function0) first, (Function0) second, (Function0) third,
                        (SessionSaveState) fourth, composer, changed);
                return Unit.INSTANCE;
            // Any kind other than 11, 22 or 26 lands here, so an unexpected kind shows the
            // sent-email content. Slots of the wrong type throw ClassCastException.
            default:
                SentPasswordResetScreenKt.SentEmailContent((Function0) first, (Function0) second, (String) third,
                        (Modifier) fourth, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
