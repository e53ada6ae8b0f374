package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * One Function2 serving four composable bodies, chosen by kind. Each constructor fixes which types
 * sit in which arg slot, and invoke casts by kind, so a mismatched slot throws ClassCastException.
 */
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
     * Always sets kind 0 whatever kind is passed. arg3 is the eighth parameter here but is still
     * stored in the arg3 slot that case 0 reads as scope.
     */
    public ComposableLambdaWrapper(Function0 arg1, ComposableLambda arg2, Modifier arg4, Function2 arg5, ie arg6, fe arg7, u42 arg8, ComposableLambda arg3, int kind) {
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
     * For the default branch, arg1 must be an xa5.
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
     * Always sets kind 1 whatever kind is passed.
     */
    public ComposableLambdaWrapper(Long arg1, Function1 arg2, co0 arg3, IntRange arg4, at1 arg5, rk7 arg6, xs1 arg7, q43 arg8, int kind) {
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
        // Any kind other than 0, 1 or 2 runs the default branch.
        switch (this.kind) {
            case 0: {
                Function0 function = (Function0) arg1;
                ComposableLambda block = (ComposableLambda) arg2;
                Modifier q = (Modifier) arg4;
                Function2 function1 = (Function2) arg5;
                ie ieValue = (ie) arg6;
                fe feValue = (fe) arg7;
                u42 u = (u42) arg8;
                ComposableLambda scope = (ComposableLambda) arg3;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // The flags passed on come from a fixed constant, not from changed.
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
                q43 q43 = (q43) arg8;
                Composer composer3 = (Composer) composer;
                ((Integer) changed).getClass();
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

                // O gets bit 0 of changed and whether bits 0–1 differ from 2. When O returns
                // false, R is called and nothing is emitted.
                boolean bl = (i1 & 3) != 2;
                int maskedFlag = i1 & 1;

                Composer composerImpl = (Composer) composer4;
                if (ComposeJavaJoins.shouldExecute(composerImpl, maskedFlag, bl)) {
                    rr5 key = f51.a;
                    Boolean boolean1 = (Boolean) first.getValue();
                    Boolean boolean2 = (Boolean) second.getValue();
                    Boolean boolean3 = (Boolean) third.getValue();
                    Boolean boolean4 = (Boolean) fourth.getValue();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier q = l84.Q(companion, sw);
                    Composer c = (Composer) composer4;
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

            default: {
                // arg1 is cast to xa5, so for this branch the Object constructor must receive an
                // xa5 there.
                State isPinching = (MutableState) arg1;
                State cameraStateA = (State) arg2;
                ip0 cameraController = (ip0) arg3;
                StateHolder4 cameraState = (StateHolder4) arg4;
                State cameraStateB = (State) arg5;
                State cameraStateC = (State) arg6;
                State cameraStateD = (State) arg7;
                State cameraStateE = (State) arg8;
                Composer composer5 = (Composer) composer;
                int changed1 = (Integer) changed;

                boolean comparison = (changed1 & 3) != 2;
                int maskedFlag1 = changed1 & 1;

                Composer composerImpl2 = (Composer) composer5;
                if (ComposeJavaJoins.shouldExecute(composerImpl2, maskedFlag1, comparison)) {
                    rr5 key = f51.a;
                    i22 densityScope = (i22) composerImpl2.consume(f61.h);
                    // px is 32 converted by the density scope. It is a key of the first two
                    // remembered blocks, so a density change rebuilds them.
                    int px = densityScope.n0(32.0f);
                    Object[] cameraState0 = new Object[]{isPinching.getValue()};
                    // Uses | rather than || so every f, h and d call runs even after one reports a
                    // change.
                    boolean bl3 = composerImpl2.changed(cameraStateA) | composerImpl2.changedInstance(cameraController) | composerImpl2.changed(px);
                    Object lambdaHiddenException = composerImpl2.rememberedValue();
                    ls6 empty = u41.b;

                    // Remembered effect blocks are recreated when a key changed or nothing was stored yet
                    if (bl3 || lambdaHiddenException == empty) {
                        y27 effectBlock0 = new y27(cameraStateA, cameraController, px, null, 0);
                        composerImpl2.updateRememberedValue(effectBlock0);
                        lambdaHiddenException = effectBlock0;
                    }

                    // This effect is keyed only on the current isPinching value.
                    dx4.a(cameraState0, (Function2) lambdaHiddenException, composerImpl2, 0);

                    LatLngBounds bounds = (LatLngBounds) cameraStateA.getValue();
                    List items = (List) cameraStateB.getValue();

                    Object[] cameraState1 = new Object[]{bounds, items};
                    // These are the same keys as the first block, although the effect below is
                    // keyed on bounds and items.
                    boolean bl6 = composerImpl2.changed(cameraStateA) | composerImpl2.changedInstance(cameraController) | composerImpl2.changed(px);
                    Object lambdaHiddenException1 = composerImpl2.rememberedValue();

                    if (bl6 || lambdaHiddenException1 == empty) {
                        MapCameraSuspendLambda effectBlock = new MapCameraSuspendLambda(cameraStateA, cameraController, px, null, 3);
                        composerImpl2.updateRememberedValue(effectBlock);
                        lambdaHiddenException1 = effectBlock;
                    }

                    dx4.a(cameraState1, (Function2) lambdaHiddenException1, composerImpl2, 0);

                    Object[] cameraState2 = new Object[]{cameraState};
                    // The third block is keyed only on cameraState and cameraController; px plays
                    // no part.
                    boolean bl7 = composerImpl2.changedInstance(cameraState) | composerImpl2.changedInstance(cameraController);
                    Object lambdaHiddenException2 = composerImpl2.rememberedValue();

                    if (bl7 || lambdaHiddenException2 == empty) {
                        pc1 waitBlock = new pc1(cameraState, cameraController, null, 1);
                        composerImpl2.updateRememberedValue(waitBlock);
                        lambdaHiddenException2 = waitBlock;
                    }

                    dx4.a(cameraState2, (Function2) lambdaHiddenException2, composerImpl2, 0);

                    StateHolder4 cameraState3 = (StateHolder4) cameraStateC.getValue();
                    // A null cameraStateC value passes null instead of throwing.
                    nl9.i(cameraState3 != null ? cameraState3.a : null, composerImpl2, 0x30); // 0x30 = 48

                    RouteFinderLocation placeA = (RouteFinderLocation) cameraStateD.getValue();
                    nl9.j(placeA, d11.f, composerImpl2, 0x30);

                    RouteFinderLocation placeB = (RouteFinderLocation) cameraStateE.getValue();
                    nl9.j(placeB, d11.g, composerImpl2, 0x30);

                    // cameraStateB is read again at each use, so each call sees its value at that
                    // moment.
                    List cameraPositions = (List) cameraStateB.getValue();
                    nl9.l(cameraPositions, composerImpl2, 0);

                    List cameraMoveTriggers = (List) cameraStateB.getValue();
                    nl9.m(cameraMoveTriggers, composerImpl2, 0);

                } else {
                    ((Composer) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
