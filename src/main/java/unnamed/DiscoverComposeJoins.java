/*
 * Gives Java callers the Compose calls of the discover screens as plain static methods, passing
 * each library call its trailing composer, changed flags and default masks. The animated-Dp helper
 * is reached through a method handle looked up once when the class initializes and reused on every
 * call; the other helpers call the library or Kotlin joins directly.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The discover screens' composable calls that Kotlin can't make without the Compose compiler (lowered forms). */
public final class DiscoverComposeJoins {
    private static final MethodHandle ANIMATE_DP;

    static {
        try {
            // The lookup uses the function's JVM name and full parameter list as they stand; a
            // change to either makes findStatic throw.
            ANIMATE_DP = MethodHandles.publicLookup().findStatic(androidx.compose.animation.core.AnimateAsStateKt.class,
                    "animateDpAsState-AjpBEmI", MethodType.methodType(androidx.compose.runtime.State.class, float.class,
                            androidx.compose.animation.core.AnimationSpec.class, String.class, kotlin.jvm.functions.Function1.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup fails class initialization, so every later use of this class throws
            // rather than running without the handle.
            throw new ExceptionInInitializerError(e);
        }
    }

    private DiscoverComposeJoins() {
    }

    /** Arrangement.spacedBy(space): children [space] dp apart. */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        return DiscoverScreenJoinsKt.arrangementSpacedBy(space);
    }

    /** animateDpAsState(target) with the default spec (the search bar's shadow). */
    public static androidx.compose.runtime.State animateDp(float target, Composer composer) {
        try {
            // Mask 0xE sets bits 1 to 3, so the library fills in the spec, label and finished
            // listener itself; the nulls passed for them are ignored.
            return (androidx.compose.runtime.State) ANIMATE_DP.invoke(target, (androidx.compose.animation.core.AnimationSpec) null,
                    (String) null, (kotlin.jvm.functions.Function1) null, composer, 0, 0xE);
        } catch (Throwable e) {
            // Anything the invoke throws, Errors included, comes out as this unchecked exception
            // with the original as its cause.
            throw new IllegalStateException(e);
        }
    }

    /** IconButton(onClick) showing [icon] tinted [tint] in [iconModifier]. */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.graphics.painter.Painter icon,
            Modifier iconModifier, long tint, Composer composer) {
        // The changed argument is ignored, so the icon is re-emitted whenever IconButton composes
        // its content.
        kotlin.jvm.functions.Function2 content = (c, changed) -> {
            MeComposeJoins.icon(icon, null, iconModifier, tint, (Composer) c);
            return kotlin.Unit.INSTANCE;
        };
        // Mask 0x1E leaves modifier, enabled, colors and interaction source at their defaults.
        androidx.compose.material3.IconButtonKt.IconButton(onClick, null, false, null, null, content, composer, 0, 0x1E);
    }

    /** BasicTextField(TextFieldValue value, onValueChange, modifier, style, options, actions, singleLine, cursorBrush, decorationBox). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void basicTextField(androidx.compose.ui.text.input.TextFieldValue value, kotlin.jvm.functions.Function1 onValueChange,
            Modifier modifier, androidx.compose.ui.text.TextStyle style, androidx.compose.foundation.text.KeyboardOptions options,
            androidx.compose.foundation.text.KeyboardActions actions, boolean singleLine, androidx.compose.ui.graphics.Brush cursorBrush,
            Object decorationBox, Composer composer) {
        // defaults: maxLines, minLines, visualTransformation, onTextLayout, interactionSource
        androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, true, false, style, options,
                actions, singleLine, 0, 0, null, null, null, cursorBrush, (kotlin.jvm.functions.Function3) decorationBox, composer, 0, 0,
                0x3E00);
    }
}
