/*
 * Gives Kotlin callers Compose and Material 3 calls in the form the Compose runtime takes them,
 * with the Composer and the changed and default masks passed explicitly. Library functions that
 * can't be named from Java are found once, by their JVM names, through method handles built in
 * static initializers, and each wrapper turns any throwable from its handle into an
 * IllegalStateException. StyledLabel emits its own row node by hand in the order the runtime
 * requires: start, create or reuse, set properties, children, end. renderContent and
 * updateKeyHashAndApply are pieces of the same sequence for a column emitted elsewhere.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose calls the auth screens make from Kotlin, lowered (Kotlin can't call a composable's lowered form). */
public final class AuthComposeJoins {
    private AuthComposeJoins() {
    }

    private static final MethodHandle SPACED_BY;

    static {
        try {
            // If any lookup fails, the class fails to initialize, and every method here becomes
            // unusable, not only spacedBy.
            SPACED_BY = MethodHandles.publicLookup().findVirtual(Arrangement.class, "spacedBy-0680j_4",
                    MethodType.methodType(Arrangement.HorizontalOrVertical.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Arrangement.spacedBy(space.dp) (the account deletion's sections space their rows with it). */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        try {
            // invoke, unlike invokeExact, adapts the arguments and result, so the float goes in as
            // the dp value and spacedBy(8f) gives the arrangement for 8.dp.
            return (Arrangement.HorizontalOrVertical) SPACED_BY.invoke(Arrangement.INSTANCE, space);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** A column's content (in the column's scope), then the column node closed (close = true). */
    public static void renderContent(int changed, ComposableLambda content, Composer composer, boolean close) {
        // The children run in the column scope with the caller's changed bits plus 6; with close
        // false the caller must end the node itself, since each started node needs one endNode.
        content.invoke(ColumnScopeInstance.INSTANCE, composer, changed | 6);
        if (close) {
            composer.endNode();
        }
    }

    /** The node's composite key hash set, then its reconcile block run (the second half of a lowered layout's node setup). */
    public static void updateKeyHashAndApply(int keyHash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 apply) {
        // The key hash is written through the first composer, and the apply block then runs as a
        // side effect through the second.
        ComposeUtils.updateKeyHash(composer, keyHash, setKeyHash);
        ComposeUtils.sideEffect(composer2, apply);
    }

    /**
     * The app's top bar (ScreenContentLambda 8 calls it as ScreenComponents.StyledLabel; written: it exists nowhere): a
     * 56-high row below the status bar with the navigation icon, then the title.
     */
    public static void StyledLabel(String title, Modifier modifier, float elevation, Object colors, Object insets, Object scroll,
            Function2 navigationIcon, Object actions, boolean centered, Composer composer, int changed, int defaults) {
        // Must pair with the endReplaceGroup at the end; a return between them would leave the
        // composer's groups unbalanced.
        composer.startReplaceGroup(-1316406451);
        // The row fills the width, takes its insets from TopBarComponents.withInsets and is fixed
        // at 56 in height.
        Modifier rowModifier = SpacerModifiers.height(TopBarComponents.withInsets(SpacerModifiers.fillWidth(Modifier.Companion, 1.0f)), 56.0f);
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = MeasurePolicies.rowPolicy(Arrangements.START, AlignmentValues.CENTER_VERTICALLY, composer, 48);
        int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composer));
        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposeStateUtils.resolveModifier(composer, rowModifier);
        composer.startReusableNode();
        // On the first composition the node is created; on a recomposition the node already at
        // this slot is reused, and the updaters below apply to it.
        if (composer.getInserting()) {
            composer.createNode(ComposeNodeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeNodeUpdater.setAndUpdate(composer, rowPolicy, ComposeNodeConstants.SET_MEASURE_POLICY);
        ComposeNodeUpdater.setAndUpdate(composer, locals, ComposeNodeConstants.SET_DENSITY);
        ComposeNodeUpdater.updateIfInserting(composer, hashCode, ComposeNodeConstants.SET_HASH);
        ComposeNodeUpdater.sideEffect(composer, ComposeNodeConstants.SET_COMPOSITE_KEY);
        ComposeNodeUpdater.setAndUpdate(composer, materialized, ComposeNodeConstants.SET_MODIFIER);
        // Children come after the node's properties are set and before endNode, so the icon is
        // placed first in the row and the title after it.
        navigationIcon.invoke(composer, 6);
        // An empty title emits no text, leaving the row with only the navigation icon.
        if (!title.isEmpty()) {
            ComposeJavaJoins.text(title, null, ThemeHelpers.colors(composer).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ThemeHelpers.typography(composer).title, composer, 0, 0, 131066);
        }
        // Closes the row node from startReusableNode, then the group from startReplaceGroup, in
        // reverse order of opening.
        composer.endNode();
        composer.endReplaceGroup();
    }

    private static final MethodHandle DIVIDER;

    static {
        try {
            DIVIDER = MethodHandles.publicLookup().findStatic(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo",
                    MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** material3's divider with its defaults (the lowered Divider(modifier, thickness, color) call, default mask 7). */
    public static void Divider(Modifier modifier, float thickness, long color, float unused, Composer composer, int changed, int defaults) {
        try {
            DIVIDER.invokeExact(modifier, thickness, color, composer, 0, 7);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** foundation BasicTextField(value: String, ...) with its keyboard options and actions; the rest at its defaults. */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, androidx.compose.ui.text.TextStyle textStyle,
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation, Composer composer) {
        // The two default masks differ only in the bit for the twelfth parameter,
        // visualTransformation, so a null one is left to BasicTextField's default instead of being
        // passed on as null.
        androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, false, false, textStyle,
                keyboardOptions, keyboardActions, false, 0, 0, visualTransformation, null, null, null, null, composer, 0, 0,
                visualTransformation == null ? 0xFF18 : 0xF718);
    }

    private static final MethodHandle ICON;
    private static final MethodHandle BACKGROUND;

    static {
        try {
            ICON = MethodHandles.publicLookup().findStatic(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
                    MethodType.methodType(void.class, androidx.compose.ui.graphics.painter.Painter.class, String.class, Modifier.class, long.class,
                            Composer.class, int.class, int.class));
            BACKGROUND = MethodHandles.publicLookup().findStatic(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU",
                    MethodType.methodType(Modifier.class, Modifier.class, long.class, androidx.compose.ui.graphics.Shape.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** material3 Icon(painter, contentDescription, modifier, tint). */
    public static void icon(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs the arguments' static types to equal the handle's type exactly; a
            // mismatch throws WrongMethodTypeException, which comes out here as an
            // IllegalStateException.
            ICON.invokeExact(painter, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** modifier.background(color) on the rectangle shape. */
    public static Modifier background(Modifier modifier, long color) {
        try {
            // The Modifier cast is part of the exact call type: without it the call site's return
            // type would not match and invokeExact would throw.
            return (Modifier) BACKGROUND.invokeExact(modifier, color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** A string resource read inside its own replace group (the lowered conditional stringResource). */
    public static String groupString(Composer composer, int key, int id) {
        // The read sits in its own group so that composing or skipping it in a conditional branch
        // keeps the slots after it in the same positions.
        composer.startReplaceGroup(key);
        String text = ComposeJavaJoins.stringResource(id, composer);
        composer.endReplaceGroup();
        return text;
    }

    /** BackHandler(enabled, onBack). */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
