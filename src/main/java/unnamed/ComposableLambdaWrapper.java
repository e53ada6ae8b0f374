/*
 * A composable Function2 whose body is chosen by kind. Three constructors fill eight untyped
 * slots, and invoke casts them back for that kind before forwarding them, with the composer and
 * change flags, to one composable function. The first constructor fixes kind at 0 and the third at
 * 1, whatever kind argument is passed; only the second stores the caller's value. invoke returns
 * Unit.INSTANCE on every path.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.window.DialogProperties;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;

    /**
     * The eighth parameter is stored in arg3, which case 0 reads back as scope and passes last to
     * ny4.a. The kind parameter is ignored.
     */
    public ComposableLambdaWrapper(Function0 arg1, ComposableLambda arg2, Modifier arg4, Function2 arg5, ie arg6, fe arg7, DialogProperties arg8, ComposableLambda arg3, int kind) {
        this.kind = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg3 = arg3;
    }

    /**
     * The only constructor that stores the given kind. Use it for case 2 and the default branch.
     * For the default branch, arg1 must be a MutableState.
     */
    public ComposableLambdaWrapper(Object arg1, Object arg2, Object arg3, Object arg4, State arg5, State arg6, State arg7, State arg8, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
    }

    /**
     * The kind parameter is ignored, and the slots are stored in parameter order.
     */
    public ComposableLambdaWrapper(Long arg1, Function1 arg2, co0 arg3, IntRange arg4, at1 arg5, rk7 arg6, xs1 arg7, FocusRequester arg8, int kind) {
        this.kind = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any kind other than 0, 1 or 2 is the default branch, which stands in ComposableLambdaWrapperScreens.java.
        switch (this.kind) {
            case 0: {
                Function0 function = (Function0) arg1;
                ComposableLambda block = (ComposableLambda) arg2;
                Modifier q = (Modifier) arg4;
                Function2 function1 = (Function2) arg5;
                ie ieValue = (ie) arg6;
                fe feValue = (fe) arg7;
                DialogProperties u = (DialogProperties) arg8;
                ComposableLambda scope = (ComposableLambda) arg3;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = xh4.L(12586417);
                ny4.a(
                        function,
                        block,
                        q,
                        function1,
                        ieValue,
                        feValue,
                        u,
                        scope,
                        composer2,
                        flags
                );
                return Unit.INSTANCE;
            }

            case 1: {
                Long l1 = (Long) arg1;
                Function1 function3 = (Function1) arg2;
                co0 co = (co0) arg3;
                IntRange range = (IntRange) arg4;
                at1 prevItemContent = (at1) arg5;
                rk7 rk = (rk7) arg6;
                xs1 xs = (xs1) arg7;
                FocusRequester q43 = (FocusRequester) arg8;
                Composer composer3 = (Composer) composer;
                ((Integer) changed).getClass();
                // As in case 0, the flags handed to us1.a come from a fixed constant through
                // xh4.L, not from changed.
                int flags2 = xh4.L(1);
                us1.a(l1, function3, co, range, prevItemContent, rk, xs, q43, composer3, flags2);
                return Unit.INSTANCE;
            }

            case 2: {
                Function0 function0 = (Function0) arg1;
                Function1 firstCallback = (Function1) arg2;
                Function1 secondCallback = (Function1) arg3;
                sw5 sw = (sw5) arg4;
                State first = (State) arg5;
                State second = (State) arg6;
                State third = (State) arg7;
                State fourth = (State) arg8;
                Composer composer4 = (Composer) composer;
                int i1 = (Integer) changed;

                // bl is false only when the low two bits of changed are exactly 2. For example,
                // changed 6 (binary 110) gives 2 and false, while changed 1 gives true.
                // shouldExecute also receives the lowest bit; when it returns false, the group is
                // skipped with skipToGroupEnd.
                boolean bl = (i1 & 3) != 2;
                int maskedFlag = i1 & 1;

                Composer composerImpl = (Composer) composer4;
                if (ComposeJavaJoins.shouldExecute(composerImpl, maskedFlag, bl)) {
                    CompositionKeyType key = CompositionKeyHolder.a;
                    // The four states are read inside the composable body, so a change to any of
                    // them causes recomposition. Each value must be a Boolean, or the cast fails.
                    Boolean boolean1 = (Boolean) first.getValue();
                    Boolean boolean2 = (Boolean) second.getValue();
                    Boolean boolean3 = (Boolean) third.getValue();
                    Boolean boolean4 = (Boolean) fourth.getValue();
                    Modifier.Companion companion = Modifier.Companion;
                    // PaddingJoins.Q builds the modifier passed to dw.e from the empty
                    // Modifier.Companion and sw.
                    Modifier q = PaddingJoins.Q(companion, sw);
                    Composer c = (Composer) composer4;
                    // The first three state values lead and the fourth comes after the three
                    // callbacks, with change flags 0.
                    dw.e(
                            boolean1, boolean2, boolean3,
                            function0, firstCallback, secondCallback,
                            boolean4, q, c, 0
                    );
                } else {
                    ((Composer) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // default: the route finder's map content, moved to ComposableLambdaWrapperScreens.java
        }
        // In this method, any kind other than 0, 1 or 2 reaches here and returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
