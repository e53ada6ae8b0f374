package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Moved out of ComposableLambdaWrapper.java (R8-merged; its other kinds stay there, out of the build): the default
// branch, the route finder's map content (showMapScreen's MapContent hands it to the map), with its constructor.
// StateHolder4 is a Kotlin typealias here (GeoLocation), which Java names by its own name.
public final class ComposableLambdaWrapperScreens implements Function2 {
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
     * The only constructor that stores the given kind. Use it for case 2 and the default branch.
     * For the default branch, arg1 must be a MutableState.
     */
    public ComposableLambdaWrapperScreens(Object arg1, Object arg2, Object arg3, Object arg4, State arg5, State arg6, State arg7, State arg8, int kind) {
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

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            default: {
                // arg1 is cast to MutableState, so for this branch the Object constructor must receive a
                // MutableState there.
                State isPinching = (MutableState) arg1;
                State cameraStateA = (State) arg2;
                CameraPositionState cameraController = (CameraPositionState) arg3;
                GeoLocation cameraState = (GeoLocation) arg4;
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
                    CompositionKeyType key = CompositionKeyHolder.a;
                    Density densityScope = (Density) composerImpl2.consume(f61.h);
                    // px is 32 converted by the density scope. It is a key of the first two
                    // remembered blocks, so a density change rebuilds them.
                    int px = RouteMapJoinsKt.n0(densityScope, 32.0f);
                    Object[] cameraState0 = new Object[]{isPinching.getValue()};
                    // Uses | rather than || so every f, h and d call runs even after one reports a
                    // change.
                    boolean bl3 = composerImpl2.changed(cameraStateA) | composerImpl2.changedInstance(cameraController) | composerImpl2.changed(px);
                    Object lambdaHiddenException = composerImpl2.rememberedValue();
                    Object empty = ComposerEmpty.b;

                    // Remembered effect blocks are recreated when a key changed or nothing was stored yet
                    if (bl3 || lambdaHiddenException == empty) {
                        y27 effectBlock0 = new y27(cameraStateA, cameraController, px, null, 0);
                        composerImpl2.updateRememberedValue(effectBlock0);
                        lambdaHiddenException = effectBlock0;
                    }

                    // This effect is keyed only on the current isPinching value.
                    LaunchedEffectJoins.a(cameraState0, (Function2) lambdaHiddenException, composerImpl2, 0);

                    LatLngBounds bounds = (LatLngBounds) cameraStateA.getValue();
                    List items = (List) cameraStateB.getValue();

                    Object[] cameraState1 = new Object[]{bounds, items};
                    // These are the same keys as the first block, although the effect below is
                    // keyed on bounds and items.
                    boolean bl6 = composerImpl2.changed(cameraStateA) | composerImpl2.changedInstance(cameraController) | composerImpl2.changed(px);
                    Object lambdaHiddenException1 = composerImpl2.rememberedValue();

                    if (bl6 || lambdaHiddenException1 == empty) {
                        // MapCameraSuspendLambda kind 3 (its body is kind 3 of the kept-out MapCameraSuspendLambda.kt,
                        // another shape): the same move to the bounds as y27.
                        y27 effectBlock = new y27(cameraStateA, cameraController, px, null, 3);
                        composerImpl2.updateRememberedValue(effectBlock);
                        lambdaHiddenException1 = effectBlock;
                    }

                    LaunchedEffectJoins.a(cameraState1, (Function2) lambdaHiddenException1, composerImpl2, 0);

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

                    LaunchedEffectJoins.a(cameraState2, (Function2) lambdaHiddenException2, composerImpl2, 0);

                    GeoLocation cameraState3 = (GeoLocation) cameraStateC.getValue();
                    // A null cameraStateC value passes null instead of throwing.
                    nl9.i(cameraState3 != null ? cameraState3.getCoordinates() : null, composerImpl2, 0x30); // 0x30 = 48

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
