/*
 * Composable body for a map screen in two variants that share one set of fields. Kind 0 opens a
 * layout node with a BoxJoins measure policy and calls ComposedModifierJoins.h inside it, while
 * kind 1 calls au5.F directly. Both read their State values at each invocation and pass them along
 * with the stored callbacks, ReviewResult values, camera position, isEnabled flag and extraState.
 * The two constructors take the same callbacks in different orders and bind the states to
 * different value types, so a caller must match the constructor to the kind it wants.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.google.android.gms.maps.model.LatLngBounds;
import com.bridero.kint5.model.LaunchCameraPosition;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Two composable bodies selected by kind, which the constructor fixes at 0 or 1. dataState holds
 * a MutableState for kind 0 and a MapViewModel for kind 1, and invoke casts accordingly.
 */
public final class MapScreenLambda implements Function2 {
    public final int kind;
    public final Function0 callback1;
    public final Function0 callback2;
    public final Function0 callback3;
    public final Function1 callback4;
    public final Function1 callback5;
    public final Function1 callback6;
    public final Function1 callback7;
    public final ReviewResult modifierState;
    public final Function1 callback8;
    public final Function1 callback9;
    public final Function1 callback10;
    public final Function1 callback11;
    public final Function1 callback12;
    public final Function1 callback13;
    public final ReviewResult mapState;
    public final LaunchCameraPosition cameraPosition;
    public final boolean isEnabled;
    public final StateHolder4 extraState;
    public final Object dataState;

    public final State stateA;
    public final State stateB;
    public final State stateC;
    public final State stateD;
    public final State stateE;
    public final State stateF;

    /**
     * For kind 0, stateA to stateF are read as Boolean, LatLngBounds, String, List, List and df1,
     * and dataState as a gh3 holder. mapState comes before callback12 and isEnabled before
     * cameraPosition.
     */
    public MapScreenLambda(Function0 callback1, Function0 callback2, Function0 callback3, Function1 callback4, Function1 callback5, Function1 callback6, Function1 callback7, ReviewResult modifierState, Function1 callback8, Function1 callback9, Function1 callback10, Function1 callback11, ReviewResult mapState, Function1 callback12, Function1 callback13, boolean isEnabled, LaunchCameraPosition cameraPosition, StateHolder4 extraState, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableState stateF, MutableState dataState) {
        this.kind = 0;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.callback5 = callback5;
        this.callback6 = callback6;
        this.callback7 = callback7;
        this.modifierState = modifierState;
        this.callback8 = callback8;
        this.callback9 = callback9;
        this.callback10 = callback10;
        this.callback11 = callback11;
        this.mapState = mapState;
        this.callback12 = callback12;
        this.callback13 = callback13;
        this.isEnabled = isEnabled;
        this.cameraPosition = cameraPosition;
        this.extraState = extraState;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.dataState = dataState;
    }

    /**
     * For kind 1, stateA to stateF are read as LatLngBounds, List, List, df1, gh3 and Boolean, and
     * dataState must be a MapViewModel.
     */
    public MapScreenLambda(Function0 callback1, Function0 callback2, Function0 callback3, Function1 callback4, Function1 callback5, Function1 callback6, Function1 callback7, ReviewResult modifierState, Function1 callback8, Function1 callback9, Function1 callback10, Function1 callback11, Function1 callback12, Function1 callback13, ReviewResult mapState, LaunchCameraPosition cameraPosition, boolean isEnabled, StateHolder4 extraState, MapViewModel dataState, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableState stateF) {
        this.kind = 1;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.callback5 = callback5;
        this.callback6 = callback6;
        this.callback7 = callback7;
        this.modifierState = modifierState;
        this.callback8 = callback8;
        this.callback9 = callback9;
        this.callback10 = callback10;
        this.callback11 = callback11;
        this.callback12 = callback12;
        this.callback13 = callback13;
        this.mapState = mapState;
        this.cameraPosition = cameraPosition;
        this.isEnabled = isEnabled;
        this.extraState = extraState;
        this.dataState = dataState;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                State lambdaState = (State) this.dataState;
                Composer composer = (Composer) composerArg;
                // shouldCompose is false only when the low two bits of changed equal 2. For
                // example, changed 2 skips if shouldExecute agrees, and changed 1 runs.
                boolean shouldCompose = (((Integer) changed).intValue() & 3) != 2;
                if (ComposeJavaJoins.shouldExecute(((Composer) composer), 1 & ((Integer) changed).intValue(), shouldCompose)) {
                    CompositionKeyType key = CompositionKeyHolder.a;
                    Modifier.Companion companion = Modifier.Companion;
                    kv2 fillModifier = SizeJoins.c;
                    // The result of d is not used; fillModifier itself goes to ComposedModifierJoins.x.
                    companion.d(fillModifier);
                    te.Companion.getClass();
                    // The measure policy comes from BoxJoins.d with se.c and false, and it is
                    // written onto the node below.
                    MeasurePolicy policy = BoxJoins.d(se.c, false);
                    // Read before c0 opens the node; it is applied with UpdaterJoins.v below.
                    int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(((Composer) composer)));
                    // The current composition locals are captured before the node opens and are
                    // written onto it below.
                    CompositionLocalMap localMap = ((Composer) composer).getCurrentCompositionLocalMap();
                    // ComposedModifierJoins.x resolves fillModifier against this composer before
                    // it is written to the node.
                    Modifier modifier = ComposedModifierJoins.x((Composer) composer, fillModifier);
                    s41.Companion.getClass();
                    Function0 applier = ComposeUiNodeJoins.b;
                    ((Composer) composer).startReusableNode();
                    if (((Composer) composer).getInserting()) {
                        ((Composer) composer).createNode(applier);
                    } else {
                        ((Composer) composer).useNode();
                    }
                    // The measure policy, local map, key hash and modifier are written onto the
                    // node through the ComposeUiNodeJoins setters, and z applies the h entry.
                    UpdaterJoins.B((Composer) composer, policy, ComposeUiNodeJoins.f);
                    UpdaterJoins.B((Composer) composer, localMap, ComposeUiNodeJoins.e);
                    UpdaterJoins.v((Composer) composer, hashCode, ComposeUiNodeJoins.g);
                    UpdaterJoins.z((Composer) composer, ComposeUiNodeJoins.h);
                    UpdaterJoins.B((Composer) composer, modifier, ComposeUiNodeJoins.d);
                    // Unboxing a null Boolean here throws NullPointerException, and a value of the
                    // wrong type fails the cast. Reading these states during composition
                    // subscribes this body to their changes.
                    boolean booleanValue = (Boolean) this.stateA.getValue();
                    LatLngBounds value = (LatLngBounds) this.stateB.getValue();
                    String value1 = (String) this.stateC.getValue();
                    List value2 = (List) this.stateD.getValue();
                    List value3 = (List) this.stateE.getValue();
                    df1 value4 = (df1) this.stateF.getValue();
                    gh3 value5 = (gh3) lambdaState.getValue();
                    // The last two arguments are null and change flags 0.
                    ComposedModifierJoins.h(this.callback1, this.callback2, this.callback3, this.callback4, this.callback5, this.callback6, this.callback7, this.modifierState, this.callback8, this.callback9, this.callback10, this.callback11, this.mapState, this.callback12, this.callback13, booleanValue, this.isEnabled, this.cameraPosition, this.extraState, value, value1, value2, value3, value4, value5, null, (Composer) composer, 0);
                    ((Composer) composer).endNode();
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                MapViewModel viewModel = (MapViewModel) this.dataState;
                Composer composer2 = (Composer) composerArg;
                boolean shouldCompose2 = (((Integer) changed).intValue() & 3) != 2;
                if (ComposeJavaJoins.shouldExecute(((Composer) composer2), 1 & ((Integer) changed).intValue(), shouldCompose2)) {
                    CompositionKeyType key2 = CompositionKeyHolder.a;
                    // Kind 1 reads the six states in a different type order from kind 0, matching
                    // its constructor.
                    LatLngBounds value = (LatLngBounds) this.stateA.getValue();
                    List value1 = (List) this.stateB.getValue();
                    List value2 = (List) this.stateC.getValue();
                    df1 value3 = (df1) this.stateD.getValue();
                    gh3 value4 = (gh3) this.stateE.getValue();
                    // Unboxing throws NullPointerException if stateF holds null.
                    boolean booleanValue = (Boolean) this.stateF.getValue();
                    // flag is read from the view model at each composition rather than being
                    // stored.
                    boolean flag = viewModel.b().c();
                    // Argument order differs from ComposedModifierJoins.h above: mapState follows callback13 and
                    // cameraPosition comes before isEnabled.
                    au5.F(this.callback1, this.callback2, this.callback3, this.callback4, this.callback5, this.callback6, this.callback7, this.modifierState, this.callback8, this.callback9, this.callback10, this.callback11, this.callback12, this.callback13, this.mapState, value, value1, value2, value3, value4, booleanValue, this.cameraPosition, this.isEnabled, this.extraState, flag, null, (Composer) composer2, 0);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
