/*
 * Static forwarders, each calling one Compose runtime or UI function with fixed default arguments
 * filled in. The only shared state is the rememberSaveable handle, which is found once when the
 * class loads. The helpers that take a Composer must run inside composition. node keeps the
 * composer's node protocol: start, then create or reuse, then the setters, the children and the
 * end.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The lowered Compose calls the trip schedule's composables (TripScheduleComposablesKt, ReviewFormContent and their
 * written content) make, which Kotlin can't call: snapshot states, animateFloatAsState, rememberLazyListState,
 * rememberSaveable, the status bar's height, and the plain Column/Box nodes the written sheet layout draws.
 */
public final class TripScheduleComposeJoins {
    /**
     * A private constructor, so the class has no instances.
     */
    private TripScheduleComposeJoins() {
    }

    public static MutableState mutableStateOf(Object value) {
        // Under structural equality, writing a value equal to the current one triggers no
        // recomposition.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableIntState mutableIntStateOf(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        // The returned State is cast to MutableState, with a changed value of 0.
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static State derivedStateOf(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static State animateFloat(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        // A visibility threshold of 0.01 ends the animation once it is within 0.01 of its target.
        // No finished listener is set.
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, changed, defaults);
    }

    public static LazyListState rememberListState(int index, int defaults, Composer composer) {
        // The scroll offset starts at 0, and defaults goes through as the default mask.
        return LazyListStateKt.rememberLazyListState(index, 0, composer, 0, defaults);
    }

    private static final MethodHandle REMEMBER_SAVEABLE;

    static {
        try {
            // Looked up through a method handle because the parameter list starts with the
            // Object[] inputs. A lookup failure throws ExceptionInInitializerError, and the class
            // fails to load.
            REMEMBER_SAVEABLE = MethodHandles.publicLookup().findStatic(RememberSaveableKt.class, "rememberSaveable",
                    MethodType.methodType(Object.class, Object[].class, Saver.class, String.class, Function0.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        try {
            // The key is passed as null.
            return (Object) REMEMBER_SAVEABLE.invokeExact(inputs, saver, (String) null, init, composer, changed, 4);
        } catch (Throwable t) {
            // Runtime exceptions are rethrown as they are. Any other throwable, including an
            // Error, is wrapped in RuntimeException.
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
    }

    /** Density.toPx(dp). */
    public static float toPx(Density density, float dp) {
        // Density only, with no font scale: 16 dp at a density of 2.75 gives 44 px.
        return dp * density.getDensity();
    }

    /** The status bar's height in dp. */
    public static float topInsetHeight(Composer composer) {
        WindowInsets insets = WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6);
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        // The inset's top comes in px and is turned back into dp: 66 px at a density of 2.75 gives
        // 24 dp.
        return insets.getTop(density) / density.getDensity();
    }

    /** A layout node with [policy] over [modifier], its children composed in order. */
    public static void node(MeasurePolicy policy, Modifier modifier, Composer composer, Function2... children) {
        // Long.hashCode folds the compound key hash's high and low halves into an int.
        int hash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposeStateUtils.materializeModifier(composer, modifier);
        // Paired with endNode at the end of this method.
        composer.startReusableNode();
        // A node is created only while inserting. On recomposition the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(ComposeNodeConstants.constructor);
        } else {
            composer.useNode();
        }
        // The setters run in this order on every composition, whether the node is new or reused.
        ComposeUtils.set(composer, policy, ComposeNodeConstants.setMeasurePolicy);
        ComposeUtils.set(composer, locals, ComposeNodeConstants.setCompositionLocalMap);
        ComposeUtils.setKeyHash(composer, Integer.valueOf(hash), ComposeNodeConstants.setCompositeKeyHash);
        ComposeUtils.reconcile(composer, ComposeNodeConstants.applyOnAttach);
        ComposeUtils.set(composer, materialized, ComposeNodeConstants.setModifier);
        // Children compose between start and end, so they become this node's children. Null
        // entries are skipped, and each child gets changed 0.
        for (Function2 child : children) {
            if (child != null) {
                child.invoke(composer, 0);
            }
        }
        composer.endNode();
    }
}
